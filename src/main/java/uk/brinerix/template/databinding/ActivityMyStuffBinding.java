/*
 * Holds the four id-bearing views of the activity_my_stuff layout as typed final fields. The
 * static inflate and bind factories all pass the activity_my_stuff layout id to ViewDataBinding's
 * inflateInternal or bind, and the default-component overloads delegate to the component-taking
 * ones.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

/**
 * Abstract: instances come only from the factories, which return the concrete binding registered
 * for activity_my_stuff.
 */
public abstract class ActivityMyStuffBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout myStuffRl;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sizes the base class's table of observed objects before the views are stored.
   */
  protected ActivityMyStuffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageToolbar, RelativeLayout myStuffRl,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageToolbar = imageToolbar;
    this.myStuffRl = myStuffRl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; a null root leaves it
    // detached.
    return ViewDataBinding.<ActivityMyStuffBinding>inflateInternal(inflater, R.layout.activity_my_stuff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityMyStuffBinding>inflateInternal(inflater, R.layout.activity_my_stuff, null, false, component);
  }

  public static ActivityMyStuffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyStuffBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the binding by layout id, so the cast holds only when view is an
    // activity_my_stuff root.
    return (ActivityMyStuffBinding)bind(component, view, R.layout.activity_my_stuff);
  }
}
