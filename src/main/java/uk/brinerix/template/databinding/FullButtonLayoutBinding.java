/*
 * Holds the label view of full_button_layout together with the conditional button it shows, and
 * supplies static inflate and bind entry points for that layout. The button sits in the protected
 * mButton field, which subclasses write through the abstract setButton, and getButton reads it
 * back. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * the Object-component forms, which call ViewDataBinding with the layout id and cast the result.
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
import uk.brinerix.template.models.dto.AssetLayout;

public abstract class FullButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLabel;

  @Bindable
  protected AssetLayout.ConditionalButtonImpl mButton;

  protected FullButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLabel = buttonLabel;
  }

  /**
   * Implementations must store the value in mButton, since getButton reads only that field.
   */
  public abstract void setButton(@Nullable AssetLayout.ConditionalButtonImpl button);

  @Nullable
  public AssetLayout.ConditionalButtonImpl getButton() {
    return mButton;
  }

  @NonNull
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.full_button_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FullButtonLayoutBinding)ViewDataBinding.<FullButtonLayoutBinding>inflateInternal(inflater, R.layout.full_button_layout, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and no attaching.
   */
  @NonNull
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.full_button_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FullButtonLayoutBinding)ViewDataBinding.<FullButtonLayoutBinding>inflateInternal(inflater, R.layout.full_button_layout, null, false, component);
  }

  /**
   * Wraps an existing view inflated from full_button_layout rather than creating one.
   */
  public static FullButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FullButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FullButtonLayoutBinding)bind(component, view, R.layout.full_button_layout);
  }
}
