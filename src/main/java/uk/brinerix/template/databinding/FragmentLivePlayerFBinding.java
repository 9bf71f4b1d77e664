/*
 * Declares typed view handles for the fragment_live_player_f layout: a RecyclerView, two text
 * views, two RelativeLayouts, a ConstraintLayout and two included layouts. It also provides static
 * factories that inflate or bind that layout. No bindable variable is declared. Inflate overloads
 * without a component delegate to those taking DataBindingUtil's default component, which pass
 * R.layout.fragment_live_player_f to ViewDataBinding.inflateInternal. bind routes through
 * ViewDataBinding.bind in the same way.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentLivePlayerFBinding extends ViewDataBinding {
  /**
   * Holds an included layout's binding; its own views are reached through it.
   */
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView channelsRv;

  @NonNull
  public final RelativeLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * Also an included layout's binding rather than a view.
   */
  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Views arrive already resolved by a subclass, in parameter order. backButton and timeTv are
   * both TextView, so swapping them would still compile.
   */
  protected FragmentLivePlayerFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, TextView backButton, RecyclerView channelsRv,
      RelativeLayout livePlayerLayout, RelativeLayout loadingContainer,
      BrightcoveVideoViewSnippetBinding playerSnippet, TextView timeTv,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.backButton = backButton;
    this.channelsRv = channelsRv;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.playerSnippet = playerSnippet;
    this.timeTv = timeTv;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters, and attachToRoot decides whether the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePlayerFBinding>inflateInternal(inflater, R.layout.fragment_live_player_f, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentLivePlayerFBinding>inflateInternal(inflater, R.layout.fragment_live_player_f, null, false, component);
  }

  public static FragmentLivePlayerFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePlayerFBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_live_player_f layout, and the cast assumes the
    // binding found for it has this type.
    return (FragmentLivePlayerFBinding)bind(component, view, R.layout.fragment_live_player_f);
  }
}
