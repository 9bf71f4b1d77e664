/*
 * View binding for block_container. Its root RelativeLayout is itself blocksContainer, so bind
 * needs no child lookup and both fields refer to the same view. inflate always inflates detached
 * and adds the view to the parent only when asked.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;

/**
 * A view binding class for the layout: R.layout.block_container
 */
public final class BlockContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Root view of the layout: R.layout.block_container
   */
  @NonNull
  public final RelativeLayout blocksContainer;

  private BlockContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blocksContainer) {
    this.rootView = rootView;
    this.blocksContainer = blocksContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned root as the layout's own view, not the
    // parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.block_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockContainerBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup runs that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a RelativeLayout.
    RelativeLayout blocksContainer = (RelativeLayout) rootView;

    return new BlockContainerBinding((RelativeLayout) rootView, blocksContainer);
  }
}
