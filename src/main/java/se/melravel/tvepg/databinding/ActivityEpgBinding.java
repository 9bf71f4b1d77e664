/*
 * Data-binding class for the activity_epg layout: each view with an id is exposed as a final
 * field, and the class holds the bound EPGViewModel variable. The static inflate and bind methods
 * all delegate to ViewDataBinding with R.layout.activity_epg. The overloads without a component
 * argument pass DataBindingUtil's default component. A concrete subclass implements
 * setEpgViewModel and the actual binding of the variable to the views.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.melravel.tvepg.R;
import se.melravel.tvepg.epgUtils.widget.CustomRecycleView;
import se.melravel.tvepg.epgUtils.widget.DaysTabLayout;
import se.melravel.tvepg.viewmodel.EPGViewModel;

import uk.brinerix.multiplayerview.MultiPlayerView;

/**
 * Abstract because the subclass supplies the variable-setting logic; the view fields are fixed
 * once in the constructor.
 */
public abstract class ActivityEpgBinding extends ViewDataBinding {
    @NonNull
    public final LayoutCastEpgBinding castLayout;
    @NonNull
    public final FrameLayout castRootLayout;
    @NonNull
    public final CustomRecycleView channelView;
    @NonNull
    public final LinearLayout coordinatorContent;
    @NonNull
    public final MultiPlayerView epgPlayerView;
    @NonNull
    public final TextView expandPlayerTv;
    @NonNull
    public final LinearLayout genres;
    @NonNull
    public final RecyclerView genresList;
    @NonNull
    public final LinearLayout horizontalList;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageSpaceReserverIv;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RecyclerView scheduleList;
    @NonNull
    public final TextView settingsBt;
    @NonNull
    public final DaysTabLayout tabs;
    @NonNull
    public final DaysTabLayout tabsWithBg;
    @NonNull
    public final RelativeLayout videoView;
    /**
     * Null until setEpgViewModel is called; the getter returns this field directly.
     */
    @Bindable
    protected EPGViewModel mEpgViewModel;

    /**
     * The subclass passes in the views it located in the inflated layout; they are stored in the
     * same order as the field declarations.
     */
    protected ActivityEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutCastEpgBinding castLayout, FrameLayout castRootLayout,
            CustomRecycleView channelView, LinearLayout coordinatorContent,
            MultiPlayerView epgPlayerView, TextView expandPlayerTv, LinearLayout genres,
            RecyclerView genresList, LinearLayout horizontalList, ImageView image,
            ImageView imageSpaceReserverIv, RelativeLayout root, RecyclerView scheduleList,
            TextView settingsBt, DaysTabLayout tabs, DaysTabLayout tabsWithBg,
            RelativeLayout videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.castLayout = castLayout;
        this.castRootLayout = castRootLayout;
        this.channelView = channelView;
        this.coordinatorContent = coordinatorContent;
        this.epgPlayerView = epgPlayerView;
        this.expandPlayerTv = expandPlayerTv;
        this.genres = genres;
        this.genresList = genresList;
        this.horizontalList = horizontalList;
        this.image = image;
        this.imageSpaceReserverIv = imageSpaceReserverIv;
        this.root = root;
        this.scheduleList = scheduleList;
        this.settingsBt = settingsBt;
        this.tabs = tabs;
        this.tabsWithBg = tabsWithBg;
        this.videoView = videoView;
    }

    @Nullable
    public EPGViewModel getEpgViewModel() {
        return mEpgViewModel;
    }

    public abstract void setEpgViewModel(@Nullable EPGViewModel epgViewModel);

    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityEpgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEpgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEpgBinding>inflateInternal(inflater, R.layout.activity_epg, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the root element's layout parameters have no
     * parent to resolve against.
     */
    @NonNull
    public static ActivityEpgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEpgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEpgBinding>inflateInternal(inflater, R.layout.activity_epg, null, false, component);
    }

    /**
     * The view must be the root of an already inflated activity_epg layout; no inflation happens
     * here.
     */
    @NonNull
    public static ActivityEpgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEpgBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind returns the base binding type, so the cast narrows it to this layout's
        // binding.
        return (ActivityEpgBinding)bind(component, view, R.layout.activity_epg);
    }
}
