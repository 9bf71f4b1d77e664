/*
 * Wraps the list_item_cancel_subscription layout, whose only exposed view is one TextView. It
 * declares no bindable variables, so callers set the text directly through
 * itemCancelSubscriptionTv. Every static factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemCancelSubscriptionBinding extends ViewDataBinding {
  /**
   * Direct handle on the row's text view, set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView itemCancelSubscriptionTv;

  protected ListItemCancelSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCancelSubscriptionTv) {
    // The subclass passes the view it located in the inflated layout, and this class does not
    // check it for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancelSubscriptionTv = itemCancelSubscriptionTv;
  }

  @NonNull
  public static ListItemCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cancel-subscription row layout; root supplies layout params and receives the view
    // only when attachToRoot is true.
    return ViewDataBinding.<ListItemCancelSubscriptionBinding>inflateInternal(inflater, R.layout.list_item_cancel_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false returns a detached view, whose layout params are set when a container
    // adds it.
    return ViewDataBinding.<ListItemCancelSubscriptionBinding>inflateInternal(inflater, R.layout.list_item_cancel_subscription, null, false, component);
  }

  public static ListItemCancelSubscriptionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListItemCancelSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from list_item_cancel_subscription, and a binding for another
    // layout would fail the cast.
    return (ListItemCancelSubscriptionBinding)bind(component, view, R.layout.list_item_cancel_subscription);
  }
}
