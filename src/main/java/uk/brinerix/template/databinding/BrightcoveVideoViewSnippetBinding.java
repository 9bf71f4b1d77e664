/*
 * Binds the video view snippet layout: a FrameLayout root holding a background ImageView and a
 * MultiPlayerView. Inflation always ends in bind, which looks up the image first and the player
 * second. Bind throws with the resource name of whichever child is missing first, so only a fully
 * resolved binding is returned.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;

public final class BrightcoveVideoViewSnippetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final MultiPlayerView playerView;

  private BrightcoveVideoViewSnippetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull MultiPlayerView playerView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrightcoveVideoViewSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the FrameLayout root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrightcoveVideoViewSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that bind always receives the layout root itself, not
    // the parent.
    View root = inflater.inflate(R.layout.brightcove_video_view_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrightcoveVideoViewSnippetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.player_view;
      // If only player_view is absent, the image lookup succeeds, this returns null and the
      // exception below names player_view.
      MultiPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new BrightcoveVideoViewSnippetBinding((FrameLayout) rootView, backgroundImage,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
