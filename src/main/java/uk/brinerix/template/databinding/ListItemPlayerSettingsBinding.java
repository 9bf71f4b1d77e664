/*
 * Declares the binding for the player settings list item; it exposes a single title TextView and
 * offers static factories that inflate or bind R.layout.list_item_player_settings. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one, and
 * those hand the work to ViewDataBinding. The class is abstract with a protected constructor, so
 * instances come only from inflateInternal or bind.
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

import uk.brinerix.template.R;

public abstract class ListItemPlayerSettingsBinding extends ViewDataBinding {
  // member variables
  @NonNull
  public final TextView title;
  // bind methods
    public static ListItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Delegates using the default component set through DataBindingUtil, which may be null.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup parent, boolean attachToParent,
                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_player_settings, parent, attachToParent, component);
      }
    public static ListItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
    @Deprecated
    public static ListItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
                              @Nullable Object component) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_player_settings, null, false, component);
      }
    public static ListItemPlayerSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
      }
    @Deprecated
    public static ListItemPlayerSettingsBinding bind(@NonNull View view,
                              @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_player_settings.
        return (ListItemPlayerSettingsBinding)bind(component, view, R.layout.list_item_player_settings);
      }
  // constructor
  protected ListItemPlayerSettingsBinding(Object bindingComponent, View root,
      int localFieldCount,
      TextView title) {
    // localFieldCount tells the base class how many observable fields the subclass will watch.
    super(bindingComponent, root, localFieldCount);
    this.title = title;
  }
}
