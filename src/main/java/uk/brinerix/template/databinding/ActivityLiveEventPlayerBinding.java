/*
 * Declares the typed views of the live event player layout and the static ways to inflate or bind
 * it. Overloads without a component use DataBindingUtil's default one and defer to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding, which builds the concrete binding. The
 * player snippet is held as its own binding, and the other fields are views set once by the
 * constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Abstract binding for activity_live_event_player: the player snippet, the top bar with its back arrow, the error
 * overlay and the loading container. It declares no bindable variables.
 */
public abstract class ActivityLiveEventPlayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final BrightcoveVideoViewSnippetBinding brightcoveVideoViewSnippet;
    @NonNull
    public final TextView playerErrorMessage;
    @NonNull
    public final LinearLayout playerErrorOverlay;
    @NonNull
    public final RelativeLayout playerLoadingContainer;
    @NonNull
    public final ConstraintLayout topBar;

    /**
     * Stores each argument in the field of the same name. Subclasses must pass views in this
     * order, whatever their slot numbers.
     */
    protected ActivityLiveEventPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backArrow
        , BrightcoveVideoViewSnippetBinding brightcoveVideoViewSnippet
        , TextView playerErrorMessage
        , LinearLayout playerErrorOverlay
        , RelativeLayout playerLoadingContainer
        , ConstraintLayout topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.brightcoveVideoViewSnippet = brightcoveVideoViewSnippet;
        this.playerErrorMessage = playerErrorMessage;
        this.playerErrorOverlay = playerErrorOverlay;
        this.playerLoadingContainer = playerLoadingContainer;
        this.topBar = topBar;
    }

    @NonNull
    public static ActivityLiveEventPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is added; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveEventPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveEventPlayerBinding>inflateInternal(inflater, R.layout.activity_live_event_player, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveEventPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveEventPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root.
        return ViewDataBinding.<ActivityLiveEventPlayerBinding>inflateInternal(inflater, R.layout.activity_live_event_player, null, false, component);
    }

    public static ActivityLiveEventPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveEventPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_live_event_player, because the layout id picks the
        // concrete binding before the cast.
        return (ActivityLiveEventPlayerBinding)bind(component, view, R.layout.activity_live_event_player);
    }
}
