/*
 * Declares the binding for list_item_episode_details_i, a layout of image, play icon, title,
 * description, progress bar and four guidelines, plus an included download-status layout exposed
 * as its own binding. It holds no bindable variables, and callers reach the views through the
 * public final fields. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which creates the concrete subclass and supplies each view to the constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.template.R;

public abstract class ListItemEpisodeDetailsIBinding extends ViewDataBinding {
  /**
   * This is the child binding for the included download-status layout; the concrete subclass
   * passes invalidation, pending-binding checks, lifecycle owner and execution on to it.
   */
  @NonNull
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView episodeDescription;

  @NonNull
  public final AspectRatioImageView episodeImage;

  @NonNull
  public final ImageView episodePlayContainerRl;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startMetadataGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Each view is stored exactly as given. The subclass decides which mapped slot feeds which
   * parameter, so the argument order here must match its call.
   */
  protected ListItemEpisodeDetailsIBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutListItemDownloadStatusBinding downloadStatusLayout,
      Guideline endGuideline, TextView episodeDescription, AspectRatioImageView episodeImage,
      ImageView episodePlayContainerRl, TextView episodeTitle, ProgressBar progressBar,
      Guideline startGuideline, Guideline startMetadataGuideline, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadStatusLayout = downloadStatusLayout;
    this.endGuideline = endGuideline;
    this.episodeDescription = episodeDescription;
    this.episodeImage = episodeImage;
    this.episodePlayContainerRl = episodePlayContainerRl;
    this.episodeTitle = episodeTitle;
    this.progressBar = progressBar;
    this.startGuideline = startGuideline;
    this.startMetadataGuideline = startMetadataGuideline;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static ListItemEpisodeDetailsIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the overloads that take an explicit
    // component are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root, while false only uses root for layout
    // params, as with LayoutInflater.
    return ViewDataBinding.<ListItemEpisodeDetailsIBinding>inflateInternal(inflater, R.layout.list_item_episode_details_i, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEpisodeDetailsIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so no parent layout params are applied and the
    // caller attaches the root.
    return ViewDataBinding.<ListItemEpisodeDetailsIBinding>inflateInternal(inflater, R.layout.list_item_episode_details_i, null, false, component);
  }

  @NonNull
  public static ListItemEpisodeDetailsIBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsIBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding matches the view against this layout id, so the view must come from
    // list_item_episode_details_i.
    return (ListItemEpisodeDetailsIBinding)bind(component, view, R.layout.list_item_episode_details_i);
  }
}
