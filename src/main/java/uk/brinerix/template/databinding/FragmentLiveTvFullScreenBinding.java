/*
 * Declares the public face of the full-screen live TV layout binding: final fields for its views,
 * bindable properties for the presenter, content, schedules, progress and several strings, and
 * static factories that inflate or bind the fragment_live_tv_full_screen layout. A concrete
 * subclass resolves the views, passes them to the constructor and implements the abstract setters,
 * which decide whether a change triggers a rebind. The getters here only return the last stored
 * value. Callers get an instance from inflate or bind rather than by construction.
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
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class FragmentLiveTvFullScreenBinding extends ViewDataBinding {

    /**
     * Included layout wrapped in its own binding, so its views are reached through this object
     * rather than directly.
     */
    @NonNull
    public final AdPlayerLayoutBinding adPlayerLayout;

    @NonNull
    public final ImageView backBt;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final LinearLayout channelsContainer;

    @NonNull
    public final RecyclerView channelsRv;

    @NonNull
    public final RelativeLayout containerRl;

    @NonNull
    public final ImageView menuIconIv;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final BrightcoveVideoViewSnippetBinding playerSnippet;

    @NonNull
    public final RelativeLayout rootRl;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout topBar;

    /**
     * Each bindable property holds the last value given to the matching setter; it is null, or 0
     * for mProgress, until a setter runs.
     */
    @Bindable
    protected BasePresenter mPresenter;

    @Bindable
    protected Contents mContent;

    @Bindable
    protected Scheduling mScheduleNow;

    @Bindable
    protected Scheduling mScheduleNext;

    @Bindable
    protected int mProgress;

    @Bindable
    protected String mTimeInfoNow;

    @Bindable
    protected String mTimeInfoNext;

    @Bindable
    protected String mFullscreen;

    @Bindable
    protected String mBack;

    @Bindable
    protected String mSettings;

    /**
     * Only subclasses call this, after mapping the inflated view tree to these views;
     * _localFieldCount sizes the observed-field tracking kept by ViewDataBinding.
     */
    protected FragmentLiveTvFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdPlayerLayoutBinding adPlayerLayout, ImageView backBt, LinearLayout bottomContainer,
        LinearLayout channelsContainer, RecyclerView channelsRv, RelativeLayout containerRl,
        ImageView menuIconIv, LinearLayout optionsLayout, BrightcoveVideoViewSnippetBinding playerSnippet,
        RelativeLayout rootRl, TextView title, ConstraintLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlayerLayout = adPlayerLayout;
        this.backBt = backBt;
        this.bottomContainer = bottomContainer;
        this.channelsContainer = channelsContainer;
        this.channelsRv = channelsRv;
        this.containerRl = containerRl;
        this.menuIconIv = menuIconIv;
        this.optionsLayout = optionsLayout;
        this.playerSnippet = playerSnippet;
        this.rootRl = rootRl;
        this.title = title;
        this.topBar = topBar;
    }

    /**
     * Abstract so the subclass can flag the matching views dirty and ask for a rebind; the getter
     * below reflects the new value as soon as the setter stores it.
     */
    public abstract void setPresenter(@Nullable BasePresenter presenter);

    @Nullable
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setContent(@Nullable Contents content);

    @Nullable
    public Contents getContent() {
        return mContent;
    }

    public abstract void setScheduleNow(@Nullable Scheduling scheduleNow);

    @Nullable
    public Scheduling getScheduleNow() {
        return mScheduleNow;
    }

    public abstract void setScheduleNext(@Nullable Scheduling scheduleNext);

    @Nullable
    public Scheduling getScheduleNext() {
        return mScheduleNext;
    }

    /**
     * Takes a primitive, so unlike the other properties progress cannot be cleared to null.
     */
    public abstract void setProgress(int progress);

    public int getProgress() {
        return mProgress;
    }

    public abstract void setTimeInfoNow(@Nullable String timeInfoNow);

    @Nullable
    public String getTimeInfoNow() {
        return mTimeInfoNow;
    }

    public abstract void setTimeInfoNext(@Nullable String timeInfoNext);

    @Nullable
    public String getTimeInfoNext() {
        return mTimeInfoNext;
    }

    public abstract void setFullscreen(@Nullable String fullscreen);

    @Nullable
    public String getFullscreen() {
        return mFullscreen;
    }

    public abstract void setBack(@Nullable String back);

    @Nullable
    public String getBack() {
        return mBack;
    }

    public abstract void setSettings(@Nullable String settings);

    @Nullable
    public String getSettings() {
        return mSettings;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil and delegates to the
     * four-argument overload.
     */
    @NonNull
    public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and casts the result; with
        // attachToRoot false the view is not added to root, which then only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentLiveTvFullScreenBinding>inflateInternal(inflater, R.layout.fragment_live_tv_full_screen, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is created without a parent's layout parameters and
        // stays detached.
        return ViewDataBinding.<FragmentLiveTvFullScreenBinding>inflateInternal(inflater, R.layout.fragment_live_tv_full_screen, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentLiveTvFullScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveTvFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind look up the binding for this layout before the cast.
        return (FragmentLiveTvFullScreenBinding)bind(component, view, R.layout.fragment_live_tv_full_screen);
    }
}
