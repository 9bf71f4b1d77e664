/*
 * Implements the horizontal subscription row: the plan's name goes to itemSubscriptionPlanTv, and
 * both the plan and the interval string are passed on to the included price binding. Each setter
 * ORs in its own dirty bit and requests a rebind. executeBindings takes the bits under the lock,
 * pairs the full-invalidation bit 0x8 with each variable's bit to decide what to push, and then
 * runs the included binding's pending work. The included binding is observed as local field 0, so
 * its changes come back through onFieldChange and set bit 0x1. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also act on the included binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemSubscriptionHorizontalBindingImpl extends ListItemSubscriptionHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, one per bound index. Only slot 0, the root, holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include under the root is placed at binding index 2 and inflated from
        // R.layout.layout_subscription_price, which is why the constructor reads it from
        // bindings[2].
        sIncludes.setIncludes(0, 
            new String[] {"layout_subscription_price"},
            new int[] {2},
            new int[] {R.layout.layout_subscription_price});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.GenericSubscription subscriptionPlan = mSubscriptionPlan;
        java.lang.String subscriptionPlanInterval = mSubscriptionPlanInterval;
        java.lang.String subscriptionPlanPlanName = null;

        // The mask 0xa is 0x2 | 0x8, meaning the plan changed or everything was invalidated. A
        // null plan leaves the name null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (subscriptionPlan != null) {
                    // read subscriptionPlan.planName
                    subscriptionPlanPlanName = subscriptionPlan.getPlanName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.itemSubscriptionAmountTv.setSubscriptionPlan(subscriptionPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubscriptionPlanTv, subscriptionPlanPlanName);
        }
        // The mask 0xc is 0x4 | 0x8. For example, after only setSubscriptionPlanInterval the bits
        // are 0x4. Then 0x4 & 0xa is 0, so the plan block is skipped, while 0x4 & 0xc is 0x4, so
        // the interval is passed on.
        if ((dirtyFlags & 0xcL) != 0) {

                this.itemSubscriptionAmountTv.setSubscriptionPlanInterval(subscriptionPlanInterval);
        }
        // This runs on every pass, so values just passed to the included binding are applied in
        // the same pass. Bit 0x1 by itself selects none of the blocks above.
        executeBindingsOn(itemSubscriptionAmountTv);
    }

    public ListItemSubscriptionHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSubscriptionHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which is the included binding observed as field 0.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Links the included binding to this one, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.itemSubscriptionAmountTv);
        this.itemSubscriptionPlanTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0x8, which satisfies both masks.
                // The included binding is invalidated too, so both rebind fully.
                mDirtyFlags = 0x8L;
        }
        itemSubscriptionAmountTv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (itemSubscriptionAmountTv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 228 and 229 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and a wrong type throws ClassCastException at the cast.
        if (228 == variableId) {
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

    @Override
    public void setSubscriptionPlan(@Nullable uk.brinerix.template.models.dto.GenericSubscription SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlanInterval(@Nullable java.lang.String SubscriptionPlanInterval) {
        this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout follows the same lifecycle as this one.
        itemSubscriptionAmountTv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSubscriptionAmountTv((uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSubscriptionAmountTv(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding ItemSubscriptionAmountTv, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other id is reported as no
            // change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSubscriptionAmountTv
        flag 1 (0x2L): subscriptionPlan
        flag 2 (0x4L): subscriptionPlanInterval
        flag 3 (0x8L): null
    flag mapping end*/
}
