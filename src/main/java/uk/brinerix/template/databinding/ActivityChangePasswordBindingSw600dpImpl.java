/*
 * Connects the views of the wide-screen change-password layout to string values, so each value
 * change updates only the views that use it. The flow matches the default variant: setters store a
 * value, set a bit in mDirtyFlags under the instance lock and ask for a rebind, and
 * executeBindings takes a snapshot of the bits, clears them and pushes the changed values. This
 * layout adds containers and a profile image that are found by id. It also sets each password
 * field's content description from that field's hint string, not from an accessibility-id object.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ActivityChangePasswordBindingSw600dpImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: tagged views at 0 to 9, the included background binding at 10, and id-only
        // views at 11 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {10},
            new int[] {R.layout.background_layout});
        // These id-only views get no bound values; they are kept so that the parent's fields point
        // at them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.image_toolbar, 13);
        sViewsWithIds.put(R.id.title_tv, 14);
        sViewsWithIds.put(R.id.profile_image_ll, 15);
        sViewsWithIds.put(R.id.uploaded_image_iv, 16);
        sViewsWithIds.put(R.id.fields_container_ll, 17);
        sViewsWithIds.put(R.id.fields_container_fields_ll, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityChangePasswordBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 19-slot array in one walk of the tree; its count must match the
        // one given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every view field of the parent gets a real view here, including the two field
        // containers, both TextInputLayouts and the CircleImageView, which the default variant
        // leaves null.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            );
        // Makes this binding the container of the included background binding, so that binding's
        // rebind requests go through this one.
        setContainedBinding(this.backgroundLayout);
        this.changeBt.setTag(null);
        this.changePasswordRl.setTag(null);
        // Slot 1 is the one view kept privately; it hosts the include and has no bound value.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newError.setTag(null);
        this.newPasswordTiet.setTag(null);
        // The TextInputLayouts are parent fields in this variant, so their mapping tags are
        // cleared here rather than on private fields.
        this.newPasswordTil.setTag(null);
        this.oldError.setTag(null);
        this.oldPasswordTiet.setTag(null);
        this.oldPasswordTil.setTag(null);
        this.topLabelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x200, is part of every mask in executeBindings, so setting only that
                // bit makes the next pass write every value.
                mDirtyFlags = 0x200L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending work also counts, because executeBindings runs it at
        // the end.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not used by this layout return false and change nothing; a value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (147 == variableId) {
            setOldPasswordText((String) variable);
        }
        else if (144 == variableId) {
            setNewPasswordText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs) variable);
        }
        else if (262 == variableId) {
            setVisitText((String) variable);
        }
        else if (35 == variableId) {
            setChangeButtonText((String) variable);
        }
        else if (45 == variableId) {
            setClientWebsite((String) variable);
        }
        else if (78 == variableId) {
            setEnterPasswordText((String) variable);
        }
        else if (85 == variableId) {
            setErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOldPasswordText(@Nullable String OldPasswordText) {
        // The value is stored before its bit is set, so executeBindings, which reads fields after
        // its snapshot, cannot miss it.
        this.mOldPasswordText = OldPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setNewPasswordText(@Nullable String NewPasswordText) {
        this.mNewPasswordText = NewPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    @Override
    public void setVisitText(@Nullable String VisitText) {
        this.mVisitText = VisitText;
    }
    @Override
    public void setChangeButtonText(@Nullable String ChangeButtonText) {
        this.mChangeButtonText = ChangeButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setClientWebsite(@Nullable String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
    }
    @Override
    public void setEnterPasswordText(@Nullable String EnterPasswordText) {
        this.mEnterPasswordText = EnterPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the included background binding, local field 0, is watched; any other id
                // returns false, meaning no rebind is needed.
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-object change in the included binding sets bit 0x1 and returns
                        // true, so a rebind follows.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clearing happen under one lock; later setter calls set fresh
            // bits and ask for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String oldPasswordText = mOldPasswordText;
        java.lang.String newPasswordText = mNewPasswordText;
        java.lang.String changeButtonText = mChangeButtonText;
        java.lang.String enterPasswordText = mEnterPasswordText;
        java.lang.String errorText = mErrorText;

        boolean androidBuildVersionSdkInt1 = false;
        boolean androidBuildVersionSdkInt2 = false;

        // Whether to write the old-password description is worked out first. If only
        // setNewPasswordText ran, the bits are 0x4 and 0x4 & 0x202 = 0, so this flag stays false
        // and getBuildSdkInt is not called.
        androidBuildVersionSdkInt1 = (dirtyFlags & 0x202L) != 0;
        if (androidBuildVersionSdkInt1) {
            // read androidx.databinding.ViewDataBinding.getBuildSdkInt()
            androidBuildVersionSdkInt1 = (getBuildSdkInt()) >= 4;
        } else {
            androidBuildVersionSdkInt1 = false;
        }
        androidBuildVersionSdkInt2 = (dirtyFlags & 0x204L) != 0;
        // The same check for the new-password field: it is true only when bit 0x4 or 0x200 is set
        // and the platform level is at least 4, where View.setContentDescription first exists.
        if (androidBuildVersionSdkInt2) {
            // read androidx.databinding.ViewDataBinding.getBuildSdkInt()
            androidBuildVersionSdkInt2 = (getBuildSdkInt()) >= 4;
        } else {
            androidBuildVersionSdkInt2 = false;
        }

        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeBt, changeButtonText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Both error labels show the same errorText. Bit 0x100 alone updates them, because
            // 0x100 & 0x300 is nonzero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newError, errorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldError, errorText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            if (androidBuildVersionSdkInt2) {
                // The edit text's content description repeats the hint string given to its
                // TextInputLayout on the next line.
                this.newPasswordTiet.setContentDescription(newPasswordText);
            }
            this.newPasswordTil.setHint(newPasswordText);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            if (androidBuildVersionSdkInt1) {
                this.oldPasswordTiet.setContentDescription(oldPasswordText);
            }
            this.oldPasswordTil.setHint(oldPasswordText);
        }
        // The top label updates on bit 0x80 or a full refresh, since the mask 0x280 combines them.
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLabelTv, enterPasswordText);
        }
        // The included binding applies its own pending values last, in the same pass.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): oldPasswordText
        flag 2 (0x4L): newPasswordText
        flag 3 (0x8L): accessibilityIDs
        flag 4 (0x10L): visitText
        flag 5 (0x20L): changeButtonText
        flag 6 (0x40L): clientWebsite
        flag 7 (0x80L): enterPasswordText
        flag 8 (0x100L): errorText
        flag 9 (0x200L): null
    flag mapping end*/
}
