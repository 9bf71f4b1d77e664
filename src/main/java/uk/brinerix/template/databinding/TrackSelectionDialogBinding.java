/*
 * Wraps the track_selection_dialog layout, whose root view is a ScrollView, and exposes its inner
 * LinearLayout whose id is root. inflate builds the view tree and can add it to a parent. bind
 * looks up the child and stops with an error naming the missing id if it is absent.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class TrackSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout root;

  /**
   * The private field rootView is the ScrollView returned by getRoot(). The public field root is
   * the LinearLayout with id root; the similar names are easy to confuse.
   */
  private TrackSelectionDialogBinding(@NonNull ScrollView rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and adds the view by hand afterwards. This keeps the
    // inflated view itself as the binding root. parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.track_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackSelectionDialogBinding bind(@NonNull View rootView) {
    // rootView is cast to ScrollView below, so bind needs the layout's top view, not some other
    // ancestor.
    LinearLayout root = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.root);
    if (root == null) {
      String missingId = rootView.getResources().getResourceName(R.id.root);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TrackSelectionDialogBinding((ScrollView) rootView, root);
  }
}
