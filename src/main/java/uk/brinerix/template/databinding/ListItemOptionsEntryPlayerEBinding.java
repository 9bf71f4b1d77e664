/*
 * Declares the binding for a player options entry row: two TextViews for the option name and its
 * status, and a CoordinatorLayout, with no bindable variables. Instances come only from the static
 * inflate and bind overloads. Those overloads pass this layout's ID and a component, which
 * defaults to DataBindingUtil's default component, on to ViewDataBinding. The library picks the
 * concrete subclass and supplies the views to the protected constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemOptionsEntryPlayerEBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionName;

  @NonNull
  public final TextView optionStatus;

  @NonNull
  public final CoordinatorLayout optionsLayout;

  /**
   * The views and the local field count come from the subclass; the fields are final, so these
   * view references never change after construction.
   */
  protected ListItemOptionsEntryPlayerEBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView optionName, TextView optionStatus,
      CoordinatorLayout optionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionName = optionName;
    this.optionStatus = optionStatus;
    this.optionsLayout = optionsLayout;
  }

  @NonNull
  public static ListItemOptionsEntryPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller never needs to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionsEntryPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<ListItemOptionsEntryPlayerEBinding>inflateInternal(inflater, R.layout.list_item_options_entry_player_e, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOptionsEntryPlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionsEntryPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ListItemOptionsEntryPlayerEBinding>inflateInternal(inflater, R.layout.list_item_options_entry_player_e, null, false, component);
  }

  @NonNull
  public static ListItemOptionsEntryPlayerEBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionsEntryPlayerEBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the library chooses
    // the binding class from the layout ID.
    return (ListItemOptionsEntryPlayerEBinding)bind(component, view, R.layout.list_item_options_entry_player_e);
  }
}
