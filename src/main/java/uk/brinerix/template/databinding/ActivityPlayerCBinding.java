/*
 * Declares the typed view fields, the bindable values and the factory methods for the
 * activity_player_c layout. Every static inflate and bind overload ends in ViewDataBinding, which
 * builds the concrete binding for R.layout.activity_player_c. The protected constructor then
 * stores each located view, including the two included layouts, in a final field. Label texts and
 * accessibility IDs live in protected @Bindable fields. Subclasses write them through the abstract
 * setters, and callers read them back through the getters.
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
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class ActivityPlayerCBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view; the views inside that layout are
   * reached through its own fields.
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
  public final TextView backwardVideo;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RelativeLayout buttonsContainer;

  /**
   * Circular seek bar from the tankery library, held alongside the linear MarkedSeekBar further
   * down.
   */
  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final TextView forwardVideo;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final RelativeLayout middleContainer;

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

  /**
   * Binding of the other included layout, reached the same way as adPlayerLayout.
   */
  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final TextView previousVideo;

  @NonNull
  public final RecyclerView relatedVideosRv;

  @NonNull
  public final MarkedSeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarContainer;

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

  @NonNull
  public final RelativeLayout vodPlayerLayout;

  /**
   * Each getter below returns its field as it stands, which is null until a subclass setter writes
   * it.
   */
  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mVideoText;

  @Bindable
  protected String mSubtitlesText;

  @Bindable
  protected String mBack;

  @Bindable
  protected String mSettings;

  @Bindable
  protected String mPlayPause;

  /**
   * The only bindable value here that is not a string; its accessors follow the same pattern.
   */
  @Bindable
  protected PlayerVodAccessibilityIDs mAccessibilityIDs;

  /**
   * Each argument is assigned to the field of the same name. _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields the subclass tracks.
   */
  protected ActivityPlayerCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv,
      ImageView backBt, TextView backwardVideo, ConstraintLayout bottomContainer,
      RelativeLayout buttonsContainer, CircularSeekBar circularSeekBar, TextView currentTimeTv,
      TextView forwardVideo, RelativeLayout loadingContainer, RelativeLayout middleContainer,
      TextView nextVideo, LinearLayout optionsLayout, TextView playPauseBt,
      LinearLayout playPauseContainer, LinearLayout playerCFastBackward,
      LinearLayout playerCFastForward, BrightcoveVideoViewSnippetBinding playerSnippet,
      TextView previousVideo, RecyclerView relatedVideosRv, MarkedSeekBar seekBar,
      LinearLayout seekBarContainer, TextView settingsBt, LinearLayout subtitlesContainer,
      RecyclerView subtitlesRv, TextView title, ConstraintLayout topBar, TextView totalTimeTv,
      LinearLayout videoContainer, RecyclerView videoRv, LinearLayout videoSettingsContainer,
      RelativeLayout vodPlayerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.audioContainer = audioContainer;
    this.audioRv = audioRv;
    this.backBt = backBt;
    this.backwardVideo = backwardVideo;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.circularSeekBar = circularSeekBar;
    this.currentTimeTv = currentTimeTv;
    this.forwardVideo = forwardVideo;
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
    this.seekBarContainer = seekBarContainer;
    this.settingsBt = settingsBt;
    this.subtitlesContainer = subtitlesContainer;
    this.subtitlesRv = subtitlesRv;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
    this.videoContainer = videoContainer;
    this.videoRv = videoRv;
    this.videoSettingsContainer = videoSettingsContainer;
    this.vodPlayerLayout = vodPlayerLayout;
  }

  /**
   * Abstract, so each subclass decides whether storing a new value also marks views for rebinding.
   */
  public abstract void setAudioText(@Nullable String AudioText);

  @Nullable
  public String getAudioText() {
    return mAudioText;
  }

  public abstract void setVideoText(@Nullable String VideoText);

  @Nullable
  public String getVideoText() {
    return mVideoText;
  }

  public abstract void setSubtitlesText(@Nullable String SubtitlesText);

  @Nullable
  public String getSubtitlesText() {
    return mSubtitlesText;
  }

  public abstract void setBack(@Nullable String Back);

  @Nullable
  public String getBack() {
    return mBack;
  }

  public abstract void setSettings(@Nullable String Settings);

  @Nullable
  public String getSettings() {
    return mSettings;
  }

  public abstract void setPlayPause(@Nullable String PlayPause);

  @Nullable
  public String getPlayPause() {
    return mPlayPause;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs AccessibilityIDs);

  @Nullable
  public PlayerVodAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_player_c through inflateInternal and returns its binding. The
   * component is passed through for binding adapters that need one.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerCBinding>inflateInternal(inflater, R.layout.activity_player_c, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML layout parameters of the root view are not applied from a
   * parent.
   */
  @NonNull
  public static ActivityPlayerCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerCBinding>inflateInternal(inflater, R.layout.activity_player_c, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_player_c instead of inflating a new tree, using
   * the default component.
   */
  @NonNull
  public static ActivityPlayerCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of activity_player_c, the layout id passed here.
   */
  @Deprecated
  public static ActivityPlayerCBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayerCBinding)bind(component, view, R.layout.activity_player_c);
  }
}
