/*
 * Binds one player list row: seven variables, set through typed setters or setVariable, are
 * stored, marked in a bit mask and applied to the views in one pass in executeBindings. Each
 * setter sets its own bit (0x4 to 0x100), invalidateAll sets 0x200 alone, and executeBindings
 * takes and clears the mask under the object's lock, then updates only the views whose bits are
 * set. The row holds two included description layouts, a vertical and a horizontal one; their
 * visibility depends on whether the description is enabled, whether the content is selected and
 * the sign of the asset direction. Both includes receive the row's lifecycle owner, invalidation
 * and pending bindings, and report their own changes back through onFieldChange.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemPlayerCBindingImpl extends ListItemPlayerCBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine views take part in binding; the included-layout table is sized to the same count
        // that is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view at index 0, the root, hosts the vertical description layout, whose binding goes
        // to index 5; the view at index 1 hosts the horizontal one at index 6.
        sIncludes.setIncludes(0, 
            new String[] {"item_asset_description_players_vertical"},
            new int[] {5},
            new int[] {R.layout.item_asset_description_players_vertical});
        sIncludes.setIncludes(1, 
            new String[] {"item_asset_description_players_horizontal"},
            new int[] {6},
            new int[] {R.layout.item_asset_description_players_horizontal});
        // Views that are found only by id, not by a binding tag, take the remaining indices 7 and
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container_rl, 7);
        sViewsWithIds.put(R.id.metadata_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1 layout, which is hidden while the vertical description layout is shown.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListItemPlayerCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 9 entries, indexed as set up
        // in sIncludes and sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields watched through onFieldChange: field 0 is the
        // vertical included binding and field 1 is the horizontal one.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) bindings[6]
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the includes routes their change events to onFieldChange and ties them to
        // this binding.
        setContainedBinding(this.assetDescriptionHorizontalLayoutContainer);
        setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
        // Each tag that mapBindings used to find a view is cleared once that view has been
        // captured.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.multipleInfo.setTag(null);
        this.title.setTag(null);
        // setRootTag associates this binding with the root, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Schedules the first full bind; it replaces the field initializer's all-ones mask with
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x200 is part of every variable mask that
                // executeBindings tests, so it alone makes each of those blocks run.
                mDirtyFlags = 0x200L;
        }
        // The included layouts are invalidated as well, so their own bindings also rerun in full.
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        assetDescriptionHorizontalLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the lock; after that each include
            // is asked, so true means this row or either include still needs a bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (assetDescriptionHorizontalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ids each setter passes to notifyPropertyChanged, for example 161 for
        // playerContent; a value of the wrong type fails the cast with ClassCastException.
        if (161 == variableId) {
            setPlayerContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        }
        else if (202 == variableId) {
            setShowAssetDescription((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else if (16 == variableId) {
            setAssetDirection((java.lang.Double) variable);
        }
        else if (218 == variableId) {
            setStartEndTime((java.lang.String) variable);
        }
        else if (150 == variableId) {
            setOnNowText((java.lang.String) variable);
        }
        else if (191 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else {
            // An unknown id leaves everything untouched and returns false, which tells the caller
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent PlayerContent) {
        // Each setter stores the value, sets its own bit under the lock, notifies observers under
        // its id and schedules a rebind; the field is written before the bit, so the next pass
        // reads the new value.
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setShowAssetDescription(@Nullable java.lang.Boolean ShowAssetDescription) {
        // Bit 0x8; a null value is read as false in executeBindings, which hides both description
        // layouts.
        this.mShowAssetDescription = ShowAssetDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        // Bit 0x10; supplies the content descriptions for image, multipleInfo and title, and is
        // passed on to both layouts.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAssetDirection(@Nullable java.lang.Double AssetDirection) {
        // Bit 0x20; a null value unboxes to 0.0, which counts as zero and selects the vertical
        // layout.
        this.mAssetDirection = AssetDirection;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setStartEndTime(@Nullable java.lang.String StartEndTime) {
        // Bit 0x40; passed on to both layouts.
        this.mStartEndTime = StartEndTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setOnNowText(@Nullable java.lang.String OnNowText) {
        // Bit 0x80; passed on only to the horizontal layout.
        this.mOnNowText = OnNowText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        // Bit 0x100; passed on to both layouts.
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included layouts observe lifecycle-aware data under the
        // same owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
        assetDescriptionHorizontalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which fields were registered, 0 for vertical and 1 for
        // horizontal; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDescriptionVerticalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
            case 1 :
                return onChangeAssetDescriptionHorizontalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionVerticalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
        // fieldId 0 means the whole included binding changed: it sets bit 0x1 and returns true, so
        // the base class schedules a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssetDescriptionHorizontalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding AssetDescriptionHorizontalLayoutContainer, int fieldId) {
        // Same rule for the horizontal layout, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals, so the whole pass works from one read of each
        // field.
        uk.brinerix.template.models.custom.PlayerContent playerContent = mPlayerContent;
        java.lang.Boolean showAssetDescription = mShowAssetDescription;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.Double assetDirection = mAssetDirection;
        java.lang.String startEndTime = mStartEndTime;
        java.lang.String onNowText = mOnNowText;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;

        java.lang.String playerContentSubtitle = null;
        java.lang.String playerContentTitle = null;
        boolean playerContentIsSelected = false;
        boolean safeUnboxShowAssetDescription = false;
        boolean showAssetDescriptionAndSelected = false;
        boolean assetDirectionIsZero = false;
        boolean assetDirectionIsPositive = false;
        java.lang.String accessibilityIDsRelatedMetadata = null;
        java.lang.String accessibilityIDsRelatedTitle = null;
        int playerContentIsSelectedTitleColor = 0;
        java.lang.String accessibilityIDsRelatedPoster = null;
        int horizontalContainerVisibility = 0;
        int verticalContainerVisibility = 0;
        int mboundView1Visibility = 0;

        // 0x22c covers full invalidation, playerContent, showAssetDescription and assetDirection,
        // which are the inputs of the selection and visibility logic.
        if ((dirtyFlags & 0x22cL) != 0) {
            // Title and subtitle are read only when playerContent changed or on full invalidation
            // (0x204); a null playerContent leaves both of them null.
            if ((dirtyFlags & 0x204L) != 0) {
                if (playerContent != null) {
                    // read playerContent.subtitle
                    playerContentSubtitle = playerContent.subtitle;
                    // read playerContent.title
                    playerContentTitle = playerContent.title;
                }
            }

            // Selection is read whenever any 0x22c input changed, because visibility depends on it
            // even when only assetDirection changed; null content counts as not selected.
            if (playerContent != null) {
                // read playerContent.isSelected()
                playerContentIsSelected = playerContent.isSelected();
            }
            // The bits from 0x1000 upward are added only to the local copy, to record which branch
            // was taken; they are never written back to mDirtyFlags.
            if((dirtyFlags & 0x204L) != 0) {
                if(playerContentIsSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x22cL) != 0) {
                if(playerContentIsSelected) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // read safeUnbox(showAssetDescription)
            safeUnboxShowAssetDescription = androidx.databinding.ViewDataBinding.safeUnbox(showAssetDescription);
            // Unboxing turns a null Boolean into false, so an unset showAssetDescription takes the
            // hidden branch.
            if((dirtyFlags & 0x22cL) != 0) {
                if(safeUnboxShowAssetDescription) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // A selected row gets color_no_20 for its title and any other row gets color_no_17,
            // both resolved through the title view.
            if ((dirtyFlags & 0x204L) != 0) {
                if(playerContentIsSelected) {
                    playerContentIsSelectedTitleColor = getColorFromResource(this.title, R.color.color_no_20);
                }
                else {
                    playerContentIsSelectedTitleColor = getColorFromResource(this.title, R.color.color_no_17);
                }
            }
        }
        // 0x210 means the accessibility ids changed or a full invalidation; a null holder leaves
        // all three descriptions null.
        if ((dirtyFlags & 0x210L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.relatedMetadata
                    accessibilityIDsRelatedMetadata = accessibilityIDs.getRelatedMetadata();
                    // read accessibilityIDs.relatedTitle
                    accessibilityIDsRelatedTitle = accessibilityIDs.getRelatedTitle();
                    // read accessibilityIDs.relatedPoster
                    accessibilityIDsRelatedPoster = accessibilityIDs.getRelatedPoster();
                }
        }
        // Example: showAssetDescription true on an unselected row gives false here and sets the
        // 0x10000, 0x4000000 and 0x4000 bits, so assetDirection is never read below.
        if ((dirtyFlags & 0x22cL) != 0) {
            // the asset description is only shown for the selected item
            showAssetDescriptionAndSelected = safeUnboxShowAssetDescription && playerContentIsSelected;
            if(showAssetDescriptionAndSelected) {
                    dirtyFlags |= 0x20000L | 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x10000L | 0x4000000L;
            }
            if((dirtyFlags & 0x22cL) != 0) {
                if(showAssetDescriptionAndSelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0x8028000 gathers the branch bits that are set only when description and selection are
        // both true, so the direction is unboxed only when a layout can be shown; null becomes
        // 0.0.
        if ((dirtyFlags & 0x8028000L) != 0) {
            // read safeUnbox(assetDirection)
            double safeUnboxAssetDirection = androidx.databinding.ViewDataBinding.safeUnbox(assetDirection);
            if ((dirtyFlags & 0x8008000L) != 0) {
                // read assetDirection == 0
                assetDirectionIsZero = safeUnboxAssetDirection == 0.0;
            }
            // A negative direction leaves both flags false, so neither layout is shown.
            if ((dirtyFlags & 0x20000L) != 0) {
                // read assetDirection > 0
                assetDirectionIsPositive = safeUnboxAssetDirection > 0.0;
            }
        }

        if ((dirtyFlags & 0x22cL) != 0) {
            // Computed before the reset below; it is true only when the vertical layout will be
            // visible.
            boolean hideMboundView1 = showAssetDescriptionAndSelected && assetDirectionIsZero;
            // Without the description, both direction flags are forced to false, so both layouts
            // stay hidden.
            if (!showAssetDescriptionAndSelected) {
                assetDirectionIsPositive = false;
                assetDirectionIsZero = false;
            }
            if(hideMboundView1) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if((dirtyFlags & 0x22cL) != 0) {
                if(assetDirectionIsPositive) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x22cL) != 0) {
                if(assetDirectionIsZero) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Example: shown and selected with direction 0.0 makes vertical VISIBLE, mboundView1
            // GONE and horizontal GONE; direction 2.0 makes only horizontal VISIBLE and keeps
            // mboundView1; direction -1.0 hides both layouts.
            verticalContainerVisibility = (assetDirectionIsZero) ? (View.VISIBLE) : (View.GONE);
            mboundView1Visibility = (hideMboundView1) ? (View.GONE) : (View.VISIBLE);
            horizontalContainerVisibility = (assetDirectionIsPositive) ? (View.VISIBLE) : (View.GONE);

            // Visibility is set on each include's root view, because the include binding is not
            // itself a view.
            this.assetDescriptionHorizontalLayoutContainer.getRoot().setVisibility(horizontalContainerVisibility);
            this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(verticalContainerVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {

                this.assetDescriptionHorizontalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
                this.assetDescriptionVerticalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
            // Content descriptions are applied only on platform API level 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(accessibilityIDsRelatedPoster);
                this.multipleInfo.setContentDescription(accessibilityIDsRelatedMetadata);
                this.title.setContentDescription(accessibilityIDsRelatedTitle);
            }
        }
        // Scheduling and start/end time go to both layouts, while the on-now text (0x280) goes
        // only to the horizontal one.
        if ((dirtyFlags & 0x300L) != 0) {

                this.assetDescriptionHorizontalLayoutContainer.setScheduling(scheduling);
                this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                this.assetDescriptionHorizontalLayoutContainer.setStartEndTime(startEndTime);
                this.assetDescriptionVerticalLayoutContainer.setStartEndTime(startEndTime);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                this.assetDescriptionHorizontalLayoutContainer.setOnNowText(onNowText);
        }
        // Only the vertical layout receives the selection state and the channel name, both taken
        // from playerContent; the row's texts and title color come from the values computed above.
        if ((dirtyFlags & 0x204L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setIsSelected(playerContentIsSelected);
            this.assetDescriptionVerticalLayoutContainer.setChannelName(playerContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multipleInfo, playerContentSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, playerContentTitle);
            this.title.setTextColor(playerContentIsSelectedTitleColor);
        }
        // The included bindings run at once, right after their variables were set, so they update
        // in this same pass.
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
        executeBindingsOn(assetDescriptionHorizontalLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
