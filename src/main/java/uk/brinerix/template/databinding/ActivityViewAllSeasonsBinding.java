/*
 * Gives typed access to the activity_view_all_seasons layout: the included background binding, the
 * fragment container, the loading view and the toolbar, plus static factories. The constructor
 * sets the four final fields once from views the subclass has already resolved. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their twins, which name
 * R.layout.activity_view_all_seasons for ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Abstract holder for activity_view_all_seasons: the toolbar, the fragment container and the loading
 * view over the shared background.
 */
public abstract class ActivityViewAllSeasonsBinding extends ViewDataBinding {
  /**
   * The include is its own binding object, not a View; its views are reached through its fields.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are stored exactly as passed, and the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityViewAllSeasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, FrameLayout fragmentContainer, RelativeLayout loadingContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.fragmentContainer = fragmentContainer;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityViewAllSeasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllSeasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the result is not added to root, and root only supplies layout
    // parameters for the inflated view.
    return ViewDataBinding.<ActivityViewAllSeasonsBinding>inflateInternal(inflater, R.layout.activity_view_all_seasons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllSeasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityViewAllSeasonsBinding>inflateInternal(inflater, R.layout.activity_view_all_seasons, null, false, component);
  }

  public static ActivityViewAllSeasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAllSeasonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_view_all_seasons, so that
    // bind returns this binding type.
    return (ActivityViewAllSeasonsBinding)bind(component, view, R.layout.activity_view_all_seasons);
  }
}
