/*
 * Wraps a list item layout whose root view is itself a RecyclerViewPager, so bind needs no child
 * lookup and stores the same view as both root and pager. inflate always inflates without
 * attaching, adds the view to the parent only when asked, and then passes it to bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.basic.RecyclerViewPager;

public final class ListItemPlaylistPagerBinding implements ViewBinding {
    // holding the root view
    @NonNull
    private final RecyclerViewPager rootView;
    @NonNull
    public final RecyclerViewPager pager;

    // constructor
    private ListItemPlaylistPagerBinding(@NonNull RecyclerViewPager rootView,
                                          @NonNull RecyclerViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public RecyclerViewPager getRoot() {
        return rootView;
    }

    // Inflate method
    public static ListItemPlaylistPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemPlaylistPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                     boolean attachToParent) {
        // Inflating with attach set to false still uses parent for layout parameters; attaching is
        // done by hand below, so the method returns the item rather than the parent.
        View root = inflater.inflate(R.layout.list_item_playlist_pager, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    // bind method
    @NonNull
    public static ListItemPlaylistPagerBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root of any other type fails this cast with ClassCastException.
        RecyclerViewPager pager = (RecyclerViewPager) rootView;


        return new ListItemPlaylistPagerBinding((RecyclerViewPager)rootView, pager);
    }
}
