/*
 * Declares typed references to the subscription-plans layout's views, a bindable skip label, and
 * static factories that build a binding from that layout. The constructor only stores the views it
 * receives, and a subclass supplies `setSkipLabel` and the rebind logic. Each `inflate` or `bind`
 * overload without a component delegates to the matching overload, passing `DataBindingUtil`'s
 * default component. Those overloads then create the binding from the
 * `activity_select_subscription_plans_activity` layout id.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Each view field is final and set once in the constructor, so callers can read them right after
 * creation.
 */
public abstract class ActivitySelectSubscriptionPlansActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final android.widget.RelativeLayout loadingContainer;
    @NonNull
    public final android.widget.TextView noAvailableSubscriptions;
    @NonNull
    public final android.widget.Button skipButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subscriptionPlansRecycler;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected java.lang.String mSkipLabel;
    /**
     * `localFieldCount` tells the base class how many observed fields to track. The views are
     * stored in the order given, so a subclass must pass them in this same order.
     */
    protected ActivitySelectSubscriptionPlansActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.RelativeLayout loadingContainer
        , android.widget.TextView noAvailableSubscriptions
        , android.widget.Button skipButton
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.recyclerview.widget.RecyclerView subscriptionPlansRecycler
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backgroundLayout = backgroundLayout;
        this.endGuideline = endGuideline;
        this.loadingContainer = loadingContainer;
        this.noAvailableSubscriptions = noAvailableSubscriptions;
        this.skipButton = skipButton;
        this.startGuideline = startGuideline;
        this.subscriptionPlansRecycler = subscriptionPlansRecycler;
        this.toolbar = toolbar;
    }
    /**
     * An implementation must store the label and schedule a rebind, so the view reflects the new
     * value.
     */
    public abstract void setSkipLabel(@Nullable java.lang.String SkipLabel);
    @Nullable
    public java.lang.String getSkipLabel() {
        return mSkipLabel;
    }
    @NonNull
    public static ActivitySelectSubscriptionPlansActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectSubscriptionPlansActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `inflateInternal` inflates this layout id and returns the binding typed to this class.
        return androidx.databinding.ViewDataBinding.<ActivitySelectSubscriptionPlansActivityBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_select_subscription_plans_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectSubscriptionPlansActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectSubscriptionPlansActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySelectSubscriptionPlansActivityBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_select_subscription_plans_activity, null, false, component);
    }
    @NonNull
    public static ActivitySelectSubscriptionPlansActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectSubscriptionPlansActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySelectSubscriptionPlansActivityBinding)bind(component, view, uk.brinerix.template.R.layout.activity_select_subscription_plans_activity);
    }
}
