/*
 * Abstract binding for the more-info popup list item. It exposes the title TextView and declares
 * no bindable variables. All of its static inflate and bind methods resolve
 * R.layout.list_item_more_info_popup through ViewDataBinding. The non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemMoreInfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass passes in the title view it located in the layout. The observable field count
   * goes to ViewDataBinding unchanged.
   */
  protected ListItemMoreInfoPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ListItemMoreInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMoreInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMoreInfoPopupBinding>inflateInternal(inflater, R.layout.list_item_more_info_popup, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout root's params are not resolved against a container, and the view
   * stays detached.
   */
  @NonNull
  public static ListItemMoreInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMoreInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMoreInfoPopupBinding>inflateInternal(inflater, R.layout.list_item_more_info_popup, null, false, component);
  }

  /**
   * bind wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ListItemMoreInfoPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMoreInfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMoreInfoPopupBinding)bind(component, view, R.layout.list_item_more_info_popup);
  }
}
