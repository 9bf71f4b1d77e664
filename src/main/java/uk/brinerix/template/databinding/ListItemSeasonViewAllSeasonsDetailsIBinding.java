/*
 * Declares the binding for the view-all season list item: one title TextView, plus static methods
 * that inflate R.layout.list_item_season_view_all_seasons_details_i or bind an existing view of
 * it. Overloads without a component argument supply DataBindingUtil's default component. They
 * forward to the overloads that take one, which hand the work to ViewDataBinding.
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

public abstract class ListItemSeasonViewAllSeasonsDetailsIBinding extends ViewDataBinding {
    @NonNull
    public final TextView seasonTitle;

    /**
     * Called by the generated subclass with the title view it mapped and its local field count.
     */
    protected ListItemSeasonViewAllSeasonsDetailsIBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, TextView seasonTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seasonTitle = seasonTitle;
    }

    @NonNull
    public static ListItemSeasonViewAllSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSeasonViewAllSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ListItemSeasonViewAllSeasonsDetailsIBinding>inflateInternal(inflater, R.layout.list_item_season_view_all_seasons_details_i, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSeasonViewAllSeasonsDetailsIBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSeasonViewAllSeasonsDetailsIBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no layout parameters from a container until
        // the caller adds it.
        return ViewDataBinding.<ListItemSeasonViewAllSeasonsDetailsIBinding>inflateInternal(inflater, R.layout.list_item_season_view_all_seasons_details_i, null, false, component);
    }

    public static ListItemSeasonViewAllSeasonsDetailsIBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSeasonViewAllSeasonsDetailsIBinding bind(@NonNull View view,
                                                                  @Nullable Object component) {
        // Looks up the binding for this layout on an existing view and casts it.
        return (ListItemSeasonViewAllSeasonsDetailsIBinding)bind(component, view, R.layout.list_item_season_view_all_seasons_details_i);
    }

}
