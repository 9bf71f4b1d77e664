/*
 * Declares the data-binding holder for the landing button layout. It keeps references to the
 * icon-and-text button and to two offset views, and it stores the bindable LandingPage.Button. Its
 * static factories inflate or bind that layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper that uses R.layout.view_holder_landing_button, so callers get the
 * concrete subclass made for that layout. A button reaches the views only through the abstract
 * setButton, which the subclass implements to schedule a rebind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

public abstract class ViewHolderLandingButtonBinding extends ViewDataBinding {
  @NonNull
  public final IconWithTextButton button;

  @NonNull
  public final View endOffset;

  @NonNull
  public final View startOffset;

  /**
   * Holds the value last passed to setButton and stays null until then. getButton only reads it
   * back.
   */
  @Bindable
  protected LandingPage.Button mButton;

  protected ViewHolderLandingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconWithTextButton button, View endOffset, View startOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.endOffset = endOffset;
    this.startOffset = startOffset;
  }

  public abstract void setButton(@Nullable LandingPage.Button button);

  @Nullable
  public LandingPage.Button getButton() {
    return mButton;
  }

  @NonNull
  public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderLandingButtonBinding>inflateInternal(inflater, R.layout.view_holder_landing_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any parent
    // and the caller must attach it.
    return ViewDataBinding.<ViewHolderLandingButtonBinding>inflateInternal(inflater, R.layout.view_holder_landing_button, null, false, component);
  }

  @NonNull
  public static ViewHolderLandingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLandingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_holder_landing_button. The base bind looks up the binding by
    // that layout id, and the result is cast to this type.
    return (ViewHolderLandingButtonBinding)bind(component, view, R.layout.view_holder_landing_button);
  }
}
