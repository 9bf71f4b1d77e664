/*
 * Wraps the list_item_block_spinner layout, whose only view is a SpinnerBlock returned both by
 * getRoot and as spinnerBlock, which are the same object. inflate always inflates detached and
 * attaches manually when asked, and bind checks for null before casting.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blocks.SpinnerBlock;

public final class ListItemBlockSpinnerBinding implements ViewBinding {
  @NonNull
  private final SpinnerBlock rootView;

  @NonNull
  public final SpinnerBlock spinnerBlock;

  private ListItemBlockSpinnerBinding(@NonNull SpinnerBlock rootView,
      @NonNull SpinnerBlock spinnerBlock) {
    this.rootView = rootView;
    this.spinnerBlock = spinnerBlock;
  }

  @Override
  @NonNull
  public SpinnerBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlockSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlockSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView call does. So attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_block_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlockSpinnerBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check stops a binding from holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SpinnerBlock throws ClassCastException here.
    SpinnerBlock spinnerBlock = (SpinnerBlock) rootView;

    return new ListItemBlockSpinnerBinding((SpinnerBlock) rootView, spinnerBlock);
  }
}
