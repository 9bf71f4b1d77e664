/*
 * Binds the channel-logo list item, where the layout root is the ImageView itself. inflate builds
 * the view and hands it to bind, so getRoot and channelLogoImage refer to one object.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;

public final class ListItemHomeUserContentChannelsListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView channelLogoImage;

  private ListItemHomeUserContentChannelsListBinding(@NonNull ImageView rootView,
      @NonNull ImageView channelLogoImage) {
    this.rootView = rootView;
    this.channelLogoImage = channelLogoImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeUserContentChannelsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeUserContentChannelsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; the view joins it through addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_home_user_content_channels_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeUserContentChannelsListBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message "rootView", before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast as it is, so a root that is not an ImageView throws ClassCastException.
    ImageView channelLogoImage = (ImageView) rootView;

    return new ListItemHomeUserContentChannelsListBinding((ImageView) rootView, channelLogoImage);
  }
}
