/*
 * Declares the typed handle for an episode list row. Fourteen final fields hold the row's views,
 * and one of them is a nested binding for the download-status sub-layout. Six bindable variables
 * carry the episode content, the image scale type and ratio, the share text, a sharing flag and
 * accessibility ids. The setters are abstract, so a concrete subclass decides how each change
 * reaches the views. All inflate and bind overloads resolve to the list_item_episode layout, and
 * the ones without a component argument use the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import it.gilvegliach.android.transparenttexttextview.TransparentTextTextView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;

/**
 * Every view field is final and marked non-null, so the subclass must supply each view, including
 * the nested binding, when it calls the constructor.
 */
public abstract class ListItemEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout downloadIconContainerRl;

  @NonNull
  public final TextView downloadIconTv;

  /**
   * Held as a binding rather than a view, so its own views and variables are reached through this
   * object.
   */
  @NonNull
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

  /**
   * Declared with a third-party text view type, so code that touches it needs that library's
   * class.
   */
  @NonNull
  public final TransparentTextTextView episodePlayContainerRl;

  @NonNull
  public final TextView episodeTitleTv;

  @NonNull
  public final LinearLayout listItemEpisodeLayout;

  /**
   * Declared with a third-party image view type rather than a plain ImageView.
   */
  @NonNull
  public final AspectRatioImageView posterImage;

  @NonNull
  public final RelativeLayout posterImageContainerRl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RelativeLayout shareContainerRl;

  @NonNull
  public final ImageView shareIconIv;

  @NonNull
  public final TextView shareIconTv;

  @Bindable
  protected Contents mContent;

  /**
   * The scale type and the share text are plain strings, and this class does not check their
   * values.
   */
  @Bindable
  protected String mScaleType;

  /**
   * The boxed types let the ratio and the sharing flag be null, which is distinct from 0 or false.
   */
  @Bindable
  protected Float mRatio;

  @Bindable
  protected String mShare;

  @Bindable
  protected Boolean mIsSharingActive;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * The parameter order must match the field assignments below; swapping two views of the same
   * type would still compile.
   */
  protected ListItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout downloadIconContainerRl, TextView downloadIconTv,
      LayoutListItemDownloadStatusBinding downloadStatusLayout,
      TransparentTextTextView episodePlayContainerRl, TextView episodeTitleTv,
      LinearLayout listItemEpisodeLayout, AspectRatioImageView posterImage,
      RelativeLayout posterImageContainerRl, ProgressBar progressBar,
      RelativeLayout progressContainerRl, TextView progressTv, RelativeLayout shareContainerRl,
      ImageView shareIconIv, TextView shareIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIconContainerRl = downloadIconContainerRl;
    this.downloadIconTv = downloadIconTv;
    this.downloadStatusLayout = downloadStatusLayout;
    this.episodePlayContainerRl = episodePlayContainerRl;
    this.episodeTitleTv = episodeTitleTv;
    this.listItemEpisodeLayout = listItemEpisodeLayout;
    this.posterImage = posterImage;
    this.posterImageContainerRl = posterImageContainerRl;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
    this.shareContainerRl = shareContainerRl;
    this.shareIconIv = shareIconIv;
    this.shareIconTv = shareIconTv;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  /**
   * Like the other five setters, this one is left to the subclass. The getter only returns the
   * protected field, so it reflects what the subclass stored, possibly null.
   */
  public abstract void setScaleType(@Nullable String scaleType);

  @Nullable
  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setRatio(@Nullable Float ratio);

  @Nullable
  public Float getRatio() {
    return mRatio;
  }

  public abstract void setShare(@Nullable String share);

  @Nullable
  public String getShare() {
    return mShare;
  }

  public abstract void setIsSharingActive(@Nullable Boolean isSharingActive);

  @Nullable
  public Boolean getIsSharingActive() {
    return mIsSharingActive;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeBinding>inflateInternal(inflater, R.layout.list_item_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeBinding>inflateInternal(inflater, R.layout.list_item_episode, null, false, component);
  }

  @NonNull
  public static ListItemEpisodeBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemEpisodeBinding)bind(component, view, R.layout.list_item_episode);
  }
}
