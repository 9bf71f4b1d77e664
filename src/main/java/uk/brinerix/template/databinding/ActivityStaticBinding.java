/*
 * Binds the activity_static layout to typed fields and two bindable inputs: a static content item
 * and a set of accessibility ids. It keeps the laid-out widgets and the included background
 * layout's binding as final fields. A subclass implements the abstract setters to push those
 * inputs into the views. Callers get an instance from the static inflate or bind methods, which
 * hand R.layout.activity_static to the ViewDataBinding base class. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs;
import uk.brinerix.template.models.dto.StaticResponse;

public abstract class ActivityStaticBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field holds the binding of the included background layout, not a view, so it carries its
   * own variables and pending work.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout staticRl;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setStaticItem; the getter returns null until a value is set.
   */
  @Bindable
  protected StaticResponse mStaticItem;

  @Bindable
  protected StaticActivityAccessibilityIDs mAccessibilityIDs;

  /**
   * The widgets arrive already located from the inflated tree; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ActivityStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout, ImageView imageToolbar,
      ProgressBar loading, RelativeLayout staticRl, TextView text, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.imageToolbar = imageToolbar;
    this.loading = loading;
    this.staticRl = staticRl;
    this.text = text;
    this.toolbar = toolbar;
  }

  public abstract void setStaticItem(@Nullable StaticResponse staticItem);

  @Nullable
  public StaticResponse getStaticItem() {
    return mStaticItem;
  }

  public abstract void setAccessibilityIDs(@Nullable StaticActivityAccessibilityIDs accessibilityIDs);

  @Nullable
  public StaticActivityAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_static and returns the binding that the base class creates for
    // that layout.
    return ViewDataBinding.<ActivityStaticBinding>inflateInternal(inflater, R.layout.activity_static, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached.
    return ViewDataBinding.<ActivityStaticBinding>inflateInternal(inflater, R.layout.activity_static, null, false, component);
  }

  @NonNull
  public static ActivityStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_static, since the base bind result is cast to this type.
    return (ActivityStaticBinding)bind(component, view, R.layout.activity_static);
  }
}
