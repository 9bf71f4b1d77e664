/*
 * Declares the typed binding for the activity_player_e layout, which holds the nested binding of
 * its included layout. Its static factories either inflate that layout or bind an existing view of
 * it through the library's inflateInternal and bind helpers.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityPlayerEBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the include slot; the included layout's views are
   * reached through it.
   */
  @NonNull
  public final LayoutPlayerEBinding layoutPlayerE;

  protected ActivityPlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPlayerEBinding layoutPlayerE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPlayerE = layoutPlayerE;
  }

  @NonNull
  public static ActivityPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerEBinding>inflateInternal(inflater, R.layout.activity_player_e, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityPlayerEBinding>inflateInternal(inflater, R.layout.activity_player_e, null, false, component);
  }

  public static ActivityPlayerEBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_player_e, and the cast relies on the helper returning
    // a binding of this type.
    return (ActivityPlayerEBinding)bind(component, view, R.layout.activity_player_e);
  }
}
