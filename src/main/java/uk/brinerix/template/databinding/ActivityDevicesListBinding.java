/*
 * Abstract data-binding class for the activity_devices_list layout. It keeps final references to
 * the layout's views, a nested binding for an included background layout, and a single bindable
 * string, mDeviceListFull. ActivityDevicesListBindingImpl, below, implements the setter and the
 * view refresh. Callers get instances from the inflate and bind factories, which pass
 * R.layout.activity_devices_list to the data binding library.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityDevicesListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final RelativeLayout devicesRl;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final TextView maxDevicesTopLabelTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setDeviceListFull runs. ActivityDevicesListBindingImpl writes this value to
   * maxDevicesTopLabelTv on the next binding pass.
   */
  @Bindable
  protected String mDeviceListFull;

  /**
   * Stores the views already found in the inflated hierarchy. ActivityDevicesListBindingImpl
   * passes them in from its bindings array, with a local field count of 1.
   */
  protected ActivityDevicesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      RelativeLayout devicesRl, RecyclerView devicesRv, ImageView imageToolbar,
      TextView maxDevicesTopLabelTv, SwipeRefreshLayout swipeRefreshLayout, TextView titleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.devicesRl = devicesRl;
    this.devicesRv = devicesRv;
    this.imageToolbar = imageToolbar;
    this.maxDevicesTopLabelTv = maxDevicesTopLabelTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Implemented in ActivityDevicesListBindingImpl, which stores the string, marks it dirty with
   * bit 0x2 and schedules a rebind.
   */
  public abstract void setDeviceListFull(@Nullable String deviceListFull);

  public String getDeviceListFull() {
    return mDeviceListFull;
  }

  /**
   * Inflates with the default component. With attachToRoot false, the root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevicesListBinding>inflateInternal(inflater, R.layout.activity_devices_list, root, attachToRoot, component);
  }

  /**
   * Returns an unattached view: the delegate passes a null root and false.
   */
  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevicesListBinding>inflateInternal(inflater, R.layout.activity_devices_list, null, false, component);
  }

  /**
   * Wraps an existing activity_devices_list view using the default component and casts the
   * library's result to this type.
   */
  public static ActivityDevicesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevicesListBinding)bind(component, view, R.layout.activity_devices_list);
  }
}
