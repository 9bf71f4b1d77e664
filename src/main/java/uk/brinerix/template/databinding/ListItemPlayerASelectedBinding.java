/*
 * Declares the binding contract for the selected player list item. It holds final references to
 * the layout's views, including a nested binding for the vertical asset description, and six
 * bindable values that a subclass reads when it refreshes those views. Each value has a plain
 * getter here and an abstract setter, so storing a value and scheduling a view update are left to
 * the concrete subclass. The static inflate and bind helpers all resolve to the
 * list_item_player_a_selected layout, and the overloads without a component pass DataBindingUtil's
 * default component.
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
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;

public abstract class ListItemPlayerASelectedBinding extends ViewDataBinding {

    // views
    @NonNull
    public final uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentAdditionalInfoTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentDescriptionTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentNameTv;
    @NonNull
    public final android.widget.ProgressBar loadingPb;
    @NonNull
    public final android.widget.RelativeLayout logoPlayButtonContainer;
    @NonNull
    public final android.widget.TextView nowPlayingLabelTv;
    @NonNull
    public final android.widget.ImageView play;
    /**
     * This is the root of the row; the subclass takes it from slot 0 of its mapped view array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The subclass sets this to GONE whenever the overlay pane is shown and to VISIBLE otherwise.
     */
    @NonNull
    public final uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView thumbnail;
    /**
     * The side pane, whose visibility the subclass drives from mShowSideAssetInfoPane.
     */
    @NonNull
    public final android.widget.LinearLayout vodAssetDescription;
    // variables
    @Bindable
    protected uk.brinerix.template.models.custom.PlayerContent mPlayerContent;
    /**
     * When this is null, the subclass shows the fixed start-end text 00:00-00:00 in the nested
     * binding.
     */
    @Bindable
    protected Scheduling mScheduling;
    @Bindable
    protected boolean mShowCurrentPlayingItem;
    /**
     * When true, the subclass shows the nested asset description and hides the thumbnail; when
     * false, it does the reverse.
     */
    @Bindable
    protected boolean mShowOverlayAssetInfoPane;
    /**
     * True makes vodAssetDescription VISIBLE, and false makes it GONE.
     */
    @Bindable
    protected boolean mShowSideAssetInfoPane;
    /**
     * Supplies the content descriptions for the name, additional info, play and thumbnail views,
     * and is also forwarded to the nested binding.
     */
    @Bindable
    protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

    /**
     * Only stores the views that the subclass extracted from its mapped array. _localFieldCount is
     * the number of observed fields, which is 1 in the subclass, for the nested binding.
     */
    protected ListItemPlayerASelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer
        , androidx.appcompat.widget.AppCompatTextView contentAdditionalInfoTv
        , androidx.appcompat.widget.AppCompatTextView contentDescriptionTv
        , androidx.appcompat.widget.AppCompatTextView contentNameTv
        , android.widget.ProgressBar loadingPb
        , android.widget.RelativeLayout logoPlayButtonContainer
        , android.widget.TextView nowPlayingLabelTv
        , android.widget.ImageView play
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView thumbnail
        , android.widget.LinearLayout vodAssetDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
        this.contentAdditionalInfoTv = contentAdditionalInfoTv;
        this.contentDescriptionTv = contentDescriptionTv;
        this.contentNameTv = contentNameTv;
        this.loadingPb = loadingPb;
        this.logoPlayButtonContainer = logoPlayButtonContainer;
        this.nowPlayingLabelTv = nowPlayingLabelTv;
        this.play = play;
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.vodAssetDescription = vodAssetDescription;
    }
    public abstract void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent playerContent);
    /**
     * Getters return the last value stored by the matching setter and trigger no view update.
     */
    @Nullable
    public uk.brinerix.template.models.custom.PlayerContent getPlayerContent() {
        return mPlayerContent;
    }

    public abstract void setScheduling(@Nullable Scheduling scheduling);
    @Nullable
    public Scheduling getScheduling() {
        return mScheduling;
    }

    public abstract void setShowCurrentPlayingItem(boolean showCurrentPlayingItem);
    public boolean getShowCurrentPlayingItem() {
        return mShowCurrentPlayingItem;
    }

    public abstract void setShowOverlayAssetInfoPane(boolean showOverlayAssetInfoPane);
    public boolean getShowOverlayAssetInfoPane() {
        return mShowOverlayAssetInfoPane;
    }

    public abstract void setShowSideAssetInfoPane(boolean showSideAssetInfoPane);
    public boolean getShowSideAssetInfoPane() {
        return mShowSideAssetInfoPane;
    }

    public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs AccessibilityIDs);
    @Nullable
    public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    @NonNull
    public static ListItemPlayerASelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerASelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_item_player_a_selected and returns its binding, which is
        // cast to this type.
        return (ListItemPlayerASelectedBinding)inflateInternal(inflater, R.layout.list_item_player_a_selected, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemPlayerASelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerASelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are passed, so the inflated view is not attached anywhere and
        // the caller must add it.
        return (ListItemPlayerASelectedBinding)inflateInternal(inflater, R.layout.list_item_player_a_selected, null, false, component);
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ListItemPlayerASelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPlayerASelectedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemPlayerASelectedBinding)bind(component, view, R.layout.list_item_player_a_selected);
    }
}
