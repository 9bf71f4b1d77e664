/*
 * Concrete binding for the settings buttons layout, which has no variables or expressions. The
 * constructor maps the layout's views into an eight-slot array, with slot 0 for the container and
 * slots 1 to 7 from the ID table. It then passes them to the parent class, tags the root and
 * requests a first rebind. Its dirty flag goes through a fixed cycle: all bits set by the field
 * initializer, 0x1 after invalidateAll in the constructor, and 0 once executeBindings runs, which
 * binds nothing.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class DialogFragmentLivePlayerSettingsButtonsBindingImpl extends DialogFragmentLivePlayerSettingsButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array mapBindings returns; for example,
        // select_favourites_button lands in slot 7, which the constructor casts to the Button
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_all_container_button, 1);
        sViewsWithIds.put(R.id.view_all_label, 2);
        sViewsWithIds.put(R.id.view_all_check_icon, 3);
        sViewsWithIds.put(R.id.view_favourites_container_button, 4);
        sViewsWithIds.put(R.id.view_favourites_label, 5);
        sViewsWithIds.put(R.id.view_favourites_check_icon, 6);
        sViewsWithIds.put(R.id.select_favourites_button, 7);
    }

    public DialogFragmentLivePlayerSettingsButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLivePlayerSettingsButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says the layout observes no local fields, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[7]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.buttonsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the other reads and writes of mDirtyFlags, all of which synchronize
        // on this.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
