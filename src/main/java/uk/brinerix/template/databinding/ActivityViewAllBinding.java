/*
 * Gives typed access to the toolbar, fragment container and loading overlay of activity_view_all,
 * and creates that binding through static factories. The layout has no variables, so the only
 * state is the three final view fields, which the constructor sets once. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and defers to its twin, which names
 * R.layout.activity_view_all for ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_view_all layout: the toolbar, the container of the hosted fragment and the loading overlay.
 */
public abstract class ActivityViewAllBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final RelativeLayout loadingContainer;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already cast by the subclass, and the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer,
            RelativeLayout loadingContainer,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.loadingContainer = loadingContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the result is not added to root, and root only supplies layout
        // parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityViewAllBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_view_all, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return ViewDataBinding.<ActivityViewAllBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_view_all, null, false, component);
    }

    public static ActivityViewAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityViewAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an inflated activity_view_all, so that bind
        // returns this binding type.
        return (ActivityViewAllBinding)bind(component, view, uk.brinerix.template.R.layout.activity_view_all);
    }
}
