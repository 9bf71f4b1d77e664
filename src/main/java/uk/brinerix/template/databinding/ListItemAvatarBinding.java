/*
 * Declares the binding for an avatar row that holds one circular profile image and the Avatar it
 * shows. Static inflate and bind helpers resolve the list_item_avatar layout through
 * ViewDataBinding. getAvatar returns whatever a subclass's setAvatar last stored in mAvatar, null
 * included.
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

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AvatarsResponse;

public abstract class ListItemAvatarBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImage;

  @Bindable
  protected AvatarsResponse.Avatar mAvatar;

  protected ListItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
  }

  public abstract void setAvatar(@Nullable AvatarsResponse.Avatar avatar);

  @Nullable
  public AvatarsResponse.Avatar getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ListItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; the new root is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAvatarBinding>inflateInternal(inflater, R.layout.list_item_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller adds the returned root view
    // to a container.
    return ViewDataBinding.<ListItemAvatarBinding>inflateInternal(inflater, R.layout.list_item_avatar, null, false, component);
  }

  public static ListItemAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to find or create for a view inflated
    // from list_item_avatar; the result is cast to this type.
    return (ListItemAvatarBinding)bind(component, view, R.layout.list_item_avatar);
  }
}
