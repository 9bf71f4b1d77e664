/*
 * Wires the details container layout to two included bindings, background_layout and
 * offline_text_layout; it has no variables of its own. The constructor maps an eight-slot view
 * array, registers both includes as contained bindings and queues a full pass with invalidateAll.
 * Changes from the includes arrive through onFieldChange as local fields 0 and 1 and set bits 0x1
 * and 0x2. executeBindings clears the bits and runs both included bindings. Lifecycle owner,
 * invalidation and pending-state checks are each forwarded to both includes.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityDetailsContainerBindingImpl extends ActivityDetailsContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly inside view 0, the root, at binding indices 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout", "offline_text_layout"},
            new int[] {1, 2},
            new int[] {R.layout.background_layout, R.layout.offline_text_layout});
        // Views with ids only take indices 3 to 7 of the eight slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image_toolbar, 5);
        sViewsWithIds.put(R.id.details_container, 6);
        sViewsWithIds.put(R.id.loading_container, 7);
    }

    public ActivityDetailsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed includes. Index 0 is the root
        // RelativeLayout, passed in as detailsRl.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (uk.brinerix.template.databinding.OfflineTextLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Each include is registered as a contained binding so that it is tied to this one.
        setContainedBinding(this.backgroundLayout);
        this.detailsRl.setTag(null);
        setContainedBinding(this.offlineContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. With no views of its own to update, the pass it
                // queues only runs the two includes.
                mDirtyFlags = 0x4L;
        }
        backgroundLayout.invalidateAll();
        offlineContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Local bits are checked first, then the background include, then the offline include; the
        // first one with work pending returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (offlineContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        offlineContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the background include and 1 is the offline include; any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOfflineContainer((uk.brinerix.template.databinding.OfflineTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any change in the background include sets bit 0x1 and returns true so that a rebind follows.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            // any property of the included layout changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any change in the offline include sets bit 0x2 and returns true so that a rebind follows.
     */
    private boolean onChangeOfflineContainer(uk.brinerix.template.databinding.OfflineTextLayoutBinding OfflineContainer, int fieldId) {
        switch (fieldId) {
            // any property of the included layout changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No local views depend on the bits, so they are only cleared under the lock before both
        // includes run their own pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(offlineContainer);
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): offlineContainer
        flag 2 (0x4L): invalidate all
     flag mapping end*/
}
