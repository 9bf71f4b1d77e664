/*
 * Declares a typed handle for one player list item layout. Its final fields expose the item's
 * views, including a nested binding for the vertical asset-description block, and its protected
 * @Bindable fields hold the six values the layout reads. Subclasses implement the abstract setters
 * and decide which view updates each value triggers; the getters here only return the stored
 * fields. The static inflate and bind methods create an instance or attach one to a view through
 * ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView;

/**
 * This class holds all bindings from the {@link ViewDataBinding} class for R.layout.list_item_player_a_unselected
 */
public abstract class ListItemPlayerAUnselectedBinding extends ViewDataBinding {

    // views
    @NonNull public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;
    /**
     * Unlike the view fields around it, the field above holds a binding object rather than a View,
     * so its widgets are reached through its own fields or getRoot().
     */
    @NonNull public final ProgressBar loadingPb;
    @NonNull public final RelativeLayout logoPlayButtonContainer;
    @NonNull public final ImageView play;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ScaleHeightImageView thumbnail;
    // variables
    @Bindable protected PlayerContent mPlayerContent;
    @Bindable protected Scheduling mScheduling;
    @Bindable protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;
    /**
     * The three flags stay false, the Java default for boolean fields, until a subclass setter
     * assigns them; the object fields stay null until then.
     */
    @Bindable protected boolean mShowCurrentPlayingItem;
    @Bindable protected boolean mShowOverlayAssetInfoPane;
    @Bindable protected boolean mShowSideAssetInfoPane;

    protected ListItemPlayerAUnselectedBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer, @NonNull ProgressBar loadingPb,
            @NonNull RelativeLayout logoPlayButtonContainer, @NonNull ImageView play, @NonNull ConstraintLayout rootLayout, @NonNull ScaleHeightImageView thumbnail) {
        // _localFieldCount is handed to ViewDataBinding unchanged; this class keeps no count of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
        this.loadingPb = loadingPb;
        this.logoPlayButtonContainer = logoPlayButtonContainer;
        this.play = play;
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
    }

    /**
     * Each setter is abstract, so the concrete binding chooses which part of the layout to
     * refresh; the paired getter reports only the last stored value, never anything read back from
     * the views.
     */
    public abstract void setPlayerContent(@Nullable PlayerContent playerContent);
    @Nullable public PlayerContent getPlayerContent() { return mPlayerContent; }

    public abstract void setScheduling(@Nullable Scheduling scheduling);
    @Nullable public Scheduling getScheduling() { return mScheduling; }

    public boolean getShowCurrentPlayingItem() { return mShowCurrentPlayingItem; }
    public abstract void setShowCurrentPlayingItem(boolean ShowCurrentPlayingItem);

    public abstract void setShowOverlayAssetInfoPane(boolean showOverlayAssetInfoPane);
    public boolean getShowOverlayAssetInfoPane() { return mShowOverlayAssetInfoPane; }

    public abstract void setShowSideAssetInfoPane(boolean showSideAssetInfoPane);
    public boolean getShowSideAssetInfoPane() { return mShowSideAssetInfoPane; }

    public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);
    @Nullable public PlayerRelatedAccessibilityIDs getAccessibilityIDs() { return mAccessibilityIDs; }

    /**
     * Passing the parent as root lets the inflater build the item's layout parameters from it even
     * when attachToRoot is false.
     */
    @NonNull public static ListItemPlayerAUnselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull @Deprecated public static ListItemPlayerAUnselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal always inflates this one layout resource, whatever parent or component
        // is given.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_player_a_unselected, root, attachToRoot, component);
    }

    /**
     * This overload passes no parent and false, so the inflated root gets no layout parameters
     * from a parent until the caller adds it to one.
     */
    @NonNull public static ListItemPlayerAUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull @Deprecated public static ListItemPlayerAUnselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_player_a_unselected, null, false, component);
    }

    /**
     * bind wraps a view that already exists instead of inflating a new one.
     */
    public static ListItemPlayerAUnselectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static ListItemPlayerAUnselectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the view and layout id is cast to this class before it is
        // returned.
        return (ListItemPlayerAUnselectedBinding) bind(component, view, R.layout.list_item_player_a_unselected);
    }

}
