/*
 * Binds a details screen's view tree to a set of screen variables such as layout, content, screen
 * blocks and listeners, and keeps two included child bindings (backgroundLayout and
 * multipleInfoContainer) in step with it. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, notifies observers and schedules a rebind. executeBindings
 * then takes and clears those bits together, recomputes only the values whose inputs changed, and
 * pushes them to views, DetailsUtils helpers and the multipleInfoContainer child. invalidateAll
 * sets bit 0x4000000, which every view-updating mask in executeBindings includes, so the next pass
 * refreshes the whole screen.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

/**
 * Maps a 21-slot binding array whose slot 0 is the root detailsRl; slots 15 and 16 hold the two
 * included child bindings, and slots 17 to 20 hold views found only by their android id.
 */
public class ActivityDetailsStartBindingImpl extends ActivityDetailsStartBinding  {

    /**
     * Describes the included layouts by slot: the view in slot 0 includes background_layout into
     * slot 15, and the view in slot 1 includes asset_details_multiple_info into slot 16. It is
     * sized 21 to match the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots, 17 to 20, so mapBindings
     * can place them in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {15},
            new int[] {R.layout.background_layout});
        sIncludes.setIncludes(1, 
            new String[] {"asset_details_multiple_info"},
            new int[] {16},
            new int[] {R.layout.asset_details_multiple_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.image_toolbar, 19);
        sViewsWithIds.put(R.id.trailer_label_tv, 20);
    }
    /**
     * Has no id of its own and is kept here only because executeBindings sets its visibility from
     * whether content is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the episodes list title that DetailsUtils derives from the screen blocks.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Receives the seasons carousel title and shares seasonsVisibility with seasonsRv, so the
     * title and the list always hide or show together.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills all 21 slots, using sIncludes for the child layouts and
     * sViewsWithIds for the id-only views. The private constructor then casts each slot to its
     * view type.
     */
    public ActivityDetailsStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the local field count passed to ViewDataBinding, matching the two child
        // bindings handled as cases 0 and 1 in onFieldChange. The slot order of the casts must
        // match the parameter order of ActivityDetailsStartBinding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[16]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            );
        // Registers this binding as the container of the child, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.backgroundLayout);
        // Clears the view tags that mapBindings used to locate the bound views, which leaves each
        // tag free for other use once its slot is resolved.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // These fields are final and exist only in this class, so they must be taken from the
        // array here, before their tags are cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.trailerContainerLl.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field and child is assigned, so the first scheduled pass finds
        // all views ready.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them, because bit 0x4000000 alone already
     * selects every block in executeBindings. Both children are invalidated too, then a single
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with every setter and with executeBindings, so each read or write
        // of it takes this lock.
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either child still has pending
     * bindings. Only this binding's own flags are read under the lock, and the children are
     * checked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        else if (48 == variableId) {
            setConditionalButtonsClickListener((uk.brinerix.template.mvp.details.ConditionalButtonClickListener) variable);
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
        else if (62 == variableId) {
            setDetailsFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (197 == variableId) {
            setSeriesId((java.lang.String) variable);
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
        else if (187 == variableId) {
            setScaleType((java.lang.String) variable);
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

    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Shows the pattern every setter below follows: store the value, set its own dirty bit, call
     * notifyPropertyChanged with the same id that setVariable uses, then request a rebind. Bit 0x8
     * appears only in the setSeasons mask 0x615e068, so changing this listener reruns only that
     * call.
     */
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only multipleInfoContainer.setRating.
     */
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds the poster content description, the child's accessibility ids, setRelatedOnly
     * and setSeasons.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x40 forwards the presenter to the child and reruns setSeasons.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reruns both the icon-button and the full-button adapters.
     */
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x100 recomputes only seasonsVisibility from shouldHideSeasons.
     */
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x200 lies only in mask 0x420a280, so it rebuilds the full-button adapter but leaves the
     * icon-button one alone.
     */
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    /**
     * Bit 0x400 reruns only setEpisodes.
     */
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x800 rebinds the same listener on showAllEpisodesBt and trailerContainerLl.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 has the widest reach of the layout inputs: it drives button visibility, both
     * button adapters, the scale type, poster sizing and visibility, image loading and setSeasons.
     */
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 drives image URLs, content type, mboundView1 visibility, the child's content, and
     * the episodes, related and seasons helpers.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 reruns both button adapters and setSeasons.
     */
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 reruns only setSeasons.
     */
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 only forwards the touch listener to multipleInfoContainer.
     */
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 recomputes blocks, which feed both titles, setEpisodes, setRelatedOnly and
     * setSeasons, and the screen is also passed to the child.
     */
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 reruns only setRelatedOnly.
     */
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 reruns setEpisodes and setSeasons.
     */
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 reruns setEpisodes and both button adapters. For example, with flags 0x200000
     * the blocks at 502, 503 and 524 re-read fullButtons and iconButtons, while setSeasons, whose
     * mask lacks this bit, is skipped.
     */
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 reruns setEpisodes and setRelatedOnly.
     */
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 reloads both images, since scaleType is passed to both image loaders.
     */
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 reruns only setRelatedOnly.
     */
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 reruns only setSeasons. Because it is also in mask 0x675e468, blocks are
     * re-read from the screen for that call.
     */
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to both children, so their observations follow this binding's
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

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
    /**
     * Only fieldId 0 counts; it sets bit 0x1 and returns true. Any other field id is ignored.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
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
    /**
     * Only fieldId 0 counts; it sets bit 0x2 and returns true.
     */
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during the pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and these defaults flow to the views when an input is
        // null. For example, a null layout leaves imageTemplate null, so the scale type becomes
        // FIT_CENTER and aspectRatio stays 0.
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.IconButton> iconButtons = null;
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        uk.brinerix.template.mvp.details.ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        boolean assetResponseShouldHideSeasons = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        uk.brinerix.template.models.dto.AssetLayout.Background layoutBackground = null;
        boolean hasFullButtons = false;
        boolean hasIconButtons = false;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.FullButton> fullButtons = null;
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.util.List<uk.brinerix.template.models.dto.Blocks> blocks = null;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String poster = null;
        android.widget.ImageView.ScaleType landscapeImageScaleType = null;
        java.lang.String seriesId = mSeriesId;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        java.lang.String layoutScreenType = null;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        int seasonsVisibility = 0;
        java.lang.Boolean isEntitled = mIsEntitled;
        int buttonsContainerLlVisibility = 0;
        int fabsContainerLlVisibility = 0;
        int mboundView1Visibility = 0;
        boolean contentIsNull = false;
        boolean imageTemplateIsBanner = false;
        java.lang.String imageTemplate = null;
        java.lang.String backgroundImageTemplate = null;
        java.lang.String posterImageUrl = null;
        java.lang.String landscapeImageUrl = null;
        float aspectRatio = 0;
        java.lang.String scaleType = mScaleType;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;
        java.lang.String contentType = null;

        // The poster string from the accessibility ids becomes the landscape image's content
        // description; it stays null if accessibilityIDs is null.
        if ((dirtyFlags & 0x75de068L) != 0) {
            if ((dirtyFlags & 0x4000020L) != 0) {
                if (accessibilityIDs != null) {
                    poster = accessibilityIDs.getPoster();
                }
            }
        }
        if ((dirtyFlags & 0x4000100L) != 0) {

                // A null assetResponse leaves the flag false, so the seasons title and list stay
                // VISIBLE.
                if (assetResponse != null) {
                    assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
                }
            if((dirtyFlags & 0x4000100L) != 0) {
                if(assetResponseShouldHideSeasons) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                // seasons title and list are hidden when the asset says so
                seasonsVisibility = ((assetResponseShouldHideSeasons) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Derives the layout values used by the button adapters, the image loaders and poster
        // sizing. Any null step in layout, then buttonsPositioning, then the button lists leaves
        // the later values null.
        if ((dirtyFlags & 0x6b5e2e8L) != 0) {
            if ((dirtyFlags & 0x420a280L) != 0) {

                // screenType and buttonsPositioning are read together, so a null layout leaves
                // both null for the adapters and setPosterImageVisibility.
                if (layout != null) {
                    layoutScreenType = layout.getScreenType();
                    layoutButtonsPositioning = layout.buttonsPositioning;
                }
                if (layoutButtonsPositioning != null) {
                    fullButtons = layoutButtonsPositioning.getFullButton();
                }
                if ((dirtyFlags & 0x4002000L) != 0) {
                    // A null list counts as size 0. A null list or an empty list gives GONE, and a
                    // list of 3 full buttons gives VISIBLE.
                    hasFullButtons = (fullButtons != null ? fullButtons.size() : 0) > 0;
                    if((dirtyFlags & 0x4002000L) != 0) {
                        if(hasFullButtons) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    buttonsContainerLlVisibility = ((hasFullButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x420a080L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        iconButtons = layoutButtonsPositioning.getIconButton();
                    }
                    if ((dirtyFlags & 0x4002000L) != 0) {
                        // Works like the full-button check: zero or null icon buttons hide
                        // fabsContainerLl, and any icon button shows it.
                        hasIconButtons = (iconButtons != null ? iconButtons.size() : 0) > 0;
                        if((dirtyFlags & 0x4002000L) != 0) {
                            if(hasIconButtons) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }
                        fabsContainerLlVisibility = ((hasIconButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
            }
            // The poster image template and aspectRatio come from layout.image, and the landscape
            // template comes from layout.background.
            if ((dirtyFlags & 0x4806000L) != 0) {

                if (layout != null) {
                    layoutImage = layout.image;
                    layoutBackground = layout.background;
                }
                if (layoutImage != null) {
                    imageTemplate = layoutImage.imageTemplate;
                    aspectRatio = layoutImage.aspectRatio;
                }
                if (layoutBackground != null) {
                    backgroundImageTemplate = layoutBackground.imageTemplate;
                }
                if ((dirtyFlags & 0x4002000L) != 0) {
                    if (imageTemplate != null) {
                        // The match ignores case, so "Banner" or "BANNER" also selects FIT_XY. A
                        // null or any other template falls through to FIT_CENTER.
                        imageTemplateIsBanner = imageTemplate.equalsIgnoreCase("banner");
                    }
                    if((dirtyFlags & 0x4002000L) != 0) {
                        if(imageTemplateIsBanner) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    landscapeImageScaleType = (((imageTemplateIsBanner) ? (android.widget.ImageView.ScaleType.FIT_XY) : (android.widget.ImageView.ScaleType.FIT_CENTER)));
                }
            }
        }
        if ((dirtyFlags & 0x7fde468L) != 0) {
            if ((dirtyFlags & 0x4806000L) != 0) {
                if (content != null) {
                    // URLs are looked up in content by the layout's template codes. Both this
                    // block and the one at 542 use mask 0x4806000, so the codes are always freshly
                    // derived whenever the URLs are.
                    posterImageUrl = content.getImageByCode(imageTemplate);
                    landscapeImageUrl = content.getImageByCode(backgroundImageTemplate);
                }
            }
            if ((dirtyFlags & 0x4004000L) != 0) {

                contentIsNull = content == null;
                if((dirtyFlags & 0x4004000L) != 0) {
                    if(contentIsNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // INVISIBLE rather than GONE keeps mboundView1's space in the layout while content
                // is null.
                mboundView1Visibility = ((contentIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // contentType is read for any change in the setEpisodes, setRelatedOnly or setSeasons
            // inputs, because all three take it as an argument.
            if ((dirtyFlags & 0x77de468L) != 0) {
                if (content != null) {
                    contentType = content.getType();
                }
            }
        }
        if ((dirtyFlags & 0x77de468L) != 0) {
            // blocks stay null when screen is null, and the title, episodes, related and seasons
            // helpers then receive null.
            if ((dirtyFlags & 0x675e468L) != 0) {
                if (screen != null) {
                    blocks = screen.getBlocks();
                }
            }
        }

        // Start of the apply phase. From here on each block pushes values to views only when its
        // inputs changed; this one reacts to layout bit 0x2000.
        if ((dirtyFlags & 0x4002000L) != 0) {

            this.buttonsContainerLl.setVisibility(buttonsContainerLlVisibility);
            this.fabsContainerLl.setVisibility(fabsContainerLlVisibility);
            this.landscapeImage.setScaleType(landscapeImageScaleType);
            // aspectRatio is 0 when the layout has no image, and that value is still passed to the
            // helper.
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, aspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageVisibility(this.posterImage, layoutScreenType);
        }
        if ((dirtyFlags & 0x4744400L) != 0) {

            // Driven by blocks, the video features view, contentType, the episode listener, the
            // entitlement flag and the account info.
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodes(this.episodesRv, blocks, videoFeaturesView, contentType, episodesClickListener, isEntitled, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x420a080L) != 0) {

            // Rebuilds the icon-button adapter; its mask is the layout, listener, fragment and
            // entitlement bits.
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, iconButtons, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
        }
        if ((dirtyFlags & 0x420a280L) != 0) {

            // Takes the same inputs as the icon-button adapter plus hideTrailer, which is why its
            // mask adds bit 0x200.
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButtons, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x4000020L) != 0) {

            // The content description is applied only when getBuildSdkInt reports at least 4. The
            // child's accessibility ids are set either way.
            if (getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(poster);
            }
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x4806000L) != 0) {

            // aspectRatio is boxed to Float here, and the poster loader takes fixed Integer
            // arguments; both loaders receive the same scaleType string.
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, landscapeImageUrl, scaleType, java.lang.Float.valueOf(aspectRatio));
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, posterImageUrl, java.lang.Integer.valueOf(0), java.lang.Integer.valueOf(200), scaleType);
        }
        // Both the mboundView1 visibility and the child's content follow the content bit alone.
        if ((dirtyFlags & 0x4004000L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.multipleInfoContainer.setContent(content);
        }
        // Both titles are derived from the same blocks list, and the screen itself goes to the
        // child for its own display.
        if ((dirtyFlags & 0x4040000L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView11, blocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView9, blocks);
            this.multipleInfoContainer.setScreen(screen);
        }
        // The seasons title and the seasons list always receive the same visibility.
        if ((dirtyFlags & 0x4000100L) != 0) {

            this.mboundView9.setVisibility(seasonsVisibility);
            this.seasonsRv.setVisibility(seasonsVisibility);
        }
        if ((dirtyFlags & 0x4020000L) != 0) {

            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x4000040L) != 0) {

            this.multipleInfoContainer.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x4000010L) != 0) {

            this.multipleInfoContainer.setRating(rating);
        }
        // setRelatedOnly gathers the screen, content type, accessibility ids, video features view
        // and both related listeners, which is why its mask is the widest after setSeasons.
        if ((dirtyFlags & 0x54c4020L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // setSeasons takes eleven arguments drawn from ten setter bits, so almost any
        // series-related change reruns it.
        if ((dirtyFlags & 0x615e068L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, blocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x4001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x4000800L) != 0) {

            // One listener serves both the show-all button and the trailer container; the trailer
            // container is wired through DetailsUtils.
            this.showAllEpisodesBt.setOnClickListener(clickListener);
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
        }
        // The children run after this binding has pushed its variables into multipleInfoContainer,
        // so they apply the new values in the same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
    /**
     * Bits 0x1 and 0x2 are the child changes, 0x8 through 0x2000000 are one bit per setter, and
     * 0x4000000 is the full refresh. The all-ones start value is overwritten by invalidateAll at
     * the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
