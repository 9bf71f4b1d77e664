/*
 * Binds the API picker fragment layout. A static table gives each view that has an id a slot, and
 * mapBindings fills a five-slot array from the root view. The private constructor then hands slots
 * 1 to 4 to the base class fields. A presenter can be supplied through setVariable or
 * setPresenter. Rebinding is driven by the mDirtyFlags word: invalidateAll sets it and
 * executeBindings clears it.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.apiPicker.ApiPickerPresenter;

public class FragmentApiPickerBindingImpl extends FragmentApiPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; slot 0 is reserved for the
        // root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_til, 1);
        sViewsWithIds.put(R.id.search_tiet, 2);
        sViewsWithIds.put(R.id.api_list, 3);
        sViewsWithIds.put(R.id.loading_container, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentApiPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root at slot 0 plus the four views with ids, so every index the
        // private constructor casts lies inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentApiPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets, so hasPendingBindings stays true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 163: presenter variable
        if (163 == variableId) {
            setPresenter((ApiPickerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ApiPickerPresenter Presenter) {
        // Only the field is written: no dirty bit is raised and executeBindings reads nothing, so
        // no view changes here.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so binding consists only of clearing the flags that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
