/*
 * Looks up and holds the views of the list_item_carousel layout: image, progress bars, titles,
 * rating, menu and containers. The inflate overloads always inflate without attaching, add the
 * view to the parent if asked, then pass the root to bind. bind looks up each required id in turn
 * and returns the finished holder only when all are present. On the first missing id it reports
 * that id by name in a NullPointerException. The constructor is private, so bind is the only way
 * to get an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class ListItemCarouselBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. It is the same object as itemContainerLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView bellowSubtitle;

  @NonNull
  public final TextView bellowTitle;

  @NonNull
  public final LinearLayout bellowTitleContainer;

  @NonNull
  public final ProgressBar bookmark;

  @NonNull
  public final LinearLayout deleteBtContainerLl;

  /**
   * Typed as a plain View, so any view class in the layout under this id is accepted.
   */
  @NonNull
  public final View downloadOverlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar imageLoader;

  @NonNull
  public final TextView insideSubtitle;

  @NonNull
  public final TextView insideTitle;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * Not looked up by id: bind assigns the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout itemContainerLl;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final ImageView menuImageIv;

  @NonNull
  public final TextView menuNameTv;

  @NonNull
  public final LinearLayout metadaContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView rating;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so only bind builds an instance, and only after every view has been found.
   */
  private ListItemCarouselBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
      @NonNull TextView bellowSubtitle, @NonNull TextView bellowTitle,
      @NonNull LinearLayout bellowTitleContainer, @NonNull ProgressBar bookmark,
      @NonNull LinearLayout deleteBtContainerLl, @NonNull View downloadOverlay,
      @NonNull ImageView image, @NonNull ProgressBar imageLoader,
      @NonNull TextView insideSubtitle, @NonNull TextView insideTitle,
      @NonNull ConstraintLayout itemContainer, @NonNull LinearLayout itemContainerLl,
      @NonNull LinearLayout menuContainer, @NonNull ImageView menuImageIv,
      @NonNull TextView menuNameTv, @NonNull LinearLayout metadaContainer,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressContainerRl,
      @NonNull TextView progressTv, @NonNull TextView rating,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.badge = badge;
    this.bellowSubtitle = bellowSubtitle;
    this.bellowTitle = bellowTitle;
    this.bellowTitleContainer = bellowTitleContainer;
    this.bookmark = bookmark;
    this.deleteBtContainerLl = deleteBtContainerLl;
    this.downloadOverlay = downloadOverlay;
    this.image = image;
    this.imageLoader = imageLoader;
    this.insideSubtitle = insideSubtitle;
    this.insideTitle = insideTitle;
    this.itemContainer = itemContainer;
    this.itemContainerLl = itemContainerLl;
    this.menuContainer = menuContainer;
    this.menuImageIv = menuImageIv;
    this.menuNameTv = menuNameTv;
    this.metadaContainer = metadaContainer;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
    this.rating = rating;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers add this view to a parent or return it from a list adapter.
    return rootView;
  }

  @NonNull
  public static ListItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and its layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the layout params come from parent, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.list_item_carousel, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCarouselBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code, and the constructor
    // runs only if every lookup succeeds.
    missingId: {
      // findChildViewById searches the views under rootView for this id, and the cast to the field
      // type is unchecked.
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bellow_subtitle;
      TextView bellowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bellowSubtitle == null) {
        break missingId;
      }

      id = R.id.bellow_title;
      TextView bellowTitle = ViewBindings.findChildViewById(rootView, id);
      if (bellowTitle == null) {
        break missingId;
      }

      id = R.id.bellow_title_container;
      LinearLayout bellowTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bellowTitleContainer == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ProgressBar bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.delete_bt_container_ll;
      LinearLayout deleteBtContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtContainerLl == null) {
        break missingId;
      }

      id = R.id.download_overlay;
      View downloadOverlay = ViewBindings.findChildViewById(rootView, id);
      if (downloadOverlay == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLoader;
      ProgressBar imageLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      id = R.id.inside_subtitle;
      TextView insideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (insideSubtitle == null) {
        break missingId;
      }

      id = R.id.inside_title;
      TextView insideTitle = ViewBindings.findChildViewById(rootView, id);
      if (insideTitle == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // The root serves as this container, so no lookup is done and no id is checked, and a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout itemContainerLl = (LinearLayout) rootView;

      id = R.id.menu_container;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.menu_image_iv;
      ImageView menuImageIv = ViewBindings.findChildViewById(rootView, id);
      if (menuImageIv == null) {
        break missingId;
      }

      id = R.id.menu_name_tv;
      TextView menuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTv == null) {
        break missingId;
      }

      // The id is spelled metada_container, and the layout must use exactly that name.
      id = R.id.metada_container;
      LinearLayout metadaContainer = ViewBindings.findChildViewById(rootView, id);
      if (metadaContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container_rl;
      RelativeLayout progressContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerRl == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only when all 22 views were found, so every NonNull field receives a non-null
      // view.
      return new ListItemCarouselBinding((LinearLayout) rootView, badge, bellowSubtitle,
          bellowTitle, bellowTitleContainer, bookmark, deleteBtContainerLl, downloadOverlay,
          image, imageLoader, insideSubtitle, insideTitle, itemContainer, itemContainerLl,
          menuContainer, menuImageIv, menuNameTv, metadaContainer, progressBar,
          progressContainerRl, progressTv, rating, relativeLayout);
    }
    // Turns the numeric id into its resource name for the message, for example package:id/rating
    // when the rating view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout that is missing a view is reported at once instead of at its
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
