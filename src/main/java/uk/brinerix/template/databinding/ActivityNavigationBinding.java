/*
 * Holds the views of the activity_navigation layout as typed final fields, including the error
 * panel, loading panel and fragment container. Every factory passes the activity_navigation layout
 * id to ViewDataBinding's inflateInternal or bind, and the overloads without a component use the
 * app-wide default. The concrete subclass fills the fields through the protected constructor. The
 * included background layout appears as its own binding object.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

/**
 * Abstract: callers get instances only through the static factories below.
 */
public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Binding of the included background layout; the subclass observes it as local field 0 and runs
   * its bindings in its own pass.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  /**
   * Coordinator that holds the included background layout; the subclass places the include inside
   * this view, slot 1.
   */
  @NonNull
  public final CoordinatorLayout containerContainerRl;

  @NonNull
  public final TextView errorDescription;

  /**
   * Groups errorTitle and errorDescription.
   */
  @NonNull
  public final LinearLayout errorLayoutContainer;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageToolbar;

  /**
   * Sits alongside the error panel, so callers can show either one on its own.
   */
  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes 1 as _localFieldCount so the background binding has an observation slot.
   */
  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      CoordinatorLayout containerContainerRl, TextView errorDescription,
      LinearLayout errorLayoutContainer, TextView errorTitle, FrameLayout fragmentContainer,
      ImageView imageToolbar, RelativeLayout loadingContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.containerContainerRl = containerContainerRl;
    this.errorDescription = errorDescription;
    this.errorLayoutContainer = errorLayoutContainer;
    this.errorTitle = errorTitle;
    this.fragmentContainer = fragmentContainer;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the hierarchy to root when root is non-null; the component argument
    // overrides the default one.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attached to a parent; the caller places the returned root view.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base finding the binding registered for the activity_navigation
    // layout id.
    return (ActivityNavigationBinding)bind(component, view, R.layout.activity_navigation);
  }
}
