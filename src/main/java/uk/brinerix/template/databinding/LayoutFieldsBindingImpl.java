/*
 * Binds a form layout of text inputs, error labels and spinners to sixteen settable values, and
 * writes them into hints, texts, content descriptions and visibility. Most setters store their
 * value, set one bit in mDirtyFlags under the instance lock, and call requestRebind.
 * executeBindings later takes and clears those bits and touches only the views whose mask matches.
 * Bit 0x10000 is set by invalidateAll and is part of every mask, so the constructor's call to
 * invalidateAll makes the first pass write every bound view. Some values are derived before use:
 * profile.master decides one layout's visibility, isRegister decides another's plus the root
 * margin, and a missing account birth date becomes empty text.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class LayoutFieldsBindingImpl extends LayoutFieldsBinding  {

    /**
     * No included layouts, so mapBindings resolves views only from this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than by a binding tag.
     * The constructor reads slots 17, 18 and 19 as the associated-ID LinearLayout and the two
     * spinners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.associatedID_layout, 17);
        sViewsWithIds.put(R.id.gender_spinner, 18);
        sViewsWithIds.put(R.id.country_spinner, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Layout at slot 10; its hint is associatedIDText and it is shown only when profile.master is
     * 1.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    /**
     * Layout at slot 7; its hint is passwordText and it is shown only when isRegister is true.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;

    /**
     * mapBindings walks the root and fills a 20-element array, slots 0 to 19; slot 0 is the root
     * LinearLayout and the id map places the three id-only views at 17 to 19.
     */
    public LayoutFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the located views to the superclass in the order its constructor declares them. A
     * local field count of 0 means no observable objects are tracked, which matches onFieldChange
     * always returning false.
     */
    private LayoutFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Once mapBindings has located the views, their tags are reset to null.
        this.addressTextInput.setTag(null);
        this.addressTiet.setTag(null);
        this.associatedIDError.setTag(null);
        this.associatedIDTiet.setTag(null);
        this.birthDate.setTag(null);
        this.birthDateInputLayout.setTag(null);
        // The root and the two layouts that have no public field are kept privately here, because
        // executeBindings still writes to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nameTextInput.setTag(null);
        this.nameTiet.setTag(null);
        this.passwordError.setTag(null);
        this.passwordTiet.setTag(null);
        this.userEmailError.setTag(null);
        this.userNameError.setTag(null);
        this.usernameTextInput.setTag(null);
        this.usernameTiet.setTag(null);
        // Registers this binding on the root view so that the binding can be found again from that
        // view.
        setRootTag(root);
        // Must come last: the views above have to be assigned before the first rebind reads them.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them. 0x10000 lies inside every mask tested in
     * executeBindings, so the next pass rewrites every view. requestRebind only schedules that
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a setter or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter; each id is the same one that setter passes
     * to notifyPropertyChanged. A value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (249 == variableId) {
            setUserEmailErrorText((String) variable);
        }
        else if (165 == variableId) {
            setProfile((uk.brinerix.template.models.dto.ProfilesResponse.Profile) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs) variable);
        }
        else if (10 == variableId) {
            setAddressText((String) variable);
        }
        else if (89 == variableId) {
            setFemaleText((String) variable);
        }
        else if (20 == variableId) {
            setAssociatedIDText((String) variable);
        }
        else if (158 == variableId) {
            setPasswordText((String) variable);
        }
        else if (24 == variableId) {
            setBirthDateText((String) variable);
        }
        else if (113 == variableId) {
            setIsRegister((Boolean) variable);
        }
        else if (143 == variableId) {
            setNameText((String) variable);
        }
        else if (132 == variableId) {
            setMaleText((String) variable);
        }
        else if (157 == variableId) {
            setPasswordErrorText((String) variable);
        }
        else if (253 == variableId) {
            setUsernameText((String) variable);
        }
        else if (19 == variableId) {
            setAssociatedIDErrorText((String) variable);
        }
        else if (3 == variableId) {
            setAccount((uk.brinerix.template.models.dto.AccountInfoResponse.AccountData) variable);
        }
        else if (142 == variableId) {
            setNameErrorText((String) variable);
        }
        else {
            // An unknown id stores nothing and returns false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: this sets bit 0x1. On the next pass, 0x1 & 0x10001 is nonzero, so only
     * userEmailError's text is rewritten. The other blocks' masks do not include 0x1 and are
     * skipped.
     */
    public void setUserEmailErrorText(@Nullable String UserEmailErrorText) {
        this.mUserEmailErrorText = UserEmailErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass re-read master, name and email. That updates slot 10's
     * visibility and the texts of nameTiet, passwordTiet and usernameTiet.
     */
    public void setProfile(@Nullable uk.brinerix.template.models.dto.ProfilesResponse.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes the content descriptions of the name, password and username fields and the
     * show-password description.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setAddressText(@Nullable String AddressText) {
        this.mAddressText = AddressText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setFemaleText(@Nullable String FemaleText) {
        this.mFemaleText = FemaleText;
    }
    public void setAssociatedIDText(@Nullable String AssociatedIDText) {
        this.mAssociatedIDText = AssociatedIDText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPasswordText(@Nullable String PasswordText) {
        this.mPasswordText = PasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setBirthDateText(@Nullable String BirthDateText) {
        this.mBirthDateText = BirthDateText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Null is accepted; executeBindings unboxes it with safeUnbox, which turns null into false, so
     * a null value hides slot 7.
     */
    public void setIsRegister(@Nullable Boolean IsRegister) {
        this.mIsRegister = IsRegister;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setNameText(@Nullable String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public void setMaleText(@Nullable String MaleText) {
        this.mMaleText = MaleText;
    }
    public void setPasswordErrorText(@Nullable String PasswordErrorText) {
        this.mPasswordErrorText = PasswordErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public void setUsernameText(@Nullable String UsernameText) {
        this.mUsernameText = UsernameText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    public void setAssociatedIDErrorText(@Nullable String AssociatedIDErrorText) {
        this.mAssociatedIDErrorText = AssociatedIDErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 drives the address, associated-ID and birth-date texts through the derivation
     * chain in executeBindings.
     */
    public void setAccount(@Nullable uk.brinerix.template.models.dto.AccountInfoResponse.AccountData Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setNameErrorText(@Nullable String NameErrorText) {
        this.mNameErrorText = NameErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    /**
     * Applies every pending change in one pass. Derived values are computed first into locals, and
     * then each view group is written only if its bit, or the full-refresh bit 0x10000, is in the
     * snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setter that runs during this pass
        // marks its bit again for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass sees the same values.
        java.lang.String userEmailErrorText = mUserEmailErrorText;
        uk.brinerix.template.models.dto.ProfilesResponse.Profile profile = mProfile;
        uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String addressText = mAddressText;
        java.lang.String associatedIDText = mAssociatedIDText;
        java.lang.String passwordText = mPasswordText;
        java.lang.String birthDateText = mBirthDateText;
        java.lang.Boolean isRegister = mIsRegister;
        java.lang.String nameText = mNameText;
        java.lang.String passwordErrorText = mPasswordErrorText;
        java.lang.String usernameText = mUsernameText;
        java.lang.String associatedIDErrorText = mAssociatedIDErrorText;
        uk.brinerix.template.models.dto.AccountInfoResponse.AccountData account = mAccount;
        java.lang.String nameErrorText = mNameErrorText;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRegister = false;
        int profileMaster = 0;
        boolean profileMasterInt1 = false;
        int profileMasterInt1ViewVISIBLEViewGONE = 0;
        java.lang.String profileName = null;
        java.lang.String profileEmail = null;
        java.lang.String formFieldsAccessibilityIDsEmail = null;
        java.lang.String formFieldsAccessibilityIDsName = null;
        java.lang.String formFieldsAccessibilityIDsShowPassword = null;
        java.lang.String formFieldsAccessibilityIDsPassword = null;
        int mboundView7AndroidVisibilityIsRegisterViewVISIBLEVISIBLEGONE = 0;
        boolean accountNull = false;
        java.lang.String accountAddress = null;
        java.lang.String accountAssociatedID = null;
        java.lang.String accountBirthDate = null;
        java.lang.String accountBirthDate_1 = null;
        boolean accountBirthDateIsEmpty = false;
        boolean accountNullAccountBirthDateIsEmpty = false;
        java.lang.String accountNullAccountBirthDateIsEmptyAccountBirthDate = null;

        // With a null profile, master keeps its default 0, so the slot 10 layout becomes GONE, and
        // name and email stay null.
        if ((dirtyFlags & 0x10002L) != 0) {

                if (profile != null) {
                    // read profile.master
                    profileMaster = profile.getMaster();
                    // read profile.email
                    profileEmail = profile.getEmail();
                    // read profile.name
                    profileName = profile.getName();
                }

                // read profile.master == 1
                profileMasterInt1 = (profileMaster) == (1);
            // Records which branch the comparison took by setting extra bits in the local snapshot
            // only. mDirtyFlags is not changed.
            if((dirtyFlags & 0x10002L) != 0) {
                if(profileMasterInt1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read profile.master == 1 ? VISIBLE : GONE
                profileMasterInt1ViewVISIBLEViewGONE = profileMasterInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With null accessibilityIDs, all four description strings stay null and are written as
        // null.
        if ((dirtyFlags & 0x10004L) != 0) {

                if (accessibilityIDs != null) {
                    // read accessibilityIDs.email
                    formFieldsAccessibilityIDsEmail = accessibilityIDs.getEmail();
                    // read accessibilityIDs.name
                    formFieldsAccessibilityIDsName = accessibilityIDs.getName();
                    // read accessibilityIDs.showPassword
                    formFieldsAccessibilityIDsShowPassword = accessibilityIDs.getShowPassword();
                    // read accessibilityIDs.password
                    formFieldsAccessibilityIDsPassword = accessibilityIDs.getPassword();
                }
        }
        // safeUnbox maps null to false. Example: isRegister null gives GONE for slot 7 and false
        // for the margin call.
        if ((dirtyFlags & 0x10100L) != 0) {

                // read isRegister.booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxIsRegister = androidx.databinding.ViewDataBinding.safeUnbox(isRegister);
            if((dirtyFlags & 0x10100L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsRegister) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read isRegister.booleanValue() ? VISIBLE : GONE
                mboundView7AndroidVisibilityIsRegisterViewVISIBLEVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxIsRegister ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The account block computes accountNull first, because the birth-date steps below branch
        // on it.
        if ((dirtyFlags & 0x14000L) != 0) {

                // read account == null
                accountNull = (account) == (null);
            // Sets 0x800000 only for a non-null account. That bit is what allows the birth-date
            // read at the next block, so a null account never has its getter called.
            if((dirtyFlags & 0x14000L) != 0) {
                if(accountNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                if (account != null) {
                    // read account.address
                    accountAddress = account.getAddress();
                    // read account.associatedID
                    accountAssociatedID = account.getAssociatedID();
                }
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                if (account != null) {
                    // read account.birthDate
                    accountBirthDate = account.getBirthDate();
                }

                // read account.birthDate.isEmpty()
                accountBirthDateIsEmpty = (accountBirthDate != null) ? accountBirthDate.isEmpty() : false;
        }
        // True when there is no account or the birth date is empty; either case leads to empty
        // text.
        if ((dirtyFlags & 0x14000L) != 0) {

                // read account == null ? true : account.birthDate.isEmpty()
                accountNullAccountBirthDateIsEmpty = (accountNull) ? (true) : (accountBirthDateIsEmpty);
            // 0x200000 is set only for a non-empty birth date, and only then does the next block
            // read the birth date a second time.
            if((dirtyFlags & 0x14000L) != 0) {
                if(accountNullAccountBirthDateIsEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                if (account != null) {
                    // read account.birthDate
                    accountBirthDate_1 = account.getBirthDate();
                }
        }
        // Example: a null account gives "", an account with birth date "" gives "", and an account
        // with a non-empty birth date gives that birth date as the text.
        if ((dirtyFlags & 0x14000L) != 0) {

                // empty text when there is no account or no birth date
                accountNullAccountBirthDateIsEmptyAccountBirthDate = (accountNullAccountBirthDateIsEmpty) ? ("") : (accountBirthDate_1);
        }

        // Runs on an addressText change (0x8) or a full refresh (0x10000).
        if ((dirtyFlags & 0x10008L) != 0) {

            this.addressTextInput.setHint(addressText);
            // Content descriptions are set only when getBuildSdkInt reports at least 4.
            if (getBuildSdkInt() >= 4) {
                this.addressTiet.setContentDescription(addressText);
                this.birthDate.setContentDescription(addressText);
            }
        }
        // The account texts are written together whenever the account changes.
        if ((dirtyFlags & 0x14000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTiet, accountAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associatedIDTiet, accountAssociatedID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDate, accountNullAccountBirthDateIsEmptyAccountBirthDate);
        }
        if ((dirtyFlags & 0x12000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associatedIDError, associatedIDErrorText);
        }
        // associatedIDText is both the content description of associatedIDTiet and the hint of the
        // slot 10 layout.
        if ((dirtyFlags & 0x10020L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.associatedIDTiet.setContentDescription(associatedIDText);
            }
            this.mboundView10.setHint(associatedIDText);
        }
        if ((dirtyFlags & 0x10080L) != 0) {

            this.birthDateInputLayout.setHint(birthDateText);
        }
        // The same unboxed flag drives the root margin helper and slot 7's visibility, so the two
        // always agree.
        if ((dirtyFlags & 0x10100L) != 0) {

            uk.brinerix.template.mvp.register.RegistrationUtilsKt.setUserInputFieldsMargin(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsRegister);
            this.mboundView7.setVisibility(mboundView7AndroidVisibilityIsRegisterViewVISIBLEVISIBLEGONE);
        }
        // Visibility and the three texts come from the same profile snapshot taken above.
        if ((dirtyFlags & 0x10002L) != 0) {

            this.mboundView10.setVisibility(profileMasterInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTiet, profileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTiet, profileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTiet, profileEmail);
        }
        if ((dirtyFlags & 0x10040L) != 0) {

            this.mboundView7.setHint(passwordText);
        }
        if ((dirtyFlags & 0x10200L) != 0) {

            this.nameTextInput.setHint(nameText);
        }
        if ((dirtyFlags & 0x10004L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.nameTiet.setContentDescription(formFieldsAccessibilityIDsName);
                this.passwordTiet.setContentDescription(formFieldsAccessibilityIDsPassword);
                this.usernameTiet.setContentDescription(formFieldsAccessibilityIDsEmail);
            }
            // Called outside the SDK check, so it also runs when the level is below 4.
            uk.brinerix.template.utils.DataBindingUtils.setShowPasswordContentDescription(this.passwordTiet, formFieldsAccessibilityIDsShowPassword);
        }
        // Each error label has its own bit, so changing one error text leaves the other labels
        // untouched.
        if ((dirtyFlags & 0x10800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordError, passwordErrorText);
        }
        if ((dirtyFlags & 0x10001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmailError, userEmailErrorText);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameError, nameErrorText);
        }
        if ((dirtyFlags & 0x11000L) != 0) {

            this.usernameTextInput.setHint(usernameText);
        }
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind; updates come
     * only through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userEmailErrorText
        flag 1 (0x2L): profile
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): addressText
        flag 4 (0x10L): femaleText
        flag 5 (0x20L): associatedIDText
        flag 6 (0x40L): passwordText
        flag 7 (0x80L): birthDateText
        flag 8 (0x100L): isRegister
        flag 9 (0x200L): nameText
        flag 10 (0x400L): maleText
        flag 11 (0x800L): passwordErrorText
        flag 12 (0x1000L): usernameText
        flag 13 (0x2000L): associatedIDErrorText
        flag 14 (0x4000L): account
        flag 15 (0x8000L): nameErrorText
        flag 16 (0x10000L): null
        flag 17 (0x20000L): profile.master == 1 ? VISIBLE : GONE
        flag 18 (0x40000L): profile.master == 1 ? VISIBLE : GONE
        flag 19 (0x80000L): isRegister.booleanValue() ? VISIBLE : GONE
        flag 20 (0x100000L): isRegister.booleanValue() ? VISIBLE : GONE
        flag 21 (0x200000L): account == null || account.birthDate.isEmpty() ? "" : account.birthDate
        flag 22 (0x400000L): account == null || account.birthDate.isEmpty() ? "" : account.birthDate
        flag 23 (0x800000L): account == null ? true : account.birthDate.isEmpty()
        flag 24 (0x1000000L): account == null ? true : account.birthDate.isEmpty()
    flag mapping end*/
}
