/*
 * Wraps the root FrameLayout of a list indicator item without data binding: the inflate overloads
 * load the layout, and bind wraps the resulting view.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;

public final class ListItemRecyclerviewIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemRecyclerviewIndicatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecyclerviewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecyclerviewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done below with addView when
    // attachToParent is true, so here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_recyclerview_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecyclerviewIndicatorBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message "rootView"; a root that is not a
    // FrameLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemRecyclerviewIndicatorBinding((FrameLayout) rootView);
  }
}
