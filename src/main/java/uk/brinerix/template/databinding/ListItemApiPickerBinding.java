/*
 * Abstract binding for an API picker list item. It holds an image and two TextViews, name and URL,
 * as final fields, plus a bindable Api variable. getApi returns whatever is in mApi, while setApi
 * is left to a concrete subclass. The inflate and bind overloads resolve through this layout id
 * and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Api;

public abstract class ListItemApiPickerBinding extends ViewDataBinding {
  @Bindable
  protected Api mApi;

  @NonNull
  public final ImageView apiImage;

  @NonNull
  public final TextView apiName;

  @NonNull
  public final TextView apiUrl;

  protected ListItemApiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView apiImage, TextView apiName, TextView apiUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiImage = apiImage;
    this.apiName = apiName;
    this.apiUrl = apiUrl;
  }

  @Nullable
  public Api getApi() {
    return mApi;
  }

  /**
   * Subclasses implement this, and the declared contract allows a null Api.
   */
  public abstract void setApi(@Nullable Api api);

  @NonNull
  public static ListItemApiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemApiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root.
    return ViewDataBinding.<ListItemApiPickerBinding>inflateInternal(inflater, R.layout.list_item_api_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemApiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemApiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemApiPickerBinding>inflateInternal(inflater, R.layout.list_item_api_picker, null, false, component);
  }

  public static ListItemApiPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemApiPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the API picker layout.
    return (ListItemApiPickerBinding)bind(component, view, R.layout.list_item_api_picker);
  }
}
