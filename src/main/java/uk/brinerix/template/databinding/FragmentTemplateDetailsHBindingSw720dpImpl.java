/*
 * Binds one details-screen layout to 27 variables. Each setter except setHasTrailer stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits and reruns only the view updates whose masks overlap them. Most view work goes to
 * DetailsUtils helpers, while the visibilities of the buttons container, seasons container,
 * content info block and description are worked out here from layout, content and assetResponse.
 * The two included bindings, backgroundLayout and layoutRating, are linked as contained bindings,
 * share the lifecycle owner, count toward hasPendingBindings and are executed at the end of every
 * pass.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.details.DetailsUtils;

/**
 * Instances come from the public constructor on an already inflated root view; the private
 * constructor receives the view array that mapBindings filled and hands most slots to the parent
 * in a fixed order.
 */
public class FragmentTemplateDetailsHBindingSw720dpImpl extends FragmentTemplateDetailsHBinding  {

    /**
     * Table telling mapBindings which included layouts sit inside which parent slot and where
     * their bindings are stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the size of the bindings array and must match the count passed to mapBindings;
        // every slot index used in the constructor, 0 through 33, has to stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The view in slot 0, the root that becomes detailsRl, hosts background_layout; its
        // binding is stored in slot 24 and cast to BackgroundLayoutBinding in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {24},
            new int[] {R.layout.background_layout});
        // Slot 6, which becomes mboundView6, hosts layout_rating_bar; its binding lands in slot 25
        // and becomes layoutRating.
        sIncludes.setIncludes(6, 
            new String[] {"layout_rating_bar"},
            new int[] {25},
            new int[] {R.layout.layout_rating_bar});
        // Views that carry no binding expression are located by id instead; for example
        // R.id.scrollView goes to slot 31, which the constructor casts to NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 23);
        sViewsWithIds.put(R.id.image_guideline_1, 26);
        sViewsWithIds.put(R.id.image_guideline_2, 27);
        sViewsWithIds.put(R.id.image_guideline_3, 28);
        sViewsWithIds.put(R.id.image_guideline_4, 29);
        sViewsWithIds.put(R.id.image_description_column_divider, 30);
        sViewsWithIds.put(R.id.scrollView, 31);
        sViewsWithIds.put(R.id.episode_duration_tv, 32);
        sViewsWithIds.put(R.id.episode_description_tv, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the root once, filling a 34-slot array from the two tables above, and the
     * result is passed to the private constructor.
     */
    public FragmentTemplateDetailsHBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsHBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching localFieldId cases 0 and 1 in
        // onFieldChange. The remaining arguments are slots cast in the parent constructor's order,
        // so a layout whose slot holds a different view type fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[25]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , (android.widget.RelativeLayout) null
            , (android.widget.TextView) bindings[7]
            );
        // The six mboundView fields are views that receive bound values but are not passed to the
        // parent constructor; the number in each name is its slot, so mboundView10 comes from
        // bindings[10].
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        // Clearing the tag removes the marker mapBindings used to find the view, so the view is
        // left without a leftover tag.
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links the included background binding to this one as its container, and the same is done
        // for layoutRating further down.
        this.setContainedBinding(this.backgroundLayout);
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.detailsRl.setTag(null);
        this.durationTv.setTag(null);
        this.episodeTitleTv.setTag(null);
        this.episodesRv.setTag(null);
        this.episodesTitle.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.genresListTv.setTag(null);
        this.image.setTag(null);
        this.setContainedBinding(this.layoutRating);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonsContainerLl.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.smallImage.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Forces the first pass to bind every view, including those whose variables are never set
        // and stay null, 0 or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single pending bits, which loses nothing:
                // 0x20000000 appears in every mask in executeBindings that tests setter bits, so
                // the next pass runs all bindings.
                mDirtyFlags = 0x20000000L;
        }
        // The included bindings are invalidated as well, so they also rebind in full instead of
        // keeping earlier values.
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that setters and executeBindings use. The two
        // included bindings are asked only when this binding has nothing pending, and either of
        // them can make the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (194 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (170 == variableId) {
            setRating((int) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
        }
        else if (44 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (201 == variableId) {
            setShowAllEpisodes((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setLayout((uk.brinerix.template.models.dto.AssetLayout) variable);
        }
        else if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (17 == variableId) {
            setAssetId((int) variable);
        }
        else if (62 == variableId) {
            setDetailsFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (197 == variableId) {
            setSeriesId((java.lang.String) variable);
        }
        else if (187 == variableId) {
            setScaleType((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setConditionalButtonsClickListener((uk.brinerix.template.mvp.details.ConditionalButtonClickListener) variable);
        }
        else if (208 == variableId) {
            setShowUsers((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
        }
        else if (254 == variableId) {
            setUsersThatHaveRated((int) variable);
        }
        else if (98 == variableId) {
            setHideTrailer((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setEpisodesClickListener((uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener) variable);
        }
        else if (240 == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (192 == variableId) {
            setScreen((uk.brinerix.template.models.dto.AssetScreen) variable);
        }
        else if (176 == variableId) {
            setRelatedLoadMoreListener((uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener) variable);
        }
        else if (4 == variableId) {
            setAccountAssetInfoResponse((uk.brinerix.template.models.dto.AccountAssetInfoResponse) variable);
        }
        else if (105 == variableId) {
            setIsEntitled((java.lang.Boolean) variable);
        }
        else if (258 == variableId) {
            setVideoFeaturesView((uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView) variable);
        }
        else if (175 == variableId) {
            setRelatedClickListener((uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener) variable);
        }
        else if (193 == variableId) {
            setSeasonId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Setter pattern used below: write the field, then OR in its own bit under the lock, then
     * notify with the same id that setVariable uses, then request a rebind. Bit 0x8 only reaches
     * setSeasons, through mask 0x31403668.
     */
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only drives layoutRating.setRating, under mask 0x20000010.
     */
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds the content descriptions, layoutRating and the episodes, related and seasons
     * helpers.
     */
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reruns duration, season title and genres, as well as the episodes and seasons
     * lists.
     */
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    /**
     * Bit 0x200 reaches the buttons visibility, the full-buttons adapter, the blurred image and
     * the seasons list.
     */
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is the most widely used one: titles, description, info visibility, duration,
     * genres, image, episodes, related and seasons all depend on content.
     */
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRating((uk.brinerix.template.databinding.LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1. No mask in executeBindings includes 0x1 or 0x2, so such a
        // change only leads to the executeBindingsOn calls at the end of the pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // sets its bit in the fresh mDirtyFlags and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so that every binding in this pass sees the same values
        // even if a setter runs meanwhile.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        int assetId = mAssetId;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String seriesId = mSeriesId;
        java.lang.String scaleType = mScaleType;
        uk.brinerix.template.mvp.details.ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        java.lang.Boolean showUsers = mShowUsers;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        int usersThatHaveRated = mUsersThatHaveRated;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;
        // Derived values start at null, 0 or false. A block that is skipped leaves them at these
        // defaults, and they are only consumed under a mask that implies their block ran.
        java.util.List<uk.brinerix.template.models.dto.Blocks> blocks = null;
        java.lang.String accessibilityIDsSelectedEpisodeTitle = null;
        java.lang.String accessibilityIDsPoster = null;
        java.lang.String accessibilityIDsDescription = null;
        java.lang.String accessibilityIDsAssetTitle = null;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutFullButton = null;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutIconButton = null;
        java.lang.String layoutScreenType = null;
        boolean hasFullButtons = false;
        float layoutImageAspectRatio = 0;
        java.lang.String layoutBackgroundImageTemplate = null;
        java.lang.String contentName = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentDetailsDescriptionText = null;
        java.lang.String contentType = null;
        java.lang.String contentImageByCode = null;
        boolean notMovie = false;
        int contentInfoVisibility = 0;
        int seasonsContainerVisibility = 0;
        boolean hasIconButtons = false;
        boolean hideDescription = false;
        int buttonsContainerVisibility = 0;
        boolean descriptionEmpty = false;
        int descriptionVisibility = 0;

        // This mask is the union of the masks of every binding that needs the accessibility
        // strings, blocks or content type, so these reads are skipped when none of those bindings
        // will run.
        if ((dirtyFlags & 0x3fd03e68L) != 0) {
            if ((dirtyFlags & 0x20000020L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.SelectedEpisodeTitle
                    accessibilityIDsSelectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                    // read accessibilityIDs.Poster
                    accessibilityIDsPoster = accessibilityIDs.getPoster();
                    // read accessibilityIDs.Description
                    accessibilityIDsDescription = accessibilityIDs.getDescription();
                    // read accessibilityIDs.AssetTitle
                    accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
                }
            }
            // Blocks are reread whenever any input of the episodes, seasons or mboundView10/11
            // bindings changes, because those bindings take blocks as an argument even when screen
            // itself is unchanged.
            if ((dirtyFlags & 0x37503e68L) != 0) {
                if (screen != null) {
                    // read screen.Blocks
                    blocks = screen.getBlocks();
                }
            }
        }
        // Union of the masks of bindings that use layout-derived values: buttons, image and
        // seasons.
        if ((dirtyFlags & 0x3348f668L) != 0) {

            // Same mask as the setFullButtonsAdapter call, whose inputs are computed here.
            if ((dirtyFlags & 0x22089200L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;

                if (layout != null) {
                    // read layout.ScreenType
                    layoutScreenType = layout.getScreenType();
                    // read layout.buttonsPositioning
                    layoutButtonsPositioning = layout.buttonsPositioning;
                }

                // A null layout or a null buttonsPositioning leaves both button lists null, which
                // later counts as zero buttons.
                if (layoutButtonsPositioning != null) {
                    // read layout.buttonsPositioning.FullButton
                    layoutFullButton = layoutButtonsPositioning.getFullButton();
                    // read layout.buttonsPositioning.IconButton
                    layoutIconButton = layoutButtonsPositioning.getIconButton();
                }
                if ((dirtyFlags & 0x20000200L) != 0) {
                    // A null or empty list gives false. With 3 full buttons, hasFullButtons is
                    // true and bit 0x800000000 is set; with none, 0x400000000 is set, and that bit
                    // later triggers the icon-button count.
                    hasFullButtons = (layoutFullButton != null ? layoutFullButton.size() : 0) > 0;
                    if (hasFullButtons) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // Image inputs: layout, content and scaleType, matching the mask of the
            // loadImageWithResizeFullWidthBlur call.
            if ((dirtyFlags & 0x20004600L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
                uk.brinerix.template.models.dto.AssetLayout.Background layoutBackground = null;

                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.image;
                    // read layout.background
                    layoutBackground = layout.background;
                }

                // A layout without an image keeps aspectRatio at 0, and that 0 is passed to the
                // image loader.
                if (layoutImage != null) {
                    // read layout.image.aspectRatio
                    layoutImageAspectRatio = layoutImage.aspectRatio;
                }
                if (layoutBackground != null) {
                    // read layout.background.imageTemplate
                    layoutBackgroundImageTemplate = layoutBackground.imageTemplate;
                }
            }
        }
        if ((dirtyFlags & 0x3fd07e68L) != 0) {
            if ((dirtyFlags & 0x20000400L) != 0) {
                // Null content also gives null name and description, and the info block then
                // becomes invisible.
                boolean contentIsNull = content == null;
                if (contentIsNull) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }

                if (content != null) {
                    // read content.Name
                    contentName = content.getName();
                    // read content.DetailsDescription
                    contentDetailsDescription = content.getDetailsDescription();
                }
                // hidden but still laid out while there is no content
                contentInfoVisibility = contentIsNull ? 4 : 0;
                // read String.valueOf(content.DetailsDescription)
                contentDetailsDescriptionText = java.lang.String.valueOf(contentDetailsDescription);
            }
            if ((dirtyFlags & 0x3fd03e68L) != 0) {
                if (content != null) {
                    // read content.Type
                    contentType = content.getType();
                }
                if ((dirtyFlags & 0x20000400L) != 0) {
                    // The comparison is exact and case-sensitive. For type "series", null type or
                    // null content, notMovie is true and bit 0x80000000000 is set; for "movies" it
                    // is false and 0x40000000000 lets the description null check run.
                    notMovie = !(contentType != null ? contentType.equals("movies") : false);
                    if (notMovie) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20004600L) != 0) {
                if (content != null) {
                    // read content.getImageByCode(layout.background.imageTemplate)
                    contentImageByCode = content.getImageByCode(layoutBackgroundImageTemplate);
                }
            }
        }
        // A null assetResponse counts as not hiding. Hiding uses 4, so the seasons container stays
        // in the layout but is not drawn.
        if ((dirtyFlags & 0x20020000L) != 0) {
            boolean shouldHideSeasons = false;
            if (assetResponse != null) {
                // read assetResponse.shouldHideSeasons()
                shouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            if (shouldHideSeasons) {
                dirtyFlags |= 0x8000000000L;
            } else {
                dirtyFlags |= 0x4000000000L;
            }
            seasonsContainerVisibility = shouldHideSeasons ? 4 : 0;
        }
        // Icon buttons are counted only when there are no full buttons, which mirrors the
        // short-circuit of the || below. For example, 0 full buttons and 2 icon buttons give a
        // visible container.
        if ((dirtyFlags & 0x400000000L) != 0) {
            hasIconButtons = (layoutIconButton != null ? layoutIconButton.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // Reached only for movies; a null description hides it at once.
            hideDescription = contentDetailsDescription == null;
        }
        if ((dirtyFlags & 0x20000200L) != 0) {
            boolean hasButtons = hasFullButtons || hasIconButtons;
            if (hasButtons) {
                dirtyFlags |= 0x20000000000L;
            } else {
                dirtyFlags |= 0x10000000000L;
            }
            // When both lists are null or empty the container is set to 8 and removed from the
            // layout; otherwise it gets 0.
            buttonsContainerVisibility = hasButtons ? 0 : 8;
        }
        // the description is only shown for movies with a non-empty description
        if ((dirtyFlags & 0x20000400L) != 0) {
            if (notMovie) {
                hideDescription = true;
            }
            if (hideDescription) {
                dirtyFlags |= 0x2000000000L;
            } else {
                dirtyFlags |= 0x1000000000L;
            }
        } else {
            // When content is unchanged the description values are not applied, so resetting to
            // false here has no visible effect.
            hideDescription = false;
        }
        // The emptiness check runs only on the branch where the description is not already hidden,
        // so the description is known to be non-null there.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (contentDetailsDescription != null) {
                descriptionEmpty = contentDetailsDescription.isEmpty();
            }
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            if (hideDescription) {
                descriptionEmpty = true;
            }
            if (descriptionEmpty) {
                dirtyFlags |= 0x80000000L;
            } else {
                dirtyFlags |= 0x40000000L;
            }
            // Worked cases: type "movies" with description "Plot" stays 0; "movies" with "" is
            // empty and gets 8; type "series" is hidden, forced empty and also gets 8.
            if (descriptionEmpty) {
                descriptionVisibility = 8;
            }
        }

        if ((dirtyFlags & 0x20400000L) != 0) {
            // mboundView10 first receives the screen layout properties and then its visibility
            // from blocks, in that order, on every screen change.
            DetailsUtils.setDetailsInfoLayoutProperties(this.buttonsContainerLl, screen);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView10, screen);
            DetailsUtils.setEpisodeListContainerVisibility(this.mboundView10, blocks);
            DetailsUtils.setEpisodesListTitle(this.mboundView11, blocks);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView15, screen);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView6, screen);
        }
        if ((dirtyFlags & 0x20000200L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            // Content descriptions are set only when the build SDK level reported is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
            TextViewBindingAdapter.setText(this.mboundView17, contentDetailsDescriptionText);
            this.mboundView17.setVisibility(descriptionVisibility);
            this.mboundView5.setVisibility(contentInfoVisibility);
            // Season info visibility is decided by the helper from content alone, separately from
            // the visibilities computed above.
            DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            TextViewBindingAdapter.setText(this.titleTv, contentName);
        }
        // Runs when either content or presenter changes, because all three helpers take both.
        if ((dirtyFlags & 0x20000440L) != 0) {
            DetailsUtils.setDuration(this.durationTv, content, presenter);
            DetailsUtils.setDetailsSeasonTitleVisibility(this.episodesTitle, content, presenter);
            DetailsUtils.setGenres(this.genresListTv, content, presenter, true);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.episodeTitleTv.setContentDescription(accessibilityIDsSelectedEpisodeTitle);
                this.mboundView17.setContentDescription(accessibilityIDsDescription);
                this.smallImage.setContentDescription(accessibilityIDsPoster);
                this.titleTv.setContentDescription(accessibilityIDsAssetTitle);
            }
            // Pushes the ids into the included rating binding; its own views update when
            // executeBindingsOn runs at the end of this method.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x27500c60L) != 0) {
            // Mask 0x27500c60 covers exactly the inputs of this call. blocks and contentType are
            // themselves derived from screen and content.
            DetailsUtils.setEpisodesDetailsH(this.episodesRv, blocks, videoFeaturesView, accessibilityIDs, contentType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse, presenter);
        }
        if ((dirtyFlags & 0x22089200L) != 0) {
            // Rebuilt whenever layout, the listener, detailsFragment, isEntitled or hideTrailer
            // changes; both button lists and the screen type come from layout.
            DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutFullButton, conditionalButtonsClickListener, layoutIconButton, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x20004600L) != 0) {
            // Both the image URL and the aspect ratio may be at their defaults (null and 0) when
            // content or layout parts are missing.
            DetailsUtils.loadImageWithResizeFullWidthBlur(this.image, contentImageByCode, scaleType, layoutImageAspectRatio);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            // Each rating variable is forwarded under its own bit, so changing one does not resend
            // the others.
            this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x20000010L) != 0) {
            this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x20040000L) != 0) {
            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x20010000L) != 0) {
            this.layoutRating.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x2cc00420L) != 0) {
            // The margin is read from resources in pixels on each run of this binding and passed
            // along with screen, content type and both related listeners.
            DetailsUtils.setRelatedOnlyDetailsH(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {
            this.seasonsContainerLl.setVisibility(seasonsContainerVisibility);
        }
        if ((dirtyFlags & 0x31403668L) != 0) {
            // Depends on twelve values; mask 0x31403668 covers every setter bit among them,
            // including screen for blocks and content for the type.
            DetailsUtils.setSeasons(this.seasonsRv, blocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, true, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x20000080L) != 0) {
            // Only the click listener bit reaches this line, so changing the button text does not
            // reset the listener.
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The included bindings run last, so values pushed into layoutRating earlier in this pass
        // are applied now rather than waiting for another rebind.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
