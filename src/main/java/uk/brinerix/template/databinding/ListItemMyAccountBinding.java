/*
 * Declares the data-binding contract for the account settings row: a title TextView plus a
 * bindable SettingsItem variable whose setter a subclass must implement. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or bind with this layout's ID. When no
 * component is given, DataBindingUtil's default component is used. The data-binding library picks
 * the concrete subclass and passes the views to the protected constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.SettingsItem;

public abstract class ListItemMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setItem; getItem returns it without reading any view, and it may
   * be null.
   */
  @Bindable
  protected SettingsItem mItem;

  protected ListItemMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * In the shown implementation, this stores the item and requests a rebind, so the title changes
   * on the next binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable SettingsItem Item);

  @Nullable
  public SettingsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<ListItemMyAccountBinding>inflateInternal(inflater, R.layout.list_item_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ListItemMyAccountBinding>inflateInternal(inflater, R.layout.list_item_my_account, null, false, component);
  }

  @NonNull
  public static ListItemMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the library chooses
    // the binding class from the layout ID.
    return (ListItemMyAccountBinding)bind(component, view, R.layout.list_item_my_account);
  }
}
