/*
 * Wraps the root view of the side_menu_fragment layout and keeps no child references. bind only
 * checks for null and stores the view, and both inflate overloads end in bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;

public final class SideMenuFragmentBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private SideMenuFragmentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SideMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SideMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; attachToParent true needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.side_menu_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SideMenuFragmentBinding bind(@NonNull View rootView) {
        // This is the only check bind makes, since there is no child lookup that would otherwise
        // fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SideMenuFragmentBinding(rootView);
    }
}
