/*
 * Implements the selected player list item binding: it maps the row's twelve view slots, including
 * one included vertical asset description layout, and keeps those views in step with the bindable
 * values. Setters store a value, set that value's bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears the bits under the object lock, computes only the
 * values whose bits are set, writes them to the views and to the nested binding, and finally runs
 * the nested binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each cover the nested binding as well, so the two bindings refresh together.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class ListItemPlayerASelectedBindingImpl extends ListItemPlayerASelectedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    static {
        // Twelve slots are mapped. Slot 1, the RelativeLayout, includes
        // item_asset_description_players_vertical, and that layout's binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_asset_description_players_vertical"},
            new int[] {8},
            new int[] {R.layout.item_asset_description_players_vertical});
        // Views that have ids but no binding expressions are found by id: the logo container goes
        // to slot 9, the loading bar to slot 10 and the now playing label to slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_play_button_container, 9);
        sViewsWithIds.put(R.id.loading_pb, 10);
        sViewsWithIds.put(R.id.now_playing_label_tv, 11);
    }
    public ListItemPlayerASelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerASelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested binding, which
        // setContainedBinding registers below so that its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
        // Clearing the tags removes the markers that mapBindings used to locate each bound view.
        this.contentAdditionalInfoTv.setTag(null);
        this.contentDescriptionTv.setTag(null);
        this.contentNameTv.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.play.setTag(null);
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.vodAssetDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for a nested binding change, 0x2 for playerContent, 0x4 for
                // showSideAssetInfoPane, 0x8 for accessibilityIDs, 0x10 for scheduling and 0x40
                // for showOverlayAssetInfoPane. 0x80 is the full-refresh bit, and it is included
                // in every check in executeBindings, so all views are rewritten.
                mDirtyFlags = 0x80L;
        }
        // The nested binding is invalidated too, so its own views are rewritten when
        // executeBindingsOn runs it.
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the nested binding counts as pending here as well.
        if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 207, 204 and 206 are cast to boolean, so a null Object for them throws
        // NullPointerException on unboxing. Unknown ids return false.
        if (161 == variableId) {
            setPlayerContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        }
        else if (207 == variableId) {
            setShowSideAssetInfoPane((boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((PlayerRelatedAccessibilityIDs) variable);
        }
        else if (191 == variableId) {
            setScheduling((Scheduling) variable);
        }
        else if (204 == variableId) {
            setShowCurrentPlayingItem((boolean) variable);
        }
        else if (206 == variableId) {
            setShowOverlayAssetInfoPane((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent PlayerContent) {
        // The value is stored before the dirty bit is set, so the rebind requested below reads the
        // new value.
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
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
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
        this.mShowOverlayAssetInfoPane = ShowOverlayAssetInfoPane;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the nested binding observe the same lifecycle.
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding registered in the constructor.
                return onChangeAssetDescriptionVerticalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionVerticalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
        // fieldId 0 sets bit 0x1 and reports the change as handled; any other id returns false.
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
            // Snapshot and clear under the lock, so a setter called during this pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.custom.PlayerContent playerContent = mPlayerContent;
        boolean itemSelected = false;
        ImageUtils.ImageResizeProperties resizeProperties = null;
        java.lang.String playerChannelName = null;
        boolean showSideAssetInfoPane = mShowSideAssetInfoPane;
        int showSideAssetInfoPaneViewVISIBLEViewGONE = 0;
        PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String accessibilityIDsGetRelatedPlayIcon = null;
        java.lang.String accessibilityIDsGetRelatedTitle = null;
        java.lang.String accessibilityIDsGetRelatedPoster = null;
        java.lang.String accessibilityIDsGetRelatedTime = null;
        Scheduling scheduling = mScheduling;
        boolean shouldTvSetMaxLinesInt3ElseTvSetMaxLinesInt2 = false;
        boolean schedulingNull = false;
        boolean showOverlayAssetInfoPane = mShowOverlayAssetInfoPane;
        int lastGroupImageBooleanTrueViewVISIBLEViewGONE = 0;
        int showOverlayAssetInfoPaneBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String lastSchedulingGetStartEndTimeWithHifen = null;
        java.lang.String lastGroupVerticalBooleanTrueNULLSchedulingGetStartEndTimeWithHifen = null;

        // Mask 0x82 means playerContent changed or a full refresh is under way. A null
        // playerContent leaves resizeProperties and the title null and the selected flag false.
        if ((dirtyFlags & 0x82L) != 0) {



                if (playerContent != null) {
                    // read playerContent.thumbnailResizeProperties
                    resizeProperties = playerContent.getThumbnailResizeProperties();
                    // read playerContent.title
                    playerChannelName = playerContent.title;
                    // read playerContent.isSelected()
                    itemSelected = playerContent.isSelected();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {


                if((dirtyFlags & 0x84L) != 0) {
                    // The 0x2000 or 0x1000 bit records the branch taken. The visibility itself is
                    // set just below: true gives VISIBLE and false gives GONE.
                    if(showSideAssetInfoPane) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                showSideAssetInfoPaneViewVISIBLEViewGONE = ((showSideAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x88L) != 0) {



                // With a null accessibilityIDs all four descriptions stay null, so null is written
                // to those views.
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.getRelatedPlayIcon()
                    accessibilityIDsGetRelatedPlayIcon = accessibilityIDs.getRelatedPlayIcon();
                    // read accessibilityIDs.getRelatedTitle()
                    accessibilityIDsGetRelatedTitle = accessibilityIDs.getRelatedTitle();
                    // read accessibilityIDs.getRelatedPoster()
                    accessibilityIDsGetRelatedPoster = accessibilityIDs.getRelatedPoster();
                    // read accessibilityIDs.getRelatedTime()
                    accessibilityIDsGetRelatedTime = accessibilityIDs.getRelatedTime();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {





            // App.isTablet is read only on a full refresh (0x80), so the choice between 3 and 2
            // lines stays fixed until invalidateAll runs again.
            shouldTvSetMaxLinesInt3ElseTvSetMaxLinesInt2 = App.isTablet;
            if((dirtyFlags & 0x80L) != 0) {
                if(shouldTvSetMaxLinesInt3ElseTvSetMaxLinesInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {



                // read scheduling == null
                schedulingNull = (scheduling) == (null);
            // A null scheduling sets 0x8000 and a non-null one sets 0x4000; the branch further
            // down picks the time text from those bits.
            if((dirtyFlags & 0x90L) != 0) {
                if(schedulingNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {



            if((dirtyFlags & 0xc0L) != 0) {
                if(showOverlayAssetInfoPane) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(!showOverlayAssetInfoPane) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // The two visibilities are opposites. True shows the nested layout and hides the
                // thumbnail, and false does the reverse, so exactly one of them is shown.
                lastGroupImageBooleanTrueViewVISIBLEViewGONE = ((showOverlayAssetInfoPane) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                showOverlayAssetInfoPaneBooleanTrueViewVISIBLEViewGONE = ((showOverlayAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a non-null scheduling gives 0x4000 and the text from getStartEndTimeWithHifen,
        // while a null one gives 0x8000 and the fixed 00:00-00:00. When neither bit is set, the
        // text stays null but is not written, because the write below uses the same 0x90 mask.
        if ((dirtyFlags & 0x4000L) != 0) {

                if(scheduling != null) {
                    // read scheduling.getStartEndTimeWithHifen()
                    lastSchedulingGetStartEndTimeWithHifen = scheduling.getStartEndTimeWithHifen();



                    lastGroupVerticalBooleanTrueNULLSchedulingGetStartEndTimeWithHifen = lastSchedulingGetStartEndTimeWithHifen;
                }
        }
        else if ((dirtyFlags & 0x8000L) != 0) {



                    lastGroupVerticalBooleanTrueNULLSchedulingGetStartEndTimeWithHifen = "00:00-00:00";
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(showOverlayAssetInfoPaneBooleanTrueViewVISIBLEViewGONE);
            this.thumbnail.setVisibility(lastGroupImageBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The nested binding receives the same accessibilityIDs object. The four content
            // descriptions here are applied only when getBuildSdkInt returns 4 or more.
            this.assetDescriptionVerticalLayoutContainer.setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) accessibilityIDs);
            if(getBuildSdkInt() >= 4) {
                this.contentAdditionalInfoTv.setContentDescription((java.lang.CharSequence) accessibilityIDsGetRelatedTime);
                this.contentNameTv.setContentDescription((java.lang.CharSequence) accessibilityIDsGetRelatedTitle);
                this.play.setContentDescription((java.lang.CharSequence) accessibilityIDsGetRelatedPlayIcon);
                this.thumbnail.setContentDescription((java.lang.CharSequence) accessibilityIDsGetRelatedPoster);
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The selection state and title go to the nested binding, and the thumbnail is loaded
            // from resizeProperties, which is null when playerContent is null.
            this.assetDescriptionVerticalLayoutContainer.setIsSelected(itemSelected);
            this.assetDescriptionVerticalLayoutContainer.setChannelName(playerChannelName);
            uk.brinerix.template.utils.ImageUtils.setPlayerImage(this.thumbnail, resizeProperties);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The nested binding gets both the Scheduling object and the time text already chosen
            // above.
            this.assetDescriptionVerticalLayoutContainer.setScheduling((uk.brinerix.template.models.dto.Scheduling) scheduling);
            this.assetDescriptionVerticalLayoutContainer.setStartEndTime(lastGroupVerticalBooleanTrueNULLSchedulingGetStartEndTimeWithHifen);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Both the description and the name get 3 lines on tablets and 2 otherwise.
            this.contentDescriptionTv.setMaxLines(shouldTvSetMaxLinesInt3ElseTvSetMaxLinesInt2 ? 3 : 2);
            this.contentNameTv.setMaxLines(shouldTvSetMaxLinesInt3ElseTvSetMaxLinesInt2 ? 3 : 2);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.vodAssetDescription.setVisibility(showSideAssetInfoPaneViewVISIBLEViewGONE);
        }
        // The nested binding's pending updates run last, after the setters above have marked it
        // dirty, so its new values are applied in this same pass.
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
