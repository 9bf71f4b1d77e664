/*
 * Holds the data for the list_item_buy layout: a Contents value and a StoreProductIds value, kept
 * in protected fields that the concrete ListItemBuyBindingImpl reads when it refreshes the row.
 * The setters are abstract so the subclass can mark its state dirty and schedule a rebind, while
 * the getters only return the stored fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the list_item_buy layout id, and
 * the overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.StoreProductIds;

public abstract class ListItemBuyBinding extends ViewDataBinding {
  /**
   * Item whose name the row shows, and null until setContent is called.
   */
  @Bindable
  protected Contents mContent;

  /**
   * Price and currency source for the row, and null until setStoreProductIds is called.
   */
  @Bindable
  protected StoreProductIds mStoreProductIds;

  protected ListItemBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind, so the view updates later
   * rather than inside this call.
   */
  public abstract void setContent(@Nullable Contents content);

  public Contents getContent() {
    return mContent;
  }

  public abstract void setStoreProductIds(@Nullable StoreProductIds storeProductIds);

  public StoreProductIds getStoreProductIds() {
    return mStoreProductIds;
  }

  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, and root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_buy and returns the binding object that belongs to that
    // layout.
    return ViewDataBinding.<ListItemBuyBinding>inflateInternal(inflater, R.layout.list_item_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false means the root is returned detached, and no parent can supply its
    // layout params.
    return ViewDataBinding.<ListItemBuyBinding>inflateInternal(inflater, R.layout.list_item_buy, null, false, component);
  }

  public static ListItemBuyBinding bind(@NonNull View view) {
    // Use for a view that already exists and came from list_item_buy, for example a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListItemBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under list_item_buy, so the view must have been inflated
    // from that layout.
    return (ListItemBuyBinding)bind(component, view, R.layout.list_item_buy);
  }
}
