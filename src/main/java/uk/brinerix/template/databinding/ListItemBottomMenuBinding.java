/*
 * Binds a bottom-menu row whose RelativeLayout root holds an option image and an option title.
 * bind looks up each child by id inside a labelled block and leaves the block at the first lookup
 * that fails. As a result, it either returns a binding with both views or throws an exception
 * naming the missing view. inflate inflates detached and adds the view to parent only when asked.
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

public final class ListItemBottomMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuOptionImage;

  @NonNull
  public final TextView menuOptionTitle;

  private ListItemBottomMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuOptionImage, @NonNull TextView menuOptionTitle) {
    this.rootView = rootView;
    this.menuOptionImage = menuOptionImage;
    this.menuOptionTitle = menuOptionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null, id still holds the id of the
      // view that was missing.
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

      // Reached only when both children were found. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ListItemBottomMenuBinding((RelativeLayout) rootView, menuOptionImage,
          menuOptionTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example a name ending in id/menu_option_title when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
