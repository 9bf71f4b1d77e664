/*
 * Drives the single-asset download row. Changes to the three variables and to the included status
 * binding are tracked as bits in mDirtyFlags. executeBindings then applies only the
 * DownloadsListAdapter helpers and the listener whose inputs changed, and finishes by running the
 * child status binding. The thumbnail's constraint percent depends on App.isTablet and is computed
 * only on a full invalidation. The lifecycle owner, invalidation and pending-binding checks are
 * passed on to the child, so both refresh together.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;
import uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter;

public class ListItemDownloadsSingleItemAssetBindingImpl extends ListItemDownloadsSingleItemAssetBinding {

  /**
   * The root layout (index 0) includes layout_list_item_download_status, and its binding goes into
   * slot 8 of the nine-slot array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"layout_list_item_download_status"},
        new int[] {8},
        new int[] {R.layout.layout_list_item_download_status});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings fills nine slots: 0 root, 1 thumbnail, 2 play, 3 bookmark progress, 4 title, 5
   * info, 6 expiration, 7 border and 8 the included status binding.
   */
  public ListItemDownloadsSingleItemAssetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ListItemDownloadsSingleItemAssetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count of 1 matches the single case handled in onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[3]
        , (LayoutListItemDownloadStatusBinding) bindings[8]
        , (View) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.assetExpiration.setTag(null);
    this.assetInfo.setTag(null);
    this.assetTitle.setTag(null);
    this.bookmarkProgress.setTag(null);
    // Slot 8 holds a binding rather than a view, so it is linked as a contained binding instead of
    // having a tag cleared.
    setContainedBinding(this.downloadStatusLayout);
    this.itemBorder.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.play.setTag(null);
    this.thumbnailImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No setter uses bit 0x10. It is the only bit that recomputes the thumbnail percent, and
        // it also satisfies the 0x1a and 0x14 masks, so one pass refreshes every view.
        mDirtyFlags = 0x10L;
    }
    // The child is invalidated too, so the executeBindingsOn call at the end of the pass redraws
    // the status area as well.
    downloadStatusLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The child can have pending work even when this binding has none.
    if (downloadStatusLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, so the caller can tell the variable does not belong to this
    // layout.
    if (162 == variableId) {
      setPlaylistItemData((PlaylistItemData) variable);
    }
    else if (148 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else if (13 == variableId) {
      setAppVideoFeaturesView((AppVideoFeaturesView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlaylistItemData(@Nullable PlaylistItemData playlistItemData) {
    this.mPlaylistItemData = playlistItemData;
    synchronized(this) {
      // Bit meanings: 0x1 the child status binding changed, 0x2 playlistItemData, 0x4
      // onClickListener, 0x8 appVideoFeaturesView and 0x10 a full invalidation.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(148);
    super.requestRebind();
  }
  @Override
  public void setAppVideoFeaturesView(@Nullable AppVideoFeaturesView appVideoFeaturesView) {
    this.mAppVideoFeaturesView = appVideoFeaturesView;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed on so that the status binding follows the same lifecycle as this row.
    super.setLifecycleOwner(lifecycleOwner);
    this.downloadStatusLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeDownloadStatusLayout((LayoutListItemDownloadStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDownloadStatusLayout(LayoutListItemDownloadStatusBinding DownloadStatusLayout, int fieldId) {
    // Only fieldId 0 marks this binding dirty. Returning true asks the base class for a rebind;
    // returning false ignores the change.
    if (fieldId == 0) {
        synchronized(this) {
                // No mask in executeBindings tests 0x1. This bit only forces a pass, and that pass
                // ends by running the child.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    PlaylistItemData playlistItemData = mPlaylistItemData;
    View.OnClickListener onClickListener = mOnClickListener;
    AppVideoFeaturesView appVideoFeaturesView = mAppVideoFeaturesView;
    float mboundView0TabletFloat0F = 0f;

    // App.isTablet is read as a plain static, not observed. A later change to it therefore has no
    // effect until invalidateAll runs again.
    if ((dirtyFlags & 0x10L) != 0) {
        // read App.isTablet
        boolean appIsTablet = App.isTablet;
        if((dirtyFlags & 0x10L) != 0) {
            if(appIsTablet) {
                    // The chosen branch is recorded only in the local copy of the bits;
                    // mDirtyFlags is left as it was.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read (App.isTablet) ? (0.21f) : (0.35f)
        mboundView0TabletFloat0F = ((appIsTablet) ? (0.21f) : (0.35f));
    }

    // Mask 0x1a means playlistItemData (0x2), appVideoFeaturesView (0x8) or a full invalidation
    // (0x10). Setting only the click listener gives 0x4, and 0x4 & 0x1a = 0, so these seven
    // helpers are skipped.
    if ((dirtyFlags & 0x1aL) != 0) {
        DownloadsListAdapter.setSingleItemAssetExpiration(this.assetExpiration, playlistItemData, appVideoFeaturesView);
        DownloadsListAdapter.setSingleItemAssetInfo(this.assetInfo, playlistItemData, appVideoFeaturesView);
        DownloadsListAdapter.setSingleItemAssetTitle(this.assetTitle, playlistItemData, appVideoFeaturesView);
        DownloadsListAdapter.setSingleItemAssetBookmarkProgress(this.bookmarkProgress, playlistItemData, appVideoFeaturesView);
        DownloadsListAdapter.setSingleItemAssetFocusedState(this.itemBorder, playlistItemData, appVideoFeaturesView);
        DownloadsListAdapter.setSingleItemAssetPlayIcon(this.play, playlistItemData, appVideoFeaturesView);
        DownloadsListAdapter.setSingleItemAssetThumbnail(this.thumbnailImage, playlistItemData, appVideoFeaturesView);
    }
    // Mask 0x14 means the listener changed or a full invalidation happened; a null listener is
    // passed to the view as it is.
    if ((dirtyFlags & 0x14L) != 0) {
        this.play.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Uses the value from the tablet branch above. Both steps are gated on the same 0x10 bit,
        // so the initial 0f never reaches this call.
        DataBindingUtils.setConstraintPercent(this.thumbnailImage, 0f, mboundView0TabletFloat0F);
    }
    // Runs on every pass, after this row's own views, so pending changes in the status binding are
    // applied in the same frame.
    executeBindingsOn(downloadStatusLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
