/*
 * Declares typed view handles for the fragment_live_player_e layout, a tree of image and text
 * buttons, text labels, layout containers, a MarkedSeekBar and two included layouts, plus static
 * factories that inflate or bind it. No bindable variable is declared, so the binding only gives
 * direct access to views. Factories without a component argument fall through to those taking
 * DataBindingUtil's default component. Those pass R.layout.fragment_live_player_e to
 * ViewDataBinding.inflateInternal or bind. The constructor stores views that a subclass has
 * resolved from the inflated tree.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class FragmentLivePlayerEBinding extends ViewDataBinding {
  /**
   * Holds an included layout's binding, whose own views are reached through it.
   */
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView backwardVideo;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final LinearLayout controlButtons;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final TextView forwardVideo;

  @NonNull
  public final TextView liveIndicator;

  @NonNull
  public final ConstraintLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView metadata;

  @NonNull
  public final ImageButton nextVideo;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playPauseBt;

  /**
   * Also an included layout's binding rather than a view.
   */
  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final TextView programListBt;

  @NonNull
  public final TextView relatedVideosBt;

  @NonNull
  public final TextView seekBackwardIndicator;

  /**
   * Typed as the app's MarkedSeekBar, so the layout must declare that class for this view or the
   * subclass's cast fails.
   */
  @NonNull
  public final MarkedSeekBar seekBar;

  @NonNull
  public final TextView seekForwardIndicator;

  @NonNull
  public final TextView settingsBt;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView totalTimeTv;

  /**
   * Parameters run in name order, for example playPauseBt before playerSnippet. Most are TextView,
   * so a subclass that passes two in the wrong order still compiles but fills the wrong fields.
   */
  protected FragmentLivePlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, ImageView backBt, TextView backwardVideo,
      LinearLayout bottomContainer, ConstraintLayout buttonsContainer,
      LinearLayout controlButtons, TextView currentTimeTv, TextView forwardVideo,
      TextView liveIndicator, ConstraintLayout livePlayerLayout, RelativeLayout loadingContainer,
      TextView metadata, ImageButton nextVideo, LinearLayout optionsLayout, TextView playPauseBt,
      BrightcoveVideoViewSnippetBinding playerSnippet, TextView programListBt, TextView relatedVideosBt,
      TextView seekBackwardIndicator, MarkedSeekBar seekBar, TextView seekForwardIndicator,
      TextView settingsBt, TextView title, ConstraintLayout topBar, TextView totalTimeTv) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.backBt = backBt;
    this.backwardVideo = backwardVideo;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.controlButtons = controlButtons;
    this.currentTimeTv = currentTimeTv;
    this.forwardVideo = forwardVideo;
    this.liveIndicator = liveIndicator;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.metadata = metadata;
    this.nextVideo = nextVideo;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playerSnippet = playerSnippet;
    this.programListBt = programListBt;
    this.relatedVideosBt = relatedVideosBt;
    this.seekBackwardIndicator = seekBackwardIndicator;
    this.seekBar = seekBar;
    this.seekForwardIndicator = seekForwardIndicator;
    this.settingsBt = settingsBt;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
  }

  @NonNull
  public static FragmentLivePlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged to inflateInternal with the layout resource.
    return ViewDataBinding.<FragmentLivePlayerEBinding>inflateInternal(inflater, R.layout.fragment_live_player_e, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the overload below that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentLivePlayerEBinding>inflateInternal(inflater, R.layout.fragment_live_player_e, null, false, component);
  }

  public static FragmentLivePlayerEBinding bind(@NonNull View view) {
    // Reuses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePlayerEBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_live_player_e layout, and the cast assumes the
    // binding found for it has this type.
    return (FragmentLivePlayerEBinding)bind(component, view, R.layout.fragment_live_player_e);
  }
}
