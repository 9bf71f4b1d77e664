/*
 * Declares the typed view holder for the fragment_live_details_a layout, with thirteen public
 * final view references and static factories. The views are text labels, images and three
 * RecyclerViews, and the constructor assigns each one once. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already
 * inflated. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the actual views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentLiveDetailsABinding extends ViewDataBinding {
  @NonNull
  public final TextView catchUpLabel;

  @NonNull
  public final RecyclerView catchUpRecyclerView;

  @NonNull
  public final TextView catchUpViewAllLabel;

  @NonNull
  public final ImageView channelThumbnail;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final TextView onAirLabel;

  @NonNull
  public final RecyclerView onAirRecyclerView;

  @NonNull
  public final TextView onAirViewAllLabel;

  @NonNull
  public final TextView programDescription;

  @NonNull
  public final TextView programEpisodeTitle;

  @NonNull
  public final TextView programScheduledDateAndTime;

  @NonNull
  public final ImageView programThumbnail;

  @NonNull
  public final TextView programTitle;

  /**
   * Stores each view reference handed in by the subclass in a final field, so these references
   * stay fixed for the life of the binding; _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding unchanged.
   */
  protected FragmentLiveDetailsABinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catchUpLabel, RecyclerView catchUpRecyclerView, TextView catchUpViewAllLabel,
      ImageView channelThumbnail, RecyclerView fullButtonsRecyclerView, TextView onAirLabel,
      RecyclerView onAirRecyclerView, TextView onAirViewAllLabel, TextView programDescription,
      TextView programEpisodeTitle, TextView programScheduledDateAndTime,
      ImageView programThumbnail, TextView programTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catchUpLabel = catchUpLabel;
    this.catchUpRecyclerView = catchUpRecyclerView;
    this.catchUpViewAllLabel = catchUpViewAllLabel;
    this.channelThumbnail = channelThumbnail;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.onAirLabel = onAirLabel;
    this.onAirRecyclerView = onAirRecyclerView;
    this.onAirViewAllLabel = onAirViewAllLabel;
    this.programDescription = programDescription;
    this.programEpisodeTitle = programEpisodeTitle;
    this.programScheduledDateAndTime = programScheduledDateAndTime;
    this.programThumbnail = programThumbnail;
    this.programTitle = programTitle;
  }

  /**
   * Passes parent and attachToParent straight through to inflation. When attachToParent is true
   * the inflated tree is added to parent, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentLiveDetailsABinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentLiveDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to return. The
    // component arrives as an untyped Object and is passed on as it is.
    return ViewDataBinding.<FragmentLiveDetailsABinding>inflateInternal(inflater, R.layout.fragment_live_details_a, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent by going through the overload below, which passes null and false.
   * The root is therefore not attached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentLiveDetailsABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   **/
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLiveDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDetailsABinding>inflateInternal(inflater, R.layout.fragment_live_details_a, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_live_details_a instead of inflating a new tree.
   */
  @NonNull
  public static FragmentLiveDetailsABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   **/
  @Deprecated
  public static FragmentLiveDetailsABinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given layout id; the cast holds because that id
    // is this class's own layout.
    return (FragmentLiveDetailsABinding)bind(component, view, R.layout.fragment_live_details_a);
  }
}
