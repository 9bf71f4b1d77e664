/*
 * Wraps the cue points layout, a coordinator layout holding a skip button, using view binding
 * rather than data binding. bind looks the button up by id and throws if it is absent.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * A concrete binding class for root view.
 * Includes a factory method as well as getting a reference to child views
 * defined in the layout.
 */
public final class LayoutCuePointsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The reference to the "Skip" button
   */
  @NonNull
  public final Button skipCuePointButton;

  private LayoutCuePointsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button skipCuePointButton) {
    this.rootView = rootView;
    this.skipCuePointButton = skipCuePointButton;
  }

  /**
   * The reference to the root View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCuePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCuePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_cue_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCuePointsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path that names the
    // missing id.
    missingId: {
      id = R.id.skip_cue_point_button;
      Button skipCuePointButton = ViewBindings.findChildViewById(rootView, id);
      if (skipCuePointButton == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new LayoutCuePointsBinding((CoordinatorLayout) rootView, skipCuePointButton);
    }
    // Using the resource name of the missing id makes the exception message point at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
