/*
 * Abstract base that exposes five views of the popup_wifi_only layout as final public fields,
 * which a subclass sets once through the protected constructor. Static factories either inflate
 * that layout or bind an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one,
 * and those pass the popup_wifi_only layout id to ViewDataBinding.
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

public abstract class PopupWifiOnlyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout popupContainer;

    @NonNull
    public final Button popupExit;

    @NonNull
    public final Button popupPlay;

    @NonNull
    public final TextView wifiOnlyPopupText;

    @NonNull
    public final TextView wifiOnlyPopupTitle;

    protected PopupWifiOnlyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout popupContainer, Button popupExit, Button popupPlay,
        TextView wifiOnlyPopupText, TextView wifiOnlyPopupTitle) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // PopupWifiOnlyBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.popupContainer = popupContainer;
        this.popupExit = popupExit;
        this.popupPlay = popupPlay;
        this.wifiOnlyPopupText = wifiOnlyPopupText;
        this.wifiOnlyPopupTitle = wifiOnlyPopupTitle;
    }

    @NonNull
    public static PopupWifiOnlyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupWifiOnlyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded as given; the layout id fixes which layout is built,
        // so the result always matches this binding type.
        return ViewDataBinding.<PopupWifiOnlyBinding>inflateInternal(inflater, R.layout.popup_wifi_only, root, attachToRoot, component);
    }

    @NonNull
    public static PopupWifiOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupWifiOnlyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No container is given, so the inflated view is not attached anywhere.
        return ViewDataBinding.<PopupWifiOnlyBinding>inflateInternal(inflater, R.layout.popup_wifi_only, null, false, component);
    }

    @NonNull
    public static PopupWifiOnlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupWifiOnlyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the popup_wifi_only layout id and casts the result to this type.
        return (PopupWifiOnlyBinding)bind(component, view, R.layout.popup_wifi_only);
    }
}
