/*
 * Concrete binding for the dynamic settings layout, with one variable: the button-container string
 * of a SettingsAccessibilityIDs becomes the RecyclerView's content description.
 * setAccessibilityIDs sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings reruns the
 * description whenever either bit is set.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FragmentSettingsDynamicContentBindingImpl extends FragmentSettingsDynamicContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The logo view is looked up by its id and stored at index 2 of the bindings array; no
        // expression targets it, so it has no dirty bit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image_view, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSettingsDynamicContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has three slots: 0 is the root RelativeLayout, 1 the RecyclerView and 2 the
        // logo ImageView. The super call passes them as logo first, then RecyclerView.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsDynamicContentBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bits, which is enough because 0x2 alone satisfies
            // the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is known here; any other id leaves the state untouched and returns
        // false.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccessibilityIDs(
            @Nullable uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps the bit of a setter that runs at the
            // same time for the following pass.
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String accessibilityIDsButtonContainer = null;

        // 0x3 is the accessibilityIDs bit plus the full-refresh bit; when accessibilityIDs is null
        // the description is set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (accessibilityIDs != null) {
                // read accessibilityIDs.buttonContainer
                accessibilityIDsButtonContainer = accessibilityIDs.getButtonContainer();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.settingsRv.setContentDescription(accessibilityIDsButtonContainer);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): accessibilityIDs
        flag 1 (0x2L): null
    flag mapping end*/
}
