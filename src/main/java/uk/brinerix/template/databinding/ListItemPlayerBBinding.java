/*
 * Exposes the views of a player list item as final fields set once in the constructor. The item
 * carries both a horizontal and a vertical asset-description block, plus channel, schedule, title
 * and VOD metadata text views. Seven protected @Bindable fields hold the values the layout reads.
 * Their setters are abstract, so a concrete subclass decides how each value updates views, while
 * the getters return the stored fields directly. Static inflate and bind methods create a binding
 * from the layout resource or attach one to an existing view; overloads that omit a component use
 * DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * This class holds all bindings from the {@link ViewDataBinding} class for R.layout.list_item_player_b
 */
public abstract class ListItemPlayerBBinding extends ViewDataBinding {

    // views
    @NonNull public final ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer;
    /**
     * Both description blocks are non-null fields at the same time, so a caller can reach either
     * one through this binding.
     */
    @NonNull public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;
    @NonNull public final TextView channelName;
    @NonNull public final LinearLayout contentContainerRl;
    @NonNull public final ImageView image;
    @NonNull public final LinearLayout metadataContainer;
    @NonNull public final LinearLayout programData;
    @NonNull public final TextView scheduleSlot;
    @NonNull public final TextView title;
    @NonNull public final TextView vodMetadata;
    // variables
    @Bindable protected PlayerContent mPlayerContent;
    @Bindable protected Scheduling mScheduling;
    /**
     * startEndTime and onNowText are plain strings supplied by the caller; nothing in this class
     * formats them from mScheduling.
     */
    @Bindable protected String mStartEndTime;
    @Bindable protected String mOnNowText;
    /**
     * mAssetDirection and mShowAssetDescription use the boxed types Double and Boolean, so unlike
     * primitives they can hold null.
     */
    @Bindable protected Double mAssetDirection;
    @Bindable protected Boolean mShowAssetDescription;
    @Bindable protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

    protected ListItemPlayerBBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer,
             @NonNull ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer, @NonNull TextView channelName,
             @NonNull LinearLayout contentContainerRl, @NonNull ImageView image, @NonNull LinearLayout metadataContainer, @NonNull LinearLayout programData,
             @NonNull TextView scheduleSlot, @NonNull TextView title, @NonNull TextView vodMetadata) {
        // _localFieldCount goes straight to ViewDataBinding and is not kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDescriptionHorizontalLayoutContainer = assetDescriptionHorizontalLayoutContainer;
        this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
        this.channelName = channelName;
        this.contentContainerRl = contentContainerRl;
        this.image = image;
        this.metadataContainer = metadataContainer;
        this.programData = programData;
        this.scheduleSlot = scheduleSlot;
        this.title = title;
        this.vodMetadata = vodMetadata;
    }

    /**
     * A getter reports only what its setter last stored, even before any binding pass has applied
     * it to the views.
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
     * The annotation allows null here, and the getter then returns null, so callers that unbox the
     * result must check it first.
     */
    public abstract void setAssetDirection(@Nullable Double assetDirection);
    @Nullable public Double getAssetDirection() { return mAssetDirection; }

    public abstract void setShowAssetDescription(@Nullable Boolean showAssetDescription);
    @Nullable public Boolean getShowAssetDescription() { return mShowAssetDescription; }

    public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);
    @Nullable public PlayerRelatedAccessibilityIDs getAccessibilityIDs() { return mAccessibilityIDs; }

    /**
     * Passing the parent as root lets the inflater size the item from the parent's layout
     * parameters even when attachToRoot is false.
     */
    @NonNull public static ListItemPlayerBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull @Deprecated public static ListItemPlayerBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed, so every overload yields a binding for the same view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_player_b, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result is detached and its root carries no parent-derived layout
     * parameters.
     */
    @NonNull public static ListItemPlayerBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull @Deprecated public static ListItemPlayerBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_player_b, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, for example one being reused, rather than creating a
     * new one.
     */
    public static ListItemPlayerBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static ListItemPlayerBBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding looked up for the view is cast to this class before it is returned.
        return (ListItemPlayerBBinding) bind(component, view, R.layout.list_item_player_b);
    }

}
