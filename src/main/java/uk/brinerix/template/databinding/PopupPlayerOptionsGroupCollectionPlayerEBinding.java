/*
 * Abstract binding for the popup_player_options_group_collection_player_e layout. It exposes seven
 * views as final fields: a close text view, a title, a RecyclerView for the options, a
 * ConstraintLayout container and three Guidelines. The constructor only stores the views it is
 * given, so finding them in the hierarchy is left to a subclass. The inflate overloads that omit a
 * component fall back to DataBindingUtil's default component and end in inflateInternal with this
 * layout id. The bind overloads wrap a view already inflated from the same layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class PopupPlayerOptionsGroupCollectionPlayerEBinding extends ViewDataBinding {
    @NonNull
    public final TextView closePopupBt;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final RecyclerView playerOptionsRv;
    @NonNull
    public final ConstraintLayout popupContainer;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView title;
    @NonNull
    public final Guideline topGuideline;
    /**
     * Parameters are matched by position, so a subclass must pass the views in exactly this order;
     * the two Guideline parameters next to each other are easy to swap.
     */
    protected PopupPlayerOptionsGroupCollectionPlayerEBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView closePopupBt, Guideline endGuideline,
        RecyclerView playerOptionsRv, ConstraintLayout popupContainer, Guideline startGuideline,
        TextView title, Guideline topGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.endGuideline = endGuideline;
        this.playerOptionsRv = playerOptionsRv;
        this.popupContainer = popupContainer;
        this.startGuideline = startGuideline;
        this.title = title;
        this.topGuideline = topGuideline;
    }
    @NonNull
    public static PopupPlayerOptionsGroupCollectionPlayerEBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this form and the four-argument form produce
        // the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlayerOptionsGroupCollectionPlayerEBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Parent and attach flag go straight to inflateInternal; attaching adds the popup to root
        // at once.
        return ViewDataBinding.<PopupPlayerOptionsGroupCollectionPlayerEBinding>inflateInternal(inflater, R.layout.popup_player_options_group_collection_player_e, root, attachToRoot, component);
    }
    @NonNull
    public static PopupPlayerOptionsGroupCollectionPlayerEBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlayerOptionsGroupCollectionPlayerEBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to the hierarchy itself.
        return ViewDataBinding.<PopupPlayerOptionsGroupCollectionPlayerEBinding>inflateInternal(inflater, R.layout.popup_player_options_group_collection_player_e, null, false, component);
    }
    public static PopupPlayerOptionsGroupCollectionPlayerEBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupPlayerOptionsGroupCollectionPlayerEBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The explicit cast narrows the base ViewDataBinding result to this type.
        return (PopupPlayerOptionsGroupCollectionPlayerEBinding)bind(component, view, R.layout.popup_player_options_group_collection_player_e);
    }
}
