/*
 * Declares the binding for the subscribe list item, which exposes no views but carries one
 * bindable variable, a StoreProductIds value. Subclasses implement setStoreProductIds, and
 * getStoreProductIds returns the stored field. The static inflate and bind methods resolve
 * R.layout.list_item_subscribe and default the component to DataBindingUtil's.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.StoreProductIds;

public abstract class ListItemSubscribeBinding extends ViewDataBinding {

    /**
     * Marked bindable so storeProductIds gets a variable id usable with setVariable.
     */
    @Bindable
    protected StoreProductIds mStoreProductIds;

    /**
     * Only the base fields are set, since the layout has no id-bearing views to hold.
     */
    protected ListItemSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStoreProductIds(@Nullable StoreProductIds StoreProductIds);

    @Nullable
    public StoreProductIds getStoreProductIds() {
        // Null until setStoreProductIds has been called.
        return mStoreProductIds;
    }

    @NonNull
    public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared by the parented overloads; root is attached to only when attachToRoot is true.
        return ViewDataBinding.<ListItemSubscribeBinding>inflateInternal(inflater, R.layout.list_item_subscribe, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ListItemSubscribeBinding>inflateInternal(inflater, R.layout.list_item_subscribe, null, false, component);
    }

    public static ListItemSubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and casts the result.
        return (ListItemSubscribeBinding)bind(component, view, R.layout.list_item_subscribe);
    }

}
