/*
 * Binds the views of a details layout, and of two included sub-layouts, to settable inputs such as
 * content, layout, screen, listeners and rating values. Each setter stores its value, ORs one bit
 * into the shared mDirtyFlags word under a lock, notifies observers and schedules a rebind, and
 * setVariable routes numeric variable ids to those same setters. executeBindings later takes and
 * clears the flags. It derives texts, visibilities and lists only for the dirty groups, writes
 * them to the views or hands them to DetailsUtils, and finally runs the two included bindings.
 * invalidateAll sets a bit that every mask in executeBindings contains, so it forces a full
 * refresh, and the constructor calls it once so the first pass fills every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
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

/**
 * View fields are filled once in the constructor from the mapped slots, and afterwards only
 * executeBindings writes to those views.
 */
public class FragmentTemplateDetailsFBindingSw600dpImpl extends FragmentTemplateDetailsFBinding {

	/**
	 * sIncludes records which slots hold included layouts, and sViewsWithIds lists views found by
	 * resource id. Both are built once in the static block and shared by every instance.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// 32 is the slot count, the same number the public constructor passes to mapBindings, so
		// slots run from 0 to 31.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
		// The root view in slot 0 contains the background_layout include, whose binding is stored
		// in slot 28.
		sIncludes.setIncludes(0, new String[]{"background_layout"}, new int[]{28}, new int[]{uk.brinerix.template.R.layout.background_layout});
		// The view in slot 9 contains the layout_rating_bar include, whose binding is stored in
		// slot 29.
		sIncludes.setIncludes(9, new String[]{"layout_rating_bar"}, new int[]{29}, new int[]{uk.brinerix.template.R.layout.layout_rating_bar});
		// These three views are found by id and fill slots 27, 30 and 31. The constructor passes
		// them to the parent but clears no tag on them, and executeBindings never writes to them.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 27);
		sViewsWithIds.put(uk.brinerix.template.R.id.scrollView, 30);
		sViewsWithIds.put(uk.brinerix.template.R.id.multiple_info_tv, 31);
	}
	// views
	@NonNull
	private final android.widget.TextView mboundView12;
	/**
	 * Like mboundView12 above, these fields hold slot views that the parent takes no argument for.
	 * executeBindings writes texts, visibilities and layout properties to them through these
	 * references.
	 */
	@NonNull
	private final android.widget.TextView mboundView13;
	@NonNull
	private final android.widget.LinearLayout mboundView19;
	@NonNull
	private final android.widget.LinearLayout mboundView2;
	@NonNull
	private final android.widget.TextView mboundView20;
	@NonNull
	private final android.widget.LinearLayout mboundView23;
	@NonNull
	private final android.widget.TextView mboundView24;
	@NonNull
	private final android.widget.LinearLayout mboundView8;
	@NonNull
	private final android.widget.LinearLayout mboundView9;

	/**
	 * mapBindings walks the root view tree once and fills a 32-slot array with the bound views,
	 * the two included bindings and the id-mapped views, which the private constructor then casts
	 * slot by slot.
	 */
	public FragmentTemplateDetailsFBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
	}
	private FragmentTemplateDetailsFBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot contents are passed in the parent's parameter order, so a view of the wrong type in
		// a slot fails here with ClassCastException. The 2 matches the two local field ids, 0 and
		// 1, that onFieldChange handles.
		super(bindingComponent, root, 2
			, (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[16]
			, (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[28]
			, (android.widget.LinearLayout) bindings[17]
			, (android.view.View) bindings[27]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.TextView) bindings[5]
			, (android.widget.RelativeLayout) bindings[0]
			, (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[15]
			, (androidx.recyclerview.widget.RecyclerView) bindings[21]
			, (androidx.recyclerview.widget.RecyclerView) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[18]
			, (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
			, (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[29]
			, (android.widget.LinearLayout) bindings[14]
			, (android.widget.TextView) bindings[31]
			, (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[26]
			, (androidx.core.widget.NestedScrollView) bindings[30]
			, (android.widget.LinearLayout) bindings[11]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[10]
			, (androidx.recyclerview.widget.RecyclerView) bindings[25]
			, (android.widget.Button) bindings[22]
			, (android.widget.TextView) bindings[4]
			);
		// Each bound view has its tag cleared once it is mapped. The two included bindings are
		// registered through setContainedBinding instead, and invalidateAll, hasPendingBindings
		// and setLifecycleOwner below then forward to them directly.
		this.actors.setTag(null);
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
		// Views that the parent takes no argument for are read from their slots into this class's
		// own fields and get the same tag clearing.
		this.mboundView12 = (android.widget.TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (android.widget.TextView) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView19 = (android.widget.LinearLayout) bindings[19];
		this.mboundView19.setTag(null);
		this.mboundView2 = (android.widget.LinearLayout) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView20 = (android.widget.TextView) bindings[20];
		this.mboundView20.setTag(null);
		this.mboundView23 = (android.widget.LinearLayout) bindings[23];
		this.mboundView23.setTag(null);
		this.mboundView24 = (android.widget.TextView) bindings[24];
		this.mboundView24.setTag(null);
		this.mboundView8 = (android.widget.LinearLayout) bindings[8];
		this.mboundView8.setTag(null);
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
		// setRootTag ties the root view to this binding. invalidateAll must come last so that all
		// fields are assigned before the first pass can touch them.
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * The flags are replaced, not ORed, with bit 0x80000000, which every mask in executeBindings
	 * contains. For example, pending flags of 0x10 become just 0x80000000, and that still rewrites
	 * the rating along with everything else. Both included bindings are invalidated before the
	 * single rebind request.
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
	 * Returns true while this binding or either included binding still holds changes that no pass
	 * has applied. The flag read is locked because setters may change the word from another
	 * thread.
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
	 * Returns false for an id this layout does not declare and leaves the binding untouched. A
	 * value of the wrong type throws ClassCastException. The ids routed to setRating, setAssetId
	 * and setUsersThatHaveRated unbox an Integer, so passing null for them throws
	 * NullPointerException.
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

	/**
	 * Stores the value only: no dirty bit is set, no observer is notified and no rebind is
	 * requested.
	 */
	@Override
	public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
		this.mHasTrailer = HasTrailer;
	}
	/**
	 * Each setter below follows the same order: store the field, OR its own bit into mDirtyFlags
	 * under the lock, notify observers registered for its variable id, then request a rebind. The
	 * bits run from 0x8 here up to 0x40000000 in setSeasonId, one per setter, so no two setters
	 * share a bit.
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
		// Worked example: setRating(4) sets only 0x10. The only mask in executeBindings that
		// contains 0x10 is 0x80000010, so that pass just forwards 4 to the included rating
		// binding.
		this.mRating = Rating;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(170);
		super.requestRebind();
	}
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
	public void setDirector(@Nullable java.lang.String Director) {
		this.mDirector = Director;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(66);
		super.requestRebind();
	}
	@Override
	public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
		this.mClickListener = ClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(44);
		super.requestRebind();
	}
	@Override
	public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
		this.mShowAllEpisodes = ShowAllEpisodes;
		synchronized(this) {
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(201);
		super.requestRebind();
	}
	@Override
	public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
		this.mLayout = Layout;
		synchronized(this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(125);
		super.requestRebind();
	}
	@Override
	public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
		// Bit 0x800 appears in the masks for the texts and visibilities, image, actors, directors,
		// episodes, icon buttons, related items and seasons. It is absent from 0x88112400, so a
		// content change alone does not rebuild the full-buttons adapter.
		this.mContent = Content;
		synchronized(this) {
			mDirtyFlags |= 0x800L;
		}
		notifyPropertyChanged(52);
		super.requestRebind();
	}
	@Override
	public void setAssetId(int AssetId) {
		this.mAssetId = AssetId;
		synchronized(this) {
			mDirtyFlags |= 0x1000L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}
	@Override
	public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
		this.mDetailsFragment = DetailsFragment;
		synchronized(this) {
			mDirtyFlags |= 0x2000L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}
	@Override
	public void setSeriesId(@Nullable java.lang.String SeriesId) {
		this.mSeriesId = SeriesId;
		synchronized(this) {
			mDirtyFlags |= 0x4000L;
		}
		notifyPropertyChanged(197);
		super.requestRebind();
	}
	@Override
	public void setScaleType(@Nullable java.lang.String ScaleType) {
		this.mScaleType = ScaleType;
		synchronized(this) {
			mDirtyFlags |= 0x8000L;
		}
		notifyPropertyChanged(187);
		super.requestRebind();
	}
	@Override
	public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
		this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x10000L;
		}
		notifyPropertyChanged(48);
		super.requestRebind();
	}
	@Override
	public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
		this.mShowUsers = ShowUsers;
		synchronized(this) {
			mDirtyFlags |= 0x20000L;
		}
		notifyPropertyChanged(208);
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
	public void setUsersThatHaveRated(int UsersThatHaveRated) {
		this.mUsersThatHaveRated = UsersThatHaveRated;
		synchronized(this) {
			mDirtyFlags |= 0x80000L;
		}
		notifyPropertyChanged(254);
		super.requestRebind();
	}
	@Override
	public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
		this.mHideTrailer = HideTrailer;
		synchronized(this) {
			mDirtyFlags |= 0x100000L;
		}
		notifyPropertyChanged(98);
		super.requestRebind();
	}
	@Override
	public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
		this.mEpisodesClickListener = EpisodesClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x200000L;
		}
		notifyPropertyChanged(83);
		super.requestRebind();
	}
	@Override
	public void setActor(@Nullable java.lang.String Actor) {
		this.mActor = Actor;
		synchronized(this) {
			mDirtyFlags |= 0x400000L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	@Override
	public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
		this.mTouchListener = TouchListener;
		synchronized(this) {
			mDirtyFlags |= 0x800000L;
		}
		notifyPropertyChanged(240);
		super.requestRebind();
	}
	@Override
	public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
		// Bit 0x1000000 refreshes screenBlocks and every call that takes it or the screen,
		// including the episode-list container, both list titles and the info layout properties.
		this.mScreen = Screen;
		synchronized(this) {
			mDirtyFlags |= 0x1000000L;
		}
		notifyPropertyChanged(192);
		super.requestRebind();
	}
	@Override
	public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
		this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
		synchronized(this) {
			mDirtyFlags |= 0x2000000L;
		}
		notifyPropertyChanged(176);
		super.requestRebind();
	}
	@Override
	public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
		this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
		synchronized(this) {
			mDirtyFlags |= 0x4000000L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}
	@Override
	public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
		this.mIsEntitled = IsEntitled;
		synchronized(this) {
			mDirtyFlags |= 0x8000000L;
		}
		notifyPropertyChanged(105);
		super.requestRebind();
	}
	@Override
	public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
		this.mVideoFeaturesView = VideoFeaturesView;
		synchronized(this) {
			mDirtyFlags |= 0x10000000L;
		}
		notifyPropertyChanged(258);
		super.requestRebind();
	}
	@Override
	public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
		this.mRelatedClickListener = RelatedClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x20000000L;
		}
		notifyPropertyChanged(175);
		super.requestRebind();
	}
	@Override
	public void setSeasonId(@Nullable java.lang.String SeasonId) {
		this.mSeasonId = SeasonId;
		synchronized(this) {
			mDirtyFlags |= 0x40000000L;
		}
		notifyPropertyChanged(193);
		super.requestRebind();
	}

	/**
	 * The owner is forwarded to both included bindings so that their observers follow the same
	 * lifecycle as this binding.
	 */
	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		backgroundLayout.setLifecycleOwner(lifecycleOwner);
		layoutRating.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Local id 0 is the background include and local id 1 is the rating include. A true result
	 * tells the base class that the change made this binding dirty; unknown ids return false.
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
	 * Only field id 0 counts here. It sets bit 0x1, which keeps hasPendingBindings true until the
	 * next pass clears the word. Any other field id returns false and changes nothing.
	 */
	private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Same rule as for the background include, recorded in bit 0x2.
	 */
	private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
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
		// The flags are copied and zeroed in one locked step. A setter that runs during the pass
		// therefore sets a fresh bit and causes another pass, and its change is not lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Every input is copied to a local once, so all views written in this pass see one
		// consistent snapshot even if setters run meanwhile.
		SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
		int rating = mRating;
		DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
		DetailsPresenter presenter = mPresenter;
		String director = mDirector;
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
		String actor = mActor;
		View.OnTouchListener touchListener = mTouchListener;
		AssetScreen screen = mScreen;
		OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
		AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
		Boolean isEntitled = mIsEntitled;
		VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
		OnItemClickedListener relatedClickListener = mRelatedClickListener;
		String seasonId = mSeasonId;

		String description;
		String selectedEpisodeNumber;
		String poster;
		List<Blocks> screenBlocks;
		// Values read here default to null when their mask is clean. The mask on screenBlocks
		// contains every later mask that passes screenBlocks on, so a call never receives a null
		// that only stands for "not recomputed".
		if ((dirtyFlags & 0xff207c68L) != 0) {
			// A null accessibilityIDs leaves all three strings null, and the content descriptions
			// written from them under 0x80000020 are then set to null.
			if ((dirtyFlags & 0x80000020L) != 0 && accessibilityIDs != null) {
				selectedEpisodeNumber = accessibilityIDs.getSelectedEpisodeNumber();
				poster = accessibilityIDs.getPoster();
				description = accessibilityIDs.getDescription();
			}
			else {
				selectedEpisodeNumber = null;
				poster = null;
				description = null;
			}
			if ((dirtyFlags & 0xdd207c68L) != 0 && screen != null) {
				screenBlocks = screen.getBlocks();
			}
			else {
				screenBlocks = null;
			}
		}
		else {
			poster = null;
			selectedEpisodeNumber = null;
			description = null;
			screenBlocks = null;
		}

		int buttonsContainerVisibility;
		ArrayList<AssetLayout.FullButton> layoutButtonsPositioningFullButton;
		ArrayList<AssetLayout.IconButton> layoutButtonsPositioningIconButton;
		String imageTemplate;
		float layoutImageAspectRatio;
		String layoutScreenType;
		// Layout-derived values are read only when layout or a call that consumes them is dirty. A
		// null layout or null buttonsPositioning leaves both button lists and the screen type
		// null.
		if ((dirtyFlags & 0xcd11ec68L) != 0) {
			if ((dirtyFlags & 0x88112c40L) != 0) {
				AssetLayout.ButtonsPositioning layoutButtonsPositioning;
				if (layout != null) {
					layoutScreenType = layout.getScreenType();
					layoutButtonsPositioning = layout.buttonsPositioning;
				}
				else {
					layoutButtonsPositioning = null;
					layoutScreenType = null;
				}
				if (layoutButtonsPositioning != null) {
					layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
				}
				else {
					layoutButtonsPositioningFullButton = null;
				}
				if ((dirtyFlags & 0x80000400L) != 0) {
					// the buttons container is shown only when there are full buttons
					boolean hasFullButtons = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
					if ((dirtyFlags & 0x80000400L) != 0) {
						if (hasFullButtons) {
								// Bits above 0x80000000 are never set by a setter. The pass sets
								// them only in its local copy to record which branch a value took,
								// and some later steps test them. This one marks that full buttons
								// exist.
								dirtyFlags |= 0x800000000000L;
						}
						else {
								dirtyFlags |= 0x400000000000L;
						}
					}
					buttonsContainerVisibility = hasFullButtons ? View.VISIBLE : View.GONE;
				}
				else {
					buttonsContainerVisibility = 0;
				}
				// The icon buttons are read under 0x88012c40, the same mask that later passes them
				// to setProgressBarButtonsAdapter.
				if ((dirtyFlags & 0x88012c40L) != 0 && layoutButtonsPositioning != null) {
					layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
				}
				else {
					layoutButtonsPositioningIconButton = null;
				}
			}
			else {
				layoutButtonsPositioningIconButton = null;
				layoutScreenType = null;
				layoutButtonsPositioningFullButton = null;
				buttonsContainerVisibility = 0;
			}
			// With no layout or no layout image, the template is null and the aspect ratio falls
			// back to 0f before both reach the image loader.
			if ((dirtyFlags & 0x80008c00L) != 0) {
				AssetLayout.Image layoutImage;
				if (layout != null) {
					layoutImage = layout.image;
				}
				else {
					layoutImage = null;
				}
				if (layoutImage != null) {
					imageTemplate = layoutImage.imageTemplate;
					layoutImageAspectRatio = layoutImage.aspectRatio;
				}
				else {
					layoutImageAspectRatio = 0f;
					imageTemplate = null;
				}
			}
			else {
				layoutImageAspectRatio = 0f;
				imageTemplate = null;
			}
		}
		else {
			layoutImageAspectRatio = 0f;
			imageTemplate = null;
			layoutButtonsPositioningIconButton = null;
			layoutButtonsPositioningFullButton = null;
			layoutScreenType = null;
			buttonsContainerVisibility = 0;
		}

		boolean detailsDescriptionNull;
		boolean directorsNull;
		boolean contentIsSeries;
		boolean actorsNull;
		ArrayList<String> contentActors;
		String contentsDetailsDescription;
		String detailsDescriptionText;
		String imageByCode;
		String contentsName;
		int detailsInfoVisibility;
		String contentsType;
		ArrayList<String> contentDirectors;
		if ((dirtyFlags & 0xff61fce8L) != 0) {
			// The image key needs both content and the template taken from layout. The mask
			// therefore holds 0x400, 0x800 and the scale type bit 0x8000, matching the mask of the
			// later image load.
			imageByCode = (dirtyFlags & 0x80008c00L) != 0 && content != null ? content.getImageByCode(imageTemplate) : null;
			if ((dirtyFlags & 0x80000800L) != 0) {
				boolean contentNull = content == null;
				if ((dirtyFlags & 0x80000800L) != 0) {
					if (contentNull) {
							dirtyFlags |= 0x2000000000L;
					}
					else {
							dirtyFlags |= 0x1000000000L;
					}
				}
				if (content != null) {
					contentsName = content.getName();
					contentsDetailsDescription = content.getDetailsDescription();
				}
				else {
					contentsName = null;
					contentsDetailsDescription = null;
				}
				// Without content, the info layout becomes INVISIBLE rather than GONE, so it keeps
				// its space.
				detailsInfoVisibility = contentNull ? View.INVISIBLE : View.VISIBLE;
				// String.valueOf turns a null description into the text "null". That text is still
				// written, but detailsDescriptionNull then forces the empty flag, so both
				// description views are set GONE.
				detailsDescriptionText = String.valueOf(contentsDetailsDescription);
				detailsDescriptionNull = contentsDetailsDescription == null;
				if ((dirtyFlags & 0x80000800L) != 0) {
					if (detailsDescriptionNull) {
							dirtyFlags |= 0x800000000L;
					}
					else {
							dirtyFlags |= 0x400000000L;
					}
				}
			}
			else {
				contentsName = null;
				contentsDetailsDescription = null;
				detailsDescriptionText = null;
				detailsInfoVisibility = 0;
				detailsDescriptionNull = false;
			}
			if ((dirtyFlags & 0x800008c0L) != 0) {
				if (content != null) {
					contentDirectors = content.getDirectors();
				}
				else {
					contentDirectors = null;
				}
				// The null check is recorded only when content is dirty, because the visibility
				// step that uses it runs under the same 0x80000800 mask.
				if ((dirtyFlags & 0x80000800L) != 0) {
					directorsNull = contentDirectors == null;
					if ((dirtyFlags & 0x80000800L) != 0) {
						if (directorsNull) {
								dirtyFlags |= 0x20000000000L;
						}
						else {
								dirtyFlags |= 0x10000000000L;
						}
					}
				}
				else {
					directorsNull = false;
				}
			}
			else {
				contentDirectors = null;
				directorsNull = false;
			}
			// isSeries is reread when content or accessibility ids change, since both feed the
			// title's content description. Bit 0x2000000000000 marks a series and 0x1000000000000
			// marks a non-series.
			if ((dirtyFlags & 0x80000820L) != 0) {
				if (content != null) {
					contentIsSeries = content.isSeries();
				}
				else {
					contentIsSeries = false;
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
			else {
				contentIsSeries = false;
			}
			// The type is read under the wide mask because the episodes, related and seasons calls
			// all take it.
			contentsType = (dirtyFlags & 0xff207c68L) != 0 && content != null ? content.getType() : null;
			if ((dirtyFlags & 0x80400840L) != 0) {
				if (content != null) {
					contentActors = content.getActors();
				}
				else {
					contentActors = null;
				}
				// Bit 0x100000000 records that the actor list exists. The emptiness test at the
				// actors step reads that bit, so isEmpty is only called on a list known to be
				// non-null.
				if ((dirtyFlags & 0x80000800L) != 0) {
					actorsNull = contentActors == null;
					if ((dirtyFlags & 0x80000800L) != 0) {
						if (actorsNull) {
								dirtyFlags |= 0x200000000L;
						}
						else {
								dirtyFlags |= 0x100000000L;
						}
					}
				}
				else {
					actorsNull = false;
				}
			}
			else {
				contentActors = null;
				actorsNull = false;
			}
		}
		else {
			contentDirectors = null;
			detailsDescriptionText = null;
			contentActors = null;
			contentsName = null;
			contentsDetailsDescription = null;
			contentsType = null;
			imageByCode = null;
			detailsInfoVisibility = 0;
			detailsDescriptionNull = false;
			directorsNull = false;
			contentIsSeries = false;
			actorsNull = false;
		}

		int assetResponseShouldHideSeasonsVisibleGone;
		// With no asset response, shouldHideSeasons is false and the seasons container is VISIBLE.
		if ((dirtyFlags & 0x80040000L) != 0) {
			boolean shouldHideSeasons;
			if (assetResponse != null) {
				shouldHideSeasons = assetResponse.shouldHideSeasons();
			}
			else {
				shouldHideSeasons = false;
			}
			if ((dirtyFlags & 0x80040000L) != 0) {
				if (shouldHideSeasons) {
						dirtyFlags |= 0x8000000000L;
				}
				else {
						dirtyFlags |= 0x4000000000L;
				}
			}
			assetResponseShouldHideSeasonsVisibleGone = shouldHideSeasons ? View.GONE : View.VISIBLE;
		}
		else {
			assetResponseShouldHideSeasonsVisibleGone = 0;
		}

		// Each of these values is computed only if its branch bit says the source exists.
		// Otherwise it keeps the default false or null, and the null cases are folded in below.
		boolean actorsIsEmpty = (dirtyFlags & 0x100000000L) != 0 && contentActors != null ? contentActors.isEmpty() : false;
		String accessibilityIDsSelectedEpisodeTitle = (dirtyFlags & 0x2000000000000L) != 0 && accessibilityIDs != null
				? accessibilityIDs.getSelectedEpisodeTitle() : null;
		String accessibilityIDsAssetTitle = (dirtyFlags & 0x1000000000000L) != 0 && accessibilityIDs != null
				? accessibilityIDs.getAssetTitle() : null;
		boolean contentsDetailsDescriptionIsEmpty = (dirtyFlags & 0x400000000L) != 0 && contentsDetailsDescription != null
				? contentsDetailsDescription.isEmpty() : false;
		boolean directorsIsEmpty = (dirtyFlags & 0x10000000000L) != 0 && contentDirectors != null ? contentDirectors.isEmpty() : false;
		int actorsVisibility;
		int directorsVisibility;
		int detailsDescriptionVisibility;
		// Example: a null actor list forces actorsIsEmpty to true, which gives GONE. A one-item
		// director list is neither null nor empty, which gives VISIBLE. An empty description gives
		// GONE.
		if ((dirtyFlags & 0x80000800L) != 0) {
			// a missing list or description counts as empty
			if (actorsNull) {
				actorsIsEmpty = true;
			}
			if (detailsDescriptionNull) {
				contentsDetailsDescriptionIsEmpty = true;
			}
			boolean hideDirectors = directorsNull ? true : directorsIsEmpty;
			if ((dirtyFlags & 0x80000800L) != 0) {
				if (actorsIsEmpty) {
						dirtyFlags |= 0x80000000000L;
				}
				else {
						dirtyFlags |= 0x40000000000L;
				}
			}
			if ((dirtyFlags & 0x80000800L) != 0) {
				if (contentsDetailsDescriptionIsEmpty) {
						dirtyFlags |= 0x200000000000L;
				}
				else {
						dirtyFlags |= 0x100000000000L;
				}
			}
			if ((dirtyFlags & 0x80000800L) != 0) {
				if (hideDirectors) {
						dirtyFlags |= 0x8000000000000L;
				}
				else {
						dirtyFlags |= 0x4000000000000L;
				}
			}
			actorsVisibility = actorsIsEmpty ? View.GONE : View.VISIBLE;
			directorsVisibility = hideDirectors ? View.GONE : View.VISIBLE;
			detailsDescriptionVisibility = contentsDetailsDescriptionIsEmpty ? View.GONE : View.VISIBLE;
		}
		else {
			directorsVisibility = 0;
			actorsVisibility = 0;
			detailsDescriptionVisibility = 0;
		}
		// A series uses the selected episode title and any other content uses the asset title.
		// Either is null when accessibilityIDs is null or its branch bit was not set.
		String titleContentDescription = (dirtyFlags & 0x80000820L) != 0
				? (contentIsSeries ? accessibilityIDsSelectedEpisodeTitle : accessibilityIDsAssetTitle) : null;

		// The name goes to both titleTv and mboundView12. The description text and its visibility
		// go to both descriptionTv and mboundView13, so the two views always agree.
		if ((dirtyFlags & 0x80000800L) != 0) {
			this.actors.setVisibility(actorsVisibility);
			TextViewBindingAdapter.setText(this.descriptionTv, detailsDescriptionText);
			this.descriptionTv.setVisibility(detailsDescriptionVisibility);
			this.directors.setVisibility(directorsVisibility);
			TextViewBindingAdapter.setText(this.mboundView12, contentsName);
			TextViewBindingAdapter.setText(this.mboundView13, detailsDescriptionText);
			this.mboundView13.setVisibility(detailsDescriptionVisibility);
			this.mboundView8.setVisibility(detailsInfoVisibility);
			DetailsUtils.setDetailsMovieInfoContainerVisibility(this.movieInfoContainer, content);
			DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
			DetailsUtils.setSeasonNameLabel(this.seasonNumberTv, content);
			TextViewBindingAdapter.setText(this.titleTv, contentsName);
			// setContentDescription exists only from platform level 4, so on older levels the
			// description is skipped.
			if (getBuildSdkInt() >= 4) {
				this.channelIv.setContentDescription(contentsName);
			}
		}
		if ((dirtyFlags & 0x80400840L) != 0) {
			// Rebinds when content, the actor label or the presenter changes, which are bits
			// 0x800, 0x400000 and 0x40.
			DetailsUtils.setPersonsWithColon(this.actors, contentActors, actor, presenter);
		}
		if ((dirtyFlags & 0x80000400L) != 0) {
			this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
		}
		// Accessibility strings are written only when the ids or a full invalidation make them
		// dirty. The ids are also forwarded to the rating include.
		if ((dirtyFlags & 0x80000020L) != 0) {
			if (getBuildSdkInt() >= 4) {
				this.descriptionTv.setContentDescription(description);
				this.image.setContentDescription(poster);
				this.mboundView13.setContentDescription(description);
				this.seasonNumberAndEpisodeNumberTv.setContentDescription(selectedEpisodeNumber);
			}
			this.layoutRating.setAccessibilityIDs(accessibilityIDs);
		}
		if ((dirtyFlags & 0x800008c0L) != 0) {
			// Same pattern as the actors, keyed on content, the director label and the presenter:
			// bits 0x800, 0x80 and 0x40.
			DetailsUtils.setPersonsWithColon(this.directors, contentDirectors, director, presenter);
		}
		if ((dirtyFlags & 0x9d201820L) != 0) {
			// This mask holds exactly the setter bits whose values are passed, from video features
			// view down to accessibility ids, so a change to any argument rebuilds the episode
			// list.
			DetailsUtils.setEpisodesDetailsF(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, contentsType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse);
		}
		if ((dirtyFlags & 0x88012c40L) != 0) {
			// As with the episode list, this mask matches the arguments: isEntitled, conditional
			// listener, fragment, content, layout and presenter.
			DetailsUtils.setProgressBarButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, layoutButtonsPositioningFullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, content, presenter);
		}
		if ((dirtyFlags & 0x88112400L) != 0) {
			// Unlike the icon-button call, this call does not take content, and its mask adds
			// hideTrailer (0x100000).
			DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
		}
		if ((dirtyFlags & 0x80008c00L) != 0) {
			DetailsUtils.loadImageWithResizeFullWidth(this.image, imageByCode, scaleType, layoutImageAspectRatio);
		}
		// The rating include gets each value under its own bit. The include applies these values
		// when executeBindingsOn runs at the end of this pass.
		if ((dirtyFlags & 0x80800000L) != 0) {
			this.layoutRating.setTouchListener(touchListener);
		}
		if ((dirtyFlags & 0x80000010L) != 0) {
			this.layoutRating.setRating(rating);
		}
		if ((dirtyFlags & 0x80080000L) != 0) {
			this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
		}
		if ((dirtyFlags & 0x80020000L) != 0) {
			this.layoutRating.setShowUsers(showUsers);
		}
		// These four calls depend only on the screen and its blocks, so only a screen change or a
		// full invalidation reruns them.
		if ((dirtyFlags & 0x81000000L) != 0) {
			DetailsUtils.setEpisodeListContainerVisibility(this.mboundView19, screenBlocks);
			DetailsUtils.setEpisodesListTitle(this.mboundView20, screenBlocks);
			DetailsUtils.setSeasonsCarouselTitle(this.mboundView24, screenBlocks);
			DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView8, screen);
		}
		if ((dirtyFlags & 0x80000040L) != 0) {
			DetailsUtils.setGradientBG(this.mboundView2, presenter);
		}
		if ((dirtyFlags & 0x80040000L) != 0) {
			// The value comes from shouldHideSeasons above, so seasons are GONE only when the
			// asset response asks for it.
			this.mboundView23.setVisibility(assetResponseShouldHideSeasonsVisibleGone);
		}
		if ((dirtyFlags & 0xb3000820L) != 0) {
			DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentsType, relatedClickListener, relatedLoadMoreListener);
		}
		if ((dirtyFlags & 0xc5006c68L) != 0) {
			DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentsType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
		}
		// The label and the click listener have separate bits, so changing one does not reset the
		// other. Passing null as the listener clears it.
		if ((dirtyFlags & 0x80000200L) != 0) {
			TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
		}
		if ((dirtyFlags & 0x80000100L) != 0) {
			this.showAllEpisodesBt.setOnClickListener(clickListener);
		}
		// The title description depends on content and accessibility ids, so it uses their
		// combined mask and the same platform-level check.
		if ((dirtyFlags & 0x80000820L) != 0 && getBuildSdkInt() >= 4) {
			this.titleTv.setContentDescription(titleContentDescription);
		}
		// The included bindings run last, so the values this pass just handed to layoutRating are
		// applied in the same pass.
		executeBindingsOn(backgroundLayout);
		executeBindingsOn(layoutRating);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
