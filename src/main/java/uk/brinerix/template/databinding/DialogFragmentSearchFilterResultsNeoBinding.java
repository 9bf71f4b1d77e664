/*
 * Wraps the dialog_fragment_search_filter_results_neo layout, whose root is a ConstraintLayout,
 * exposing four required children as typed fields. The inflate overloads and bind share one path:
 * inflate creates the view tree and then calls bind, which resolves each child in order before the
 * private constructor stores them. Any missing child stops construction with a
 * NullPointerException naming that id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class DialogFragmentSearchFilterResultsNeoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView filteringButtons;

  @NonNull
  public final Button selectRemoveAllButton;

  private DialogFragmentSearchFilterResultsNeoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull Button confirmButton,
      @NonNull RecyclerView filteringButtons, @NonNull Button selectRemoveAllButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.filteringButtons = filteringButtons;
    this.selectRemoveAllButton = selectRemoveAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSearchFilterResultsNeoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSearchFilterResultsNeoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout root itself. The
    // caller's attachToParent choice is applied afterwards with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_search_filter_results_neo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSearchFilterResultsNeoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order close, confirm, filtering list, select-all. The first null breaks
    // out of the block, so only that first missing id is reported, even if later ones are missing
    // too.
    missingId: {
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

      id = R.id.filtering_buttons;
      RecyclerView filteringButtons = ViewBindings.findChildViewById(rootView, id);
      if (filteringButtons == null) {
        break missingId;
      }

      id = R.id.select_remove_all_button;
      Button selectRemoveAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRemoveAllButton == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout, and fails with ClassCastException
      // otherwise.
      return new DialogFragmentSearchFilterResultsNeoBinding((ConstraintLayout) rootView,
          closeButton, confirmButton, filteringButtons, selectRemoveAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
