/*
 * Abstract binding for activity_login. It exposes the views and two nested bindings (the included
 * background and the login form) as final fields. Two subclasses fill these fields:
 * ActivityLoginBindingImpl passes null for logoIv, while ActivityLoginBindingSw600dpImpl passes
 * the view it found, so callers must null-check logoIv. The inflate overloads that take no
 * component add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal with R.layout.activity_login. The bind methods
 * reuse the base lookup on a view that is already inflated.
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
 * Views of R.layout.activity_login: the background and the login form (both included), the toolbar and a loading overlay; logoIv exists only in the sw600dp variant (null otherwise).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is a nested binding, not a view. Its root is the included background layout.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * Nested binding of the included login form. The form's own views are reached through it.
   */
  @NonNull
  public final LayoutLoginFormBinding loginFormContainer;

  @NonNull
  public final RelativeLayout loginRl;

  @Nullable
  public final ImageView logoIv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in alphabetical field order, not slot order. Each subclass maps its slots to
   * these positions; for example, root slot 0 goes to loginRl.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout, ImageView imageToolbar, RelativeLayout loadingContainer, LayoutLoginFormBinding loginFormContainer, RelativeLayout loginRl, ImageView logoIv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.loginFormContainer = loginFormContainer;
    this.loginRl = loginRl;
    this.logoIv = logoIv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Either subclass may be returned, depending on which activity_login variant was inflated.
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves attaching the view to the caller.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
