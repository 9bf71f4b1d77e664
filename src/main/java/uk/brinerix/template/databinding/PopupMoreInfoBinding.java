/*
 * Gives typed access to the views of the more-info popup and holds the values that fill them: an
 * asset, a close icon string, section titles and texts for directors, actors, singers, music
 * composers, song writers and writers, genre and summary text, and a loading flag. Each view is a
 * public final field assigned once in the constructor. Each value is a protected bindable field
 * with a public getter, and its setter is abstract so a subclass decides what a change does. Every
 * static inflate and bind overload passes R.layout.popup_more_info to the data binding library,
 * and the shorter forms supply DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

public abstract class PopupMoreInfoBinding extends ViewDataBinding {
  /**
   * Six credit sections (actors, directors, music composers, singers, song writers, writers) each
   * have a title TextView and a listing TextView. Genres has only a listing view, and the summary
   * has two views, summaryTv and summaryTextTv.
   */
  @NonNull
  public final TextView actorsListingTv;

  @NonNull
  public final TextView actorsTitle;

  @NonNull
  public final LinearLayout closeButtonContainer;

  @NonNull
  public final TextView closePopupBt;

  @NonNull
  public final TextView directorsListingTv;

  @NonNull
  public final TextView directorsTitle;

  @NonNull
  public final TextView genresListingTv;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView musicComposersListingTv;

  @NonNull
  public final TextView musicComposersTitle;

  /**
   * A SimpleRatingBar from the third-party library imported above, not a framework widget, so its
   * methods come from that library.
   */
  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView singersListingTv;

  @NonNull
  public final TextView singersTitle;

  @NonNull
  public final TextView songWritersListingTv;

  @NonNull
  public final TextView songWritersTitle;

  @NonNull
  public final TextView summaryTextTv;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView writersListingTv;

  @NonNull
  public final TextView writersTitle;

  /**
   * The asset and the String fields are separate variables, so each text can be set without
   * replacing the asset, and replacing the asset does not change any of them.
   */
  @Bindable
  protected Contents mAsset;

  @Bindable
  protected String mCloseIcon;

  @Bindable
  protected String mGenresText;

  /**
   * Titles and listing texts are separate variables: setting a section's title leaves its listing
   * text as it was, so each of the two must be set on its own.
   */
  @Bindable
  protected String mDirectorTitle;

  @Bindable
  protected String mActorTitle;

  @Bindable
  protected String mSingersTitle;

  @Bindable
  protected String mMusicComposersTitle;

  @Bindable
  protected String mSongWritersTitle;

  @Bindable
  protected String mWritersTitle;

  @Bindable
  protected String mDirectorsText;

  @Bindable
  protected String mActorsText;

  @Bindable
  protected String mSingersText;

  @Bindable
  protected String mMusicComposersText;

  @Bindable
  protected String mSongWritersText;

  @Bindable
  protected String mWritersText;

  @Bindable
  protected String mSummaryText;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false; any code that unboxes it
   * must handle null first.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Takes twenty views in alphabetical order of their names. Sixteen of them are TextViews, so a
   * subclass that passes them out of order still compiles but fills the wrong view.
   */
  protected PopupMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actorsListingTv, TextView actorsTitle, LinearLayout closeButtonContainer,
      TextView closePopupBt, TextView directorsListingTv, TextView directorsTitle,
      TextView genresListingTv, RelativeLayout loadingContainer, TextView musicComposersListingTv,
      TextView musicComposersTitle, SimpleRatingBar rating, ScrollView scrollView2,
      TextView singersListingTv, TextView singersTitle, TextView songWritersListingTv,
      TextView songWritersTitle, TextView summaryTextTv, TextView summaryTv,
      TextView writersListingTv, TextView writersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actorsListingTv = actorsListingTv;
    this.actorsTitle = actorsTitle;
    this.closeButtonContainer = closeButtonContainer;
    this.closePopupBt = closePopupBt;
    this.directorsListingTv = directorsListingTv;
    this.directorsTitle = directorsTitle;
    this.genresListingTv = genresListingTv;
    this.loadingContainer = loadingContainer;
    this.musicComposersListingTv = musicComposersListingTv;
    this.musicComposersTitle = musicComposersTitle;
    this.rating = rating;
    this.scrollView2 = scrollView2;
    this.singersListingTv = singersListingTv;
    this.singersTitle = singersTitle;
    this.songWritersListingTv = songWritersListingTv;
    this.songWritersTitle = songWritersTitle;
    this.summaryTextTv = summaryTextTv;
    this.summaryTv = summaryTv;
    this.writersListingTv = writersListingTv;
    this.writersTitle = writersTitle;
  }

  /**
   * Each setter is abstract, so what a call changes beyond the field, such as dirty flags or a
   * rebind, is decided by the subclass.
   */
  public abstract void setAsset(@Nullable Contents asset);

  @Nullable
  public Contents getAsset() {
    return mAsset;
  }

  public abstract void setCloseIcon(@Nullable String closeIcon);

  @Nullable
  public String getCloseIcon() {
    return mCloseIcon;
  }

  public abstract void setGenresText(@Nullable String genresText);

  @Nullable
  public String getGenresText() {
    return mGenresText;
  }

  public abstract void setDirectorTitle(@Nullable String directorTitle);

  @Nullable
  public String getDirectorTitle() {
    return mDirectorTitle;
  }

  public abstract void setActorTitle(@Nullable String actorTitle);

  @Nullable
  public String getActorTitle() {
    return mActorTitle;
  }

  public abstract void setSingersTitle(@Nullable String singersTitle);

  @Nullable
  public String getSingersTitle() {
    return mSingersTitle;
  }

  public abstract void setMusicComposersTitle(@Nullable String musicComposersTitle);

  @Nullable
  public String getMusicComposersTitle() {
    return mMusicComposersTitle;
  }

  public abstract void setSongWritersTitle(@Nullable String songWritersTitle);

  @Nullable
  public String getSongWritersTitle() {
    return mSongWritersTitle;
  }

  public abstract void setWritersTitle(@Nullable String writersTitle);

  @Nullable
  public String getWritersTitle() {
    return mWritersTitle;
  }

  public abstract void setDirectorsText(@Nullable String directorsText);

  @Nullable
  public String getDirectorsText() {
    return mDirectorsText;
  }

  public abstract void setActorsText(@Nullable String actorsText);

  @Nullable
  public String getActorsText() {
    return mActorsText;
  }

  public abstract void setSingersText(@Nullable String singersText);

  @Nullable
  public String getSingersText() {
    return mSingersText;
  }

  public abstract void setMusicComposersText(@Nullable String musicComposersText);

  @Nullable
  public String getMusicComposersText() {
    return mMusicComposersText;
  }

  public abstract void setSongWritersText(@Nullable String songWritersText);

  @Nullable
  public String getSongWritersText() {
    return mSongWritersText;
  }

  public abstract void setWritersText(@Nullable String writersText);

  @Nullable
  public String getWritersText() {
    return mWritersText;
  }

  public abstract void setSummaryText(@Nullable String summaryText);

  @Nullable
  public String getSummaryText() {
    return mSummaryText;
  }

  /**
   * Accepts a nullable Boolean to match the boxed mIsLoading field.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and if attachToRoot is true the inflated popup is also added to
    // it as a child.
    return ViewDataBinding.<PopupMoreInfoBinding>inflateInternal(inflater, R.layout.popup_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<PopupMoreInfoBinding>inflateInternal(inflater, R.layout.popup_more_info, null, false, component);
  }

  public static PopupMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives the popup_more_info layout id to build the matching binding; the cast assumes
    // view is the root of that layout.
    return (PopupMoreInfoBinding)bind(component, view, R.layout.popup_more_info);
  }
}
