/*
 * Declares the typed view binding for the about screen layout. Each view with an id is a public
 * final field. Six string variables (image URL, version, build, device, model, device ID) have
 * getters here and abstract setters that the concrete binding implements. The inflate and bind
 * overloads all go through ViewDataBinding with R.layout.activity_about, so the returned object is
 * typed as this class.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutDevice;

  @NonNull
  public final RelativeLayout aboutRl;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This is the binding of the included background layout rather than a plain view, so it carries
   * its own views and its own pending bindings.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Guideline centerConstraintGuideline;

  @NonNull
  public final LinearLayout deviceIdLayout;

  @NonNull
  public final TextView deviceIdTv;

  @NonNull
  public final TextView deviceTv;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout versionNumberLayout;

  @NonNull
  public final TextView versionNumberTv;

  /**
   * These hold the values read by the getters; only the concrete setters assign them, so each
   * getter returns null until its setter has run.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mVersion;

  @Bindable
  protected String mBuild;

  @Bindable
  protected String mDevice;

  @Bindable
  protected String mModel;

  @Bindable
  protected String mDeviceId;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the view
   * arguments are stored unchanged in the matching fields.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutDevice, RelativeLayout aboutRl, AppBarLayout appbarLayout,
      BackgroundLayoutBinding backgroundLayout, Guideline centerConstraintGuideline,
      LinearLayout deviceIdLayout, TextView deviceIdTv, TextView deviceTv, ImageView imageToolbar,
      ImageView logoIv, LinearLayout modelLayout, TextView modelTv, Toolbar toolbar,
      LinearLayout versionNumberLayout, TextView versionNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDevice = aboutDevice;
    this.aboutRl = aboutRl;
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.centerConstraintGuideline = centerConstraintGuideline;
    this.deviceIdLayout = deviceIdLayout;
    this.deviceIdTv = deviceIdTv;
    this.deviceTv = deviceTv;
    this.imageToolbar = imageToolbar;
    this.logoIv = logoIv;
    this.modelLayout = modelLayout;
    this.modelTv = modelTv;
    this.toolbar = toolbar;
    this.versionNumberLayout = versionNumberLayout;
    this.versionNumberTv = versionNumberTv;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public String getVersion() {
    return mVersion;
  }

  public String getBuild() {
    return mBuild;
  }

  public String getDevice() {
    return mDevice;
  }

  public String getModel() {
    return mModel;
  }

  public String getDeviceId() {
    return mDeviceId;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new value marks views for
   * rebinding.
   */
  public abstract void setImageUrl(String imageUrl);

  public abstract void setVersion(String version);

  public abstract void setBuild(String build);

  public abstract void setDevice(String device);

  public abstract void setModel(String model);

  public abstract void setDeviceId(String deviceId);

  /**
   * Inflates with the default component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_about and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached: the overload below passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using the activity_about layout id and casts it to this
    // type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
