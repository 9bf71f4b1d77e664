/*
 * Declares the single typed handle, a RecyclerView, for the channels grid layout, together with
 * static factories. inflate builds the tree from fragment_channels_grid, and bind wraps a tree
 * that already exists. The overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentChannelsGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentChannelsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentChannelsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload is deprecated, so this is the entry point to use when a parent is
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelsGridBinding>inflateInternal(inflater, R.layout.fragment_channels_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached.
    return ViewDataBinding.<FragmentChannelsGridBinding>inflateInternal(inflater, R.layout.fragment_channels_grid, null, false, component);
  }

  public static FragmentChannelsGridBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an inflated view to a new instance of this layout.
   *
   * @param view View to bind
   * @param component The component to use when obtaining child binders.
   * @deprecated See {@link #bind(View)}
   */
  @Deprecated
  public static FragmentChannelsGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for views inflated from
    // fragment_channels_grid.
    return (FragmentChannelsGridBinding)bind(component, view, R.layout.fragment_channels_grid);
  }
}
