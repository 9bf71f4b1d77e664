/*
 * Implements the fragment_player_b binding. It maps the inflated view tree to fields once, then
 * copies the bindable values into text, content descriptions, visibility and a guideline position.
 * Each tracked setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose mask meets them. mDirtyFlags starts with all bits set and is only read or written
 * inside synchronized(this). Bit 0x100 marks a full pass, set by the constructor and by
 * invalidateAll, and only a full pass applies the tablet-dependent guideline.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.App;
import uk.brinerix.template.R;

public class FragmentPlayerBBindingImpl extends FragmentPlayerBBinding  {

    /**
     * No include entries are recorded. The two included layouts are found by id through
     * sViewsWithIds and are bound separately in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 8 come from the views' binding
        // tags and slots 9 to 29 from these ids, which makes the 30 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerSnippet, 9);
        sViewsWithIds.put(R.id.ad_player_layout, 10);
        sViewsWithIds.put(R.id.live_player_layout, 11);
        sViewsWithIds.put(R.id.related_videos_rv, 12);
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.back_bt, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.video_settings_container, 16);
        sViewsWithIds.put(R.id.subtitles_container, 17);
        sViewsWithIds.put(R.id.subtitles_rv, 18);
        sViewsWithIds.put(R.id.audio_container, 19);
        sViewsWithIds.put(R.id.audio_rv, 20);
        sViewsWithIds.put(R.id.video_container, 21);
        sViewsWithIds.put(R.id.video_rv, 22);
        sViewsWithIds.put(R.id.buttons_container, 23);
        sViewsWithIds.put(R.id.play_pause_container, 24);
        sViewsWithIds.put(R.id.seek_bar, 25);
        sViewsWithIds.put(R.id.time_container, 26);
        sViewsWithIds.put(R.id.current_time_tv, 27);
        sViewsWithIds.put(R.id.total_time_tv, 28);
        sViewsWithIds.put(R.id.loading_container, 29);
    }
    /**
     * Views that get values or serve as the root but have no public field in the base class.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView subtitlesTextView;
    @NonNull
    private final android.widget.TextView audioTextView;
    @NonNull
    private final android.widget.TextView videoTextView;

    public FragmentPlayerBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 30-slot array, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 10 and 9 hold the roots of included layouts, and each is wrapped in its own binding. A
     * null slot gives a null field.
     */
    private FragmentPlayerBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[10] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , bindings[9] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((View) bindings[9]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the tags that mapBindings used to find slots 0 to 8, now that those views are
        // stored in fields.
        this.bottomContainer.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitlesTextView = (android.widget.TextView) bindings[4];
        this.subtitlesTextView.setTag(null);
        this.audioTextView = (android.widget.TextView) bindings[5];
        this.audioTextView.setTag(null);
        this.videoTextView = (android.widget.TextView) bindings[6];
        this.videoTextView.setTag(null);
        this.optionsLayout.setTag(null);
        this.playPauseBt.setTag(null);
        this.settingsBt.setTag(null);
        this.streamProgressDivider.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings.
                // Example: a pending 0x1 from setAudioText becomes 0x100. Since 0x100 & 0x101 is
                // non-zero, the audio text is still set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has set a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id here equals the one the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setAudioText((java.lang.String) variable);
        }
        else if (260 == variableId) {
            setVideoText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs) variable);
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
        else if (110 == variableId) {
            setIsLive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioText(@Nullable java.lang.String AudioText) {
        // Pattern for the tracked setters: store the value, set the bit under the lock shared with
        // executeBindings, notify listeners, then request a rebind. Calling a setter twice before
        // a pass just sets the bit again, and the pass reads the latest stored value.
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setVideoText(@Nullable java.lang.String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs accessibilityIDs) {
        // Only stores the value. executeBindings never reads it, so no bit, notification or rebind
        // follows.
        this.mAccessibilityIDs = accessibilityIDs;
    }
    @Override
    public void setSettings(@Nullable java.lang.String Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable java.lang.String Back) {
        // Stored for the getter only, like setAccessibilityIDs. Bit 0x10 is never set.
        this.mBack = Back;
    }
    @Override
    public void setPlayPause(@Nullable java.lang.String PlayPause) {
        this.mPlayPause = PlayPause;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setSubtitlesText(@Nullable java.lang.String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setIsLive(@Nullable java.lang.Boolean IsLive) {
        // Bit 0x80 feeds mask 0x180, which only re-applies the bottom container's visibility.
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observable local fields, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        float guidelineLayoutHorizontalPercentage = 0f;
        java.lang.String settings = mSettings;
        java.lang.String playPause = mPlayPause;
        java.lang.String subtitlesText = mSubtitlesText;
        java.lang.Boolean isLive = mIsLive;
        boolean isTabletJavaLangBooleanFalse = false;
        boolean isLiveUnboxed = false;

        // Only a full pass reads App.isTablet. No setter tracks that value, so a later change
        // reaches the guideline only after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

                // read App.isTablet
                isTabletJavaLangBooleanFalse = App.isTablet;
            if((dirtyFlags & 0x100L) != 0) {
                if(isTabletJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: on a tablet the value passed to the guideline is 0.74, otherwise it is
                // 0.7.
                guidelineLayoutHorizontalPercentage = isTabletJavaLangBooleanFalse ? 0.74f : 0.7f;
        }
        // Runs on a full pass or after setIsLive. safeUnbox turns a null isLive into false.
        if ((dirtyFlags & 0x180L) != 0) {

                // read safeUnbox(isLive)
                isLiveUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLive);
            if((dirtyFlags & 0x180L) != 0) {
                if(isLiveUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // shown whatever the value of isLive
            this.bottomContainer.setVisibility(View.VISIBLE);
        }
        // Each mask pairs one setter's bit with the full-pass bit 0x100. Example: setSubtitlesText
        // alone leaves 0x40. Since 0x40 & 0x140 is non-zero, the subtitles text is set. Since 0x40
        // & 0x101 is zero, the audio text is left alone.
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitlesTextView, subtitlesText);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTextView, audioText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTextView, videoText);
        }
        // The play/pause and settings strings become content descriptions, not visible text, and
        // are applied only on SDK level 4 and above.
        if ((dirtyFlags & 0x120L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.playPauseBt.setContentDescription(playPause);
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.settingsBt.setContentDescription(settings);
            }
        }
        // Only the full pass positions the guideline, using the percentage computed above.
        if ((dirtyFlags & 0x100L) != 0) {
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.streamProgressDivider, guidelineLayoutHorizontalPercentage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
