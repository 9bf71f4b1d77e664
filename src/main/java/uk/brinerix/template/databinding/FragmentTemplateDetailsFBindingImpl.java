/*
 * Connects the details-screen layout to its data. Each setter, called directly or through
 * setVariable, stores a value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later copies and clears those flags, derives texts, visibilities and lists from the changed
 * values, and pushes them to views, to DetailsUtils helpers and to the two included bindings.
 * mDirtyFlags is the state shared between setters and the binding pass, always touched under
 * synchronized(this); bit 0x80000000 means rebind everything, and bits above 32 record, for one
 * pass only, which side of a null, empty or series test was taken. The constructor relies on
 * mapBindings having filled the bindings array first, since every view and include is read from it
 * by slot.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views that have a field in the superclass are cast there; views that only carry binding
 * expressions and have no id are kept in the mboundView fields below.
 */
public class FragmentTemplateDetailsFBindingImpl extends FragmentTemplateDetailsFBinding  {

    /**
     * Says which tagged view holds each included layout and which slot of the bindings array
     * receives that include's binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to their slots, so mapBindings
     * finds them by id instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 33 to match the slot count passed to mapBindings: slots 0 to 27 are tagged views,
        // 28, 31 and 32 are id-only views, and 29 and 30 hold the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The background layout is included inside the root view (slot 0), and its binding lands
        // in slot 29, which the constructor passes to the superclass as backgroundLayout.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {29},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // The rating bar is included inside the container in slot 10 (mboundView10), and its
        // binding lands in slot 30, which becomes layoutRating.
        sIncludes.setIncludes(10, 
            new String[] {"layout_rating_bar"},
            new int[] {30},
            new int[] {uk.brinerix.template.R.layout.layout_rating_bar});
        sViewsWithIds = new SparseIntArray();
        // These three views are only referenced, never bound: slot 28 reaches the superclass as a
        // plain View, slot 31 as the NestedScrollView and slot 32 as a TextView.
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 28);
        sViewsWithIds.put(uk.brinerix.template.R.id.scrollView, 31);
        sViewsWithIds.put(uk.brinerix.template.R.id.multiple_info_tv, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container in slot 10; it is the view that hosts the included rating bar, and it has no
     * binding expressions of its own beyond clearing its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Receives the content name, the same text bound to titleTv.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Mirrors descriptionTv: same description text, same visibility and same accessibility
     * description.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Episode list container, shown or hidden by DetailsUtils from the screen's blocks.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Episode list title, taken from the screen's blocks.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Seasons container: GONE when the asset response asks to hide seasons, VISIBLE otherwise,
     * including when no response is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Seasons carousel title, taken from the screen's blocks.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Details info layout; it receives both the screen-driven layout properties and the
     * presenter-driven gradient background.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Second details info layout, which gets the same screen-driven properties as mboundView3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flags: one bit per variable and contained binding, higher bits record conditional branches
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root once and fills a 33-slot array with
     * tagged views, id-only views and included bindings; the private constructor then casts each
     * slot.
     */
    public FragmentTemplateDetailsFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order here must agree with sIncludes and sViewsWithIds. The 2 passed to the
     * superclass is the count of locally observed objects, matching localFieldId 0 and 1 in
     * onFieldChange.
     */
    private FragmentTemplateDetailsFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[17]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate this view; every bound view below gets
        // the same treatment once its reference is held.
        this.actors.setTag(null);
        // Marks the included background binding as contained by this one; layoutRating gets the
        // same call below.
        setContainedBinding(this.backgroundLayout);
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.detailsRl.setTag(null);
        this.directors.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.image.setTag(null);
        setContainedBinding(this.layoutRating);
        // Views without a superclass field are read from their slots here. Each field is final and
        // @NonNull, so every one of these slots must be filled by mapBindings.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.movieInfoContainer.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonNumberAndEpisodeNumberTv.setTag(null);
        this.seasonNumberTv.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.titleTv.setTag(null);
        // Associates this binding with the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first full binding pass sees a
        // complete object.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80000000, which every mask tested in executeBindings includes, so the next
     * pass recomputes and rebinds all views. Both includes are invalidated too before the rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, including 0x1 or 0x2 from the
     * includes, or if either include reports pending work of its own. The lock covers only the
     * read of mDirtyFlags.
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
        if (layoutRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; each id equals the one that setter passes to
     * notifyPropertyChanged. For example, 170 goes to setRating, which sets bit 0x10 and notifies
     * 170. An unknown id returns false, so the caller learns this layout has no such variable; a
     * value of the wrong type fails at the cast.
     */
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
            setRating((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
        }
        else if (66 == variableId) {
            setDirector((java.lang.String) variable);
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
        else if (18 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
        }
        else if (254 == variableId) {
            setUsersThatHaveRated((java.lang.Integer) variable);
        }
        else if (98 == variableId) {
            setHideTrailer((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setEpisodesClickListener((uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener) variable);
        }
        else if (7 == variableId) {
            setActor((java.lang.String) variable);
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

    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Each setter from here on follows one pattern: store the field, OR in its own dirty bit under
     * the lock, notify observers with the variable's id, then request a rebind. The bits run from
     * 0x8 here up to 0x40000000 in setSeasonId; 0x8 only reaches the seasons list.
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
     * Bit 0x10 is tested only by the mask 0x80000010, so a rating change just forwards the value
     * to the included rating bar.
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
     * Bit 0x20 reaches many bindings: the content descriptions, the rating bar, the title
     * description, and the episodes, related and seasons lists.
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
     * Bit 0x40 reaches every binding that takes the presenter: the actors and directors lines, the
     * icon-button adapter, the seasons list and the gradient background.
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
     * Bit 0x80 appears only in the directors-line mask 0x800008c0.
     */
    public void setDirector(@Nullable java.lang.String Director) {
        this.mDirector = Director;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only rebinds the click listener of the show-all-episodes button.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x200 only rebinds the text of the show-all-episodes button.
     */
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives the button lists and their container, the image aspect ratio, the
     * background image template and the seasons list.
     */
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in most masks, so a new content object rebinds titles, descriptions,
     * visibilities, the image and every list.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is tested only by the episodes-list mask 0x9d201820.
     */
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 reaches both button adapters and the seasons list, each of which takes the
     * fragment.
     */
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is tested only by the seasons-list mask 0xc5006c68.
     */
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 only reloads the image, through the mask 0x80008c00.
     */
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 rebinds both the icon-button and the full-button adapters.
     */
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 only forwards the value to the rating bar.
     */
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 only recomputes the seasons container visibility.
     */
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 only forwards the count to the rating bar.
     */
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 only rebinds the full-button adapter, the one call that takes hideTrailer.
     */
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 only rebinds the episodes list.
     */
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 only rebinds the actors line.
     */
    public void setActor(@Nullable java.lang.String Actor) {
        this.mActor = Actor;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 only forwards the listener to the rating bar.
     */
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 drives screenBlocks and everything built from them: the episode and season
     * titles and lists, the info layouts and the related carousel.
     */
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 only rebinds the related carousel.
     */
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 rebinds the episodes and seasons lists.
     */
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 rebinds the episodes list and both button adapters.
     */
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000 rebinds the episodes list and the related carousel.
     */
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000 only rebinds the related carousel.
     */
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    /**
     * Bit 0x40000000, the highest per-variable bit, only rebinds the seasons list.
     */
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so they observe with the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
        this.layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the background include and 1 is the rating-bar include; any other id is
     * reported as unhandled.
     */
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
     * fieldId 0 means the whole included binding changed. It sets bit 0x1, which no mask in
     * executeBindings tests, so it only makes hasPendingBindings true; other field ids return
     * false.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling for the rating bar, with bit 0x2.
     */
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each if below tests a mask that ORs the bits of every input a value or view depends on, plus
     * 0x80000000 for a full rebind. Values are derived first, views are written after.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A setter called during this pass sets its bit in the
        // cleared mDirtyFlags, so the next pass handles it instead of the change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals, so the whole pass works from one set of values even if a
        // setter runs in the meantime.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        java.lang.String director = mDirector;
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
        java.lang.String actor = mActor;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;

        // Defaults are kept when the guarding bits are clear or a source object is null; a
        // visibility of 0 equals View.VISIBLE.
        java.lang.String selectedEpisodeNumberAccessibilityID = null;
        java.lang.String posterAccessibilityID = null;
        java.lang.String descriptionAccessibilityID = null;
        java.lang.String viewAllButtonAccessibilityID = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.FullButton> fullButton = null;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.IconButton> iconButton = null;
        java.lang.String layoutScreenType = null;
        java.lang.String layoutBackgroundImageTemplate = null;
        float layoutImageAspectRatio = 0f;
        int buttonsContainerVisibility = 0;
        java.lang.String contentName = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentDetailsDescriptionText = null;
        boolean contentDetailsDescriptionIsNull = false;
        int contentVisibility = 0;
        java.util.ArrayList<java.lang.String> contentDirectors = null;
        boolean contentDirectorsIsNull = false;
        boolean contentIsSeries = false;
        java.lang.String contentType = null;
        java.util.ArrayList<java.lang.String> contentActors = null;
        boolean contentActorsIsNull = false;
        java.lang.String contentImageByCode = null;
        int seasonsContainerVisibility = 0;

        // The outer mask covers both inner ones. Accessibility ids are read only when they or a
        // full rebind are dirty; screenBlocks feed the episode and season bindings.
        if ((dirtyFlags & 0xff207c68L) != 0) {
            if ((dirtyFlags & 0x80000020L) != 0 && accessibilityIDs != null) {
                selectedEpisodeNumberAccessibilityID = accessibilityIDs.getSelectedEpisodeNumber();
                posterAccessibilityID = accessibilityIDs.getPoster();
                descriptionAccessibilityID = accessibilityIDs.getDescription();
                viewAllButtonAccessibilityID = accessibilityIDs.getViewAllButton();
            }
            if ((dirtyFlags & 0xdd207c68L) != 0 && screen != null) {
                screenBlocks = screen.getBlocks();
            }
        }

        // Layout-derived values. The inner mask 0x88112c40 gathers what the buttons container and
        // both button adapters need.
        if ((dirtyFlags & 0xcd11ec68L) != 0) {
            if ((dirtyFlags & 0x88112c40L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning buttonsPositioning = null;
                if (layout != null) {
                    layoutScreenType = layout.getScreenType();
                    buttonsPositioning = layout.buttonsPositioning;
                }
                if (buttonsPositioning != null) {
                    fullButton = buttonsPositioning.getFullButton();
                }
                if ((dirtyFlags & 0x80000400L) != 0) {
                    // Worked case: a layout whose full-button list has 2 entries gives
                    // hasFullButtons true and a VISIBLE container. A null layout, null positioning
                    // or empty list each give GONE.
                    boolean hasFullButtons = (fullButton != null ? fullButton.size() : 0) > 0;
                    if ((dirtyFlags & 0x80000400L) != 0) {
                        if (hasFullButtons) {
                            // Bits above 32 only record which branch ran during this pass; they
                            // live in the local dirtyFlags and are never written back to
                            // mDirtyFlags.
                            dirtyFlags |= 0x800000000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                    buttonsContainerVisibility = hasFullButtons ? View.VISIBLE : View.GONE;
                }
                // Icon buttons are needed only by the icon-button adapter, so hideTrailer's bit
                // 0x100000 is absent from this mask.
                if ((dirtyFlags & 0x88012c40L) != 0 && buttonsPositioning != null) {
                    iconButton = buttonsPositioning.getIconButton();
                }
            }
            // Must run before the content block, because content.getImageByCode below takes the
            // template derived here under the same mask 0x80008c00.
            if ((dirtyFlags & 0x80008c00L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
                uk.brinerix.template.models.dto.AssetLayout.Background layoutBackground = null;
                if (layout != null) {
                    layoutImage = layout.image;
                    layoutBackground = layout.background;
                }
                // A null layout or image leaves the ratio at 0f, and that value is still passed to
                // the image loader.
                if (layoutImage != null) {
                    layoutImageAspectRatio = layoutImage.aspectRatio;
                }
                if (layoutBackground != null) {
                    layoutBackgroundImageTemplate = layoutBackground.imageTemplate;
                }
            }
        }

        // Content-derived values, each computed only when one of its inputs is dirty.
        if ((dirtyFlags & 0xff61fce8L) != 0) {
            if ((dirtyFlags & 0x80000800L) != 0) {
                boolean contentIsNull = content == null;
                if ((dirtyFlags & 0x80000800L) != 0) {
                    if (contentIsNull) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if (content != null) {
                    contentName = content.getName();
                    contentDetailsDescription = content.getDetailsDescription();
                }
                // A null content makes the container in slot 1 INVISIBLE, keeping its space,
                // rather than GONE.
                contentVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
                // String.valueOf turns a null description into the text "null". That text is
                // bound, but the null flag below forces both description views to GONE, so it is
                // not shown.
                contentDetailsDescriptionText = java.lang.String.valueOf(contentDetailsDescription);
                contentDetailsDescriptionIsNull = contentDetailsDescription == null;
                if ((dirtyFlags & 0x80000800L) != 0) {
                    if (contentDetailsDescriptionIsNull) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // Directors are fetched when the director label, presenter or content is dirty, but
            // their null test runs only when content itself or a full rebind is dirty.
            if ((dirtyFlags & 0x800008c0L) != 0) {
                if (content != null) {
                    contentDirectors = content.getDirectors();
                }
                if ((dirtyFlags & 0x80000800L) != 0) {
                    contentDirectorsIsNull = contentDirectors == null;
                    if ((dirtyFlags & 0x80000800L) != 0) {
                        if (contentDirectorsIsNull) {
                            dirtyFlags |= 0x20000000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                }
            }
            // isSeries is read whenever content or accessibility ids change, because it selects
            // which title id becomes the title's content description.
            if ((dirtyFlags & 0x80000820L) != 0) {
                if (content != null) {
                    contentIsSeries = content.isSeries();
                }
                if ((dirtyFlags & 0x80000820L) != 0) {
                    if (contentIsSeries) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            // contentType is passed to the episodes, related and seasons bindings, so it is read
            // under their combined mask.
            if ((dirtyFlags & 0xff207c68L) != 0 && content != null) {
                contentType = content.getType();
            }
            // The actors mask 0x80400840 matches the actors-line binding below; the null test
            // needs content itself to be dirty.
            if ((dirtyFlags & 0x80400840L) != 0) {
                if (content != null) {
                    contentActors = content.getActors();
                }
                if ((dirtyFlags & 0x80000800L) != 0) {
                    contentActorsIsNull = contentActors == null;
                    if ((dirtyFlags & 0x80000800L) != 0) {
                        if (contentActorsIsNull) {
                            dirtyFlags |= 0x200000000L;
                        }
                        else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                }
            }
            // A null template from the layout block is still passed to getImageByCode.
            if ((dirtyFlags & 0x80008c00L) != 0 && content != null) {
                contentImageByCode = content.getImageByCode(layoutBackgroundImageTemplate);
            }
        }

        // With no asset response, shouldHideSeasons stays false and the seasons container is
        // shown.
        if ((dirtyFlags & 0x80040000L) != 0) {
            boolean shouldHideSeasons = false;
            if (assetResponse != null) {
                shouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            if ((dirtyFlags & 0x80040000L) != 0) {
                if (shouldHideSeasons) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            seasonsContainerVisibility = shouldHideSeasons ? View.GONE : View.VISIBLE;
        }

        // Each empty check runs only when its branch bit says the value was non-null in this pass;
        // otherwise it stays false, and the null flags decide below.
        boolean actorsIsEmpty = false;
        if ((dirtyFlags & 0x100000000L) != 0 && contentActors != null) {
            actorsIsEmpty = contentActors.isEmpty();
        }
        // Only one of these two ids is read, chosen by the series branch bit. For example, series
        // content sets 0x2000000000000, so only the selected-episode title id is fetched.
        java.lang.String selectedEpisodeTitleAccessibilityID = (dirtyFlags & 0x2000000000000L) != 0 && accessibilityIDs != null
                ? accessibilityIDs.getSelectedEpisodeTitle() : null;
        java.lang.String assetTitleAccessibilityID = (dirtyFlags & 0x1000000000000L) != 0 && accessibilityIDs != null
                ? accessibilityIDs.getAssetTitle() : null;
        boolean detailsDescriptionIsEmpty = false;
        if ((dirtyFlags & 0x400000000L) != 0 && contentDetailsDescription != null) {
            detailsDescriptionIsEmpty = contentDetailsDescription.isEmpty();
        }
        boolean directorsIsEmpty = (dirtyFlags & 0x10000000000L) != 0 && contentDirectors != null ? contentDirectors.isEmpty() : false;

        int directorsVisibility = 0;
        int actorsVisibility = 0;
        int descriptionVisibility = 0;
        // Visibility rule for actors, description and directors: null or empty hides the view.
        // Actors [] give isEmpty true and GONE, actors null are forced to true and GONE, and a
        // one-name list stays VISIBLE.
        if ((dirtyFlags & 0x80000800L) != 0) {
            if (contentActorsIsNull) {
                actorsIsEmpty = true;
            }
            if (contentDetailsDescriptionIsNull) {
                detailsDescriptionIsEmpty = true;
            }
            boolean hideDirectors = contentDirectorsIsNull ? true : directorsIsEmpty;
            if ((dirtyFlags & 0x80000800L) != 0) {
                dirtyFlags |= actorsIsEmpty ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0x80000800L) != 0) {
                dirtyFlags |= detailsDescriptionIsEmpty ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0x80000800L) != 0) {
                dirtyFlags |= hideDirectors ? 0x8000000000000L : 0x4000000000000L;
            }
            directorsVisibility = hideDirectors ? View.GONE : View.VISIBLE;
            actorsVisibility = actorsIsEmpty ? View.GONE : View.VISIBLE;
            descriptionVisibility = detailsDescriptionIsEmpty ? View.GONE : View.VISIBLE;
        }
        // series show the selected episode's title id, other assets the asset title id
        java.lang.String titleContentDescription = (dirtyFlags & 0x80000820L) != 0
                ? (contentIsSeries ? selectedEpisodeTitleAccessibilityID : assetTitleAccessibilityID) : null;

        // Content-only bindings: both title views, the description text views, the
        // content-dependent containers and the season label.
        if ((dirtyFlags & 0x80000800L) != 0) {
            this.actors.setVisibility(actorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, contentDetailsDescriptionText);
            this.descriptionTv.setVisibility(descriptionVisibility);
            this.directors.setVisibility(directorsVisibility);
            this.mboundView1.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, contentDetailsDescriptionText);
            this.mboundView14.setVisibility(descriptionVisibility);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsMovieInfoContainerVisibility(this.movieInfoContainer, content);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonNameLabel(this.seasonNumberTv, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentName);
            // View.setContentDescription is available from API level 4, so the call is skipped on
            // older builds; the same check guards the other content descriptions below.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
        }
        // Actors line rebinds when the actor label (0x400000), content (0x800) or presenter (0x40)
        // is dirty. The list is passed even when the view was set to GONE above.
        if ((dirtyFlags & 0x80400840L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithColon(this.actors, contentActors, actor, presenter);
        }
        if ((dirtyFlags & 0x80000400L) != 0) {
            // Uses the value derived from the full-button count in the layout block.
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        // Accessibility ids go to the view content descriptions and are also forwarded to the
        // rating bar, which binds them when it is executed at the end of this pass.
        if ((dirtyFlags & 0x80000020L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.descriptionTv.setContentDescription(descriptionAccessibilityID);
                this.image.setContentDescription(posterAccessibilityID);
                this.mboundView14.setContentDescription(descriptionAccessibilityID);
                this.seasonNumberAndEpisodeNumberTv.setContentDescription(selectedEpisodeNumberAccessibilityID);
                this.showAllEpisodesBt.setContentDescription(viewAllButtonAccessibilityID);
            }
            layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        // Directors line, with the same structure as the actors line but keyed by the director
        // label bit 0x80.
        if ((dirtyFlags & 0x800008c0L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithColon(this.directors, contentDirectors, director, presenter);
        }
        // The episodes list depends on nine inputs, and its mask 0x9d201820 ORs their bits: full
        // rebind, videoFeaturesView, isEntitled, accountAssetInfoResponse, screen,
        // episodesClickListener, assetId, content and accessibilityIDs.
        if ((dirtyFlags & 0x9d201820L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsF(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, contentType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse);
        }
        // Icon-button adapter; it receives both button lists plus content, presenter and
        // entitlement.
        if ((dirtyFlags & 0x88012c40L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setProgressBarButtonsAdapter(this.fabsRecyclerView, iconButton, fullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, content, presenter);
        }
        // Full-button adapter; it is the only binding that takes hideTrailer.
        if ((dirtyFlags & 0x88112400L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        // The aspect ratio is boxed because the loader takes a Float; the URL comes from content
        // using the layout's background template.
        if ((dirtyFlags & 0x80008c00L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.image, contentImageByCode, scaleType, Float.valueOf(layoutImageAspectRatio));
        }
        // The next four bindings only forward values to the rating bar, each guarded by its own
        // variable's bit.
        if ((dirtyFlags & 0x80800000L) != 0) {
            layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x80000010L) != 0) {
            layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x80080000L) != 0) {
            layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x80020000L) != 0) {
            layoutRating.setShowUsers(showUsers);
        }
        // Screen-driven bindings; mboundView3 and mboundView9 receive the same info-layout
        // properties.
        if ((dirtyFlags & 0x81000000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodeListContainerVisibility(this.mboundView20, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView21, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView25, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView3, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView9, screen);
        }
        // Visibility derived from shouldHideSeasons in the asset-response block.
        if ((dirtyFlags & 0x80040000L) != 0) {
            this.mboundView24.setVisibility(seasonsContainerVisibility);
        }
        // Runs after setDetailsInfoLayoutProperties when both are dirty, so on a full rebind the
        // gradient is applied after the screen properties.
        if ((dirtyFlags & 0x80000040L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setGradientBG(this.mboundView3, presenter);
        }
        // Related carousel mask: full rebind, relatedClickListener, videoFeaturesView,
        // relatedLoadMoreListener, screen, content and accessibilityIDs.
        if ((dirtyFlags & 0xb3000820L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // The seasons list takes the most inputs of any binding here, which is why its mask
        // 0xc5006c68 carries eleven bits.
        if ((dirtyFlags & 0xc5006c68L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        // Text and click listener of the same button are bound separately, so changing one does
        // not rebind the other.
        if ((dirtyFlags & 0x80000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x80000100L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Uses the id chosen by the series test; when neither branch bit is set, the value stays
        // null.
        if ((dirtyFlags & 0x80000820L) != 0 && getBuildSdkInt() >= 4) {
            this.titleTv.setContentDescription(titleContentDescription);
        }
        // The includes bind last, after this pass has pushed its values into the rating bar, so
        // they bind with those values rather than waiting for a later pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }

}
