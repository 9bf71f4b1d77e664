/*
 * Declares the view fields and five bindable strings (title, description, email label, email error
 * and submit label) for the popup_forgot_password layout. It also provides static factories that
 * inflate or bind that layout. A concrete subclass implements the setters, which store each value
 * and schedule the views to update. The getters return the last stored value, or null before any
 * set.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;

public abstract class PopupForgotPasswordBinding extends ViewDataBinding {
  /**
   * Besides the close control, texts, email input, submit button and loading container, eight
   * Guideline fields position the layout's parts; the constructor assigns all of them once.
   */
  @NonNull
  public final TextView closePopupBt;

  @NonNull
  public final Guideline closePopupBtEndGuideline;

  @NonNull
  public final Guideline closePopupBtTopGuideline;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextInputEditText emailTiet;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final Guideline forgotPasswordFormBottomGuideline;

  @NonNull
  public final Guideline forgotPasswordFormTopGuideline;

  @NonNull
  public final Guideline formEndGuideline;

  @NonNull
  public final Guideline formStartGuideline;

  @NonNull
  public final Guideline headerEndGuideline;

  @NonNull
  public final Guideline headerStartGuideline;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  /**
   * These five fields are written only by the subclass setters and read back by the matching
   * getters.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mEmailLabel;

  @Bindable
  protected String mEmailError;

  @Bindable
  protected String mSubmitLabel;

  /**
   * The sixteen view arguments must arrive in exactly this order, since each is assigned to the
   * field of the same name; a subclass passing them in a different order would bind the wrong
   * views.
   */
  protected PopupForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closePopupBt, Guideline closePopupBtEndGuideline, Guideline closePopupBtTopGuideline,
      TextView description, TextView emailError, TextInputEditText emailTiet,
      TextInputLayout emailTil, Guideline forgotPasswordFormBottomGuideline,
      Guideline forgotPasswordFormTopGuideline, Guideline formEndGuideline,
      Guideline formStartGuideline, Guideline headerEndGuideline, Guideline headerStartGuideline,
      RelativeLayout loadingContainer, Button submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupBt = closePopupBt;
    this.closePopupBtEndGuideline = closePopupBtEndGuideline;
    this.closePopupBtTopGuideline = closePopupBtTopGuideline;
    this.description = description;
    this.emailError = emailError;
    this.emailTiet = emailTiet;
    this.emailTil = emailTil;
    this.forgotPasswordFormBottomGuideline = forgotPasswordFormBottomGuideline;
    this.forgotPasswordFormTopGuideline = forgotPasswordFormTopGuideline;
    this.formEndGuideline = formEndGuideline;
    this.formStartGuideline = formStartGuideline;
    this.headerEndGuideline = headerEndGuideline;
    this.headerStartGuideline = headerStartGuideline;
    this.loadingContainer = loadingContainer;
    this.submit = submit;
    this.title = title;
  }

  /**
   * The setter is implemented by the subclass; changes reach the title view on the next bind pass,
   * not at the moment of the call.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Like setTitle, this stores the value for the next bind pass.
   */
  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * The label value is stored here, and the subclass decides how it reaches the email input's
   * views.
   */
  public abstract void setEmailLabel(@Nullable String EmailLabel);

  @Nullable
  public String getEmailLabel() {
    return mEmailLabel;
  }

  /**
   * The error value is stored here and is applied to the views by the subclass on the next bind
   * pass.
   */
  public abstract void setEmailError(@Nullable String EmailError);

  @Nullable
  public String getEmailError() {
    return mEmailError;
  }

  /**
   * Stores the label used for the submit control, applied by the subclass.
   */
  public abstract void setSubmitLabel(@Nullable String SubmitLabel);

  @Nullable
  public String getSubmitLabel() {
    return mSubmitLabel;
  }

  /**
   * Forwards with DataBindingUtil's default component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, viewGroup, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_forgot_password and casts the binding that ViewDataBinding creates to this
    // type.
    return ViewDataBinding.<PopupForgotPasswordBinding>inflateInternal(inflater, R.layout.popup_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, null, false, component)
   */
  @Deprecated
  @NonNull
  public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<PopupForgotPasswordBinding>inflateInternal(inflater, R.layout.popup_forgot_password, null, false, component);
  }

  @NonNull
  public static PopupForgotPasswordBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static PopupForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_forgot_password for the cast to this type to hold.
    return (PopupForgotPasswordBinding)bind(component, view, R.layout.popup_forgot_password);
  }
}
