/*
 * Declares the typed holder for the activity_player_b layout: views with ids, a MarkedSeekBar,
 * four RecyclerViews and two nested bindings of included layouts. Seven bindable variables (six
 * strings and a PlayerVodAccessibilityIDs object) live in protected fields behind abstract setters
 * and plain getters, so the concrete subclass decides how setting a variable affects the views.
 * Every static inflate and bind overload resolves through ViewDataBinding with
 * R.layout.activity_player_b and returns that subclass.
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
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class ActivityPlayerBBinding extends ViewDataBinding {
  /**
   * The nested binding of an included layout rather than a view; its own fields give access to the
   * views inside it.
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
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playPauseBt;

  @NonNull
  public final LinearLayout playPauseContainer;

  /**
   * A second nested binding of an included layout, reached the same way as adPlayerLayout.
   */
  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final RecyclerView relatedVideosRv;

  /**
   * Typed as the project's MarkedSeekBar rather than a plain SeekBar, so callers reach its API
   * without casting.
   */
  @NonNull
  public final MarkedSeekBar seekBar;

  @NonNull
  public final TextView settingsBt;

  /**
   * A ConstraintLayout Guideline only positions constraints and draws nothing, so it has no
   * content to set.
   */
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

  @NonNull
  public final ConstraintLayout vodPlayerLayout;

  /**
   * Each of the seven bindable fields starts as null and is written by its abstract setter below.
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
   * Holds the accessibility ids as one object; it stays null until setAccessibilityIDs is called.
   */
  @Bindable
  protected PlayerVodAccessibilityIDs mAccessibilityIDs;

  /**
   * The arguments come in case-sensitive alphabetical order of field name and are stored as given.
   * Swapping two arguments of the same type, such as the RecyclerViews or the LinearLayouts, would
   * wire the wrong view without any error.
   */
  protected ActivityPlayerBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv,
      ImageView backBt, LinearLayout bottomContainer, ConstraintLayout buttonsContainer,
      TextView currentTimeTv, RelativeLayout loadingContainer, LinearLayout optionsLayout,
      TextView playPauseBt, LinearLayout playPauseContainer,
      BrightcoveVideoViewSnippetBinding playerSnippet, RecyclerView relatedVideosRv,
      MarkedSeekBar seekBar, TextView settingsBt, Guideline streamProgressDivider,
      LinearLayout subtitlesContainer, RecyclerView subtitlesRv, LinearLayout timeContainer,
      TextView title, ConstraintLayout topBar, TextView totalTimeTv, LinearLayout videoContainer,
      RecyclerView videoRv, LinearLayout videoSettingsContainer,
      ConstraintLayout vodPlayerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.audioContainer = audioContainer;
    this.audioRv = audioRv;
    this.backBt = backBt;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.currentTimeTv = currentTimeTv;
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
    this.vodPlayerLayout = vodPlayerLayout;
  }

  /**
   * The subclass implements this; getAudioText just reads the field, so it returns whatever value
   * the setter last stored.
   */
  public abstract void setAudioText(@Nullable String audioText);

  @Nullable
  public String getAudioText() {
    return mAudioText;
  }

  /**
   * The setter and getter for the video text follow the same pattern as the audio pair above.
   */
  public abstract void setVideoText(@Nullable String videoText);

  @Nullable
  public String getVideoText() {
    return mVideoText;
  }

  /**
   * The setter and getter for the subtitles text follow the same pattern, with the field null
   * until set.
   */
  public abstract void setSubtitlesText(@Nullable String subtitlesText);

  @Nullable
  public String getSubtitlesText() {
    return mSubtitlesText;
  }

  /**
   * The back, settings and playPause strings each follow the same abstract-setter and plain-getter
   * pattern.
   */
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
   * The concrete subclass decides how these ids reach the views; getAccessibilityIDs returns the
   * stored object unchanged.
   */
  public abstract void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerVodAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ActivityPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPlayerBBinding>inflateInternal(inflater, R.layout.activity_player_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which then inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPlayerBBinding>inflateInternal(inflater, R.layout.activity_player_b, null, false, component);
  }

  public static ActivityPlayerBBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view was inflated from
    // activity_player_b.
    return (ActivityPlayerBBinding)bind(component, view, R.layout.activity_player_b);
  }
}
