/*
 * Wraps the list_item_block_tabs_layout layout, whose only view is a TabLayoutBlock returned by
 * getRoot and exposed as tabBlockLayout, which are the same object. inflate always inflates
 * without attaching and adds the view to parent itself when asked, and bind checks for null and
 * then casts.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blocks.TabLayoutBlock;

public final class ListItemBlockTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayoutBlock rootView;

  @NonNull
  public final TabLayoutBlock tabBlockLayout;

  private ListItemBlockTabsLayoutBinding(@NonNull TabLayoutBlock rootView,
      @NonNull TabLayoutBlock tabBlockLayout) {
    this.rootView = rootView;
    this.tabBlockLayout = tabBlockLayout;
  }

  @Override
  @NonNull
  public TabLayoutBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlockTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlockTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the attach happens once, through addView. Passing
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.list_item_block_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlockTabsLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps a binding from being built around a
    // null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TabLayoutBlock, for example a view from
    // another layout.
    TabLayoutBlock tabBlockLayout = (TabLayoutBlock) rootView;

    return new ListItemBlockTabsLayoutBinding((TabLayoutBlock) rootView, tabBlockLayout);
  }
}
