/*
 * Abstract binding for the popup_playback_unavailable layout. It exposes six of the layout's
 * views, namely two text views, two buttons and two linear layouts, as final non-null fields set
 * once by the constructor. The static inflate overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * inflateInternal with this layout id, and the single-argument form passes a null parent and no
 * attach. Each bind overload wraps a view that has already been inflated from the same layout.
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

public abstract class PopupPlaybackUnavailableBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final Button popupCancel;
    @NonNull
    public final Button popupConfirm;
    @NonNull
    public final LinearLayout popupContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleContainer;
    /**
     * Views arrive already located and cast, and must be passed in this parameter order;
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected PopupPlaybackUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView description, Button popupCancel, Button popupConfirm, LinearLayout popupContainer,
        TextView title, LinearLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.popupCancel = popupCancel;
        this.popupConfirm = popupConfirm;
        this.popupContainer = popupContainer;
        this.title = title;
        this.titleContainer = titleContainer;
    }
    @NonNull
    public static PopupPlaybackUnavailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlaybackUnavailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupPlaybackUnavailableBinding>inflateInternal(inflater, R.layout.popup_playback_unavailable, root, attachToRoot, component);
    }
    @NonNull
    public static PopupPlaybackUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlaybackUnavailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the inflater has no parent to build the root's layout parameters
        // from.
        return ViewDataBinding.<PopupPlaybackUnavailableBinding>inflateInternal(inflater, R.layout.popup_playback_unavailable, null, false, component);
    }
    public static PopupPlaybackUnavailableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupPlaybackUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from popup_playback_unavailable.
        return (PopupPlaybackUnavailableBinding)bind(component, view, R.layout.popup_playback_unavailable);
    }
}
