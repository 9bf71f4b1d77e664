/*
 * Wraps a layout whose RelativeLayout root holds a MultiPlayerView and an ImageView, exposing the
 * two children as fields. Both inflate paths end in bind, which looks up each child by id and
 * either builds the wrapper or throws naming the first id it could not find.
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

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;

public final class ListItemScreensaverImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiPlayerView itemScreensaverExoplayer;

  @NonNull
  public final ImageView itemScreensaverIv;

  private ListItemScreensaverImageBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiPlayerView itemScreensaverExoplayer, @NonNull ImageView itemScreensaverIv) {
    this.rootView = rootView;
    this.itemScreensaverExoplayer = itemScreensaverExoplayer;
    this.itemScreensaverIv = itemScreensaverIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScreensaverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScreensaverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view and bind can cast it; when
    // attachToParent is true the view is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_screensaver_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScreensaverImageBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // id holds the last id looked up, so breaking out of the block leaves it naming the child that
    // was missing.
    missingId: {
      id = R.id.item_screensaver_exoplayer;
      MultiPlayerView itemScreensaverExoplayer = ViewBindings.findChildViewById(rootView, id);
      if (itemScreensaverExoplayer == null) {
        break missingId;
      }

      id = R.id.item_screensaver_iv;
      ImageView itemScreensaverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemScreensaverIv == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a RelativeLayout.
      return new ListItemScreensaverImageBinding((RelativeLayout) rootView, itemScreensaverExoplayer,
          itemScreensaverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
