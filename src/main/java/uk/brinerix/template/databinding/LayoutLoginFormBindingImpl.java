/*
 * Binds the login form layout's string variables to its views. Every setter except
 * setClientWebsite stores its value, sets one bit in mDirtyFlags, notifies listeners and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock. It then
 * pushes only the changed values into the views through TextViewBindingAdapter, the LoginUtils
 * margin helpers, the LoginActivity text helpers and the hint setters. Bit 0x800 stands for a full
 * pass, and the constructor sets it through invalidateAll. So the first pass writes every view,
 * including the password-toggle content description that depends on no variable.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.LoginUtils;
import uk.brinerix.template.utils.DataBindingUtils;

/**
 * Concrete binding whose variable values live in the inherited m* fields and whose pending work
 * lives in the dirty mask at the bottom. Setters may set bits at any time, while executeBindings
 * is the only place that reads and clears them.
 */
@SuppressWarnings("unchecked")
public class LayoutLoginFormBindingImpl extends LayoutLoginFormBinding  {

    /**
     * This layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 13 and 14, after the
        // tagged views in slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.providers_spinner, 13);
        sViewsWithIds.put(R.id.logo_image, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLoginFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 15, one slot per view found by tag or by id. The private
        // constructor then reads slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutLoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. The zero local-field
        // count means no observable objects are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Each mapped view's binding tag is cleared once the view has been captured in its field.
        this.forgotPasswordLabelTv.setTag(null);
        this.loginBt.setTag(null);
        this.loginFacebookBt.setTag(null);
        this.loginTopLabelTv.setTag(null);
        this.loginTwitterBt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noAccountLabelTv.setTag(null);
        this.passwordError.setTag(null);
        this.passwordTiet.setTag(null);
        this.passwordTil.setTag(null);
        this.usernameError.setTag(null);
        this.usernameTiet.setTag(null);
        this.usernameTil.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Schedules a full pass right away, so every view is written even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing. Every mask in executeBindings includes 0x800, so any single
        // bits already pending are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generated variable id to its typed setter and returns false for an id this
     * layout does not declare. A non-String value makes the cast throw ClassCastException, while
     * null passes through.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (158 == variableId) {
            setPasswordText((String) variable);
        }
        else if (127 == variableId) {
            setLoginText((String) variable);
        }
        else if (157 == variableId) {
            setPasswordErrorText((String) variable);
        }
        else if (253 == variableId) {
            setUsernameText((String) variable);
        }
        else if (90 == variableId) {
            setForgotPasswordText((String) variable);
        }
        else if (128 == variableId) {
            setLoginWithFacebookText((String) variable);
        }
        else if (79 == variableId) {
            setEnterYourCredentialsText((String) variable);
        }
        else if (70 == variableId) {
            setDontHaveAccountText((String) variable);
        }
        else if (129 == variableId) {
            setLoginWithTwitterText((String) variable);
        }
        else if (45 == variableId) {
            setClientWebsite((String) variable);
        }
        else if (252 == variableId) {
            setUsernameErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordText(@Nullable String PasswordText) {
        // The field is written before its bit is set, so a pass that sees 0x1 also reads the new
        // text. notifyPropertyChanged then informs observers, and requestRebind schedules
        // executeBindings.
        this.mPasswordText = PasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setLoginText(@Nullable String LoginText) {
        this.mLoginText = LoginText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setPasswordErrorText(@Nullable String PasswordErrorText) {
        this.mPasswordErrorText = PasswordErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public void setUsernameText(@Nullable String UsernameText) {
        this.mUsernameText = UsernameText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    public void setForgotPasswordText(@Nullable String ForgotPasswordText) {
        this.mForgotPasswordText = ForgotPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setLoginWithFacebookText(@Nullable String LoginWithFacebookText) {
        this.mLoginWithFacebookText = LoginWithFacebookText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setEnterYourCredentialsText(@Nullable String EnterYourCredentialsText) {
        this.mEnterYourCredentialsText = EnterYourCredentialsText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setDontHaveAccountText(@Nullable String DontHaveAccountText) {
        this.mDontHaveAccountText = DontHaveAccountText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setLoginWithTwitterText(@Nullable String LoginWithTwitterText) {
        this.mLoginWithTwitterText = LoginWithTwitterText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings reads
     * no field for it.
     */
    public void setClientWebsite(@Nullable String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
    }
    /**
     * Uses bit 0x400. No setter here sets bit 0x200, so the masks jump from 0x100 to 0x400.
     */
    public void setUsernameErrorText(@Nullable String UsernameErrorText) {
        this.mUsernameErrorText = UsernameErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no local fields, so there is nothing to react to and no
        // rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. A setter running during this pass
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every branch below uses one consistent value
        // for this pass.
        java.lang.String passwordText = mPasswordText;
        java.lang.String loginText = mLoginText;
        java.lang.String passwordErrorText = mPasswordErrorText;
        java.lang.String usernameText = mUsernameText;
        java.lang.String forgotPasswordText = mForgotPasswordText;
        java.lang.String loginWithFacebookText = mLoginWithFacebookText;
        java.lang.String enterYourCredentialsText = mEnterYourCredentialsText;
        java.lang.String dontHaveAccountText = mDontHaveAccountText;
        java.lang.String loginWithTwitterText = mLoginWithTwitterText;
        java.lang.String usernameErrorText = mUsernameErrorText;

        // Each mask is one variable bit plus 0x800, so a branch runs when its variable changed or
        // on a full pass. Example: after only setUsernameErrorText the mask is 0x400. 0x400 &
        // 0xc00 is non-zero, so usernameError is updated, while 0x400 & 0x810 is zero, so this
        // branch is skipped.
        if ((dirtyFlags & 0x810L) != 0) {
                LoginActivity.setForgotPasswordText(this.forgotPasswordLabelTv, forgotPasswordText);
        }
        if ((dirtyFlags & 0x802L) != 0) {
                // The button takes both its text and its margins from the same loginText value, so
                // the two change together.
                TextViewBindingAdapter.setText(this.loginBt, loginText);
                LoginUtils.setMarginsForLoginBtn(this.loginBt, loginText);
        }
        if ((dirtyFlags & 0x820L) != 0) {
                TextViewBindingAdapter.setText(this.loginFacebookBt, loginWithFacebookText);
        }
        if ((dirtyFlags & 0x840L) != 0) {
                TextViewBindingAdapter.setText(this.loginTopLabelTv, enterYourCredentialsText);
        }
        if ((dirtyFlags & 0x900L) != 0) {
                TextViewBindingAdapter.setText(this.loginTwitterBt, loginWithTwitterText);
        }
        if ((dirtyFlags & 0x880L) != 0) {
                LoginActivity.setDontHaveAccountText(this.noAccountLabelTv, dontHaveAccountText);
        }
        if ((dirtyFlags & 0x804L) != 0) {
                TextViewBindingAdapter.setText(this.passwordError, passwordErrorText);
        }
        // This mask holds only the full-pass bit, because the content description comes from a
        // string resource, not a variable. It is set only after construction or invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
                DataBindingUtils.setShowPasswordContentDescription(this.passwordTiet,
                        this.passwordTiet.getResources().getString(R.string.appium_sign_in_show_password));
        }
        if ((dirtyFlags & 0x801L) != 0) {
                LoginUtils.setMarginsForPassword(this.passwordTiet, passwordText);
                // passwordText serves as the layout's hint and is also passed to the margin
                // helpers for both the field and its layout.
                this.passwordTil.setHint(passwordText);
                LoginUtils.setMarginsForPasswordTiL(this.passwordTil, passwordText);
        }
        // 0xc00 is 0x400, the usernameErrorText bit, combined with the full-pass bit 0x800.
        if ((dirtyFlags & 0xc00L) != 0) {
                TextViewBindingAdapter.setText(this.usernameError, usernameErrorText);
        }
        if ((dirtyFlags & 0x808L) != 0) {
                LoginUtils.setMarginsForUserName(this.usernameTiet, usernameText);
                this.usernameTil.setHint(usernameText);
        }
    }
    // dirty flag: one bit per variable, 0x800L forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
