/*
 * Exposes the views of list_item_downloads_single_item_asset for a single downloaded asset row,
 * together with three bindable variables. The views include the binding of an included
 * download-status layout. Instances come from inflate or bind, and the variables are set through
 * abstract setters that the concrete subclass implements to schedule view updates. The getters
 * return the values last set.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;

public abstract class ListItemDownloadsSingleItemAssetBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetExpiration;

  @NonNull
  public final TextView assetInfo;

  @NonNull
  public final TextView assetTitle;

  @NonNull
  public final ProgressBar bookmarkProgress;

  /**
   * This is a binding object rather than a view. The subclass forwards the lifecycle owner,
   * invalidation, pending-binding checks and rebinds to it.
   */
  @NonNull
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

  /**
   * A plain View, passed to setSingleItemAssetFocusedState in the subclass.
   */
  @NonNull
  public final View itemBorder;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView thumbnailImage;

  @Bindable
  protected PlaylistItemData mPlaylistItemData;

  /**
   * Applied only to the play icon, not to the whole row.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected AppVideoFeaturesView mAppVideoFeaturesView;

  /**
   * The parameters follow the alphabetical order of the fields, not the layout order. The subclass
   * supplies each one from its own index in the bindings array.
   */
  protected ListItemDownloadsSingleItemAssetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assetExpiration, TextView assetInfo, TextView assetTitle,
      ProgressBar bookmarkProgress, LayoutListItemDownloadStatusBinding downloadStatusLayout,
      View itemBorder, ImageView play, ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetExpiration = assetExpiration;
    this.assetInfo = assetInfo;
    this.assetTitle = assetTitle;
    this.bookmarkProgress = bookmarkProgress;
    this.downloadStatusLayout = downloadStatusLayout;
    this.itemBorder = itemBorder;
    this.play = play;
    this.thumbnailImage = thumbnailImage;
  }

  /**
   * Takes a single PlaylistItemData, unlike the grouped row, which takes a whole PlaylistData.
   */
  public abstract void setPlaylistItemData(@Nullable PlaylistItemData playlistItemData);

  @Nullable
  public PlaylistItemData getPlaylistItemData() {
    return mPlaylistItemData;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setAppVideoFeaturesView(@Nullable AppVideoFeaturesView appVideoFeaturesView);

  @Nullable
  public AppVideoFeaturesView getAppVideoFeaturesView() {
    return mAppVideoFeaturesView;
  }

  /**
   * Overload that uses the default binding component; with attachToRoot false, the caller adds the
   * view to a parent.
   */
  @NonNull
  public static ListItemDownloadsSingleItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsSingleItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same fixed layout; only the parent, attach flag
    // and component differ.
    return ViewDataBinding.<ListItemDownloadsSingleItemAssetBinding>inflateInternal(inflater, R.layout.list_item_downloads_single_item_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDownloadsSingleItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsSingleItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ListItemDownloadsSingleItemAssetBinding>inflateInternal(inflater, R.layout.list_item_downloads_single_item_asset, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating one.
   */
  public static ListItemDownloadsSingleItemAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDownloadsSingleItemAssetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of list_item_downloads_single_item_asset.
    return (ListItemDownloadsSingleItemAssetBinding)bind(component, view, R.layout.list_item_downloads_single_item_asset);
  }
}
