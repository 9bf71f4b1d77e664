/*
 * Declares the typed holder for the fragment_live_player_a player screen. It exposes containers,
 * controls, RecyclerViews, a MarkedSeekBar and two included layouts, each as a public final field.
 * It also holds eight @Bindable variables: six strings, an isLive flag and a
 * PlayerLiveAccessibilityIDs object. Getters return the protected fields directly, while the
 * setters are abstract so the concrete subclass can record which variable changed and schedule a
 * rebind. Factory overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which use
 * R.layout.fragment_live_player_a.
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

public abstract class FragmentLivePlayerABinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view; the included layout's views
   * are reached through this object.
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

  /**
   * Like adPlayerLayout, this is the binding object of an included layout.
   */
  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final RecyclerView relatedVideosRv;

  /**
   * Typed as the custom MarkedSeekBar from the player package, so its own methods are reachable
   * without a cast.
   */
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
   * Backing fields for the layout variables. The subclass setters write these fields and then call
   * notifyPropertyChanged with each variable's id.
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
   * Primitive, so it reads false until set and can never be null, unlike the other variables.
   */
  @Bindable
  protected boolean mIsLive;

  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  /**
   * Receives every view and included binding from the subclass in a fixed order and stores each
   * one in a final field.
   */
  protected FragmentLivePlayerABinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv,
      ImageView backBt, LinearLayout bottomContainer, RelativeLayout buttonsContainer,
      TextView currentTimeTv, RelativeLayout livePlayerLayout, RelativeLayout loadingContainer,
      LinearLayout optionsLayout, TextView playPauseBt, LinearLayout playPauseContainer,
      BrightcoveVideoViewSnippetBinding playerSnippet, RecyclerView relatedVideosRv,
      MarkedSeekBar seekBar, TextView settingsBt, LinearLayout subtitlesContainer,
      RecyclerView subtitlesRv, TextView title, ConstraintLayout topBar, TextView totalTimeTv,
      LinearLayout videoContainer, RecyclerView videoRv, LinearLayout videoSettingsContainer) {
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
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
    this.videoContainer = videoContainer;
    this.videoRv = videoRv;
    this.videoSettingsContainer = videoSettingsContainer;
  }

  /**
   * Abstract so the implementation can store the value, mark its dirty bit and request a rebind;
   * the getter below just reads the stored field.
   */
  public abstract void setAudioText(@Nullable String audioText);

  @Nullable
  public String getAudioText() {
    return mAudioText;
  }

  public abstract void setVideoText(@Nullable String videoText);

  @Nullable
  public String getVideoText() {
    return mVideoText;
  }

  public abstract void setSubtitlesText(@Nullable String subtitlesText);

  @Nullable
  public String getSubtitlesText() {
    return mSubtitlesText;
  }

  public abstract void setBack(@Nullable String back);

  @Nullable
  public String getBack() {
    return mBack;
  }

  public abstract void setSettings(@Nullable String settings);

  @Nullable
  public String getSettings() {
    return mSettings;
  }

  public abstract void setPlayPause(@Nullable String playPause);

  @Nullable
  public String getPlayPause() {
    return mPlayPause;
  }

  /**
   * Takes a primitive boolean, so a caller going through setVariable must supply a non-null
   * Boolean.
   */
  public abstract void setIsLive(boolean isLive);

  public boolean getIsLive() {
    return mIsLive;
  }

  /**
   * The stored value is returned unchanged by getAccessibilityIDs.
   */
  public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * attachToParent decides whether the inflated tree is added to parent.
   */
  @NonNull
  public static FragmentLivePlayerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   **/
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLivePlayerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePlayerABinding>inflateInternal(inflater, R.layout.fragment_live_player_a, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attach, through the overload that passes null and false.
   */
  @NonNull
  public static FragmentLivePlayerABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   **/
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLivePlayerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePlayerABinding>inflateInternal(inflater, R.layout.fragment_live_player_a, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_live_player_a rather than inflating a new tree.
   */
  @NonNull
  public static FragmentLivePlayerABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   **/
  @Deprecated
  public static FragmentLivePlayerABinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id belonging to this class.
    return (FragmentLivePlayerABinding)bind(component, view, R.layout.fragment_live_player_a);
  }
}
