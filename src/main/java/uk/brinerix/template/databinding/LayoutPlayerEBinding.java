/*
 * Declares the player layout's public, non-null view handles and the static factories that inflate
 * or bind that layout into a binding object. The constructor only stores what a subclass passes
 * in. Three of its fields are nested bindings for included layouts rather than plain views. Every
 * inflate and bind overload without a component argument forwards to the overload that takes one,
 * passing DataBindingUtil's default component. Those overloads hand the layout resource id to
 * ViewDataBinding, which creates the concrete binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.player.MarkedSeekBar;
import uk.brinerix.template.widgets.widgets.views.trickPlayView.PlayerFullScreenTrickPlayView;

/**
 * Declares no bindable variables, so it exposes only views and has no setters to call before use.
 */
public abstract class LayoutPlayerEBinding extends ViewDataBinding {
  /**
   * Included layouts appear as their own binding objects, so their inner views are reached through
   * adPlayerLayout, cuePointsLayout and playerSnippet.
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
  public final LayoutCuePointsBinding cuePointsLayout;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final TextView forwardVideo;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView metadata;

  @NonNull
  public final TextView nextVideo;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playPauseBt;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final TextView relatedVideosBt;

  @NonNull
  public final TextView seekBackwardIndicator;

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
  public final PlayerFullScreenTrickPlayView trickPlayView;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The remaining
   * arguments are stored one to one and must arrive in the order the subclass casts them.
   */
  protected LayoutPlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, ImageView backBt, TextView backwardVideo,
      LinearLayout bottomContainer, ConstraintLayout buttonsContainer,
      LayoutCuePointsBinding cuePointsLayout, TextView currentTimeTv, TextView forwardVideo,
      RelativeLayout loadingContainer, TextView metadata, TextView nextVideo,
      LinearLayout optionsLayout, TextView playPauseBt, ConstraintLayout playerLayout,
      BrightcoveVideoViewSnippetBinding playerSnippet, TextView relatedVideosBt,
      TextView seekBackwardIndicator, MarkedSeekBar seekBar, TextView seekForwardIndicator,
      TextView settingsBt, TextView title, ConstraintLayout topBar,
      PlayerFullScreenTrickPlayView trickPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.backBt = backBt;
    this.backwardVideo = backwardVideo;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.cuePointsLayout = cuePointsLayout;
    this.currentTimeTv = currentTimeTv;
    this.forwardVideo = forwardVideo;
    this.loadingContainer = loadingContainer;
    this.metadata = metadata;
    this.nextVideo = nextVideo;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playerLayout = playerLayout;
    this.playerSnippet = playerSnippet;
    this.relatedVideosBt = relatedVideosBt;
    this.seekBackwardIndicator = seekBackwardIndicator;
    this.seekBar = seekBar;
    this.seekForwardIndicator = seekForwardIndicator;
    this.settingsBt = settingsBt;
    this.title = title;
    this.topBar = topBar;
    this.trickPlayView = trickPlayView;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static LayoutPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_player_e and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<LayoutPlayerEBinding>inflateInternal(inflater, R.layout.layout_player_e, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view has no parent.
    return ViewDataBinding.<LayoutPlayerEBinding>inflateInternal(inflater, R.layout.layout_player_e, null, false, component);
  }

  public static LayoutPlayerEBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under R.layout.layout_player_e and casts the result to this
    // type.
    return (LayoutPlayerEBinding)bind(component, view, R.layout.layout_player_e);
  }
}
