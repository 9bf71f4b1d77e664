/*
 * Binds the side-menu row layout using view binding rather than data binding. It holds the root
 * LinearLayout plus two indicator views, an image and a title, all found by id. inflate builds the
 * layout and passes it to bind, which looks up each child and either returns a new binding or
 * throws, naming the first missing id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class ListItemSideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View horizontalIndicator;

  @NonNull
  public final ImageView menuOptionImage;

  @NonNull
  public final TextView menuOptionTitle;

  @NonNull
  public final View verticalIndicator;

  private ListItemSideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull View horizontalIndicator, @NonNull ImageView menuOptionImage,
      @NonNull TextView menuOptionTitle, @NonNull View verticalIndicator) {
    this.rootView = rootView;
    this.horizontalIndicator = horizontalIndicator;
    this.menuOptionImage = menuOptionImage;
    this.menuOptionTitle = menuOptionTitle;
    this.verticalIndicator = verticalIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand still lets parent supply layout
    // parameters. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSideMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, the first of horizontal
      // indicator, image, title and vertical indicator is the one reported.
      id = R.id.horizontal_indicator;
      View horizontalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalIndicator == null) {
        break missingId;
      }

      id = R.id.menu_option_image;
      ImageView menuOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionImage == null) {
        break missingId;
      }

      id = R.id.menu_option_title;
      TextView menuOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionTitle == null) {
        break missingId;
      }

      id = R.id.vertical_indicator;
      View verticalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (verticalIndicator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ListItemSideMenuBinding((LinearLayout) rootView, horizontalIndicator,
          menuOptionImage, menuOptionTitle, verticalIndicator);
    }
    // Reached only by a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
