/*
 * Declares a typed handle for the edit-profile layout. It keeps final references to the app bar,
 * toolbar, toolbar image, list, outer container and two nested bindings, along with three bindable
 * strings. Every static inflate or bind overload resolves to the same layout resource through the
 * ViewDataBinding helpers, and the non-deprecated ones fill in the default binding component. The
 * setters are abstract and left to a subclass, while each getter returns the protected field that
 * its setter writes.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final RelativeLayout editProfileRl;

  @NonNull
  public final RecyclerView editProfileRv;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ListItemProfileBinding myProfileDataContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each of these three backing fields starts as null, so its getter returns null until something
   * assigns it, normally the matching setter in the subclass.
   */
  @Bindable
  protected String mRenameText;

  @Bindable
  protected String mChangeImageText;

  @Bindable
  protected String mDeleteProfileText;

  /**
   * The base constructor receives the root and the number of observed local fields, and then each
   * view reference given by the subclass is stored. The caller must pass views that really come
   * from this layout, because nothing here checks them.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout,
      RelativeLayout editProfileRl, RecyclerView editProfileRv, ImageView imageToolbar,
      ListItemProfileBinding myProfileDataContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.editProfileRl = editProfileRl;
    this.editProfileRv = editProfileRv;
    this.imageToolbar = imageToolbar;
    this.myProfileDataContainer = myProfileDataContainer;
    this.toolbar = toolbar;
  }

  public abstract void setRenameText(@Nullable String renameText);

  @Nullable
  public String getRenameText() {
    return mRenameText;
  }

  public abstract void setChangeImageText(@Nullable String changeImageText);

  @Nullable
  public String getChangeImageText() {
    return mChangeImageText;
  }

  public abstract void setDeleteProfileText(@Nullable String deleteProfileText);

  @Nullable
  public String getDeleteProfileText() {
    return mDeleteProfileText;
  }

  /**
   * Delegates to the four-argument variant with the default binding component, so ordinary callers
   * never have to supply one.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the edit-profile layout into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that view.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a root view that is attached to nothing, so the caller
    // must add it or set it as content.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The cast is needed because the base
    // bind returns the general ViewDataBinding type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
