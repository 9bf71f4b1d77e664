/*
 * Concrete binding for the offline player layout. It records which bindable strings changed as
 * bits in mDirtyFlags and copies them onto the views when executeBindings runs. Each setter stores
 * its value, sets its own bit, notifies observers and requests a rebind. invalidateAll sets a
 * separate force bit that updates every view. executeBindings takes and clears the bits under the
 * object's lock, then updates only the views whose own bit, or the force bit, is set.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOfflinePlayerBindingImpl extends ActivityOfflinePlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Ids take slots 4 to 13, while slots 0 to 3
     * hold views located by their binding tags; the constructor clears those tags once the views
     * are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.offline_player_view, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.top_bar, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.title, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.settings_bt, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.bottom_container, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.seek_bar, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.buttons_container, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.current_time_tv, 11);
        sViewsWithIds.put(uk.brinerix.template.R.id.play_pause_container, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.total_time_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the flags with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityOfflinePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index from 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOfflinePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Tags on the tag-mapped views are cleared after mapping. setRootTag then attaches this
        // binding to the root view.
        this.backBt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionsLayout.setTag(null);
        this.playPauseBt.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both content descriptions, even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the force bit. This is enough because executeBindings
                // treats 0x4 as covering both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 160 routes to
        // setPlayPause and 23 to setBack. Any other id returns false and stores nothing. A
        // non-String value fails at the cast with ClassCastException.
        if (160 == variableId) {
            setPlayPause((String) variable);
        }
        else if (23 == variableId) {
            setBack((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayPause(@Nullable String PlayPause) {
        this.mPlayPause = PlayPause;
        synchronized(this) {
            // Bit 0x1 marks playPause. The lock keeps this bit from being lost while
            // executeBindings is swapping out the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setBack(@Nullable String Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step. A setter that runs after this point
            // leaves its bit for the next pass instead of having it wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playPauseJavaLangStringNull = mPlayPause;
        java.lang.String backJavaLangStringNull = mBack;

        // 0x6 combines back (0x2) and force (0x4). For example, after only setBack, dirtyFlags is
        // 0x2. Then 0x2 & 0x6 is nonzero, so backBt updates, while 0x2 & 0x5 is zero, so
        // playPauseBt is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // The content description is written only when getBuildSdkInt() reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.backBt.setContentDescription(backJavaLangStringNull);
            }
        }
        // 0x5 combines playPause (0x1) and force (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.playPauseBt.setContentDescription(playPauseJavaLangStringNull);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): playPause
        flag 1 (0x2L): back
        flag 2 (0x4L): null
    flag mapping end*/
}
