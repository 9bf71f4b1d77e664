/*
 * Connects the views of the change-password layout to string values and accessibility ids, so each
 * value change updates only the views that use it. mapBindings finds the views in the inflated
 * tree and fills an array of slots, and the private constructor hands those slots to the abstract
 * parent. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock and
 * asks for a rebind. executeBindings then takes a snapshot of the bits and clears them, pushes
 * each value whose bit or the full-refresh bit 0x200 is set, and finally runs the included
 * background binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    /**
     * Marks the view in slot 1 as the host of the included background_layout, whose own binding
     * goes into slot 10; 15 is the total slot count and must match the count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by resource id, not by a binding tag, go into slots 11 to 14; no expression
     * writes to them, so they are kept only as references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {10},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.image_toolbar, 13);
        sViewsWithIds.put(R.id.title_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * These two TextInputLayouts are not fields of the parent class, so they are held here
     * privately; executeBindings sets their hints from the old- and new-password strings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 15-slot array: tagged views at 0 to 9, the
        // included binding at 10 and the id-only views at 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched children, which is the included background binding, seen
        // as local field 0 in onFieldChange. The null arguments fill the parent fields that this
        // layout does not hold; the sw600dp class passes real views there, so any code that reads
        // those fields must handle null under this layout.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , null
            , null
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , null
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , null
            , null
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[2]
            , null
            );
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding go through this one.
        setContainedBinding(this.backgroundLayout);
        // Clears the tags that mapBindings matched on, so each view's tag is free again after
        // mapping.
        this.changeBt.setTag(null);
        this.changePasswordRl.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.newError.setTag(null);
        this.newPasswordTiet.setTag(null);
        this.oldError.setTag(null);
        this.oldPasswordTiet.setTag(null);
        this.topLabelTv.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Runs only after every field is assigned, so the first executeBindings pushes every
        // value, nulls included, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 appears in every mask in executeBindings (0x208, 0x220, 0x202, 0x204,
                // 0x300, 0x280), so this one bit forces every update; the field is assigned rather
                // than OR-ed because the single-value bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included layout is invalidated too, so that a full refresh also covers its views.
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
        // Pending work in the included binding counts as well, because executeBindings ends by
        // running it.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id selects one setter. An id this layout does not use returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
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
        // The field is written before the bit is set. The lock guards only mDirtyFlags, so
        // executeBindings, which reads the fields after its snapshot, sees this value or a newer
        // one.
        this.mOldPasswordText = OldPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about the change first, then requestRebind schedules
        // executeBindings instead of running it right away.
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
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        // Passes the owner on to the included binding so its observed values follow the same
        // lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included background binding, is watched; any other id returns
        // false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true so a rebind follows; the included
        // layout applies its own values when executeBindingsOn runs at the end of executeBindings.
        switch (fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step; a setter that runs after this sets
            // new bits and asks for another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String oldPasswordText = mOldPasswordText;
        java.lang.String newPasswordText = mNewPasswordText;
        uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String changeButtonText = mChangeButtonText;
        java.lang.String enterPasswordText = mEnterPasswordText;
        java.lang.String errorText = mErrorText;

        java.lang.String accessibilityIDsOldPassword = null;
        java.lang.String accessibilityIDsNewPassword = null;
        java.lang.String accessibilityIDsChangeButton = null;

        // After only setAccessibilityIDs, the bits are 0x8 and 0x8 & 0x208 = 0x8, so the ids are
        // read; if the object is null, all three locals stay null and the content descriptions
        // below are cleared.
        if ((dirtyFlags & 0x208L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.changeButton
                    accessibilityIDsChangeButton = accessibilityIDs.getChangeButton();
                    // read accessibilityIDs.oldPassword
                    accessibilityIDsOldPassword = accessibilityIDs.getOldPassword();
                    // read accessibilityIDs.newPassword
                    accessibilityIDsNewPassword = accessibilityIDs.getNewPassword();
                }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeBt, changeButtonText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // read androidx.databinding.ViewDataBinding.getBuildSdkInt()
            if ((getBuildSdkInt()) >= 4) {
                this.changeBt.setContentDescription(accessibilityIDsChangeButton);
                this.newPasswordTiet.setContentDescription(accessibilityIDsNewPassword);
                this.oldPasswordTiet.setContentDescription(accessibilityIDsOldPassword);
            }
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The hint goes on the TextInputLayout; the edit text inside it only receives a
            // content description.
            this.mboundView3.setHint(oldPasswordText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView6.setHint(newPasswordText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Both error labels show the same text. After only setErrorText the bits are 0x100:
            // 0x100 & 0x300 is nonzero, so these labels update, while 0x100 & 0x280 is zero, so
            // the top label is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newError, errorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldError, errorText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLabelTv, enterPasswordText);
        }
        // The included background binding runs its own pending updates last, in the same pass.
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
