/*
 * Uses a four-bit dirty mask: title 0x1, description 0x2, submit label 0x4, and 0x8 for a full
 * refresh. The constructor maps five views, clears the tags of the four bound ones and invalidates
 * everything. The root RelativeLayout, the two text views and the submit button are found by tag;
 * the close button is found by id. Each setter marks its bit, notifies observers and schedules a
 * rebind, and executeBindings writes only the texts whose bit or 0x8 is set. The close button gets
 * no binding here, so any handler must be attached by the caller through closePopupBt.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class PopupInvalidBiometricAuthLogoutBindingImpl extends PopupInvalidBiometricAuthLogoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close button is found by its id and placed in slot 4, after the tagged views in
        // slots 0 to 3.
        sViewsWithIds.put(R.id.close_popup_bt, 4);
    }
    /**
     * The root RelativeLayout, held privately because the base class does not expose it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PopupInvalidBiometricAuthLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the four tagged views plus the close button found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupInvalidBiometricAuthLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // closePopupBt comes from slot 4 and submit from slot 3, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, and each of the three masks in executeBindings
                // includes 0x8.
                mDirtyFlags = 0x8L;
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
        // Only the three string ids are handled. Any other id, such as the 148 the other popups
        // use for a listener, returns false.
        boolean variableSet = true;
        if (239 == variableId) {
            setTitle((String) variable);
        }
        else if (60 == variableId) {
            setDescription((String) variable);
        }
        else if (224 == variableId) {
            setSubmitLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSubmitLabel(@Nullable String SubmitLabel) {
        this.mSubmitLabel = SubmitLabel;
        synchronized(this) {
            // Bit 0x4 is the submit label, tested together with 0x8 by the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because no observable fields are registered, so this method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // For example, calling setDescription and then setSubmitLabel before a pass leaves 0x6.
        // The 0x9 test fails, while 0xa and 0xc pass, so only the description and the submit label
        // are rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.String submitLabel = mSubmitLabel;
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Writes the label onto the submit Button, which displays text as a TextView subclass;
            // a null label is handed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, submitLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): submitLabel
        flag 3 (0x8L): null
    flag mapping end*/
}
