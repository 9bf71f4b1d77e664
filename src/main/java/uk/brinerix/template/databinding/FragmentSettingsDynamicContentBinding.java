/*
 * Declares the abstract binding for the fragment_settings_dynamic_content layout, holding the logo
 * ImageView, the settings RecyclerView and a bindable SettingsAccessibilityIDs value, while a
 * subclass supplies the setter and the rebind logic. The static inflate and bind methods create or
 * attach a binding for that layout and return it as this type.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;

public abstract class FragmentSettingsDynamicContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final RecyclerView settingsRv;

  /**
   * Changed only through the subclass's setAccessibilityIDs; the getter returns whatever was last
   * set, or null before any call.
   */
  @Bindable
  protected SettingsAccessibilityIDs mAccessibilityIDs;

  protected FragmentSettingsDynamicContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImageView, RecyclerView settingsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
    this.settingsRv = settingsRv;
  }

  public abstract void setAccessibilityIDs(@Nullable SettingsAccessibilityIDs accessibilityIDs);

  @Nullable
  public SettingsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static FragmentSettingsDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so the deprecated overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsDynamicContentBinding>inflateInternal(inflater, R.layout.fragment_settings_dynamic_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated root outside any view group, so the
    // caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentSettingsDynamicContentBinding>inflateInternal(inflater, R.layout.fragment_settings_dynamic_content, null, false, component);
  }

  @NonNull
  public static FragmentSettingsDynamicContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDynamicContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_settings_dynamic_content, and the result is cast to
    // this type.
    return (FragmentSettingsDynamicContentBinding)bind(component, view, R.layout.fragment_settings_dynamic_content);
  }
}
