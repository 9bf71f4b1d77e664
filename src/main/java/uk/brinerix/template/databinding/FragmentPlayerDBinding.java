/*
 * Declares the base type for binding the fragment_player_d layout. It holds one final reference
 * for each named view, set once by the constructor, and protected bindable fields that subclasses
 * fill through abstract setters and callers read through getters. Its static inflate methods
 * create the layout and its binding together. Its bind methods attach a binding to a view that is
 * already inflated. The overloads without a component pass the default component from
 * DataBindingUtil.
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

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

/**
 * Subclasses must implement every setter and decide how each value reaches the views. This class
 * only stores the values and exposes them.
 */
public abstract class FragmentPlayerDBinding extends ViewDataBinding {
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
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final RelativeLayout livePlayerLayout;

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
  public final LinearLayout subtitlesContainer;

  @NonNull
  public final RecyclerView subtitlesRv;

  @NonNull
  public final RelativeLayout textContainer;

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
   * These fields are read through the getters below. They change only when a subclass setter
   * assigns them, so each getter returns the last value set, or null before any set.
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

  @Bindable
  protected Boolean mIsLive;

  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then stores
   * each view exactly as given. The long positional parameter list must match the order a subclass
   * uses when it calls this constructor.
   */
  protected FragmentPlayerDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv,
      ImageView backBt, LinearLayout bottomContainer, RelativeLayout buttonsContainer,
      TextView currentTimeTv, RelativeLayout livePlayerLayout, RelativeLayout loadingContainer,
      LinearLayout optionsLayout, TextView playPauseBt, LinearLayout playPauseContainer,
      BrightcoveVideoViewSnippetBinding playerSnippet, RecyclerView relatedVideosRv,
      MarkedSeekBar seekBar, TextView settingsBt, LinearLayout subtitlesContainer,
      RecyclerView subtitlesRv, RelativeLayout textContainer, LinearLayout timeContainer,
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
    this.subtitlesContainer = subtitlesContainer;
    this.subtitlesRv = subtitlesRv;
    this.textContainer = textContainer;
    this.timeContainer = timeContainer;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
    this.videoContainer = videoContainer;
    this.videoRv = videoRv;
    this.videoSettingsContainer = videoSettingsContainer;
  }

  /**
   * Each abstract setter is paired with a getter that returns the matching protected field. An
   * implementation must assign that field for the getter to reflect the new value.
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

  public abstract void setIsLive(@Nullable Boolean IsLive);

  @Nullable
  public Boolean getIsLive() {
    return mIsLive;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs AccessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the default component. attachToRoot controls whether the new layout is added to root
   * right away or only sized against it.
   */
  @NonNull
  public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_player_d through inflateInternal, using the supplied component
   * instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerDBinding>inflateInternal(inflater, R.layout.fragment_player_d, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerDBinding>inflateInternal(inflater, R.layout.fragment_player_d, null, false, component);
  }

  /**
   * Binds a view that already exists. The view must come from fragment_player_d, because the
   * result is looked up for that layout id.
   */
  public static FragmentPlayerDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerDBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is a FragmentPlayerDBinding.
    return (FragmentPlayerDBinding)bind(component, view, R.layout.fragment_player_d);
  }
}
