/*
 * Connects a details-screen layout to about two dozen bindable variables and two included child
 * bindings. Each setter stores its value, sets one bit in a 64-bit dirty mask, notifies property
 * listeners and requests a rebind. executeBindings later takes a snapshot of the mask and clears
 * it. It then derives visibilities, a scale type, an image URL and list data, and pushes them into
 * views or helper methods only for groups whose bits are set. Bit 0x20000000, set by
 * invalidateAll, is part of every guard mask, so a full invalidation refreshes every bound view
 * and then flushes both child bindings.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * The bound views live in one 22-slot array built by mapBindings. The superclass receives the
 * named views and the two child bindings by slot, and six views without names are kept in this
 * class's own fields.
 */
public class TemplateFragmentDetailsBindingImpl extends TemplateFragmentDetailsBinding  {

    /**
     * Describes the two included layouts so that mapBindings can create their child bindings and
     * store them in slots 19 and 20.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for the views that carry an id but no binding expression, so
     * mapBindings still puts them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 22 matches the slot count passed to mapBindings. The root view at index 0
        // hosts the first include.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {19},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // The second include sits inside the view at slot 10, which is also kept locally as
        // mboundView10.
        sIncludes.setIncludes(10, 
            new String[] {"asset_details_multiple_info"},
            new int[] {20},
            new int[] {R.layout.asset_details_multiple_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 18);
        sViewsWithIds.put(R.id.trailer_label_tv, 21);
    }
    /**
     * Fields named mboundViewN hold the view from slot N, for views that the superclass exposes
     * under no name. They are assigned once in the constructor and never replaced.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Starts with all bits set. The constructor's invalidateAll call overwrites this with the
     * single full-refresh bit before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TemplateFragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot. The
        // private constructor then casts each slot to its view or child-binding type, so a layout
        // whose slots disagree fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TemplateFragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. These are the two child bindings, which
        // onFieldChange dispatches as local ids 0 and 1.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[20]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , null
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[16]
            , null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , null
            );
        // Registering the child binding makes its changes arrive through onFieldChange with local
        // id 0.
        setContainedBinding(this.backgroundLayout);
        // Each bound view's tag is cleared once the view has been located during mapping, so the
        // tag can be used for other purposes afterwards.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the second child binding as local field id 1.
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.trailerContainerLl.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-refresh bit. No pending work is lost, because every guard
     * in executeBindings includes 0x20000000. The two child bindings are invalidated too, so their
     * first pass is also complete.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or if either child binding still
     * has pending work. Only the own mask is read under the lock.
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
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare, so the caller can tell the variable was ignored. A value of the wrong type throws
     * ClassCastException. For id 254, the int cast unboxes, so a null value throws
     * NullPointerException.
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
                setUsersThatHaveRated((int) variable);
            }
            else if (98 == variableId) {
                setHideTrailer((Boolean) variable);
            }
            else if (83 == variableId) {
                setEpisodesClickListener((uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener) variable);
            }
            else if (66 == variableId) {
                setDirector((String) variable);
            }
            else if (7 == variableId) {
                setActor((String) variable);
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
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Every notifying setter follows this pattern: store the field, OR in its own bit under the
     * object's lock, notify with its variable id, then request a rebind. Here bit 0x8 is tested
     * only by the seasons guard 0x30af0038, so a new listener rebuilds only the seasons list.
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
     * Bit 0x10 feeds three things: the poster content description, the child binding's
     * accessibility ids, and the related carousel guard 0x2a620010.
     */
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
    /**
     * Bit 0x40 appears in both button guards, 0x21050040 and 0x21050440, so both the icon and full
     * button adapters are rebuilt with the new listener.
     */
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
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives only the seasons visibility step. For example, shouldHideSeasons()
     * returning true hides both the seasons title view and the seasons list with GONE.
     */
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
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    /**
     * Bit 0x400 belongs only to the full-buttons guard 0x21050440, so changing it leaves the icon
     * buttons untouched.
     */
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
    public void setDirector(@Nullable String Director) {
        this.mDirector = Director;
    }
    @Override
    public void setActor(@Nullable String Actor) {
        this.mActor = Actor;
    }
    /**
     * Bit 0x4000 rebinds the same listener onto both the show-all-episodes button and the trailer
     * container.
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
     * Layout has the widest reach. Bit 0x10000 triggers button visibilities, the scale type, the
     * poster helpers, both button adapters, the image loads and the seasons list. For example, a
     * layout with two full buttons and no icon buttons shows buttonsContainerLl and hides
     * fabsContainerLl with GONE.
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
     * Bit 0x20000 controls the visibility of mboundView1 and the content given to the child
     * binding. It also re-reads the content type, which feeds the episodes, related and seasons
     * helpers.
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
    public void setSeriesId(@Nullable String SeriesId) {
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
     * Bit 0x200000 re-reads screen blocks and reapplies the info-layout properties, the carousel
     * and episode titles, the episodes list, the related carousel and the seasons list.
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
     * Bit 0x1000000 is part of the episodes guard and both button guards, so each of those
     * adapters receives the new entitlement value.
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
     * Bit 0x4000000 appears only in the image guard 0x24030000. Changing the scale type therefore
     * reloads both images without touching any other view.
     */
    @Override
    public void setScaleType(@Nullable String ScaleType) {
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
    public void setSeasonId(@Nullable String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both child bindings as well, so the included layouts observe the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
        this.multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the background child binding and local id 1 is the multiple-info child
     * binding, in the order they were registered in the constructor. Any other id reports no
     * change.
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
     * Only field id 0 is handled; it sets bit 0x1 and returns true so a rebind follows. No guard
     * in executeBindings tests 0x1 or 0x2. A child change therefore reaches the screen only
     * through the executeBindingsOn calls at the end.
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
     * The mask is read and cleared under the lock, and every field is copied to a local. A setter
     * that runs during this pass then sets a fresh bit for the next pass instead of being lost.
     * Derived locals keep defaults such as 0 visibility (VISIBLE), a null list or an aspect ratio
     * of 0 when their source is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        uk.brinerix.template.mvp.details.ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        java.lang.Boolean showUsers = mShowUsers;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        int usersThatHaveRated = mUsersThatHaveRated;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        float layoutImageAspectRatio = 0;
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
        java.lang.String accessibilityIDsGetPoster = null;
        int seasonsRvVisibility = 0;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        java.lang.String layoutImageImageTemplate = null;
        android.widget.ImageView.ScaleType landscapeImageScaleType = null;
        int buttonsContainerLlVisibility = 0;
        int fabsContainerLlVisibility = 0;
        boolean hasIconButtons = false;
        java.lang.String layoutScreenType = null;
        int mboundView1Visibility = 0;
        java.lang.String contentImageByCode = null;
        java.lang.String contentType = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;

        // The poster label is read only when accessibility ids changed or on a full refresh. If
        // the ids are null, the content description set later is null.
        if ((dirtyFlags & 0x3aef0038L) != 0 && (dirtyFlags & 0x20000010L) != 0 && accessibilityIDs != null) {
            // read accessibilityIDs.getPoster()
            accessibilityIDsGetPoster = accessibilityIDs.getPoster();
        }
        if ((dirtyFlags & 0x20000100L) != 0) {
            boolean assetResponseShouldHideSeasons = false;
            if (assetResponse != null) {
                // read assetResponse.shouldHideSeasons()
                assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            // Inside this block, the branch outcome is recorded in a bit above 0x20000000 on the
            // local copy only. None of the guard masks tested below include such bits, so they do
            // not select any later step.
            if ((dirtyFlags & 0x20000100L) != 0) {
                if (assetResponseShouldHideSeasons) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            // For example, shouldHideSeasons() returning false, or a null response, gives VISIBLE.
            seasonsRvVisibility = assetResponseShouldHideSeasons ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // This outer mask groups every input that reads the layout. The inner guards narrow it to
        // the pieces that actually changed.
        if ((dirtyFlags & 0x35af0478L) != 0) {
            if ((dirtyFlags & 0x21050440L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
                // A null layout leaves the screen type and both button lists null.
                if (layout != null) {
                    // read layout.ScreenType
                    layoutScreenType = layout.getScreenType();
                    // read layout.buttonsPositioning
                    layoutButtonsPositioning = layout.buttonsPositioning;
                }
                if (layoutButtonsPositioning != null) {
                    // read layout.buttonsPositioning.FullButton
                    layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                }
                if ((dirtyFlags & 0x20010000L) != 0) {
                    // The size counts as 0 for a null list. An empty or absent list therefore
                    // gives GONE, and one or more buttons gives VISIBLE.
                    boolean hasFullButtons = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                    if ((dirtyFlags & 0x20010000L) != 0) {
                        if (hasFullButtons) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                    buttonsContainerLlVisibility = hasFullButtons ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x21050040L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        // read layout.buttonsPositioning.IconButton
                        layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                    }
                    if ((dirtyFlags & 0x20010000L) != 0) {
                        // hasIconButtons is computed only on a layout change or a full refresh. It
                        // is consumed under the same guard below, so it is never used with its
                        // false default when that guard applies.
                        hasIconButtons = (layoutButtonsPositioningIconButton != null ? layoutButtonsPositioningIconButton.size() : 0) > 0;
                        if ((dirtyFlags & 0x20010000L) != 0) {
                            if (hasIconButtons) {
                                dirtyFlags |= 0x8000000000L;
                            } else {
                                dirtyFlags |= 0x4000000000L;
                            }
                        }
                        fabsContainerLlVisibility = hasIconButtons ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                }
            }
            // The image template must be read here before the content block below uses it to
            // select an image. This guard and that one share mask 0x24030000.
            if ((dirtyFlags & 0x24030000L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.image;
                }
                if (layoutImage != null) {
                    // read layout.image.imageTemplate
                    layoutImageImageTemplate = layoutImage.imageTemplate;
                    // read layout.image.aspectRatio
                    layoutImageAspectRatio = layoutImage.aspectRatio;
                }
                if ((dirtyFlags & 0x20010000L) != 0) {
                    boolean isBannerTemplate = false;
                    if (layoutImageImageTemplate != null) {
                        // The comparison ignores case, so "Banner" or "BANNER" selects FIT_XY,
                        // which stretches the image. Any other value, or a null template, selects
                        // FIT_CENTER.
                        isBannerTemplate = layoutImageImageTemplate.equalsIgnoreCase("banner");
                    }
                    if ((dirtyFlags & 0x20010000L) != 0) {
                        if (isBannerTemplate) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                    landscapeImageScaleType = isBannerTemplate ? android.widget.ImageView.ScaleType.FIT_XY : android.widget.ImageView.ScaleType.FIT_CENTER;
                }
            }
        }
        if ((dirtyFlags & 0x3fef0838L) != 0) {
            if ((dirtyFlags & 0x24030000L) != 0) {
                if (content != null) {
                    // read content.getImageByCode(layout.image.imageTemplate)
                    contentImageByCode = content.getImageByCode(layoutImageImageTemplate);
                }
            }
            if ((dirtyFlags & 0x20020000L) != 0) {
                boolean contentIsNull = content == null;
                if ((dirtyFlags & 0x20020000L) != 0) {
                    if (contentIsNull) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // INVISIBLE is used here rather than GONE, so mboundView1 keeps its space while no
                // content is set.
                mboundView1Visibility = contentIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x3bef0838L) != 0) {
                if (content != null) {
                    // read content.Type
                    contentType = content.getType();
                }
            }
        }
        // Both masks include the screen bit and the full-refresh bit. A null screen leaves the
        // blocks null for every helper that reads them.
        if ((dirtyFlags & 0x3bef0838L) != 0 && (dirtyFlags & 0x33af0838L) != 0 && screen != null) {
            // read screen.Blocks
            screenBlocks = screen.getBlocks();
        }

        // Everything in this block derives from the layout alone. It runs on a layout change or a
        // full refresh.
        if ((dirtyFlags & 0x20010000L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerLlVisibility);
            this.fabsContainerLl.setVisibility(fabsContainerLlVisibility);
            this.landscapeImage.setScaleType(landscapeImageScaleType);
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsContainerParentLayout(this.mboundView7, hasIconButtons);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageVisibility(this.posterImage, layoutScreenType);
        }
        // The episodes list is rebuilt when any of its inputs changes: screen, content, episodes
        // listener, account info, entitlement or video features.
        if ((dirtyFlags & 0x23a20800L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodes(this.episodesRv, screenBlocks, videoFeaturesView, contentType, episodesClickListener, isEntitled, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x21050040L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
        }
        if ((dirtyFlags & 0x21050440L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x20000010L) != 0) {
            // setContentDescription is only called when the build SDK level is 4 or higher;
            // otherwise the content description is left unset.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(accessibilityIDsGetPoster);
            }
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x24030000L) != 0) {
            // Both images share one URL chosen by the template. The landscape image also uses the
            // layout's aspect ratio, which stays 0 when the layout has no image.
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentImageByCode, scaleType, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentImageByCode, 0, 200, scaleType);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.multipleInfoContainer.setContent(content);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            // The same info-layout properties are applied to two containers, mboundView10 and
            // mboundView13, from a single screen value.
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView10, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView11, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView13, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView14, screenBlocks);
            this.multipleInfoContainer.setScreen(screen);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {
            // The seasons title view and the seasons list share one visibility, so they always
            // show or hide together.
            this.mboundView11.setVisibility(seasonsRvVisibility);
            this.seasonsRv.setVisibility(seasonsRvVisibility);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {
            this.multipleInfoContainer.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x20000080L) != 0) {
            this.multipleInfoContainer.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x20100000L) != 0) {
            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x20000200L) != 0) {
            this.multipleInfoContainer.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x2a620010L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // Seasons depends on the most inputs of any helper, including layout, presenter, content
        // and both ids. Setting any one of them rebuilds the list with all current values.
        if ((dirtyFlags & 0x30af0038L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x20008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        // The same listener is attached to both views in one step, so they never hold different
        // listeners after a pass.
        if ((dirtyFlags & 0x20004000L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
        }
        // The child bindings are flushed after this object's values have been pushed into them.
        // They therefore apply the screen, content and other values set above in the same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
}
