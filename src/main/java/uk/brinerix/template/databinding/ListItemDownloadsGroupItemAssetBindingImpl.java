/*
 * Turns the five variables of the grouped downloads row into view updates and tracks which of them
 * changed as bits in mDirtyFlags. Each setter stores its value, ORs in its own bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and calls only the
 * DownloadsListAdapter helpers whose inputs changed. invalidateAll sets a separate bit that makes
 * every helper run, and the constructor calls it so the first pass fills in all the views.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.multiplayerview.data.models.PlaylistData;
import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;
import uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter;

public class ListItemDownloadsGroupItemAssetBindingImpl extends ListItemDownloadsGroupItemAssetBinding {

  /**
   * There are no included layouts and no id-only views, so mapBindings has nothing extra to
   * resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings collects four views into an array: index 0 is the root ConstraintLayout, 1 the
   * title, 2 the nested list and 3 the no-content label. This matches the casts below.
   */
  public ListItemDownloadsGroupItemAssetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemDownloadsGroupItemAssetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, because none of the variables is registered for observation; that is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        );
    // The tags are cleared once mapBindings has used them to find the views.
    this.assetTitle.setTag(null);
    this.downloadsGroupList.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noContentTv.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No setter uses bit 0x20. Both masks in executeBindings (0x3f and 0x31) include it, so
        // every helper runs. It is assigned rather than ORed, because a full pass already covers
        // any pending bits.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from a setter or from invalidateAll, means executeBindings still
        // has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Each id is the same one its setter passes to notifyPropertyChanged. Unknown ids return
    // false, telling the caller the variable does not belong to this layout.
    boolean variableSet = true;
    if (13 == variableId) {
      setAppVideoFeaturesView((AppVideoFeaturesView) variable);
    }
    else if (120 == variableId) {
      setItemHeight((Integer) variable);
    }
    else if (261 == variableId) {
      setViewPool((RecyclerView.RecycledViewPool) variable);
    }
    else if (121 == variableId) {
      setItemStateObserver((VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData>) variable);
    }
    else if (162 == variableId) {
      setPlaylistItemData((PlaylistData<PlaylistItemData>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppVideoFeaturesView(@Nullable AppVideoFeaturesView appVideoFeaturesView) {
    this.mAppVideoFeaturesView = appVideoFeaturesView;
    synchronized(this) {
      // Bit 0x1 stands for appVideoFeaturesView; the other setters use 0x2 for itemHeight, 0x4 for
      // viewPool, 0x8 for itemStateObserver and 0x10 for playlistItemData.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified first. The views are not touched here; requestRebind schedules
    // executeBindings for later.
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setItemHeight(@Nullable Integer itemHeight) {
    this.mItemHeight = itemHeight;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }
  @Override
  public void setViewPool(@Nullable RecyclerView.RecycledViewPool viewPool) {
    this.mViewPool = viewPool;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(261);
    super.requestRebind();
  }
  @Override
  public void setItemStateObserver(@Nullable VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData> itemStateObserver) {
    this.mItemStateObserver = itemStateObserver;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }
  @Override
  public void setPlaylistItemData(@Nullable PlaylistData<PlaylistItemData> playlistItemData) {
    this.mPlaylistItemData = playlistItemData;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count is 0), so there is never anything to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it under the lock means a setter that runs during the pass
      // sets a fresh bit and triggers another rebind, instead of having its change lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    AppVideoFeaturesView appVideoFeaturesView = mAppVideoFeaturesView;
    Integer itemHeight = mItemHeight;
    RecyclerView.RecycledViewPool viewPool = mViewPool;
    VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData> itemStateObserver = mItemStateObserver;
    PlaylistData<PlaylistItemData> playlistItemData = mPlaylistItemData;
    int itemHeightUnboxed = 0;

    // Mask 0x3f covers every bit, so the height is unboxed whenever anything is dirty; a null
    // height becomes 0.
    if ((dirtyFlags & 0x3fL) != 0) {
            // read itemHeight
            itemHeightUnboxed = ViewDataBinding.safeUnbox(itemHeight);
    }

    // Mask 0x31 means appVideoFeaturesView (0x1), playlistItemData (0x10) or a full invalidation
    // (0x20). For example, setting only itemHeight gives 0x2, and 0x2 & 0x31 = 0, so the title and
    // label are left alone.
    if ((dirtyFlags & 0x31L) != 0) {
        DownloadsListAdapter.setGroupItemAssetTitle(this.assetTitle, playlistItemData, appVideoFeaturesView);
        DownloadsListAdapter.setGroupItemNoContentLabel(this.noContentTv, playlistItemData, appVideoFeaturesView);
    }
    // The nested list depends on all five variables, so any change rebuilds it from the current
    // values of all of them, not just the one that changed.
    if ((dirtyFlags & 0x3fL) != 0) {
        DownloadsListAdapter.setGroupItemAssetList(this.downloadsGroupList, playlistItemData, appVideoFeaturesView, itemStateObserver, itemHeightUnboxed, viewPool);
    }
  }
}
