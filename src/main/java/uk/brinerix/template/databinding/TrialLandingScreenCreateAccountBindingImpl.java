/*
 * Concrete binding for trial_landing_screen_create_account. With no variables of its own, its work
 * is wiring and forwarding. mapBindings collects the root, the included layout_fields binding and
 * three TextViews into an array by slot. The constructor hands them to the base class and
 * registers the included binding as contained. After that, invalidation, pending-binding checks,
 * lifecycle owner and execution are all passed on to that child. A single long of dirty bits,
 * guarded by synchronized(this), records whether a rebind is due.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;

public class TrialLandingScreenCreateAccountBindingImpl extends TrialLandingScreenCreateAccountBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Five slots in all. Slot 0 is the root LinearLayout, and slot 1 is the included
        // layout_fields binding, declared by setIncludes under parent slot 0. Slots 2, 3 and 4 are
        // the TextViews listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
                new String[] {"layout_fields"},
                new int[] {1},
                new int[] {R.layout.layout_fields});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_Text, 2);
        sViewsWithIds.put(R.id.create_account_text, 3);
        sViewsWithIds.put(R.id.error_text, 4);
    }

    /**
     * Bit 0x1 means the included binding reported a change, and bit 0x2 is set by invalidateAll.
     * The starting value of -1 marks everything dirty until the constructor's invalidateAll sets
     * the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TrialLandingScreenCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The number 5 passed to mapBindings must match the size given to IncludedLayouts in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TrialLandingScreenCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 covers one tracked field, id 0, the included binding. Slots map
        // as 3 to createAccountText, 4 to errorText, 1 to fieldsContainer and 2 to stepText, in
        // the parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (uk.brinerix.template.databinding.LayoutFieldsBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the child so its changes come back through onFieldChange with local id 0.
        setContainedBinding(this.fieldsContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Runs last because invalidateAll uses fieldsContainer, which the super call has only just
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so one call refreshes the whole screen.
        fieldsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding's own bits are set or the child still has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fieldsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        fieldsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldsContainer((uk.brinerix.template.databinding.LayoutFieldsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all fields, marks 0x1 dirty and returns true. Any other id returns
     * false and asks for no rebind.
     */
    private boolean onChangeFieldsContainer(uk.brinerix.template.databinding.LayoutFieldsBinding FieldsContainer, int fieldId) {
        switch (fieldId) {
            // 0 is the "all fields" id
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
        synchronized(this) {
            // Clears the dirty bits before running the child's bindings, since there is nothing
            // else to bind here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fieldsContainer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
