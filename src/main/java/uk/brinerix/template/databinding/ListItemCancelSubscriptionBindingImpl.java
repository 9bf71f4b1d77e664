/*
 * Connects list_item_cancel_subscription's view tree to its binding. mapBindings fills a two-slot
 * array, with the LinearLayout root at 0 and item_cancel_subscription_tv at 1. The TextView in
 * slot 1 is passed up to the base class. With no variables, a binding pass only clears
 * mDirtyFlags.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Binding of list_item_cancel_subscription, the cancel-subscription row of My Account. No variables.
 */
public class ListItemCancelSubscriptionBindingImpl extends ListItemCancelSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // One id'd view takes slot 1. With the root at slot 0, the array size given to mapBindings
        // is 2.
        sViewsWithIds.put(R.id.item_cancel_subscription_tv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemCancelSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCancelSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Keeps the root, slot 0, typed as its LinearLayout. The cast throws if the layout's root
        // is another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        setRootTag(root);
        // mDirtyFlags is declared last in the class, but its initializer has already run once
        // super(...) returned. This call therefore overwrites the all-ones value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings, so the flag is never read
        // half-updated.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids exist, so none is accepted and false is returned for all.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag only; the row's TextView is not written here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
