/*
 * Holds typed references to the splash layout's parts and offers static factories for creating the
 * binding. The parts are two included bindings (background and geo-blocked), a progress bar, a
 * logo image and two `ConstraintLayout`s. It declares no bindable variable, so nothing outside the
 * view tree drives its values. The overloads without a component pass `DataBindingUtil`'s default
 * one and use the `activity_splash_screen` layout id.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySplashScreenBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout;
    @NonNull
    public final uk.brinerix.template.databinding.LayoutGeoBlockedBinding geoBlockedLayoutContainer;
    @NonNull
    public final android.widget.ProgressBar loadingPb;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    @NonNull
    public final android.widget.ImageView splashLogoImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout splashRl;
    /**
     * The included layouts arrive as bindings rather than views, so callers reach their inner
     * views through them. The argument order must match what a subclass passes.
     */
    protected ActivitySplashScreenBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout
        , uk.brinerix.template.databinding.LayoutGeoBlockedBinding geoBlockedLayoutContainer
        , android.widget.ProgressBar loadingPb
        , androidx.constraintlayout.widget.ConstraintLayout mainContainer
        , android.widget.ImageView splashLogoImageView
        , androidx.constraintlayout.widget.ConstraintLayout splashRl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.geoBlockedLayoutContainer = geoBlockedLayoutContainer;
        this.loadingPb = loadingPb;
        this.mainContainer = mainContainer;
        this.splashLogoImageView = splashLogoImageView;
        this.splashRl = splashRl;
    }
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `inflateInternal` inflates this layout id and returns the binding typed to this class.
        return androidx.databinding.ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_splash_screen, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_splash_screen, null, false, component);
    }
    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySplashScreenBinding)bind(component, view, uk.brinerix.template.R.layout.activity_splash_screen);
    }
}
