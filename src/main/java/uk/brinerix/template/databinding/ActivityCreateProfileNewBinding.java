/*
 * Declares typed view fields and bindable text values for the activity_create_profile_new layout,
 * together with static inflate and bind entry points. Views are passed once to the constructor and
 * held in final fields. Text values live in protected fields: the getters read them, and the
 * abstract setters, implemented in a subclass, write them. The inflate and bind methods go through
 * the data binding library, using the default component unless the caller passes one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;

public abstract class ActivityCreateProfileNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the binding object of an included layout rather than a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Button confirmBt;

  @NonNull
  public final RelativeLayout createProfileRl;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextInputEditText emailTiet;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputEditText passwordTiet;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final CircleImageView profileIv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView usernameError;

  @NonNull
  public final TextInputEditText usernameTiet;

  @NonNull
  public final TextInputLayout usernameTil;

  @Bindable
  protected String mUsernameText;

  @Bindable
  protected String mPasswordText;

  @Bindable
  protected String mEmailText;

  @Bindable
  protected String mUsernameErrorText;

  @Bindable
  protected String mPasswordErrorText;

  @Bindable
  protected String mEmailErrorText;

  @Bindable
  protected String mConfirmText;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views must arrive in exactly this parameter order, because subclasses pass them positionally
   * from their binding array.
   */
  protected ActivityCreateProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout, Button confirmBt,
      RelativeLayout createProfileRl, TextView emailError, TextInputEditText emailTiet,
      TextInputLayout emailTil, Guideline guideline1, Guideline guideline2, ImageView imageToolbar,
      TextView passwordError, TextInputEditText passwordTiet, TextInputLayout passwordTil,
      CircleImageView profileIv, androidx.appcompat.widget.Toolbar toolbar, TextView usernameError,
      TextInputEditText usernameTiet, TextInputLayout usernameTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.confirmBt = confirmBt;
    this.createProfileRl = createProfileRl;
    this.emailError = emailError;
    this.emailTiet = emailTiet;
    this.emailTil = emailTil;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageToolbar = imageToolbar;
    this.passwordError = passwordError;
    this.passwordTiet = passwordTiet;
    this.passwordTil = passwordTil;
    this.profileIv = profileIv;
    this.toolbar = toolbar;
    this.usernameError = usernameError;
    this.usernameTiet = usernameTiet;
    this.usernameTil = usernameTil;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; it does not write
   * to the views immediately.
   */
  public abstract void setUsernameText(@Nullable String UsernameText);

  @Nullable
  public String getUsernameText() {
    return mUsernameText;
  }

  public abstract void setPasswordText(@Nullable String PasswordText);

  @Nullable
  public String getPasswordText() {
    return mPasswordText;
  }

  public abstract void setEmailText(@Nullable String EmailText);

  @Nullable
  public String getEmailText() {
    return mEmailText;
  }

  public abstract void setUsernameErrorText(@Nullable String UsernameErrorText);

  @Nullable
  public String getUsernameErrorText() {
    return mUsernameErrorText;
  }

  public abstract void setPasswordErrorText(@Nullable String PasswordErrorText);

  @Nullable
  public String getPasswordErrorText() {
    return mPasswordErrorText;
  }

  public abstract void setEmailErrorText(@Nullable String EmailErrorText);

  @Nullable
  public String getEmailErrorText() {
    return mEmailErrorText;
  }

  public abstract void setConfirmText(@Nullable String ConfirmText);

  @Nullable
  public String getConfirmText() {
    return mConfirmText;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, root becomes the parent of the
   * inflated layout.
   */
  @NonNull
  public static ActivityCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ActivityCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_profile_new and builds the binding for it.
    // The cast holds because that layout id resolves to this binding type.
    return (ActivityCreateProfileNewBinding)ViewDataBinding.<ActivityCreateProfileNewBinding>inflateInternal(inflater, R.layout.activity_create_profile_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching the result anywhere.
   */
  @NonNull
  public static ActivityCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ActivityCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the layout is created detached even though a component is
    // supplied.
    return (ActivityCreateProfileNewBinding)ViewDataBinding.<ActivityCreateProfileNewBinding>inflateInternal(inflater, R.layout.activity_create_profile_new, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_create_profile_new layout; no new
   * views are created.
   */
  @NonNull
  public static ActivityCreateProfileNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ActivityCreateProfileNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited bind helper with the layout id, so the binding is matched to this layout
    // rather than to whatever view is passed.
    return (ActivityCreateProfileNewBinding)bind(component, view, R.layout.activity_create_profile_new);
  }
}
