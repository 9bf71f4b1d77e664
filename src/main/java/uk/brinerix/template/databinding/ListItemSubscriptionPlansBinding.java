/*
 * Declares the typed binding for the list_item_subscription_plans layout: it exposes the included
 * price sub-binding and holds the bindable plan, interval and price-available values. The static
 * inflate and bind helpers all go through ViewDataBinding with a data binding component; overloads
 * without a component use DataBindingUtil's default. Subclasses supply the setters, which are
 * expected to store the value and schedule a rebind.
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

/**
 * The setters are abstract, so each concrete subclass decides how a new value reaches the views.
 */
public abstract class ListItemSubscriptionPlansBinding extends ViewDataBinding {
  /**
   * The binding of the included price layout, passed in by the subclass constructor.
   */
  @NonNull
  public final LayoutSubscriptionPriceBinding priceContainerLl;

  @Bindable
  protected GenericSubscription mSubscriptionPlan;

  @Bindable
  protected String mSubscriptionPlanInterval;

  @Bindable
  protected boolean mIsPriceAvailable;

  /**
   * The local field count is forwarded to ViewDataBinding, which uses it to track observed fields.
   */
  protected ListItemSubscriptionPlansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSubscriptionPriceBinding priceContainerLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceContainerLl = priceContainerLl;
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
   * Takes a primitive boolean, so a caller cannot pass null here.
   */
  public abstract void setIsPriceAvailable(boolean isPriceAvailable);

  public boolean getIsPriceAvailable() {
    return mIsPriceAvailable;
  }

  /**
   * Inflates with the default component. attachToRoot works as in LayoutInflater: when false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ListItemSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemSubscriptionPlansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_subscription_plans, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ListItemSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemSubscriptionPlansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_subscription_plans, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from list_item_subscription_plans, using the
   * default component.
   */
  public static ListItemSubscriptionPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSubscriptionPlansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSubscriptionPlansBinding)bind(component, view, R.layout.list_item_subscription_plans);
  }
}
