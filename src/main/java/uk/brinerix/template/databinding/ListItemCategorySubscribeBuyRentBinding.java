/*
 * Declares the binding type for a list row layout with a RecyclerView and three bindable values: a
 * custom product type string, a store product wrapper and an empty-state string. Callers get an
 * instance through inflate or bind and then push values through the abstract setters, which a
 * subclass implements. The getters return the last stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

public abstract class ListItemCategorySubscribeBuyRentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryDownloadRv;

  @Bindable
  protected String mCustomProductType;

  @Bindable
  protected Contents.StoreProductIdsByProductType mStoreProductIdsByProductType;

  @Bindable
  protected String mNoContentAvailable;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected ListItemCategorySubscribeBuyRentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryDownloadRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDownloadRv = categoryDownloadRv;
  }

  public abstract void setCustomProductType(@Nullable String customProductType);

  @Nullable
  public String getCustomProductType() {
    return mCustomProductType;
  }

  public abstract void setStoreProductIdsByProductType(
      @Nullable Contents.StoreProductIdsByProductType storeProductIdsByProductType);

  @Nullable
  public Contents.StoreProductIdsByProductType getStoreProductIdsByProductType() {
    return mStoreProductIdsByProductType;
  }

  public abstract void setNoContentAvailable(@Nullable String noContentAvailable);

  @Nullable
  public String getNoContentAvailable() {
    return mNoContentAvailable;
  }

  /**
   * Inflates the row into root, attaching it only when attachToRoot is true, with the default
   * binding component.
   */
  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategorySubscribeBuyRentBinding>inflateInternal(inflater, R.layout.list_item_category_subscribe_buy_rent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the row's
   * root.
   */
  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCategorySubscribeBuyRentBinding>inflateInternal(inflater, R.layout.list_item_category_subscribe_buy_rent, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast assumes the returned binding is of
   * this type.
   */
  public static ListItemCategorySubscribeBuyRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategorySubscribeBuyRentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCategorySubscribeBuyRentBinding)bind(component, view, R.layout.list_item_category_subscribe_buy_rent);
  }
}
