/*
 * Looks up the eleven child views of R.layout.widget_grid_carousel, among them a progress bar, a
 * title, a logo, a search icon and a RecyclerView, and keeps them as final fields under a
 * LinearLayout root. inflate creates the view tree and hands it to bind. bind finds each required
 * child by id and throws if one is absent, so a constructed binding always holds every view
 * non-null. The binding keeps no state beyond these references.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class WidgetGridCarouselBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadMoreHorizontalPb;

  @NonNull
  public final LinearLayout loadMoreVerticalLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final RelativeLayout playlistDataContainer;

  @NonNull
  public final ConstraintLayout playlistMetadataContainer;

  @NonNull
  public final RecyclerView playlistRv;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final View searchGradient;

  @NonNull
  public final RelativeLayout searchIconContainer;

  @NonNull
  public final ImageView searchIconIv;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private WidgetGridCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadMoreHorizontalPb, @NonNull LinearLayout loadMoreVerticalLayout,
      @NonNull ImageView logoImage, @NonNull TextView optionTitle,
      @NonNull RelativeLayout playlistDataContainer,
      @NonNull ConstraintLayout playlistMetadataContainer, @NonNull RecyclerView playlistRv,
      @NonNull TextView playlistTitle, @NonNull View searchGradient,
      @NonNull RelativeLayout searchIconContainer, @NonNull ImageView searchIconIv) {
    this.rootView = rootView;
    this.loadMoreHorizontalPb = loadMoreHorizontalPb;
    this.loadMoreVerticalLayout = loadMoreVerticalLayout;
    this.logoImage = logoImage;
    this.optionTitle = optionTitle;
    this.playlistDataContainer = playlistDataContainer;
    this.playlistMetadataContainer = playlistMetadataContainer;
    this.playlistRv = playlistRv;
    this.playlistTitle = playlistTitle;
    this.searchGradient = searchGradient;
    this.searchIconContainer = searchIconContainer;
    this.searchIconIv = searchIconIv;
  }

  /**
   * Returns the same view that bind received as its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGridCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGridCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added here by addView instead.
    // parent may be null only when attachToParent is false; otherwise parent.addView throws.
    View root = inflater.inflate(R.layout.widget_grid_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGridCarouselBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and breaks out of the block, id
    // still names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view, so any later views are not
      // checked.
      id = R.id.load_more_horizontal_pb;
      ProgressBar loadMoreHorizontalPb = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreHorizontalPb == null) {
        break missingId;
      }

      id = R.id.load_more_vertical_layout;
      LinearLayout loadMoreVerticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreVerticalLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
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
      ConstraintLayout playlistMetadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistMetadataContainer == null) {
        break missingId;
      }

      id = R.id.playlist_rv;
      RecyclerView playlistRv = ViewBindings.findChildViewById(rootView, id);
      if (playlistRv == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.search_gradient;
      View searchGradient = ViewBindings.findChildViewById(rootView, id);
      if (searchGradient == null) {
        break missingId;
      }

      id = R.id.search_icon_container;
      RelativeLayout searchIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchIconContainer == null) {
        break missingId;
      }

      id = R.id.search_icon_iv;
      ImageView searchIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WidgetGridCarouselBinding((LinearLayout) rootView, loadMoreHorizontalPb,
          loadMoreVerticalLayout, logoImage, optionTitle, playlistDataContainer,
          playlistMetadataContainer, playlistRv, playlistTitle, searchGradient,
          searchIconContainer, searchIconIv);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // playlist_rv, for example, is reported by its name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
