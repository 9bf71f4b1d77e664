/*
 * View binding for block_container_old that captures the LinearLayout root and its blocks_rv
 * RecyclerView. bind looks up the child by ID and throws with the ID's resource name if it is
 * absent. inflate inflates detached, optionally adds the view to the parent, then calls bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * A view binding class for the layout: R.layout.block_container_old
 */
public final class BlockContainerOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blocksRv;

  private BlockContainerOldBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blocksRv) {
    this.rootView = rootView;
    this.blocksRv = blocksRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockContainerOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockContainerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.block_container_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockContainerOldBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block with id still holding the ID that wasn't found, and control
    // falls through to the error below.
    missingId: {
      id = R.id.blocks_rv;
      RecyclerView blocksRv = ViewBindings.findChildViewById(rootView, id);
      if (blocksRv == null) {
        break missingId;
      }

      return new BlockContainerOldBinding((LinearLayout) rootView, blocksRv);
    }
    // getResourceName turns the int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
