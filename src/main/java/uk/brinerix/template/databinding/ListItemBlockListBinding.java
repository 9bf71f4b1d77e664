/*
 * Wraps the list_item_block_list layout, whose single view is a ListBlock that serves as both the
 * root and listBlock. inflate always inflates detached and adds the view to parent by hand when
 * asked, while bind rejects null and casts the view.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blocks.ListBlock;

public final class ListItemBlockListBinding implements ViewBinding {
  @NonNull
  private final ListBlock rootView;

  @NonNull
  public final ListBlock listBlock;

  private ListItemBlockListBinding(@NonNull ListBlock rootView, @NonNull ListBlock listBlock) {
    this.rootView = rootView;
    this.listBlock = listBlock;
  }

  @Override
  @NonNull
  public ListBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the addView below does it instead. That
    // step needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlockListBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null would succeed and leave a binding holding
    // null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ListBlock, for example a view inflated from a
    // different layout.
    ListBlock listBlock = (ListBlock) rootView;

    return new ListItemBlockListBinding((ListBlock) rootView, listBlock);
  }
}
