/*
 * Declares the binding contract for the fragment_template_details_h layout. It holds one final
 * field for each view or included layout, all handed to the constructor, plus a set of @Bindable
 * variables that the layout's expressions read. Each variable has a plain getter here and an
 * abstract setter, so the concrete subclass decides how storing a value leads to a rebind. Callers
 * get an instance through the static inflate or bind methods, which all end in ViewDataBinding
 * with this layout's id. They then push data, listeners and flags in through the setters.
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
import androidx.constraintlayout.widget.Guideline;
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

/**
 * Abstract, so only a subclass can create it; it holds references and variable storage but no
 * binding logic, and every view field is fixed in the constructor for the life of the binding.
 */
public abstract class FragmentTemplateDetailsHBinding extends ViewDataBinding {
  /**
   * Typed as a binding, not a view: this is an included layout, and its own views are reached
   * through this object rather than directly.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Typed only as View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView episodeDescriptionTv;

  @NonNull
  public final TextView episodeDurationTv;

  @NonNull
  public final TextView episodeTitleTv;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final TextView episodesTitle;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final TextView genresListTv;

  @NonNull
  public final AspectRatioImageView image;

  /**
   * Guidelines draw nothing; they are ConstraintLayout anchors, and moving one repositions the
   * views constrained to it.
   */
  @NonNull
  public final Guideline imageDescriptionColumnDivider;

  @NonNull
  public final Guideline imageGuideline1;

  @NonNull
  public final Guideline imageGuideline2;

  @NonNull
  public final Guideline imageGuideline3;

  @NonNull
  public final Guideline imageGuideline4;

  /**
   * Another included layout binding, like backgroundLayout; the rating widgets live inside it.
   */
  @NonNull
  public final LayoutRatingBarBinding layoutRating;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seasonInfoContainer;

  @NonNull
  public final LinearLayout seasonsContainerLl;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final Button showAllEpisodesBt;

  @NonNull
  public final AspectRatioImageView smallImage;

  @NonNull
  public final RelativeLayout smallImageContainer;

  @NonNull
  public final TextView titleTv;

  /**
   * Backing field for a layout variable; the getter below returns it as is, so it reflects
   * whatever the subclass setter last stored and stays null until a setter runs.
   */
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

  /**
   * Typed by the adapter's nested interface, so an episode tap handler must implement
   * EpisodesAdapter.OnEpisodeItemClickListener; the seasons listener below follows the same
   * pattern with SeasonsAdapter.
   */
  @Bindable
  protected EpisodesAdapter.OnEpisodeItemClickListener mEpisodesClickListener;

  @Bindable
  protected SeasonsAdapter.OnSeasonItemClickListener mSeasonsClickListener;

  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mSeasonId;

  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  /**
   * Boxed Boolean, so null (never set) is distinct from false; code that unboxes getIsEntitled()
   * into a boolean before setIsEntitled runs throws NullPointerException, and the same holds for
   * the other Boolean variables.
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
   * Primitive int, so an unset value reads as 0 rather than null, and an id of 0 cannot be told
   * apart from no id; mRating and mUsersThatHaveRated behave the same way.
   */
  @Bindable
  protected int mAssetId;

  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  @Bindable
  protected int mUsersThatHaveRated;

  @Bindable
  protected Boolean mShowUsers;

  /**
   * Views arrive positionally in the same order as the fields, so adding a parameter shifts every
   * later argument a subclass passes. _localFieldCount tells the base class how many observable
   * local fields the subclass tracks.
   */
  protected FragmentTemplateDetailsHBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackgroundLayoutBinding backgroundLayout, LinearLayout buttonsContainerLl,
      View castMiniControllerLayout, ImageView channelIv, RelativeLayout detailsRl,
      TextView durationTv, TextView episodeDescriptionTv, TextView episodeDurationTv,
      TextView episodeTitleTv, RecyclerView episodesRv, TextView episodesTitle,
      RecyclerView fullButtonsRecyclerView, TextView genresListTv, AspectRatioImageView image,
      Guideline imageDescriptionColumnDivider, Guideline imageGuideline1, Guideline imageGuideline2,
      Guideline imageGuideline3, Guideline imageGuideline4, LayoutRatingBarBinding layoutRating,
      GridCarousel relatedGridCarouselWidget, NestedScrollView scrollView,
      LinearLayout seasonInfoContainer, LinearLayout seasonsContainerLl, RecyclerView seasonsRv,
      Button showAllEpisodesBt, AspectRatioImageView smallImage,
      RelativeLayout smallImageContainer, TextView titleTv) {
    // Java requires super to run first; the final view fields are then assigned exactly once and
    // cannot change afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.channelIv = channelIv;
    this.detailsRl = detailsRl;
    this.durationTv = durationTv;
    this.episodeDescriptionTv = episodeDescriptionTv;
    this.episodeDurationTv = episodeDurationTv;
    this.episodeTitleTv = episodeTitleTv;
    this.episodesRv = episodesRv;
    this.episodesTitle = episodesTitle;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.genresListTv = genresListTv;
    this.image = image;
    this.imageDescriptionColumnDivider = imageDescriptionColumnDivider;
    this.imageGuideline1 = imageGuideline1;
    this.imageGuideline2 = imageGuideline2;
    this.imageGuideline3 = imageGuideline3;
    this.imageGuideline4 = imageGuideline4;
    this.layoutRating = layoutRating;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.scrollView = scrollView;
    this.seasonInfoContainer = seasonInfoContainer;
    this.seasonsContainerLl = seasonsContainerLl;
    this.seasonsRv = seasonsRv;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.smallImage = smallImage;
    this.smallImageContainer = smallImageContainer;
    this.titleTv = titleTv;
  }

  /**
   * Abstract: storing the value and triggering any rebind are left to the subclass; null is
   * accepted, as the annotation states.
   */
  public abstract void setAccountAssetInfoResponse(
      @Nullable AccountAssetInfoResponse accountAssetInfoResponse);

  /**
   * Returns the field reference directly and starts no rebind, so the value may already be set
   * while the views have not yet been updated with it.
   */
  @Nullable
  public AccountAssetInfoResponse getAccountAssetInfoResponse() {
    return mAccountAssetInfoResponse;
  }

  public abstract void setAssetResponse(@Nullable AssetResponse assetResponse);

  @Nullable
  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setScreen(@Nullable AssetScreen screen);

  @Nullable
  public AssetScreen getScreen() {
    return mScreen;
  }

  public abstract void setLayout(@Nullable AssetLayout layout);

  @Nullable
  public AssetLayout getLayout() {
    return mLayout;
  }

  public abstract void setConditionalButtonsClickListener(
      @Nullable ConditionalButtonClickListener conditionalButtonsClickListener);

  @Nullable
  public ConditionalButtonClickListener getConditionalButtonsClickListener() {
    return mConditionalButtonsClickListener;
  }

  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  @Nullable
  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTouchListener(@Nullable View.OnTouchListener touchListener);

  @Nullable
  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setRelatedClickListener(@Nullable OnItemClickedListener relatedClickListener);

  @Nullable
  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  public abstract void setRelatedLoadMoreListener(
      @Nullable OnLoadMoreListener relatedLoadMoreListener);

  @Nullable
  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  public abstract void setEpisodesClickListener(
      @Nullable EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener);

  @Nullable
  public EpisodesAdapter.OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
  }

  public abstract void setSeasonsClickListener(
      @Nullable SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener);

  @Nullable
  public SeasonsAdapter.OnSeasonItemClickListener getSeasonsClickListener() {
    return mSeasonsClickListener;
  }

  public abstract void setSeriesId(@Nullable String seriesId);

  @Nullable
  public String getSeriesId() {
    return mSeriesId;
  }

  public abstract void setSeasonId(@Nullable String seasonId);

  @Nullable
  public String getSeasonId() {
    return mSeasonId;
  }

  public abstract void setDetailsFragment(@Nullable DetailsBaseFragment detailsFragment);

  @Nullable
  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  public abstract void setIsEntitled(@Nullable Boolean isEntitled);

  @Nullable
  public Boolean getIsEntitled() {
    return mIsEntitled;
  }

  public abstract void setHasTrailer(@Nullable Boolean hasTrailer);

  @Nullable
  public Boolean getHasTrailer() {
    return mHasTrailer;
  }

  public abstract void setHideTrailer(@Nullable Boolean hideTrailer);

  @Nullable
  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  public abstract void setScaleType(@Nullable String scaleType);

  @Nullable
  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setShowAllEpisodes(@Nullable String showAllEpisodes);

  @Nullable
  public String getShowAllEpisodes() {
    return mShowAllEpisodes;
  }

  /**
   * Takes a primitive, so null cannot be passed; an absent asset has to be expressed as some int
   * value, 0 by default.
   */
  public abstract void setAssetId(int assetId);

  public int getAssetId() {
    return mAssetId;
  }

  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setVideoFeaturesView(@Nullable VideoFeaturesView videoFeaturesView);

  @Nullable
  public VideoFeaturesView getVideoFeaturesView() {
    return mVideoFeaturesView;
  }

  public abstract void setUsersThatHaveRated(int usersThatHaveRated);

  public int getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  public abstract void setShowUsers(@Nullable Boolean showUsers);

  @Nullable
  public Boolean getShowUsers() {
    return mShowUsers;
  }

  /**
   * Fills in DataBindingUtil's default component. With attachToRoot false, the caller must add the
   * view to root itself, while root still supplies the layout parameters.
   */
  @NonNull
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component; passing the layout id makes inflateInternal
   * build the binding for exactly this layout, returned as the concrete subclass under this
   * abstract type.
   */
  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateDetailsHBinding>inflateInternal(inflater, R.layout.fragment_template_details_h, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the two-argument overload passes a null root and attachToRoot false,
   * so the view has no parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflateInternal path as the four-argument form; only the root and attach arguments are
    // fixed.
    return ViewDataBinding.<FragmentTemplateDetailsHBinding>inflateInternal(inflater, R.layout.fragment_template_details_h, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; that view must come from fragment_template_details_h,
   * because the lookup below uses that layout id.
   */
  @NonNull
  public static FragmentTemplateDetailsHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateDetailsHBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the protected ViewDataBinding.bind with this layout's id; the cast holds
    // because that call builds the binding for this layout.
    return (FragmentTemplateDetailsHBinding)bind(component, view, R.layout.fragment_template_details_h);
  }
}
