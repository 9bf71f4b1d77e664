/*
 * Declares the binding for a full-width button layout: two view references plus one bindable
 * button model that a subclass applies to the views. Static helpers inflate the layout or bind an
 * existing view through the data binding library. After that, callers push data with setButton and
 * read it back with getButton.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.dto.AssetLayout;

public abstract class FullButtonDetailsHLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView icon;
    /**
     * Holds the last button model given to setButton and stays null until one is set. It is marked
     * bindable so changes to it can be observed.
     */
    @Bindable
    protected AssetLayout.ConditionalButtonImpl mButton;

    protected FullButtonDetailsHLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View emptyView, TextView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.icon = icon;
    }

    /**
     * Implemented by the concrete binding. The Nullable annotation allows clearing the model with
     * null.
     */
    public abstract void setButton(@Nullable AssetLayout.ConditionalButtonImpl button);

    @Nullable
    public AssetLayout.ConditionalButtonImpl getButton() {
        // Returns the stored reference as it is, so it reflects the latest setButton call, or null
        // if none.
        return mButton;
    }

    @NonNull
    public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root supplies only layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FullButtonDetailsHLayoutBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.full_button_details_h_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view.
        return ViewDataBinding.<FullButtonDetailsHLayoutBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.full_button_details_h_layout, null, false, component);
    }

    public static FullButtonDetailsHLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FullButtonDetailsHLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from full_button_details_h_layout, and the cast assumes
        // that layout.
        return (FullButtonDetailsHLayoutBinding)bind(component, view, uk.brinerix.template.R.layout.full_button_details_h_layout);
    }
}
