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

/**
 * Base binding for the list_item_rent layout with two bindable inputs. The setters are abstract,
 * so how changes are recorded and rebound is decided by the concrete class; get instances through
 * inflate or bind.
 */
@SuppressWarnings("unchecked")
public abstract class ListItemRentBinding extends ViewDataBinding {
  /**
   * Read when binding both text views; it may be null.
   */
  @Bindable
  protected StoreProductIds mStoreProductIds;

  @Bindable
  protected Contents mContent;

  protected ListItemRentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStoreProductIds(StoreProductIds storeProductIds);

  public StoreProductIds getStoreProductIds() {
    return mStoreProductIds;
  }

  public abstract void setContent(Contents content);

  public Contents getContent() {
    return mContent;
  }

  /**
   * root must be non-null here, while the four-argument overload accepts null.
   */
  @NonNull
  public static ListItemRentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated. Use inflate(LayoutInflater, ViewGroup, boolean) instead.
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root Optional root view (parent of the inflated hierarchy)
   * @param attachToRoot If true, root is the parent of the inflated hierarchy. If false, root is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @param component The DataBindingComponent to use
   * @return A binding for the inflated layout
   */
  @NonNull
  @Deprecated
  public static ListItemRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRentBinding>inflateInternal(inflater, R.layout.list_item_rent, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated. Use inflate(LayoutInflater) instead.
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The DataBindingComponent to use
   * @return A binding for the inflated layout
   */
  @NonNull
  @Deprecated
  public static ListItemRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's LayoutParams from the XML are not resolved and the view comes
    // back unattached.
    return ViewDataBinding.<ListItemRentBinding>inflateInternal(inflater, R.layout.list_item_rent, null, false, component);
  }

  /**
   * view must be the root of an inflated list_item_rent layout.
   */
  public static ListItemRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated. Use bind(View) instead.
   * @param view The view corresponding to this binding
   * @param component The DataBindingComponent to use
   * @return A binding for the given view
   */
  @Deprecated
  public static ListItemRentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is list_item_rent.
    return (ListItemRentBinding)bind(component, view, R.layout.list_item_rent);
  }
}
