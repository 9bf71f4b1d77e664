/*
 * Provides a typed view holder for the popup_invalid_biometric_auth_logout layout. It exposes only
 * the close image button and the submit button as fields and holds three bindable strings: title,
 * description and submit label. A subclass implements the setters to store a value and schedule a
 * rebind, and the getters return the stored value. The static inflate and bind factories tie
 * instances to this layout's id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class PopupInvalidBiometricAuthLogoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closePopupBt;

  @NonNull
  public final Button submit;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mSubmitLabel;

  /**
   * Only these two views are passed up; the root and the two text views stay private in the
   * implementation.
   */
  protected PopupInvalidBiometricAuthLogoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closePopupBt, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupBt = closePopupBt;
    this.submit = submit;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Left abstract so the implementation can mark the label dirty and refresh the submit button's
   * text.
   */
  public abstract void setSubmitLabel(@Nullable String SubmitLabel);

  @Nullable
  public String getSubmitLabel() {
    return mSubmitLabel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static PopupInvalidBiometricAuthLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvalidBiometricAuthLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupInvalidBiometricAuthLogoutBinding>inflateInternal(inflater, R.layout.popup_invalid_biometric_auth_logout, root, attachToRoot, component);
  }

  /**
   * Returns an unattached layout, so the caller must add the root view to a hierarchy.
   */
  @NonNull
  public static PopupInvalidBiometricAuthLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvalidBiometricAuthLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupInvalidBiometricAuthLogoutBinding>inflateInternal(inflater, R.layout.popup_invalid_biometric_auth_logout, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the two-argument overload assumes it came from
   * popup_invalid_biometric_auth_logout.
   */
  public static PopupInvalidBiometricAuthLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInvalidBiometricAuthLogoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupInvalidBiometricAuthLogoutBinding)bind(component, view, R.layout.popup_invalid_biometric_auth_logout);
  }
}
