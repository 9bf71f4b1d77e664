/*
 * Binds the tablet-width details screen to its variables by tracking which ones changed in a bit
 * mask. Each tracked setter stores its value, sets its own bit in mDirtyFlags, announces the
 * change and requests a rebind. executeBindings later snapshots and clears the mask, recomputes
 * only the derived values whose bits are set, and pushes them into the views, mostly through
 * DetailsUtils helpers. Two included layouts, a background and a rating bar, are held as child
 * bindings; invalidation, pending-work checks, lifecycle owner and each binding pass are forwarded
 * to them. Every read or write of mDirtyFlags happens while synchronized on this instance.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

/**
 * The view fields and the m-prefixed variable fields that this class assigns and reads are
 * inherited from FragmentTemplateDetailsGBinding, since none of them is declared here apart from
 * three views.
 */
public class FragmentTemplateDetailsGBindingSw600dpImpl extends FragmentTemplateDetailsGBinding {

    /**
     * Describes the 21 binding slots: the root view (slot 0) includes background_layout, whose
     * binding lands in slot 18, and slot 3 includes layout_rating_bar, whose binding lands in slot
     * 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(3, 
            new String[] {"layout_rating_bar"},
            new int[] {19},
            new int[] {uk.brinerix.template.R.layout.layout_rating_bar});
        // Two views are found by resource id instead of by tag: the cast mini-controller goes to
        // slot 17 and the episodes container goes to slot 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(uk.brinerix.template.R.id.episodes_container_ll, 20);
    }
    /**
     * Only these three views get fields declared here, taken from slots 15, 2 and 4; the remaining
     * views are passed to the superclass constructor.
     */
    @NonNull
    private final android.widget.TextView episodesListTitleTv;
    @NonNull
    private final android.widget.RelativeLayout contentContainerRl;
    @NonNull
    private final android.widget.TextView contentNameTv;

    /**
     * mapBindings walks the inflated root and returns an Object[21] in which each index holds the
     * view or included binding that sIncludes and sViewsWithIds assign to it.
     */
    public FragmentTemplateDetailsGBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects; a slot whose view has a different type
     * fails here with ClassCastException. The count 2 is the number of observed child objects,
     * which matches localFieldId 0 and 1 in onFieldChange.
     */
    private FragmentTemplateDetailsGBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[19]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[14]
            , null
            , (uk.brinerix.template.mvp.details.widgets.CustomSpinner) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the included binding as a child so that its changes are reported through
        // onFieldChange; the same is done for layoutRating below.
        setContainedBinding(this.backgroundLayout);
        // Clears the tags that mapBindings used to locate each view by slot, so those marker
        // values stay out of view tags after setup.
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.image.setTag(null);
        this.infoContainerRl.setTag(null);
        setContainedBinding(this.layoutRating);
        this.episodesListTitleTv = (android.widget.TextView) bindings[15];
        this.episodesListTitleTv.setTag(null);
        this.contentContainerRl = (android.widget.RelativeLayout) bindings[2];
        this.contentContainerRl.setTag(null);
        this.contentNameTv = (android.widget.TextView) bindings[4];
        this.contentNameTv.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonSpinner.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.spinnerContainer.setTag(null);
        this.titleContainerLl.setTag(null);
        this.titleTv.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40000000 is part of every mask that executeBindings tests, so the next pass
        // recomputes and reapplies every value; assigning it also replaces the all-ones starting
        // value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // The child bindings are invalidated as well, so their first pass covers all of their own
        // values.
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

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
        if (layoutRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setDetailsBaseFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (97 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (194 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (170 == variableId) {
            // The (int) cast unboxes an Integer, so a null value for ids 170, 254 or 17 throws
            // NullPointerException, and a non-Integer value throws ClassCastException.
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
        else if (208 == variableId) {
            setShowUsers((java.lang.Boolean) variable);
        }
        else if (254 == variableId) {
            setUsersThatHaveRated((int) variable);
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
        else if (17 == variableId) {
            setAssetId((int) variable);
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
            // No setter runs for an unknown id, and nothing is stored or marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsBaseFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsBaseFragment) {
        this.mDetailsBaseFragment = DetailsBaseFragment;
    }
    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
    }
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        // The lock is shared with executeBindings, which copies and zeroes the mask, so a bit set
        // here is never lost between that copy and that reset.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers using the same id that setVariable maps to this setter, and then asks
        // for a rebind.
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        // Accessibility ids feed the content descriptions, the rating bar and the episodes,
        // related and seasons helpers, because bit 0x40 is in each of their masks.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        // Bit 0x100 is read only by the full-buttons adapter branch, mask 0x42091100.
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        // Bit 0x200 triggers only the call that forwards showUsers to the rating bar.
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        // Bit 0x400 triggers only the call that forwards the count of users who have rated to the
        // rating bar.
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        // Bit 0x1000 is tested only in mask 0x42091100, so hideTrailer reaches the view only
        // through setFullButtonsAdapter.
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        // Bit 0x2000 reruns only the episodes list branch, mask 0x45462040.
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x4000 reattaches the click listener of the show-all-episodes button.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        // Bit 0x8000 updates only the text of the show-all-episodes button.
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        // Bit 0x10000 drives three branches: button visibility (0x40010000), the full-buttons
        // adapter (0x42091100) and the image load (0x48030000).
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x20000 appears in most masks: texts, visibility and alignment (0x40020000), the
        // image, the episodes list, the related carousel and the seasons spinner.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAssetId(int AssetId) {
        // Bit 0x40000 reruns only the episodes list branch, which receives assetId.
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        // Bit 0x80000 reruns only the full-buttons adapter branch.
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        // Bit 0x200000 forwards the touch listener to the rating bar.
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        // Bit 0x400000 rereads screen.blocks and reruns the episodes, episodes-title, related and
        // seasons branches.
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        // Bit 0x800000 reruns only the related carousel branch.
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        // Bit 0x1000000 reruns the episodes list and seasons spinner branches, which both receive
        // this response.
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        // Bit 0x2000000 reruns only the full-buttons adapter branch.
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        // Bit 0x4000000 reruns the episodes list and related carousel branches.
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        // Bit 0x8000000 reruns only the image load, which passes the scale type to the loader.
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        // Bit 0x10000000 reruns only the related carousel branch.
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        // Bit 0x20000000 reruns only the seasons spinner branch, mask 0x61420040.
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        /**
         * Only fieldId 0 is handled: it records bit 0x1 and returns true to report that the change
         * was taken; any other field id returns false.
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
         * Same rule as the background handler, but it records bit 0x2 for the rating bar.
         */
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
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter called during this pass sets
        // a fresh bit and triggers another pass, instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every variable is read once into a local, so the whole pass works from one consistent
        // set of values even if a setter runs on another thread meanwhile.
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        java.lang.Boolean showUsers = mShowUsers;
        int usersThatHaveRated = mUsersThatHaveRated;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        int assetId = mAssetId;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        java.lang.String scaleType = mScaleType;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;

        // These defaults stay in place when their branch is skipped. That is harmless because each
        // default is only pushed to a view under the same mask that would have computed it.
        java.lang.String descriptionAccessibilityIDsDescription = null;
        java.lang.String accessibilityIDsAssetTitle = null;
        java.lang.String accessibilityIDsSelectedEpisodeTitle = null;
        java.lang.String accessibilityIDsSeasonsListContainer = null;
        java.lang.String accessibilityIDsPoster = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;
        java.lang.String screenTypeLayout = null;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.FullButton> fullButton = null;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.IconButton> iconButton = null;
        boolean hasFullButtons = false;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        java.lang.String imageTemplateImageLayout = null;
        float imageAspectRatioImage = 0f;
        boolean isSeriesContent = false;
        java.lang.String contentNameContent = null;
        java.lang.String detailsDescriptionContent = null;
        boolean contentNullValue = false;
        int spinnerContainerVisibility = 0;
        java.lang.String descriptionContentString = null;
        int contentContainerRlVisibility = 0;
        java.lang.String contentImage = null;
        java.lang.String typeContent = null;
        boolean hasIconButtons = false;
        boolean showButtons = false;
        int buttonsContainerLlVisibility = 0;

        // Union of the bits of every branch that needs accessibility ids or screen blocks, so both
        // reads are skipped when none of those branches will run.
        if ((dirtyFlags & 0x75c62040L) != 0) {
                // 0x40000040 is the invalidate bit plus the accessibility-ids bit; a null
                // accessibilityIDs leaves all five descriptions null.
                if ((dirtyFlags & 0x40000040L) != 0) {
                        // read accessibilityIDs.description
                        descriptionAccessibilityIDsDescription = (accessibilityIDs != null) ? accessibilityIDs.getDescription() : null;
                        // read accessibilityIDs.assetTitle
                        accessibilityIDsAssetTitle = (accessibilityIDs != null) ? accessibilityIDs.getAssetTitle() : null;
                        // read accessibilityIDs.selectedEpisodeTitle
                        accessibilityIDsSelectedEpisodeTitle = (accessibilityIDs != null) ? accessibilityIDs.getSelectedEpisodeTitle() : null;
                        // read accessibilityIDs.seasonsListContainer
                        accessibilityIDsSeasonsListContainer = (accessibilityIDs != null) ? accessibilityIDs.getSeasonsListContainer() : null;
                        // read accessibilityIDs.poster
                        accessibilityIDsPoster = (accessibilityIDs != null) ? accessibilityIDs.getPoster() : null;
                }
                // This mask is the union of the episodes (0x45462040), episodes-title (0x40400000)
                // and seasons (0x61420040) masks, which are the three branches that use
                // screenBlocks.
                if ((dirtyFlags & 0x65462040L) != 0) {
                        // read screen.blocks
                        screenBlocks = (screen != null) ? screen.getBlocks() : null;
                }
        }
        // Union of the masks of every branch that reads the layout model, for buttons and for the
        // image.
        if ((dirtyFlags & 0x4a0b1100L) != 0) {
                // 0x42091100 combines the bits for invalidate, isEntitled, detailsFragment,
                // layout, hideTrailer and the conditional listener, which is the full-buttons
                // adapter mask.
                if ((dirtyFlags & 0x42091100L) != 0) {
                        // read layout.getScreenType()
                        screenTypeLayout = (layout != null) ? layout.getScreenType() : null;
                        // read layout.buttonsPositioning
                        layoutButtonsPositioning = (layout != null) ? layout.buttonsPositioning : null;

                        // With no positioning object, both button lists stay null and are treated
                        // as empty further down.
                        if (layoutButtonsPositioning != null) {
                            // read layout.buttonsPositioning.getFullButton()
                            fullButton = layoutButtonsPositioning.getFullButton();
                            // read layout.buttonsPositioning.getIconButton()
                            iconButton = layoutButtonsPositioning.getIconButton();
                        }

                        // Button visibility depends only on the layout, so the button counts are
                        // taken only on a full invalidate or a layout change.
                        if ((dirtyFlags & 0x40010000L) != 0) {
                                // read layout.buttonsPositioning.getFullButton().size() > 0
                                hasFullButtons = ((fullButton != null) ? fullButton.size() : 0) > 0;
                                if(hasFullButtons) {
                                        // Bits above 32 record derived results for the rest of
                                        // this pass only; 0x200000000, meaning no full buttons, is
                                        // the bit that enables the icon-button check below.
                                        dirtyFlags |= 0x400000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000000L;
                                }
                        }
                }
                // 0x48030000 covers invalidate, scaleType, content and layout, because the image
                // URL depends on both the content and the image template of the layout.
                if ((dirtyFlags & 0x48030000L) != 0) {
                        // read layout.image
                        layoutImage = (layout != null) ? layout.image : null;

                        // With no image spec, the template stays null and the aspect ratio stays
                        // 0f when passed to the image loader.
                        if (layoutImage != null) {
                            // read layout.image.imageTemplate
                            imageTemplateImageLayout = layoutImage.imageTemplate;
                            // read layout.image.aspectRatio
                            imageAspectRatioImage = layoutImage.aspectRatio;
                        }
                }
        }
        // Union of the masks of every branch that uses typeContent or another content-derived
        // value, so typeContent is fresh wherever it is passed.
        if ((dirtyFlags & 0x7dc72040L) != 0) {
                // Content texts and visibilities are recomputed only on a full invalidate or a
                // content change.
                if ((dirtyFlags & 0x40020000L) != 0) {
                        if (content != null) {
                            // read content.isSeries()
                            isSeriesContent = content.isSeries();
                            // read content.name
                            contentNameContent = content.getName();
                            // read content.detailsDescription
                            detailsDescriptionContent = content.getDetailsDescription();
                        }
                        // isSeriesContent stays false when content is null, so a missing content
                        // takes the not-series path and the spinner container becomes GONE.
                        if(isSeriesContent) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }

                        // read content == null
                        contentNullValue = (content) == (null);
                        // When content is null, the content container becomes INVISIBLE, which
                        // keeps its space in the layout; otherwise it becomes VISIBLE.
                        if(contentNullValue) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                        // read content.isSeries() ? View.VISIBLE : View.GONE
                        spinnerContainerVisibility = ((isSeriesContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read "" + detailsDescription
                        descriptionContentString = "" + detailsDescriptionContent;
                        // read content == null ? View.INVISIBLE : View.VISIBLE
                        contentContainerRlVisibility = ((contentNullValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // Looks up the content image by the template code read from the layout, and yields
                // null when content is null.
                if ((dirtyFlags & 0x48030000L) != 0) {
                        // read content.getImageByCode(imageTemplate)
                        contentImage = (content != null) ? content.getImageByCode(imageTemplateImageLayout) : null;
                }
                // read content.getType()
                typeContent = (content != null) ? content.getType() : null;
        }

        // icon buttons are only checked when there are no full buttons
        hasIconButtons = (dirtyFlags & 0x200000000L) != 0 && ((iconButton != null) ? iconButton.size() : 0) > 0;
        // Examples: two full buttons show the container; zero full buttons and one icon button set
        // bit 0x200000000, so hasIconButtons is true and the container shows; zero of both gives
        // GONE.
        if ((dirtyFlags & 0x40010000L) != 0) {
                showButtons = hasFullButtons ? true : hasIconButtons;
                if(showButtons) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
                buttonsContainerLlVisibility = ((showButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Visibility is applied under the same mask that computed it, so a value left at its
        // default is never pushed.
        if ((dirtyFlags & 0x40010000L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerLlVisibility);
        }
        // Content changes restyle the alignment of several views by content type, and also set
        // texts, visibilities and the margin of the title container.
        if ((dirtyFlags & 0x40020000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setTabDetailsGMovieComponentAlignment(this.buttonsContainerLl, typeContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, descriptionContentString);
            uk.brinerix.template.mvp.details.DetailsUtils.setTabDetailsGMovieComponentAlignment((android.widget.LinearLayout) this.infoContainerRl, typeContent);
            this.contentContainerRl.setVisibility(contentContainerRlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentNameTv, contentNameContent);
            uk.brinerix.template.mvp.details.DetailsUtils.setTabDetailsGMovieComponentAlignment(this.showAllEpisodesBt, typeContent);
            uk.brinerix.template.mvp.details.DetailsUtils.setTabDetailsGMovieComponentAlignment(this.spinnerContainer, typeContent);
            this.spinnerContainer.setVisibility(spinnerContainerVisibility);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsGTabletMargin(this.titleContainerLl, typeContent);
            uk.brinerix.template.mvp.details.DetailsUtils.setTabDetailsGMovieComponentAlignment(this.titleTv, typeContent);
            // setContentDescription exists only from API level 4, so these calls are skipped on
            // older builds.
            if(getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentNameContent);
            }
        }
        if ((dirtyFlags & 0x40000040L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.descriptionTv.setContentDescription(descriptionAccessibilityIDsDescription);
                this.image.setContentDescription(accessibilityIDsPoster);
                this.contentNameTv.setContentDescription(accessibilityIDsAssetTitle);
                this.seasonSpinner.setContentDescription(accessibilityIDsSeasonsListContainer);
                this.titleTv.setContentDescription(accessibilityIDsSelectedEpisodeTitle);
            }
            // The rating bar receives the whole accessibility-ids object and derives its own
            // descriptions from it.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        // The episodes list gets the blocks, the player features view, the accessibility ids, the
        // details_margin dimension in pixels, the content type, the listener, the asset id and the
        // account info.
        if ((dirtyFlags & 0x45462040L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsG(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, this.episodesRv.getResources().getDimension(R.dimen.details_margin), typeContent, episodesClickListener, assetId, accountAssetInfoResponse);
        }
        // The full-buttons adapter gets both button lists, so icon buttons reach it even when the
        // container visibility is decided by full buttons.
        if ((dirtyFlags & 0x42091100L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButton, conditionalButtonsClickListener, iconButton, screenTypeLayout, detailsFragment, isEntitled, hideTrailer);
        }
        // The image loader gets the resolved image URL, the scale type, the content type and the
        // aspect ratio from the layout, which is 0f when the layout has no image spec.
        if ((dirtyFlags & 0x48030000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidthDetailsG(this.image, contentImage, scaleType, typeContent, imageAspectRatioImage);
        }
        // Each rating-bar property is forwarded under its own bit, so changing one of them leaves
        // the others untouched in the child binding.
        if ((dirtyFlags & 0x40200000L) != 0) {
            this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x40000020L) != 0) {
            this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x40000200L) != 0) {
            this.layoutRating.setShowUsers(showUsers);
        }
        // The episodes list title depends only on the screen blocks.
        if ((dirtyFlags & 0x40400000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.episodesListTitleTv, screenBlocks);
        }
        // The related carousel receives the whole screen object, not just its blocks, together
        // with the details_g_full_content_margin dimension in pixels.
        if ((dirtyFlags & 0x54c20040L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnlyDetailsG(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_g_full_content_margin), typeContent, relatedClickListener, relatedLoadMoreListener);
        }
        // Text and click listener of the same button are tracked by separate bits, 0x8000 and
        // 0x4000, so each one updates on its own.
        if ((dirtyFlags & 0x40008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x40004000L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The seasons spinner container is rebuilt from the blocks, the accessibility ids, the
        // content type, the selected season id and the account info.
        if ((dirtyFlags & 0x61420040L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsPhoneSpinnerAdapter(this.spinnerContainer, screenBlocks, accessibilityIDs, typeContent, seasonId, accountAssetInfoResponse);
        }
        // The child bindings run after the parent has pushed new values into them, so the
        // rating-bar setters called above take effect in this same pass.
        executeBindingsOn(this.backgroundLayout);
        executeBindingsOn(this.layoutRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
