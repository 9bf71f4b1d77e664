/*
 * Binds a details screen layout to a set of variables: most setters store their value, set one bit
 * in a shared dirty mask and schedule a rebind, and executeBindings later takes and clears that
 * mask under a lock and refreshes only the views whose inputs changed. Most view work goes to
 * DetailsUtils helpers, which fill the episode, season, related and button lists, load the
 * landscape and poster images and set the section titles. Two included layouts, the background and
 * the multiple-info block, are mapped in the constructor. They receive values pushed from
 * executeBindings, share this binding's lifecycle owner and are rebound after it on each pass. The
 * bit set by invalidateAll is part of every mask tested in executeBindings, so a full invalidation
 * refreshes everything.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.mvp.details.DetailsUtils;

public class FragmentTemplateDetailsABindingImpl extends FragmentTemplateDetailsABinding  {

    /**
     * Include table with 22 binding slots in all: the root at slot 0 contains the background
     * layout at slot 18, and the view at slot 10 contains the multiple-info layout at slot 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(10, 
            new String[] {"asset_details_multiple_info"},
            new int[] {19},
            new int[] {uk.brinerix.template.R.layout.asset_details_multiple_info});
        // Views with an id but no binding expression, mapped to their slots 17, 20 and 21 so
        // mapBindings can store them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(uk.brinerix.template.R.id.trailer_label_tv, 20);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_loader, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the full-button row whose parent arrangement DetailsUtils adjusts from hasIconButtons.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Parent view at slot 10, which hosts the multiple-info include according to the include
     * table.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Seasons title, filled from the blocks and hidden together with the seasons list;
     * mboundView13 below is the episodes title.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * One bit per input. It starts with every bit set, and the constructor's invalidateAll
     * replaces that with the single full-refresh bit 0x20000000. After construction it is read and
     * written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array using the two static tables,
     * then hands the array to the private constructor.
     */
    public FragmentTemplateDetailsABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the ids 0 and 1 handled in
        // onFieldChange; the other arguments are the views and include bindings taken from their
        // slots.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[21]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , null
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , null
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[15]
            );
        // Registers the background include as a child of this binding.
        setContainedBinding(this.backgroundLayout);
        // Clears the tag each found view carried from inflation, now that the view is stored in a
        // field.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // Views read only by this class are kept in its private fields, not in the base class.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.trailerContainerLl.setTag(null);
        this.viewAllEpisodesBt.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask instead of ORing into it. Bit 0x20000000 is in every mask
                // that executeBindings tests, so the next pass recomputes every view no matter
                // what else was pending.
                mDirtyFlags = 0x20000000L;
        }
        // The included layouts keep their own flags apart from this mask, so they are invalidated
        // separately.
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first, under the lock; the includes are asked only when
            // this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (multipleInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry keyed by variable id. Each known id is dispatched to its typed setter and true
     * is returned. The cast throws ClassCastException for a value of the wrong type, and a null
     * for ids 170 or 254 fails when it is unboxed into the int parameter of setRating or
     * setUsersThatHaveRated.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setHasTrailer((Boolean) variable);
        }
        else if (194 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (170 == variableId) {
            setRating((Integer) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
        }
        else if (48 == variableId) {
            setConditionalButtonsClickListener((uk.brinerix.template.mvp.details.ConditionalButtonClickListener) variable);
        }
        else if (208 == variableId) {
            setShowUsers((Boolean) variable);
        }
        else if (107 == variableId) {
            setIsFirstTimeLoad((Boolean) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
        }
        else if (254 == variableId) {
            setUsersThatHaveRated((Integer) variable);
        }
        else if (98 == variableId) {
            setHideTrailer((Boolean) variable);
        }
        else if (83 == variableId) {
            setEpisodesClickListener((uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener) variable);
        }
        else if (44 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (201 == variableId) {
            setShowAllEpisodes((String) variable);
        }
        else if (125 == variableId) {
            setLayout((uk.brinerix.template.models.dto.AssetLayout) variable);
        }
        else if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (62 == variableId) {
            setDetailsFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (197 == variableId) {
            setSeriesId((String) variable);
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
            setIsEntitled((Boolean) variable);
        }
        else if (258 == variableId) {
            setVideoFeaturesView((uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView) variable);
        }
        else if (187 == variableId) {
            setScaleType((String) variable);
        }
        else if (175 == variableId) {
            setRelatedClickListener((uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener) variable);
        }
        else if (193 == variableId) {
            setSeasonId((String) variable);
        }
        else {
            // An unknown id changes nothing and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Pattern shared by the setters below: store the field, set this variable's own dirty bit
     * under the lock, notify observers of the variable's id, then schedule a rebind. Bits from
     * several calls accumulate until the next pass reads them. Bit 0x8 feeds only the seasons
     * list.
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
     * Bit 0x10 is consumed only by the rating pushed to the multiple-info include.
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
     * Bit 0x20 drives the two content descriptions, the include's ids and the episodes, related
     * and seasons helpers.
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
     * Bit 0x40 re-runs the episodes and seasons helpers and pushes the presenter to the include.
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
    /**
     * Bit 0x80 re-runs both button adapters, the icon one and the full one.
     */
    @Override
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    /**
     * Bit 0x200 affects only the episodes helper.
     */
    @Override
    public void setIsFirstTimeLoad(@Nullable Boolean IsFirstTimeLoad) {
        this.mIsFirstTimeLoad = IsFirstTimeLoad;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is read only to decide whether the seasons title and list are shown.
     */
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is the only bit that separates the full-button guard from the icon-button guard.
     */
    @Override
    public void setHideTrailer(@Nullable Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 sets the same listener on the trailer container and the view-all button.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 drives the most work: the button container visibilities, both button adapters,
     * the image loads and the seasons helper.
     */
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 drives the details visibility, the include's content and the image lookup. It
     * also controls the type passed to the episodes, related and seasons helpers.
     */
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 drives the titles, the include's screen, the related widget and, through the
     * blocks, the episodes and seasons lists.
     */
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 re-runs both button adapters and the episodes helper.
     */
    @Override
    public void setIsEntitled(@Nullable Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 is consumed only by the two image loads.
     */
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(187);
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

    /**
     * Passes the owner on to both includes, so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Called when an observed include reports a change. Local id 0 is the background include and 1
     * is the multiple-info include; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMultipleInfoContainer((uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Field id 0 stands for a change to the whole object and is recorded in bit 0x1; other
        // field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes and clears the dirty mask, copies each variable into a
     * local, and derives intermediate values only when a mask of their inputs is dirty. It then
     * applies view updates under similar masks and finally rebinds the two includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under one lock means a setter called during this pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals means the pass reads each field once and works on one set of values
        // throughout.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        uk.brinerix.template.mvp.details.ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        java.lang.Boolean showUsers = mShowUsers;
        java.lang.Boolean isFirstTimeLoad = mIsFirstTimeLoad;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        int usersThatHaveRated = mUsersThatHaveRated;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String seriesId = mSeriesId;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        java.lang.String scaleType = mScaleType;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;

        // Derived values start as null, 0 or false. In this pass each one is computed under a
        // guard that contains the guards of the updates reading it, so a view update that runs
        // never receives an unfilled default.
        java.lang.String viewAllButton = null;
        java.lang.String poster = null;
        List<Blocks> blocks = null;
        int seasonsVisibility = 0;
        java.lang.String screenType = null;
        ArrayList<AssetLayout.FullButton> fullButton = null;
        ArrayList<AssetLayout.IconButton> iconButton = null;
        int buttonsContainerVisibility = 0;
        int fabsVisibility = 0;
        boolean hasIconButtons = false;
        java.lang.String imageTemplate = null;
        float aspectRatio = 0;
        java.lang.String imageByCode = null;
        int detailsVisibility = 0;
        java.lang.String type = null;

        // The outer guard contains both inner guards, so a pass that touches none of these inputs
        // skips the reads altogether.
        if ((dirtyFlags & 0x3bef2268L) != 0) {
            if ((dirtyFlags & 0x20000020L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.getViewAllButton()
                    viewAllButton = accessibilityIDs.getViewAllButton();
                    // read accessibilityIDs.getPoster()
                    poster = accessibilityIDs.getPoster();
                }
            }
            // The blocks come from the screen; with no screen they stay null, and the list and
            // title helpers receive null.
            if ((dirtyFlags & 0x33af2268L) != 0) {
                if (screen != null) {
                    // read screen.getBlocks()
                    blocks = screen.getBlocks();
                }
            }
        }
        // Mask 0x20000400 is the full-refresh bit plus the assetResponse bit. With no
        // assetResponse, shouldHideSeasons stays false and the seasons are VISIBLE; when they are
        // hidden, View.GONE also frees the space they take.
        if ((dirtyFlags & 0x20000400L) != 0) {

                boolean shouldHideSeasons = false;
                if (assetResponse != null) {
                    // read assetResponse.shouldHideSeasons()
                    shouldHideSeasons = assetResponse.shouldHideSeasons();
                }
                if(shouldHideSeasons) {
                        // Records the branch taken in a bit above the range the setters use; these
                        // bits exist only in the local copy of the mask.
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }

                // read assetResponse.shouldHideSeasons() ? View.GONE : View.VISIBLE
                seasonsVisibility = (shouldHideSeasons) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x35af10e8L) != 0) {

            // Layout-derived reads. Mask 0x21051080 covers the full-button adapter's inputs and
            // contains both narrower guards nested inside it.
            if ((dirtyFlags & 0x21051080L) != 0) {

                AssetLayout.ButtonsPositioning buttonsPositioning = null;
                if (layout != null) {
                    // read layout.getScreenType()
                    screenType = layout.getScreenType();
                    // read layout.buttonsPositioning
                    buttonsPositioning = layout.buttonsPositioning;
                }
                // buttonsPositioning stays null when the layout is null or has none, and then both
                // button lists stay null too.
                if (buttonsPositioning != null) {
                    // read layout.buttonsPositioning.getFullButton()
                    fullButton = buttonsPositioning.getFullButton();
                }
                // Visibility is recomputed only on a layout change or a full refresh. For example,
                // a full-button list of size 2 gives VISIBLE, while a null or empty list counts as
                // size 0 and gives GONE.
                if ((dirtyFlags & 0x20010000L) != 0) {

                    // read fullButton.size() > 0
                    boolean hasFullButtons = ((fullButton != null) ? fullButton.size() : 0) > 0;
                    if(hasFullButtons) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }

                    buttonsContainerVisibility = (hasFullButtons) ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x21050080L) != 0) {

                    if (buttonsPositioning != null) {
                        // read layout.buttonsPositioning.getIconButton()
                        iconButton = buttonsPositioning.getIconButton();
                    }
                    // Same layout-only guard as above; hasIconButtons is also passed to
                    // DetailsUtils later to arrange the parent of the full-button row.
                    if ((dirtyFlags & 0x20010000L) != 0) {

                        // read iconButton.size() > 0
                        hasIconButtons = ((iconButton != null) ? iconButton.size() : 0) > 0;
                        if(hasIconButtons) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }

                        fabsVisibility = (hasIconButtons) ? View.VISIBLE : View.GONE;
                    }
                }
            }
            // Mask 0x24030000 combines full refresh, scaleType, content and layout, the inputs of
            // the image loads. The template and aspect ratio stay null and 0 when the layout or
            // its image is missing.
            if ((dirtyFlags & 0x24030000L) != 0) {

                AssetLayout.Image image = null;
                if (layout != null) {
                    // read layout.image
                    image = layout.image;
                }
                if (image != null) {
                    // read layout.image.imageTemplate
                    imageTemplate = image.imageTemplate;
                    // read layout.image.aspectRatio
                    aspectRatio = image.aspectRatio;
                }
            }
        }
        if ((dirtyFlags & 0x3fef2268L) != 0) {

            // The image is looked up on the content with the layout's template, so both the
            // content bit and the layout bit are in this guard; with no content it stays null.
            if ((dirtyFlags & 0x24030000L) != 0) {
                if (content != null) {
                    // read content.getImageByCode(imageTemplate)
                    imageByCode = content.getImageByCode(imageTemplate);
                }
            }
            // Null content hides the details column with View.INVISIBLE, which keeps its space,
            // instead of GONE.
            if ((dirtyFlags & 0x20020000L) != 0) {

                // read content == null
                boolean contentIsNull = content == null;
                if(contentIsNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }

                detailsVisibility = (contentIsNull) ? View.INVISIBLE : View.VISIBLE;
            }
            // This type goes to the episodes, related and seasons helpers, whose guards all lie
            // inside this one.
            if ((dirtyFlags & 0x3bef2268L) != 0) {
                if (content != null) {
                    // read content.getType()
                    type = content.getType();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20010000L) != 0) {
            // Container visibilities follow the button counts computed above; only a layout change
            // or a full refresh reaches this block.
            buttonsContainerLl.setVisibility(buttonsContainerVisibility);
            fabsContainerLl.setVisibility(fabsVisibility);
            // hasIconButtons decides how the full-button row's parent is arranged, and screenType
            // drives whether the poster is shown.
            DetailsUtils.setFullButtonsContainerParentLayout(mboundView7, hasIconButtons);
            DetailsUtils.setPosterImageVisibility(posterImage, screenType);
        }
        if ((dirtyFlags & 0x23a22260L) != 0) {
            // Guard 0x23a22260 holds the bits of every variable feeding this call, so a change to
            // any of them re-runs the helper with all current values. The margin is read from
            // resources on each run.
            DetailsUtils.setEpisodesDetailsA(episodesRv, blocks, videoFeaturesView, accessibilityIDs,
                    episodesRv.getResources().getDimension(R.dimen.main_margin), type, episodesClickListener,
                    isEntitled, accountAssetInfoResponse, isFirstTimeLoad, presenter);
        }
        if ((dirtyFlags & 0x21050080L) != 0) {
            // Guard 0x21050080 covers the layout, listener, fragment and entitlement bits that
            // feed the icon-button adapter.
            DetailsUtils.setFabButtonsAdapter(fabsRecyclerView, iconButton, conditionalButtonsClickListener,
                    screenType, detailsFragment, isEntitled);
        }
        // Same inputs as the icon-button adapter plus hideTrailer, which is why this guard adds
        // bit 0x1000.
        if ((dirtyFlags & 0x21051080L) != 0) {
            DetailsUtils.setFullButtonsAdapter(fullButtonsRecyclerView, fullButton, conditionalButtonsClickListener,
                    screenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {
                landscapeImage.setContentDescription(poster);
                viewAllEpisodesBt.setContentDescription(viewAllButton);
            }
            multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        // Both images load from the same imageByCode, scale type and aspect ratio with the shared
        // progress view. The landscape image fills the width, while the poster call passes its own
        // size arguments.
        if ((dirtyFlags & 0x24030000L) != 0) {
            DetailsUtils.loadImageWithResizeFullWidth(landscapeImage, imageByCode, imageLoader, scaleType,
                    aspectRatio);
            DetailsUtils.loadImageWithResize(posterImage, imageByCode, imageLoader, 0,
                    200, scaleType, aspectRatio);
        }
        // The content bit alone drives the details visibility and the include's content.
        if ((dirtyFlags & 0x20020000L) != 0) {
            mboundView1.setVisibility(detailsVisibility);
            multipleInfoContainer.setContent(content);
        }
        // Only the screen bit guards the titles, because the blocks are derived from the screen.
        if ((dirtyFlags & 0x20200000L) != 0) {
            DetailsUtils.setSeasonsCarouselTitle(mboundView11, blocks);
            DetailsUtils.setEpisodesListTitle(mboundView13, blocks);
            multipleInfoContainer.setScreen(screen);
        }
        // The seasons title and the seasons list always share one visibility value.
        if ((dirtyFlags & 0x20000400L) != 0) {
            mboundView11.setVisibility(seasonsVisibility);
            seasonsRv.setVisibility(seasonsVisibility);
        }
        // Each remaining include value is pushed only when its own bit or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x20100000L) != 0) {
            multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x20000040L) != 0) {
            multipleInfoContainer.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x20000010L) != 0) {
            multipleInfoContainer.setRating(rating);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {
            multipleInfoContainer.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x20000800L) != 0) {
            multipleInfoContainer.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x2a620020L) != 0) {
            // The guard 0x2a620020 holds the bits of the screen, content, accessibility ids, video
            // features view and both related listeners.
            DetailsUtils.setRelatedOnly(relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs,
                    relatedGridCarouselWidget.getResources().getDimension(R.dimen.main_margin), type,
                    relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x30af0068L) != 0) {
            // Re-runs when seasonId, seriesId, layout, screen, content, presenter,
            // accessibilityIDs, the seasons listener or the account info changes, or on a full
            // refresh.
            DetailsUtils.setSeasons(seasonsRv, blocks, accessibilityIDs,
                    seasonsRv.getResources().getDimension(R.dimen.main_margin), type, presenter,
                    seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x20004000L) != 0) {
            // The trailer container gets its listener through DetailsUtils, while the view-all
            // button gets it directly.
            DetailsUtils.setClickListener(trailerContainerLl, clickListener);
            viewAllEpisodesBt.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x20008000L) != 0) {
            // The binding adapter sets the text only when it differs from what the button already
            // shows.
            TextViewBindingAdapter.setText(viewAllEpisodesBt, showAllEpisodes);
        }
        // The includes are rebound last, after this pass has pushed their new values, so they
        // render with this pass's content, screen and listeners.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
}
