/*
 * Abstract binding for the change-profile-picture layout. It holds final references to the
 * layout's views and the included background binding, and two bindable strings, the upload and
 * done texts, whose setters a subclass implements. Its static inflate and bind methods create an
 * instance through ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;

public abstract class ActivityChangeProfilePictureBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout avatarsContainer;

  @NonNull
  public final RecyclerView avatarsRv;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final RelativeLayout changeImageRl;

  @NonNull
  public final Button doneBt;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ProgressBar loadingAvatarsPb;

  @NonNull
  public final CircleImageView profileIv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button uploadBt;

  @NonNull
  public final LinearLayout uploadLl;

  /**
   * Written by the subclass setter and returned as is by getUploadText, so it is null until that
   * setter runs.
   */
  @Bindable
  protected String mUploadText;

  @Bindable
  protected String mDoneText;

  /**
   * _localFieldCount tells ViewDataBinding how many children it watches for changes. Every view
   * reference is assigned exactly once here from the values the subclass maps, and all of them are
   * final, so none can change afterwards.
   */
  protected ActivityChangeProfilePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout avatarsContainer,
      RecyclerView avatarsRv, BackgroundLayoutBinding backgroundLayout,
      RelativeLayout changeImageRl, Button doneBt, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, ImageView imageToolbar, ProgressBar loadingAvatarsPb,
      CircleImageView profileIv, ConstraintLayout rootView, Toolbar toolbar, Button uploadBt,
      LinearLayout uploadLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarsContainer = avatarsContainer;
    this.avatarsRv = avatarsRv;
    this.backgroundLayout = backgroundLayout;
    this.changeImageRl = changeImageRl;
    this.doneBt = doneBt;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageToolbar = imageToolbar;
    this.loadingAvatarsPb = loadingAvatarsPb;
    this.profileIv = profileIv;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.uploadBt = uploadBt;
    this.uploadLl = uploadLl;
  }

  /**
   * The subclass supplies the body: it stores the text and decides how a change reaches the views.
   */
  public abstract void setUploadText(@Nullable String uploadText);

  @Nullable
  public String getUploadText() {
    return mUploadText;
  }

  public abstract void setDoneText(@Nullable String doneText);

  @Nullable
  public String getDoneText() {
    return mDoneText;
  }

  @NonNull
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so that callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<ActivityChangeProfilePictureBinding>inflateInternal(inflater, R.layout.activity_change_profile_picture, null, false, component);
  }

  @NonNull
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // false, root only supplies the layout parameters.
    return ViewDataBinding.<ActivityChangeProfilePictureBinding>inflateInternal(inflater, R.layout.activity_change_profile_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeProfilePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeProfilePictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the result is cast to this
    // type against the activity_change_profile_picture layout id.
    return (ActivityChangeProfilePictureBinding)bind(component, view, R.layout.activity_change_profile_picture);
  }
}
