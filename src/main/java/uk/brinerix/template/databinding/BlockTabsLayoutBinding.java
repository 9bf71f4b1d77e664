/*
 * Holds typed references to the block_tabs_layout views: a TabLayout, a ViewPager2 and a
 * RelativeLayout widget container under a LinearLayout root. Inflation funnels into bind, which
 * checks the three children in a fixed order and throws with the resource name of the first
 * missing one. Callers therefore either get a binding with every view present or an exception.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.brinerix.template.R;

public final class BlockTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout contentsTabLayout;

  @NonNull
  public final ViewPager2 contentsViewPager;

  @NonNull
  public final RelativeLayout widgetContainer;

  private BlockTabsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout contentsTabLayout, @NonNull ViewPager2 contentsViewPager,
      @NonNull RelativeLayout widgetContainer) {
    this.rootView = rootView;
    this.contentsTabLayout = contentsTabLayout;
    this.contentsViewPager = contentsViewPager;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to the parent only when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.block_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTabsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Check order decides the reported ID: if both the view pager and the widget container are
    // absent, the error names contents_view_pager because it is checked first.
    missingId: {
      id = R.id.contents_tab_layout;
      TabLayout contentsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsTabLayout == null) {
        break missingId;
      }

      id = R.id.contents_view_pager;
      ViewPager2 contentsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentsViewPager == null) {
        break missingId;
      }

      id = R.id.widget_container;
      RelativeLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new BlockTabsLayoutBinding((LinearLayout) rootView, contentsTabLayout,
          contentsViewPager, widgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
