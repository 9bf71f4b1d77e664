/*
 * Gives typed access to the login form layout: fourteen view references assigned once in the
 * constructor, eleven bindable text inputs, and static factories that inflate or bind
 * layout_login_form. The setters are abstract, so how each string reaches the views is left to a
 * subclass. The getters here only return the protected fields, which stay null until a subclass
 * assigns them. Callers get an instance from inflate or bind and then set the strings they need.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public abstract class LayoutLoginFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPasswordLabelTv;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final Button loginFacebookBt;

  @NonNull
  public final TextView loginTopLabelTv;

  @NonNull
  public final Button loginTwitterBt;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView noAccountLabelTv;

  /**
   * A plain TextView alongside passwordTil; which view shows the password error text is decided by
   * the implementing setter, not here.
   */
  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputEditText passwordTiet;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final Spinner providersSpinner;

  @NonNull
  public final TextView usernameError;

  @NonNull
  public final TextInputEditText usernameTiet;

  @NonNull
  public final TextInputLayout usernameTil;

  /**
   * The bindable fields are protected so that a subclass can assign them in its setters; nothing
   * in this class writes them.
   */
  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mLoginText;

  @Bindable
  protected String mLoginWithFacebookText;

  @Bindable
  protected String mLoginWithTwitterText;

  @Bindable
  protected String mEnterYourCredentialsText;

  @Bindable
  protected String mUsernameText;

  @Bindable
  protected String mPasswordText;

  @Bindable
  protected String mForgotPasswordText;

  @Bindable
  protected String mDontHaveAccountText;

  /**
   * The two error strings are separate inputs from the label strings, so clearing an error does
   * not change the username or password labels.
   */
  @Bindable
  protected String mUsernameErrorText;

  @Bindable
  protected String mPasswordErrorText;

  /**
   * Views arrive in alphabetical order of their field names, not layout order. Several parameters
   * share a type (six TextViews, three Buttons, two edit texts, two text input layouts), so a
   * subclass that swaps two of them would still compile but would wire the wrong views.
   */
  protected LayoutLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPasswordLabelTv, Button loginBt, Button loginFacebookBt,
      TextView loginTopLabelTv, Button loginTwitterBt, ImageView logoImage,
      TextView noAccountLabelTv, TextView passwordError, TextInputEditText passwordTiet,
      TextInputLayout passwordTil, Spinner providersSpinner, TextView usernameError,
      TextInputEditText usernameTiet, TextInputLayout usernameTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordLabelTv = forgotPasswordLabelTv;
    this.loginBt = loginBt;
    this.loginFacebookBt = loginFacebookBt;
    this.loginTopLabelTv = loginTopLabelTv;
    this.loginTwitterBt = loginTwitterBt;
    this.logoImage = logoImage;
    this.noAccountLabelTv = noAccountLabelTv;
    this.passwordError = passwordError;
    this.passwordTiet = passwordTiet;
    this.passwordTil = passwordTil;
    this.providersSpinner = providersSpinner;
    this.usernameError = usernameError;
    this.usernameTiet = usernameTiet;
    this.usernameTil = usernameTil;
  }

  /**
   * Abstract like every setter here, so no field is updated unless the subclass does it.
   */
  public abstract void setClientWebsite(@Nullable String clientWebsite);

  @Nullable
  public String getClientWebsite() {
    // Null until assigned; no default text is supplied in this class.
    return mClientWebsite;
  }

  public abstract void setLoginText(@Nullable String loginText);

  @Nullable
  public String getLoginText() {
    return mLoginText;
  }

  public abstract void setLoginWithFacebookText(@Nullable String loginWithFacebookText);

  @Nullable
  public String getLoginWithFacebookText() {
    return mLoginWithFacebookText;
  }

  public abstract void setLoginWithTwitterText(@Nullable String loginWithTwitterText);

  @Nullable
  public String getLoginWithTwitterText() {
    return mLoginWithTwitterText;
  }

  public abstract void setEnterYourCredentialsText(@Nullable String enterYourCredentialsText);

  @Nullable
  public String getEnterYourCredentialsText() {
    return mEnterYourCredentialsText;
  }

  public abstract void setUsernameText(@Nullable String usernameText);

  @Nullable
  public String getUsernameText() {
    return mUsernameText;
  }

  public abstract void setPasswordText(@Nullable String passwordText);

  @Nullable
  public String getPasswordText() {
    return mPasswordText;
  }

  public abstract void setForgotPasswordText(@Nullable String forgotPasswordText);

  @Nullable
  public String getForgotPasswordText() {
    return mForgotPasswordText;
  }

  public abstract void setDontHaveAccountText(@Nullable String dontHaveAccountText);

  @Nullable
  public String getDontHaveAccountText() {
    return mDontHaveAccountText;
  }

  public abstract void setUsernameErrorText(@Nullable String usernameErrorText);

  @Nullable
  public String getUsernameErrorText() {
    return mUsernameErrorText;
  }

  public abstract void setPasswordErrorText(@Nullable String passwordErrorText);

  @Nullable
  public String getPasswordErrorText() {
    // Returns the stored error text, or null when no error has been set.
    return mPasswordErrorText;
  }

  /**
   * With a null root, LayoutInflater cannot attach the view, so attachToRoot only has an effect
   * when a parent is given.
   */
  @NonNull
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the deprecated overload, so all inflation goes
    // through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component; the overloads that are not
   * deprecated pass the default one.
   */
  @NonNull
  @Deprecated
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginFormBinding>inflateInternal(inflater, R.layout.layout_login_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginFormBinding>inflateInternal(inflater, R.layout.layout_login_form, null, false, component);
  }

  /**
   * Expects the root view of layout_login_form, because the layout id passed below is fixed.
   */
  public static LayoutLoginFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding by layout id and returns a general type, which is cast to
    // this class.
    return (LayoutLoginFormBinding)bind(component, view, R.layout.layout_login_form);
  }
}
