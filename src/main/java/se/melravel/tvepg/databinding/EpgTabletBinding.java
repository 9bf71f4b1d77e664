/*
 * Wraps the epg_tablet layout so callers get typed references to its six named child views instead
 * of looking each one up themselves. The inflate overloads build the tree from
 * R.layout.epg_tablet, attach it to a parent only on request, and pass the root to bind. bind
 * resolves every child by ID and throws as soon as one is absent. A successful result never
 * changes afterwards: each field is set once in the private constructor, and getRoot returns the
 * RelativeLayout the children were found under.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import se.melravel.tvepg.R;

public final class EpgTabletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton centerEpgButton;

  @NonNull
  public final ExpandableListView channelList;

  @NonNull
  public final RelativeLayout eventListenerSurface;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RecyclerView timeSlotList;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree.
   */
  private EpgTabletBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton centerEpgButton, @NonNull ExpandableListView channelList,
      @NonNull RelativeLayout eventListenerSurface, @NonNull LinearLayout labelLayout,
      @NonNull TextView labelText, @NonNull RecyclerView timeSlotList) {
    this.rootView = rootView;
    this.centerEpgButton = centerEpgButton;
    this.channelList = channelList;
    this.eventListenerSurface = eventListenerSurface;
    this.labelLayout = labelLayout;
    this.labelText = labelText;
    this.timeSlotList = timeSlotList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent; parent only supplies layout params. Attachment is done below, which means
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.epg_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgTabletBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the ID of the first view
    // that was not found.
    int id;
    // Every failed check leaves this labeled block and skips the constructor, so the error message
    // is built in one place below the block.
    missingId: {
      id = R.id.center_epg_button;
      FloatingActionButton centerEpgButton = ViewBindings.findChildViewById(rootView, id);
      if (centerEpgButton == null) {
        break missingId;
      }

      id = R.id.channel_list;
      ExpandableListView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      id = R.id.event_listener_surface;
      RelativeLayout eventListenerSurface = ViewBindings.findChildViewById(rootView, id);
      if (eventListenerSurface == null) {
        break missingId;
      }

      id = R.id.label_layout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.time_slot_list;
      RecyclerView timeSlotList = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even though all six children were found.
      return new EpgTabletBinding((RelativeLayout) rootView, centerEpgButton, channelList,
          eventListenerSurface, labelLayout, labelText, timeSlotList);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view. For example, a tree lacking channel_list stops at the second check and reports the
    // channel_list entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
