/*
 * Declares the binding for a settings list row: the title, text, title container and buttons
 * container views, plus the bindable SettingsItem the row shows. Subclasses implement setItem, and
 * getItem returns whatever was last stored in mItem. The static inflate and bind methods resolve
 * R.layout.list_item_settings and default the binding component to DataBindingUtil's when none is
 * given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.SettingsItem;

public abstract class ListItemSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout buttonsContainer;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleLl;
    /**
     * Marked bindable so item gets a variable id, which the implementation's setVariable maps to
     * setItem.
     */
    @Bindable
    protected SettingsItem mItem;

    protected ListItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout buttonsContainer, TextView text, TextView title,
                                      LinearLayout titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.text = text;
        this.title = title;
        this.titleLl = titleLl;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable SettingsItem Item);

    @Nullable
    public SettingsItem getItem() {
        // Returns null until an item has been set.
        return mItem;
    }

    @NonNull
    public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared path for the parented overloads; a false attachToRoot leaves adding the row to
        // the caller.
        return ViewDataBinding.<ListItemSettingsBinding>inflateInternal(inflater, R.layout.list_item_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ListItemSettingsBinding>inflateInternal(inflater, R.layout.list_item_settings, null, false, component);
    }

    public static ListItemSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing inflated row and casts it to this type.
        return (ListItemSettingsBinding)bind(component, view, R.layout.list_item_settings);
    }

}
