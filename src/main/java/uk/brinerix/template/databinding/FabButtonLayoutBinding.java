/*
 * Declares the data-binding type for the fab_button_layout layout, which shows a button's icon and
 * title and also holds a progress bar and its container and text. Callers inflate or bind it, then
 * supply a button through setButton. The concrete subclass stores the button in mButton and
 * reflects it in the views. Component-free overloads forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;

public abstract class FabButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconTv;

  @NonNull
  public final TextView imageTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  /**
   * Holds the last button passed to setButton. It is null until one is set, and the views then
   * show nothing from a button.
   */
  @Bindable
  protected AssetLayout.IconButton mButton;

  protected FabButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconTv, TextView imageTv, ProgressBar progressBar,
      RelativeLayout progressContainerRl, TextView progressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTv = iconTv;
    this.imageTv = imageTv;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
  }

  /**
   * Left abstract so that the subclass can record the change and schedule a rebind, not just store
   * the value.
   */
  public abstract void setButton(@Nullable AssetLayout.IconButton button);

  /**
   * Returns the field as it stands, so it can be a button set after the last rebind and not yet
   * shown.
   */
  @Nullable
  public AssetLayout.IconButton getButton() {
    return mButton;
  }

  @NonNull
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to the library with this layout's id. When attachToRoot is true, root
    // receives the inflated view.
    return ViewDataBinding.<FabButtonLayoutBinding>inflateInternal(inflater, R.layout.fab_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FabButtonLayoutBinding>inflateInternal(inflater, R.layout.fab_button_layout, null, false, component);
  }

  /**
   * Resolves the default component on each call before binding the existing view.
   */
  public static FabButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FabButtonLayoutBinding)bind(component, view, R.layout.fab_button_layout);
  }
}
