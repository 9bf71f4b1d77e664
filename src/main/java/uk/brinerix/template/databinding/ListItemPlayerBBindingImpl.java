/*
 * Connects a player list item to ten child views and bindings, two of them included description
 * layouts, and pushes a PlayerContent, a start-end time string and two display settings into them.
 * Each setter stores its value, sets bit 0x2 in mDirtyFlags and asks for a rebind. executeBindings
 * later copies the stored values under the lock and writes every view in one pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the two included bindings, so the item
 * counts as dirty while either of them is.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

/**
 * Binds layout/list_item_player_b. Every view is found by its id; the root carries the layout tag.
 */
public class ListItemPlayerBBindingImpl extends ListItemPlayerBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the two included layouts at 1 and 2, and eight id'd views
        // at 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes sit under the root (slot 0). mapBindings binds each included tree and
        // stores its binding, not its view, in slot 1 or 2.
        sIncludes.setIncludes(0,
            new String[] {"item_asset_description_players_horizontal", "item_asset_description_players_vertical"},
            new int[] {1, 2},
            new int[] {R.layout.item_asset_description_players_horizontal, R.layout.item_asset_description_players_vertical});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_name, 3);
        sViewsWithIds.put(R.id.content_container_rl, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.metadata_container, 6);
        sViewsWithIds.put(R.id.program_data, 7);
        sViewsWithIds.put(R.id.schedule_slot, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.vod_metadata, 10);
    }

    private long mDirtyFlags = -1L;

    public ListItemPlayerBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the argument order, 1 through 10.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) bindings[1]
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Registering each included binding as contained makes this binding their container.
        setContainedBinding(this.assetDescriptionHorizontalLayoutContainer);
        setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Both included bindings are invalidated too, so the next pass redraws the whole item.
        assetDescriptionHorizontalLayoutContainer.invalidateAll();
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
        // A clean item still reports pending work if either included layout has some.
        if (assetDescriptionHorizontalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setPlayerContent(@Nullable PlayerContent playerContent) {
        this.mPlayerContent = playerContent;
        synchronized(this) {
            // Every setter sets the same bit 0x2. executeBindings does not test bits, so any
            // change redraws all views.
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row lead to a single pass.
        super.requestRebind();
    }

    public void setScheduling(@Nullable Scheduling scheduling) {
        this.mScheduling = scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * A null time hides programData on the next pass. Any non-null string, even an empty one,
     * shows it.
     */
    public void setStartEndTime(@Nullable String startEndTime) {
        this.mStartEndTime = startEndTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setOnNowText(@Nullable String onNowText) {
        this.mOnNowText = onNowText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Only exactly 0.0 selects the vertical description. Null, 1.0 or -0.5 all select the
     * horizontal one.
     */
    public void setAssetDirection(@Nullable Double assetDirection) {
        this.mAssetDirection = assetDirection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Only Boolean.TRUE shows a description container; null and false hide both.
     */
    public void setShowAssetDescription(@Nullable Boolean showAssetDescription) {
        this.mShowAssetDescription = showAssetDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs) {
        this.mAccessibilityIDs = accessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Returns false for every id, so these values can be set only through the typed setters above.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this item.
        assetDescriptionHorizontalLayoutContainer.setLifecycleOwner(lifecycleOwner);
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shows the item's title (also as the channel name), its metadata line and, for a live slot,
     * the slot's start and end time. The description containers show only when a description is
     * asked for: the vertical one for a direction of 0, the horizontal one otherwise.
     */
    @Override
    protected void executeBindings() {
        // The locals hold the field values read under the lock, so a setter running meanwhile
        // cannot swap them mid-pass.
        uk.brinerix.template.models.custom.PlayerContent playerContent;
        String startEndTime;
        Boolean showAssetDescription;
        Double assetDirection;
        synchronized(this) {
            // The flag is cleared before the views are written. A setter that runs during the pass
            // therefore marks the item dirty again and gets a pass of its own.
            mDirtyFlags = 0;
            playerContent = mPlayerContent;
            startEndTime = mStartEndTime;
            showAssetDescription = mShowAssetDescription;
            assetDirection = mAssetDirection;
        }
        // A null playerContent blanks title, channel name and metadata instead of throwing.
        String title = playerContent != null ? playerContent.title : null;
        String subtitle = playerContent != null ? playerContent.subtitle : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        // The channel name view receives the item title, not a separate value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vodMetadata, subtitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleSlot, startEndTime);
        // Example: "10:00 - 11:00" makes programData VISIBLE, while null makes it GONE.
        this.programData.setVisibility(startEndTime != null ? View.VISIBLE : View.GONE);
        boolean show = Boolean.TRUE.equals(showAssetDescription);
        // Unboxing happens only after the null check, so a null direction cannot throw.
        boolean vertical = assetDirection != null && assetDirection == 0.0;
        // When show is true exactly one container is visible: with direction 0.0, vertical is
        // VISIBLE and horizontal is GONE. When show is false, both are GONE whatever the
        // direction.
        this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(show && vertical ? View.VISIBLE : View.GONE);
        this.assetDescriptionHorizontalLayoutContainer.getRoot().setVisibility(show && !vertical ? View.VISIBLE : View.GONE);
        // The included bindings run their own pending passes after this pass has set their
        // visibility.
        executeBindingsOn(assetDescriptionHorizontalLayoutContainer);
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
    }
}
