/*
 * Declares the typed handle to the activity_update layout: the included background binding, the
 * store button, the logo, and the three text variables, with static inflate and bind factories
 * that defer to ViewDataBinding. The constructor fills the public view fields once. The m-prefixed
 * strings are read by the getters here but written only by the abstract setters, which a subclass
 * implements so that a change also schedules a rebind. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their component-taking twins, and those
 * name R.layout.activity_update.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import uk.brinerix.template.R;

/**
 * Binding of layout activity_update: the logo, the update title and message, and the button to the store.
 */
public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Button goToStoreBt;

  @NonNull
  public final ImageView landingScreenLogoImageView;

  /**
   * Backing value of the title text; it stays null until setUpdateAvailable runs, and
   * getUpdateAvailable returns it unchanged.
   */
  @Nullable
  protected String mUpdateAvailable;

  @Nullable
  protected String mUpdateHint;

  @Nullable
  protected String mGoToStore;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the three views are stored as given, so
   * the subclass must pass them already resolved from the inflated tree.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, BackgroundLayoutBinding backgroundLayout, Button goToStoreBt, ImageView landingScreenLogoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.goToStoreBt = goToStoreBt;
    this.landingScreenLogoImageView = landingScreenLogoImageView;
  }

  /**
   * Abstract so that the subclass can store the value and mark its view for refresh in one call;
   * the getter below only reads the field.
   */
  public abstract void setUpdateAvailable(@Nullable String updateAvailable);

  @Nullable
  public String getUpdateAvailable() {
    return mUpdateAvailable;
  }

  public abstract void setUpdateHint(@Nullable String updateHint);

  @Nullable
  public String getUpdateHint() {
    return mUpdateHint;
  }

  public abstract void setGoToStore(@Nullable String goToStore);

  @Nullable
  public String getGoToStore() {
    return mGoToStore;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the result is not added to root, and root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_update, so that bind returns
    // this binding type.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
