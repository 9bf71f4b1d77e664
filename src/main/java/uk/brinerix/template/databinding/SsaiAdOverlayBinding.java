/*
 * Binds the ssai_ad_overlay layout: a FrameLayout root over three TextViews, textAdCountdown,
 * textAdLearnMore and textAdSkip. Both inflate overloads end in bind, which finds the three views
 * by id in a fixed order and builds the binding only when all are present. The first one not found
 * stops the search, and its id is named in the thrown NullPointerException. This code sets no text
 * and no listeners.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class SsaiAdOverlayBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textAdCountdown;

    @NonNull
    public final TextView textAdLearnMore;

    @NonNull
    public final TextView textAdSkip;

    private SsaiAdOverlayBinding(@NonNull FrameLayout rootView, @NonNull TextView textAdCountdown,
        @NonNull TextView textAdLearnMore, @NonNull TextView textAdSkip) {
        this.rootView = rootView;
        this.textAdCountdown = textAdCountdown;
        this.textAdLearnMore = textAdLearnMore;
        this.textAdSkip = textAdSkip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SsaiAdOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SsaiAdOverlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; attaching is left to addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ssai_ad_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SsaiAdOverlayBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookup order is countdown, learn more, then skip. If several views are missing, the
            // error names the earliest one in this order.
            id = R.id.text_ad_countdown;
            TextView textAdCountdown = ViewBindings.findChildViewById(rootView, id);
            if (textAdCountdown == null) {
                break missingId;
            }

            id = R.id.text_ad_learn_more;
            TextView textAdLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (textAdLearnMore == null) {
                break missingId;
            }

            id = R.id.text_ad_skip;
            TextView textAdSkip = ViewBindings.findChildViewById(rootView, id);
            if (textAdSkip == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a root of another type throws ClassCastException.
            return new SsaiAdOverlayBinding((FrameLayout) rootView, textAdCountdown,
                textAdLearnMore, textAdSkip);
        }
        // id still holds the value assigned just before the break, which is the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
