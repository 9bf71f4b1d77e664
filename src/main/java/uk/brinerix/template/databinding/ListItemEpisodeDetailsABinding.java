/*
 * Holds direct references to the views of an episode details row, with no variables or rebinding.
 * inflate builds the view tree from the layout resource, and bind looks up each required child by
 * id. Lookups run in a fixed order inside a labelled block, and the first view that is not found
 * breaks out to an exception naming its resource. The download-status child is wrapped in its own
 * binding before the remaining lookups.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class ListItemEpisodeDetailsABinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsDescription;

  @NonNull
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

  @NonNull
  public final ImageView episodePlayContainerRl;

  @NonNull
  public final TextView episodeTitleTv;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView shareIconIv;

  @NonNull
  public final TextView shareIconTv;

  private ListItemEpisodeDetailsABinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsDescription,
      @NonNull LayoutListItemDownloadStatusBinding downloadStatusLayout,
      @NonNull ImageView episodePlayContainerRl, @NonNull TextView episodeTitleTv,
      @NonNull ImageView posterImage, @NonNull TextView shareIconIv, @NonNull TextView shareIconTv) {
    this.rootView = rootView;
    this.detailsDescription = detailsDescription;
    this.downloadStatusLayout = downloadStatusLayout;
    this.episodePlayContainerRl = episodePlayContainerRl;
    this.episodeTitleTv = episodeTitleTv;
    this.posterImage = posterImage;
    this.shareIconIv = shareIconIv;
    this.shareIconTv = shareIconTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEpisodeDetailsABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEpisodeDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards when asked to. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_episode_details_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEpisodeDetailsABinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the view that was not found.
    missingId: {
      id = R.id.details_description;
      TextView detailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailsDescription == null) {
        break missingId;
      }

      id = R.id.download_status_layout;
      View downloadStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusLayout == null) {
        break missingId;
      }
      // The included layout's views are bound through its own bind as soon as its root is found,
      // before the later lookups run.
      LayoutListItemDownloadStatusBinding binding_downloadStatusLayout = LayoutListItemDownloadStatusBinding.bind(downloadStatusLayout);

      id = R.id.episode_play_container_rl;
      ImageView episodePlayContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (episodePlayContainerRl == null) {
        break missingId;
      }

      id = R.id.episode_title_tv;
      TextView episodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitleTv == null) {
        break missingId;
      }

      id = R.id.poster_image;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.share_icon_iv;
      TextView shareIconIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIconIv == null) {
        break missingId;
      }

      id = R.id.share_icon_tv;
      TextView shareIconTv = ViewBindings.findChildViewById(rootView, id);
      if (shareIconTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ListItemEpisodeDetailsABinding((ConstraintLayout) rootView, detailsDescription,
          binding_downloadStatusLayout, episodePlayContainerRl, episodeTitleTv, posterImage,
          shareIconIv, shareIconTv);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
