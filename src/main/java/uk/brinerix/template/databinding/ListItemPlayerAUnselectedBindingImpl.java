/*
 * Binds the unselected player item. Each setter stores its value, sets a bit in mDirtyFlags under
 * a lock and calls requestRebind. executeBindings later copies and clears those bits and updates
 * only the views whose mask matches. Bit 0x2 tracks the player content, 0x8 the accessibility IDs,
 * 0x10 the scheduling, 0x40 the overlay flag, 0x1 a change reported by the nested description
 * binding, and 0x80 a full invalidation, which every mask in executeBindings includes. Most values
 * are forwarded into the nested binding, which is then bound in the same pass through
 * executeBindingsOn.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView;

public class ListItemPlayerAUnselectedBindingImpl extends ListItemPlayerAUnselectedBinding {

    @Nullable private static final IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains the included description layout, whose binding fills slot 4
        // of the 7-slot bindings array; the two views found by id take slots 5 and 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"item_asset_description_players_vertical"}, new int[]{4}, new int[]{R.layout.item_asset_description_players_vertical});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_play_button_container, 5);
        sViewsWithIds.put(R.id.loading_pb, 6);
    }

    private final RelativeLayout mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80, so the
     * first executeBindings pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public ListItemPlayerAUnselectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an array of 7 entries, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerAUnselectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the nested description binding, which onFieldChange later sees as
        // local field 0. Slot 0 is the root ConstraintLayout, 2 the thumbnail and 3 the play icon.
        super(bindingComponent, root, 1
                , (ItemAssetDescriptionPlayersVerticalBinding) bindings[4]
                , (ProgressBar) bindings[6]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ScaleHeightImageView) bindings[2]
        );
        // Links the nested binding to this one as its container before any binding pass runs.
        this.setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Clears the tags on the views mapBindings located; setRootTag then attaches this binding
        // to the root view.
        this.mboundView1.setTag(null);
        this.play.setTag(null);
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Invalidating comes last, so every field above is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped; nothing is lost,
                // because 0x80 falls inside every mask that executeBindings tests.
                mDirtyFlags = 0x80L;
        }
        // The nested binding is invalidated as well; otherwise its views would keep old values
        // until one of its own variables changed.
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of mDirtyFlags is locked. The method reports true if this binding or
            // the nested one still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. Ids 207, 204 and 206 carry Booleans that are
        // unboxed, so a null for them throws NullPointerException. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (161 == variableId) {
            setPlayerContent((PlayerContent) variable);
        }
        else if (207 == variableId) {
            setShowSideAssetInfoPane((Boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((PlayerRelatedAccessibilityIDs) variable);
        }
        else if (191 == variableId) {
            setScheduling((Scheduling) variable);
        }
        else if (204 == variableId) {
            setShowCurrentPlayingItem((Boolean) variable);
        }
        else if (206 == variableId) {
            setShowOverlayAssetInfoPane((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerContent(@Nullable PlayerContent PlayerContent) {
        // The field is written before the lock. notifyPropertyChanged(161) informs registered
        // property listeners, and requestRebind schedules executeBindings rather than running it
        // now.
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setShowSideAssetInfoPane(boolean ShowSideAssetInfoPane) {
        this.mShowSideAssetInfoPane = ShowSideAssetInfoPane;
    }
    @Override
    public void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setScheduling(@Nullable Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setShowCurrentPlayingItem(boolean ShowCurrentPlayingItem) {
        this.mShowCurrentPlayingItem = ShowCurrentPlayingItem;
    }
    @Override
    public void setShowOverlayAssetInfoPane(boolean ShowOverlayAssetInfoPane) {
        // Bit 0x40 drives both the description pane's visibility and the thumbnail's visibility in
        // a single pass.
        this.mShowOverlayAssetInfoPane = ShowOverlayAssetInfoPane;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so expressions in the nested layout use the same lifecycle as this
        // one.
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding; any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDescriptionVerticalLayoutContainer((ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionVerticalLayoutContainer(ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
        // A nested change with fieldId 0 sets bit 0x1 and returns true, so a rebind follows. Bit
        // 0x1 matches none of the masks in executeBindings, so that pass only reaches
        // executeBindingsOn for the nested binding.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and then cleared under the lock, so a setter that runs while views
            // are updating sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PlayerContent playerContent = mPlayerContent;
        final PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        final Scheduling scheduling = mScheduling;
        final boolean showOverlayAssetInfoPane = mShowOverlayAssetInfoPane;
        // This local is derived below as the inverse of the overlay flag; the field
        // mShowSideAssetInfoPane is not consulted.
        boolean showSideAssetInfoPane = false;

        boolean playerContentIsSelected_false = false;
        java.lang.String playerContentTitle = null;
        java.lang.String accessibilityIDsRelatedPlayIcon = null;
        int showOverlayAssetInfoPaneViewVISIBLEViewGONE = 0;
        java.lang.String accessibilityIDsRelatedPoster = null;
        int showSideAssetInfoPaneViewVISIBLEViewGONE = 0;
        boolean schedulingIsNull = false;
        ImageUtils.ImageResizeProperties playerContentThumbnailResizeProperties = null;
        java.lang.String scheduleStartEndTimeWithHifen = null;

        // For example, after setPlayerContent only 0x2 is set. 0x2 & 0x82 is non-zero, so the
        // title, the selection and the thumbnail properties are read. 0x2 & 0x88, 0x90 and 0xc0
        // are all zero, so those views are left alone. With a null playerContent, null and false
        // are pushed instead.
        if ((dirtyFlags & 0x82L) != 0) {
            if (playerContent != null) {
                // read playerContent.thumbnailResizeProperties
                playerContentThumbnailResizeProperties = playerContent.getThumbnailResizeProperties();
                // read playerContent.title
                playerContentTitle = playerContent.title;
                // read playerContent.isSelected()
                playerContentIsSelected_false = playerContent.isSelected();
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.getRelatedPlayIcon()
                accessibilityIDsRelatedPlayIcon = accessibilityIDs.getRelatedPlayIcon();
                // read accessibilityIDs.getRelatedPoster()
                accessibilityIDsRelatedPoster = accessibilityIDs.getRelatedPoster();
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read scheduling == null
            schedulingIsNull = (scheduling == null);
            if ((dirtyFlags & 0x90L) != 0) {
                // A null scheduling sets local bit 0x800 and a non-null one sets 0x400. Only the
                // local copy changes, so these bits steer the rest of this pass and never reach
                // mDirtyFlags.
                if (schedulingIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // For example, an overlay flag of true makes the description pane VISIBLE and
        // showSideAssetInfoPane false, so the thumbnail is GONE. A false flag swaps them, so
        // exactly one of the two is visible.
        if ((dirtyFlags & 0xc0L) != 0) {
            if((dirtyFlags & 0xc0L) != 0) {
                if(showOverlayAssetInfoPane) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read !showOverlayAssetInfoPane
            showSideAssetInfoPane = !showOverlayAssetInfoPane;
            // read showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
            showOverlayAssetInfoPaneViewVISIBLEViewGONE = (showOverlayAssetInfoPane) ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xc0L) != 0) {
                if(showSideAssetInfoPane) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read showSideAssetInfoPane ? View.VISIBLE : View.GONE
            showSideAssetInfoPaneViewVISIBLEViewGONE = (showSideAssetInfoPane) ? View.VISIBLE : View.GONE;
        }

        boolean schedulingIsNull_true = false;

        schedulingIsNull_true = schedulingIsNull;
        // Bit 0x400 is set above only when the scheduling branch ran with a non-null value, so the
        // formatter is only called on a real object.
        if ((dirtyFlags & 0x400L) != 0) {

                if (scheduling != null) {
                    // read scheduling.getStartEndTimeWithHifen()
                    scheduleStartEndTimeWithHifen = scheduling.getStartEndTimeWithHifen();
                }
        }

        java.lang.String schedulingStartEndTimeText = null;

        // For example, setScheduling(null) leads to bits 0x10 and then 0x800, so the nested
        // binding gets the literal "00:00-00:00". A non-null value leads to 0x400 and its
        // getStartEndTimeWithHifen() result.
        if ((dirtyFlags & 0x90L) != 0) {

                    // read scheduling == null ? "00:00-00:00" : scheduling.getStartEndTimeWithHifen()
                    schedulingStartEndTimeText = schedulingIsNull_true ? "00:00-00:00" : scheduleStartEndTimeWithHifen;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The included layout's root and the thumbnail take the opposite visibilities computed
            // above.
            this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(showOverlayAssetInfoPaneViewVISIBLEViewGONE);
            this.thumbnail.setVisibility(showSideAssetInfoPaneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
            // Content descriptions are set only when getBuildSdkInt() is at least 4; the nested
            // binding receives the IDs either way.
            if(getBuildSdkInt() >= 4) {
                this.play.setContentDescription(accessibilityIDsRelatedPlayIcon);
                this.thumbnail.setContentDescription(accessibilityIDsRelatedPoster);
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setIsSelected(playerContentIsSelected_false);
            this.assetDescriptionVerticalLayoutContainer.setChannelName(playerContentTitle);
            // When playerContent is null, the image helper is passed null resize properties.
            uk.brinerix.template.utils.ImageUtils.setPlayerImage(this.thumbnail, playerContentThumbnailResizeProperties);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The nested binding receives both the raw scheduling and its formatted text,
            // including the placeholder text for null.
            this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
            this.assetDescriptionVerticalLayoutContainer.setStartEndTime(schedulingStartEndTimeText);
        }
        // Runs the nested binding's own pending updates after its variables were set above, so it
        // shows the new values within this same pass.
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
    }
}
