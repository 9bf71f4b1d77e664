/*
 * Declares the reset-password popup binding: final references to its views, the binding of its
 * included background layout, and six bindable strings. Those strings are the title, the body
 * text, three field hints and the submit label. Static inflate and bind methods load the
 * popup_reset_password layout through ViewDataBinding and cast the result to this type. The
 * setters are abstract, and the getters return the stored fields unchanged.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;

@SuppressWarnings("unused")
public abstract class PopupResetPasswordBinding extends ViewDataBinding {
  /**
   * Backing fields written by the concrete setters; each stays null until set, and its getter
   * returns whatever was last stored.
   */
  @Bindable
  protected String mResetPasswordTitle;

  @Bindable
  protected String mResetPasswordText;

  @Bindable
  protected String mRecoverToken;

  @Bindable
  protected String mNewPasswordText;

  @Bindable
  protected String mConfirmPasswordText;

  @Bindable
  protected String mSubmitText;

  /**
   * A child binding for the included background layout rather than a plain view; the concrete
   * class runs its updates together with this binding's own.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final TextView closePopupBt;

  @NonNull
  public final TextInputEditText confirmPasswordTiet;

  /**
   * confirmPasswordTil, passwordTil and resetTokenTil are where the three hint strings get
   * applied, while their Tiet counterparts receive no bound value.
   */
  @NonNull
  public final TextInputLayout confirmPasswordTil;

  @NonNull
  public final RelativeLayout contentContainerRl;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextInputEditText passwordTiet;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final TextInputEditText resetTokenTiet;

  @NonNull
  public final TextInputLayout resetTokenTil;

  /**
   * Despite its name, rootView is a view found by id inside the layout; the layout root passed to
   * the constructor is contentContainerRl.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button submitBt;

  /**
   * The arguments are stored unchecked into non-null final fields, so the caller must pass them in
   * this exact parameter order, already located in the inflated layout.
   */
  protected PopupResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, TextView closePopupBt,
      TextInputEditText confirmPasswordTiet, TextInputLayout confirmPasswordTil,
      RelativeLayout contentContainerRl, RelativeLayout loadingContainer,
      TextInputEditText passwordTiet, TextInputLayout passwordTil, TextInputEditText resetTokenTiet,
      TextInputLayout resetTokenTil, RelativeLayout rootView, Button submitBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.closePopupBt = closePopupBt;
    this.confirmPasswordTiet = confirmPasswordTiet;
    this.confirmPasswordTil = confirmPasswordTil;
    this.contentContainerRl = contentContainerRl;
    this.loadingContainer = loadingContainer;
    this.passwordTiet = passwordTiet;
    this.passwordTil = passwordTil;
    this.resetTokenTiet = resetTokenTiet;
    this.resetTokenTil = resetTokenTil;
    this.rootView = rootView;
    this.submitBt = submitBt;
  }

  /**
   * Abstract, so the concrete binding can mark its own dirty bit and request a rebind in addition
   * to storing the value.
   */
  public abstract void setResetPasswordTitle(@Nullable String resetPasswordTitle);

  @Nullable
  public String getResetPasswordTitle() {
    return mResetPasswordTitle;
  }

  public abstract void setResetPasswordText(@Nullable String resetPasswordText);

  @Nullable
  public String getResetPasswordText() {
    return mResetPasswordText;
  }

  public abstract void setRecoverToken(@Nullable String recoverToken);

  @Nullable
  public String getRecoverToken() {
    return mRecoverToken;
  }

  public abstract void setNewPasswordText(@Nullable String newPasswordText);

  @Nullable
  public String getNewPasswordText() {
    return mNewPasswordText;
  }

  public abstract void setConfirmPasswordText(@Nullable String confirmPasswordText);

  @Nullable
  public String getConfirmPasswordText() {
    return mConfirmPasswordText;
  }

  public abstract void setSubmitText(@Nullable String submitText);

  @Nullable
  public String getSubmitText() {
    return mSubmitText;
  }

  /**
   * Uses the default DataBindingUtil component; with attachToRoot false, root only provides layout
   * params and the popup view is not added to it.
   */
  @NonNull
  public static PopupResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupResetPasswordBinding>inflateInternal(inflater, R.layout.popup_reset_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view receives no layout params and is attached
   * nowhere.
   */
  @NonNull
  public static PopupResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupResetPasswordBinding>inflateInternal(inflater, R.layout.popup_reset_password, null, false, component);
  }

  /**
   * Binds a view that was already inflated from popup_reset_password; the cast in the overload
   * depends on that layout mapping to this binding type.
   */
  public static PopupResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupResetPasswordBinding)bind(component, view, R.layout.popup_reset_password);
  }
}
