/*
 * Holds typed references to the views of the fragment_template_details_g layout, plus the
 * data-binding variables for a details screen variant that picks seasons from a spinner, lists
 * episodes and buttons in recycler views, and shows related items in a grid carousel. Instances
 * come from the static inflate methods, which inflate the layout resource, or from bind, which
 * attaches to a view already inflated from it. All of these go through ViewDataBinding with the
 * default or an explicit binding component. The constructor stores the view references once. Each
 * variable sits in a protected @Bindable field with an abstract setter that a concrete subclass
 * implements, and the getters here read the field back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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
import uk.brinerix.template.mvp.details.widgets.CustomSpinner;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Abstract; obtain an instance through inflate or bind, which return the subclass that implements
 * every variable setter.
 */
public abstract class FragmentTemplateDetailsGBinding extends ViewDataBinding {
  /**
   * All view fields are final, non-null and fixed at construction. backgroundLayout and
   * layoutRating are bindings of included layouts, so their children are reached one level down.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final LinearLayout episodesContainerLl;

  @NonNull
  public final LinearLayout episodesContainerRl;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  /**
   * A plain ImageView here, where the F variant uses an aspect-ratio image view.
   */
  @NonNull
  public final ImageView image;

  /**
   * Exposed only as View, like castMiniControllerLayout, so specific widget methods need a cast.
   */
  @NonNull
  public final View infoContainerRl;

  @NonNull
  public final LayoutRatingBarBinding layoutRating;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final ConstraintLayout scrollChild;

  /**
   * Season selection goes through this CustomSpinner inside spinnerContainer, in place of the
   * seasons RecyclerView the F variant exposes; the season click listener variable is still
   * declared below.
   */
  @NonNull
  public final CustomSpinner seasonSpinner;

  @NonNull
  public final Button showAllEpisodesBt;

  @NonNull
  public final RelativeLayout spinnerContainer;

  @NonNull
  public final LinearLayout titleContainerLl;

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
   * IDs are held as strings here, while the asset ID further down is a primitive int.
   */
  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mSeasonId;

  /**
   * mDetailsBaseFragment and mDetailsFragment, at the end of the list, are two separate fields of
   * the same type, each with its own setter and getter. Each getter reads only its own field, so a
   * caller must read back through the same name it set.
   */
  @Bindable
  protected DetailsBaseFragment mDetailsBaseFragment;

  /**
   * Boxed Boolean, so it is null until set, and unboxing it then, as in if (getIsEntitled()),
   * throws NullPointerException.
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
   * Primitive int, so getAssetId and getRating return 0 before their setters run, which is
   * indistinguishable from a real 0.
   */
  @Bindable
  protected int mAssetId;

  @Bindable
  protected int mRating;

  /**
   * Unlike the F variant, there are no director or actor variables, and this layout exposes no
   * cast text views.
   */
  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  @Bindable
  protected int mUsersThatHaveRated;

  @Bindable
  protected Boolean mShowUsers;

  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  /**
   * Takes the binding component, root view, local field count and each child view already looked
   * up, in field declaration order. It only stores them and does no binding of data.
   */
  protected FragmentTemplateDetailsGBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackgroundLayoutBinding backgroundLayout,
      LinearLayout buttonsContainerLl, View castMiniControllerLayout, ImageView channelIv,
      TextView descriptionTv, RelativeLayout detailsRl, LinearLayout episodesContainerLl,
      LinearLayout episodesContainerRl, RecyclerView episodesRv,
      RecyclerView fullButtonsRecyclerView, ImageView image, View infoContainerRl,
      LayoutRatingBarBinding layoutRating, GridCarousel relatedGridCarouselWidget,
      ConstraintLayout scrollChild, CustomSpinner seasonSpinner, Button showAllEpisodesBt,
      RelativeLayout spinnerContainer, LinearLayout titleContainerLl, TextView titleTv) {
    // Must run first; ViewDataBinding keeps the component, root and local field count itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.channelIv = channelIv;
    this.descriptionTv = descriptionTv;
    this.detailsRl = detailsRl;
    this.episodesContainerLl = episodesContainerLl;
    this.episodesContainerRl = episodesContainerRl;
    this.episodesRv = episodesRv;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.image = image;
    this.infoContainerRl = infoContainerRl;
    this.layoutRating = layoutRating;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.scrollChild = scrollChild;
    this.seasonSpinner = seasonSpinner;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.spinnerContainer = spinnerContainer;
    this.titleContainerLl = titleContainerLl;
    this.titleTv = titleTv;
  }

  /**
   * Every setter is abstract, so this class only declares the variable and the subclass handed out
   * by inflate or bind provides the body.
   */
  public abstract void setAccountAssetInfoResponse(AccountAssetInfoResponse accountAssetInfoResponse);

  /**
   * Returns the stored reference directly, with no copy; all getters below work the same way.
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

  public abstract void setDetailsBaseFragment(DetailsBaseFragment detailsBaseFragment);

  /**
   * Reads mDetailsBaseFragment only, never mDetailsFragment.
   */
  public DetailsBaseFragment getDetailsBaseFragment() {
    return mDetailsBaseFragment;
  }

  public abstract void setIsEntitled(Boolean isEntitled);

  public Boolean getIsEntitled() {
    return mIsEntitled;
  }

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

  public abstract void setDetailsFragment(DetailsBaseFragment detailsFragment);

  /**
   * Reads mDetailsFragment only; the other fragment slot is read through getDetailsBaseFragment.
   */
  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  /**
   * Inflates with an optional parent, using whatever default component DataBindingUtil currently
   * holds.
   */
  @NonNull
  public static FragmentTemplateDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, so all inflation with a parent shares one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component. If attachToRoot is true and root is non-null,
   * LayoutInflater adds the new view to root.
   */
  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_template_details_g; the type argument gives the result its type
    // without a cast.
    return ViewDataBinding.<FragmentTemplateDetailsGBinding>inflateInternal(inflater, R.layout.fragment_template_details_g, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateDetailsGBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves LayoutInflater no parent to make layout params
    // from, so the root element's size attributes take effect only once the view is added to a
    // parent.
    return ViewDataBinding.<FragmentTemplateDetailsGBinding>inflateInternal(inflater, R.layout.fragment_template_details_g, null, false, component);
  }

  /**
   * Binds to a hierarchy that was already inflated from this layout, using the default component.
   */
  public static FragmentTemplateDetailsGBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateDetailsGBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind; the layout ID given here selects this
    // binding class for the view.
    return (FragmentTemplateDetailsGBinding)bind(component, view, R.layout.fragment_template_details_g);
  }
}
