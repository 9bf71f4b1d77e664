/*
 * Declares the abstract binding type for the details container layout. It holds the toolbar, the
 * app bar, a frame and a loading container, plus two included layouts exposed as binding objects
 * of their own. The constructor assigns each final field once. The static inflate and bind
 * overloads all resolve to ViewDataBinding with R.layout.activity_details_container, using
 * DataBindingUtil's default component when none is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityDetailsContainerBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    /**
     * The included layouts are exposed as their own bindings, so callers reach their views through
     * these objects rather than through direct fields.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;
    @NonNull
    public final FrameLayout detailsContainer;
    @NonNull
    public final RelativeLayout detailsRl;
    @NonNull
    public final ImageView imageToolbar;
    @NonNull
    public final RelativeLayout loadingContainer;
    @NonNull
    public final OfflineTextLayoutBinding offlineContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * A subclass supplies these arguments in this order, reading each one from its mapped bindings
     * array.
     */
    protected ActivityDetailsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , BackgroundLayoutBinding backgroundLayout
        , FrameLayout detailsContainer
        , RelativeLayout detailsRl
        , ImageView imageToolbar
        , RelativeLayout loadingContainer
        , OfflineTextLayoutBinding offlineContainer
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.backgroundLayout = backgroundLayout;
        this.detailsContainer = detailsContainer;
        this.detailsRl = detailsRl;
        this.imageToolbar = imageToolbar;
        this.loadingContainer = loadingContainer;
        this.offlineContainer = offlineContainer;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailsContainerBinding>inflateInternal(inflater, R.layout.activity_details_container, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailsContainerBinding>inflateInternal(inflater, R.layout.activity_details_container, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_details_container, and casts the result
     * to this type.
     */
    public static ActivityDetailsContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit component; the one-argument bind forwards here with the
     * default component.
     */
    @Deprecated
    public static ActivityDetailsContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailsContainerBinding)bind(component, view, R.layout.activity_details_container);
    }
}
