/*
 * Abstract binding for the popup_recovery_password_message layout. It exposes four views as final
 * fields: a title, a description, a close button and the container LinearLayout. The constructor
 * stores the views by parameter position. The inflate overloads without a component forward to the
 * overloads that take one, using DataBindingUtil's default component; those call inflateInternal
 * with this layout id. The bind overloads wrap an existing view from the same layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class PopupRecoveryPasswordMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final Button popupClose;
    @NonNull
    public final LinearLayout popupContainer;
    @NonNull
    public final TextView title;
    /**
     * A subclass must pass description, close button, container and title in this exact order.
     */
    protected PopupRecoveryPasswordMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView description, Button popupClose, LinearLayout popupContainer,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.popupClose = popupClose;
        this.popupContainer = popupContainer;
        this.title = title;
    }
    @NonNull
    public static PopupRecoveryPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps this result the same as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupRecoveryPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupRecoveryPasswordMessageBinding>inflateInternal(inflater, R.layout.popup_recovery_password_message, root, attachToRoot, component);
    }
    @NonNull
    public static PopupRecoveryPasswordMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupRecoveryPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attach, so adding the returned root view to the
        // screen is up to the caller.
        return ViewDataBinding.<PopupRecoveryPasswordMessageBinding>inflateInternal(inflater, R.layout.popup_recovery_password_message, null, false, component);
    }
    public static PopupRecoveryPasswordMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupRecoveryPasswordMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for a view inflated from popup_recovery_password_message.
        return (PopupRecoveryPasswordMessageBinding)bind(component, view, R.layout.popup_recovery_password_message);
    }
}
