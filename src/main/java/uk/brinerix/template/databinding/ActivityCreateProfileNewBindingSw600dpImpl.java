/*
 * Binds a profile-creation screen layout to seven nullable strings: the password, email and
 * username field texts, their three error texts, and the confirm button text. Each setter stores
 * its string, ORs a dirty bit under the object lock, notifies listeners with the same id that
 * setVariable dispatches on, and requests a rebind. executeBindings later takes and clears the
 * bits and updates only the views whose bits are set. The included background layout is observed
 * as local field 0, and it is invalidated, given the lifecycle owner and executed alongside this
 * binding. The constructor maps views before calling invalidateAll, which queues the first full
 * pass.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityCreateProfileNewBindingSw600dpImpl extends ActivityCreateProfileNewBinding  {

    /**
     * Declares one include, background_layout, placed inside the view at binding index 1 and
     * stored at index 12 of the 19-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {12},
            new int[] {R.layout.background_layout});
        // Views that have ids but no binding expressions are found by id and stored at indices 13
        // to 18, after the indices used by the tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.image_toolbar, 15);
        sViewsWithIds.put(R.id.guideline1, 16);
        sViewsWithIds.put(R.id.guideline2, 17);
        sViewsWithIds.put(R.id.profile_iv, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCreateProfileNewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 19-slot array from the two tables above; the private
        // constructor then reads each view from its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCreateProfileNewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included background binding, which onFieldChange
        // observes as field 0. The casts follow the order of the superclass parameters, so moving
        // a view means changing both its index and its position here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Registering the include as a contained binding ties it to this binding, so its property
        // changes come back through onFieldChange.
        setContainedBinding(this.backgroundLayout);
        // Once mapBindings has located the bound views, each of their tags is reset to null.
        this.confirmBt.setTag(null);
        this.createProfileRl.setTag(null);
        this.emailError.setTag(null);
        this.emailTiet.setTag(null);
        this.emailTil.setTag(null);
        // Index 1 is the parent of the included background layout, and it is kept only in this
        // private field.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.passwordError.setTag(null);
        this.passwordTiet.setTag(null);
        this.passwordTil.setTag(null);
        this.usernameError.setTag(null);
        this.usernameTiet.setTag(null);
        this.usernameTil.setTag(null);
        setRootTag(root);
        // This is called last, so every view is assigned before the first rebind is queued; it
        // also replaces the all-ones initial flags with the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them. 0x100 is part of every mask tested
                // in executeBindings, so the next pass refreshes all seven views even if no setter
                // ran.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so it also rebinds in full.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set, or if the included layout reports pending
            // bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric id to the matching typed setter, and returns false for any
        // other id so the caller can tell the variable does not belong to this layout. A non-null
        // value that is not a String makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (158 == variableId) {
            setPasswordText((String) variable);
        }
        else if (74 == variableId) {
            setEmailErrorText((String) variable);
        }
        else if (51 == variableId) {
            setConfirmText((String) variable);
        }
        else if (157 == variableId) {
            setPasswordErrorText((String) variable);
        }
        else if (253 == variableId) {
            setUsernameText((String) variable);
        }
        else if (75 == variableId) {
            setEmailText((String) variable);
        }
        else if (252 == variableId) {
            setUsernameErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock that
     * executeBindings also takes, notify observers with the id that setVariable maps to this
     * setter, then schedule a rebind. Because the bit is set before requestRebind, the scheduled
     * pass sees the change.
     */
    public void setPasswordText(@Nullable String PasswordText) {
        this.mPasswordText = PasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setEmailErrorText(@Nullable String EmailErrorText) {
        this.mEmailErrorText = EmailErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setConfirmText(@Nullable String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setPasswordErrorText(@Nullable String PasswordErrorText) {
        this.mPasswordErrorText = PasswordErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public void setUsernameText(@Nullable String UsernameText) {
        this.mUsernameText = UsernameText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    public void setEmailText(@Nullable String EmailText) {
        this.mEmailText = EmailText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setUsernameErrorText(@Nullable String UsernameErrorText) {
        this.mUsernameErrorText = UsernameErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    /**
     * The included binding receives the same lifecycle owner, so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included background binding, is observed; any other id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Any change in the include sets bit 0x1. No view mask below tests that bit, but returning
        // true still leads to a pass in which executeBindingsOn runs the included binding.
        switch (fieldId) {
            // any property of the included layout changed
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
        // Flags are copied and cleared under the lock, so a setter that runs while views are being
        // updated sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals. A setter that runs during this pass has already set
        // its bit, so its newer value is applied on the next pass.
        java.lang.String passwordText = mPasswordText;
        java.lang.String confirmText = mConfirmText;
        java.lang.String passwordErrorText = mPasswordErrorText;
        java.lang.String usernameText = mUsernameText;
        java.lang.String emailText = mEmailText;
        java.lang.String usernameErrorText = mUsernameErrorText;
        java.lang.String emailErrorText = mEmailErrorText;

        // Each mask is the variable's bit plus 0x100 for invalidate all. For example, after only
        // setConfirmText the flags are 0x8, so 0x8 & 0x108 is 0x8 and the button text is set,
        // while every other test yields 0 and leaves its view alone.
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBt, confirmText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailError, emailErrorText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameError, usernameErrorText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The email string supplies both the layout hint and, on SDK 4 or later, the edit
            // text's content description; the hint is set on every build.
            if (getBuildSdkInt() >= 4) {
                this.emailTiet.setContentDescription(emailText);
            }
            this.emailTil.setHint(emailText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordError, passwordErrorText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.passwordTiet.setContentDescription(passwordText);
            }
            this.passwordTil.setHint(passwordText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.usernameTiet.setContentDescription(usernameText);
            }
            this.usernameTil.setHint(usernameText);
        }
        // The included binding's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(backgroundLayout);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x100 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): passwordText
        flag 2 (0x4L): emailErrorText
        flag 3 (0x8L): confirmText
        flag 4 (0x10L): passwordErrorText
        flag 5 (0x20L): usernameText
        flag 6 (0x40L): emailText
        flag 7 (0x80L): usernameErrorText
        flag 8 (0x100L): invalidate all
     flag mapping end*/
}
