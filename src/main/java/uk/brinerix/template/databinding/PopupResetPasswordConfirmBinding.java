/*
 * Base binding type for the reset-password confirmation popup; it declares no view fields and
 * offers only inflate and bind factories. The shorter inflate and bind forms supply the default
 * component from DataBindingUtil to the deprecated forms that take an explicit component. Those
 * forms inflate popup_reset_password_confirm or bind an existing view to it.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import uk.brinerix.template.R;

/**
 * Binding of popup_reset_password_confirm, a message popup with no views of its own to bind.
 */
public abstract class PopupResetPasswordConfirmBinding extends ViewDataBinding {
  protected PopupResetPasswordConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when root is null, nothing
    // is attached.
    return ViewDataBinding.<PopupResetPasswordConfirmBinding>inflateInternal(inflater, R.layout.popup_reset_password_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static PopupResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PopupResetPasswordConfirmBinding>inflateInternal(inflater, R.layout.popup_reset_password_confirm, null, false, component);
  }

  public static PopupResetPasswordConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupResetPasswordConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can pick the binding for this layout; the result is
    // cast to this type.
    return (PopupResetPasswordConfirmBinding)bind(component, view, R.layout.popup_reset_password_confirm);
  }
}
