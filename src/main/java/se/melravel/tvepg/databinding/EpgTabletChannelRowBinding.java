/*
 * Binds the epg_tablet_channel_row layout, whose ConstraintLayout root holds a RecyclerView, an
 * ImageView and a RelativeLayout. inflate builds the tree and hands it to bind. bind checks for
 * each child by ID and either builds the immutable binding or throws naming the first absent view.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.melravel.tvepg.R;

public final class EpgTabletChannelRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView channelEventList;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final RelativeLayout channelItem;

  /**
   * Only bind calls this, after confirming all three children exist.
   */
  private EpgTabletChannelRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView channelEventList, @NonNull ImageView channelIcon,
      @NonNull RelativeLayout channelItem) {
    this.rootView = rootView;
    this.channelEventList = channelEventList;
    this.channelIcon = channelIcon;
    this.channelItem = channelItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgTabletChannelRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgTabletChannelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row root; a true attachToParent adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.epg_tablet_channel_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgTabletChannelRowBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path knows which view was missing.
    int id;
    // Any failed lookup breaks out of this block past the return, straight into the exception.
    missingId: {
      id = R.id.channel_event_list;
      RecyclerView channelEventList = ViewBindings.findChildViewById(rootView, id);
      if (channelEventList == null) {
        break missingId;
      }

      id = R.id.channel_icon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channel_item;
      RelativeLayout channelItem = ViewBindings.findChildViewById(rootView, id);
      if (channelItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EpgTabletChannelRowBinding((ConstraintLayout) rootView, channelEventList,
          channelIcon, channelItem);
    }
    // Reports the first missing ID by resource name. For example, if channel_event_list and
    // channel_icon were both absent, only channel_event_list is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
