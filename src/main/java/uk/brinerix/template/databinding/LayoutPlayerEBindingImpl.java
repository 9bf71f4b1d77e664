/*
 * Builds the player layout binding by locating the views in 24 binding slots and turning three
 * included layouts into their own bindings. It hands all of them to the parent constructor. The
 * layout has no variables, so its single dirty bit 0x1 only ever means a full pass, and the
 * constructor sets that bit through invalidateAll. That pass uses DataBindingUtils to set the top
 * margin of title and metadata, and the start and end margins of seekBar, to a quarter of
 * R.dimen.main_margin.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

@SuppressWarnings("unchecked")
public class LayoutPlayerEBindingImpl extends LayoutPlayerEBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 23 hold views found by id. Slots 0 to 4 hold the tagged root, title,
        // metadata, seekBar and topBar, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_snippet, 5);
        sViewsWithIds.put(R.id.ad_player_layout, 6);
        sViewsWithIds.put(R.id.cue_points_layout, 7);
        sViewsWithIds.put(R.id.player_layout, 8);
        sViewsWithIds.put(R.id.seek_backward_indicator, 9);
        sViewsWithIds.put(R.id.backward_video, 10);
        sViewsWithIds.put(R.id.play_pause_bt, 11);
        sViewsWithIds.put(R.id.forward_video, 12);
        sViewsWithIds.put(R.id.seek_forward_indicator, 13);
        sViewsWithIds.put(R.id.bottom_container, 14);
        sViewsWithIds.put(R.id.buttons_container, 15);
        sViewsWithIds.put(R.id.options_layout, 16);
        sViewsWithIds.put(R.id.next_video, 17);
        sViewsWithIds.put(R.id.related_videos_bt, 18);
        sViewsWithIds.put(R.id.settings_bt, 19);
        sViewsWithIds.put(R.id.current_time_tv, 20);
        sViewsWithIds.put(R.id.loading_container, 21);
        sViewsWithIds.put(R.id.back_bt, 22);
        sViewsWithIds.put(R.id.trick_play_view, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutPlayerEBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, one more than the highest slot used, which is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutPlayerEBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root of each included layout, in slots 5, 6 and 7, is turned into its own binding
        // with bind when present; otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[6] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , bindings[7] != null ? uk.brinerix.template.databinding.LayoutCuePointsBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , bindings[5] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (uk.brinerix.template.widgets.widgets.views.trickPlayView.PlayerFullScreenTrickPlayView) bindings[23]
            );
        // Only the root and the four tagged views carry binding tags, so only they are cleared
        // here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.metadata.setTag(null);
        this.seekBar.setTag(null);
        this.title.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it stands for a full pass.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no field change can occur here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so an invalidateAll that runs during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs after construction or invalidateAll. getDimension returns pixels as a float; if
        // main_margin resolved to 16.0, each margin set here would be 4.0 pixels.
        if ((dirtyFlags & 0x1L) != 0) {
                DataBindingUtils.setLayoutMarginTop(this.metadata,
                        this.metadata.getResources().getDimension(R.dimen.main_margin) / 4.0F);
                DataBindingUtils.setLayoutMarginEnd(this.seekBar,
                        this.seekBar.getResources().getDimension(R.dimen.main_margin) / 4.0F);
                DataBindingUtils.setLayoutMarginStart(this.seekBar,
                        this.seekBar.getResources().getDimension(R.dimen.main_margin) / 4.0F);
                DataBindingUtils.setLayoutMarginTop(this.title,
                        this.title.getResources().getDimension(R.dimen.main_margin) / 4.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
