/*
 * Abstract data-binding class for the activity_download_settings layout. It holds final references
 * to that layout's views, including two guidelines, a switch with its title and description
 * labels, and a nested binding for an included background layout. Three bindable values, the two
 * label strings and a CompoundButton.OnCheckedChangeListener, each have an abstract setter and a
 * getter that returns the stored field. Callers get instances from the inflate and bind factories,
 * which give R.layout.activity_download_settings to the data binding library.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityDownloadSettingsBinding extends ViewDataBinding {
  /**
   * Named appBarLayout, while the details and devices bindings use appbarLayout, so callers must
   * use the exact name for each binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wifiOnlyDescriptionLabel;

  @NonNull
  public final FrameLayout wifiOnlyLayout;

  @NonNull
  public final SwitchCompat wifiOnlySwitch;

  @NonNull
  public final TextView wifiOnlyTitleLabel;

  /**
   * Null until setWifiOnlyTitle runs, and the getter returns null in that case too.
   */
  @Bindable
  protected String mWifiOnlyTitle;

  @Bindable
  protected String mWifiOnlyDescription;

  /**
   * Only holds the listener; nothing in this class attaches it to wifiOnlySwitch.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnWifiOnlyStateChangedListener;

  /**
   * Takes the views already found in the inflated hierarchy, in the same alphabetical order as the
   * fields, and stores each one once.
   */
  protected ActivityDownloadSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout,
      Guideline endGuideline, ImageView imageToolbar, Guideline startGuideline, Toolbar toolbar,
      TextView wifiOnlyDescriptionLabel, FrameLayout wifiOnlyLayout, SwitchCompat wifiOnlySwitch,
      TextView wifiOnlyTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.endGuideline = endGuideline;
    this.imageToolbar = imageToolbar;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.wifiOnlyDescriptionLabel = wifiOnlyDescriptionLabel;
    this.wifiOnlyLayout = wifiOnlyLayout;
    this.wifiOnlySwitch = wifiOnlySwitch;
    this.wifiOnlyTitleLabel = wifiOnlyTitleLabel;
  }

  public abstract void setWifiOnlyTitle(@Nullable String wifiOnlyTitle);

  public String getWifiOnlyTitle() {
    return mWifiOnlyTitle;
  }

  public abstract void setWifiOnlyDescription(@Nullable String wifiOnlyDescription);

  public String getWifiOnlyDescription() {
    return mWifiOnlyDescription;
  }

  /**
   * Abstract, so the getter below returns whatever the subclass's setter stored, or null before
   * that.
   */
  public abstract void setOnWifiOnlyStateChangedListener(
      @Nullable CompoundButton.OnCheckedChangeListener onWifiOnlyStateChangedListener);

  public CompoundButton.OnCheckedChangeListener getOnWifiOnlyStateChangedListener() {
    return mOnWifiOnlyStateChangedListener;
  }

  /**
   * Inflates with the default component. With attachToRoot false, the root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadSettingsBinding>inflateInternal(inflater, R.layout.activity_download_settings, root, attachToRoot, component);
  }

  /**
   * Returns an unattached view: the delegate passes a null root and false.
   */
  @NonNull
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadSettingsBinding>inflateInternal(inflater, R.layout.activity_download_settings, null, false, component);
  }

  /**
   * Wraps an existing activity_download_settings view using the default component and casts the
   * library's result to this type.
   */
  public static ActivityDownloadSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDownloadSettingsBinding)bind(component, view, R.layout.activity_download_settings);
  }
}
