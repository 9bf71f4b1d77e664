/*
 * Binds the player screen layout. A 30-slot view array is filled from the layout and handed to the
 * base class fields, and then string and accessibility-id variables are pushed into views. Each
 * tracked setter stores its value, sets one bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Bit 0x80 marks a full rebind: it refreshes every bound view and also runs
 * the seek bar padding call, which no single-variable change runs.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityPlayerDBindingImpl extends ActivityPlayerDBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts go through a table here; the two nested bindings are bound straight
        // from their views in the constructor.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 9 to 29 come from ids, and
        // the lower slots hold views found by binding tag. The highest slot, 29, is why
        // mapBindings is asked for 30 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_snippet, 9);
        sViewsWithIds.put(R.id.ad_player_layout, 10);
        sViewsWithIds.put(R.id.vod_player_layout, 11);
        sViewsWithIds.put(R.id.related_videos_rv, 12);
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.back_bt, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.bottom_container, 16);
        sViewsWithIds.put(R.id.video_settings_container, 17);
        sViewsWithIds.put(R.id.subtitles_container, 18);
        sViewsWithIds.put(R.id.subtitles_rv, 19);
        sViewsWithIds.put(R.id.audio_container, 20);
        sViewsWithIds.put(R.id.audio_rv, 21);
        sViewsWithIds.put(R.id.video_container, 22);
        sViewsWithIds.put(R.id.video_rv, 23);
        sViewsWithIds.put(R.id.buttons_container, 24);
        sViewsWithIds.put(R.id.text_container, 25);
        sViewsWithIds.put(R.id.play_pause_container, 26);
        sViewsWithIds.put(R.id.play_pause_bt, 27);
        sViewsWithIds.put(R.id.time_container, 28);
        sViewsWithIds.put(R.id.loading_container, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityPlayerDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor unpacks, so its size must cover every slot used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base class field expects, so a view of another type in
        // a slot throws ClassCastException. Slots 9 and 10 are wrapped in their own bindings
        // through bind() and stay null when the view is absent. localFieldCount is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (bindings[10] != null) ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (bindings[9] != null) ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the bound views, since the views are now
        // held in fields.
        this.currentTimeTv.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.optionsLayout.setTag(null);
        this.seekBar.setTag(null);
        this.settingsBt.setTag(null);
        this.totalTimeTv.setTag(null);
        // Tags the root with this binding so that lookups on the same root view find it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, rather than ORing into them, with the full-rebind bit alone.
                // Every mask in executeBindings includes 0x80, so this one bit refreshes all bound
                // views; for example, 0x80 & 0x84 is non-zero, so the accessibility descriptions
                // are reapplied.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter whose rebind has not run yet, means work
            // is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric id to the matching setter, using the same id that each
        // setter passes to notifyPropertyChanged. An unknown id returns false and touches no
        // field, and a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (21 == variableId) {
            setAudioText((java.lang.String) variable);
        }
        else if (260 == variableId) {
            setVideoText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs) variable);
        }
        else if (198 == variableId) {
            setSettings((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setBack((java.lang.String) variable);
        }
        else if (160 == variableId) {
            setPlayPause((java.lang.String) variable);
        }
        else if (231 == variableId) {
            setSubtitlesText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioText(@Nullable java.lang.String AudioText) {
        // Stores the text, marks bit 0x1 under the lock that executeBindings also takes, notifies
        // listeners of this property and schedules a rebind. Only mboundView4 is then rewritten.
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setVideoText(@Nullable java.lang.String VideoText) {
        // Bit 0x2 limits the next pass to rewriting mboundView5.
        this.mVideoText = VideoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs AccessibilityIDs) {
        // Bit 0x4 makes the next pass reread all four descriptions from the new object; passing
        // null clears them.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSettings(@Nullable java.lang.String Settings) {
        this.mSettings = Settings;
    }
    @Override
    public void setBack(@Nullable java.lang.String Back) {
        this.mBack = Back;
    }
    @Override
    public void setPlayPause(@Nullable java.lang.String PlayPause) {
        this.mPlayPause = PlayPause;
    }
    @Override
    public void setSubtitlesText(@Nullable java.lang.String SubtitlesText) {
        // Bit 0x40 pairs with 0x80 in the 0xc0 mask that guards the subtitles text view.
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    /**
     * @return is variables invalidated
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the flags inside the lock. A setter that runs during this pass
        // sets a fresh bit and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Other variables
        java.lang.String progressBarNavigate = null;
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        java.lang.String progressBarGetContentDescription = null;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String settingsGetContentDescription = null;
        java.lang.String durationTimeTvGetContentDescription = null;
        java.lang.String subtitlesText = mSubtitlesText;
        java.lang.String currentTimeTvGetContentDescription = null;
        // Ask only for change Flags for optimization
        boolean dirtyFlags0 = (dirtyFlags & 0x81L) != 0;
        boolean dirtyFlags1 = (dirtyFlags & 0x82L) != 0;
        boolean dirtyFlags2 = (dirtyFlags & 0x84L) != 0;
        boolean dirtyFlags3 = (dirtyFlags & 0xc0L) != 0;
        // used only for change Flags for optimization
        if (dirtyFlags2) {
            // Work with new values if not null
            if (accessibilityIDs != null) {
                progressBarNavigate = accessibilityIDs.getProgressBar();
                settingsGetContentDescription = accessibilityIDs.getSettingsIcon();
                durationTimeTvGetContentDescription = accessibilityIDs.getDurationTime();
                currentTimeTvGetContentDescription = accessibilityIDs.getCurrentTime();
            }
            progressBarGetContentDescription = progressBarNavigate;
        }
        if (dirtyFlags2) {
            // The SDK guard skips the content-description calls when the build version is below 4.
            if (getBuildSdkInt() >= 4) {
                this.currentTimeTv.setContentDescription(currentTimeTvGetContentDescription);
                this.seekBar.setContentDescription(progressBarGetContentDescription);
                this.settingsBt.setContentDescription(settingsGetContentDescription);
                this.totalTimeTv.setContentDescription(durationTimeTvGetContentDescription);
            }
        }
        // Only on a full rebind
        if ((dirtyFlags & 0x80L) != 0) {
            // Passes the seek bar and null to the player screen's static helper. This runs on the
            // first bind and after each invalidateAll, never on a single-variable change.
            uk.brinerix.template.mvp.player.PlayerActivity.setSeekBarPaddingToZeroPlayerD(this.seekBar, null);
        }
        if (dirtyFlags3) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated full passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitlesText);
        }
        if (dirtyFlags0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, audioText);
        }
        if (dirtyFlags1) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AudioText
        flag 1 (0x2L): VideoText
        flag 2 (0x4L): AccessibilityIDs
        flag 3 (0x8L): Settings
        flag 4 (0x10L): Back
        flag 5 (0x20L): PlayPause
        flag 6 (0x40L): SubtitlesText
        flag 7 (0x80L): null
    flag mapping end*/
}
