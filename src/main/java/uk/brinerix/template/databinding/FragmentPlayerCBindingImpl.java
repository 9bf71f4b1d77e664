/*
 * Connects the player screen's layout views to eight bindable values and pushes value changes into
 * those views. Each setter stores its value, sets a bit in mDirtyFlags, and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them, and updates only the views
 * whose bit is set. The isLive value controls which containers show: the audio, video and
 * video-settings containers, and the fast-forward and fast-backward controls. The three plain
 * texts fill unnamed text views, and two strings become content descriptions for accessibility.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Concrete binding. It fills the view fields of FragmentPlayerCBinding and supplies the setter and
 * rebind logic behind its bindable fields.
 */
public class FragmentPlayerCBindingImpl extends FragmentPlayerCBinding  {

    /**
     * Stays null, so no included layout is described through this table. The two included layouts
     * at slots 14 and 15 are bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 14 to 36 of the bindings array that mapBindings fills. The
        // constructor reads each view back by these same slot numbers, so a slot changed here must
        // also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerSnippet, 14);
        sViewsWithIds.put(R.id.ad_player_layout, 15);
        sViewsWithIds.put(R.id.live_player_layout, 16);
        sViewsWithIds.put(R.id.background_image, 17);
        sViewsWithIds.put(R.id.top_bar, 18);
        sViewsWithIds.put(R.id.back_bt, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.bottom_container, 21);
        sViewsWithIds.put(R.id.related_videos_rv, 22);
        sViewsWithIds.put(R.id.subtitles_container, 23);
        sViewsWithIds.put(R.id.subtitles_rv, 24);
        sViewsWithIds.put(R.id.audio_rv, 25);
        sViewsWithIds.put(R.id.video_rv, 26);
        sViewsWithIds.put(R.id.seek_bar, 27);
        sViewsWithIds.put(R.id.previous_video, 28);
        sViewsWithIds.put(R.id.backward_video, 29);
        sViewsWithIds.put(R.id.forward_video, 30);
        sViewsWithIds.put(R.id.next_video, 31);
        sViewsWithIds.put(R.id.play_pause_container, 32);
        sViewsWithIds.put(R.id.current_time_tv, 33);
        sViewsWithIds.put(R.id.circular_seek_bar, 34);
        sViewsWithIds.put(R.id.total_time_tv, 35);
        sViewsWithIds.put(R.id.loading_container, 36);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These three text views are reached only through these private fields. executeBindings writes
     * the subtitles, audio and video labels into slots 4, 6 and 8.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Looks up every view under root into a 37-slot array, indexes 0 to 36, matching the highest
     * slot used. It then hands that array to the private constructor.
     */
    public FragmentPlayerCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 14 and 15 hold included layouts. Each is wrapped by its own binding's bind only when
     * the view was found; otherwise null is passed. Every other slot is cast to its widget type.
     */
    private FragmentPlayerCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[15] != null) ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((View) bindings[15]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (me.tankery.lib.circularseekbar.CircularSeekBar) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (bindings[14] != null) ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((View) bindings[14]) : null
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Views that receive bound values have their tags cleared once they have been found.
        // setRootTag then attaches this binding to the root view.
        this.audioContainer.setTag(null);
        this.buttonsContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.middleContainer.setTag(null);
        this.optionsLayout.setTag(null);
        this.playPauseBt.setTag(null);
        this.playerCFastBackward.setTag(null);
        this.playerCFastForward.setTag(null);
        this.settingsBt.setTag(null);
        this.videoContainer.setTag(null);
        this.videoSettingsContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind pushes every current value into the views.
        invalidateAll();
    }

    /**
     * Overwrites the flags with only the full-refresh bit 0x100. executeBindings tests that bit
     * together with each value's own bit, so every bound view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports work pending whenever any dirty bit is still set, that is, after a setter or
     * invalidateAll and before executeBindings clears the flags.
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
     * Dispatches a numeric variable id to the matching setter. It returns false for any id not
     * listed, so callers can tell the value was not taken. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (260 == variableId) {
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
        else if (231 == variableId) {
            setSubtitlesText((java.lang.String) variable);
        }
        else if (110 == variableId) {
            setIsLive((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setAudioText((java.lang.String) variable);
        }
        else if (160 == variableId) {
            setPlayPause((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each tracked setter follows the same order: store the value, set its bit under the lock,
     * notify listeners, then schedule a rebind. For example, setVideoText sets bit 0x1, which
     * matches mask 0x101 and refreshes mboundView8.
     */
    public void setVideoText(@Nullable java.lang.String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    public void setSettings(@Nullable java.lang.String Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    /**
     * Like setAccessibilityIDs, this only stores the value and triggers no view update.
     */
    public void setBack(@Nullable java.lang.String Back) {
        this.mBack = Back;
    }
    public void setSubtitlesText(@Nullable java.lang.String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    public void setIsLive(@Nullable java.lang.Boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setAudioText(@Nullable java.lang.String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setPlayPause(@Nullable java.lang.String PlayPause) {
        this.mPlayPause = PlayPause;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    /**
     * Always returns false. The super constructor was given zero local fields, so no observable
     * field is registered to report a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock the setters use. A setter running
        // during the update then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoText = mVideoText;
        java.lang.String settings = mSettings;
        java.lang.String subtitlesText = mSubtitlesText;
        java.lang.Boolean isLive = mIsLive;
        java.lang.String audioText = mAudioText;
        java.lang.String playPause = mPlayPause;
        int isLiveViewGONEViewVISIBLE = 0;
        int isLiveViewINVISIBLEViewVISIBLE = 0;
        boolean isLiveBoolean = false;

        // This branch runs when isLive (0x20) or a full refresh (0x100) is dirty. safeUnbox turns
        // a null Boolean into false. For example, isLive=true hides the audio, video and
        // video-settings containers (GONE) and makes the seek buttons INVISIBLE, while null or
        // false shows them all.
        if ((dirtyFlags & 0x120L) != 0) {

                    // read isLive.booleanValue()
                    isLiveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLive);
                if((dirtyFlags & 0x120L) != 0) {
                    if(isLiveBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            // read isLive.booleanValue() ? View.GONE : View.VISIBLE
            isLiveViewGONEViewVISIBLE = ((isLiveBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isLive.booleanValue() ? View.INVISIBLE : View.VISIBLE
            isLiveViewINVISIBLEViewVISIBLE = ((isLiveBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            this.audioContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            // The buttons and middle containers are forced VISIBLE on every isLive or full
            // refresh, whatever the value.
            this.buttonsContainer.setVisibility(android.view.View.VISIBLE);
            this.middleContainer.setVisibility(android.view.View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space of the fast-backward and fast-forward
            // controls in the layout while hiding them.
            this.playerCFastBackward.setVisibility(isLiveViewINVISIBLEViewVISIBLE);
            this.playerCFastForward.setVisibility(isLiveViewINVISIBLEViewVISIBLE);
            this.videoContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            this.videoSettingsContainer.setVisibility(isLiveViewGONEViewVISIBLE);
        }
        // Mask 0x110 means the subtitles text (0x10) or a full refresh. The audio (0x40) and video
        // (0x1) labels below follow the same pattern.
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtitlesText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, audioText);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, videoText);
        }
        // Content descriptions are set only when the build SDK check passes. playPause (0x80) and
        // settings (0x4) feed the two buttons.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.playPauseBt.setContentDescription(playPause);
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.settingsBt.setContentDescription(settings);
            }
        }
    }
}
