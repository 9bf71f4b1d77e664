/*
 * Declares the typed binding for the layout_geo_blocked layout. It exposes its title and message
 * TextViews, holds the title and message values, and leaves their setters abstract for the
 * implementing subclass. Each inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout's resource id, and uses DataBindingUtil's default component when none is
 * passed.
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

public abstract class LayoutGeoBlockedBinding extends ViewDataBinding {

    @NonNull
    public final TextView geoBlockedMessage;
    @NonNull
    public final TextView geoBlockedTitle;
    /**
     * Protected so the subclass setter can write it; getTitle and getMessage only read these
     * fields back.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mMessage;

    /**
     * The views arrive already located by the subclass, which reads them from its mapped view
     * array.
     */
    protected LayoutGeoBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView geoBlockedMessage, TextView geoBlockedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.geoBlockedMessage = geoBlockedMessage;
        this.geoBlockedTitle = geoBlockedTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setMessage(@Nullable String Message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /**
     * Hands root and attachToRoot through unchanged.
     */
    @NonNull
    public static LayoutGeoBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGeoBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutGeoBlockedBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.layout_geo_blocked, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static LayoutGeoBlockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGeoBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutGeoBlockedBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.layout_geo_blocked, null, false, component);
    }
    /**
     * Looks up the binding for an already inflated view using the same layout id and casts the
     * result to this type.
     */
    @NonNull
    public static LayoutGeoBlockedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGeoBlockedBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutGeoBlockedBinding)bind(component, view, uk.brinerix.template.R.layout.layout_geo_blocked);
    }
}
