/*
 * Binds the "your shows" list item: a RelativeLayout root holding an episode label, a show image,
 * a title label and a type label. inflate creates the view and calls bind, which looks up the four
 * children in a fixed order. It throws on the first one not found, so a returned binding always
 * has all four set.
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

public final class ListItemHomeUserContentYourShowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView episodeLabel;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView typeLabel;

  private ListItemHomeUserContentYourShowsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView episodeLabel, @NonNull ImageView showImage, @NonNull TextView titleLabel,
      @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.episodeLabel = episodeLabel;
    this.showImage = showImage;
    this.titleLabel = titleLabel;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeUserContentYourShowsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeUserContentYourShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout parameters; attaching happens through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_home_user_content_your_shows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeUserContentYourShowsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.episode_label;
      TextView episodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (episodeLabel == null) {
        break missingId;
      }

      // Example: if episode_label is found but show_image is not, the break leaves id as
      // R.id.show_image, and title_label and type_label are never searched.
      id = R.id.show_image;
      ImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast to RelativeLayout here.
      return new ListItemHomeUserContentYourShowsBinding((RelativeLayout) rootView, episodeLabel,
          showImage, titleLabel, typeLabel);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
