/*
 * Base binding type for background_layout that exposes its token text view and its background
 * image. Static inflate and bind methods create the concrete binding through the data-binding
 * runtime. The overloads that take no component pass the default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class BackgroundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView authToken;

  @NonNull
  public final ImageView backgroundIv;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The concrete binding
   * passes 0.
   */
  protected BackgroundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authToken, ImageView backgroundIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authToken = authToken;
    this.backgroundIv = backgroundIv;
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.background_layout and returns the binding registered for
    // that layout.
    return ViewDataBinding.<BackgroundLayoutBinding>inflateInternal(inflater, R.layout.background_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false returns the inflated views detached from any parent.
    return ViewDataBinding.<BackgroundLayoutBinding>inflateInternal(inflater, R.layout.background_layout, null, false, component);
  }

  public static BackgroundLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that has already been inflated. The cast requires the view to
    // come from background_layout.
    return (BackgroundLayoutBinding)bind(component, view, R.layout.background_layout);
  }
}
