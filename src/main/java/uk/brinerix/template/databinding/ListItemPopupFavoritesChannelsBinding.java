/*
 * Binds the popup favorites channel row: a RelativeLayout root that holds a channel icon and a
 * favorite icon, both looked up by id. bind checks each child in turn and builds the binding only
 * when both are found. The first missing id is turned into its resource name and reported in a
 * NullPointerException.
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

public final class ListItemPopupFavoritesChannelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final ImageView favoriteIcon;

  private ListItemPopupFavoritesChannelsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView channelIcon, @NonNull ImageView favoriteIcon) {
    this.rootView = rootView;
    this.channelIcon = channelIcon;
    this.favoriteIcon = favoriteIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPopupFavoritesChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPopupFavoritesChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and attached afterwards only on request, so the returned
    // binding always wraps the row itself.
    View root = inflater.inflate(R.layout.list_item_popup_favorites_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPopupFavoritesChannelsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the view that was missing; when both lookups succeed, the return inside the block is
    // reached instead.
    missingId: {
      id = R.id.channel_icon;
      // findChildViewById searches the root's children and returns null when no view has this id.
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails with
      // ClassCastException.
      return new ListItemPopupFavoritesChannelsBinding((RelativeLayout) rootView, channelIcon,
          favoriteIcon);
    }
    // getResourceName yields "package:type/entry", for example "uk.brinerix.template:id/favorite_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the channel icon is found but the favorite icon is not, id still holds the
    // favorite icon's id, so the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
