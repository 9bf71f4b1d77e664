/*
 * Abstract binding for activity_search. It exposes the app bar, the toolbar with its image and
 * title, two RelativeLayouts, a loading container and the nested binding of the included
 * background, all as final fields set once in the constructor. The inflate and bind overloads that
 * take no component add DataBindingUtil's default component and forward to overloads that pass
 * R.layout.activity_search to the base class. Every field is declared @NonNull.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_search layout: the toolbar, the container of the search fragment and the loading overlay, over the included background layout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * The field is named appbarLayout here, not appBarLayout as in the other bindings, so code
     * shared across screens must use this spelling.
     */
    @NonNull
    public final AppBarLayout appbarLayout;
    /**
     * This is a nested binding, not a view. The background's views are reached through it.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;
    @NonNull
    public final ImageView imageToolbar;
    @NonNull
    public final RelativeLayout loadingContainer;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final RelativeLayout searchRl;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observed slots that the subclass declares. The views
     * follow in alphabetical field order.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarLayout,
            BackgroundLayoutBinding backgroundLayout,
            ImageView imageToolbar,
            RelativeLayout loadingContainer,
            RelativeLayout searchLayout,
            RelativeLayout searchRl,
            TextView titleTv,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.backgroundLayout = backgroundLayout;
        this.imageToolbar = imageToolbar;
        this.loadingContainer = loadingContainer;
        this.searchLayout = searchLayout;
        this.searchRl = searchRl;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a root given, the root only supplies layout params.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller decides where the view goes.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup uses this layout id, and the cast holds only for an activity_search
        // root.
        return (ActivitySearchBinding)bind(component, view, uk.brinerix.template.R.layout.activity_search);
    }
}
