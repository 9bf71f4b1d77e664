/*
 * Binds a player screen layout to seven string or accessibility-ID variables, and pushes changed
 * values into view text and content descriptions. The constructor finds every view through
 * mapBindings and the id-to-slot table, hands the views to the superclass, then marks everything
 * dirty so the first pass fills all bound views. Each setter that affects the screen stores its
 * value, sets one bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose mask
 * matches. The settings, back and play-pause values are stored without touching the flags, so here
 * they never reach a view.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;

public class ActivityPlayerCBindingImpl extends ActivityPlayerCBinding {

    /**
     * No included layouts are registered through this table; the two nested layouts in slots 13
     * and 14 are bound in the constructor from plain views instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13–36 of the bindings array, and each slot must match the index the
     * constructor reads and casts, e.g. R.id.back_bt goes to slot 17, which is cast to ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player_snippet, 13);
        sViewsWithIds.put(R.id.ad_player_layout, 14);
        sViewsWithIds.put(R.id.vod_player_layout, 15);
        sViewsWithIds.put(R.id.top_bar, 16);
        sViewsWithIds.put(R.id.back_bt, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.bottom_container, 19);
        sViewsWithIds.put(R.id.related_videos_rv, 20);
        sViewsWithIds.put(R.id.video_settings_container, 21);
        sViewsWithIds.put(R.id.subtitles_container, 22);
        sViewsWithIds.put(R.id.subtitles_rv, 23);
        sViewsWithIds.put(R.id.audio_container, 24);
        sViewsWithIds.put(R.id.audio_rv, 25);
        sViewsWithIds.put(R.id.video_container, 26);
        sViewsWithIds.put(R.id.video_rv, 27);
        sViewsWithIds.put(R.id.seek_bar_container, 28);
        sViewsWithIds.put(R.id.seek_bar, 29);
        sViewsWithIds.put(R.id.buttons_container, 30);
        sViewsWithIds.put(R.id.player_c_fast_backward, 31);
        sViewsWithIds.put(R.id.player_c_fast_forward, 32);
        sViewsWithIds.put(R.id.middle_container, 33);
        sViewsWithIds.put(R.id.play_pause_container, 34);
        sViewsWithIds.put(R.id.play_pause_bt, 35);
        sViewsWithIds.put(R.id.loading_container, 36);
    }
    /**
     * The root and three text views are kept here because the superclass call takes no parameter
     * for them; the three text views show the subtitle, audio and video text.
     */
    private final CoordinatorLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    /**
     * 37 is the size of the bindings array, one more than the highest slot (36), so every index
     * read in the other constructor is in range.
     */
    public ActivityPlayerCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are matched to the superclass parameters only by position, so reordering either side
     * puts views in the wrong fields or fails a cast with ClassCastException.
     */
    private ActivityPlayerCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested layouts in slots 14 and 13 are bound only when that view exists in this
        // layout; otherwise null is passed for that binding.
        super(bindingComponent, root, 0
            , bindings[14] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[30]
            , (me.tankery.lib.circularseekbar.CircularSeekBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , bindings[13] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // layout tag values.
        this.backwardVideo.setTag(null);
        this.circularSeekBar.setTag(null);
        this.currentTimeTv.setTag(null);
        this.forwardVideo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nextVideo.setTag(null);
        this.optionsLayout.setTag(null);
        this.previousVideo.setTag(null);
        this.settingsBt.setTag(null);
        this.totalTimeTv.setTag(null);
        // Attaches this binding to the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Forces a full first pass; without it, views would keep their layout defaults until some
        // setter ran.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in, and no pending bit is lost by this, because every
     * mask tested in executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set by any setter is seen
     * here; any non-zero value means a pass is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric id that each setter also passes to notifyPropertyChanged; e.g.
     * setVariable(21, "English") calls setAudioText. An unknown id returns false. A value of the
     * wrong type throws ClassCastException from the cast, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (260 == variableId) {
            setVideoText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((PlayerVodAccessibilityIDs) variable);
        }
        else if (198 == variableId) {
            setSettings((String) variable);
        }
        else if (23 == variableId) {
            setBack((String) variable);
        }
        else if (231 == variableId) {
            setSubtitlesText((String) variable);
        }
        else if (21 == variableId) {
            setAudioText((String) variable);
        }
        else if (160 == variableId) {
            setPlayPause((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the bit is set before requestRebind, so the pass that follows sees 0x1 and
     * rewrites mboundView5. E.g. setVideoText("HD") leaves mDirtyFlags at 0x1, and executeBindings
     * tests 0x81 & 0x1, which is non-zero.
     */
    public void setVideoText(@Nullable String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the value; no flag is set and no rebind is requested, and executeBindings never
     * reads mSettings, so no view changes. setBack and setPlayPause behave the same way.
     */
    public void setSettings(@Nullable String Settings) {
        this.mSettings = Settings;
    }
    public void setBack(@Nullable String Back) {
        this.mBack = Back;
    }
    public void setSubtitlesText(@Nullable String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setPlayPause(@Nullable String PlayPause) {
        this.mPlayPause = PlayPause;
    }

    /**
     * Applies only the updates whose dirty bits are set; the value fields are read after the lock
     * is released, so a setter running at that moment raises a new bit and causes another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so no bit set by a concurrent setter is
        // overwritten without being seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoText = mVideoText;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String subtitlesText = mSubtitlesText;
        java.lang.String audioText = mAudioText;

        java.lang.String accessibilityIDsSettingsIcon = null;
        java.lang.String accessibilityIDsNextVideoIcon = null;
        java.lang.String accessibilityIDsPreviousVideoIcon = null;
        java.lang.String accessibilityIDsForwardIcon = null;
        java.lang.String accessibilityIDsProgressBar = null;
        java.lang.String accessibilityIDsRewindIcon = null;
        java.lang.String accessibilityIDsDurationTime = null;
        java.lang.String accessibilityIDsCurrentTime = null;

        // The getters run only when the IDs object changed or a full refresh is due, and only when
        // it is non-null.
        if (((dirtyFlags & 0x82L) != 0) && (accessibilityIDs != null)) {
            // read accessibilityIDs.settingsIcon
            accessibilityIDsSettingsIcon = accessibilityIDs.getSettingsIcon();
            // read accessibilityIDs.nextVideoIcon
            accessibilityIDsNextVideoIcon = accessibilityIDs.getNextVideoIcon();
            // read accessibilityIDs.previousVideoIcon
            accessibilityIDsPreviousVideoIcon = accessibilityIDs.getPreviousVideoIcon();
            // read accessibilityIDs.forwardIcon
            accessibilityIDsForwardIcon = accessibilityIDs.getForwardIcon();
            // read accessibilityIDs.progressBar
            accessibilityIDsProgressBar = accessibilityIDs.getProgressBar();
            // read accessibilityIDs.rewindIcon
            accessibilityIDsRewindIcon = accessibilityIDs.getRewindIcon();
            // read accessibilityIDs.durationTime
            accessibilityIDsDurationTime = accessibilityIDs.getDurationTime();
            // read accessibilityIDs.currentTime
            accessibilityIDsCurrentTime = accessibilityIDs.getCurrentTime();
        }

        // If accessibilityIDs is null, all eight locals stay null, so this block clears the
        // content descriptions instead of leaving the old ones in place.
        if ((dirtyFlags & 0x82L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.backwardVideo.setContentDescription(accessibilityIDsRewindIcon);
                this.circularSeekBar.setContentDescription(accessibilityIDsProgressBar);
                this.currentTimeTv.setContentDescription(accessibilityIDsCurrentTime);
                this.forwardVideo.setContentDescription(accessibilityIDsForwardIcon);
                this.nextVideo.setContentDescription(accessibilityIDsNextVideoIcon);
                this.previousVideo.setContentDescription(accessibilityIDsPreviousVideoIcon);
                this.settingsBt.setContentDescription(accessibilityIDsSettingsIcon);
                this.totalTimeTv.setContentDescription(accessibilityIDsDurationTime);
            }
        }
        // 0x90 is the subtitlesText bit 0x10 plus the full-refresh bit 0x80; the masks below pair
        // 0x20 and 0x1 with 0x80 in the same way.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitlesText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, audioText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoText);
        }
    }

    /**
     * Always returns false: the superclass was given a local field count of 0, so no observed
     * fields exist to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoText
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): settings
        flag 3 (0x8L): back
        flag 4 (0x10L): subtitlesText
        flag 5 (0x20L): audioText
        flag 6 (0x40L): playPause
        flag 7 (0x80L): null
    flag mapping end*/
}
