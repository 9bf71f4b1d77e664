/*
 * Declares the profile list item binding: four views (add icon, circular avatar, edit button and
 * profile name) and one bindable variable, the Profile. setProfile is left to the concrete
 * subclass, and getProfile returns mProfile, which is null until a value is stored in it. Static
 * factories inflate or bind R.layout.list_item_profile; the overloads without a component pass
 * DataBindingUtil's default one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.ProfilesResponse;

public abstract class ListItemProfileBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ProfilesResponse.Profile mProfile;
  // views
  @NonNull
  public final TextView addIcon;
  @NonNull
  public final CircleImageView avatar;
  @NonNull
  public final TextView editButton;
  @NonNull
  public final TextView profileName;

  protected ListItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addIcon,
      CircleImageView avatar, TextView editButton, TextView profileName) {
    // _localFieldCount goes to the base class, which uses it to size its table of watched
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.avatar = avatar;
    this.editButton = editButton;
    this.profileName = profileName;
  }
  public abstract void setProfile(@Nullable ProfilesResponse.Profile profile);
  @Nullable
  public ProfilesResponse.Profile getProfile() {
    return mProfile;
  }
  // Inflate and Bind Methods
  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    // Delegates using the default component, which may be null.
    return inflate(_inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated view is added to _root.
    return ViewDataBinding.inflateInternal(_inflater, R.layout.list_item_profile,_root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached and with no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.inflateInternal(_inflater, R.layout.list_item_profile, null, false, _bindingComponent);
  }
  @NonNull
  public static ListItemProfileBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemProfileBinding bind(@NonNull View _root,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from list_item_profile.
    return (ListItemProfileBinding)bind(_bindingComponent, _root, R.layout.list_item_profile);
  }
}
