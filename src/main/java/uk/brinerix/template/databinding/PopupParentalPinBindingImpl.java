/*
 * Binds six nullable variables onto a seven-view PIN popup: the cancel, confirm, insert-PIN, hint
 * and error texts, plus an accessibility-IDs object. Each setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock, notifies its numeric property id and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, and writes only the views whose
 * bit or the shared 0x40 bit is set. setVariable routes numeric ids to the same setters. The
 * constructor calls invalidateAll so that the first pass writes every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupParentalPinBindingImpl extends PopupParentalPinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null id table means mapBindings finds all seven views through their binding tags
        // instead of through view ids.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopupParentalPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array, so indices 0 to 6 must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupParentalPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts must follow the superclass parameter
        // order, with index 0 as the root container.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry them once mapped.
        this.mboundView1.setTag(null);
        this.pinErrorTv.setTag(null);
        this.pinTiet.setTag(null);
        this.pinTil.setTag(null);
        this.popupCancel.setTag(null);
        this.popupConfirm.setTag(null);
        this.popupContainer.setTag(null);
        // Links this binding to the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Setting the 0x40 bit makes every mask in executeBindings non-zero, so the first pass
        // writes all views even if no setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops single bits; nothing is lost because 0x40
                // is part of every mask.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial all-ones value, before invalidateAll has narrowed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so a caller can try other bindings. A value
        // of the wrong type throws ClassCastException at the cast.
        if (34 == variableId) {
            setCancelText((String) variable);
        }
        else if (156 == variableId) {
            setParentalPinText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs) variable);
        }
        else if (102 == variableId) {
            setInsertPinText((String) variable);
        }
        else if (51 == variableId) {
            setConfirmText((String) variable);
        }
        else if (159 == variableId) {
            setPinErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelText(@Nullable String CancelText) {
        // The field is written before the flag so that a pass triggered by requestRebind reads the
        // new value.
        this.mCancelText = CancelText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setParentalPinText(@Nullable String ParentalPinText) {
        this.mParentalPinText = ParentalPinText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInsertPinText(@Nullable String InsertPinText) {
        this.mInsertPinText = InsertPinText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setConfirmText(@Nullable String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setPinErrorText(@Nullable String PinErrorText) {
        this.mPinErrorText = PinErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running during this pass sets a fresh
        // bit for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cancelText = mCancelText;
        java.lang.String parentalPinText = mParentalPinText;
        uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String insertPinText = mInsertPinText;
        java.lang.String confirmText = mConfirmText;
        java.lang.String pinErrorText = mPinErrorText;

        // Example: after only setCancelText, dirtyFlags is 0x1, so 0x1 & 0x41 is 0x1 and only the
        // cancel text is written; 0x1 & 0x42 is 0, so the hint is skipped.
        long dirtyFlagsCancelText = dirtyFlags & 0x41L;
        long dirtyFlagsParentalPinText = dirtyFlags & 0x42L;
        long dirtyFlagsAccessibilityIDs = dirtyFlags & 0x44L;
        java.lang.String accessibilityIDsTitle = null;
        java.lang.String accessibilityIDsTextInput = null;
        java.lang.String accessibilityIDsCancelButton = null;
        java.lang.String accessibilityIDsAcceptButton = null;
        long dirtyFlagsConfirmText = dirtyFlags & 0x50L;
        long dirtyFlagsPinErrorText = dirtyFlags & 0x60L;
        long dirtyFlagsInsertPinText = dirtyFlags & 0x48L;

        if ((dirtyFlagsAccessibilityIDs != 0) && (accessibilityIDs != null)) {
            // read accessibilityIDs.title
            accessibilityIDsTitle = accessibilityIDs.getTitle();
            // read accessibilityIDs.textInput
            accessibilityIDsTextInput = accessibilityIDs.getTextInput();
            // read accessibilityIDs.cancelButton
            accessibilityIDsCancelButton = accessibilityIDs.getCancelButton();
            // read accessibilityIDs.acceptButton
            accessibilityIDsAcceptButton = accessibilityIDs.getAcceptButton();
        }

        if (dirtyFlagsInsertPinText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, insertPinText);
        }
        // Both conditions are needed: the accessibility bit or the 0x40 bit must be set, and the
        // build SDK check must pass.
        if ((dirtyFlagsAccessibilityIDs != 0) && (getBuildSdkInt() >= 4)) {
            // api target 4

            this.mboundView1.setContentDescription(accessibilityIDsTitle);
            this.pinTiet.setContentDescription(accessibilityIDsTextInput);
            this.popupCancel.setContentDescription(accessibilityIDsCancelButton);
            this.popupConfirm.setContentDescription(accessibilityIDsAcceptButton);
        }
        if (dirtyFlagsPinErrorText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinErrorTv, pinErrorText);
        }
        if (dirtyFlagsParentalPinText != 0) {
            // The hint goes on the TextInputLayout wrapper, not on the edit text inside it.
            this.pinTil.setHint(parentalPinText);
        }
        if (dirtyFlagsCancelText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupCancel, cancelText);
        }
        if (dirtyFlagsConfirmText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupConfirm, confirmText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelText
        flag 1 (0x2L): parentalPinText
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): insertPinText
        flag 4 (0x10L): confirmText
        flag 5 (0x20L): pinErrorText
        flag 6 (0x40L): null
    flag mapping end*/
}
