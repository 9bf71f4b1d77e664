/*
 * Binds the popup_favorites_contents layout, which has a close ImageButton and a RecyclerView for
 * the content list and no bindable variables. The static factories inflate or bind that layout.
 * Overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class PopupFavoritesContentsBinding extends ViewDataBinding {
  /**
   * The close button and list are assigned once by the constructor. Callers attach the click
   * handling and the adapter directly to these references.
   */
  @NonNull
  public final ImageButton closePopupBt;

  @NonNull
  public final RecyclerView contentList;

  /**
   * The subclass passes the views in this parameter order; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected PopupFavoritesContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closePopupBt, RecyclerView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupBt = closePopupBt;
    this.contentList = contentList;
  }

  @NonNull
  public static PopupFavoritesContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, viewGroup, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static PopupFavoritesContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_favorites_contents and casts the binding that ViewDataBinding creates to this
    // type.
    return ViewDataBinding.<PopupFavoritesContentsBinding>inflateInternal(inflater, R.layout.popup_favorites_contents, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFavoritesContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, null, false, component)
   */
  @Deprecated
  @NonNull
  public static PopupFavoritesContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<PopupFavoritesContentsBinding>inflateInternal(inflater, R.layout.popup_favorites_contents, null, false, component);
  }

  @NonNull
  public static PopupFavoritesContentsBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static PopupFavoritesContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_favorites_contents, or the cast to this type does not
    // hold.
    return (PopupFavoritesContentsBinding)bind(component, view, R.layout.popup_favorites_contents);
  }
}
