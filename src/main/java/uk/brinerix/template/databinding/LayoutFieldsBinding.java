/*
 * Declares typed references to the inputs, spinners and error labels of a form layout, along with
 * the bindable variables that feed it: an account, a profile, accessibility ids, label and error
 * strings, and a register flag. Each variable has an abstract setter, left to a generated
 * subclass, and a getter that reads its protected field. Static factories inflate the layout or
 * wrap an existing view. Overloads without a component take DataBindingUtil's default component
 * and forward to the deprecated variants that take one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;

/**
 * Base binding class for the layout_fields layout.
 * Includes factory methods as well as references to child views
 * defined in the layout.
 */
public abstract class LayoutFieldsBinding extends ViewDataBinding {
  /**
   * The reference to the address input
   */
  @NonNull
  public final TextInputLayout addressTextInput;

  /**
   * The reference to the address edit text
   */
  @NonNull
  public final TextInputEditText addressTiet;

  /**
   * The reference to the associated ID error
   */
  @NonNull
  public final TextView associatedIDError;

  /**
   * The reference to the associated ID layout
   */
  @NonNull
  public final LinearLayout associatedIDLayout;

  /**
   * The reference to the associated ID edit text
   */
  @NonNull
  public final TextInputEditText associatedIDTiet;

  /**
   * The reference to the birth date edit text
   */
  @NonNull
  public final TextInputEditText birthDate;

  /**
   * The reference to the birth date input
   */
  @NonNull
  public final TextInputLayout birthDateInputLayout;

  /**
   * The reference to the country spinner
   */
  @NonNull
  public final Spinner countrySpinner;

  /**
   * The reference to the gender spinner
   */
  @NonNull
  public final Spinner genderSpinner;

  /**
   * The reference to the name input
   */
  @NonNull
  public final TextInputLayout nameTextInput;

  /**
   * The reference to the name edit text
   */
  @NonNull
  public final TextInputEditText nameTiet;

  /**
   * The reference to the password error
   */
  @NonNull
  public final TextView passwordError;

  /**
   * The reference to the password edit text
   */
  @NonNull
  public final TextInputEditText passwordTiet;

  /**
   * The reference to the user email error
   */
  @NonNull
  public final TextView userEmailError;

  /**
   * The reference to the username error
   */
  @NonNull
  public final TextView userNameError;

  /**
   * The reference to the username input
   */
  @NonNull
  public final TextInputLayout usernameTextInput;

  /**
   * The reference to the username edit text
   */
  @NonNull
  public final TextInputEditText usernameTiet;

  // variables
  @Bindable
  protected FormFieldsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected AccountInfoResponse.AccountData mAccount;

  @Bindable
  protected String mAddressText;

  @Bindable
  protected String mAssociatedIDErrorText;

  @Bindable
  protected String mAssociatedIDText;

  @Bindable
  protected String mBirthDateText;

  @Bindable
  protected String mFemaleText;

  /**
   * This is a boxed Boolean, so null is a third state besides true and false. Unboxing it without
   * a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsRegister;

  @Bindable
  protected String mMaleText;

  @Bindable
  protected String mNameErrorText;

  @Bindable
  protected String mNameText;

  @Bindable
  protected String mPasswordErrorText;

  @Bindable
  protected String mPasswordText;

  @Bindable
  protected ProfilesResponse.Profile mProfile;

  @Bindable
  protected String mUserEmailErrorText;

  @Bindable
  protected String mUsernameText;

  /**
   * Stores each already resolved view in the order given. The subclass must pass the views in this
   * exact sequence, because several arguments share a type, such as the six edit texts, and a swap
   * would compile but bind the wrong view.
   */
  protected LayoutFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout addressTextInput, TextInputEditText addressTiet,
      TextView associatedIDError, LinearLayout associatedIDLayout,
      TextInputEditText associatedIDTiet, TextInputEditText birthDate,
      TextInputLayout birthDateInputLayout, Spinner countrySpinner, Spinner genderSpinner,
      TextInputLayout nameTextInput, TextInputEditText nameTiet, TextView passwordError,
      TextInputEditText passwordTiet, TextView userEmailError, TextView userNameError,
      TextInputLayout usernameTextInput, TextInputEditText usernameTiet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextInput = addressTextInput;
    this.addressTiet = addressTiet;
    this.associatedIDError = associatedIDError;
    this.associatedIDLayout = associatedIDLayout;
    this.associatedIDTiet = associatedIDTiet;
    this.birthDate = birthDate;
    this.birthDateInputLayout = birthDateInputLayout;
    this.countrySpinner = countrySpinner;
    this.genderSpinner = genderSpinner;
    this.nameTextInput = nameTextInput;
    this.nameTiet = nameTiet;
    this.passwordError = passwordError;
    this.passwordTiet = passwordTiet;
    this.userEmailError = userEmailError;
    this.userNameError = userNameError;
    this.usernameTextInput = usernameTextInput;
    this.usernameTiet = usernameTiet;
  }

  /**
   * The setter is abstract here; storing the value and scheduling the view update are left to the
   * implementing subclass.
   */
  public abstract void setAccessibilityIDs(@Nullable FormFieldsAccessibilityIDs accessibilityIDs);

  /**
   * Returns the field as it stands, which is null until something assigns it.
   */
  @Nullable
  public FormFieldsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * The account and the profile take whole response models, while the other variables are strings
   * or a flag.
   */
  public abstract void setAccount(@Nullable AccountInfoResponse.AccountData account);

  @Nullable
  public AccountInfoResponse.AccountData getAccount() {
    return mAccount;
  }

  public abstract void setAddressText(@Nullable String addressText);

  @Nullable
  public String getAddressText() {
    return mAddressText;
  }

  public abstract void setAssociatedIDErrorText(@Nullable String associatedIDErrorText);

  @Nullable
  public String getAssociatedIDErrorText() {
    return mAssociatedIDErrorText;
  }

  public abstract void setAssociatedIDText(@Nullable String associatedIDText);

  @Nullable
  public String getAssociatedIDText() {
    return mAssociatedIDText;
  }

  public abstract void setBirthDateText(@Nullable String birthDateText);

  @Nullable
  public String getBirthDateText() {
    return mBirthDateText;
  }

  public abstract void setFemaleText(@Nullable String femaleText);

  @Nullable
  public String getFemaleText() {
    return mFemaleText;
  }

  /**
   * Accepts null as well as true and false.
   */
  public abstract void setIsRegister(@Nullable Boolean isRegister);

  @Nullable
  public Boolean getIsRegister() {
    return mIsRegister;
  }

  public abstract void setMaleText(@Nullable String maleText);

  @Nullable
  public String getMaleText() {
    return mMaleText;
  }

  public abstract void setNameErrorText(@Nullable String nameErrorText);

  @Nullable
  public String getNameErrorText() {
    return mNameErrorText;
  }

  public abstract void setNameText(@Nullable String nameText);

  @Nullable
  public String getNameText() {
    return mNameText;
  }

  public abstract void setPasswordErrorText(@Nullable String passwordErrorText);

  @Nullable
  public String getPasswordErrorText() {
    return mPasswordErrorText;
  }

  public abstract void setPasswordText(@Nullable String passwordText);

  @Nullable
  public String getPasswordText() {
    return mPasswordText;
  }

  /**
   * The matching getter returns the field reference directly, without copying it.
   */
  public abstract void setProfile(@Nullable ProfilesResponse.Profile profile);

  @Nullable
  public ProfilesResponse.Profile getProfile() {
    return mProfile;
  }

  public abstract void setUserEmailErrorText(@Nullable String userEmailErrorText);

  @Nullable
  public String getUserEmailErrorText() {
    return mUserEmailErrorText;
  }

  public abstract void setUsernameText(@Nullable String usernameText);

  @Nullable
  public String getUsernameText() {
    return mUsernameText;
  }

  /**
   * Inflates with no parent and without attaching, then returns the binding typed as this class.
   */
  @NonNull
  public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component, which passes the default component
   * here.
   */
  @NonNull
  @Deprecated
  public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutFieldsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fields, null, false, component);
  }

  /**
   * Passing root lets its layout params apply to the inflated view even when attachToRoot is
   * false.
   */
  @NonNull
  public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the component variant above, each naming
   * R.layout.layout_fields.
   */
  @NonNull
  @Deprecated
  public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFieldsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fields, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from layout_fields, using the default component; the view must
   * come from that layout.
   */
  public static LayoutFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base bind with this layout's id and casts the result to this type.
   */
  @Deprecated
  public static LayoutFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFieldsBinding)bind(component, view, R.layout.layout_fields);
  }
}
