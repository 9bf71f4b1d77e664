/*
 * Concrete binding for fragment_live_player_a that maps the layout's views into the parent's
 * fields and applies the bound variables to them. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object lock, notifies observers and requests a rebind. executeBindings
 * then snapshots and clears the flags and runs only the bindings whose bits are set. isLive
 * controls the visibility of four controls, three strings fill private TextViews, and two strings
 * become content descriptions. invalidateAll sets bit 0x100, which every mask in executeBindings
 * includes, so it forces every binding to rerun.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FragmentLivePlayerABindingImpl extends FragmentLivePlayerABinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views registered here are found by resource id and take slots 11 to 27. Slots 0 to 10
        // hold the root and the views whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerSnippet, 11);
        sViewsWithIds.put(R.id.ad_player_layout, 12);
        sViewsWithIds.put(R.id.live_player_layout, 13);
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.back_bt, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.bottom_container, 17);
        sViewsWithIds.put(R.id.related_videos_rv, 18);
        sViewsWithIds.put(R.id.video_settings_container, 19);
        sViewsWithIds.put(R.id.subtitles_container, 20);
        sViewsWithIds.put(R.id.subtitles_rv, 21);
        sViewsWithIds.put(R.id.audio_rv, 22);
        sViewsWithIds.put(R.id.video_rv, 23);
        sViewsWithIds.put(R.id.current_time_tv, 24);
        sViewsWithIds.put(R.id.play_pause_container, 25);
        sViewsWithIds.put(R.id.total_time_tv, 26);
        sViewsWithIds.put(R.id.loading_container, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentLivePlayerABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 to 27; the highest is loading_container at 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentLivePlayerABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[12] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , bindings[11] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the tags on every view in slots 0 to 10 once mapping is done. setRootTag then
        // links this binding to the root view.
        this.audioContainer.setTag(null);
        this.buttonsContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.optionsLayout.setTag(null);
        this.playPauseBt.setTag(null);
        this.seekBar.setTag(null);
        this.settingsBt.setTag(null);
        this.videoContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x100 bit, so the
        // first executeBindings applies every binding once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit 0x100, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id to the typed setter. Each id matches the one that setter
        // passes to notifyPropertyChanged; for example, 21 goes to setAudioText, which notifies
        // 21. An unknown id returns false and changes no field. A value of the wrong type throws
        // ClassCastException. A null passed for id 110 throws when it is unboxed to boolean.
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
            setIsLive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            // Bit 0x1 is tested with mask 0x101 in executeBindings, which refreshes the text of
            // mboundView5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setVideoText(@Nullable String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x102, which refreshes the text of mboundView7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    @Override
    public void setSettings(@Nullable String Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            // Bit 0x8 falls under mask 0x108, which sets the content description of settingsBt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable String Back) {
        this.mBack = Back;
    }
    @Override
    public void setPlayPause(@Nullable String PlayPause) {
        this.mPlayPause = PlayPause;
        synchronized(this) {
            // Bit 0x20 falls under mask 0x120, which sets the content description of playPauseBt.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setSubtitlesText(@Nullable String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            // Bit 0x40 falls under mask 0x140, which refreshes the text of mboundView3.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setIsLive(boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized(this) {
            // Bit 0x80 falls under mask 0x180, which recomputes the visibility of the four
            // isLive-dependent controls.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, with a local field count of 0, so the switch has no
        // cases and every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // raises its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every branch below uses the same value.
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        java.lang.String settings = mSettings;
        java.lang.String playPause = mPlayPause;
        java.lang.String subtitlesText = mSubtitlesText;
        boolean isLive = mIsLive;
        int isLiveViewVISIBLEViewGONE = 0;

        // Runs when isLive changed or on a full rebind. For example, setIsLive(true) sets 0x80, so
        // the check passes and the value becomes View.GONE; false gives View.VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {
            dirtyFlags |= isLive ? 0x400L : 0x200L;
            // read isLive ? View.GONE : View.VISIBLE
            isLiveViewVISIBLEViewGONE = ((isLive) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Uses the same mask as the block above, so the visibility applied here is always the one
        // just computed: audioContainer, buttonsContainer, seekBar and videoContainer are hidden
        // while live.
        if ((dirtyFlags & 0x180L) != 0) {
            this.audioContainer.setVisibility(isLiveViewVISIBLEViewGONE);
            this.buttonsContainer.setVisibility(isLiveViewVISIBLEViewGONE);
            this.seekBar.setVisibility(isLiveViewVISIBLEViewGONE);
            this.videoContainer.setVisibility(isLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the update when they are the same.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitlesText);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, audioText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, videoText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The content description is set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.playPauseBt.setContentDescription(playPause);
            }
        }
        // The same SDK guard applies to the settings button's content description.
        if ((dirtyFlags & 0x108L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.settingsBt.setContentDescription(settings);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioText
        flag 1 (0x2L): videoText
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): settings
        flag 4 (0x10L): back
        flag 5 (0x20L): playPause
        flag 6 (0x40L): subtitlesText
        flag 7 (0x80L): isLive
        flag 8 (0x100L): null
        flag 9 (0x200L): isLive ? View.GONE : View.VISIBLE
        flag 10 (0x400L): isLive ? View.GONE : View.VISIBLE
    flag mapping end*/
}
