/*
 * Holds typed references to a tab item's icon, its name text and the relative layout around them,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. The overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads that take one. Every path therefore ends in inflateInternal
 * or bind, called with R.layout.item_tab_layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Base binding class for the item_tab_layout layout.
 * Includes factory methods as well as references to child views
 * defined in the layout.
 */
public abstract class ItemTabLayoutBinding extends ViewDataBinding {
  /**
   * The reference to the item icon
   */
  @NonNull
  public final ImageView itemTabIv;

  /**
   * The reference to the item name
   */
  @NonNull
  public final TextView itemTabTv;

  /**
   * The reference to the item icon and name layout
   */
  @NonNull
  public final RelativeLayout tabLayout;

  /**
   * The three views arrive already resolved from the inflated hierarchy, and the local field count
   * is handed to the base class unchanged.
   */
  protected ItemTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemTabIv, TextView itemTabTv, RelativeLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTabIv = itemTabIv;
    this.itemTabTv = itemTabTv;
    this.tabLayout = tabLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root carries no layout params
   * from a parent.
   */
  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTabLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tab_layout, null, false, component);
  }

  /**
   * Passing root lets the inflater build layout params for the new view from it, even when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTabLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tab_layout, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from item_tab_layout, such as the root of a list item, and returns its
   * binding using the default component.
   */
  public static ItemTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTabLayoutBinding)bind(component, view, R.layout.item_tab_layout);
  }
}
