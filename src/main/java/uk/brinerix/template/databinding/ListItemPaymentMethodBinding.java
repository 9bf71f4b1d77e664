/*
 * Declares the binding for a payment method row: one TextView for the method's name, plus two
 * bindable variables, a String text and a nullable Boolean selection flag. Subclasses implement
 * both setters, and the getters return the stored values. The static inflate and bind overloads
 * hand this layout's ID to ViewDataBinding, using DataBindingUtil's default component when none is
 * given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentMethodNameTv;

  /**
   * Holds the last value given to setText; it may be null.
   */
  @Bindable
  protected String mText;

  /**
   * A boxed Boolean, so besides true and false it can be null, either before anything is set or
   * when null is passed.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected ListItemPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paymentMethodNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodNameTv = paymentMethodNameTv;
  }

  /**
   * A subclass implements this; the getter only returns the stored value and does not read the
   * TextView.
   */
  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * A subclass implements this; the getter returns the stored value, including null.
   */
  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<ListItemPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ListItemPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_payment_method, null, false, component);
  }

  @NonNull
  public static ListItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the library chooses
    // the binding class from the layout ID.
    return (ListItemPaymentMethodBinding)bind(component, view, R.layout.list_item_payment_method);
  }
}
