/*
 * Base type for binding the dialog_loading_progress layout. It declares no view fields, so callers
 * get only the root from it. Its static methods inflate that layout or bind an existing root, and
 * the overloads without a component forward to those with one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the dialog_loading_progress layout, a progress indicator with no views of its own to reach.
 */
public abstract class DialogLoadingProgressBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; _localFieldCount sets how many observable fields the base
     * class can watch.
     */
    protected DialogLoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the view tree from uk.brinerix.template.R.layout.dialog_loading_progress and
        // returns the binding of its root. The tree is attached to root only when attachToRoot is
        // true.
        return ViewDataBinding.<DialogLoadingProgressBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.dialog_loading_progress, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLoadingProgressBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.dialog_loading_progress, null, false, component);
    }

    public static DialogLoadingProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoadingProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_loading_progress layout, which is the
        // layout id used for the lookup.
        return (DialogLoadingProgressBinding)bind(component, view, uk.brinerix.template.R.layout.dialog_loading_progress);
    }
}
