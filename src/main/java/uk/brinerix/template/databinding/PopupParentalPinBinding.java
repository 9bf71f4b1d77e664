/*
 * Declares the abstract binding for the popup_parental_pin layout. It holds the PIN input, its
 * layout, the error text, both buttons and the container as final view fields, plus six bindable
 * values. Getters return the stored fields, while the setters are left to a subclass, which
 * applies the values to the views. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, using the default component unless one is passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;

/**
 * Instances come from the static factories below; the protected constructor only stores the views.
 */
public abstract class PopupParentalPinBinding extends ViewDataBinding {

  public final TextView pinErrorTv;

  public final TextInputEditText pinTiet;

  public final TextInputLayout pinTil;

  public final Button popupCancel;

  public final Button popupConfirm;

  public final LinearLayout popupContainer;

  /**
   * Each bindable field is null until its setter runs. The matching getter returns it exactly as
   * stored.
   */
  @Bindable
  protected String mInsertPinText;

  @Bindable
  protected String mParentalPinText;

  @Bindable
  protected String mConfirmText;

  @Bindable
  protected String mCancelText;

  @Bindable
  protected String mPinErrorText;

  /**
   * The accessibility ids are an object rather than a string and may be null.
   */
  @Bindable
  protected ParentalControlPopupAccessibilityIDs mAccessibilityIDs;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the six views are stored as given.
   */
  protected PopupParentalPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pinErrorTv, TextInputEditText pinTiet, TextInputLayout pinTil, Button popupCancel,
      Button popupConfirm, LinearLayout popupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinErrorTv = pinErrorTv;
    this.pinTiet = pinTiet;
    this.pinTil = pinTil;
    this.popupCancel = popupCancel;
    this.popupConfirm = popupConfirm;
    this.popupContainer = popupContainer;
  }

  /**
   * Abstract: the subclass decides how the value reaches the views; the getter below only reads
   * the protected field.
   */
  public abstract void setInsertPinText(@Nullable String insertPinText);

  public String getInsertPinText() {
    return mInsertPinText;
  }

  public abstract void setParentalPinText(@Nullable String parentalPinText);

  public String getParentalPinText() {
    return mParentalPinText;
  }

  public abstract void setConfirmText(@Nullable String confirmText);

  public String getConfirmText() {
    return mConfirmText;
  }

  public abstract void setCancelText(@Nullable String cancelText);

  public String getCancelText() {
    return mCancelText;
  }

  public abstract void setPinErrorText(@Nullable String pinErrorText);

  public String getPinErrorText() {
    return mPinErrorText;
  }

  public abstract void setAccessibilityIDs(
      @Nullable ParentalControlPopupAccessibilityIDs accessibilityIDs);

  public ParentalControlPopupAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true and a non-null root, the
   * inflated view is added to root.
   */
  @NonNull
  public static PopupParentalPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupParentalPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_parental_pin and returns its binding typed as this
    // class.
    return ViewDataBinding.<PopupParentalPinBinding>inflateInternal(inflater, R.layout.popup_parental_pin, root, attachToRoot, component);
  }

  @NonNull
  public static PopupParentalPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupParentalPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is created unattached and no parent layout
    // params are applied.
    return ViewDataBinding.<PopupParentalPinBinding>inflateInternal(inflater, R.layout.popup_parental_pin, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static PopupParentalPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupParentalPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-specific bind is cast to this class.
    return (PopupParentalPinBinding)bind(component, view, R.layout.popup_parental_pin);
  }
}
