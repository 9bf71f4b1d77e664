/*
 * Declares the view handles, bindable values and factory methods for the activity_player_d layout,
 * and leaves the setters to a subclass. Callers get an instance through inflate or bind, which
 * hand R.layout.activity_player_d to ViewDataBinding. They then set values through the abstract
 * setters and read them back through the getters, which return the protected fields directly. A
 * subclass constructor passes every view to the protected constructor, which stores each one once
 * in a final field.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class ActivityPlayerDBinding extends ViewDataBinding {

    /**
     * Each handle is assigned exactly once in the constructor; adPlayerLayout and playerSnippet
     * hold nested bindings rather than views.
     */
    public final AdPlayerLayoutBinding adPlayerLayout;
    public final LinearLayout audioContainer;
    public final RecyclerView audioRv;
    public final ImageView backBt;
    public final LinearLayout bottomContainer;
    public final ConstraintLayout buttonsContainer;
    public final TextView currentTimeTv;
    public final RelativeLayout loadingContainer;
    public final LinearLayout optionsLayout;
    public final TextView playPauseBt;
    public final LinearLayout playPauseContainer;
    public final BrightcoveVideoViewSnippetBinding playerSnippet;
    public final RecyclerView relatedVideosRv;
    public final MarkedSeekBar seekBar;
    public final TextView settingsBt;
    public final LinearLayout subtitlesContainer;
    public final RecyclerView subtitlesRv;
    public final RelativeLayout textContainer;
    public final LinearLayout timeContainer;
    public final TextView title;
    public final ConstraintLayout topBar;
    public final TextView totalTimeTv;
    public final LinearLayout videoContainer;
    public final RecyclerView videoRv;
    public final LinearLayout videoSettingsContainer;
    public final ConstraintLayout vodPlayerLayout;
    @Bindable
    protected String mAudioText;
    @Bindable
    protected String mVideoText;
    @Bindable
    protected String mSubtitlesText;
    @Bindable
    protected String mBack;
    @Bindable
    protected String mSettings;
    @Bindable
    protected String mPlayPause;
    @Bindable
    protected PlayerVodAccessibilityIDs mAccessibilityIDs;

    /**
     * Views arrive by position in this long parameter list, so a subclass must pass them in this
     * exact order; _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
     * observed fields.
     */
    protected ActivityPlayerDBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AdPlayerLayoutBinding adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv, ImageView backBt, LinearLayout bottomContainer, ConstraintLayout buttonsContainer, TextView currentTimeTv, RelativeLayout loadingContainer, LinearLayout optionsLayout, TextView playPauseBt, LinearLayout playPauseContainer, BrightcoveVideoViewSnippetBinding playerSnippet, RecyclerView relatedVideosRv, MarkedSeekBar seekBar, TextView settingsBt, LinearLayout subtitlesContainer, RecyclerView subtitlesRv, RelativeLayout textContainer, LinearLayout timeContainer, TextView title, ConstraintLayout topBar, TextView totalTimeTv, LinearLayout videoContainer, RecyclerView videoRv, LinearLayout videoSettingsContainer, ConstraintLayout vodPlayerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlayerLayout = adPlayerLayout;
        this.audioContainer = audioContainer;
        this.audioRv = audioRv;
        this.backBt = backBt;
        this.bottomContainer = bottomContainer;
        this.buttonsContainer = buttonsContainer;
        this.currentTimeTv = currentTimeTv;
        this.loadingContainer = loadingContainer;
        this.optionsLayout = optionsLayout;
        this.playPauseBt = playPauseBt;
        this.playPauseContainer = playPauseContainer;
        this.playerSnippet = playerSnippet;
        this.relatedVideosRv = relatedVideosRv;
        this.seekBar = seekBar;
        this.settingsBt = settingsBt;
        this.subtitlesContainer = subtitlesContainer;
        this.subtitlesRv = subtitlesRv;
        this.textContainer = textContainer;
        this.timeContainer = timeContainer;
        this.title = title;
        this.topBar = topBar;
        this.totalTimeTv = totalTimeTv;
        this.videoContainer = videoContainer;
        this.videoRv = videoRv;
        this.videoSettingsContainer = videoSettingsContainer;
        this.vodPlayerLayout = vodPlayerLayout;
    }

    /**
     * Returns the last value stored by a setter, even if no binding pass has run yet to put it on
     * screen.
     */
    public String getAudioText() {
        return mAudioText;
    }

    public String getVideoText() {
        return mVideoText;
    }

    public String getSubtitlesText() {
        return mSubtitlesText;
    }

    public String getBack() {
        return mBack;
    }

    public String getSettings() {
        return mSettings;
    }

    /**
     * Each subclass decides whether a new value marks views dirty and schedules a rebind, or is
     * only stored.
     */
    public abstract void setAudioText(@Nullable String audioText);

    public abstract void setVideoText(@Nullable String videoText);

    public abstract void setSubtitlesText(@Nullable String subtitlesText);

    public abstract void setBack(@Nullable String back);

    public abstract void setSettings(@Nullable String settings);

    public String getPlayPause() {
        return mPlayPause;
    }

    public abstract void setPlayPause(@Nullable String playPause);

    public PlayerVodAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    public abstract void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs accessibilityIDs);

    /**
     * Uses the process-wide default binding component; attachToRoot follows the usual
     * LayoutInflater meaning for root.
     */
    @NonNull
    public static ActivityPlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overloads that take the component explicitly are deprecated; the non-deprecated overloads
     * pass DataBindingUtil.getDefaultComponent() to them.
     */
    @Deprecated
    @NonNull
    public static ActivityPlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayerDBinding>inflateInternal(inflater, R.layout.activity_player_d, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a view hierarchy.
     */
    @NonNull
    public static ActivityPlayerDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayerDBinding>inflateInternal(inflater, R.layout.activity_player_d, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from activity_player_d.
     */
    public static ActivityPlayerDBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayerDBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlayerDBinding) bind(component, view, R.layout.activity_player_d);
    }
}
