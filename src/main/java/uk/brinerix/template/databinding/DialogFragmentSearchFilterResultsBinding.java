/*
 * Wraps the dialog_fragment_search_filter_results layout so callers reach its ten child views
 * through typed fields instead of repeated lookups. A caller either inflates the layout through an
 * inflate overload or passes an existing root to bind. Both paths end in bind, which looks up
 * every required child in a fixed order and hands them to the private constructor. An instance
 * exists only when every lookup succeeds, so all of its public fields are non-null.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the
 * views it was built from.
 */
public final class DialogFragmentSearchFilterResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assetsFilteringContainer;

  @NonNull
  public final RecyclerView assetsFilteringRecyclerView;

  @NonNull
  public final TextView assetsFilteringTitle;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout filterButtonsContainer;

  @NonNull
  public final LinearLayout filtersCategoriesContainer;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final TextView filtersTitle;

  @NonNull
  public final Button selectRemoveAllButton;

  private DialogFragmentSearchFilterResultsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assetsFilteringContainer,
      @NonNull RecyclerView assetsFilteringRecyclerView, @NonNull TextView assetsFilteringTitle,
      @NonNull TextView closeButton, @NonNull Button confirmButton,
      @NonNull LinearLayout filterButtonsContainer,
      @NonNull LinearLayout filtersCategoriesContainer,
      @NonNull RecyclerView filtersRecyclerView, @NonNull TextView filtersTitle,
      @NonNull Button selectRemoveAllButton) {
    this.rootView = rootView;
    this.assetsFilteringContainer = assetsFilteringContainer;
    this.assetsFilteringRecyclerView = assetsFilteringRecyclerView;
    this.assetsFilteringTitle = assetsFilteringTitle;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.filterButtonsContainer = filterButtonsContainer;
    this.filtersCategoriesContainer = filtersCategoriesContainer;
    this.filtersRecyclerView = filtersRecyclerView;
    this.filtersTitle = filtersTitle;
    this.selectRemoveAllButton = selectRemoveAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSearchFilterResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSearchFilterResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching is done separately with addView so that bind receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_search_filter_results, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSearchFilterResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block is the single failure exit. A null lookup breaks out with id still
    // holding the failed resource, skips the return and reaches the throw below. For example, if
    // filters_title is absent, the first eight lookups succeed, id becomes R.id.filters_title, and
    // that name is reported.
    missingId: {
      id = R.id.assets_filtering_container;
      LinearLayout assetsFilteringContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetsFilteringContainer == null) {
        break missingId;
      }

      id = R.id.assets_filtering_recycler_view;
      RecyclerView assetsFilteringRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assetsFilteringRecyclerView == null) {
        break missingId;
      }

      id = R.id.assets_filtering_title;
      TextView assetsFilteringTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetsFilteringTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.filter_buttons_container;
      LinearLayout filterButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonsContainer == null) {
        break missingId;
      }

      id = R.id.filters_categories_container;
      LinearLayout filtersCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.filters_title;
      TextView filtersTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersTitle == null) {
        break missingId;
      }

      id = R.id.select_remove_all_button;
      Button selectRemoveAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRemoveAllButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all child lookups pass, so a root of another
      // type throws ClassCastException here.
      return new DialogFragmentSearchFilterResultsBinding((LinearLayout) rootView,
          assetsFilteringContainer, assetsFilteringRecyclerView, assetsFilteringTitle, closeButton,
          confirmButton, filterButtonsContainer, filtersCategoriesContainer, filtersRecyclerView,
          filtersTitle, selectRemoveAllButton);
    }
    // getResourceName turns the numeric id into its qualified resource name for the message, so
    // the exception names the layout child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
