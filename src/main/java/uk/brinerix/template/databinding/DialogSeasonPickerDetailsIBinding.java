/*
 * Declares the data-binding type for the dialog_season_picker_details_i layout, with three child
 * views and no bindable variables. Every inflate and bind overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). Those twins
 * delegate to the library's inflateInternal or bind with this layout's id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class DialogSeasonPickerDetailsIBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RecyclerView seasonsList;

  @NonNull
  public final TextView seasonsTitle;

  /**
   * The subclass supplies the three child views along with the library's component, root and local
   * field count, and this constructor stores them as final fields.
   */
  protected DialogSeasonPickerDetailsIBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeButton, RecyclerView seasonsList, TextView seasonsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.seasonsList = seasonsList;
    this.seasonsTitle = seasonsTitle;
  }

  @NonNull
  public static DialogSeasonPickerDetailsIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so a component set through DataBindingUtil
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeasonPickerDetailsIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding the library builds. The result is typed to
    // this class through the generic argument.
    return ViewDataBinding.<DialogSeasonPickerDetailsIBinding>inflateInternal(inflater, R.layout.dialog_season_picker_details_i, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSeasonPickerDetailsIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeasonPickerDetailsIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSeasonPickerDetailsIBinding>inflateInternal(inflater, R.layout.dialog_season_picker_details_i, null, false, component);
  }

  /**
   * Binds an already-inflated view tree rather than inflating a new one.
   */
  public static DialogSeasonPickerDetailsIBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSeasonPickerDetailsIBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind result is cast to this type, so the view passed in must come from this
    // layout.
    return (DialogSeasonPickerDetailsIBinding)bind(component, view, R.layout.dialog_season_picker_details_i);
  }
}
