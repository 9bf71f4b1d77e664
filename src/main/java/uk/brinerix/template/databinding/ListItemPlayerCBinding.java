/*
 * Gives typed access to the views of a compact player item: horizontal and vertical
 * asset-description bindings, an image, a title and a single multi-purpose info text view, all
 * assigned once in the constructor. It declares the same seven @Bindable values and accessor pairs
 * as ListItemPlayerBBinding, stored in protected fields, read back by getters and written by
 * abstract setters left to a subclass. New instances come from the static inflate methods, and
 * existing views are wrapped through bind; overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

/**
 * This class holds all bindings from the {@link ViewDataBinding} class for R.layout.list_item_player_c
 */
public abstract class ListItemPlayerCBinding extends ViewDataBinding {

    // views
    @NonNull public final ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer;
    @NonNull public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;
    /**
     * Here contentContainerRl is a RelativeLayout, unlike the LinearLayout of the same name in
     * ListItemPlayerBBinding, so any code that casts it or builds its layout parameters must use
     * RelativeLayout types.
     */
    @NonNull public final RelativeLayout contentContainerRl;
    @NonNull public final ImageView image;
    @NonNull public final LinearLayout metadataContainer;
    /**
     * A single TextView stands where ListItemPlayerBBinding has separate channel, schedule and
     * metadata views.
     */
    @NonNull public final TextView multipleInfo;
    @NonNull public final TextView title;
    // variables
    @Bindable protected PlayerContent mPlayerContent;
    @Bindable protected Scheduling mScheduling;
    /**
     * startEndTime and onNowText are free strings set by the caller; this class never derives them
     * from mScheduling.
     */
    @Bindable protected String mStartEndTime;
    @Bindable protected String mOnNowText;
    /**
     * Both of these values are boxed and may be null, unlike the primitive flags of the unselected
     * item.
     */
    @Bindable protected Double mAssetDirection;
    @Bindable protected Boolean mShowAssetDescription;
    @Bindable protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

    protected ListItemPlayerCBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer,
             @NonNull ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer, @NonNull RelativeLayout contentContainerRl,
             @NonNull ImageView image, @NonNull LinearLayout metadataContainer, @NonNull TextView multipleInfo,
             @NonNull TextView title) {
        // The local field count is forwarded to ViewDataBinding and not stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDescriptionHorizontalLayoutContainer = assetDescriptionHorizontalLayoutContainer;
        this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
        this.contentContainerRl = contentContainerRl;
        this.image = image;
        this.metadataContainer = metadataContainer;
        this.multipleInfo = multipleInfo;
        this.title = title;
    }

    /**
     * The getter returns whatever was last passed to the abstract setter, whether or not the views
     * show it yet.
     */
    public abstract void setPlayerContent(@Nullable PlayerContent playerContent);
    @Nullable public PlayerContent getPlayerContent() { return mPlayerContent; }

    public abstract void setScheduling(@Nullable Scheduling scheduling);
    @Nullable public Scheduling getScheduling() { return mScheduling; }

    public abstract void setStartEndTime(@Nullable String startEndTime);
    @Nullable public String getStartEndTime() { return mStartEndTime; }

    public abstract void setOnNowText(@Nullable String onNowText);
    @Nullable public String getOnNowText() { return mOnNowText; }

    /**
     * A null direction is permitted, so unboxing the getter's result without a check throws
     * NullPointerException.
     */
    public abstract void setAssetDirection(@Nullable Double assetDirection);
    @Nullable public Double getAssetDirection() { return mAssetDirection; }

    public abstract void setShowAssetDescription(@Nullable Boolean showAssetDescription);
    @Nullable public Boolean getShowAssetDescription() { return mShowAssetDescription; }

    public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);
    @Nullable public PlayerRelatedAccessibilityIDs getAccessibilityIDs() { return mAccessibilityIDs; }

    /**
     * A non-null root supplies layout parameters for the inflated item even when it is not
     * attached.
     */
    @NonNull public static ListItemPlayerCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull @Deprecated public static ListItemPlayerCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_player_c, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated item has no parent-derived layout parameters until a caller
     * adds it to one.
     */
    @NonNull public static ListItemPlayerCBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull @Deprecated public static ListItemPlayerCBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_player_c, null, false, component);
    }

    /**
     * Attaches a binding to an existing view instead of inflating a new one.
     */
    public static ListItemPlayerCBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static ListItemPlayerCBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this class.
        return (ListItemPlayerCBinding) bind(component, view, R.layout.list_item_player_c);
    }

}
