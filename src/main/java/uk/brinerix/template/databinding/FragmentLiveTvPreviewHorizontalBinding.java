/*
 * Declares the binding for the horizontal live TV preview layout. It holds public final view
 * fields, among them an included cast layout binding, plus bindable properties for presenter,
 * content, schedules, progress and three strings, and static factories over
 * fragment_live_tv_preview_horizontal. A concrete subclass resolves the views, passes them into
 * the constructor and implements the abstract setters. The getters here just return what the last
 * setter stored. Unlike the full-screen binding, it has no back or settings strings.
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

public abstract class FragmentLiveTvPreviewHorizontalBinding extends ViewDataBinding {

    /**
     * Included layout held as its own binding, so its views are reached through this object.
     */
    @NonNull
    public final LayoutCastBinding castLayout;

    @NonNull
    public final FrameLayout castRootLayout;

    @NonNull
    public final GridCarousel channelsGridCarouselWidget;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final TextView descriptionLabel2;

    @NonNull
    public final TextView expandPlayerTv;

    /**
     * AspectRatioImageView, GridCarousel and MultiPlayerView are typed exactly as declared in the
     * layout; a subclass cast would fail if the layout used a different class.
     */
    @NonNull
    public final AspectRatioImageView imageSpaceReserverIv;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView nameLabel2;

    @NonNull
    public final TextView onNowLabel;

    @NonNull
    public final ProgressBar playerLoadingPb;

    @NonNull
    public final MultiPlayerView playerView;

    @NonNull
    public final TextView settingsBt;

    @NonNull
    public final TextView timeInfoLabel;

    @NonNull
    public final TextView timeInfoLabel2;

    @NonNull
    public final TextView whatsNextLabel;

    /**
     * Each property is null, or 0 for mProgress, and changes only through the subclass setters.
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

    /**
     * Receives views already located by the subclass, in the order they are declared;
     * ViewDataBinding keeps the root and component, and _localFieldCount sizes its observed-field
     * tracking.
     */
    protected FragmentLiveTvPreviewHorizontalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutCastBinding castLayout, FrameLayout castRootLayout,
        GridCarousel channelsGridCarouselWidget, TextView descriptionLabel,
        TextView descriptionLabel2, TextView expandPlayerTv,
        AspectRatioImageView imageSpaceReserverIv, TextView nameLabel, TextView nameLabel2,
        TextView onNowLabel, ProgressBar playerLoadingPb, MultiPlayerView playerView,
        TextView settingsBt, TextView timeInfoLabel, TextView timeInfoLabel2,
        TextView whatsNextLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.castLayout = castLayout;
        this.castRootLayout = castRootLayout;
        this.channelsGridCarouselWidget = channelsGridCarouselWidget;
        this.descriptionLabel = descriptionLabel;
        this.descriptionLabel2 = descriptionLabel2;
        this.expandPlayerTv = expandPlayerTv;
        this.imageSpaceReserverIv = imageSpaceReserverIv;
        this.nameLabel = nameLabel;
        this.nameLabel2 = nameLabel2;
        this.onNowLabel = onNowLabel;
        this.playerLoadingPb = playerLoadingPb;
        this.playerView = playerView;
        this.settingsBt = settingsBt;
        this.timeInfoLabel = timeInfoLabel;
        this.timeInfoLabel2 = timeInfoLabel2;
        this.whatsNextLabel = whatsNextLabel;
    }

    /**
     * Each abstract setter lets the subclass decide whether a new value marks views dirty and
     * triggers a rebind.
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
     * Primitive int, so progress has no null state.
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

    /**
     * Forwards with the default component from DataBindingUtil.
     */
    @NonNull
    public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id and casts to this type; root supplies layout parameters and
        // receives the view only when attachToRoot is true.
        return ViewDataBinding.<FragmentLiveTvPreviewHorizontalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_horizontal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the result is detached.
        return ViewDataBinding.<FragmentLiveTvPreviewHorizontalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_horizontal, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static FragmentLiveTvPreviewHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveTvPreviewHorizontalBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so the base lookup can create the binding for this layout before
        // the cast.
        return (FragmentLiveTvPreviewHorizontalBinding)bind(component, view, R.layout.fragment_live_tv_preview_horizontal);
    }
}
