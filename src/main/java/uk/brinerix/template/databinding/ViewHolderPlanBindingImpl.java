/*
 * Concrete binding for the plan item. It maps the inflated view tree into fields, records changed
 * inputs as bits in mDirtyFlags, and pushes name, headline and price data into the views when
 * executeBindings runs. Each setter stores its value, sets a bit, notifies observers and requests
 * a rebind. executeBindings reads and clears the mask under the object lock, then updates only the
 * views whose bits are set. The included price binding is registered as a contained binding, and
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to it.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.GenericSubscription;

public class ViewHolderPlanBindingImpl extends ViewHolderPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the view in slot 1 includes layout_subscription_price, and that
        // layout's binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_subscription_price"},
            new int[] {4},
            new int[] {R.layout.layout_subscription_price});
        // No view is looked up by id alone; every slot is found through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewHolderPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by slot, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the included planPrice binding, as local field 0. Slot 3
        // supplies the details text, slot 2 the name text and slot 4 the included binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.planDetails.setTag(null);
        this.planName.setTag(null);
        // Registers planPrice so that its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.planPrice);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks that executeBindings tests (0xa and 0xc), so it
                // alone selects every update; assigning instead of OR-ing therefore loses nothing.
                mDirtyFlags = 0x8L;
        }
        planPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own mask is
        // zero.
        if (planPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 228 and 229 are the same ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (228 == variableId) {
            setSubscriptionPlan((GenericSubscription) variable);
        }
        else if (229 == variableId) {
            setSubscriptionPlanInterval((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscriptionPlan(@Nullable GenericSubscription SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, which refreshes the name, the headline and the plan
            // passed to planPrice.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    public void setSubscriptionPlanInterval(@Nullable String SubscriptionPlanInterval) {
        this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0xc. For example, with a mask of 0x4, 0xa & 0x4 = 0,
            // so the texts are skipped and only the interval is pushed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        planPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the contained planPrice binding registered in the constructor;
                // every other id returns false.
                return onChangePlanPrice((uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlanPrice(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PlanPrice, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is in neither 0xa nor 0xc, so no view here
        // changes; returning true reports that the binding became dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter running during binding
            // sets fresh bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericSubscription subscriptionPlan = mSubscriptionPlan;
        String subscriptionPlanInterval = mSubscriptionPlanInterval;
        String subscriptionPlanHeadline = null;
        String subscriptionPlanPlanName = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // With a null plan, both strings stay null and both text views receive null.
                if (subscriptionPlan != null) {
                    // read subscriptionPlan.planName
                    subscriptionPlanPlanName = subscriptionPlan.getPlanName();
                    // read subscriptionPlan.headline
                    subscriptionPlanHeadline = subscriptionPlan.getHeadline();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // planDetails.text
            TextViewBindingAdapter.setText(this.planDetails, subscriptionPlanHeadline);
            // planName.text
            TextViewBindingAdapter.setText(this.planName, subscriptionPlanPlanName);
            // planPrice.subscriptionPlan
            this.planPrice.setSubscriptionPlan(subscriptionPlan);
        }
        // Mask 0xc is the interval bit 0x4 plus the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // planPrice.subscriptionPlanInterval
            this.planPrice.setSubscriptionPlanInterval(subscriptionPlanInterval);
        }
        // Runs the included binding's pending updates now, after the new plan and interval have
        // been handed to it.
        executeBindingsOn(planPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
