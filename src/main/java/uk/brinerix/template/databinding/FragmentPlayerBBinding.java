/*
 * Gives typed access to the inflated fragment_player_b layout. It holds one final field for each
 * identified view and the backing values of eight bindable variables, and offers static factories
 * that inflate or bind the layout. Callers get an instance from inflate or bind, which pass the
 * layout id to ViewDataBinding and return the concrete subclass it builds. That subclass fills the
 * view fields through the protected constructor and implements the abstract setters. The getters
 * read the same protected fields that the subclass writes and later copies into the views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

/**
 * Callers hold this abstract type, so what a setter does to the views depends on the subclass
 * returned by inflate or bind.
 */
public abstract class FragmentPlayerBBinding extends ViewDataBinding {
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final LinearLayout audioContainer;

  @NonNull
  public final RecyclerView audioRv;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final ConstraintLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playPauseBt;

  @NonNull
  public final LinearLayout playPauseContainer;

  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final RecyclerView relatedVideosRv;

  @NonNull
  public final MarkedSeekBar seekBar;

  @NonNull
  public final TextView settingsBt;

  @NonNull
  public final Guideline streamProgressDivider;

  @NonNull
  public final LinearLayout subtitlesContainer;

  @NonNull
  public final RecyclerView subtitlesRv;

  @NonNull
  public final LinearLayout timeContainer;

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
   * Each backing value stays null until its setter runs. The getters below return it exactly as
   * stored, with no default or conversion.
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
   * Boxed, so it can be null. The subclass turns null into false when it binds.
   */
  @Bindable
  protected Boolean mIsLive;

  /**
   * Receives every view already looked up by the subclass, in this fixed order. _localFieldCount
   * is the number of observable fields the superclass tracks, and FragmentPlayerBBindingImpl
   * passes 0.
   */
  protected FragmentPlayerBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv,
      ImageView backBt, LinearLayout bottomContainer, ConstraintLayout buttonsContainer,
      TextView currentTimeTv, ConstraintLayout livePlayerLayout, RelativeLayout loadingContainer,
      LinearLayout optionsLayout, TextView playPauseBt, LinearLayout playPauseContainer,
      BrightcoveVideoViewSnippetBinding playerSnippet, RecyclerView relatedVideosRv,
      MarkedSeekBar seekBar, TextView settingsBt, Guideline streamProgressDivider,
      LinearLayout subtitlesContainer, RecyclerView subtitlesRv, LinearLayout timeContainer,
      TextView title, ConstraintLayout topBar, TextView totalTimeTv, LinearLayout videoContainer,
      RecyclerView videoRv, LinearLayout videoSettingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.audioContainer = audioContainer;
    this.audioRv = audioRv;
    this.backBt = backBt;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.currentTimeTv = currentTimeTv;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playPauseContainer = playPauseContainer;
    this.playerSnippet = playerSnippet;
    this.relatedVideosRv = relatedVideosRv;
    this.seekBar = seekBar;
    this.settingsBt = settingsBt;
    this.streamProgressDivider = streamProgressDivider;
    this.subtitlesContainer = subtitlesContainer;
    this.subtitlesRv = subtitlesRv;
    this.timeContainer = timeContainer;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
    this.videoContainer = videoContainer;
    this.videoRv = videoRv;
    this.videoSettingsContainer = videoSettingsContainer;
  }

  /**
   * In FragmentPlayerBBindingImpl most setters store the value, mark it dirty and request a
   * rebind. setAccessibilityIDs and setBack only store it.
   */
  public abstract void setAudioText(@Nullable String audioText);

  /**
   * Returns the stored value, not what the view currently shows. A value that has been set but not
   * yet bound is already returned here.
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
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id tells the library which binding to build. The constructor has already
    // mapped the views when this call returns.
    return ViewDataBinding.<FragmentPlayerBBinding>inflateInternal(inflater, R.layout.fragment_player_b, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBBinding>inflateInternal(inflater, R.layout.fragment_player_b, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_player_b instead of inflating a new
   * one.
   */
  public static FragmentPlayerBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_player_b, the layout id passed to the
    // base bind call.
    return (FragmentPlayerBBinding)bind(component, view, R.layout.fragment_player_b);
  }
}
