/*
 * Exposes the views of the list_item_downloads_group_item_asset layout for a grouped downloads
 * row, along with five bindable variables. The views are a title, a nested RecyclerView and a
 * no-content label. Callers get an instance from inflate or bind and set the variables through the
 * abstract setters, which the concrete subclass turns into view updates. The getters return
 * whatever value a setter last stored, so they stay null until that setter runs.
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
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.multiplayerview.data.models.PlaylistData;
import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter;
import uk.brinerix.template.R;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;

public abstract class ListItemDownloadsGroupItemAssetBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetTitle;

  @NonNull
  public final RecyclerView downloadsGroupList;

  @NonNull
  public final TextView noContentTv;

  /**
   * The m-prefixed fields hold the values last passed to the setters. The getters below return
   * them unchanged, and executeBindings reads them.
   */
  @Bindable
  protected PlaylistData<PlaylistItemData> mPlaylistItemData;

  @Bindable
  protected AppVideoFeaturesView mAppVideoFeaturesView;

  @Bindable
  protected VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData> mItemStateObserver;

  /**
   * Boxed so that an unset height stays null. executeBindings unboxes it, using 0 for null.
   */
  @Bindable
  protected Integer mItemHeight;

  /**
   * Handed to DownloadsListAdapter.setGroupItemAssetList along with the nested downloadsGroupList.
   */
  @Bindable
  protected RecyclerView.RecycledViewPool mViewPool;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount is the number of
   * observable fields the base class tracks; ListItemDownloadsGroupItemAssetBindingImpl passes 0.
   */
  protected ListItemDownloadsGroupItemAssetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assetTitle, RecyclerView downloadsGroupList,
      TextView noContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetTitle = assetTitle;
    this.downloadsGroupList = downloadsGroupList;
    this.noContentTv = noContentTv;
  }

  /**
   * Each setter must also mark its dirty bit and request a rebind, so the setters are abstract;
   * ListItemDownloadsGroupItemAssetBindingImpl implements them.
   */
  public abstract void setPlaylistItemData(@Nullable PlaylistData<PlaylistItemData> playlistItemData);

  @Nullable
  public PlaylistData<PlaylistItemData> getPlaylistItemData() {
    return mPlaylistItemData;
  }

  public abstract void setAppVideoFeaturesView(@Nullable AppVideoFeaturesView appVideoFeaturesView);

  @Nullable
  public AppVideoFeaturesView getAppVideoFeaturesView() {
    return mAppVideoFeaturesView;
  }

  public abstract void setItemStateObserver(@Nullable VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData> itemStateObserver);

  @Nullable
  public VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData> getItemStateObserver() {
    return mItemStateObserver;
  }

  public abstract void setItemHeight(@Nullable Integer itemHeight);

  @Nullable
  public Integer getItemHeight() {
    return mItemHeight;
  }

  public abstract void setViewPool(@Nullable RecyclerView.RecycledViewPool viewPool);

  @Nullable
  public RecyclerView.RecycledViewPool getViewPool() {
    return mViewPool;
  }

  /**
   * Overload that uses the default binding component; with attachToRoot false, the caller must add
   * the returned root view to a parent.
   */
  @NonNull
  public static ListItemDownloadsGroupItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsGroupItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it, so only
    // the parent, attach flag and component vary between overloads.
    return ViewDataBinding.<ListItemDownloadsGroupItemAssetBinding>inflateInternal(inflater, R.layout.list_item_downloads_group_item_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDownloadsGroupItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsGroupItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListItemDownloadsGroupItemAssetBinding>inflateInternal(inflater, R.layout.list_item_downloads_group_item_asset, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, instead of inflating a new one.
   */
  public static ListItemDownloadsGroupItemAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDownloadsGroupItemAssetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of list_item_downloads_group_item_asset.
    return (ListItemDownloadsGroupItemAssetBinding)bind(component, view, R.layout.list_item_downloads_group_item_asset);
  }
}
