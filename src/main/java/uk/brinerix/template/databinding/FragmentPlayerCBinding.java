/*
 * Gives typed access to the inflated fragment_player_c layout, built the same way as the
 * fragment_player_b binding. It has final fields for the identified views, eight bindable values
 * with abstract setters and plain getters, and static inflate and bind factories tied to
 * R.layout.fragment_player_c. Compared with that binding it adds fields such as circularSeekBar,
 * backgroundImage, nextVideo and previousVideo, and has no streamProgressDivider or timeContainer.
 * The two classes extend ViewDataBinding separately, so code written for one cannot take the other
 * even where field names match. Here buttonsContainer and livePlayerLayout are RelativeLayout
 * rather than ConstraintLayout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class FragmentPlayerCBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a plain view. Its inner views are reached through that
   * binding's fields.
   */
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final LinearLayout audioContainer;

  @NonNull
  public final RecyclerView audioRv;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView backwardVideo;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RelativeLayout buttonsContainer;

  /**
   * Typed as the seek bar class from the me.tankery circularseekbar library, so callers compile
   * against that library's API.
   */
  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final TextView forwardVideo;

  @NonNull
  public final RelativeLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final TextView nextVideo;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playPauseBt;

  @NonNull
  public final LinearLayout playPauseContainer;

  @NonNull
  public final LinearLayout playerCFastBackward;

  @NonNull
  public final LinearLayout playerCFastForward;

  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final TextView previousVideo;

  @NonNull
  public final RecyclerView relatedVideosRv;

  @NonNull
  public final MarkedSeekBar seekBar;

  @NonNull
  public final TextView settingsBt;

  @NonNull
  public final LinearLayout subtitlesContainer;

  @NonNull
  public final RecyclerView subtitlesRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView totalTimeTv;

  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public final RecyclerView videoRv;

  @NonNull
  public final LinearLayout videoSettingsContainer;

  /**
   * Each backing value starts null and holds whatever the last setter call stored. The getters
   * return it unchanged.
   */
  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mVideoText;

  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected String mSettings;

  @Bindable
  protected String mBack;

  @Bindable
  protected String mPlayPause;

  @Bindable
  protected String mSubtitlesText;

  /**
   * Boxed, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mIsLive;

  /**
   * A subclass must pass views in exactly this order. Swapping two parameters of the same type,
   * such as two TextViews, still compiles but wires the wrong view to a field.
   */
  protected FragmentPlayerCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv,
      ImageView backBt, ImageView backgroundImage, TextView backwardVideo,
      LinearLayout bottomContainer, RelativeLayout buttonsContainer,
      CircularSeekBar circularSeekBar, TextView currentTimeTv, TextView forwardVideo,
      RelativeLayout livePlayerLayout, RelativeLayout loadingContainer,
      LinearLayout middleContainer, TextView nextVideo, LinearLayout optionsLayout,
      TextView playPauseBt, LinearLayout playPauseContainer, LinearLayout playerCFastBackward,
      LinearLayout playerCFastForward, BrightcoveVideoViewSnippetBinding playerSnippet,
      TextView previousVideo, RecyclerView relatedVideosRv, MarkedSeekBar seekBar,
      TextView settingsBt, LinearLayout subtitlesContainer, RecyclerView subtitlesRv, TextView title,
      ConstraintLayout topBar, TextView totalTimeTv, LinearLayout videoContainer,
      RecyclerView videoRv, LinearLayout videoSettingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.audioContainer = audioContainer;
    this.audioRv = audioRv;
    this.backBt = backBt;
    this.backgroundImage = backgroundImage;
    this.backwardVideo = backwardVideo;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.circularSeekBar = circularSeekBar;
    this.currentTimeTv = currentTimeTv;
    this.forwardVideo = forwardVideo;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.middleContainer = middleContainer;
    this.nextVideo = nextVideo;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playPauseContainer = playPauseContainer;
    this.playerCFastBackward = playerCFastBackward;
    this.playerCFastForward = playerCFastForward;
    this.playerSnippet = playerSnippet;
    this.previousVideo = previousVideo;
    this.relatedVideosRv = relatedVideosRv;
    this.seekBar = seekBar;
    this.settingsBt = settingsBt;
    this.subtitlesContainer = subtitlesContainer;
    this.subtitlesRv = subtitlesRv;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
    this.videoContainer = videoContainer;
    this.videoRv = videoRv;
    this.videoSettingsContainer = videoSettingsContainer;
  }

  /**
   * This class only declares the setters and keeps the fields the getters read. Whether a call
   * updates any view is decided by the subclass that inflate or bind creates.
   */
  public abstract void setAudioText(@Nullable String audioText);

  /**
   * Returns the stored value even if it has not yet been pushed to the views.
   */
  @Nullable
  public String getAudioText() {
    return mAudioText;
  }

  public abstract void setVideoText(@Nullable String videoText);

  @Nullable
  public String getVideoText() {
    return mVideoText;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setSettings(@Nullable String settings);

  @Nullable
  public String getSettings() {
    return mSettings;
  }

  public abstract void setBack(@Nullable String back);

  @Nullable
  public String getBack() {
    return mBack;
  }

  public abstract void setPlayPause(@Nullable String playPause);

  @Nullable
  public String getPlayPause() {
    return mPlayPause;
  }

  public abstract void setSubtitlesText(@Nullable String subtitlesText);

  @Nullable
  public String getSubtitlesText() {
    return mSubtitlesText;
  }

  public abstract void setIsLive(@Nullable Boolean isLive);

  @Nullable
  public Boolean getIsLive() {
    return mIsLive;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds, and the generic call returns it
    // typed as this class.
    return ViewDataBinding.<FragmentPlayerCBinding>inflateInternal(inflater, R.layout.fragment_player_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentPlayerCBinding>inflateInternal(inflater, R.layout.fragment_player_c, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_player_c. It binds that tree without inflating
   * it again.
   */
  public static FragmentPlayerCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerCBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_player_c, the layout id passed to the
    // base bind call.
    return (FragmentPlayerCBinding)bind(component, view, R.layout.fragment_player_c);
  }
}
