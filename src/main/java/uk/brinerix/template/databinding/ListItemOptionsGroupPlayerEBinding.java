/*
 * Declares the binding for a player options group row: a group title TextView, a current-option
 * label inside a CoordinatorLayout, and a middle Guideline, with no bindable variables. Instances
 * are created only by the static inflate and bind overloads, which hand this layout's ID to
 * ViewDataBinding. When no component is given, DataBindingUtil's default component is used. The
 * data-binding library selects the concrete subclass and passes the views to the protected
 * constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemOptionsGroupPlayerEBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentOptionLabel;

  @NonNull
  public final CoordinatorLayout currentOptionLayout;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView playerOptionsGroupTitle;

  /**
   * The views arrive in a fixed order from the subclass; the fields are final, so each reference
   * stays bound to the same view.
   */
  protected ListItemOptionsGroupPlayerEBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentOptionLabel, CoordinatorLayout currentOptionLayout,
      Guideline middleGuideline, TextView playerOptionsGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentOptionLabel = currentOptionLabel;
    this.currentOptionLayout = currentOptionLayout;
    this.middleGuideline = middleGuideline;
    this.playerOptionsGroupTitle = playerOptionsGroupTitle;
  }

  @NonNull
  public static ListItemOptionsGroupPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionsGroupPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<ListItemOptionsGroupPlayerEBinding>inflateInternal(inflater, R.layout.list_item_options_group_player_e, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOptionsGroupPlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionsGroupPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ListItemOptionsGroupPlayerEBinding>inflateInternal(inflater, R.layout.list_item_options_group_player_e, null, false, component);
  }

  @NonNull
  public static ListItemOptionsGroupPlayerEBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionsGroupPlayerEBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the library chooses
    // the binding class from the layout ID.
    return (ListItemOptionsGroupPlayerEBinding)bind(component, view, R.layout.list_item_options_group_player_e);
  }
}
