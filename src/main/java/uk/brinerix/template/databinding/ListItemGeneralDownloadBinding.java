/*
 * Declares the binding for list_item_general_download, a row with an image, an overlay, delete and
 * play containers, a progress area with bar and text, a state icon, an expiry text and a name. It
 * has no bindable variables, so code reaches the ten views through the public final fields set by
 * the constructor. The static inflate and bind entry points hand the layout resource to
 * ViewDataBinding, which builds the concrete subclass.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemGeneralDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteBtContainerLl;

  @NonNull
  public final TextView downloadNameTv;

  @NonNull
  public final TextView expirationTimeTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout playContainerLl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView stateIconTv;

  /**
   * Each view is kept as passed. The concrete class chooses which mapped slot feeds each
   * parameter, so both sides must agree on this order, since several parameters share a type.
   */
  protected ListItemGeneralDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deleteBtContainerLl, TextView downloadNameTv,
      TextView expirationTimeTv, ImageView image, View overlay, LinearLayout playContainerLl,
      ProgressBar progressBar, RelativeLayout progressContainerRl, TextView progressTv,
      TextView stateIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtContainerLl = deleteBtContainerLl;
    this.downloadNameTv = downloadNameTv;
    this.expirationTimeTv = expirationTimeTv;
    this.image = image;
    this.overlay = overlay;
    this.playContainerLl = playContainerLl;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
    this.stateIconTv = stateIconTv;
  }

  @NonNull
  public static ListItemGeneralDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both component-free entry points fetch DataBindingUtil's default component and delegate to
    // the deprecated overloads that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeneralDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root, while false only uses root for layout
    // params.
    return ViewDataBinding.<ListItemGeneralDownloadBinding>inflateInternal(inflater, R.layout.list_item_general_download, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGeneralDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeneralDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied and the
    // caller must attach the returned root.
    return ViewDataBinding.<ListItemGeneralDownloadBinding>inflateInternal(inflater, R.layout.list_item_general_download, null, false, component);
  }

  @NonNull
  public static ListItemGeneralDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeneralDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from list_item_general_download for this cast to hold.
    return (ListItemGeneralDownloadBinding)bind(component, view, R.layout.list_item_general_download);
  }
}
