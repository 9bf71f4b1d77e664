/*
 * Gives typed access to the four children of the epg_tablet_channel_event layout: two text views
 * and two image views under a RelativeLayout root. Both inflate overloads end in bind. bind finds
 * each child by ID in a fixed order, builds the binding only when all four exist, and otherwise
 * throws with the name of the first one missing.
 */
package se.melravel.tvepg.databinding;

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

import se.melravel.tvepg.R;

public final class EpgTabletChannelEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channelEventSchedule;

  @NonNull
  public final TextView channelEventTitle;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView recordingIcon;

  /**
   * Reachable only through bind, so every field is known to be non-null when the binding exists.
   */
  private EpgTabletChannelEventBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView channelEventSchedule, @NonNull TextView channelEventTitle,
      @NonNull ImageView favoriteIcon, @NonNull ImageView recordingIcon) {
    this.rootView = rootView;
    this.channelEventSchedule = channelEventSchedule;
    this.channelEventTitle = channelEventTitle;
    this.favoriteIcon = favoriteIcon;
    this.recordingIcon = recordingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgTabletChannelEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgTabletChannelEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept away from the inflater so that the inflated root, not the parent, goes to
    // bind; attachToParent set to true therefore requires a parent.
    View root = inflater.inflate(R.layout.epg_tablet_channel_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgTabletChannelEventBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched; on a break it is the one reported in the exception.
    int id;
    missingId: {
      // Lookups run schedule, title, favorite, recording; when several views are absent, only the
      // earliest in this order is named.
      id = R.id.channel_event_schedule;
      TextView channelEventSchedule = ViewBindings.findChildViewById(rootView, id);
      if (channelEventSchedule == null) {
        break missingId;
      }

      id = R.id.channel_event_title;
      TextView channelEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelEventTitle == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new EpgTabletChannelEventBinding((RelativeLayout) rootView, channelEventSchedule,
          channelEventTitle, favoriteIcon, recordingIcon);
    }
    // Converts the ID into its resource name. For example, a tree missing favorite_icon passes two
    // checks, breaks at the third, and the message carries the favorite_icon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
