/*
 * Binds activity_launch_screen as a plain view binding with no data-binding state. inflate builds
 * the tree, and bind looks up the two required children by id. The first id not found stops the
 * lookup and becomes the message of a NullPointerException, so a binding is returned only when
 * both views are present.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;

/**
 * View binding of layout activity_launch_screen: the fragment container and the launch-animation player.
 */
public final class ActivityLaunchScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MultiPlayerView playerView;

  private ActivityLaunchScreenBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull MultiPlayerView playerView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root takes its layout params from parent. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_launch_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the id that was missing. For example, a missing player view leaves id at
    // R.id.player_view.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      MultiPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast fails.
      return new ActivityLaunchScreenBinding((RelativeLayout) rootView, frameLayout, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
