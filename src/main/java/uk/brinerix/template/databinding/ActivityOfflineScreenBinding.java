/*
 * Gives typed access to the activity_offline_screen layout: an image view, a nested
 * OfflineTextLayoutBinding for an included layout, and the root ConstraintLayout. It declares no
 * bindable variables. The static inflate and bind methods pass the layout resource to the
 * ViewDataBinding helpers and return the result as this type. The protected constructor lets a
 * subclass store the views it found.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityOfflineScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * This is a binding object for the included layout, not a view, so the included views and their
   * state are reached through it.
   */
  @NonNull
  public final OfflineTextLayoutBinding offlineContainer;

  @NonNull
  public final ConstraintLayout rootOfflineLl;

  /**
   * The subclass passes 1 for _localFieldCount, reserving one observed slot for the included
   * binding.
   */
  protected ActivityOfflineScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, OfflineTextLayoutBinding offlineContainer,
      ConstraintLayout rootOfflineLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.offlineContainer = offlineContainer;
    this.rootOfflineLl = rootOfflineLl;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityOfflineScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineScreenBinding>inflateInternal(inflater, R.layout.activity_offline_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityOfflineScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineScreenBinding>inflateInternal(inflater, R.layout.activity_offline_screen, null, false, component);
  }

  @NonNull
  public static ActivityOfflineScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's result to this type.
   */
  @Deprecated
  public static ActivityOfflineScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfflineScreenBinding)bind(component, view, R.layout.activity_offline_screen);
  }
}
