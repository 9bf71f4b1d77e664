/*
 * Binds one details screen layout to a set of variables (content, layout, screen, presenter,
 * listeners, flags and ids) and writes derived text, visibility and list data into its views. The
 * setters store a value, OR that variable's bit into the shared mDirtyFlags word under the object
 * lock, notify observers and schedule a rebind. setVariable routes numeric variable ids to those
 * setters. executeBindings later takes and clears the bits, recomputes only the values whose
 * inputs changed and passes most view work to DetailsUtils helpers. Two included bindings, the
 * background layout and the rating bar, are registered with this binding, invalidated with it and
 * flushed at the end of every pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.adapters.SeasonsAdapter;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;

public class FragmentTemplateDetailsHBindingSw600dpImpl extends FragmentTemplateDetailsHBinding  {

    /**
     * Records which included layouts sit in which of the 34 binding slots. The root (slot 0)
     * includes background_layout, bound into slot 24, and the view in slot 6 includes
     * layout_rating_bar, bound into slot 25; the constructor casts those two slots to the matching
     * binding classes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by a binding tag.
     * Slots 23 and 26 to 33 are filled this way, which is why the constructor can read the
     * guidelines, the scroll view and the episode duration and description views from those
     * indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 34 must equal the slot count passed to mapBindings in the public
        // constructor, because both describe the same Object array.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {24},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(6, 
            new String[] {"layout_rating_bar"},
            new int[] {25},
            new int[] {uk.brinerix.template.R.layout.layout_rating_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 23);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_1, 26);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_2, 27);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_3, 28);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_4, 29);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_description_column_divider, 30);
        sViewsWithIds.put(uk.brinerix.template.R.id.scrollView, 31);
        sViewsWithIds.put(uk.brinerix.template.R.id.episode_duration_tv, 32);
        sViewsWithIds.put(uk.brinerix.template.R.id.episode_description_tv, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * These views have no field in the base binding but are targets of binding expressions, so
     * they are kept here (from slots 10, 11, 15, 17, 5 and 6) for executeBindings to update.
     */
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
     * Builds the binding for an already inflated root view. mapBindings walks the view tree and
     * returns an array of 34 entries, indexed by the slot numbers used in sIncludes, sViewsWithIds
     * and the casts in the private constructor.
     */
    public FragmentTemplateDetailsHBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsHBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches the two included bindings that
        // onFieldChange handles as ids 0 and 1. The remaining arguments hand each slot's view or
        // included binding to the base class in its parameter order, so a slot change in the
        // layout must be mirrored in these casts.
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
            , null
            , (android.widget.TextView) bindings[7]
            );
        // Registering the included binding connects its change notifications to onFieldChange with
        // local id 0. layoutRating is registered the same way below and gets id 1.
        setContainedBinding(this.backgroundLayout);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, which leaves each tag free once binding has started.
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
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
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
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonsContainerLl.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.smallImage.setTag(null);
        this.titleTv.setTag(null);
        // The root tag links the root view back to this binding. invalidateAll then marks
        // everything dirty, so the first executeBindings pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x20000000 is set, replacing the all-ones start value. That bit is part of
        // every mask tested in executeBindings, so the next pass recomputes and rewrites
        // everything. The included bindings keep their own dirty state, so they are invalidated
        // separately.
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if this binding's own flags are non-zero, read under the same lock
        // the setters use, or if either included binding has pending work of its own.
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
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * The setters below share one pattern: store the value, OR in the variable's own bit under the
     * lock, notify the property id and request a rebind, so views change on the next
     * executeBindings pass rather than at once. For example, this setter sets 0x8, and among the
     * view updates only the setSeasons call (mask 0x31403668, which contains 0x8) reacts to it.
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
    @Override
    public void setRating(int Rating) {
        // Bit 0x10 reaches only the layoutRating.setRating call in executeBindings.
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        // Bit 0x20 refreshes the four content descriptions and is also part of the masks for the
        // episodes list, the related carousel and the seasons list, because those helpers receive
        // the accessibility ids too.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        // Bit 0x40 feeds three groups of helper calls: duration, season title and genres; the
        // episodes list; and the seasons list.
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
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        // Bit 0x200 reaches the button container visibility, the full-button adapter, the blurred
        // image (through the background template and aspect ratio) and the seasons list, which
        // receives the whole layout.
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x400 has the widest reach. Title, description, visibilities, image, episodes,
        // related items and seasons all read content or its type.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAssetId(int AssetId) {
        // Bit 0x800 is used only by the episodes list call.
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
        // Bit 0x400000 drives the screen layout properties and, through the screen blocks, the
        // episodes, related carousel and seasons calls.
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
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings, so their observations follow
        // this binding's owner.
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
        // Field id 0 means the included binding as a whole reported a change. Its bit 0x1 is
        // recorded and true is returned; other field ids are left to the included binding itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        // Same rule for the rating bar, which records bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // sets its bit for the next pass, so no change is lost and none is applied twice.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        DetailsPresenter presenter = mPresenter;
        View.OnClickListener clickListener = mClickListener;
        String showAllEpisodes = mShowAllEpisodes;
        AssetLayout layout = mLayout;
        Contents content = mContent;
        int assetId = mAssetId;
        DetailsBaseFragment detailsFragment = mDetailsFragment;
        String seriesId = mSeriesId;
        String scaleType = mScaleType;
        ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        Boolean showUsers = mShowUsers;
        AssetResponse assetResponse = mAssetResponse;
        int usersThatHaveRated = mUsersThatHaveRated;
        Boolean hideTrailer = mHideTrailer;
        EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        View.OnTouchListener touchListener = mTouchListener;
        AssetScreen screen = mScreen;
        OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        Boolean isEntitled = mIsEntitled;
        VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        OnItemClickedListener relatedClickListener = mRelatedClickListener;
        String seasonId = mSeasonId;

        // The screen blocks and the accessibility strings are derived first because several later
        // groups share them. The outer mask 0x3fd03e68 is the union of every input whose bindings
        // need either value.
        List<Blocks> screenBlocks = null;
        String accessibilityIDsDescription = null;
        String accessibilityIDsAssetTitle = null;
        String accessibilityIDsSelectedEpisodeTitle = null;
        String accessibilityIDsPoster = null;
        if ((dirtyFlags & 0x3fd03e68L) != 0) {
            if ((dirtyFlags & 0x20000020L) != 0) {
                // A null accessibilityIDs leaves all four strings null, so the content
                // descriptions are cleared rather than kept.
                if (accessibilityIDs != null) {
                    accessibilityIDsSelectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                    accessibilityIDsPoster = accessibilityIDs.getPoster();
                    accessibilityIDsDescription = accessibilityIDs.getDescription();
                    accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
                }
            }
            if ((dirtyFlags & 0x37503e68L) != 0) {
                // A null screen leaves screenBlocks null, and that null is passed on to the
                // episode, seasons and screen helpers.
                if (screen != null) {
                    screenBlocks = screen.getBlocks();
                }
            }
        }

        // These are the defaults when layout or its parts are null: aspect ratio 0f, no background
        // template and no button lists.
        float layoutImageAspectRatio = 0f;
        String layoutBackgroundImageTemplate = null;
        ArrayList<AssetLayout.FullButton> layoutFullButton = null;
        ArrayList<AssetLayout.IconButton> layoutIconButton = null;
        String layoutScreenType = null;
        boolean hasFullButtons = false;
        if ((dirtyFlags & 0x3348f668L) != 0) {
            if ((dirtyFlags & 0x22089200L) != 0) {
                AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
                if (layout != null) {
                    layoutScreenType = layout.getScreenType();
                    layoutButtonsPositioning = layout.buttonsPositioning;
                }
                // The button lists come from the positioning object. If layout or its positioning
                // is null, both lists stay null and count as empty below.
                if (layoutButtonsPositioning != null) {
                    layoutFullButton = layoutButtonsPositioning.getFullButton();
                    layoutIconButton = layoutButtonsPositioning.getIconButton();
                }
                if ((dirtyFlags & 0x20000200L) != 0) {
                    // A null list counts as size 0. The branch bit records the outcome, so the
                    // icon-button count below is evaluated only when there are no full buttons,
                    // like a short-circuit or. Example: 0 full buttons and 2 icon buttons set
                    // 0x400000000, hasIconButtons becomes true and the container is shown.
                    hasFullButtons = (layoutFullButton != null ? layoutFullButton.size() : 0) > 0;
                    if (hasFullButtons) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20004600L) != 0) {
                AssetLayout.Image layoutImage = null;
                AssetLayout.Background layoutBackground = null;
                if (layout != null) {
                    // The image aspect ratio and the background template are read together because
                    // both feed the single image-loading call, which is gated by the same mask
                    // 0x20004600.
                    layoutImage = layout.image;
                    layoutBackground = layout.background;
                }
                if (layoutImage != null) {
                    layoutImageAspectRatio = layoutImage.aspectRatio;
                }
                if (layoutBackground != null) {
                    layoutBackgroundImageTemplate = layoutBackground.imageTemplate;
                }
            }
        }

        String contentName = null;
        String contentDetailsDescription = null;
        String contentDetailsDescriptionText = null;
        String contentType = null;
        String contentImageByCode = null;
        int contentVisibility = 0;
        boolean contentIsNotMovie = false;
        if ((dirtyFlags & 0x3fd07e68L) != 0) {
            if ((dirtyFlags & 0x20000400L) != 0) {
                // The null or non-null outcome is recorded as a branch bit alongside the other
                // conditional results computed in this pass.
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
                // Missing content hides mboundView5 with INVISIBLE, which still reserves its
                // space, rather than GONE.
                contentVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
                // String.valueOf turns a null description into the text "null". That text is never
                // visible: a null description is hidden either by the not-a-movie rule (null
                // content has a null type) or by the null check for movies.
                contentDetailsDescriptionText = String.valueOf(contentDetailsDescription);
            }
            if ((dirtyFlags & 0x3fd03e68L) != 0) {
                if (content != null) {
                    contentType = content.getType();
                }
                if ((dirtyFlags & 0x20000400L) != 0) {
                    // Only the exact, case-sensitive type "movies" counts as a movie. A null type,
                    // and therefore null content, counts as not a movie.
                    contentIsNotMovie = !(contentType != null ? contentType.equals("movies") : false);
                    if (contentIsNotMovie) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            // The image source is chosen by passing the layout's background template to the
            // content. With no content, contentImageByCode stays null; with no layout, the
            // template passed is null.
            if ((dirtyFlags & 0x20004600L) != 0 && content != null) {
                contentImageByCode = content.getImageByCode(layoutBackgroundImageTemplate);
            }
        }

        int seasonsContainerVisibility = 0;
        // A null assetResponse counts as not hiding seasons, so the container stays VISIBLE. When
        // seasons are hidden, INVISIBLE keeps the container's space.
        if ((dirtyFlags & 0x20020000L) != 0) {
            boolean shouldHideSeasons = false;
            if (assetResponse != null) {
                shouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            if (shouldHideSeasons) {
                dirtyFlags |= 0x8000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000L;
            }
            seasonsContainerVisibility = shouldHideSeasons ? View.INVISIBLE : View.VISIBLE;
        }

        boolean hasIconButtons = false;
        // Evaluated only when bit 0x400000000 was set in this pass, meaning the full-button count
        // was 0.
        if ((dirtyFlags & 0x400000000L) != 0) {
            hasIconButtons = (layoutIconButton != null ? layoutIconButton.size() : 0) > 0;
        }
        boolean descriptionIsNull = false;
        // Evaluated only when bit 0x40000000000 was set, meaning the content is a movie; for any
        // other type the null check is not needed.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            descriptionIsNull = contentDetailsDescription == null;
        }

        // the buttons container is shown when there is at least one full or icon button
        int buttonsContainerVisibility = 0;
        if ((dirtyFlags & 0x20000200L) != 0) {
            boolean hasButtons = hasFullButtons ? true : hasIconButtons;
            if (hasButtons) {
                dirtyFlags |= 0x20000000000L;
            }
            else {
                dirtyFlags |= 0x10000000000L;
            }
            // With no buttons of either kind, GONE removes the container from the layout instead
            // of leaving an empty gap.
            buttonsContainerVisibility = hasButtons ? View.VISIBLE : View.GONE;
        }

        // the description is hidden for non-movies and for a missing or empty description
        boolean notMovieOrNoDescription = false;
        if ((dirtyFlags & 0x20000400L) != 0) {
            notMovieOrNoDescription = contentIsNotMovie ? true : descriptionIsNull;
            if (notMovieOrNoDescription) {
                dirtyFlags |= 0x2000000000L;
            }
            else {
                dirtyFlags |= 0x1000000000L;
            }
        }
        boolean descriptionIsEmpty = false;
        // Emptiness is checked only when bit 0x1000000000 was set, meaning a movie with a non-null
        // description. Example: for a movie with an empty description, notMovieOrNoDescription is
        // false, descriptionIsEmpty becomes true and the description view becomes GONE. A movie
        // with a non-empty description stays VISIBLE.
        if ((dirtyFlags & 0x1000000000L) != 0 && contentDetailsDescription != null) {
            descriptionIsEmpty = contentDetailsDescription.isEmpty();
        }
        int descriptionVisibility = 0;
        if ((dirtyFlags & 0x20000400L) != 0) {
            boolean hideDescription = notMovieOrNoDescription ? true : descriptionIsEmpty;
            if (hideDescription) {
                dirtyFlags |= 0x80000000L;
            }
            else {
                dirtyFlags |= 0x40000000L;
            }
            descriptionVisibility = hideDescription ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x20400000L) != 0) {
            // Runs only when screen changes or everything is invalid. screenBlocks comes from the
            // same screen, so these helpers always see a matching screen and block list.
            DetailsUtils.setDetailsInfoLayoutProperties(this.buttonsContainerLl, screen);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView10, screen);
            DetailsUtils.setEpisodeListContainerVisibility(this.mboundView10, screenBlocks);
            DetailsUtils.setEpisodesListTitle(this.mboundView11, screenBlocks);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView15, screen);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView6, screen);
        }
        if ((dirtyFlags & 0x20000200L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            // setContentDescription exists only from platform level 4, so on older levels the call
            // is skipped.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
            TextViewBindingAdapter.setText(this.mboundView17, contentDetailsDescriptionText);
            this.mboundView17.setVisibility(descriptionVisibility);
            this.mboundView5.setVisibility(contentVisibility);
            // The helper decides the season info container's visibility from content alone,
            // independently of the visibility values computed above.
            DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            TextViewBindingAdapter.setText(this.titleTv, contentName);
        }
        if ((dirtyFlags & 0x20000440L) != 0) {
            // These three helpers take both content and presenter, so they rerun when either
            // changes (mask 0x20000440).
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
            // The accessibility ids are also forwarded to the rating bar binding. It applies them
            // in its own pass, which executeBindingsOn runs at the end of this method.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x27500c60L) != 0) {
            // Mask 0x27500c60 is exactly the bits of the variables passed here: screen (for the
            // blocks), video features view, accessibility ids, content (for the type), episode
            // listener, entitlement, asset id, account info and presenter. An added argument needs
            // its bit added to the mask.
            DetailsUtils.setEpisodesDetailsH(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, contentType,
                    episodesClickListener, isEntitled, assetId, accountAssetInfoResponse, presenter);
        }
        if ((dirtyFlags & 0x22089200L) != 0) {
            // Mask 0x22089200 covers layout (both lists and the screen type), the
            // conditional-button listener, the details fragment, entitlement and hideTrailer. A
            // change to any of them rebuilds the adapter.
            DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutFullButton, conditionalButtonsClickListener,
                    layoutIconButton, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x20004600L) != 0) {
            // Reloads when content, layout or scale type changes. With no layout image the aspect
            // ratio passed is 0f.
            DetailsUtils.loadImageWithResizeFullWidthBlur(this.image, contentImageByCode, scaleType, layoutImageAspectRatio);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            // Each rating bar input is pushed only when its own bit or the invalidate-all bit is
            // set, so changing one does not reset the others.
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
            // The margin is read from resources on every run as a pixel float. The mask combines
            // screen, video features view, accessibility ids, content, and the related click and
            // load-more listeners.
            DetailsUtils.setRelatedOnlyDetailsH(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs,
                    this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_margin), contentType,
                    relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {
            this.seasonsContainerLl.setVisibility(seasonsContainerVisibility);
        }
        if ((dirtyFlags & 0x31403668L) != 0) {
            // The seasons list depends on the most inputs of any call, including the seasons
            // listener bit 0x8, seriesId, seasonId, layout and the details fragment, all folded
            // into mask 0x31403668.
            DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener,
                    layout, seriesId, seasonId, detailsFragment, true, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {
            // Text and click listener are gated separately, so replacing the listener does not
            // rewrite the label and vice versa.
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x20000080L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The included bindings are flushed last. Values pushed into the rating bar above are
        // therefore applied in this same pass, without waiting for a separately scheduled rebind.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
