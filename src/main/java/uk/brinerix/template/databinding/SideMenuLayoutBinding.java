/*
 * Binds the side_menu_layout views: a RelativeLayout root plus fourteen children, made up of four
 * LinearLayouts, three ImageViews, two RecyclerViews, one RelativeLayout and four TextViews. Both
 * inflate overloads end in bind. bind looks up every child by id in a fixed order and builds the
 * binding only once all fourteen are found. The first miss ends the search and throws with that
 * id's resource name. Every field is final and non-null, so any binding that exists holds all its
 * views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class SideMenuLayoutBinding implements ViewBinding {

    /**
     * The root is kept private and exposed through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout headerSideMenuLl;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final LinearLayout mainTopContainer;

    @NonNull
    public final RecyclerView sideMenuBottomContainerRv;

    /**
     * This is separate from logoImageView. Each is found by its own id, and bind fails unless both
     * are present.
     */
    @NonNull
    public final ImageView sideMenuLogoImageView;

    @NonNull
    public final RecyclerView sideMenuRecyclerView;

    @NonNull
    public final RelativeLayout sideMenuTopContainer;

    @NonNull
    public final LinearLayout sideMenuTopContainerWithLogoLl;

    @NonNull
    public final TextView sideMenuUserEmail;

    @NonNull
    public final ImageView sideMenuUserImageView;

    @NonNull
    public final TextView sideMenuUserName;

    /**
     * This is held alongside sideMenuUserName. The two are distinct views with distinct ids, and
     * both are required.
     */
    @NonNull
    public final TextView sideMenuUserNameWithLogo;

    @NonNull
    public final LinearLayout userInfoLl;

    @NonNull
    public final TextView userTypeTv;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view.
     */
    private SideMenuLayoutBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout headerSideMenuLl, @NonNull ImageView logoImageView,
        @NonNull LinearLayout mainTopContainer,
        @NonNull RecyclerView sideMenuBottomContainerRv, @NonNull ImageView sideMenuLogoImageView,
        @NonNull RecyclerView sideMenuRecyclerView, @NonNull RelativeLayout sideMenuTopContainer,
        @NonNull LinearLayout sideMenuTopContainerWithLogoLl,
        @NonNull TextView sideMenuUserEmail, @NonNull ImageView sideMenuUserImageView,
        @NonNull TextView sideMenuUserName, @NonNull TextView sideMenuUserNameWithLogo,
        @NonNull LinearLayout userInfoLl, @NonNull TextView userTypeTv) {
        this.rootView = rootView;
        this.headerSideMenuLl = headerSideMenuLl;
        this.logoImageView = logoImageView;
        this.mainTopContainer = mainTopContainer;
        this.sideMenuBottomContainerRv = sideMenuBottomContainerRv;
        this.sideMenuLogoImageView = sideMenuLogoImageView;
        this.sideMenuRecyclerView = sideMenuRecyclerView;
        this.sideMenuTopContainer = sideMenuTopContainer;
        this.sideMenuTopContainerWithLogoLl = sideMenuTopContainerWithLogoLl;
        this.sideMenuUserEmail = sideMenuUserEmail;
        this.sideMenuUserImageView = sideMenuUserImageView;
        this.sideMenuUserName = sideMenuUserName;
        this.sideMenuUserNameWithLogo = sideMenuUserNameWithLogo;
        this.userInfoLl = userInfoLl;
        this.userTypeTv = userTypeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; attaching is done by addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.side_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SideMenuLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups run in alphabetical order of id name, and the error names the earliest
            // missing one. For example, if logo_image_view and user_type_tv are both absent, the
            // message names logo_image_view.
            id = R.id.header_side_menu_ll;
            // findChildViewById returns null when no view under rootView has the id, and that null
            // is what sends control to the break.
            LinearLayout headerSideMenuLl = ViewBindings.findChildViewById(rootView, id);
            if (headerSideMenuLl == null) {
                break missingId;
            }

            id = R.id.logo_image_view;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.main_top_container;
            LinearLayout mainTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainTopContainer == null) {
                break missingId;
            }

            // RecyclerViews are found like any other view; no adapter or layout manager is set
            // here.
            id = R.id.side_menu_bottom_container_rv;
            RecyclerView sideMenuBottomContainerRv = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuBottomContainerRv == null) {
                break missingId;
            }

            id = R.id.side_menu_logo_image_view;
            ImageView sideMenuLogoImageView = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuLogoImageView == null) {
                break missingId;
            }

            id = R.id.side_menu_recycler_view;
            RecyclerView sideMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuRecyclerView == null) {
                break missingId;
            }

            // This is the only child typed RelativeLayout. A view with this id of another type
            // fails at this assignment with ClassCastException.
            id = R.id.side_menu_top_container;
            RelativeLayout sideMenuTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuTopContainer == null) {
                break missingId;
            }

            id = R.id.side_menu_top_container_with_logo_ll;
            LinearLayout sideMenuTopContainerWithLogoLl = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuTopContainerWithLogoLl == null) {
                break missingId;
            }

            id = R.id.side_menu_user_email;
            TextView sideMenuUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuUserEmail == null) {
                break missingId;
            }

            id = R.id.side_menu_user_image_view;
            ImageView sideMenuUserImageView = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuUserImageView == null) {
                break missingId;
            }

            id = R.id.side_menu_user_name;
            TextView sideMenuUserName = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuUserName == null) {
                break missingId;
            }

            id = R.id.side_menu_user_name_with_logo;
            TextView sideMenuUserNameWithLogo = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuUserNameWithLogo == null) {
                break missingId;
            }

            id = R.id.user_info_ll;
            LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLl == null) {
                break missingId;
            }

            id = R.id.user_type_tv;
            TextView userTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (userTypeTv == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The root cast fails with
            // ClassCastException if the root is not a RelativeLayout.
            return new SideMenuLayoutBinding((RelativeLayout) rootView, headerSideMenuLl,
                logoImageView, mainTopContainer, sideMenuBottomContainerRv, sideMenuLogoImageView,
                sideMenuRecyclerView, sideMenuTopContainer, sideMenuTopContainerWithLogoLl,
                sideMenuUserEmail, sideMenuUserImageView, sideMenuUserName, sideMenuUserNameWithLogo,
                userInfoLl, userTypeTv);
        }
        // Reached only through a break, so id holds the id of the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
