/*
 * Declares the binding for the popup season list item, which holds its single title TextView,
 * along with static helpers that inflate or bind that layout and return the typed binding. Each
 * short overload fills in DataBindingUtil's default component and delegates to the longer one. The
 * longer one calls ViewDataBinding with R.layout.list_item_season_popup_seasons_details_i.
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

public abstract class ListItemSeasonPopupSeasonsDetailsIBinding extends ViewDataBinding {
    @NonNull
    public final TextView seasonTitle;

    /**
     * The generated subclass passes in the mapped title view and the count of observed local
     * fields.
     */
    protected ListItemSeasonPopupSeasonsDetailsIBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, TextView seasonTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seasonTitle = seasonTitle;
    }

    @NonNull
    public static ListItemSeasonPopupSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSeasonPopupSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSeasonPopupSeasonsDetailsIBinding>inflateInternal(inflater, R.layout.list_item_season_popup_seasons_details_i, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSeasonPopupSeasonsDetailsIBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSeasonPopupSeasonsDetailsIBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ListItemSeasonPopupSeasonsDetailsIBinding>inflateInternal(inflater, R.layout.list_item_season_popup_seasons_details_i, null, false, component);
    }

    public static ListItemSeasonPopupSeasonsDetailsIBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSeasonPopupSeasonsDetailsIBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type for
        // callers.
        return (ListItemSeasonPopupSeasonsDetailsIBinding)bind(component, view, R.layout.list_item_season_popup_seasons_details_i);
    }

}
