/*
 * Binding for the season picker dialog layout. mapBindings fills a four-slot array: slots 1 to 3
 * hold the close button, the seasons list and the title, which go to the base constructor. Slot 0,
 * the root, is only untagged and registered. One dirty flag records whether a rebind is pending;
 * invalidateAll sets it and requests the rebind, and executeBindings clears it.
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
 * Binds layout/dialog_season_picker_details_i. Every view is found by its id; the root carries the layout tag.
 */
public class DialogSeasonPickerDetailsIBindingImpl extends DialogSeasonPickerDetailsIBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.seasons_list, 2);
        // Slots 1 to 3 come after the root's slot 0, so mapBindings is asked for 4 entries.
        sViewsWithIds.put(R.id.seasons_title, 3);
    }

    /**
     * -1L has every bit set. invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings later resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogSeasonPickerDetailsIBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSeasonPickerDetailsIBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Adds nothing to the base behaviour. The layout has no expressions, so a lifecycle owner
        // has nothing here to observe.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
