/*
 * Wraps the grid pager list row, whose root view is itself a GridCarousel, so the binding exposes
 * the same view twice: as the root and as gridWidget. Either inflate overload creates the view
 * unattached, adds it to the parent when asked, and hands it to bind, which only checks for null
 * and casts.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

public final class ListItemMultiGridPagerBinding implements ViewBinding {
  @NonNull
  private final GridCarousel rootView;

  @NonNull
  public final GridCarousel gridWidget;

  private ListItemMultiGridPagerBinding(@NonNull GridCarousel rootView,
      @NonNull GridCarousel gridWidget) {
    this.rootView = rootView;
    this.gridWidget = gridWidget;
  }

  @Override
  @NonNull
  public GridCarousel getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultiGridPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultiGridPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the GridCarousel itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_multi_grid_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultiGridPagerBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; a view of any other type fails on the
    // cast that follows.
    Objects.requireNonNull(rootView, "rootView");

    GridCarousel gridWidget = (GridCarousel) rootView;

    return new ListItemMultiGridPagerBinding((GridCarousel) rootView, gridWidget);
  }
}
