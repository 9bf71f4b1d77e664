/*
 * Binds a details screen layout to its state: each setter stores a value, sets one bit in a shared
 * dirty-flag word and asks for a rebind, and executeBindings later reads and clears that word,
 * derives visibilities, texts, lists and image parameters from the stored values and pushes them
 * into the views. Bits below 0x20000000 each mark one changed variable, while 0x20000000 itself,
 * set by invalidateAll, is part of every variable mask in executeBindings and so makes all update
 * blocks run. Each update block is guarded by a mask of exactly the variables it reads. Two
 * included layouts, a background and a rating bar, are child bindings whose lifecycle owner,
 * invalidation, pending state and execution follow this binding. Most list and visibility work is
 * handed to DetailsUtils helpers.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

/**
 * The dirty-flag word declared at the end starts with every bit set and is read or written only
 * inside synchronized(this), so a setter on another thread and executeBindings never lose each
 * other's bits.
 */
public class FragmentTemplateDetailsHBindingImpl extends FragmentTemplateDetailsHBinding {

    /**
     * Tells mapBindings which child layouts are included and which binding slots receive their
     * bindings; it is filled once in the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each paired with the slot of the
     * bindings array where mapBindings stores it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the total slot count, indexes 0 to 28, and has to match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The root view at slot 0 includes background_layout; its binding goes to slot 23, which
        // the private constructor passes on as backgroundLayout.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {23},
            new int[] {R.layout.background_layout});
        // The view at slot 6 includes layout_rating_bar, whose binding lands in slot 24 and
        // becomes layoutRating; the slot 6 view itself is kept as mboundView6.
        sIncludes.setIncludes(6, 
            new String[] {"layout_rating_bar"},
            new int[] {24},
            new int[] {R.layout.layout_rating_bar});
        // Slots 22 and 25 to 28 are filled by id lookup; executeBindings never updates these
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 22);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.small_image_container, 26);
        sViewsWithIds.put(R.id.episode_duration_tv, 27);
        sViewsWithIds.put(R.id.episode_description_tv, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * These views from slots 10, 11, 16, 4 and 6 are updated in executeBindings but are not among
     * the views handed to the superclass constructor, so they are held here.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * Entry point for an inflated view: mapBindings walks root and fills a 29-element array using
     * sIncludes and sViewsWithIds, and the private constructor then picks views out of it by slot.
     */
    public FragmentTemplateDetailsHBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsHBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange;
        // five superclass view arguments are passed as null.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , null
            , null
            , null
            , null
            , null
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[24]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included binding as a child so its changes and lifecycle are tied to this
        // one; layoutRating is registered the same way below.
        setContainedBinding(this.backgroundLayout);
        // Clears the tag each bound view carried so mapBindings could find it, leaving the view's
        // tag free.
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
        setContainedBinding(this.layoutRating);
        // Views come straight from the array by slot; each cast has to agree with the view type in
        // the layout or a ClassCastException is thrown here.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonsContainerLl.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.smallImage.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding as the root's tag so it can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their inflated defaults
        // until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x20000000 alone already forces every update
                // block to run, so earlier pending bits add nothing.
                mDirtyFlags = 0x20000000L;
        }
        // Both includes are invalidated too, so a full rebind also refreshes their views.
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as this binding has unbound changes, otherwise it asks each included
        // binding in turn.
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
        // Dispatches a numeric variable id to its typed setter; an id not listed returns false and
        // changes nothing, and a value of the wrong type fails with ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (97 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (194 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (170 == variableId) {
            // The Integer is unboxed into the int parameter, so a null value for id 170, 17 or 254
            // throws NullPointerException.
            setRating((java.lang.Integer) variable);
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
            setAssetId((java.lang.Integer) variable);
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
        else if (254 == variableId) {
            setUsersThatHaveRated((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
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
            // Reached for any unknown id; no field, flag or notification is touched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            // Bit 0x8 reaches the views only through the setSeasons block, mask 0x31403668.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers with the same id that setVariable uses to reach this setter.
        notifyPropertyChanged(194);
        // Only schedules work; the views change when executeBindings next runs.
        super.requestRebind();
    }
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            // Bit 0x10 appears in no mask but 0x20000010, so after setRating(4) alone the next
            // pass forwards 4 to layoutRating and skips every other guarded block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x20 drives the content descriptions, layoutRating's accessibility ids and the
            // episodes, related and seasons lists.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 reruns duration, season title, genres, episodes and seasons, all of which
            // take the presenter as an argument.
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
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x200 feeds the buttons container visibility, the full-buttons adapter, the
            // background image template and aspect ratio, and the seasons list.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x400 is read by more blocks than any other: title, description, season info,
            // duration and genres, image, episodes, related and seasons.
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
            // Bit 0x4000 only affects the header image load under mask 0x20004600.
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
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            // Bit 0x80000 only reruns the full-buttons adapter under mask 0x22089200.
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
            // Bit 0x400000 refreshes the screen blocks feeding the episode list container,
            // episodes and seasons; the related carousel receives the screen itself.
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
            // Bit 0x2000000 reruns the full-buttons adapter and the episodes list but not
            // setSeasons, whose mask lacks it.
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
            // Among the update blocks only setSeasons tests bit 0x10000000.
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so they observe data with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is backgroundLayout and 1 is layoutRating; returning true makes the base
        // class schedule a rebind, any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRating((uk.brinerix.template.databinding.LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding ObjectBackgroundLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only fieldId 0 is handled; it sets bit 0x1, which no update mask tests,
                    // because the child binds its own views through executeBindingsOn at the end
                    // of each pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding ObjectLayoutRating, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Same handling for the rating bar, with bit 0x2.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets a
        // fresh bit and gets its own later pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every variable is copied to a local once, so all blocks of this pass work from one set
        // of values even if a setter changes a field meanwhile.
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
        int usersThatHaveRated = mUsersThatHaveRated;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        // Stays 0.0F unless the layout supplies an image section whose aspectRatio is read below.
        float imageAspectRatio = 0.0F;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;

        java.lang.String accessibilityIDsDescription;
        java.lang.String accessibilityIDsPoster;
        java.lang.String accessibilityIDsAssetTitle;
        java.lang.String accessibilityIDsSelectedEpisodeTitle;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks;
        // The outer mask is the union of the accessibility and screen-block users; inside,
        // accessibility strings are fetched only for 0x20000020, and the null defaults are
        // harmless because the only block reading them runs under that same mask.
        if ((dirtyFlags & 0x3fd03e68L) != 0) {
            if ((dirtyFlags & 0x20000020L) != 0 && accessibilityIDs != null) {
                accessibilityIDsSelectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                accessibilityIDsPoster = accessibilityIDs.getPoster();
                accessibilityIDsDescription = accessibilityIDs.getDescription();
                accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
            }
            else {
                accessibilityIDsSelectedEpisodeTitle = null;
                accessibilityIDsPoster = null;
                accessibilityIDsDescription = null;
                accessibilityIDsAssetTitle = null;
            }
            // Blocks are refetched whenever a block using them may run: a change to assetId alone,
            // bit 0x800, passes this mask and refetches them for the episodes list.
            if ((dirtyFlags & 0x37503e68L) != 0 && screen != null) {
                screenBlocks = screen.getBlocks();
            }
            else {
                screenBlocks = null;
            }
        }
        else {
            accessibilityIDsDescription = null;
            accessibilityIDsPoster = null;
            accessibilityIDsAssetTitle = null;
            accessibilityIDsSelectedEpisodeTitle = null;
            screenBlocks = null;
        }

        // 0 is View.VISIBLE; the description branch below is the only place that turns it GONE.
        int descriptionVisibility = 0;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutFullButton;
        boolean hasFullButtons;
        java.lang.String layoutScreenType;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutIconButton;
        java.lang.String layoutImageTemplate;
        if ((dirtyFlags & 0x3348f668L) != 0) {
            // Mask 0x22089200 is exactly the full-buttons adapter's inputs, so screen type and
            // button lists are read from the layout only when that adapter will run.
            if ((dirtyFlags & 0x22089200L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning;
                if (layout != null) {
                    layoutScreenType = layout.getScreenType();
                    layoutButtonsPositioning = layout.buttonsPositioning;
                }
                else {
                    layoutButtonsPositioning = null;
                    layoutScreenType = null;
                }
                if (layoutButtonsPositioning != null) {
                    layoutFullButton = layoutButtonsPositioning.getFullButton();
                    layoutIconButton = layoutButtonsPositioning.getIconButton();
                }
                else {
                    layoutIconButton = null;
                    layoutFullButton = null;
                }
                if ((dirtyFlags & 0x20000200L) != 0) {
                    // Example: a layout with three full buttons gives true and records bit
                    // 0x800000000; a null layout or null positioning yields size 0, false and bit
                    // 0x400000000, which later lets the icon buttons decide.
                    hasFullButtons = (layoutFullButton != null ? layoutFullButton.size() : 0) > 0;
                    if (hasFullButtons) {
                        // Setters never set bits from 0x40000000 upward; they live only in this
                        // local copy and record which branch was taken so later conditions can
                        // test the outcome.
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                else {
                    hasFullButtons = false;
                }
            }
            else {
                layoutIconButton = null;
                layoutScreenType = null;
                layoutFullButton = null;
                hasFullButtons = false;
            }
            // Template and aspect ratio depend on layout, content or scale type, the same mask
            // 0x20004600 as the image load that consumes them.
            if ((dirtyFlags & 0x20004600L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.Image layoutImage;
                uk.brinerix.template.models.dto.AssetLayout.Background layoutBackground;
                if (layout != null) {
                    layoutImage = layout.image;
                    layoutBackground = layout.background;
                }
                else {
                    layoutImage = null;
                    layoutBackground = null;
                }
                if (layoutImage != null) {
                    imageAspectRatio = layoutImage.aspectRatio;
                }
                if (layoutBackground != null) {
                    layoutImageTemplate = layoutBackground.imageTemplate;
                }
                else {
                    layoutImageTemplate = null;
                }
            }
            else {
                imageAspectRatio = 0.0F;
                layoutImageTemplate = null;
            }
        }
        else {
            imageAspectRatio = 0.0F;
            layoutImageTemplate = null;
            layoutIconButton = null;
            layoutFullButton = null;
            layoutScreenType = null;
            hasFullButtons = false;
        }

        boolean contentIsNotMovie;
        java.lang.String contentImage = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentName;
        java.lang.String contentType;
        java.lang.String contentDetailsDescriptionText;
        int seasonInfoVisibility;
        if ((dirtyFlags & 0x3fd07e68L) != 0) {
            if ((dirtyFlags & 0x20000400L) != 0) {
                // Null-ness is recorded as bit 0x200000000 or 0x100000000 alongside the season
                // info choice.
                boolean contentIsNull = content == null;
                if (contentIsNull) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
                if (content != null) {
                    contentName = content.getName();
                    contentDetailsDescription = content.getDetailsDescription();
                }
                else {
                    contentName = null;
                    contentDetailsDescription = null;
                }
                // Null content hides the season info with INVISIBLE, which keeps its space in the
                // layout; any content shows it.
                seasonInfoVisibility = contentIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // String.valueOf turns a null description into the text "null"; every path that
                // leaves the description null also ends with the description view GONE below, so
                // that text is not shown.
                contentDetailsDescriptionText = java.lang.String.valueOf(contentDetailsDescription);
            }
            else {
                contentName = null;
                contentDetailsDescription = null;
                contentDetailsDescriptionText = null;
                seasonInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x3fd03e68L) != 0) {
                if (content != null) {
                    contentType = content.getType();
                }
                else {
                    contentType = null;
                }
                if ((dirtyFlags & 0x20000400L) != 0) {
                    // Only the exact type "movies" counts as a movie; null content, a null type or
                    // any other type such as "series" gives contentIsNotMovie true.
                    contentIsNotMovie = !(contentType != null ? contentType.equals("movies") : false);
                    if (contentIsNotMovie) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                else {
                    contentIsNotMovie = false;
                }
            }
            else {
                contentType = null;
                contentIsNotMovie = false;
            }
            // contentImage stays null without content; the template code comes from the layout
            // background and may itself be null.
            if ((dirtyFlags & 0x20004600L) != 0 && content != null) {
                contentImage = content.getImageByCode(layoutImageTemplate);
            }
        }
        else {
            contentName = null;
            contentDetailsDescriptionText = null;
            contentType = null;
            contentIsNotMovie = false;
            seasonInfoVisibility = 0;
        }

        int seasonsContainerVisibility;
        if ((dirtyFlags & 0x20040000L) != 0) {
            boolean shouldHideSeasons;
            if (assetResponse != null) {
                // A null asset response keeps the seasons container visible.
                shouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            else {
                shouldHideSeasons = false;
            }
            if (shouldHideSeasons) {
                dirtyFlags |= 0x8000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000L;
            }
            // Hidden seasons use INVISIBLE, so the container still takes up its space.
            seasonsContainerVisibility = shouldHideSeasons ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        else {
            seasonsContainerVisibility = 0;
        }

        // buttons are shown when there are full buttons or, failing that, icon buttons
        boolean hasButtons = (dirtyFlags & 0x400000000L) != 0
                && (layoutIconButton != null ? layoutIconButton.size() : 0) > 0;
        // description is hidden for anything that is not a movie, or when it is missing
        boolean hideDescription = (dirtyFlags & 0x40000000000L) != 0 && contentDetailsDescription == null;
        int buttonsContainerVisibility;
        // Example: two icon buttons and no full buttons give bit 0x400000000 and size 2, so
        // hasButtons is true and the container is VISIBLE; no buttons of either kind give GONE.
        if ((dirtyFlags & 0x20000200L) != 0) {
            if (hasFullButtons) {
                hasButtons = true;
            }
            if (hasButtons) {
                dirtyFlags |= 0x20000000000L;
            }
            else {
                dirtyFlags |= 0x10000000000L;
            }
            // GONE removes the container from layout, unlike the INVISIBLE used for seasons and
            // season info.
            buttonsContainerVisibility = hasButtons ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            buttonsContainerVisibility = 0;
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            // Example: a movie with a null description was already hidden by the line above, and
            // any non-movie is hidden here regardless of its text.
            if (contentIsNotMovie) {
                hideDescription = true;
            }
            if (hideDescription) {
                dirtyFlags |= 0x2000000000L;
            }
            else {
                dirtyFlags |= 0x1000000000L;
            }
        }
        else {
            hideDescription = false;
        }
        boolean descriptionEmpty;
        // isEmpty runs only when the description was not hidden, bit 0x1000000000, which rules out
        // a null description reaching it.
        if ((dirtyFlags & 0x1000000000L) != 0 && contentDetailsDescription != null) {
            descriptionEmpty = contentDetailsDescription.isEmpty();
        }
        else {
            descriptionEmpty = false;
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            if (hideDescription) {
                // Example: a movie with description "" is not hidden but empty, so visibility
                // becomes GONE; a movie with "Plot" keeps VISIBLE.
                descriptionEmpty = true;
            }
            if (descriptionEmpty) {
                dirtyFlags |= 0x80000000L;
            }
            else {
                dirtyFlags |= 0x40000000L;
            }
            if (descriptionEmpty) {
                descriptionVisibility = android.view.View.GONE;
            }
        }

        // From here each block writes to views only when its mask meets the flags, using the
        // locals computed above.
        if ((dirtyFlags & 0x20000200L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            // setContentDescription is only called when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
            // Text and visibility of the description view are both set whenever content changes,
            // so they never disagree after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, contentDetailsDescriptionText);
            this.mboundView16.setVisibility(descriptionVisibility);
            this.mboundView4.setVisibility(seasonInfoVisibility);
            // The helper decides the season info container from the content alone; mboundView4
            // above got only the null check.
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonInfoContainerVisibility(seasonInfoContainer, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentName);
        }
        if ((dirtyFlags & 0x20000440L) != 0) {
            // These three helpers take both content and presenter, hence mask 0x20000440.
            uk.brinerix.template.mvp.details.DetailsUtils.setDuration(durationTv, content, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonTitleVisibility(episodesTitle, content, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setGenres(genresListTv, content, presenter, true);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {
                if (getBuildSdkInt() >= 4) {
                    // Each view gets its accessibility id string as content description; a null
                    // accessibility object leaves all four null.
                    this.episodeTitleTv.setContentDescription(accessibilityIDsSelectedEpisodeTitle);

                    this.mboundView16.setContentDescription(accessibilityIDsDescription);

                    this.smallImage.setContentDescription(accessibilityIDsPoster);

                    this.titleTv.setContentDescription(accessibilityIDsAssetTitle);
                }
                // The rating bar receives the whole accessibility object and derives its own
                // descriptions.
                layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x27500c60L) != 0) {
            // Mask 0x27500c60 holds exactly the bits of the ten inputs passed to the episodes
            // helper.
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsH(episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, contentType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse, presenter);
        }
        if ((dirtyFlags & 0x22089200L) != 0) {
            // The full-buttons adapter gets both button lists; which one it shows is left to the
            // helper.
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(fullButtonsRecyclerView, layoutFullButton, conditionalButtonsClickListener, layoutIconButton, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x20004600L) != 0) {
            // Loads the content image chosen by the background template; a missing layout image
            // passes aspect ratio 0.0F.
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidthBlur(this.image, contentImage, scaleType, imageAspectRatio);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            // Each rating bar value is forwarded only when its own bit changed, so a touch
            // listener update leaves rating and counts alone.
            layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x20000010L) != 0) {
                layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {
                layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x20010000L) != 0) {
                layoutRating.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x20400000L) != 0) {
            // Container visibility and list title both derive from the screen blocks and rerun
            // only on a screen change or a full rebind.
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodeListContainerVisibility(mboundView10, screenBlocks);

            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(mboundView11, screenBlocks);
        }
        if ((dirtyFlags & 0x2cc00420L) != 0) {
            // The margin is read from R.dimen.details_margin as a float on every run of this
            // block.
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnlyDetailsH(relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x20040000L) != 0) {
            this.seasonsContainerLl.setVisibility(seasonsContainerVisibility);
        }
        if ((dirtyFlags & 0x31403668L) != 0) {
            // setSeasons always receives Boolean true as its eleventh argument.
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, java.lang.Boolean.valueOf(true), accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {
                // Button text and click listener use separate bits, so replacing one does not
                // rebind the other.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x20000080L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The children run after this binding's own blocks, so the values just handed to
        // layoutRating bind in the same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
