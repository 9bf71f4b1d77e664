/*
 * Connects an inflated details-screen layout to its bound values. The constructors resolve the
 * view tree into a 23-slot array and hand the slots to the base class. Each setter then stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears those
 * bits under the object's lock, derives visibility and list inputs from the layout, content,
 * screen and accessibility-ID objects, and runs only the view updates whose bit mask overlaps the
 * taken bits; list adapters, image loading and some visibility choices go to DetailsUtils. Two
 * included bindings, background and multiple-info, share the lifecycle owner and invalidation and
 * are rebound at the end of each pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Blocks;

/**
 * Concrete FragmentTemplateDetailsABinding. The bound-value fields (mHasTrailer, mLayout and the
 * rest) and most view fields are inherited from the base class. This class assigns those view
 * fields from the mapped array and keeps the views in step with the values through the dirty-bit
 * scheme.
 */
public class FragmentTemplateDetailsABindingSw600dpImpl extends FragmentTemplateDetailsABinding  {

    /**
     * Tells mapBindings where the includes sit. Slot 0, the root, holds the background_layout
     * include, bound into slot 18. Slot 8, the LinearLayout kept as mboundView8, holds
     * asset_details_multiple_info, bound into slot 19. The 23 is the size of the bindings array
     * and must equal the 23 the public constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each mapped to a fixed array slot
     * (17, 20, 21, 22). The private constructor casts those slots to a View, a RelativeLayout, a
     * ProgressBar and a TextView, so the ids must stay on views of those types.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(8, 
            new String[] {"asset_details_multiple_info"},
            new int[] {19},
            new int[] {uk.brinerix.template.R.layout.asset_details_multiple_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(uk.brinerix.template.R.id.landscape_image_container, 20);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_loader, 21);
        sViewsWithIds.put(uk.brinerix.template.R.id.trailer_label_tv, 22);
    }
    // views
    private final ConstraintLayout mboundView1;
    /**
     * mboundView11 receives the seasons carousel title and shares the seasons list visibility;
     * mboundView13 receives the episodes list title.
     */
    private final TextView mboundView11;
    private final TextView mboundView13;
    /**
     * Only its tag is cleared; its slot is also the parent slot of the asset_details_multiple_info
     * include.
     */
    private final LinearLayout mboundView8;

    /**
     * mapBindings walks root and fills a 23-entry array by slot, and the private constructor casts
     * each slot to its expected type. A slot that no view fills keeps the array default of null,
     * so the layout's tags and ids must agree with sIncludes and sViewsWithIds.
     */
    public FragmentTemplateDetailsABindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsABindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching localFieldId 0 (backgroundLayout)
        // and 1 (multipleInfoContainer) in onFieldChange. The slots go to super in the base
        // class's parameter order, so swapping two indices would cast a view into the wrong field
        // or throw ClassCastException.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[21]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[15]
            );
        // Links the included background binding to this one as its container;
        // multipleInfoContainer is linked the same way further down.
        setContainedBinding(this.backgroundLayout);
        // Clearing these tags removes the binding markers that mapBindings read, which leaves each
        // view's tag free for other use.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // These four views have no field in the base class, so they are read from their slots here
        // instead of being passed to super.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.posterImageContainerRl.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.trailerContainerLl.setTag(null);
        this.viewAllEpisodesBt.setTag(null);
        // Associates root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass pushes every initial value, including nulls and
        // the default 0 ints, into the views and includes.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and both includes, then schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20000000 is the full-refresh bit, and every mask in
                // executeBindings contains it, so any bits already pending add nothing. This also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20000000L;
        }
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding has any dirty bit or either include has pending work. Its own
     * flags are read under the same lock the setters use, so a bit set by a concurrent setter is
     * either seen here or set afterwards.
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

    /**
     * Routes a variable id to its typed setter. The ids are the same numbers each setter passes to
     * notifyPropertyChanged. An id the layout does not declare returns false and changes nothing.
     * A value of the wrong type makes the cast throw ClassCastException.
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
            // Casting Object to int unboxes an Integer, so a null here throws
            // NullPointerException, unlike the nullable object setters; the same holds for
            // usersThatHaveRated below.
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
        else if (107 == variableId) {
            setIsFirstTimeLoad((java.lang.Boolean) variable);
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

    /**
     * Each setter follows the same three steps: store the field, OR its own bit into mDirtyFlags
     * under the lock, then notify observers and request a rebind. Only the bit decides what
     * executeBindings redoes. 0x4 here re-reads the screen type and reaches only the trailer
     * container visibility block.
     */
    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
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
    /**
     * Worked case: a lone setRating(5) leaves dirtyFlags at 0x10. That overlaps only the
     * 0x20000010 mask, so the next pass forwards 5 to multipleInfoContainer and recomputes nothing
     * else.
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
     * 0x20 reaches the two content descriptions, the multiple-info include and the episodes,
     * related and seasons helpers, since each of these takes accessibilityIDs.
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
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setIsFirstTimeLoad(@Nullable java.lang.Boolean IsFirstTimeLoad) {
        this.mIsFirstTimeLoad = IsFirstTimeLoad;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * 0x400 drives only the seasons visibility derived from shouldHideSeasons.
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
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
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
    /**
     * 0x10000 reruns the screen-type, image and button-list reads. It also reruns both container
     * visibilities, the poster container, both button adapters, image loading, the seasons list
     * and the trailer visibility.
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
     * 0x20000 re-derives contentType, the image URL and the null check, so the episodes, related
     * and seasons helpers, image loading, mboundView1's visibility and the include's content all
     * rerun.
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
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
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
     * 0x4000000 re-reads the image template and URL and reloads both images; it triggers no other
     * view update.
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
     * Passes the same owner to both included bindings so their observation follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed local field reports a change. localFieldId 0 is
     * backgroundLayout and 1 is multipleInfoContainer, the two slots counted in the constructor.
     * Any other id returns false, meaning the change is not taken as a reason to rebind.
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
    /**
     * Only fieldId 0 counts: it sets 0x1 and returns true, so mDirtyFlags becomes non-zero and
     * hasPendingBindings reports true. Any other field id returns false and leaves the flags
     * alone.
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
     * Same rule as for the background include, with bit 0x2.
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

    /**
     * One binding pass. It computes derived values only for the groups whose masks overlap the
     * taken bits, applies the view updates in mask-guarded blocks and finally rebinds both
     * includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means that a setter running during this
        // pass sets its bit for the next pass instead of losing it. Each field is then read once
        // into a local, so every block below sees the same value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasTrailer = mHasTrailer;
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
        // Derived values start at null, 0 or 0.0f and keep these defaults when their computing
        // mask is not hit. Each block that uses one runs under a mask contained in the mask that
        // computed it. A new block must keep that rule, or it would receive a default.
        java.lang.String accessibilityIDsPosterAccessibilityID = null;
        java.lang.String accessibilityIDsViewAllButtonAccessibilityID = null;
        List<Blocks> screenBlocks = null;
        int assetResponseShouldHideSeasonsInt0 = 0;
        java.lang.String layoutScreenType = null;
        java.lang.String layoutImageImageTemplate = null;
        float layoutImageAspectRatio = 0.0f;
        ArrayList<AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        ArrayList<AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        int layoutButtonsPositioningFullButtonInt0 = 0;
        int layoutButtonsPositioningIconButtonInt1 = 0;
        java.lang.String contentImagesByCode = null;
        java.lang.String contentType = null;
        int contentIsEmptyInt0 = 0;

        // Reads from accessibilityIDs and screen. When either is null its results stay null, so
        // the content descriptions become null and the helpers receive null blocks.
        if ((dirtyFlags & 0x3bef2268L) != 0) {
            if ((dirtyFlags & 0x20000020L) != 0 && accessibilityIDs != null) {
                // read accessibilityIDs.getViewAllButton()
                accessibilityIDsViewAllButtonAccessibilityID = accessibilityIDs.getViewAllButton();
                // read accessibilityIDs.getPoster()
                accessibilityIDsPosterAccessibilityID = accessibilityIDs.getPoster();
            }
            if ((dirtyFlags & 0x33af2268L) != 0 && screen != null) {
                // read screen.blocks
                screenBlocks = screen.getBlocks();
            }
        }
        // Example: a null assetResponse gives false, so the seasons title and list are set
        // VISIBLE. Only a non-null response whose shouldHideSeasons() returns true yields GONE.
        if ((dirtyFlags & 0x20000400L) != 0) {
            // read assetResponse.shouldHideSeasons()
            boolean assetResponseShouldHideSeasons = (assetResponse != null) ? assetResponse.shouldHideSeasons() : false;
            // These high bits, and the similar ones below, sit above every setter bit. They are
            // ORed only into the local copy and record which branch was taken; mDirtyFlags itself
            // is not touched.
            if (assetResponseShouldHideSeasons) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
            // assetResponse.shouldHideSeasons() ? View.GONE : View.VISIBLE
            assetResponseShouldHideSeasonsInt0 = (assetResponseShouldHideSeasons) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x35af10ecL) != 0) {
            // The mask covers every input of the helpers that take the screen type, so when, for
            // example, only hideTrailer changes, those helpers still get a freshly read screen
            // type rather than the null default.
            if ((dirtyFlags & 0x21051084L) != 0 && layout != null) {
                // read layout.getScreenType()
                layoutScreenType = layout.getScreenType();
            }
            if ((dirtyFlags & 0x24030000L) != 0) {
                AssetLayout.Image layoutImage = null;
                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.image;
                }
                // A null layout or a null image leaves the template null and the aspect ratio
                // 0.0f. The null template is still passed to getImageByCode below whenever content
                // is non-null.
                if (layoutImage != null) {
                    // read layout.image.imageTemplate
                    layoutImageImageTemplate = layoutImage.imageTemplate;
                    // read layout.image.aspectRatio
                    layoutImageAspectRatio = layoutImage.aspectRatio;
                }
            }
            if ((dirtyFlags & 0x21051080L) != 0) {
                AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
                if (layout != null) {
                    // read layout.buttonsPositioning
                    layoutButtonsPositioning = layout.buttonsPositioning;
                }
                if (layoutButtonsPositioning != null) {
                    // read layout.buttonsPositioning.fullButton
                    layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                }
                // Worked case: a full-button list of size 2 gives 2 > 0, so buttonsContainerLl
                // becomes VISIBLE; a null or empty list gives GONE. This check and the icon-button
                // check run only for a layout change or a full refresh.
                if ((dirtyFlags & 0x20010000L) != 0) {
                    // (layout.buttonsPositioning.fullButton.size()) > (0)
                    boolean hasFullButtons = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                    if (hasFullButtons) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                    layoutButtonsPositioningFullButtonInt0 = (hasFullButtons) ? (View.VISIBLE) : (View.GONE);
                }
                // The icon list uses a narrower mask than the full list because the fab adapter
                // does not take hideTrailer, so bit 0x1000 is left out.
                if ((dirtyFlags & 0x21050080L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        // read layout.buttonsPositioning.iconButton
                        layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                    }
                    // The icon-button count decides fabsContainerLl in the same way: at least one
                    // button gives VISIBLE, none or a null list gives GONE.
                    if ((dirtyFlags & 0x20010000L) != 0) {
                        // (layout.buttonsPositioning.iconButton.size()) > (0)
                        boolean hasIconButtons = (layoutButtonsPositioningIconButton != null ? layoutButtonsPositioningIconButton.size() : 0) > 0;
                        if (hasIconButtons) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                        layoutButtonsPositioningIconButtonInt1 = (hasIconButtons) ? (View.VISIBLE) : (View.GONE);
                    }
                }
            }
        }
        if ((dirtyFlags & 0x3fef2268L) != 0) {
            // Looks up the image URL for the template the layout chose; both image views load this
            // single value.
            if ((dirtyFlags & 0x24030000L) != 0 && content != null) {
                // read content.getImageByCode(layout.image.imageTemplate)
                contentImagesByCode = content.getImageByCode(layoutImageImageTemplate);
            }
            // A null content makes mboundView1 INVISIBLE, which keeps its space in the layout,
            // rather than GONE; any non-null content gives VISIBLE.
            if ((dirtyFlags & 0x20020000L) != 0) {
                // (content) == (null)
                boolean contentIsNull = content == null;
                if (contentIsNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                contentIsEmptyInt0 = (contentIsNull) ? (View.INVISIBLE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x3bef2268L) != 0 && content != null) {
                // read content.getType()
                contentType = content.getType();
            }
        }

        // All three updates depend only on layout-derived values, so they share the layout and
        // full-refresh mask.
        if ((dirtyFlags & 0x20010000L) != 0) {
            this.buttonsContainerLl.setVisibility(layoutButtonsPositioningFullButtonInt0);
            this.fabsContainerLl.setVisibility(layoutButtonsPositioningIconButtonInt1);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageContainerVisibility(this.posterImageContainerRl, layoutScreenType);
        }
        // The episodes list gets the screen blocks, contentType and entitlement state together.
        // The main_margin dimension is read from resources on every run of this block.
        if ((dirtyFlags & 0x23a22260L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsA(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, episodesRv.getResources().getDimension(R.dimen.main_margin), contentType, episodesClickListener, isEntitled, accountAssetInfoResponse, isFirstTimeLoad, presenter);
        }
        // Rebuilds the fab adapter from the icon buttons; it reruns when the layout, listener,
        // fragment or entitlement changes.
        if ((dirtyFlags & 0x21050080L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
        }
        // Same as the fab adapter but for full buttons, which also take hideTrailer, hence the
        // extra 0x1000 bit in this mask.
        if ((dirtyFlags & 0x21051080L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {
            // The content descriptions are applied only when getBuildSdkInt() is at least 4, while
            // the include receives accessibilityIDs regardless.
            if (getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(accessibilityIDsPosterAccessibilityID);
                this.viewAllEpisodesBt.setContentDescription(accessibilityIDsViewAllButtonAccessibilityID);
            }
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        // Both image views load the same URL with the same scale type and aspect ratio, sharing
        // imageLoader; the poster call passes its own extra 0 and 270 arguments.
        if ((dirtyFlags & 0x24030000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentImagesByCode, this.imageLoader, scaleType, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentImagesByCode, this.imageLoader, 0, 270, scaleType, layoutImageAspectRatio);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {
            // Hides or shows mboundView1 from the content null check, and hands the same content
            // to the include.
            this.mboundView1.setVisibility(contentIsEmptyInt0);
            this.multipleInfoContainer.setContent(content);
        }
        // With a null screen, screenBlocks is null, so both title helpers get null and the include
        // gets a null screen.
        if ((dirtyFlags & 0x20200000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView11, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView13, screenBlocks);
            this.multipleInfoContainer.setScreen(screen);
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            // mboundView11 takes the same value as seasonsRv, so the seasons title hides and shows
            // with the list.
            this.mboundView11.setVisibility(assetResponseShouldHideSeasonsInt0);
            this.seasonsRv.setVisibility(assetResponseShouldHideSeasonsInt0);
        }
        // Each forward to multipleInfoContainer runs only when its own bit or the full refresh is
        // set. The include binds the value when executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x20100000L) != 0) {
            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x20000040L) != 0) {
            this.multipleInfoContainer.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x20000010L) != 0) {
            this.multipleInfoContainer.setRating(rating);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {
            this.multipleInfoContainer.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x20000800L) != 0) {
            this.multipleInfoContainer.setUsersThatHaveRated(usersThatHaveRated);
        }
        // The related carousel takes the whole screen rather than its blocks, and uses both
        // related listeners, videoFeaturesView and contentType.
        if ((dirtyFlags & 0x2a620020L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, Float.valueOf(relatedGridCarouselWidget.getResources().getDimension(R.dimen.main_margin)), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // setSeasons takes the layout object itself, so its mask holds the layout bit directly as
        // well as the bits for the season and series ids, the fragment and the account response.
        if ((dirtyFlags & 0x30af0068L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, Float.valueOf(seasonsRv.getResources().getDimension(R.dimen.main_margin)), contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        // One click listener serves both the trailer container, attached through the helper, and
        // the view-all button.
        if ((dirtyFlags & 0x20004000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
            this.viewAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Trailer visibility depends on the screen type and hasTrailer, so a change to either
        // reruns it.
        if ((dirtyFlags & 0x20010004L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setTrailerContainerVisibility(this.trailerContainerLl, layoutScreenType, hasTrailer);
        }
        // Sets the view-all button's text through the library's TextView adapter.
        if ((dirtyFlags & 0x20008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAllEpisodesBt, showAllEpisodes);
        }
        // The includes are rebound last, after the forwards above, so they bind this pass's values
        // in the same frame.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
