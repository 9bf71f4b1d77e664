/*
 * Binds the bottom_menu_layout views: a LinearLayout root that doubles as the menu container, and
 * a RecyclerView for the menu items. Both inflate overloads end in bind, which requires the
 * recycler view and throws with its resource name if it is missing.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class BottomMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the value getRoot returns, since bind uses the root view for both.
   */
  @NonNull
  public final LinearLayout bottomMenuContainerLl;

  @NonNull
  public final RecyclerView bottomMenuRecyclerView;

  private BottomMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenuContainerLl,
      @NonNull RecyclerView bottomMenuRecyclerView) {
    this.rootView = rootView;
    this.bottomMenuContainerLl = bottomMenuContainerLl;
    this.bottomMenuRecyclerView = bottomMenuRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching stays under attachToParent; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuLayoutBinding bind(@NonNull View rootView) {
    // The root itself is the container; only the recycler view has to be looked up.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      LinearLayout bottomMenuContainerLl = (LinearLayout) rootView;

      id = R.id.bottom_menu_recycler_view;
      // The search covers only the root's descendants, not the root itself.
      RecyclerView bottomMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuRecyclerView == null) {
        break missingId;
      }

      return new BottomMenuLayoutBinding((LinearLayout) rootView, bottomMenuContainerLl,
          bottomMenuRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
