/*
 * Wraps the list_item_block_tabs layout, whose single view is a TabBlock exposed both by getRoot
 * and as tabBlock, which are the same object. inflate always inflates detached and then adds the
 * view to parent only when asked, and bind guards against null before the cast.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blocks.TabBlock;

public final class ListItemBlockTabsBinding implements ViewBinding {
  @NonNull
  private final TabBlock rootView;

  @NonNull
  public final TabBlock tabBlock;

  private ListItemBlockTabsBinding(@NonNull TabBlock rootView, @NonNull TabBlock tabBlock) {
    this.rootView = rootView;
    this.tabBlock = tabBlock;
  }

  @Override
  @NonNull
  public TabBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlockTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlockTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_block_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlockTabsBinding bind(@NonNull View rootView) {
    // Null must be rejected here, because the cast alone would let a null view through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TabBlock throws ClassCastException.
    TabBlock tabBlock = (TabBlock) rootView;

    return new ListItemBlockTabsBinding((TabBlock) rootView, tabBlock);
  }
}
