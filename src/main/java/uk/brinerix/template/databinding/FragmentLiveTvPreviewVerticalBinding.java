/*
 * Declares the typed binding for the vertical live TV preview layout: public final fields expose
 * the views found by id plus the nested cast layout binding, and protected fields hold the
 * bindable inputs. Subclasses implement the abstract setters, while the getters here only return
 * the stored fields. The static inflate and bind methods all lead to ViewDataBinding with the
 * fragment_live_tv_preview_vertical layout, using the default DataBindingComponent when none is
 * passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Holds the views and inputs; a concrete subclass decides which setters mark data dirty and which
 * views they update.
 */
public abstract class FragmentLiveTvPreviewVerticalBinding extends ViewDataBinding {
    /**
     * A binding of the included cast layout rather than a View; castRootLayout is the container it
     * sits in.
     */
    @NonNull
    public final LayoutCastBinding castLayout;
    @NonNull
    public final FrameLayout castRootLayout;
    @NonNull
    public final GridCarousel channelsGridCarouselWidget;
    @NonNull
    public final TextView expandPlayerTv;
    @NonNull
    public final AspectRatioImageView imageSpaceReserverIv;
    @NonNull
    public final ProgressBar playerLoadingPb;
    @NonNull
    public final MultiPlayerView playerView;
    @NonNull
    public final TextView settingsBt;
    /**
     * Fields marked Bindable are written by subclass setters and returned unchanged by the getters
     * below.
     */
    @Bindable
    protected BasePresenter mPresenter;
    @Bindable
    protected Contents mContent;
    @Bindable
    protected Scheduling mScheduleNow;
    @Bindable
    protected Scheduling mScheduleNext;
    /**
     * Primitive, so it starts at 0 rather than null.
     */
    @Bindable
    protected int mProgress;
    @Bindable
    protected String mTimeInfoNow;
    @Bindable
    protected String mTimeInfoNext;
    @Bindable
    protected String mFullscreen;
    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the views arrive
     * already found by the caller, so this constructor only stores them.
     */
    protected FragmentLiveTvPreviewVerticalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutCastBinding castLayout, FrameLayout castRootLayout,
        GridCarousel channelsGridCarouselWidget, TextView expandPlayerTv,
        AspectRatioImageView imageSpaceReserverIv, ProgressBar playerLoadingPb,
        MultiPlayerView playerView, TextView settingsBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.castLayout = castLayout;
        this.castRootLayout = castRootLayout;
        this.channelsGridCarouselWidget = channelsGridCarouselWidget;
        this.expandPlayerTv = expandPlayerTv;
        this.imageSpaceReserverIv = imageSpaceReserverIv;
        this.playerLoadingPb = playerLoadingPb;
        this.playerView = playerView;
        this.settingsBt = settingsBt;
    }
    /**
     * Abstract: whether setting the presenter refreshes any view depends on the subclass.
     */
    public abstract void setPresenter(@Nullable BasePresenter Presenter);
    @Nullable
    public BasePresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setContent(@Nullable Contents Content);
    @Nullable
    public Contents getContent() {
        return mContent;
    }
    public abstract void setScheduleNow(@Nullable Scheduling ScheduleNow);
    @Nullable
    public Scheduling getScheduleNow() {
        return mScheduleNow;
    }
    public abstract void setScheduleNext(@Nullable Scheduling ScheduleNext);
    @Nullable
    public Scheduling getScheduleNext() {
        return mScheduleNext;
    }
    public abstract void setProgress(int Progress);
    public int getProgress() {
        return mProgress;
    }
    public abstract void setTimeInfoNow(@Nullable String TimeInfoNow);
    @Nullable
    public String getTimeInfoNow() {
        return mTimeInfoNow;
    }
    public abstract void setTimeInfoNext(@Nullable String TimeInfoNext);
    @Nullable
    public String getTimeInfoNext() {
        return mTimeInfoNext;
    }
    public abstract void setFullscreen(@Nullable String Fullscreen);
    @Nullable
    public String getFullscreen() {
        return mFullscreen;
    }
    /**
     * Uses the default component; as with LayoutInflater, the view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentLiveTvPreviewVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveTvPreviewVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the vertical layout and returns the binding created for it.
        return ViewDataBinding.<FragmentLiveTvPreviewVerticalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_vertical, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout params are applied and nothing is attached.
     */
    @NonNull
    public static FragmentLiveTvPreviewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveTvPreviewVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveTvPreviewVerticalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_vertical, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static FragmentLiveTvPreviewVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveTvPreviewVerticalBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned for this layout id to this type.
        return (FragmentLiveTvPreviewVerticalBinding)bind(component, view, R.layout.fragment_live_tv_preview_vertical);
    }
}
