/*
 * Declares the binding for a parental control row: a name TextView, a RadioButton and a bottom
 * separator view, plus a bindable AgeRating variable whose setter a subclass implements. The
 * static inflate and bind overloads pass this layout's ID to ViewDataBinding. When no component is
 * given, DataBindingUtil's default component is used. The library picks the concrete subclass,
 * which fills the view fields through the protected constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AgeRating;

public abstract class ListItemParentalControlBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Holds the last rating given to setParentalControlLevel; it may be null, and the getter returns
   * it without reading any view.
   */
  @Bindable
  protected AgeRating mParentalControlLevel;

  protected ListItemParentalControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparatorView, TextView name, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparatorView = bottomSeparatorView;
    this.name = name;
    this.radioButton = radioButton;
  }

  /**
   * In the shown implementation, this stores the rating and requests a rebind, so the name text
   * changes on the next binding pass, not during this call.
   */
  public abstract void setParentalControlLevel(@Nullable AgeRating ParentalControlLevel);

  @Nullable
  public AgeRating getParentalControlLevel() {
    return mParentalControlLevel;
  }

  @NonNull
  public static ListItemParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<ListItemParentalControlBinding>inflateInternal(inflater, R.layout.list_item_parental_control, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ListItemParentalControlBinding>inflateInternal(inflater, R.layout.list_item_parental_control, null, false, component);
  }

  @NonNull
  public static ListItemParentalControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentalControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the library chooses
    // the binding class from the layout ID.
    return (ListItemParentalControlBinding)bind(component, view, R.layout.list_item_parental_control);
  }
}
