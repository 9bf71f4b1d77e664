/*
 * Binds a layout whose only content is one included layout. It owns no view updates of its own and
 * passes invalidation, the lifecycle owner and binding execution on to the nested layoutPlayerE
 * binding. Its own dirty bits only record that a pass is due; executeBindings clears them and runs
 * the child.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;

public class ActivityPlayerEBindingImpl extends ActivityPlayerEBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include is registered under parent slot 0, the root, and its binding lands in slot
        // 1, so mapBindings needs 2 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_e"},
            new int[] {1},
            new int[] {uk.brinerix.template.R.layout.layout_player_e});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPlayerEBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerEBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0, which onFieldChange routes to the nested
        // binding.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutPlayerEBinding) bindings[1]
            );
        // Registers the nested binding as contained, linking it to this one.
        setContainedBinding(this.layoutPlayerE);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The child is invalidated too because its views are
                // rebound by its own executeBindings.
                mDirtyFlags = 0x2L;
        }
        layoutPlayerE.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (layoutPlayerE.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the included layout follow the same lifecycle.
        layoutPlayerE.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * @return is variables invalidated
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlayerE((uk.brinerix.template.databinding.LayoutPlayerEBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlayerE(LayoutPlayerEBinding LayoutPlayerE, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change, BR._all, sets bit 0x1 and returns true to ask for a
            // rebind; any other field id is ignored.
            case BR._all: {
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
        // The flags are cleared without being read, so every pass runs the child whichever bit was
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's bindings within this pass.
        executeBindingsOn(layoutPlayerE);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPlayerE
        flag 1 (0x2L): null
    flag mapping end*/
}
