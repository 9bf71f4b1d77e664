/*
 * Holds the three views of the full_button_details_i_layout layout (an icon text view, a label
 * text view and a download progress bar) and offers static entry points that create or attach a
 * binding for it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload taking it as an Object. That
 * overload hands the layout id to ViewDataBinding and casts the result back to this type. No
 * bindable variable is declared, so the binding only exposes views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class FullButtonDetailsILayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonIcon;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final ProgressBar downloadProgressbar;

  /**
   * A subclass calls this with the views it has located; the component and the field count go
   * unchanged to ViewDataBinding.
   */
  protected FullButtonDetailsILayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonIcon, TextView buttonLabel, ProgressBar downloadProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.buttonLabel = buttonLabel;
    this.downloadProgressbar = downloadProgressbar;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static FullButtonDetailsILayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.full_button_details_i_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FullButtonDetailsILayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FullButtonDetailsILayoutBinding)ViewDataBinding.<FullButtonDetailsILayoutBinding>inflateInternal(inflater, R.layout.full_button_details_i_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the delegate passes a null root and false for attaching.
   */
  @NonNull
  public static FullButtonDetailsILayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.full_button_details_i_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FullButtonDetailsILayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FullButtonDetailsILayoutBinding)ViewDataBinding.<FullButtonDetailsILayoutBinding>inflateInternal(inflater, R.layout.full_button_details_i_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FullButtonDetailsILayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FullButtonDetailsILayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FullButtonDetailsILayoutBinding)bind(component, view, R.layout.full_button_details_i_layout);
  }
}
