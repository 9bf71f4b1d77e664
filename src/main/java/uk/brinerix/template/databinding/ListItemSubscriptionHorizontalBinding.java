/*
 * Declares the views and the two bindable variables of the list_item_subscription_horizontal
 * layout, along with static factories that inflate or bind that layout. The setters are abstract,
 * so storing a value and scheduling a rebind are left to a subclass. The getters return the
 * protected fields as they are, which are null until set. Every factory resolves to
 * R.layout.list_item_subscription_horizontal.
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
import uk.brinerix.template.models.dto.GenericSubscription;

public abstract class ListItemSubscriptionHorizontalBinding extends ViewDataBinding {
  /**
   * This is the binding of an included price layout, not a plain view, so values for that section
   * are set through its own setters.
   */
  @NonNull
  public final LayoutSubscriptionPriceBinding itemSubscriptionAmountTv;

  @NonNull
  public final TextView itemSubscriptionPlanTv;

  /**
   * The getter returns this field unchanged, and it is null until a value is stored.
   */
  @Bindable
  protected GenericSubscription mSubscriptionPlan;

  @Bindable
  protected String mSubscriptionPlanInterval;

  protected ListItemSubscriptionHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSubscriptionPriceBinding itemSubscriptionAmountTv,
      TextView itemSubscriptionPlanTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubscriptionAmountTv = itemSubscriptionAmountTv;
    this.itemSubscriptionPlanTv = itemSubscriptionPlanTv;
  }

  public abstract void setSubscriptionPlan(@Nullable GenericSubscription subscriptionPlan);

  @Nullable
  public GenericSubscription getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  public abstract void setSubscriptionPlanInterval(@Nullable String subscriptionPlanInterval);

  @Nullable
  public String getSubscriptionPlanInterval() {
    return mSubscriptionPlanInterval;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ListItemSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSubscriptionHorizontalBinding>inflateInternal(inflater, R.layout.list_item_subscription_horizontal, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the layout inflates detached, with attachToRoot false.
   */
  @NonNull
  public static ListItemSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSubscriptionHorizontalBinding>inflateInternal(inflater, R.layout.list_item_subscription_horizontal, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from this layout. The result of the static
   * ViewDataBinding bind is cast to this type.
   */
  public static ListItemSubscriptionHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSubscriptionHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSubscriptionHorizontalBinding)bind(component, view, R.layout.list_item_subscription_horizontal);
  }
}
