/*
 * Holds the views of the app_bar_main layout as final public fields, set once in the constructor
 * by a concrete subclass, and provides static factories that inflate that layout or bind an
 * existing root. One field, backgroundLayout, is itself a BackgroundLayoutBinding rather than a
 * view, so the views of that nested layout are reached through it. The factory overloads without a
 * component all forward to the overloads with one, supplying
 * DataBindingUtil.getDefaultComponent(). Those end in inflateInternal or bind with
 * R.layout.app_bar_main.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import uk.brinerix.template.R;

/**
 * Binding of layout app_bar_main: the toolbar, the section container, the bottom menu and the loading overlay of the home screen.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is a binding object, not a view: its own fields give access to the views inside it, and
   * its root is reached through getRoot().
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomMenuContainerLl;

  /**
   * Typed only as View, so callers must cast it to use any method specific to a subtype.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout containerContainerRl;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field names in alphabetical order. Several share a type (three
   * RelativeLayouts and two LinearLayouts), so passing two of them in swapped order would still
   * compile.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout, LinearLayout bottomContainer, LinearLayout bottomMenuContainerLl, View castMiniControllerLayout, RelativeLayout container, RelativeLayout containerContainerRl, CoordinatorLayout coordinatorLayout, ImageView imageToolbar, RelativeLayout loadingContainer, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.bottomContainer = bottomContainer;
    this.bottomMenuContainerLl = bottomMenuContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.container = container;
    this.containerContainerRl = containerContainerRl;
    this.coordinatorLayout = coordinatorLayout;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. In either case the binding for
    // the layout's own root is returned.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of an app_bar_main layout; the cast applies to the
    // result of the lookup by that layout id.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
