/*
 * Declares the abstract binding type for the offline details layout, with three bindable
 * variables: an other-content title string, a playlist item and a presenter. The getters here
 * return the stored protected fields. The setters are abstract, so the concrete binding decides
 * how a new value marks views for rebinding. The view fields are final and assigned once in the
 * constructor. The static factories inflate or bind R.layout.activity_details_offline_f through
 * ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ActivityDetailsOfflineFBinding extends ViewDataBinding {

    /**
     * These fields are protected so that subclass setters can write them. The getters below return
     * them unchanged, and they are null until a setter stores a value.
     */
    @Bindable
    protected String mOtherContentTitle;
    @Bindable
    protected PlaylistItemData mPlaylistItemData;
    @Bindable
    protected BasePresenter mPresenter;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;
    /**
     * This is held as a plain View, so a caller needing a specific view type must cast it.
     */
    @NonNull
    public final View detailsDataLayout;
    @NonNull
    public final RelativeLayout detailsRl;
    @NonNull
    public final ImageView imageToolbar;
    @NonNull
    public final LinearLayout loadingContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Each view is assigned exactly once here, in the order a subclass passes them; the local
     * field count goes to the base class.
     */
    protected ActivityDetailsOfflineFBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , BackgroundLayoutBinding backgroundLayout
        , View detailsDataLayout
        , RelativeLayout detailsRl
        , ImageView imageToolbar
        , LinearLayout loadingContainer
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backgroundLayout = backgroundLayout;
        this.detailsDataLayout = detailsDataLayout;
        this.detailsRl = detailsRl;
        this.imageToolbar = imageToolbar;
        this.loadingContainer = loadingContainer;
        this.toolbar = toolbar;
    }

    /**
     * Abstract: how the title is stored and rebound is left to the subclass, and
     * getOtherContentTitle returns null until a setter runs.
     */
    public abstract void setOtherContentTitle(@Nullable String OtherContentTitle);
    @Nullable
    public String getOtherContentTitle() {
        return mOtherContentTitle;
    }

    /**
     * Abstract like the other setters; the getter returns whatever the subclass last stored in
     * mPlaylistItemData.
     */
    public abstract void setPlaylistItemData(@Nullable PlaylistItemData PlaylistItemData);
    @Nullable
    public PlaylistItemData getPlaylistItemData() {
        return mPlaylistItemData;
    }

    /**
     * The presenter is held as BasePresenter, and getPresenter returns null before any setter
     * call.
     */
    public abstract void setPresenter(@Nullable BasePresenter presenter);
    @Nullable
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailsOfflineFBinding>inflateInternal(inflater, R.layout.activity_details_offline_f, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailsOfflineFBinding>inflateInternal(inflater, R.layout.activity_details_offline_f, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_details_offline_f, using the default
     * component.
     */
    public static ActivityDetailsOfflineFBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit component, and the result is cast to this type.
     */
    @Deprecated
    public static ActivityDetailsOfflineFBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailsOfflineFBinding)bind(component, view, R.layout.activity_details_offline_f);
    }
}
