/*
 * Connects an options group row to four views: a group title, a current-option CoordinatorLayout
 * with its label, and a Guideline. mapBindings fills five slots, with the root at 0 and the ids at
 * 1 to 4. The private constructor hands them up in the order 3, 2, 4, 1. No variables are held, so
 * a binding pass only resets mDirtyFlags.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Binding of list_item_options_group_player_e: the root and four views found by id; no variables.
 */
public class ListItemOptionsGroupPlayerEBindingImpl extends ListItemOptionsGroupPlayerEBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_options_group_title, 1);
        sViewsWithIds.put(R.id.current_option_layout, 2);
        sViewsWithIds.put(R.id.current_option_label, 3);
        // Four ids take slots 1 to 4, which together with the root makes the five slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.middle_guideline, 4);
    }

    private long mDirtyFlags = -1L;

    public ListItemOptionsGroupPlayerEBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots go up in the order 3, 2, 4, 1, so the label comes first and the group title last. A
     * slot number is not an argument position.
     */
    private ListItemOptionsGroupPlayerEBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The layout tag on slot 0 was cleared just above. The root now holds this binding
        // instead.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets to the single bit 0x1 under the lock that executeBindings clears it under.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero until a pass runs, including the pass scheduled by the constructor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the four views; the flag reset is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
