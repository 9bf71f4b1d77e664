/*
 * Declares the typed handle for the activity_change_password layout. Its public final fields hold
 * the views, plus the included background binding, that a subclass constructor hands in. Eight
 * @Bindable fields hold the layout variables; each has an abstract setter left to a subclass and a
 * getter that returns the field as stored. The static inflate and bind methods route through
 * ViewDataBinding with R.layout.activity_change_password, and the overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds the binding of an included layout rather than a view, so the included views are reached
   * through it.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Button changeBt;

  @NonNull
  public final RelativeLayout changePasswordRl;

  @NonNull
  public final LinearLayout fieldsContainerFieldsLl;

  @NonNull
  public final LinearLayout fieldsContainerLl;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final TextView newError;

  @NonNull
  public final TextInputEditText newPasswordTiet;

  @NonNull
  public final TextInputLayout newPasswordTil;

  @NonNull
  public final TextView oldError;

  @NonNull
  public final TextInputEditText oldPasswordTiet;

  @NonNull
  public final TextInputLayout oldPasswordTil;

  @NonNull
  public final LinearLayout profileImageLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topLabelTv;

  @NonNull
  public final CircleImageView uploadedImageIv;

  @Bindable
  protected String mEnterPasswordText;

  @Bindable
  protected String mOldPasswordText;

  @Bindable
  protected String mNewPasswordText;

  @Bindable
  protected String mChangeButtonText;

  @Bindable
  protected String mVisitText;

  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mErrorText;

  @Bindable
  protected ChangePasswordOrPinAccessibilityIDs mAccessibilityIDs;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes the observed-field slots a
   * subclass may use; every view argument is stored unchanged, so the subclass decides which
   * inflated view each field gets.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout, Button changeBt,
      RelativeLayout changePasswordRl, LinearLayout fieldsContainerFieldsLl,
      LinearLayout fieldsContainerLl, ImageView imageToolbar, TextView newError,
      TextInputEditText newPasswordTiet, TextInputLayout newPasswordTil, TextView oldError,
      TextInputEditText oldPasswordTiet, TextInputLayout oldPasswordTil,
      LinearLayout profileImageLl, TextView titleTv, Toolbar toolbar, TextView topLabelTv,
      CircleImageView uploadedImageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.changeBt = changeBt;
    this.changePasswordRl = changePasswordRl;
    this.fieldsContainerFieldsLl = fieldsContainerFieldsLl;
    this.fieldsContainerLl = fieldsContainerLl;
    this.imageToolbar = imageToolbar;
    this.newError = newError;
    this.newPasswordTiet = newPasswordTiet;
    this.newPasswordTil = newPasswordTil;
    this.oldError = oldError;
    this.oldPasswordTiet = oldPasswordTiet;
    this.oldPasswordTil = oldPasswordTil;
    this.profileImageLl = profileImageLl;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topLabelTv = topLabelTv;
    this.uploadedImageIv = uploadedImageIv;
  }

  /**
   * Left abstract, so whether setting this marks views dirty depends on the subclass; this class
   * only hands the stored field back through getEnterPasswordText.
   */
  public abstract void setEnterPasswordText(@Nullable String enterPasswordText);

  @Nullable
  public String getEnterPasswordText() {
    return mEnterPasswordText;
  }

  public abstract void setOldPasswordText(@Nullable String oldPasswordText);

  @Nullable
  public String getOldPasswordText() {
    return mOldPasswordText;
  }

  public abstract void setNewPasswordText(@Nullable String newPasswordText);

  @Nullable
  public String getNewPasswordText() {
    return mNewPasswordText;
  }

  public abstract void setChangeButtonText(@Nullable String changeButtonText);

  @Nullable
  public String getChangeButtonText() {
    return mChangeButtonText;
  }

  public abstract void setVisitText(@Nullable String visitText);

  @Nullable
  public String getVisitText() {
    return mVisitText;
  }

  public abstract void setClientWebsite(@Nullable String clientWebsite);

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setAccessibilityIDs(
      @Nullable ChangePasswordOrPinAccessibilityIDs accessibilityIDs);

  @Nullable
  public ChangePasswordOrPinAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Callers that pass no component get whatever DataBindingUtil currently holds as its default.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_change_password with root as parent, adds it to root only
    // when attachToRoot is true, and returns the binding created for that view.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is never attached; the component again comes from
    // DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for root and false for attachToRoot leaves the caller to add the returned root
    // view to a parent.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * For a view that is already inflated; the view should come from activity_change_password, since
   * the result is cast to this type.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind is given the layout id so it builds the binding for that layout;
    // the cast holds only when the view was inflated from activity_change_password.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
