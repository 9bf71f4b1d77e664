/*
 * Abstract binding for the rename-profile screen: it keeps direct references to eight views of the
 * layout, including a nested binding for an included background layout, and holds three bindable
 * values, a profile and two strings. The setters are abstract, so a subclass must store each value
 * and schedule the view update, while the getters here only return what was stored. The static
 * inflate and bind methods all resolve through ViewDataBinding with the activity_rename_profile
 * layout, using the default binding component unless one is passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.ProfilesResponse;

public abstract class ActivityRenameProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the binding of the included layout rather than a plain view; it has its own views and
   * its own pending updates.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextInputEditText profileNameTiet;

  @NonNull
  public final RelativeLayout renameRl;

  @NonNull
  public final Button saveBt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the concrete setter can write it; reading it through getProfile does not trigger
   * any view update.
   */
  @Bindable
  protected ProfilesResponse.Profile mProfile;

  @Bindable
  protected String mProfileNameText;

  @Bindable
  protected String mSaveText;

  /**
   * Views arrive already resolved from the layout, so this constructor only stores them;
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ActivityRenameProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout, ImageView imageToolbar,
      ImageView profileImage, TextInputEditText profileNameTiet, RelativeLayout renameRl,
      Button saveBt, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.imageToolbar = imageToolbar;
    this.profileImage = profileImage;
    this.profileNameTiet = profileNameTiet;
    this.renameRl = renameRl;
    this.saveBt = saveBt;
    this.toolbar = toolbar;
  }

  public abstract void setProfile(@Nullable ProfilesResponse.Profile profile);

  @Nullable
  public ProfilesResponse.Profile getProfile() {
    return mProfile;
  }

  public abstract void setProfileNameText(@Nullable String profileNameText);

  @Nullable
  public String getProfileNameText() {
    return mProfileNameText;
  }

  public abstract void setSaveText(@Nullable String saveText);

  @Nullable
  public String getSaveText() {
    return mSaveText;
  }

  @NonNull
  public static ActivityRenameProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated view is never attached to a parent and the
   * caller must place it.
   */
  @NonNull
  @Deprecated
  public static ActivityRenameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRenameProfileBinding>inflateInternal(inflater, R.layout.activity_rename_profile, null, false, component);
  }

  @NonNull
  public static ActivityRenameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRenameProfileBinding>inflateInternal(inflater, R.layout.activity_rename_profile, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityRenameProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenameProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRenameProfileBinding)bind(component, view, R.layout.activity_rename_profile);
  }
}
