/*
 * Declares the typed handle for one downloads-list row that shows a single-item collection. Five
 * child views are exposed as non-null final fields. Three bindable variables (a features view, the
 * playlist data and a click listener) have abstract setters that a subclass must implement. Every
 * inflate and bind entry point ends in the same layout resource, and the overloads without a
 * component argument pass the default binding component. Callers inflate or bind first and then
 * set variables, and the subclass turns each setter call into a scheduled rebind.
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

import uk.brinerix.multiplayerview.data.models.PlaylistData;
import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;

/**
 * The view fields are final, so the subclass must pass views already located in the inflated row
 * to the protected constructor; they cannot be reassigned later.
 */
public abstract class ListItemDownloadsSingleItemCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetInfo;

  @NonNull
  public final TextView assetTitle;

  @NonNull
  public final TextView downloadItemsStatus;

  @NonNull
  public final TextView optionsIcon;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Only the subclass setter writes this field, and the getter returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected AppVideoFeaturesView mAppVideoFeaturesView;

  @Bindable
  protected PlaylistData<PlaylistItemData> mPlaylistItemData;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to the base class as the number of observable fields this binding
   * watches.
   */
  protected ListItemDownloadsSingleItemCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assetInfo, TextView assetTitle, TextView downloadItemsStatus,
      TextView optionsIcon, ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetInfo = assetInfo;
    this.assetTitle = assetTitle;
    this.downloadItemsStatus = downloadItemsStatus;
    this.optionsIcon = optionsIcon;
    this.thumbnailImage = thumbnailImage;
  }

  public abstract void setAppVideoFeaturesView(@Nullable AppVideoFeaturesView appVideoFeaturesView);

  @Nullable
  public AppVideoFeaturesView getAppVideoFeaturesView() {
    return mAppVideoFeaturesView;
  }

  public abstract void setPlaylistItemData(
      @Nullable PlaylistData<PlaylistItemData> playlistItemData);

  @Nullable
  public PlaylistData<PlaylistItemData> getPlaylistItemData() {
    return mPlaylistItemData;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ListItemDownloadsSingleItemCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsSingleItemCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDownloadsSingleItemCollectionBinding>inflateInternal(inflater, R.layout.list_item_downloads_single_item_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDownloadsSingleItemCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsSingleItemCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemDownloadsSingleItemCollectionBinding>inflateInternal(inflater, R.layout.list_item_downloads_single_item_collection, null, false, component);
  }

  @NonNull
  public static ListItemDownloadsSingleItemCollectionBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, and the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsSingleItemCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemDownloadsSingleItemCollectionBinding)bind(component, view, R.layout.list_item_downloads_single_item_collection);
  }
}
