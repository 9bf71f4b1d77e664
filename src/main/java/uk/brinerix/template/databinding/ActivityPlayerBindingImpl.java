/*
 * Connects the player activity's view tree to a small set of bindable values: the subtitles, audio
 * and video label texts, a set of accessibility strings and a live flag. Each observed setter
 * stores its value, sets one bit in mDirtyFlags under the object's lock, notifies listeners and
 * requests a rebind. executeBindings later takes a snapshot of those bits, clears them, and writes
 * only the affected values into the views. invalidateAll sets a bit that every mask in
 * executeBindings includes, so the first pass after construction writes every bound view. The
 * views are located once, in the constructor, from a 28-slot array.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;
import uk.brinerix.template.utils.DataBindingUtils;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding  {

    /**
     * Null here, so the included player snippet and ad layout are found through the id table below
     * like plain views and then bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 27 of the bindings array. These views are only looked up by id;
     * slots 0 to 11 are the twelve views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player_snippet, 12);
        sViewsWithIds.put(R.id.ad_player_layout, 13);
        sViewsWithIds.put(R.id.vod_player_layout, 14);
        sViewsWithIds.put(R.id.top_bar, 15);
        sViewsWithIds.put(R.id.back_bt, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.bottom_container, 18);
        sViewsWithIds.put(R.id.related_videos_rv, 19);
        sViewsWithIds.put(R.id.video_settings_container, 20);
        sViewsWithIds.put(R.id.subtitles_container, 21);
        sViewsWithIds.put(R.id.subtitles_rv, 22);
        sViewsWithIds.put(R.id.audio_rv, 23);
        sViewsWithIds.put(R.id.video_rv, 24);
        sViewsWithIds.put(R.id.play_pause_container, 25);
        sViewsWithIds.put(R.id.play_pause_bt, 26);
        sViewsWithIds.put(R.id.loading_container, 27);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;

    /**
     * Bits: 0x1 audio text, 0x2 video text, 0x4 accessibility IDs, 0x40 subtitles text, 0x80 live
     * flag, 0x100 full refresh. The value starts with every bit set, and the constructor's
     * invalidateAll replaces it with 0x100, so hasPendingBindings is true from creation until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 28-element array indexed 0 to 27. A
        // slot stays null when its view is absent, which the constructor checks for the two
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the located views to the superclass by position. Slot 13 and slot 12 are wrapped
        // in their own binding classes only when their root view was found; otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (bindings[13] != null) ? AdPlayerLayoutBinding.bind((View) bindings[13]) : null
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[23]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[27]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[25]
            , (bindings[12] != null) ? BrightcoveVideoViewSnippetBinding.bind((View) bindings[12]) : null
            , (RecyclerView) bindings[19]
            , (MarkedSeekBar) bindings[8]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[24]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[14]
            );
        // Clears the tags that were used to find slots 0 to 11, once each view is held in a field.
        this.audioContainer.setTag(null);
        this.buttonsContainer.setTag(null);
        this.currentTimeTv.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.optionsLayout.setTag(null);
        this.seekBar.setTag(null);
        this.settingsBt.setTag(null);
        this.totalTimeTv.setTag(null);
        this.videoContainer.setTag(null);
        // Links the root view back to this binding. invalidateAll must come last, because the
        // rebind it schedules reads the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so the next pass rewrites
                // every bound view whichever values changed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value by variable id to the matching setter; each id is the same one that
     * setter passes to notifyPropertyChanged. An id this layout does not use returns false and
     * changes nothing. A value of the wrong type throws ClassCastException, and a null value for
     * the live flag fails when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setAudioText((String) variable);
        }
        else if (260 == variableId) {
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
        else if (160 == variableId) {
            setPlayPause((String) variable);
        }
        else if (231 == variableId) {
            setSubtitlesText((String) variable);
        }
        else if (110 == variableId) {
            setIsLive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the text and marks bit 0x1, so the next pass updates only mboundView5. It then
     * notifies observers and schedules the rebind. The setters below follow the same steps, each
     * with its own bit.
     */
    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setVideoText(@Nullable String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the value only. Unlike the observed setters it sets no dirty bit and requests no
     * rebind.
     */
    @Override
    public void setSettings(@Nullable String Settings) {
        this.mSettings = Settings;
    }
    @Override
    public void setBack(@Nullable String Back) {
        this.mBack = Back;
    }
    @Override
    public void setPlayPause(@Nullable String PlayPause) {
        this.mPlayPause = PlayPause;
    }
    @Override
    public void setSubtitlesText(@Nullable String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setIsLive(boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are tracked, which matches the local field count
     * of 0 given to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs during this pass then sets a fresh
        // bit for the next pass instead of having it wiped after the views were written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so a value set in between is applied now and
        // again on the rebind its setter requested.
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String subtitlesText = mSubtitlesText;
        boolean isLive = mIsLive;

        java.lang.String accessibilityIDsProgressBar = null;
        java.lang.String accessibilityIDsSettingsIcon = null;
        java.lang.String accessibilityIDsDurationTime = null;
        java.lang.String accessibilityIDsCurrentTime = null;
        java.lang.String accessibilityIDsProgressBarIndicator = null;
        int isLiveViewGONEViewVISIBLE = 0;

        // Mask 0x104 matches a change to the accessibility IDs or a full refresh. With null IDs
        // all five strings stay null, and the views below are given null content descriptions.
        if ((dirtyFlags & 0x104L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.progressBar
                accessibilityIDsProgressBar = accessibilityIDs.getProgressBar();
                // read accessibilityIDs.settingsIcon
                accessibilityIDsSettingsIcon = accessibilityIDs.getSettingsIcon();
                // read accessibilityIDs.durationTime
                accessibilityIDsDurationTime = accessibilityIDs.getDurationTime();
                // read accessibilityIDs.currentTime
                accessibilityIDsCurrentTime = accessibilityIDs.getCurrentTime();
                // read accessibilityIDs.progressBarIndicator
                accessibilityIDsProgressBarIndicator = accessibilityIDs.getProgressBarIndicator();
            }
        }
        // Mask 0x180 matches a change to the live flag or a full refresh. Example: isLive true
        // yields View.GONE for the four views below, and false yields View.VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {
            if ((dirtyFlags & 0x180L) != 0) {
                if (isLive) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            // read isLive ? View.GONE : View.VISIBLE
            isLiveViewGONEViewVISIBLE = ((isLive) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.audioContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            this.buttonsContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            // The seek bar is hidden on live content, like the containers.
            this.seekBar.setVisibility(isLiveViewGONEViewVISIBLE);
            this.videoContainer.setVisibility(isLiveViewGONEViewVISIBLE);
        }
        // The four content descriptions are written only when getBuildSdkInt() is 4 or more. The
        // seek bar's progress indicator description goes through DataBindingUtils on every SDK
        // level.
        if ((dirtyFlags & 0x104L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.currentTimeTv.setContentDescription(accessibilityIDsCurrentTime);
                this.seekBar.setContentDescription(accessibilityIDsProgressBar);
                this.settingsBt.setContentDescription(accessibilityIDsSettingsIcon);
                this.totalTimeTv.setContentDescription(accessibilityIDsDurationTime);
            }
            DataBindingUtils.setProgressIndicatorContentDescription(this.seekBar, accessibilityIDsProgressBarIndicator);
        }
        // Each label has its own bit plus 0x100. After setSubtitlesText alone, dirtyFlags is 0x40,
        // so 0x140 matches and mboundView3 is updated. 0x101 and 0x102 do not match, so the audio
        // and video labels keep their text.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subtitlesText);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, audioText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, videoText);
        }
    }
}
