/*
 * View binding for block_list that captures the LinearLayout root and its playlists_rv
 * RecyclerView. bind requires that child and otherwise throws, naming the missing ID. inflate
 * inflates detached, attaches to the parent only on request, then calls bind.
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
 * A view binding class for the layout: R.layout.block_list
 */
public final class BlockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView playlistsRv;

  private BlockListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView playlistsRv) {
    this.rootView = rootView;
    this.playlistsRv = playlistsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the result is this layout's root. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockListBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of the labeled block, and id then names the lookup that failed.
    missingId: {
      id = R.id.playlists_rv;
      RecyclerView playlistsRv = ViewBindings.findChildViewById(rootView, id);
      if (playlistsRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BlockListBinding((LinearLayout) rootView, playlistsRv);
    }
    // getResourceName turns the int ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
