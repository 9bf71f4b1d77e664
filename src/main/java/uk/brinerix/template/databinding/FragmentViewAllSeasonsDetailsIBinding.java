/*
 * Declares typed references for the all-seasons view: a guideline, a season list, a title and an
 * included episodes binding. Static helpers either inflate the layout or attach to an existing
 * view. Each helper ends in the data binding library with this layout resource, and the returned
 * subclass fills the final fields from the parsed views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentViewAllSeasonsDetailsIBinding extends ViewDataBinding {
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final LayoutTemplateDetailsIEpisodesBinding episodesLayout;
    @NonNull
    public final RecyclerView seasonsList;
    @NonNull
    public final TextView seasonsTitle;

    /**
     * Called only by subclasses. Each view argument is stored unchanged in its final field, and
     * _localFieldCount sizes the observer slots in the base class.
     */
    protected FragmentViewAllSeasonsDetailsIBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline centerGuideline,
            LayoutTemplateDetailsIEpisodesBinding episodesLayout, RecyclerView seasonsList,
            TextView seasonsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideline = centerGuideline;
        this.episodesLayout = episodesLayout;
        this.seasonsList = seasonsList;
        this.seasonsTitle = seasonsTitle;
    }

    @NonNull
    public static FragmentViewAllSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. A non-null root with attachToRoot false supplies
        // only layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewAllSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentViewAllSeasonsDetailsIBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.fragment_view_all_seasons_details_i, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewAllSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewAllSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller adds it.
        return ViewDataBinding.<FragmentViewAllSeasonsDetailsIBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.fragment_view_all_seasons_details_i, null, false, component);
    }

    public static FragmentViewAllSeasonsDetailsIBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root of this layout for the cast below
        // to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentViewAllSeasonsDetailsIBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library returns the binding already tagged on the view or builds one. The cast
        // assumes it belongs to this layout.
        return (FragmentViewAllSeasonsDetailsIBinding)bind(component, view, uk.brinerix.template.R.layout.fragment_view_all_seasons_details_i);
    }
}
