/*
 * Holds typed references to the views of the fragment_template_details_f layout, plus data-binding
 * variables for a details screen that shows asset information, cast and director lists, seasons,
 * episodes, buttons and a related-items carousel. The static inflate and bind methods build an
 * instance either from the layout resource or from a view already inflated from it. Both routes go
 * through ViewDataBinding, using the default binding component or one the caller passes. View
 * references are fixed in the constructor. Each variable lives in a protected @Bindable field
 * whose setter is abstract, so a concrete subclass decides how a new value reaches the views,
 * while the getters here only read the field back.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.adapters.SeasonsAdapter;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

/**
 * Abstract, so callers get an instance through the static inflate and bind methods rather than a
 * constructor; what they receive is a subclass that implements the setters.
 */
public abstract class FragmentTemplateDetailsFBinding extends ViewDataBinding {
  @NonNull
  public final MultiItemClickableTextView actors;

  /**
   * Included layouts are exposed as their own binding objects, here and in layoutRating, so their
   * inner views are reached through that second binding rather than as fields of this class.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Typed only as View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final MultiItemClickableTextView directors;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final RecyclerView fabsRecyclerView;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  /**
   * An AspectRatioImageView from a third-party library rather than the plain ImageView used for
   * the image in the G variant of this screen.
   */
  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final LayoutRatingBarBinding layoutRating;

  @NonNull
  public final LinearLayout movieInfoContainer;

  @NonNull
  public final TextView multipleInfoTv;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seasonInfoContainer;

  @NonNull
  public final TextView seasonNumberAndEpisodeNumberTv;

  @NonNull
  public final TextView seasonNumberTv;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final Button showAllEpisodesBt;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected AccountAssetInfoResponse mAccountAssetInfoResponse;

  @Bindable
  protected AssetResponse mAssetResponse;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected AssetScreen mScreen;

  @Bindable
  protected AssetLayout mLayout;

  @Bindable
  protected ConditionalButtonClickListener mConditionalButtonsClickListener;

  @Bindable
  protected DetailsPresenter mPresenter;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnTouchListener mTouchListener;

  @Bindable
  protected OnItemClickedListener mRelatedClickListener;

  @Bindable
  protected OnLoadMoreListener mRelatedLoadMoreListener;

  @Bindable
  protected EpisodesAdapter.OnEpisodeItemClickListener mEpisodesClickListener;

  @Bindable
  protected SeasonsAdapter.OnSeasonItemClickListener mSeasonsClickListener;

  /**
   * Series and season IDs are carried as strings, while the asset ID below is an int.
   */
  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mSeasonId;

  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  /**
   * Boxed Boolean, so the flag has three states and is null until set. Unboxing it in that state,
   * for example in if (getIsEntitled()), throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsEntitled;

  @Bindable
  protected Boolean mHasTrailer;

  @Bindable
  protected Boolean mHideTrailer;

  @Bindable
  protected String mScaleType;

  @Bindable
  protected String mShowAllEpisodes;

  /**
   * Primitive int, so before setAssetId runs, getAssetId returns 0 rather than null, and a caller
   * cannot tell that apart from a real ID of 0.
   */
  @Bindable
  protected int mAssetId;

  @Bindable
  protected int mRating;

  @Bindable
  protected String mDirector;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  /**
   * Rating, rater count and mShowUsers are separate fields that nothing in this class ties
   * together, so each has to be set on its own.
   */
  @Bindable
  protected int mUsersThatHaveRated;

  @Bindable
  protected Boolean mShowUsers;

  @Bindable
  protected String mActor;

  /**
   * Receives the binding component, the root view, the count of locally observed fields and every
   * child view already looked up, in the same order as the field declarations. It only stores them
   * and binds no data.
   */
  protected FragmentTemplateDetailsFBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiItemClickableTextView actors,
      BackgroundLayoutBinding backgroundLayout, LinearLayout buttonsContainerLl,
      View castMiniControllerLayout, ImageView channelIv, TextView descriptionTv,
      RelativeLayout detailsRl, MultiItemClickableTextView directors, RecyclerView episodesRv,
      RecyclerView fabsRecyclerView, RecyclerView fullButtonsRecyclerView,
      AspectRatioImageView image, LayoutRatingBarBinding layoutRating,
      LinearLayout movieInfoContainer, TextView multipleInfoTv,
      GridCarousel relatedGridCarouselWidget, NestedScrollView scrollView,
      LinearLayout seasonInfoContainer, TextView seasonNumberAndEpisodeNumberTv,
      TextView seasonNumberTv, RecyclerView seasonsRv, Button showAllEpisodesBt, TextView titleTv) {
    // Java requires this call first; the component, root and local field count are kept by
    // ViewDataBinding itself rather than in fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.actors = actors;
    this.backgroundLayout = backgroundLayout;
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.channelIv = channelIv;
    this.descriptionTv = descriptionTv;
    this.detailsRl = detailsRl;
    this.directors = directors;
    this.episodesRv = episodesRv;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.image = image;
    this.layoutRating = layoutRating;
    this.movieInfoContainer = movieInfoContainer;
    this.multipleInfoTv = multipleInfoTv;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.scrollView = scrollView;
    this.seasonInfoContainer = seasonInfoContainer;
    this.seasonNumberAndEpisodeNumberTv = seasonNumberAndEpisodeNumberTv;
    this.seasonNumberTv = seasonNumberTv;
    this.seasonsRv = seasonsRv;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.titleTv = titleTv;
  }

  /**
   * Setters are abstract throughout: this class only declares each variable, and the subclass
   * returned by inflate or bind supplies the body.
   */
  public abstract void setAccountAssetInfoResponse(AccountAssetInfoResponse accountAssetInfoResponse);

  /**
   * Returns the field reference as it is, without copying; every getter below follows the same
   * pattern.
   */
  public AccountAssetInfoResponse getAccountAssetInfoResponse() {
    return mAccountAssetInfoResponse;
  }

  public abstract void setAssetResponse(AssetResponse assetResponse);

  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  public abstract void setContent(Contents content);

  public Contents getContent() {
    return mContent;
  }

  public abstract void setScreen(AssetScreen screen);

  public AssetScreen getScreen() {
    return mScreen;
  }

  public abstract void setLayout(AssetLayout layout);

  public AssetLayout getLayout() {
    return mLayout;
  }

  public abstract void setConditionalButtonsClickListener(
      ConditionalButtonClickListener conditionalButtonsClickListener);

  public ConditionalButtonClickListener getConditionalButtonsClickListener() {
    return mConditionalButtonsClickListener;
  }

  public abstract void setPresenter(DetailsPresenter presenter);

  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTouchListener(View.OnTouchListener touchListener);

  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setRelatedClickListener(OnItemClickedListener relatedClickListener);

  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  public abstract void setRelatedLoadMoreListener(OnLoadMoreListener relatedLoadMoreListener);

  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  public abstract void setEpisodesClickListener(
      EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener);

  public EpisodesAdapter.OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
  }

  public abstract void setSeasonsClickListener(
      SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener);

  public SeasonsAdapter.OnSeasonItemClickListener getSeasonsClickListener() {
    return mSeasonsClickListener;
  }

  public abstract void setSeriesId(String seriesId);

  public String getSeriesId() {
    return mSeriesId;
  }

  public abstract void setSeasonId(String seasonId);

  public String getSeasonId() {
    return mSeasonId;
  }

  public abstract void setDetailsFragment(DetailsBaseFragment detailsFragment);

  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  public abstract void setIsEntitled(Boolean isEntitled);

  public Boolean getIsEntitled() {
    return mIsEntitled;
  }

  /**
   * mHasTrailer and mHideTrailer are independent fields, so both can be true, or null, at the same
   * time, and this class does not reconcile them.
   */
  public abstract void setHasTrailer(Boolean hasTrailer);

  public Boolean getHasTrailer() {
    return mHasTrailer;
  }

  public abstract void setHideTrailer(Boolean hideTrailer);

  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  public abstract void setScaleType(String scaleType);

  public String getScaleType() {
    return mScaleType;
  }

  /**
   * Held as a String, unlike the Boolean mShowUsers flag.
   */
  public abstract void setShowAllEpisodes(String showAllEpisodes);

  public String getShowAllEpisodes() {
    return mShowAllEpisodes;
  }

  public abstract void setAssetId(int assetId);

  public int getAssetId() {
    return mAssetId;
  }

  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  public abstract void setDirector(String director);

  public String getDirector() {
    return mDirector;
  }

  public abstract void setAccessibilityIDs(DetailsAccessibilityIDs accessibilityIDs);

  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setVideoFeaturesView(VideoFeaturesView videoFeaturesView);

  public VideoFeaturesView getVideoFeaturesView() {
    return mVideoFeaturesView;
  }

  public abstract void setUsersThatHaveRated(int usersThatHaveRated);

  public int getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  public abstract void setShowUsers(Boolean showUsers);

  public Boolean getShowUsers() {
    return mShowUsers;
  }

  public abstract void setActor(String actor);

  public String getActor() {
    return mActor;
  }

  /**
   * Inflates with an optional parent and the default binding component, which the app may have set
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload so that every inflation with a parent goes through one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass an explicit binding component. When attachToRoot is true and root is
   * non-null, LayoutInflater adds the inflated view to root.
   */
  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_template_details_f and returns its binding; the explicit type
    // argument fixes the result type, so no cast is needed.
    return ViewDataBinding.<FragmentTemplateDetailsFBinding>inflateInternal(inflater, R.layout.fragment_template_details_f, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new view is attached nowhere and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater has no parent to build layout params
    // from. The root element's layout_width and layout_height are therefore not applied until the
    // view is added to a parent.
    return ViewDataBinding.<FragmentTemplateDetailsFBinding>inflateInternal(inflater, R.layout.fragment_template_details_f, null, false, component);
  }

  /**
   * Attaches to a view hierarchy already inflated from this layout, for example by a fragment's
   * own inflation, using the default component.
   */
  public static FragmentTemplateDetailsFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateDetailsFBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast here. The layout ID passed
    // in is what ties the view to this binding class.
    return (FragmentTemplateDetailsFBinding)bind(component, view, R.layout.fragment_template_details_f);
  }
}
