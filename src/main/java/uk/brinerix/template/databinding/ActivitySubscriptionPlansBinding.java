/*
 * Binds the activity_subscription_plans layout to typed fields and two bindable inputs: a skip
 * button label and a SubscriptionPlanAction. The final fields cover the app bar, the two
 * guidelines, the loading and empty-state containers, the skip button, the plans RecyclerView and
 * the included background layout's binding. A subclass implements the abstract setters to apply
 * the inputs to the views. Instances come from the static inflate or bind methods, which pass
 * R.layout.activity_subscription_plans to the ViewDataBinding base class. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;

public abstract class ActivitySubscriptionPlansBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This field holds the binding of the included background layout, with its own variables and
   * pending work, not a plain view.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  /**
   * This guideline and startGuideline are placed by percentage in the implementing class, not
   * fixed in this layout.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final RelativeLayout noAvailableSubscriptions;

  @NonNull
  public final TextView noSubscriptionsLabel;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ConstraintLayout subscriptionPlansRl;

  @NonNull
  public final RecyclerView subscriptionPlansRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last label given to setSkipLabel; the getter returns null until one is set.
   */
  @Bindable
  protected String mSkipLabel;

  /**
   * Holds the last action given to setAction; null is allowed and is returned until a value is
   * set.
   */
  @Bindable
  protected SubscriptionPlansActivity.SubscriptionPlanAction mAction;

  /**
   * Each widget is passed in already located; _localFieldCount is the number of observable slots
   * the base class tracks.
   */
  protected ActivitySubscriptionPlansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      Guideline endGuideline, RelativeLayout loadingContainer, RelativeLayout noAvailableSubscriptions,
      TextView noSubscriptionsLabel, Button skipButton, Guideline startGuideline,
      ConstraintLayout subscriptionPlansRl, RecyclerView subscriptionPlansRv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.endGuideline = endGuideline;
    this.loadingContainer = loadingContainer;
    this.noAvailableSubscriptions = noAvailableSubscriptions;
    this.noSubscriptionsLabel = noSubscriptionsLabel;
    this.skipButton = skipButton;
    this.startGuideline = startGuideline;
    this.subscriptionPlansRl = subscriptionPlansRl;
    this.subscriptionPlansRv = subscriptionPlansRv;
    this.toolbar = toolbar;
  }

  public abstract void setSkipLabel(@Nullable String skipLabel);

  @Nullable
  public String getSkipLabel() {
    return mSkipLabel;
  }

  public abstract void setAction(@Nullable SubscriptionPlansActivity.SubscriptionPlanAction action);

  @Nullable
  public SubscriptionPlansActivity.SubscriptionPlanAction getAction() {
    return mAction;
  }

  @NonNull
  public static ActivitySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_subscription_plans and returns the binding the base class makes
    // for it.
    return ViewDataBinding.<ActivitySubscriptionPlansBinding>inflateInternal(inflater, R.layout.activity_subscription_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached.
    return ViewDataBinding.<ActivitySubscriptionPlansBinding>inflateInternal(inflater, R.layout.activity_subscription_plans, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionPlansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast, so the view must come from activity_subscription_plans.
    return (ActivitySubscriptionPlansBinding)bind(component, view, R.layout.activity_subscription_plans);
  }
}
