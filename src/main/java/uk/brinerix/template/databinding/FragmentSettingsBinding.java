/*
 * Declares the views and bindable variables of the settings fragment layout. The list and the
 * version text view are final fields set once by a subclass, while three variables live in
 * protected fields with public getters and abstract setters. For the getters to return what was
 * set, each setter implementation has to store its value in the matching field. Static factories
 * inflate R.layout.fragment_settings or bind an existing root, and the overloads without a
 * component forward with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;

/**
 * Views and variables of R.layout.fragment_settings: the settings list and the version line under it.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView settingsRv;

  @NonNull
  public final TextView versionNumberTv;

  @Bindable
  protected SettingsAccessibilityIDs mAccessibilityIDs;

  /**
   * No default is set, so getVersionNumber returns null until its setter stores a value.
   */
  @Bindable
  protected String mVersionNumber;

  @Bindable
  protected String mVersionText;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView settingsRv, TextView versionNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsRv = settingsRv;
    this.versionNumberTv = versionNumberTv;
  }

  /**
   * Abstract so the concrete binding can store the value and update the expressions that use it;
   * null is accepted.
   */
  public abstract void setAccessibilityIDs(@Nullable SettingsAccessibilityIDs accessibilityIDs);

  @Nullable
  public SettingsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setVersionNumber(@Nullable String versionNumber);

  @Nullable
  public String getVersionNumber() {
    return mVersionNumber;
  }

  public abstract void setVersionText(@Nullable String versionText);

  @Nullable
  public String getVersionText() {
    return mVersionText;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
