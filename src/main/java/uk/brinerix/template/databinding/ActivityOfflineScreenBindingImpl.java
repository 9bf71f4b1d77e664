/*
 * Concrete binding for the offline screen that has no variables of its own and mainly keeps its
 * included OfflineTextLayoutBinding in step with itself. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to offlineContainer. A field change
 * reported for that binding sets bit 0x1 here.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOfflineScreenBindingImpl extends ActivityOfflineScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. The view in slot 0 includes offline_text_layout, and that layout's
        // binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"offline_text_layout"},
            new int[] {1},
            new int[] {uk.brinerix.template.R.layout.offline_text_layout});
        // imageView is found by its id and placed in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.imageView, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityOfflineScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (uk.brinerix.template.databinding.OfflineTextLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Links the included binding to this one as its container before the root is tagged and
        // the first full rebind is requested.
        setContainedBinding(this.offlineContainer);
        this.rootOfflineLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full rebind here rewrites every view in the included
        // layout as well.
        offlineContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are zero.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both observe under one owner.
        offlineContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is offlineContainer. Any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineContainer((uk.brinerix.template.databinding.OfflineTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfflineContainer(uk.brinerix.template.databinding.OfflineTextLayoutBinding OfflineContainer, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled; other field ids return
        // false.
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
        synchronized(this) {
            // No view here depends on the flags, so they are only cleared before the included
            // binding runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(offlineContainer);
    }
    /* flag mapping
        flag 0 (0x1L): offlineContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
