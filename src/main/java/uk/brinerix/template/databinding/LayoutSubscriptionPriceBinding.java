/*
 * Declares the binding type for layout_subscription_price. It has no view fields, only two
 * @Bindable values: a GenericSubscription plan and an interval string. Their abstract setters are
 * implemented by the subclass to schedule view updates. The static inflate and bind methods create
 * or attach a binding for R.layout.layout_subscription_price, and the default-component overloads
 * forward to the deprecated ones.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.GenericSubscription;

public abstract class LayoutSubscriptionPriceBinding extends ViewDataBinding {
  @Bindable
  protected GenericSubscription mSubscriptionPlan;

  @Bindable
  protected String mSubscriptionPlanInterval;

  /**
   * No view references are passed up, because the subclass keeps the views it binds as private
   * fields.
   */
  protected LayoutSubscriptionPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass can mark the matching dirty bit and request a rebind along with
   * the assignment.
   */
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
   * attachToRoot follows LayoutInflater: true adds the inflated root to root, and false uses root
   * only for layout parameters.
   */
  @NonNull
  public static LayoutSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubscriptionPriceBinding>inflateInternal(inflater, R.layout.layout_subscription_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSubscriptionPriceBinding>inflateInternal(inflater, R.layout.layout_subscription_price, null, false, component);
  }

  @NonNull
  public static LayoutSubscriptionPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from layout_subscription_price; component selects the
   * DataBindingComponent used for binding adapters.
   */
  @NonNull
  @Deprecated
  public static LayoutSubscriptionPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSubscriptionPriceBinding)bind(component, view, R.layout.layout_subscription_price);
  }
}
