/*
 * Holds direct references to the views of the recyclerview pager layout: a root LinearLayout plus
 * a progress bar, two titles, two relative layout containers and two recycler views. inflate
 * always inflates detached and attaches by hand before calling bind. bind looks each child up by
 * id in a fixed order and returns the binding only when every one is found.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class LayoutRecyclerviewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadMoreHorizontalPb;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final RelativeLayout playlistDataContainer;

  @NonNull
  public final RelativeLayout playlistMetadataContainer;

  @NonNull
  public final RecyclerView playlistRv;

  @NonNull
  public final RecyclerView playlistRvIndicator;

  @NonNull
  public final TextView playlistTitle;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private LayoutRecyclerviewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadMoreHorizontalPb, @NonNull TextView optionTitle,
      @NonNull RelativeLayout playlistDataContainer,
      @NonNull RelativeLayout playlistMetadataContainer, @NonNull RecyclerView playlistRv,
      @NonNull RecyclerView playlistRvIndicator, @NonNull TextView playlistTitle) {
    this.rootView = rootView;
    this.loadMoreHorizontalPb = loadMoreHorizontalPb;
    this.optionTitle = optionTitle;
    this.playlistDataContainer = playlistDataContainer;
    this.playlistMetadataContainer = playlistMetadataContainer;
    this.playlistRv = playlistRv;
    this.playlistRvIndicator = playlistRvIndicator;
    this.playlistTitle = playlistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to the constructor, which is the inflated root.
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is done
    // separately below; when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_recyclerview_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the message below names the first missing view in lookup order.
    missingId: {
      id = R.id.load_more_horizontal_pb;
      ProgressBar loadMoreHorizontalPb = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreHorizontalPb == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.playlist_data_container;
      RelativeLayout playlistDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistDataContainer == null) {
        break missingId;
      }

      id = R.id.playlist_metadata_container;
      RelativeLayout playlistMetadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistMetadataContainer == null) {
        break missingId;
      }

      id = R.id.playlist_rv;
      RecyclerView playlistRv = ViewBindings.findChildViewById(rootView, id);
      if (playlistRv == null) {
        break missingId;
      }

      id = R.id.playlist_rv_indicator;
      RecyclerView playlistRvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playlistRvIndicator == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutRecyclerviewPagerBinding((LinearLayout) rootView, loadMoreHorizontalPb,
          optionTitle, playlistDataContainer, playlistMetadataContainer, playlistRv,
          playlistRvIndicator, playlistTitle);
    }
    // The numeric id is turned into its resource name for a readable error; a missing playlist_rv,
    // for example, gives a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
