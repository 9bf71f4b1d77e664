/*
 * Connects the player screen's inflated view tree to its bound variables. The constructor pulls
 * thirty views out of the layout, hands most of them to the superclass, and requests a first
 * binding pass. Four setters (audio, video, subtitles and accessibility IDs) store their value,
 * set a bit in mDirtyFlags, announce the property change and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views they cover.
 * Bit 0x80 stands for a full rebind and drives every view update, including the tablet-dependent
 * guideline position.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.App;
import uk.brinerix.template.R;

public class ActivityPlayerBBindingImpl extends ActivityPlayerBBinding {

    /**
     * Stays null because no included layouts are registered here; the two included layouts at
     * slots 10 and 11 are instead wrapped by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills, covering slots 10 to 29; slots 0
        // to 9 are absent from this table and are exactly the views whose tags the constructor
        // resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_snippet, 10);
        sViewsWithIds.put(R.id.ad_player_layout, 11);
        sViewsWithIds.put(R.id.vod_player_layout, 12);
        sViewsWithIds.put(R.id.related_videos_rv, 13);
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.back_bt, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.bottom_container, 17);
        sViewsWithIds.put(R.id.video_settings_container, 18);
        sViewsWithIds.put(R.id.subtitles_container, 19);
        sViewsWithIds.put(R.id.subtitles_rv, 20);
        sViewsWithIds.put(R.id.audio_container, 21);
        sViewsWithIds.put(R.id.audio_rv, 22);
        sViewsWithIds.put(R.id.video_container, 23);
        sViewsWithIds.put(R.id.video_rv, 24);
        sViewsWithIds.put(R.id.buttons_container, 25);
        sViewsWithIds.put(R.id.play_pause_container, 26);
        sViewsWithIds.put(R.id.play_pause_bt, 27);
        sViewsWithIds.put(R.id.time_container, 28);
        sViewsWithIds.put(R.id.loading_container, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These three text views have no public field: slot 3 shows the subtitles text, slot 4 the
     * audio text and slot 5 the video text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's hierarchy into a 30-slot array, indexed as described above,
     * which the private constructor then unpacks.
     */
    public ActivityPlayerBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange never triggers work; slots 11 and 10 are include roots wrapped in their
        // own bindings, or null when absent.
        super(bindingComponent, root, 0
            , (bindings[11] != null) ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((View) bindings[11]) : null
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (bindings[10] != null) ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((View) bindings[10]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Clears the tag that marked each bound view in the layout, once the view has been
        // collected into the array.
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
        this.streamProgressDivider.setTag(null);
        this.totalTimeTv.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 audio text, 0x2 video text, 0x4 accessibility IDs, 0x40 subtitles text, 0x80
     * full rebind. Assigning rather than OR-ing is enough because every branch in executeBindings
     * also tests 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters and executeBindings use, so a bit set on
     * another thread is seen.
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
     * Routes a generated property id to its setter, e.g. 231 goes to setSubtitlesText; an unknown
     * id changes nothing and returns false, and a value of the wrong type throws
     * ClassCastException from the cast.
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
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the pass that bit triggers reads the
     * new value; 21 is the same id setVariable routes here.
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
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Settings, back and play/pause only store the value; they set no dirty bit and request no
     * rebind, and executeBindings reads none of them.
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

    /**
     * Returning false means a change in an observed field never marks this binding dirty; none are
     * registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        java.lang.String accessibilityIDsProgressBar = null;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String accessibilityIDsCurrentTime = null;
        boolean guidelineGuidePercentBoolean = false;
        java.lang.String accessibilityIDsSettingsIcon = null;
        java.lang.String subtitlesText = mSubtitlesText;
        float guidelineGuidePercentFloat = 0f;
        java.lang.String accessibilityIDsDurationTime = null;

        // Covers an accessibility IDs change or a full rebind. If the IDs object is null, all four
        // descriptions stay null and the views' descriptions are cleared.
        if ((dirtyFlags & 0x84L) != 0) {



                if (accessibilityIDs != null) {
                    // read accessibilityIDs.progressBar
                    accessibilityIDsProgressBar = accessibilityIDs.getProgressBar();
                    // read accessibilityIDs.settingsIcon
                    accessibilityIDsSettingsIcon = accessibilityIDs.getSettingsIcon();
                    // read accessibilityIDs.durationTime
                    accessibilityIDsDurationTime = accessibilityIDs.getDurationTime();
                    // read accessibilityIDs.currentTime
                    accessibilityIDsCurrentTime = accessibilityIDs.getCurrentTime();
                }
        }

        // App.isTablet is read only on a full rebind, so a later change to it shows only after
        // invalidateAll. Example: a tablet gets a guide percent of 0.74, any other device 0.72.
        if ((dirtyFlags & 0x80L) != 0) {



                // read App.isTablet
                guidelineGuidePercentBoolean = App.isTablet;
            if((dirtyFlags & 0x80L) != 0) {
                if(guidelineGuidePercentBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read App.isTablet ? 0.74f : 0.72f
                guidelineGuidePercentFloat = (guidelineGuidePercentBoolean) ? (0.74f) : (0.72f);
        }
        // batch finished
        if ((dirtyFlags & 0x84L) != 0) {
            // Keeps the setContentDescription calls to SDK 4 and above.
            if (getBuildSdkInt() >= 4) {
                // api target 4

                this.currentTimeTv.setContentDescription(accessibilityIDsCurrentTime);
                this.seekBar.setContentDescription(accessibilityIDsProgressBar);
                this.settingsBt.setContentDescription(accessibilityIDsSettingsIcon);
                this.totalTimeTv.setContentDescription(accessibilityIDsDurationTime);
            }
        }
        // Example: after only setSubtitlesText the flags are 0x40; only this mask (0xc0) matches,
        // so the subtitles view is the only one updated.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitlesText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, audioText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoText);
        }
        // The guideline percent is applied only on a full rebind, matching when it was computed
        // above.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.streamProgressDivider, guidelineGuidePercentFloat);
        }
    }
}
