/*
 * Implements the new create-profile binding, in which seven text values drive button text, error
 * texts, hints and content descriptions. Each setter sets one bit between 0x2 and 0x80, and
 * invalidateAll sets 0x100. executeBindings takes and clears the bits under the lock, updates only
 * the views whose mask matches, and then runs the included background binding. The constructor
 * maps 19 view slots, hands them to the superclass in its parameter order, keeps one extra bound
 * RelativeLayout privately and ends with invalidateAll.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCreateProfileNewBindingImpl extends ActivityCreateProfileNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots. Index 1, a RelativeLayout kept as mboundView1, contains the included
        // background_layout, whose binding is placed at index 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {11},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views with ids but no expressions fill indices 12 to 18; for example, username_tiet is
        // 18, while usernameTil at 2 carries an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.toolbar, 13);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_toolbar, 14);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline1, 15);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline2, 16);
        sViewsWithIds.put(uk.brinerix.template.R.id.profile_iv, 17);
        sViewsWithIds.put(uk.brinerix.template.R.id.username_tiet, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCreateProfileNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 here must equal the IncludedLayouts size, or indices above the array length would
        // fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCreateProfileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, not index order; the app bar at 12
        // comes first and the root at 0 comes fourth.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Makes the included layout a child binding, so it shares this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.backgroundLayout);
        this.confirmBt.setTag(null);
        this.createProfileRl.setTag(null);
        this.emailError.setTag(null);
        this.emailTiet.setTag(null);
        this.emailTil.setTag(null);
        // This RelativeLayout has no field in the base class, so it is kept here. It is the parent
        // of the include and its tag is cleared like the others.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.passwordError.setTag(null);
        this.passwordTiet.setTag(null);
        this.passwordTil.setTag(null);
        this.usernameError.setTag(null);
        this.usernameTil.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which appears in every mask below, so the next pass rewrites
                // all bound views.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated separately because its flags are not part of
        // mDirtyFlags.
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
        // Pending work in the included layout also counts as pending for this binding.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Seven ids map to the seven setters; for example, 253 goes to setUsernameText and 252 to
        // setUsernameErrorText. Any other id leaves the state untouched and returns false.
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
     * Each setter stores the field first, then sets its bit, notifies listeners under its id and
     * requests a rebind, so the pass that sees the bit reads the new value.
     */
    @Override
    public void setPasswordText(@Nullable String PasswordText) {
        this.mPasswordText = PasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setEmailErrorText(@Nullable String EmailErrorText) {
        this.mEmailErrorText = EmailErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setConfirmText(@Nullable String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setPasswordErrorText(@Nullable String PasswordErrorText) {
        this.mPasswordErrorText = PasswordErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setUsernameText(@Nullable String UsernameText) {
        this.mUsernameText = UsernameText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setEmailText(@Nullable String EmailText) {
        this.mEmailText = EmailText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * 0x80 is the highest variable bit; 0x100 is reserved for invalidateAll.
     */
    @Override
    public void setUsernameErrorText(@Nullable String UsernameErrorText) {
        this.mUsernameErrorText = UsernameErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, backgroundLayout, is observed; any other field id returns false and
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only a change reported with field id 0 sets flag 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so bits set by setters during this pass
        // survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passwordText = mPasswordText;
        java.lang.String confirmText = mConfirmText;
        java.lang.String passwordErrorText = mPasswordErrorText;
        java.lang.String usernameText = mUsernameText;
        java.lang.String emailText = mEmailText;
        java.lang.String usernameErrorText = mUsernameErrorText;
        java.lang.String emailErrorText = mEmailErrorText;
        // Each mask is one variable bit plus 0x100. After only setConfirmText, dirtyFlags is 0x8:
        // 0x108 matches and no other mask does, so only confirmBt changes.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBt, confirmText);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameError, usernameErrorText);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailError, emailErrorText);
        }
        // emailText (flag 6) feeds both the edit field's content description and the layout's
        // hint; 0x140 is flag 6 plus flag 8.
        if ((dirtyFlags & 0x140L) != 0) {

            // The content description is applied only when the build SDK is 4 or higher; the hint
            // is applied regardless.
            if(getBuildSdkInt() >= 4) {
                this.emailTiet.setContentDescription(emailText);
            }
            this.emailTil.setHint(emailText);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordError, passwordErrorText);
        }
        // passwordText follows the same pattern as email, using mask 0x102.
        if ((dirtyFlags & 0x102L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.passwordTiet.setContentDescription(passwordText);
            }
            this.passwordTil.setHint(passwordText);
        }
        // usernameText sets only the hint of usernameTil; no content description is written for
        // the username field.
        if ((dirtyFlags & 0x120L) != 0) {

            this.usernameTil.setHint(usernameText);
        }
        // Runs the included binding on every pass, after this binding's own views have been
        // updated.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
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
        flag 8 (0x100L): null
    flag mapping end*/
}
