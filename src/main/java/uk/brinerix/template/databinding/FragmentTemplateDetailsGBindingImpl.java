/*
 * Binds the template details screen: it receives screen data, layout settings and listeners
 * through setters or setVariable, and pushes them into the inflated views and two included
 * bindings. Each tracked setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and calls requestRebind. executeBindings later takes and clears those bits, derives texts,
 * visibilities, paddings and adapter inputs, and updates only the views whose mask matches a taken
 * bit. invalidateAll sets a bit that every update mask in executeBindings contains, so the next
 * pass refreshes every view. The included background and rating bindings are observed as local
 * fields 0 and 1 and are flushed at the end of each pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.mvp.details.DetailsUtils;

public class FragmentTemplateDetailsGBindingImpl extends FragmentTemplateDetailsGBinding  {

    /**
     * Describes the two included layouts: which parent slot holds each include, and the
     * binding-array slot its binding fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so those
     * views can still be found and passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size matches the 21 slots that mapBindings fills for this layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The background layout is included inside the root view (slot 0), and its binding goes in
        // slot 18.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {R.layout.background_layout});
        // The rating-bar layout is included inside the view in slot 3, and its binding goes in
        // slot 19.
        sIncludes.setIncludes(3, 
            new String[] {"layout_rating_bar"},
            new int[] {19},
            new int[] {R.layout.layout_rating_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(R.id.info_container_rl, 20);
    }
    /**
     * Views that have binding expressions but no id get slots only. They are kept here so
     * executeBindings can reach them.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Public entry point: mapBindings walks the inflated tree once and returns the views and
     * included bindings, indexed by slot. The private constructor then unpacks them.
     */
    public FragmentTemplateDetailsGBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsGBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 2 is the number of observed local fields: the two included bindings,
        // handled by onFieldChange cases 0 and 1. The null fills a superclass view argument that
        // has no slot in this layout. The slot numbers must match sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , null
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[20]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[19]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (uk.brinerix.template.mvp.details.widgets.CustomSpinner) bindings[6]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included binding as a child, so it is observed and shares this binding's
        // lifecycle.
        setContainedBinding(this.backgroundLayout);
        // Clears the tag that was used to locate each bound view during mapping.
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesContainerRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.image.setTag(null);
        setContainedBinding(this.layoutRating);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.scrollChild.setTag(null);
        this.seasonSpinner.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.spinnerContainer.setTag(null);
        this.titleContainerLl.setTag(null);
        this.titleTv.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full pass. Without it, no view would get its values until some
        // setter ran.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. The flags are assigned rather than OR-ed with the full-rebind bit,
     * because that bit alone selects every update block in executeBindings. The call also cascades
     * to both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40000000L;
        }
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has uncleared dirty bits, or if either included binding
     * does. Any of the three is enough to return true.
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
     * Dispatches a variable id to its typed setter and returns false for an id this layout does
     * not declare, so callers can tell the variable was not accepted. A wrong object type fails
     * with a ClassCastException. Ids routed to int setters (rating, asset id, users that have
     * rated) throw a NullPointerException when given null, because the Integer is unboxed.
     */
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

    /**
     * Stores the value only. It sets no dirty bit and requests no rebind.
     */
    public void setDetailsBaseFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsBaseFragment) {
        this.mDetailsBaseFragment = DetailsBaseFragment;
    }
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
    }
    /**
     * Bit 0x20 selects only the block in executeBindings that forwards the rating to the included
     * rating bar.
     */
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds the content descriptions, the included rating bar, and every DetailsUtils
     * call that receives accessibilityIDs. Setting null leaves the five description strings null
     * in the next pass.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Bit 0x100 selects only the step that attaches this listener to the show-all-episodes button.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    /**
     * Bit 0x400 triggers the button-visibility, button-adapter and image blocks, because the
     * layout supplies the screen type, the button lists and the image template and aspect ratio.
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
     * Bit 0x800 appears in most masks, because content supplies the name, series flag,
     * description, type and image. The content type in turn drives the padding, the alignment, the
     * episodes and related lists, and the seasons spinner.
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
     * Bit 0x1000 reaches the views only through the episodes list call.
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
     * Bit 0x2000 feeds only the full-buttons adapter call.
     */
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
    }
    /**
     * Bit 0x8000 selects only the image-loading call.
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
     * Bit 0x10000 feeds only the full-buttons adapter call.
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
     * Bit 0x20000 forwards the show-users flag to the included rating bar.
     */
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
    }
    /**
     * Bit 0x80000 forwards this count to the included rating bar.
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
     * Bit 0x100000 feeds only the full-buttons adapter call.
     */
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 reloads the blocks from the screen. Those blocks feed the episodes list, the
     * episodes list title and the seasons spinner, and the screen itself is passed to the related
     * carousel.
     */
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 feeds only the full-buttons adapter call.
     */
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000 feeds only the seasons spinner call.
     */
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings, so their bound values follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the background binding and local field 1 is the rating binding, matching
     * the count of 2 given to the superclass. Any other id reports no change.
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
     * Only field id 0 counts as a change. It marks bit 0x1 and returns true so a rebind is
     * scheduled. Other field ids are ignored.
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
     * Same rule as the background binding, but it marks bit 0x2.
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

    /**
     * Runs on the binding's rebind schedule. It takes a snapshot of the dirty bits and all
     * variables, derives values in dependency order, then applies each view update whose mask
     * overlaps the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        int assetId = mAssetId;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String scaleType = mScaleType;
        uk.brinerix.template.mvp.details.ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        java.lang.Boolean showUsers = mShowUsers;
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
        String selectedEpisodeTitle = null;
        String seasonsListContainer = null;
        String poster = null;
        String description = null;
        String assetTitle = null;
        List<Blocks> blocks = null;
        ArrayList<AssetLayout.FullButton> fullButton = null;
        ArrayList<AssetLayout.IconButton> iconButton = null;
        String screenType = null;
        boolean hasFullButtons = false;
        String imageTemplate = null;
        float aspectRatio = 0;
        String imageByCode = null;
        String contentName = null;
        String detailsDescriptionText = null;
        int scrollChildVisibility = 0;
        int spinnerContainerVisibility = 0;
        String contentType = null;
        float descriptionTvPaddingTop = 0;
        int buttonsContainerVisibility = 0;

        // Reads the accessibility strings and the screen blocks only when a bit that feeds them is
        // set. Otherwise they stay null and their consumers are skipped.
        if ((dirtyFlags & 0x7ba01840L) != 0) {
            if ((dirtyFlags & 0x40000040L) != 0) {
                if (accessibilityIDs != null) {
                    selectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                    seasonsListContainer = accessibilityIDs.getSeasonsListContainer();
                    poster = accessibilityIDs.getPoster();
                    description = accessibilityIDs.getDescription();
                    assetTitle = accessibilityIDs.getAssetTitle();
                }
            }
            // This mask is the union of the episodes-list and seasons-spinner masks, so blocks are
            // always loaded before either of those calls.
            if ((dirtyFlags & 0x6aa01840L) != 0) {
                if (screen != null) {
                    blocks = screen.getBlocks();
                }
            }
        }
        // Reads the layout's screen type, button lists and image settings. This step must come
        // before the content step, because the image code lookup needs imageTemplate. The outer
        // mask includes the content bit, so a content-only change still reloads the template.
        if ((dirtyFlags & 0x4411ac00L) != 0) {
            if ((dirtyFlags & 0x44112400L) != 0) {
                AssetLayout.ButtonsPositioning buttonsPositioning = null;
                if (layout != null) {
                    screenType = layout.getScreenType();
                    buttonsPositioning = layout.buttonsPositioning;
                }
                if (buttonsPositioning != null) {
                    fullButton = buttonsPositioning.getFullButton();
                    iconButton = buttonsPositioning.getIconButton();
                }
                if ((dirtyFlags & 0x40000400L) != 0) {
                    // A null or empty full-button list counts as zero. For example, two full
                    // buttons give true, and a null list gives false.
                    hasFullButtons = (fullButton != null ? fullButton.size() : 0) > 0;
                    // icon buttons are only checked when there are no full buttons
                    dirtyFlags |= hasFullButtons ? 0x400000000L : 0x200000000L;
                }
            }
            // A null layout or image leaves imageTemplate null and aspectRatio at 0, and those
            // values are passed on to the image loader.
            if ((dirtyFlags & 0x40008c00L) != 0) {
                AssetLayout.Image layoutImage = null;
                if (layout != null) {
                    layoutImage = layout.image;
                }
                if (layoutImage != null) {
                    imageTemplate = layoutImage.imageTemplate;
                    aspectRatio = layoutImage.aspectRatio;
                }
            }
        }
        if ((dirtyFlags & 0x7ba09c40L) != 0) {
            // The image code uses the template from the layout step. With content null,
            // imageByCode stays null.
            if ((dirtyFlags & 0x40008c00L) != 0 && content != null) {
                imageByCode = content.getImageByCode(imageTemplate);
            }
            if ((dirtyFlags & 0x40000800L) != 0) {
                // Null content makes the scroll child INVISIBLE rather than GONE, so it keeps its
                // space in the layout while there is nothing to show.
                boolean contentIsNull = content == null;
                dirtyFlags |= contentIsNull ? 0x100000000L : 0x80000000L;
                boolean isSeries = false;
                String detailsDescription = null;
                if (content != null) {
                    contentName = content.getName();
                    isSeries = content.isSeries();
                    detailsDescription = content.getDetailsDescription();
                }
                dirtyFlags |= isSeries ? 0x1000000000L : 0x800000000L;
                scrollChildVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
                // The season spinner container shows only for series. Null content counts as not a
                // series, so the container is GONE.
                spinnerContainerVisibility = isSeries ? View.VISIBLE : View.GONE;
                // String.valueOf turns a null description into the text "null" rather than
                // clearing the view.
                detailsDescriptionText = String.valueOf(detailsDescription);
            }
            // The content type is read on every pass through this block, not only on content
            // changes, because the episodes, related, spinner and image calls all take it.
            if (content != null) {
                contentType = content.getType();
            }
            if ((dirtyFlags & 0x40000800L) != 0) {
                // Only the exact type "movies" chooses the extra-large top padding. Any other
                // type, or null, chooses half the details margin. The dimension is resolved into
                // pixels from resources.
                boolean isMovie = contentType != null && contentType.equals("movies");
                dirtyFlags |= isMovie ? 0x10000000000L : 0x8000000000L;
                descriptionTvPaddingTop = descriptionTv.getResources().getDimension(isMovie ? R.dimen.details_margin_x_large : R.dimen.details_margin_half);
            }
        }
        // True only when the icon-button bit was set in the layout step and the icon list holds at
        // least one item. With two full buttons that bit is never set, so the icon list is not
        // consulted.
        boolean hasIconButtons = (dirtyFlags & 0x200000000L) != 0 && (iconButton != null ? iconButton.size() : 0) > 0;
        if ((dirtyFlags & 0x40000400L) != 0) {
            // Example: zero full buttons and three icon buttons show the container; zero of each
            // hide it with GONE.
            boolean showButtons = hasFullButtons || hasIconButtons;
            dirtyFlags |= showButtons ? 0x4000000000L : 0x2000000000L;
            buttonsContainerVisibility = showButtons ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x40000400L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        if ((dirtyFlags & 0x40000800L) != 0) {
            // setContentDescription exists from API level 4, so the call is guarded on the build
            // SDK level.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
            // Content name, padding, description text, alignment and the visibility of the two
            // containers all come from content, so they share the content mask.
            ViewBindingAdapter.setPaddingTop(this.descriptionTv, descriptionTvPaddingTop);
            TextViewBindingAdapter.setText(this.descriptionTv, detailsDescriptionText);
            DetailsUtils.setTabDetailsGMovieComponentAlignment(this.episodesContainerRl, contentType);
            TextViewBindingAdapter.setText(this.mboundView4, contentName);
            this.scrollChild.setVisibility(scrollChildVisibility);
            this.spinnerContainer.setVisibility(spinnerContainerVisibility);
        }
        if ((dirtyFlags & 0x40000040L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.descriptionTv.setContentDescription(description);
                this.image.setContentDescription(poster);
                this.mboundView4.setContentDescription(assetTitle);
                this.seasonSpinner.setContentDescription(seasonsListContainer);
                this.titleTv.setContentDescription(selectedEpisodeTitle);
            }
                // The included rating bar receives the accessibility ids even when the SDK check
                // above fails.
                this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x4aa01840L) != 0) {
            // Rebuilds the episodes list whenever any of its inputs changes: blocks, the feature
            // view, the ids, the type, the listener, the asset id or the account info. The margin
            // is resolved from resources on each call.
            DetailsUtils.setEpisodesDetailsG(this.episodesRv, blocks, videoFeaturesView, accessibilityIDs, episodesRv.getResources().getDimension(R.dimen.details_margin), contentType, episodesClickListener, assetId, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x44112400L) != 0) {
            // Null lists, listeners or flags are passed through as they stand. The full and icon
            // lists come from the same layout step that decides the container visibility.
            DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButton, conditionalButtonsClickListener, iconButton, screenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x40008c00L) != 0) {
            // Receives a null image code and an aspect ratio of 0 when the layout or content lacks
            // them.
            DetailsUtils.loadImageWithResizeFullWidthDetailsG(this.image, imageByCode, scaleType, contentType, aspectRatio);
        }
        if ((dirtyFlags & 0x40400000L) != 0) {

                    // Each rating-bar input is forwarded only when its own bit, or the full-rebind
                    // bit, is set. The included binding then applies the values in its own pass.
                    this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x40000020L) != 0) {

                    this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x40080000L) != 0) {

                    this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x40020000L) != 0) {

                    this.layoutRating.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x40800000L) != 0) {
            // Keyed on the screen bit, because the title is derived from the screen's blocks.
            DetailsUtils.setEpisodesListTitle(this.mboundView13, blocks);
        }
        if ((dirtyFlags & 0x59800840L) != 0) {
            // Receives the screen itself rather than its blocks, plus the related listeners, ids,
            // feature view and content type that select its contents.
            DetailsUtils.setRelatedOnlyDetailsG(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x40000200L) != 0) {
            // Text and click listener have separate bits, so changing one does not reapply the
            // other.
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x40000100L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x62800840L) != 0) {
            // Rebuilds the seasons spinner from the blocks, using seasonId as the season to
            // select, together with the account info and the content type.
            DetailsUtils.setSeasonsPhoneSpinnerAdapter(this.spinnerContainer, blocks, accessibilityIDs, contentType, seasonId, accountAssetInfoResponse);
        }
        // The included bindings run last, so the values pushed into the rating bar above reach its
        // views in this same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
    /**
     * The all-ones initializer runs after the superclass constructor returns. The invalidateAll
     * call at the end of the constructor then replaces it with the full-rebind bit, and every
     * update mask contains that bit, so the first pass refreshes every view.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
