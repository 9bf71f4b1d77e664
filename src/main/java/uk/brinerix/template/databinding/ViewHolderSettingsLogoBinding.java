/*
 * Holds the single ImageView of the settings logo layout and offers static factories that either
 * inflate R.layout.view_holder_settings_logo or bind a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one explicitly.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ViewHolderSettingsLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImageView;

  protected ViewHolderSettingsLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
  }

  @NonNull
  public static ViewHolderSettingsLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSettingsLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for this layout, typed as this abstract class.
    return ViewDataBinding.<ViewHolderSettingsLogoBinding>inflateInternal(inflater, R.layout.view_holder_settings_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSettingsLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSettingsLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewHolderSettingsLogoBinding>inflateInternal(inflater, R.layout.view_holder_settings_logo, null, false, component);
  }

  public static ViewHolderSettingsLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSettingsLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) builds the binding for this layout, and the
    // cast narrows it to this type.
    return (ViewHolderSettingsLogoBinding)bind(component, view, R.layout.view_holder_settings_logo);
  }
}
