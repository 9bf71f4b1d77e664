/*
 * Declares the views and thirteen bindable variables of the list_item_subscription_plans_b layout,
 * plus static factories that inflate or bind it. Three of the view fields are bindings of included
 * price layouts, so values for those sections go through those bindings rather than here. Each
 * variable is a protected field with an abstract setter, left to a subclass, and a getter that
 * returns the field, which is null until set. Every inflate and bind overload resolves to
 * R.layout.list_item_subscription_plans_b through inflateInternal or the static bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.GenericSubscription;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;

public abstract class ListItemSubscriptionPlansBBinding extends ViewDataBinding {
  /**
   * This is a plain view reference and has no binding of its own.
   */
  @NonNull
  public final LinearLayout labelLayout;

  /**
   * planDetails1, planDetails2 and priceContainerLl1 share the LayoutSubscriptionPriceBinding
   * type, but each is a separate instance for its own included section.
   */
  @NonNull
  public final LayoutSubscriptionPriceBinding planDetails1;

  @NonNull
  public final LayoutSubscriptionPriceBinding planDetails2;

  @NonNull
  public final LayoutSubscriptionPriceBinding priceContainerLl1;

  @NonNull
  public final TextView purchaseStoreTv;

  @NonNull
  public final TextView renewalDateTv;

  @NonNull
  public final TextView subscriptionPlansTv1;

  @NonNull
  public final TextView subscriptionPlansTv2;

  /**
   * Declared as Button. Because Button extends TextView, code that treats it as a TextView still
   * works.
   */
  @NonNull
  public final Button subscriptionStatusTv1;

  @NonNull
  public final Button subscriptionStatusTv2;

  /**
   * Every label is passed in as a plain string, and this class does no resource lookup for any of
   * them.
   */
  @Bindable
  protected String mCurrentLabel;

  @Bindable
  protected String mSubscribeLabel;

  @Bindable
  protected String mUnsubscribeLabel;

  @Bindable
  protected String mRenewalDateLabel;

  @Bindable
  protected String mSubscriptionStateLabel;

  @Bindable
  protected String mSubscriptionPlanInterval;

  @Bindable
  protected String mPurchaseFromLabel;

  /**
   * A nullable listener stored like the other variables; this class attaches it to no view itself.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * This is a boxed Boolean, so getIsBottomElement can return null, and unboxing that null in
   * caller code throws NullPointerException. The same applies to mIsPriceAvailable.
   */
  @Bindable
  protected Boolean mIsBottomElement;

  @Bindable
  protected Boolean mIsPriceAvailable;

  @Bindable
  protected SubscriptionPlansActivity.SubscriptionPlanAction mAction;

  /**
   * The plan and the user's subscription are held as two separate model types. Neither getter
   * derives one from the other.
   */
  @Bindable
  protected GenericSubscription mSubscriptionPlan;

  @Bindable
  protected Subscriptions mUserSubscription;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The ten view arguments are stored in
   * the final fields exactly as given, so a subclass must pass them in the declared order.
   */
  protected ListItemSubscriptionPlansBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout labelLayout, LayoutSubscriptionPriceBinding planDetails1,
      LayoutSubscriptionPriceBinding planDetails2,
      LayoutSubscriptionPriceBinding priceContainerLl1, TextView purchaseStoreTv,
      TextView renewalDateTv, TextView subscriptionPlansTv1, TextView subscriptionPlansTv2,
      Button subscriptionStatusTv1, Button subscriptionStatusTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLayout = labelLayout;
    this.planDetails1 = planDetails1;
    this.planDetails2 = planDetails2;
    this.priceContainerLl1 = priceContainerLl1;
    this.purchaseStoreTv = purchaseStoreTv;
    this.renewalDateTv = renewalDateTv;
    this.subscriptionPlansTv1 = subscriptionPlansTv1;
    this.subscriptionPlansTv2 = subscriptionPlansTv2;
    this.subscriptionStatusTv1 = subscriptionStatusTv1;
    this.subscriptionStatusTv2 = subscriptionStatusTv2;
  }

  /**
   * Because the setter is abstract, the subclass decides how the value is stored and when the
   * layout is rebound.
   */
  public abstract void setCurrentLabel(@Nullable String currentLabel);

  @Nullable
  public String getCurrentLabel() {
    return mCurrentLabel;
  }

  public abstract void setSubscribeLabel(@Nullable String subscribeLabel);

  @Nullable
  public String getSubscribeLabel() {
    return mSubscribeLabel;
  }

  public abstract void setUnsubscribeLabel(@Nullable String unsubscribeLabel);

  @Nullable
  public String getUnsubscribeLabel() {
    return mUnsubscribeLabel;
  }

  public abstract void setRenewalDateLabel(@Nullable String renewalDateLabel);

  @Nullable
  public String getRenewalDateLabel() {
    return mRenewalDateLabel;
  }

  public abstract void setSubscriptionStateLabel(@Nullable String subscriptionStateLabel);

  @Nullable
  public String getSubscriptionStateLabel() {
    return mSubscriptionStateLabel;
  }

  public abstract void setSubscriptionPlanInterval(@Nullable String subscriptionPlanInterval);

  @Nullable
  public String getSubscriptionPlanInterval() {
    return mSubscriptionPlanInterval;
  }

  public abstract void setPurchaseFromLabel(@Nullable String purchaseFromLabel);

  @Nullable
  public String getPurchaseFromLabel() {
    return mPurchaseFromLabel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setIsBottomElement(@Nullable Boolean isBottomElement);

  /**
   * Returns the stored value unchanged, null included. Callers needing a primitive should check
   * for null first.
   */
  @Nullable
  public Boolean getIsBottomElement() {
    return mIsBottomElement;
  }

  public abstract void setIsPriceAvailable(@Nullable Boolean isPriceAvailable);

  @Nullable
  public Boolean getIsPriceAvailable() {
    return mIsPriceAvailable;
  }

  /**
   * Takes the nested action type of SubscriptionPlansActivity, so this binding depends on that
   * activity class.
   */
  public abstract void setAction(
      @Nullable SubscriptionPlansActivity.SubscriptionPlanAction action);

  @Nullable
  public SubscriptionPlansActivity.SubscriptionPlanAction getAction() {
    return mAction;
  }

  public abstract void setSubscriptionPlan(@Nullable GenericSubscription subscriptionPlan);

  @Nullable
  public GenericSubscription getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  public abstract void setUserSubscription(@Nullable Subscriptions userSubscription);

  @Nullable
  public Subscriptions getUserSubscription() {
    return mUserSubscription;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ListItemSubscriptionPlansBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The three-argument inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static ListItemSubscriptionPlansBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSubscriptionPlansBBinding>inflateInternal(inflater, R.layout.list_item_subscription_plans_b, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the layout inflates detached.
   */
  @NonNull
  public static ListItemSubscriptionPlansBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionPlansBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSubscriptionPlansBBinding>inflateInternal(inflater, R.layout.list_item_subscription_plans_b, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from this layout. The result of the static
   * ViewDataBinding bind is cast to this type.
   */
  public static ListItemSubscriptionPlansBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSubscriptionPlansBBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSubscriptionPlansBBinding)bind(component, view, R.layout.list_item_subscription_plans_b);
  }
}
