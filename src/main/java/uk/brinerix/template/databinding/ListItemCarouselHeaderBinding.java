/*
 * Holds the root RelativeLayout and the one ImageView of the list_item_carousel_header layout.
 * inflate inflates without attaching, optionally adds the view to the parent, then calls bind.
 * bind looks up the image by id and throws a NullPointerException naming the id if it is absent.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class ListItemCarouselHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView optionImage;

  private ListItemCarouselHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView optionImage) {
    this.rootView = rootView;
    this.optionImage = optionImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarouselHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCarouselHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and adding to it happens below when asked.
    View root = inflater.inflate(R.layout.list_item_carousel_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCarouselHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is kept, so the error path can name the view that was not found.
      id = R.id.option_image;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new ListItemCarouselHeaderBinding((RelativeLayout) rootView, optionImage);
    }
    // Converts the id to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
