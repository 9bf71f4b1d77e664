/*
 * Declares typed view handles and a PlayerLiveAccessibilityIDs variable for the
 * fragment_live_player_d layout, plus static factories that inflate or bind that layout and return
 * the binding. Each factory without a component argument delegates to the matching overload that
 * takes DataBindingUtil's default component. Those overloads pass the layout resource to
 * ViewDataBinding.inflateInternal or bind. The constructor only stores views a subclass has
 * already resolved. setAccessibilityIDs is left to that subclass, which must write
 * mAccessibilityIDs for getAccessibilityIDs to return it.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public abstract class FragmentLivePlayerDBinding extends ViewDataBinding {
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final TextView backBt;

  @NonNull
  public final TextView channelDown;

  @NonNull
  public final TextView channelUp;

  @NonNull
  public final RecyclerView channelsRv;

  @NonNull
  public final LinearLayout infoContainerRl;

  @NonNull
  public final RelativeLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * Also an included layout's binding, not a view.
   */
  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final TextView programsDown;

  @NonNull
  public final RecyclerView programsRv;

  @NonNull
  public final TextView programsUp;

  @NonNull
  public final LinearLayout relatedButtonContainer;

  @NonNull
  public final TextView relatedLabel;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Returned by getAccessibilityIDs. Stays null until a subclass's setter assigns it.
   */
  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  /**
   * Views arrive already resolved and cast by the subclass, in the order of these parameters.
   * Several share the TextView type, so a swapped argument would still compile.
   */
  protected FragmentLivePlayerDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, TextView backBt, TextView channelDown, TextView channelUp,
      RecyclerView channelsRv, LinearLayout infoContainerRl, RelativeLayout livePlayerLayout,
      RelativeLayout loadingContainer, BrightcoveVideoViewSnippetBinding playerSnippet,
      TextView programsDown, RecyclerView programsRv, TextView programsUp,
      LinearLayout relatedButtonContainer, TextView relatedLabel, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.backBt = backBt;
    this.channelDown = channelDown;
    this.channelUp = channelUp;
    this.channelsRv = channelsRv;
    this.infoContainerRl = infoContainerRl;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.playerSnippet = playerSnippet;
    this.programsDown = programsDown;
    this.programsRv = programsRv;
    this.programsUp = programsUp;
    this.relatedButtonContainer = relatedButtonContainer;
    this.relatedLabel = relatedLabel;
    this.topBar = topBar;
  }

  /**
   * An implementation must store the value in mAccessibilityIDs and schedule a rebind so the views
   * pick it up.
   */
  public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePlayerDBinding>inflateInternal(inflater, R.layout.fragment_live_player_d, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentLivePlayerDBinding>inflateInternal(inflater, R.layout.fragment_live_player_d, null, false, component);
  }

  public static FragmentLivePlayerDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePlayerDBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated fragment_live_player_d layout, and the cast
    // assumes the binding returned for it has this type.
    return (FragmentLivePlayerDBinding)bind(component, view, R.layout.fragment_live_player_d);
  }
}
