/*
 * Binds the epg_tablet_time_slot layout, exposing a FrameLayout root and three children found by
 * ID. inflate creates the tree and calls bind. bind requires all three children and throws, naming
 * the first missing one, if any is absent.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.melravel.tvepg.R;

public final class EpgTabletTimeSlotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so the view with this ID may be any view type.
   */
  @NonNull
  public final View currentTimeIndicator;

  @NonNull
  public final LinearLayout timeSlotItemLayout;

  @NonNull
  public final TextView timeSlotText;

  /**
   * Called only from bind once every child has been found.
   */
  private EpgTabletTimeSlotBinding(@NonNull FrameLayout rootView,
      @NonNull View currentTimeIndicator, @NonNull LinearLayout timeSlotItemLayout,
      @NonNull TextView timeSlotText) {
    this.rootView = rootView;
    this.currentTimeIndicator = currentTimeIndicator;
    this.timeSlotItemLayout = timeSlotItemLayout;
    this.timeSlotText = timeSlotText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgTabletTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the slot with no parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgTabletTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the slot root itself; a true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.epg_tablet_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgTabletTimeSlotBinding bind(@NonNull View rootView) {
    // Holds the ID under search, so that on failure the exception can name it.
    int id;
    missingId: {
      id = R.id.current_time_indicator;
      // Being typed as View, this lookup accepts any view type; it fails only when no view has
      // this ID.
      View currentTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeIndicator == null) {
        break missingId;
      }

      id = R.id.time_slot_item_layout;
      LinearLayout timeSlotItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotItemLayout == null) {
        break missingId;
      }

      id = R.id.time_slot_text;
      TextView timeSlotText = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and otherwise throws ClassCastException.
      return new EpgTabletTimeSlotBinding((FrameLayout) rootView, currentTimeIndicator,
          timeSlotItemLayout, timeSlotText);
    }
    // Names the first absent view. For example, a tree lacking only time_slot_text passes two
    // checks and reports time_slot_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
