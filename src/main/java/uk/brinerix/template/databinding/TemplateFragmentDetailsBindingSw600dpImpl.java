/*
 * Binds a details-screen layout variant to its data. The constructor maps 25 view slots, two of
 * which hold nested bindings. Most setters store a value, set one bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and recomputes
 * only the derived values whose inputs changed. It then pushes them into views, mostly through
 * DetailsUtils static helpers. The background and multiple-info nested bindings share this
 * binding's lifecycle owner, are invalidated and polled together with it, and execute after it so
 * they see the values it handed them.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding whose view fields and variable fields come from TemplateFragmentDetailsBinding;
 * this class owns the dirty-bit bookkeeping that decides which view updates run.
 */
public class TemplateFragmentDetailsBindingSw600dpImpl extends TemplateFragmentDetailsBinding {

    /**
     * Tells mapBindings where each included layout goes. The layout included under slot 0 is bound
     * into slot 21, and the one under slot 10 into slot 22.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but no binding expressions are found by id and placed at fixed slots,
     * such as the cast mini controller at slot 20 and the two trailer labels at 23 and 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 must match the count given to mapBindings. Slots 0 to 19 are tagged views, and 20
        // to 24 are the includes and id-only views listed here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 0 is the root RelativeLayout, so background_layout is included directly under the
        // root.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {21},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // The multiple-info layout sits inside the LinearLayout at slot 10, which this class keeps
        // privately as mboundView10.
        sIncludes.setIncludes(10, 
            new String[] {"asset_details_multiple_info"},
            new int[] {22},
            new int[] {uk.brinerix.template.R.layout.asset_details_multiple_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 20);
        sViewsWithIds.put(uk.brinerix.template.R.id.trailer_landscape_label_tv, 23);
        sViewsWithIds.put(uk.brinerix.template.R.id.trailer_label_tv, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Views that only receive expression values and have no public field in the superclass are
     * held privately; each one is pulled from its slot in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20000000.
     * Bits 0x1 and 0x2 mark changes in the two nested bindings; bits from 0x4 up to 0x10000000
     * mark individual variables.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 25-element array from view tags, the
     * include table and the id table; the private constructor then unpacks that array.
     */
    public TemplateFragmentDetailsBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TemplateFragmentDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, namely the two nested bindings that
        // onFieldChange handles as local ids 0 and 1. The slot order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[22]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Marks the included binding as contained by this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.backgroundLayout);
        // Clears the tag that was only needed to locate the view while mapping, leaving the view's
        // tag free afterwards.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // Private views are read from their slots here because the superclass constructor has no
        // parameter for them.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.posterImageContainerRl.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.trailerContainerLandscapeLl.setTag(null);
        this.trailerContainerLl.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a full first pass, so every block in executeBindings runs once even for variables
        // never set; those views then receive nulls and default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20000000 is part of every mask tested in executeBindings, so the next pass runs every
        // block. Assigning rather than OR-ing drops the initial -1 and any bits already set.
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        // Each nested binding keeps its own flags, so it has to be invalidated separately for a
        // full refresh.
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the setters write them with; the children are
            // consulted only when no bit is set here.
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
        // Routes a variable id to its typed setter and returns false for an id this layout does
        // not declare. A value of the wrong type throws ClassCastException. For id 254, a null
        // also throws, because the Integer is unboxed for the int setter.
        boolean variableSet = true;
        if (97 == variableId) {
            setHasTrailer((Boolean) variable);
        }
        else if (194 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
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
        else if (66 == variableId) {
            setDirector((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setActor((java.lang.String) variable);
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
            setIsEntitled((Boolean) variable);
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

    @Override
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
    }
    @Override
    public void setHideTrailer(@Nullable Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setDirector(@Nullable java.lang.String Director) {
        this.mDirector = Director;
    }
    @Override
    public void setActor(@Nullable java.lang.String Actor) {
        this.mActor = Actor;
    }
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
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps LiveData-based expressions in both nested bindings observing
        // under the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
        this.multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is backgroundLayout and id 1 is multipleInfoContainer, matching the count of
        // 2 given to the superclass. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMultipleInfoContainer((uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0, a whole-object change, is handled. It sets bit 0x1, which no mask in
        // executeBindings tests, so it makes hasPendingBindings true and schedules a pass without
        // re-running any block here.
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
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
        // Same handling as the background binding, using bit 0x2 for the multiple-info binding.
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
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so every helper below sees the same value for
        // it within one pass.
        java.lang.Boolean hasTrailer = mHasTrailer;
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        uk.brinerix.template.mvp.details.ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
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
        // Each derived value is computed under a mask that covers every bit of the apply blocks
        // that use it. A default here therefore reaches a view only when something on its read
        // path is null.
        java.lang.String accessibilityIDsGetPoster = null;
        boolean assetResponseShouldHideSeasons = false;
        int assetResponseShouldHideSeasonsF8 = 0;
        java.lang.String layoutScreenType = null;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        java.lang.String layoutImageImageTemplate = null;
        float layoutImageAspectRatio = 0.0f;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        boolean layoutButtonsPositioningFullButtonNotEmpty = false;
        int layoutButtonsPositioningFullButtonVisibility = 0;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        boolean layoutButtonsPositioningIconButtonNotEmpty = false;
        int layoutButtonsPositioningIconButtonVisibility = 0;
        java.lang.String contentGetImageByCode = null;
        boolean contentIsNull = false;
        int contentIsNullVisibility = 0;
        java.lang.String contentGetType = null;
        java.util.List screenBlocks = null;

        // The poster label is read on an accessibility-IDs change or on a full pass. A null
        // accessibilityIDs leaves it null, which then clears the landscape image's content
        // description.
        if (((dirtyFlags & 0x3aef0038L) != 0) && ((dirtyFlags & 0x20000010L) != 0)) {


                if (accessibilityIDs != null) {
                    // read accessibilityIDs.poster
                    accessibilityIDsGetPoster = accessibilityIDs.getPoster();
                }
        }
        if (((dirtyFlags & 0x20000100L) != 0)) {


                // A null assetResponse counts as not hiding, so the seasons views stay VISIBLE.
                if (assetResponse != null) {
                    // read assetResponse.shouldHideSeasons()
                    assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
                }
            if((dirtyFlags & 0x20000100L) != 0) {
                if(assetResponseShouldHideSeasons) {
                        // Bits above 0x20000000 record which branch was taken; they are set on the
                        // local copy only, so mDirtyFlags is unaffected.
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }


                // read assetResponse.shouldHideSeasons() ? View.GONE : View.VISIBLE
                assetResponseShouldHideSeasonsF8 = ((assetResponseShouldHideSeasons) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This guard's mask is the union of every apply mask that needs a value derived from
        // layout, so a pass that touches none of them skips all layout reads.
        if (((dirtyFlags & 0x35af047cL) != 0)) {
                if (((dirtyFlags & 0x21050444L) != 0)) {

                    if (layout != null) {
                        // read layout.screenType
                        layoutScreenType = layout.getScreenType();
                    }
                }
                // The image template is needed for the image URL lookup. The aspect ratio is read
                // only on a layout change or a full pass.
                if (((dirtyFlags & 0x24030000L) != 0)) {

                        if (layout != null) {
                            // read layout.image
                            layoutImage = layout.image;
                        }
                        if (layoutImage != null) {
                            // read layout.image.imageTemplate
                            layoutImageImageTemplate = layoutImage.imageTemplate;
                        }
                        // A null layout or image leaves the ratio at 0.0f, and that value is still
                        // passed to setPosterImageAspectRatio.
                        if (((dirtyFlags & 0x20010000L) != 0) && layoutImage != null) {
                            // read layout.image.aspectRatio
                            layoutImageAspectRatio = layoutImage.aspectRatio;
                        }
                }
                if (((dirtyFlags & 0x21050440L) != 0)) {

                        if (layout != null) {
                            // read layout.buttonsPositioning
                            layoutButtonsPositioning = layout.buttonsPositioning;
                        }
                        if (layoutButtonsPositioning != null) {
                            // read layout.buttonsPositioning.fullButton
                            layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                        }
                        if ((dirtyFlags & 0x20010000L) != 0) {
                            // read layout.buttonsPositioning.fullButton.size() > 0
                            layoutButtonsPositioningFullButtonNotEmpty = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                            if(layoutButtonsPositioningFullButtonNotEmpty) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }


                            // read layout.buttonsPositioning.fullButton.size() > 0 ? View.VISIBLE : View.GONE
                            layoutButtonsPositioningFullButtonVisibility = ((layoutButtonsPositioningFullButtonNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                        if (((dirtyFlags & 0x21050040L) != 0)) {

                                if (layoutButtonsPositioning != null) {
                                    // read layout.buttonsPositioning.iconButton
                                    layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                                }
                                if ((dirtyFlags & 0x20010000L) != 0) {
                                    // read layout.buttonsPositioning.iconButton.size() > 0
                                    layoutButtonsPositioningIconButtonNotEmpty = (layoutButtonsPositioningIconButton != null ? layoutButtonsPositioningIconButton.size() : 0) > 0;
                                    if(layoutButtonsPositioningIconButtonNotEmpty) {
                                            dirtyFlags |= 0x2000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x1000000000L;
                                    }


                                    // read layout.buttonsPositioning.iconButton.size() > 0 ? View.VISIBLE : View.GONE
                                    layoutButtonsPositioningIconButtonVisibility = ((layoutButtonsPositioningIconButtonNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                }
                        }
                }
        }
        if (((dirtyFlags & 0x3fef0838L) != 0)) {
                if (((dirtyFlags & 0x24030000L) != 0)) {

                        // The URL is looked up by the layout's template code and stays null when
                        // content is null. The same URL then feeds both the landscape and poster
                        // loads.
                        if (content != null) {
                            // read content.getImageByCode(layout.image.imageTemplate)
                            contentGetImageByCode = content.getImageByCode(layoutImageImageTemplate);
                        }
                }
                if (((dirtyFlags & 0x20020000L) != 0)) {

                        // read content == null
                        contentIsNull = content == null;
                        if(contentIsNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }


                        // read content == null ? View.INVISIBLE : View.VISIBLE
                        contentIsNullVisibility = ((contentIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                if (((dirtyFlags & 0x3bef0838L) != 0)) {

                        // The content type is read once and shared by the episodes, related and
                        // seasons helpers.
                        if (content != null) {
                            // read content.type
                            contentGetType = content.getType();
                        }
                }
        }
        // Blocks are read only when the episodes, seasons or title helpers will run; a null screen
        // passes null blocks to all of them.
        if (((dirtyFlags & 0x3bef0838L) != 0) && ((dirtyFlags & 0x33af0838L) != 0)) {

                if (screen != null) {
                    // read screen.blocks
                    screenBlocks = screen.getBlocks();
                }
        }

        // Layout-only work: both button container visibilities, the poster aspect ratio and the
        // poster container visibility by screen type.
        if ((dirtyFlags & 0x20010000L) != 0) {

            this.buttonsContainerLl.setVisibility(layoutButtonsPositioningFullButtonVisibility);
            this.fabsContainerLl.setVisibility(layoutButtonsPositioningIconButtonVisibility);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageContainerVisibility(this.posterImageContainerRl, layoutScreenType);
        }
        if ((dirtyFlags & 0x23a20800L) != 0) {

            // The mask holds exactly this call's six inputs plus the full-pass bit, so a change to
            // any one re-runs it with all current values.
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodes(this.episodesRv, screenBlocks, videoFeaturesView, contentGetType, episodesClickListener, isEntitled, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x21050040L) != 0) {

            // The icon-button mask equals the full-button mask minus hideTrailer, which only the
            // full-button adapter takes.
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
        }
        if ((dirtyFlags & 0x21050440L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x20000010L) != 0) {

            // contentDescription is only applied from API 4 on
            if(getBuildSdkInt() >= 4) {

                this.landscapeImage.setContentDescription(accessibilityIDsGetPoster);
            }
            // The nested binding gets the same IDs object and applies it in its own pass at the
            // end of this method.
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x24030000L) != 0) {

            // Both image loads use the same URL and scale type, so a change to layout, content or
            // scaleType reloads both.
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentGetImageByCode, scaleType);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentGetImageByCode, 0, 270, scaleType);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {

            // The slot-1 view and the nested content update together whenever content changes, so
            // the view is hidden exactly when the nested binding receives null.
            this.mboundView1.setVisibility(contentIsNullVisibility);
            this.multipleInfoContainer.setContent(content);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {

            // Both titles come from the screen blocks, and both info layouts take their properties
            // from the same screen object.
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView13, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView15, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView16, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView6, screen);
            this.multipleInfoContainer.setScreen(screen);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {

            // The seasons title and list always share one visibility value, so they are shown or
            // hidden together.
            this.mboundView13.setVisibility(assetResponseShouldHideSeasonsF8);
            this.seasonsRv.setVisibility(assetResponseShouldHideSeasonsF8);
        }
        if ((dirtyFlags & 0x20100000L) != 0) {

            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {

            this.multipleInfoContainer.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x2a620010L) != 0) {

            // The mask holds exactly this call's six inputs: screen, features view, IDs, content
            // type and both related listeners.
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentGetType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x30af0038L) != 0) {

            // Seasons setup takes ten inputs and its mask holds all ten bits, so a change to
            // seriesId alone, bit 0x80000, is enough to re-run it.
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentGetType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x20008000L) != 0) {

            // The library adapter compares the new text with the current one and skips the update
            // when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x20004000L) != 0) {

            // One click listener is attached to the show-all button and to both trailer
            // containers.
            this.showAllEpisodesBt.setOnClickListener(clickListener);
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLandscapeLl, clickListener);
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
        }
        if ((dirtyFlags & 0x20010004L) != 0) {

            // Both trailer containers depend on the layout's screen type and on hasTrailer, so a
            // change to either re-runs both calls.
            uk.brinerix.template.mvp.details.DetailsUtils.setTrailerContainerLandscapeVisibility(this.trailerContainerLandscapeLl, layoutScreenType, hasTrailer);
            uk.brinerix.template.mvp.details.DetailsUtils.setTrailerContainerVisibility(this.trailerContainerLl, layoutScreenType, hasTrailer);
        }

        // Nested bindings run last so they apply, in this same pass, the IDs, content, screen,
        // touch listener and presenter handed to them above.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
}
