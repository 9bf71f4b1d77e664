/*
 * Declares the binding for an expandable API group header: it holds the api image, the name text
 * and the collapse icon views, plus the ApiData they show. Static inflate and bind helpers resolve
 * the list_item_api_picker_parent layout through ViewDataBinding. getGroupData returns whatever a
 * subclass's setGroupData last stored in mGroupData, null included.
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
import uk.brinerix.template.models.dto.ApiData;

public abstract class ListItemApiPickerParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView apiImage;

  @NonNull
  public final TextView apiName;

  @NonNull
  public final ImageView collapseIcon;

  @Bindable
  protected ApiData mGroupData;

  protected ListItemApiPickerParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView apiImage, TextView apiName, ImageView collapseIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiImage = apiImage;
    this.apiName = apiName;
    this.collapseIcon = collapseIcon;
  }

  public abstract void setGroupData(@Nullable ApiData groupData);

  @Nullable
  public ApiData getGroupData() {
    return mGroupData;
  }

  @NonNull
  public static ListItemApiPickerParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; the inflated root joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemApiPickerParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemApiPickerParentBinding>inflateInternal(inflater, R.layout.list_item_api_picker_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemApiPickerParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemApiPickerParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ListItemApiPickerParentBinding>inflateInternal(inflater, R.layout.list_item_api_picker_parent, null, false, component);
  }

  public static ListItemApiPickerParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemApiPickerParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding to find or create for a view already
    // inflated from this layout; the result is cast to this type.
    return (ListItemApiPickerParentBinding)bind(component, view, R.layout.list_item_api_picker_parent);
  }
}
