/*
 * Declares the binding for the social button list item, which exposes one TextView, socialIcon.
 * Static methods inflate R.layout.list_item_social_button or bind a view already built from it.
 * Overloads without a component use DataBindingUtil's default component and forward to those that
 * take one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemSocialButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView socialIcon;

    /**
     * The generated subclass supplies the mapped socialIcon view and its local field count.
     */
    protected ListItemSocialButtonBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, TextView socialIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.socialIcon = socialIcon;
    }

    @NonNull
    public static ListItemSocialButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSocialButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent receives the row only when attachToRoot is true.
        return ViewDataBinding.<ListItemSocialButtonBinding>inflateInternal(inflater, R.layout.list_item_social_button, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSocialButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSocialButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<ListItemSocialButtonBinding>inflateInternal(inflater, R.layout.list_item_social_button, null, false, component);
    }

    public static ListItemSocialButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSocialButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for an existing view of this layout.
        return (ListItemSocialButtonBinding)bind(component, view, R.layout.list_item_social_button);
    }

}
