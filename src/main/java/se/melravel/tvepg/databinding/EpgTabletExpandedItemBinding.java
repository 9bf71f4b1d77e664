/*
 * Binds the epg_tablet_expanded_item layout, exposing a RelativeLayout root, ten views found under
 * it and a MultiPlayerView. The inflate overloads create the tree and pass it to bind. bind looks
 * up each child by ID in a fixed order, builds the binding only if every lookup succeeds, and
 * otherwise throws naming the first missing view. One field, expandedAreaLayout, is not looked up
 * at all: bind takes it as the root itself, so it and getRoot return the same object.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.melravel.tvepg.R;

import uk.brinerix.multiplayerview.MultiPlayerView;

public final class EpgTabletExpandedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channelEventDescription;

  /**
   * Typed as a RelativeLayout, so the view with this ID must be a RelativeLayout container.
   */
  @NonNull
  public final RelativeLayout channelEventProgressStart;

  @NonNull
  public final TextView channelEventProgressText;

  @NonNull
  public final ProgressBar channelEventProgressVisual;

  @NonNull
  public final TextView channelEventTitle;

  @NonNull
  public final ImageView channelThumbnail;

  @NonNull
  public final RecyclerView eventButtonList;

  /**
   * Same instance as rootView; bind assigns it by casting the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout expandedAreaLayout;

  /**
   * Found by ID like the other children; its type comes from the MultiPlayerView library import.
   */
  @NonNull
  public final MultiPlayerView player;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final ImageView recordingIcon;

  /**
   * Private; bind is the only path here, and it guarantees each argument is non-null.
   */
  private EpgTabletExpandedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView channelEventDescription,
      @NonNull RelativeLayout channelEventProgressStart,
      @NonNull TextView channelEventProgressText,
      @NonNull ProgressBar channelEventProgressVisual, @NonNull TextView channelEventTitle,
      @NonNull ImageView channelThumbnail, @NonNull RecyclerView eventButtonList,
      @NonNull RelativeLayout expandedAreaLayout, @NonNull MultiPlayerView player,
      @NonNull RelativeLayout previewLayout, @NonNull ImageView recordingIcon) {
    this.rootView = rootView;
    this.channelEventDescription = channelEventDescription;
    this.channelEventProgressStart = channelEventProgressStart;
    this.channelEventProgressText = channelEventProgressText;
    this.channelEventProgressVisual = channelEventProgressVisual;
    this.channelEventTitle = channelEventTitle;
    this.channelThumbnail = channelThumbnail;
    this.eventButtonList = eventButtonList;
    this.expandedAreaLayout = expandedAreaLayout;
    this.player = player;
    this.previewLayout = previewLayout;
    this.recordingIcon = recordingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgTabletExpandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgTabletExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, not by the inflater, so bind receives the inflated root;
    // attachToParent set to true requires a parent.
    View root = inflater.inflate(R.layout.epg_tablet_expanded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgTabletExpandedItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup; when a break happens it still holds the ID that failed.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the single error path
    // below it.
    missingId: {
      // Children are searched in the order description, progress start, progress text, progress
      // visual, title, thumbnail, button list, player, preview, recording icon; with several
      // missing, the earliest is the one reported.
      id = R.id.channel_event_description;
      TextView channelEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (channelEventDescription == null) {
        break missingId;
      }

      id = R.id.channel_event_progress_start;
      RelativeLayout channelEventProgressStart = ViewBindings.findChildViewById(rootView, id);
      if (channelEventProgressStart == null) {
        break missingId;
      }

      id = R.id.channel_event_progress_text;
      TextView channelEventProgressText = ViewBindings.findChildViewById(rootView, id);
      if (channelEventProgressText == null) {
        break missingId;
      }

      id = R.id.channel_event_progress_visual;
      ProgressBar channelEventProgressVisual = ViewBindings.findChildViewById(rootView, id);
      if (channelEventProgressVisual == null) {
        break missingId;
      }

      id = R.id.channel_event_title;
      TextView channelEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelEventTitle == null) {
        break missingId;
      }

      id = R.id.channel_thumbnail;
      ImageView channelThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (channelThumbnail == null) {
        break missingId;
      }

      id = R.id.event_button_list;
      RecyclerView eventButtonList = ViewBindings.findChildViewById(rootView, id);
      if (eventButtonList == null) {
        break missingId;
      }

      // The root is taken directly with no null check and no change to id, because it is the view
      // passed in rather than a searched child. If the root is not a RelativeLayout, this throws
      // ClassCastException before the player is looked up.
      RelativeLayout expandedAreaLayout = (RelativeLayout) rootView;

      id = R.id.player;
      MultiPlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and expandedAreaLayout.
      return new EpgTabletExpandedItemBinding((RelativeLayout) rootView, channelEventDescription,
          channelEventProgressStart, channelEventProgressText, channelEventProgressVisual,
          channelEventTitle, channelThumbnail, eventButtonList, expandedAreaLayout, player,
          previewLayout, recordingIcon);
    }
    // Resolves the failing ID to its resource name. For example, a tree with all views except
    // preview_layout passes the first eight checks and reports preview_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
