/*
 * Gives typed access to the label and icon of the home menu list item, and offers static factories
 * that either inflate that layout or attach to an existing view. Every path goes through the
 * ViewDataBinding helpers with R.layout.list_item_home_c_menu. The one- and three-argument inflate
 * overloads and the one-argument bind fill in DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemHomeCMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView menuIconIv;

  /**
   * Only subclasses call this; the two views arrive already found, and the local field count goes
   * straight to ViewDataBinding.
   */
  protected ListItemHomeCMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv, ImageView menuIconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.menuIconIv = menuIconIv;
  }

  @NonNull
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeCMenuBinding>inflateInternal(inflater, R.layout.list_item_home_c_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ListItemHomeCMenuBinding>inflateInternal(inflater, R.layout.list_item_home_c_menu, null, false, component);
  }

  public static ListItemHomeCMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeCMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view through ViewDataBinding using this layout id, then
    // narrows the returned type to this class.
    return (ListItemHomeCMenuBinding)bind(component, view, R.layout.list_item_home_c_menu);
  }
}
