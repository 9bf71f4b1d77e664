/*
 * Binds the season_spinner_header_item layout: a RelativeLayout root holding an arrow ImageView
 * and a TextView that carries the platform id android.R.id.text1. Both inflate overloads end in
 * bind. bind looks up the two children and either builds the binding or throws, naming the first
 * id it could not find.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class SeasonSpinnerHeaderItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final TextView text1;

    private SeasonSpinnerHeaderItemBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView arrowImageView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeasonSpinnerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeasonSpinnerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; the view is attached by addView below. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.season_spinner_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeasonSpinnerHeaderItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.arrow_image_view;
            ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            // This is the platform id rather than an app id, so the layout's text view must use
            // android:id/text1.
            id = android.R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a root of any other type fails with
            // ClassCastException.
            return new SeasonSpinnerHeaderItemBinding((RelativeLayout) rootView, arrowImageView,
                text1);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
