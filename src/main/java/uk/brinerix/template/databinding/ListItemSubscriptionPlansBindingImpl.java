/*
 * Binds one subscription-plan list row: the plan's name goes into a TextView, and the plan, its
 * interval text and an availability flag are passed to a nested binding for an included price
 * layout, whose root is shown or hidden by the flag. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose masks match, then runs the nested binding's own pending work. Lifecycle
 * owner, invalidation and pending-state checks are forwarded to the nested binding so both stay in
 * step.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ListItemSubscriptionPlansBindingImpl extends ListItemSubscriptionPlansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the bindings array passed to mapBindings. setIncludes records that the
        // view at index 1 holds the layout_subscription_price include, and that its binding is
        // placed at index 3 of that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_subscription_price"},
            new int[] {3},
            new int[] {R.layout.layout_subscription_price});
        // Null because no views are mapped by ID alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemSubscriptionPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a four-slot array: 0 is the root
        // LinearLayout, 1 the RelativeLayout, 2 the name TextView and 3 the included price
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSubscriptionPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the included binding is local field 0,
        // which is why onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks this binding as the child's container, so the price binding's rebind requests are
        // routed through this one.
        setContainedBinding(this.priceContainerLl);
        setRootTag(root);
        // Schedules the first pass with the all-dirty bit so every view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-dirty bit, and it is part of every mask in executeBindings
                // (0x12, 0x14, 0x18). Assigning rather than OR-ing replaces the field's all-ones
                // start value.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, since its views are not covered by these flags.
        priceContainerLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or the nested binding has its own. The
            // lock is released before the child is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceContainerLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched to setters: 112 for availability, 228 for the plan and 229 for the
        // interval. Any other id returns false so the caller learns the variable isn't in this
        // layout. The boolean cast unboxes, so a Boolean must be passed for 112.
        if (112 == variableId) {
            setIsPriceAvailable((boolean) variable);
        }
        else if (228 == variableId) {
            setSubscriptionPlan((uk.brinerix.template.models.dto.GenericSubscription) variable);
        }
        else if (229 == variableId) {
            setSubscriptionPlanInterval((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPriceAvailable(boolean IsPriceAvailable) {
        // The field is written before the flag is set, so executeBindings, which takes the flags
        // first and reads the fields after, sees the new value. Bit 0x2 feeds only the 0x12
        // visibility mask.
        this.mIsPriceAvailable = IsPriceAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setSubscriptionPlan(@Nullable uk.brinerix.template.models.dto.GenericSubscription SubscriptionPlan) {
        // Bit 0x4 feeds the 0x14 mask, which refreshes both the name text and the nested binding's
        // plan.
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    public void setSubscriptionPlanInterval(@Nullable java.lang.String SubscriptionPlanInterval) {
        // Bit 0x8 feeds only the 0x18 mask, so an interval change leaves the name text and
        // visibility untouched.
        this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        priceContainerLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included price binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangePriceContainerLl((uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceContainerLl(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PriceContainerLl, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the only change handled. It sets 0x1 so hasPendingBindings reports
            // true, and any other fieldId returns false without marking anything.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isPriceAvailableViewVISIBLEViewGONE = 0;
        java.lang.String subscriptionPlanPlanName = null;
        boolean isPriceAvailable = mIsPriceAvailable;
        uk.brinerix.template.models.dto.GenericSubscription subscriptionPlan = mSubscriptionPlan;
        java.lang.String subscriptionPlanInterval = mSubscriptionPlanInterval;

        // Example: after setIsPriceAvailable(false) the flags are 0x2. 0x2 & 0x12 is nonzero, so
        // visibility becomes GONE, while 0x2 & 0x14 and 0x2 & 0x18 are zero, so the text and
        // nested values are left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isPriceAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read isPriceAvailable ? View.VISIBLE : View.GONE
            isPriceAvailableViewVISIBLEViewGONE = ((isPriceAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // A null plan leaves the name null, and that null is what the TextView receives.
                if (subscriptionPlan != null) {
                    // read subscriptionPlan.planName
                    subscriptionPlanPlanName = subscriptionPlan.getPlanName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subscriptionPlanPlanName);
            // The whole plan object is passed on, not just its name.
            this.priceContainerLl.setSubscriptionPlan(subscriptionPlan);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.priceContainerLl.setSubscriptionPlanInterval(subscriptionPlanInterval);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Visibility is set on the included layout's root view, so the whole included block
            // appears or disappears together.
            this.priceContainerLl.getRoot().setVisibility(isPriceAvailableViewVISIBLEViewGONE);
        }
        // Runs last so the values pushed just above are applied to the nested views in this same
        // pass.
        executeBindingsOn(priceContainerLl);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceContainerLl
        flag 1 (0x2L): isPriceAvailable
        flag 2 (0x4L): subscriptionPlan
        flag 3 (0x8L): subscriptionPlanInterval
        flag 4 (0x10L): null
        flag 5 (0x20L): isPriceAvailable ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isPriceAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
