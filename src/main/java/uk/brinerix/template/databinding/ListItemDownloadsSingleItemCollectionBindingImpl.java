/*
 * Concrete binding for the single-item collection row. It maps the inflated views into an index
 * array and records which variables changed as bits in one dirty mask. When the binding pass runs,
 * it applies only the view updates those bits affect. Bits 0x1, 0x2 and 0x4 belong to the three
 * variables, and 0x8 is set by invalidateAll to force a full pass that also sizes the thumbnail
 * for the device.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.App;
import uk.brinerix.template.R;

public class ListItemDownloadsSingleItemCollectionBindingImpl extends ListItemDownloadsSingleItemCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the options icon is found by id, at slot 5. The other slots come from tagged views:
        // 0 is the root, 1 the thumbnail, 2 the title, 3 the info and 4 the status, as the casts
        // in the private constructor expect.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.options_icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemDownloadsSingleItemCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDownloadsSingleItemCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags are cleared after mapping because the layout used them only to locate these
        // views.
        this.assetInfo.setTag(null);
        this.assetTitle.setTag(null);
        this.downloadItemsStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        // Starts with only the full-pass bit set, so the first binding pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setAppVideoFeaturesView((uk.brinerix.template.videoFeatures.AppVideoFeaturesView) variable);
        }
        else if (162 == variableId) {
            setPlaylistItemData((uk.brinerix.multiplayerview.data.models.PlaylistData<uk.brinerix.multiplayerview.data.models.PlaylistItemData>) variable);
        }
        else if (148 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown variable ids return false, so the caller can tell that this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppVideoFeaturesView(@Nullable uk.brinerix.template.videoFeatures.AppVideoFeaturesView AppVideoFeaturesView) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mAppVideoFeaturesView = AppVideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setPlaylistItemData(@Nullable uk.brinerix.multiplayerview.data.models.PlaylistData<uk.brinerix.multiplayerview.data.models.PlaylistItemData> PlaylistItemData) {
        this.mPlaylistItemData = PlaylistItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding observes no fields; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock. A setter that runs during this pass
            // therefore sets a fresh bit and triggers another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.videoFeatures.AppVideoFeaturesView appVideoFeaturesView = mAppVideoFeaturesView;
        uk.brinerix.multiplayerview.data.models.PlaylistData<uk.brinerix.multiplayerview.data.models.PlaylistItemData> playlistItemData = mPlaylistItemData;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean AppisTablet = false;
        float aspectRatio = 0.0f;

        // App.isTablet is read only on a full pass, so a later change to it takes effect only
        // after invalidateAll. For example, a tablet yields 0.21 and a phone yields 0.35.
        if ((dirtyFlags & 0x8L) != 0) {

                // read App.isTablet
                AppisTablet = App.isTablet;
            if((dirtyFlags & 0x8L) != 0) {
                if(AppisTablet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read App.isTablet ? 0.21f : 0.35f
                aspectRatio = (AppisTablet) ? (0.21f) : (0.35f);
        }
        // 0xb covers bits 0x1, 0x2 and 0x8, so changing either the features view or the playlist
        // data refreshes all four text and image views together.
        if ((dirtyFlags & 0xbL) != 0) {

            uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemCollectionInfo(this.assetInfo, playlistItemData, appVideoFeaturesView);
            uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemCollectionTitle(this.assetTitle, playlistItemData, appVideoFeaturesView);
            uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemCollectionDownloadStatus(this.downloadItemsStatus, playlistItemData, appVideoFeaturesView);
            uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemCollectionThumbnail(this.thumbnailImage, playlistItemData, appVideoFeaturesView);
        }
        // 0xc covers the listener bit 0x4 and the full-pass bit 0x8, so setting only the playlist
        // data (0x2) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Passes 0 and the device-dependent value chosen above to the thumbnail, on full
            // passes only.
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.thumbnailImage, 0.0f, aspectRatio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
