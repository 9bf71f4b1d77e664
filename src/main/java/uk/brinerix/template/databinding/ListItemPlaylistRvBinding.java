/*
 * Wraps a list item layout whose root is a GridCarousel; that same view is exposed both as the
 * root and as gridCarousel, so bind does no lookup. inflate creates the view unattached, adds it
 * to the parent only on request, and finishes through bind.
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
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

public final class ListItemPlaylistRvBinding implements ViewBinding {
    // holding the root view
    @NonNull
    private final GridCarousel rootView;
    @NonNull
    public final GridCarousel gridCarousel;

    // constructor
    private ListItemPlaylistRvBinding(@NonNull GridCarousel rootView,
                                          @NonNull GridCarousel gridCarousel) {
        this.rootView = rootView;
        this.gridCarousel = gridCarousel;
    }

    @Override
    @NonNull
    public GridCarousel getRoot() {
        return rootView;
    }

    // Inflate method
    public static ListItemPlaylistRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemPlaylistRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                     boolean attachToParent) {
        // Passing parent while keeping attach false applies the parent's layout parameters but
        // leaves adding the view to the code below.
        View root = inflater.inflate(R.layout.list_item_playlist_rv, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    // bind method
    @NonNull
    public static ListItemPlaylistRvBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a GridCarousel fails this cast with ClassCastException.
        GridCarousel gridCarousel = (GridCarousel) rootView;


        return new ListItemPlaylistRvBinding((GridCarousel)rootView, gridCarousel);
    }
}
