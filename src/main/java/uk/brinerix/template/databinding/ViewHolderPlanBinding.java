/*
 * Declares the views and bindable variables of the view_holder_plan layout, plus static factories
 * that inflate or bind that layout. A caller gets an instance from inflate or bind, then sets the
 * plan and its interval through the abstract setters. A concrete subclass implements those setters
 * to record what changed and schedule a rebind. The getters only return whatever those setters
 * last stored. Every factory ends in the library's inflateInternal or bind with
 * R.layout.view_holder_plan; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class ViewHolderPlanBinding extends ViewDataBinding {
    @NonNull
    public final TextView planDetails;

    @NonNull
    public final TextView planName;

    /**
     * Binding of an included layout rather than a plain view, so it has its own variables, which
     * the subclass fills with the same plan and interval.
     */
    @NonNull
    public final LayoutSubscriptionPriceBinding planPrice;

    /**
     * Written only by the subclass setter and read during binding; null is accepted and leaves the
     * name and headline texts unset.
     */
    @Bindable
    protected GenericSubscription mSubscriptionPlan;

    @Bindable
    protected String mSubscriptionPlanInterval;

    /**
     * Receives views the subclass has already located in the inflated tree; _localFieldCount is
     * how many observed fields the subclass watches.
     */
    protected ViewHolderPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView planDetails, TextView planName, LayoutSubscriptionPriceBinding planPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planDetails = planDetails;
        this.planName = planName;
        this.planPrice = planPrice;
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
     * The default component is supplied here; with attachToRoot true the inflated view is also
     * added to root.
     */
    @NonNull
    public static ViewHolderPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderPlanBinding>inflateInternal(inflater, R.layout.view_holder_plan, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static ViewHolderPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderPlanBinding>inflateInternal(inflater, R.layout.view_holder_plan, null, false, component);
    }

    /**
     * The view must have been inflated from view_holder_plan, because the layout id passed on
     * selects which binding class is built.
     */
    public static ViewHolderPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHolderPlanBinding)bind(component, view, R.layout.view_holder_plan);
    }
}
