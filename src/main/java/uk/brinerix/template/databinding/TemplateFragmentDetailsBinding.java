/*
 * Gives typed access to the views of the template_fragment_details layout and holds the values
 * that fill them: asset data, several click, touch and load-more listeners, ids, flags and
 * strings. Views arrive once through the constructor and stay in final fields. Variables are read
 * through plain getters and changed only through abstract setters, so the concrete subclass
 * decides how a change reaches the views. Callers get an instance either from the static inflate
 * methods, which build a new view tree from the layout, or from bind, which attaches to a tree
 * that already exists. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Abstract because every variable setter is left to the concrete subclass, which knows which views
 * each variable drives. Callers should obtain instances only through inflate or bind.
 */
public abstract class TemplateFragmentDetailsBinding extends ViewDataBinding {
  /**
   * Holds a child binding object rather than a view, so its own views are reached through this
   * field.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Typed only as View, so anything beyond View methods needs a cast to the real class used in the
   * layout.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final RelativeLayout detailsRl;

  /**
   * This is one of four RecyclerView fields, together with fabsRecyclerView,
   * fullButtonsRecyclerView and seasonsRv. Each is matched to its view only by its position in the
   * constructor.
   */
  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final LinearLayout fabsContainerLl;

  @NonNull
  public final RecyclerView fabsRecyclerView;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final AspectRatioImageView landscapeImage;

  /**
   * Another child binding, like backgroundLayout, with its own set of views.
   */
  @NonNull
  public final AssetDetailsMultipleInfoBinding multipleInfoContainer;

  @NonNull
  public final AspectRatioImageView posterImage;

  @NonNull
  public final RelativeLayout posterImageContainerRl;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final Button showAllEpisodesBt;

  @NonNull
  public final LinearLayout trailerContainerLandscapeLl;

  @NonNull
  public final LinearLayout trailerContainerLl;

  @NonNull
  public final TextView trailerLabelTv;

  @NonNull
  public final TextView trailerLandscapeLabelTv;

  /**
   * The bindable variables start as null, or 0 for the int field, until a setter runs. Getters
   * return the stored reference as it is.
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
   * The flags are Boolean objects and may be null. Unboxing one straight into a boolean condition
   * throws a NullPointerException, so test for null first.
   */
  @Bindable
  protected Boolean mIsEntitled;

  @Bindable
  protected Boolean mHideTrailer;

  @Bindable
  protected Boolean mHasTrailer;

  @Bindable
  protected String mScaleType;

  @Bindable
  protected String mShowAllEpisodes;

  @Bindable
  protected String mDirector;

  @Bindable
  protected String mActor;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  @Bindable
  protected int mUsersThatHaveRated;

  @Bindable
  protected Boolean mShowUsers;

  /**
   * The views are stored in the order they are given. Many parameters share a type: four
   * RecyclerViews, four LinearLayouts and two TextViews. A subclass that passes two of them in
   * swapped order still compiles, but the wrong view ends up in each field. _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected TemplateFragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, LinearLayout buttonsContainerLl,
      View castMiniControllerLayout, RelativeLayout detailsRl, RecyclerView episodesRv,
      LinearLayout fabsContainerLl, RecyclerView fabsRecyclerView,
      RecyclerView fullButtonsRecyclerView, AspectRatioImageView landscapeImage,
      AssetDetailsMultipleInfoBinding multipleInfoContainer, AspectRatioImageView posterImage,
      RelativeLayout posterImageContainerRl, GridCarousel relatedGridCarouselWidget,
      RecyclerView seasonsRv, Button showAllEpisodesBt, LinearLayout trailerContainerLandscapeLl,
      LinearLayout trailerContainerLl, TextView trailerLabelTv, TextView trailerLandscapeLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.detailsRl = detailsRl;
    this.episodesRv = episodesRv;
    this.fabsContainerLl = fabsContainerLl;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.landscapeImage = landscapeImage;
    this.multipleInfoContainer = multipleInfoContainer;
    this.posterImage = posterImage;
    this.posterImageContainerRl = posterImageContainerRl;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.seasonsRv = seasonsRv;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.trailerContainerLandscapeLl = trailerContainerLandscapeLl;
    this.trailerContainerLl = trailerContainerLl;
    this.trailerLabelTv = trailerLabelTv;
    this.trailerLandscapeLabelTv = trailerLandscapeLabelTv;
  }

  public AccountAssetInfoResponse getAccountAssetInfoResponse() {
    return mAccountAssetInfoResponse;
  }

  /**
   * Every setter is abstract and accepts null. A value written straight into the protected field
   * skips the subclass's setter, and the views are not told about the change.
   */
  public abstract void setAccountAssetInfoResponse(
      @Nullable AccountAssetInfoResponse accountAssetInfoResponse);

  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  public abstract void setAssetResponse(@Nullable AssetResponse assetResponse);

  public Contents getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable Contents content);

  public AssetScreen getScreen() {
    return mScreen;
  }

  public abstract void setScreen(@Nullable AssetScreen screen);

  public AssetLayout getLayout() {
    return mLayout;
  }

  public abstract void setLayout(@Nullable AssetLayout layout);

  public ConditionalButtonClickListener getConditionalButtonsClickListener() {
    return mConditionalButtonsClickListener;
  }

  public abstract void setConditionalButtonsClickListener(
      @Nullable ConditionalButtonClickListener conditionalButtonsClickListener);

  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setTouchListener(@Nullable View.OnTouchListener touchListener);

  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  public abstract void setRelatedClickListener(@Nullable OnItemClickedListener relatedClickListener);

  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  public abstract void setRelatedLoadMoreListener(
      @Nullable OnLoadMoreListener relatedLoadMoreListener);

  public EpisodesAdapter.OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
  }

  public abstract void setEpisodesClickListener(
      @Nullable EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener);

  public SeasonsAdapter.OnSeasonItemClickListener getSeasonsClickListener() {
    return mSeasonsClickListener;
  }

  public abstract void setSeasonsClickListener(
      @Nullable SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener);

  public String getSeriesId() {
    return mSeriesId;
  }

  public abstract void setSeriesId(@Nullable String seriesId);

  public String getSeasonId() {
    return mSeasonId;
  }

  public abstract void setSeasonId(@Nullable String seasonId);

  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  public abstract void setDetailsFragment(@Nullable DetailsBaseFragment detailsFragment);

  public Boolean getIsEntitled() {
    return mIsEntitled;
  }

  public abstract void setIsEntitled(@Nullable Boolean isEntitled);

  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  public abstract void setHideTrailer(@Nullable Boolean hideTrailer);

  public Boolean getHasTrailer() {
    return mHasTrailer;
  }

  public abstract void setHasTrailer(@Nullable Boolean hasTrailer);

  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setScaleType(@Nullable String scaleType);

  public String getShowAllEpisodes() {
    return mShowAllEpisodes;
  }

  public abstract void setShowAllEpisodes(@Nullable String showAllEpisodes);

  public String getDirector() {
    return mDirector;
  }

  public abstract void setDirector(@Nullable String director);

  public String getActor() {
    return mActor;
  }

  public abstract void setActor(@Nullable String actor);

  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  public VideoFeaturesView getVideoFeaturesView() {
    return mVideoFeaturesView;
  }

  public abstract void setVideoFeaturesView(@Nullable VideoFeaturesView videoFeaturesView);

  public int getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  public abstract void setUsersThatHaveRated(int usersThatHaveRated);

  public Boolean getShowUsers() {
    return mShowUsers;
  }

  public abstract void setShowUsers(@Nullable Boolean showUsers);

  /**
   * Inflates the layout into root. attachToRoot decides whether the new tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static TemplateFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the parentless variant. Both always use
   * R.layout.template_fragment_details.
   */
  @NonNull
  @Deprecated
  public static TemplateFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateFragmentDetailsBinding>inflateInternal(inflater, R.layout.template_fragment_details, root, attachToRoot, component);
  }

  /**
   * The result has no parent. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static TemplateFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateFragmentDetailsBinding>inflateInternal(inflater, R.layout.template_fragment_details, null, false, component);
  }

  /**
   * Use this for a view tree that was inflated from this layout without a binding.
   */
  public static TemplateFragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateFragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view must come from
    // template_fragment_details or the cast can fail.
    return (TemplateFragmentDetailsBinding)bind(component, view, R.layout.template_fragment_details);
  }
}
