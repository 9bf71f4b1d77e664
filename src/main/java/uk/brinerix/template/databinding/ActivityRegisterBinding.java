/*
 * Abstract binding for activity_register. It exposes its views, the nested background binding and
 * the nested register form binding as final fields, each set once in the constructor. The
 * guidelines and logoIv are marked @Nullable, so code that uses them must check for null. The
 * inflate overloads that take no component add DataBindingUtil's default component and forward to
 * overloads that pass R.layout.activity_register to the base class. The bind methods reuse the
 * base lookup on a view that is already inflated.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import uk.brinerix.template.R;

/**
 * Views of R.layout.activity_register. The guidelines and logoIv exist only in the sw600dp variant (null otherwise).
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding of the included background. Its views are reached through it.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  /**
   * A ConstraintLayout Guideline is an invisible helper that positions other views. Like the four
   * after it, this one may be null.
   */
  @Nullable
  public final Guideline guideline;

  @Nullable
  public final Guideline guideline1;

  @Nullable
  public final Guideline guideline2;

  @Nullable
  public final Guideline guideline3;

  @Nullable
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageToolbar;

  @Nullable
  public final ImageView logoIv;

  /**
   * Nested binding of the included register form. The form's views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutRegisterFormBinding registerFormContainer;

  @NonNull
  public final RelativeLayout registerRl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout, Guideline guideline, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, ImageView imageToolbar, ImageView logoIv, LayoutRegisterFormBinding registerFormContainer, RelativeLayout registerRl, ScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageToolbar = imageToolbar;
    this.logoIv = logoIv;
    this.registerFormContainer = registerFormContainer;
    this.registerRl = registerRl;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a root given, the root only supplies layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_register layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
