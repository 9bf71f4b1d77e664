/*
 * Binds EPGTabletViewModel to the activity_epg_tablet views by turning its observable booleans
 * into view visibilities, wiring two click listeners to view-model methods and forwarding the view
 * model and favourites string into the nested preview info binding. Changes are tracked in the
 * bitmask mDirtyFlags: setters and onFieldChange OR bits into it, invalidateAll sets bit 9, and
 * executeBindings takes and clears the mask under a lock, then recomputes and applies only the
 * groups whose bits are set. Each observable is re-registered through updateRegistration under a
 * slot from 0 to 6, so a later change on it reaches onFieldChange. The nested castLayout and
 * previewInfoId bindings are invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

public class ActivityEpgTabletBindingImpl extends ActivityEpgTabletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 20 slots here match the size of the bindings array that mapBindings fills in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The FrameLayout in slot 9, castRootLayout, holds the included layout_cast_epg, whose
        // binding is stored in slot 12.
        sIncludes.setIncludes(9, 
            new String[] {"layout_cast_epg"},
            new int[] {12},
            new int[] {R.layout.layout_cast_epg});
        // The LinearLayout in slot 11 holds the included preview_info_container, whose binding is
        // stored in slot 13.
        sIncludes.setIncludes(11, 
            new String[] {"preview_info_container"},
            new int[] {13},
            new int[] {R.layout.preview_info_container});
        // Views found by id get slots 14 to 19; they carry no expressions and are only exposed as
        // fields of the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.genresList, 14);
        sViewsWithIds.put(R.id.image_space_reserver_iv, 15);
        sViewsWithIds.put(R.id.epg_player_view, 16);
        sViewsWithIds.put(R.id.player_loading_pb, 17);
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.epg, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Visibility follows epgTabletViewModel.imageVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Parent of the included preview info container; only its tag is cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Visibility follows epgTabletViewModel.bVideoViewVisibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // variables
    private OnClickListenerImpl mEpgTabletViewModelOnSettingsClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first need and kept across rebinds; executeBindings
     * re-points them at the current view model through setValue.
     */
    private OnClickListenerImpl1 mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 20-element array, using sIncludes for the nested
     * layouts and sViewsWithIds for views found by id.
     */
    public ActivityEpgTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEpgTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields are slots 0 to 6 handled in onFieldChange; the casts take views from
        // the slot numbers listed in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 7
            , (se.melravel.tvepg.databinding.LayoutCastEpgBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (se.melravel.tvepg.epgTabletViews.EPGTabletViews) bindings[19]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            , (se.melravel.tvepg.databinding.PreviewInfoContainerBinding) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (se.melravel.tvepg.epgUtils.widget.DaysTabLayout) bindings[3]
            , (se.melravel.tvepg.epgUtils.widget.DaysTabLayout) bindings[4]
            );
        // Registers the nested cast binding as a child of this one so it can be tracked and
        // executed with it.
        setContainedBinding(this.castLayout);
        // Clears the tag this view carried in the layout for binding lookup, which frees the
        // view's tag for other use.
        this.castRootLayout.setTag(null);
        this.channelView.setTag(null);
        this.coordinatorContent.setTag(null);
        this.expandPlayerTv.setTag(null);
        this.genres.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.previewInfoId);
        this.settingsBt.setTag(null);
        this.tabs.setTag(null);
        this.tabsWithBg.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings computes and applies every
        // group.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly bit 9 rather than OR-ing it, which is enough because every group
     * mask in executeBindings includes 0x200. The nested bindings are invalidated too, and
     * requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        castLayout.invalidateAll();
        previewInfoId.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or if either nested binding
     * still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (castLayout.hasPendingBindings()) {
            return true;
        }
        if (previewInfoId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any id this layout does not declare, so the
     * caller can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.epgTabletViewModel == variableId) {
            setEpgTabletViewModel((se.melravel.tvepg.viewmodel.EPGTabletViewModel) variable);
        }
        else if (BR.favouritesStr == variableId) {
            setFavouritesStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 7 (0x80) is part of every view-model group mask, so replacing the view model recomputes
     * all visibilities, re-registers every observable and re-points both listeners. It does not
     * touch the favourites group.
     */
    public void setEpgTabletViewModel(@Nullable se.melravel.tvepg.viewmodel.EPGTabletViewModel EpgTabletViewModel) {
        this.mEpgTabletViewModel = EpgTabletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.epgTabletViewModel);
        super.requestRebind();
    }
    /**
     * Bit 8 (0x100) only appears in the 0x300 mask, so a new string just reruns
     * previewInfoId.setFavouritesStr and nothing else.
     */
    public void setFavouritesStr(@Nullable java.lang.String FavouritesStr) {
        this.mFavouritesStr = FavouritesStr;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.favouritesStr);
        super.requestRebind();
    }

    /**
     * The owner is passed down so both nested bindings observe with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        castLayout.setLifecycleOwner(lifecycleOwner);
        previewInfoId.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot: 0 and 3 to 6 are view-model observables, 1 is
     * previewInfoId and 2 is castLayout. Each handler returns true when it set a dirty bit, which
     * asks for a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEpgTabletViewModelBVideoViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePreviewInfoId((se.melravel.tvepg.databinding.PreviewInfoContainerBinding) object, fieldId);
            case 2 :
                return onChangeCastLayout((se.melravel.tvepg.databinding.LayoutCastEpgBinding) object, fieldId);
            case 3 :
                return onChangeEpgTabletViewModelBDateTabs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEpgTabletViewModelBShowGenres((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeEpgTabletViewModelImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeEpgTabletViewModelBshowChannelDetail((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBVideoViewVisibility(androidx.databinding.ObservableBoolean EpgTabletViewModelBVideoViewVisibility, int fieldId) {
        // Only a change reported as BR._all counts; any other fieldId sets nothing and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 makes hasPendingBindings report true; the nested binding itself is still executed at
     * the end of every executeBindings pass.
     */
    private boolean onChangePreviewInfoId(se.melravel.tvepg.databinding.PreviewInfoContainerBinding PreviewInfoId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCastLayout(se.melravel.tvepg.databinding.LayoutCastEpgBinding CastLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBDateTabs(androidx.databinding.ObservableBoolean EpgTabletViewModelBDateTabs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBShowGenres(androidx.databinding.ObservableBoolean EpgTabletViewModelBShowGenres, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelImageVisible(androidx.databinding.ObservableBoolean EpgTabletViewModelImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBshowChannelDetail(androidx.databinding.ObservableBoolean EpgTabletViewModelBshowChannelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock, so a change that arrives while the views are
     * being updated sets new bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean epgTabletViewModelBVideoViewVisibilityGet = false;
        se.melravel.tvepg.viewmodel.EPGTabletViewModel epgTabletViewModel = mEpgTabletViewModel;
        java.lang.String favouritesStr = mFavouritesStr;
        // These ints start at 0, but each one is applied only under the same mask that recomputed
        // it, so the starting value never reaches a view.
        int epgTabletViewModelBVideoViewVisibilityViewVISIBLEViewGONE = 0;
        int epgTabletViewModelBShowGenresGetViewVISIBLEViewGONE = 0;
        int epgTabletViewModelBShowGenresGetViewGONEViewVISIBLE = 0;
        int epgTabletViewModelBshowChannelDetailGetViewVISIBLEViewGONE = 0;
        int epgTabletViewModelImageVisibleGetViewVISIBLEViewGONE = 0;
        int epgTabletViewModelBDateTabsGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean epgTabletViewModelBVideoViewVisibility = null;
        android.view.View.OnClickListener epgTabletViewModelOnSettingsClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean epgTabletViewModelBDateTabs = null;
        androidx.databinding.ObservableBoolean epgTabletViewModelBShowGenres = null;
        boolean epgTabletViewModelImageVisibleGet = false;
        androidx.databinding.ObservableBoolean epgTabletViewModelImageVisible = null;
        boolean epgTabletViewModelBDateTabsGet = false;
        androidx.databinding.ObservableBoolean epgTabletViewModelBshowChannelDetail = null;
        android.view.View.OnClickListener epgTabletViewModelOnWatchClickAndroidViewViewOnClickListener = null;
        boolean epgTabletViewModelBshowChannelDetailGet = false;
        boolean epgTabletViewModelBShowGenresGet = false;

        // 0x2f9 is the union of every view-model group mask (bits 0, 3, 4, 5, 6, 7 and 9); a
        // change to favouritesStr alone skips this whole block.
        if ((dirtyFlags & 0x2f9L) != 0) {


            // 0x281 means the observable changed (bit 0), the view model was replaced (bit 7) or
            // all were invalidated (bit 9).
            if ((dirtyFlags & 0x281L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bVideoViewVisibility
                        epgTabletViewModelBVideoViewVisibility = epgTabletViewModel.bVideoViewVisibility;
                    }
                    // Runs even when the observable is null, so slot 0 always follows the current
                    // view model's field and later set() calls on it reach onFieldChange case 0.
                    updateRegistration(0, epgTabletViewModelBVideoViewVisibility);
                    if (epgTabletViewModelBVideoViewVisibility != null) {
                        // read epgTabletViewModel.bVideoViewVisibility.get()
                        epgTabletViewModelBVideoViewVisibilityGet = epgTabletViewModelBVideoViewVisibility.get();
                    }
                // The chosen branch is recorded only in the local copy of the mask, not in
                // mDirtyFlags.
                if((dirtyFlags & 0x281L) != 0) {
                    if(epgTabletViewModelBVideoViewVisibilityGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read epgTabletViewModel.bVideoViewVisibility.get() ? View.VISIBLE : View.GONE
                    epgTabletViewModelBVideoViewVisibilityViewVISIBLEViewGONE = ((epgTabletViewModelBVideoViewVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners depend only on which view model is bound, not on any observable, so bit 7
            // or bit 9 is enough to refresh them.
            if ((dirtyFlags & 0x280L) != 0) {

                    // When the view model is null both listener locals stay null, so the click
                    // listeners are removed when applied.
                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel::onSettingsClick
                        epgTabletViewModelOnSettingsClickAndroidViewViewOnClickListener = (((mEpgTabletViewModelOnSettingsClickAndroidViewViewOnClickListener == null) ? (mEpgTabletViewModelOnSettingsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEpgTabletViewModelOnSettingsClickAndroidViewViewOnClickListener).setValue(epgTabletViewModel));
                    }



                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel::onWatchClick
                        epgTabletViewModelOnWatchClickAndroidViewViewOnClickListener = (((mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener == null) ? (mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener).setValue(epgTabletViewModel));
                    }
            }
            // The expression is inverted here: bDateTabs true gives GONE, so coordinatorContent is
            // hidden while date tabs are on.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bDateTabs
                        epgTabletViewModelBDateTabs = epgTabletViewModel.bDateTabs;
                    }
                    updateRegistration(3, epgTabletViewModelBDateTabs);
                    if (epgTabletViewModelBDateTabs != null) {
                        // read epgTabletViewModel.bDateTabs.get()
                        epgTabletViewModelBDateTabsGet = epgTabletViewModelBDateTabs.get();
                    }
                if((dirtyFlags & 0x288L) != 0) {
                    if(epgTabletViewModelBDateTabsGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read epgTabletViewModel.bDateTabs.get() ? View.GONE : View.VISIBLE
                    epgTabletViewModelBDateTabsGetViewGONEViewVISIBLE = ((epgTabletViewModelBDateTabsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Two opposite values are derived from one read: bShowGenres true shows genres and
            // tabs and hides tabsWithBg; false does the reverse, so exactly one of the two tab
            // layouts is visible.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bShowGenres
                        epgTabletViewModelBShowGenres = epgTabletViewModel.bShowGenres;
                    }
                    updateRegistration(4, epgTabletViewModelBShowGenres);
                    if (epgTabletViewModelBShowGenres != null) {
                        // read epgTabletViewModel.bShowGenres.get()
                        epgTabletViewModelBShowGenresGet = epgTabletViewModelBShowGenres.get();
                    }
                if((dirtyFlags & 0x290L) != 0) {
                    if(epgTabletViewModelBShowGenresGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x290L) != 0) {
                    if(epgTabletViewModelBShowGenresGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read epgTabletViewModel.bShowGenres.get() ? View.GONE : View.VISIBLE
                    epgTabletViewModelBShowGenresGetViewGONEViewVISIBLE = ((epgTabletViewModelBShowGenresGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read epgTabletViewModel.bShowGenres.get() ? View.VISIBLE : View.GONE
                    epgTabletViewModelBShowGenresGetViewVISIBLEViewGONE = ((epgTabletViewModelBShowGenresGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // imageVisible true makes mboundView10 VISIBLE; false, or a null view model, makes it
            // GONE.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.imageVisible
                        epgTabletViewModelImageVisible = epgTabletViewModel.imageVisible;
                    }
                    updateRegistration(5, epgTabletViewModelImageVisible);
                    if (epgTabletViewModelImageVisible != null) {
                        // read epgTabletViewModel.imageVisible.get()
                        epgTabletViewModelImageVisibleGet = epgTabletViewModelImageVisible.get();
                    }
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(epgTabletViewModelImageVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read epgTabletViewModel.imageVisible.get() ? View.VISIBLE : View.GONE
                    epgTabletViewModelImageVisibleGetViewVISIBLEViewGONE = ((epgTabletViewModelImageVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // bshowChannelDetail drives channelView; a null view model leaves it GONE.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bshowChannelDetail
                        epgTabletViewModelBshowChannelDetail = epgTabletViewModel.bshowChannelDetail;
                    }
                    updateRegistration(6, epgTabletViewModelBshowChannelDetail);
                    if (epgTabletViewModelBshowChannelDetail != null) {
                        // read epgTabletViewModel.bshowChannelDetail.get()
                        epgTabletViewModelBshowChannelDetailGet = epgTabletViewModelBshowChannelDetail.get();
                    }
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(epgTabletViewModelBshowChannelDetailGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read epgTabletViewModel.bshowChannelDetail.get() ? View.VISIBLE : View.GONE
                    epgTabletViewModelBshowChannelDetailGetViewVISIBLEViewGONE = ((epgTabletViewModelBshowChannelDetailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update below is guarded by the same mask that computed its value, so only the
        // groups that changed touch their views.
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.channelView.setVisibility(epgTabletViewModelBshowChannelDetailGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            this.coordinatorContent.setVisibility(epgTabletViewModelBDateTabsGetViewGONEViewVISIBLE);
        }
        // The view model goes to the nested preview binding in the same step as the listeners,
        // since all three depend only on the view model reference.
        if ((dirtyFlags & 0x280L) != 0) {

            this.expandPlayerTv.setOnClickListener(epgTabletViewModelOnWatchClickAndroidViewViewOnClickListener);
            this.previewInfoId.setEpgTabletViewModel(epgTabletViewModel);
            this.settingsBt.setOnClickListener(epgTabletViewModelOnSettingsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.genres.setVisibility(epgTabletViewModelBShowGenresGetViewVISIBLEViewGONE);
            this.tabs.setVisibility(epgTabletViewModelBShowGenresGetViewVISIBLEViewGONE);
            // Uses the inverted value from the bShowGenres group, which keeps tabsWithBg opposite
            // to tabs.
            this.tabsWithBg.setVisibility(epgTabletViewModelBShowGenresGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.mboundView10.setVisibility(epgTabletViewModelImageVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView6.setVisibility(epgTabletViewModelBVideoViewVisibilityViewVISIBLEViewGONE);
        }
        // 0x300 covers a new favourites string (bit 8) or invalidate-all (bit 9).
        if ((dirtyFlags & 0x300L) != 0) {

            this.previewInfoId.setFavouritesStr(favouritesStr);
        }
        // Runs the nested bindings now, so values just passed into previewInfoId show up in this
        // same pass.
        executeBindingsOn(castLayout);
        executeBindingsOn(previewInfoId);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private se.melravel.tvepg.viewmodel.EPGTabletViewModel value;
        /**
         * Returning null for a null view model means setOnClickListener receives null and the view
         * loses its listener.
         */
        public OnClickListenerImpl setValue(se.melravel.tvepg.viewmodel.EPGTabletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onSettingsClick on the view model that was current at the last rebind; it is
         * attached to settingsBt.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingsClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it calls onWatchClick and is attached to
     * expandPlayerTv.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private se.melravel.tvepg.viewmodel.EPGTabletViewModel value;
        public OnClickListenerImpl1 setValue(se.melravel.tvepg.viewmodel.EPGTabletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWatchClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): epgTabletViewModel.bVideoViewVisibility
        flag 1 (0x2L): previewInfoId
        flag 2 (0x4L): castLayout
        flag 3 (0x8L): epgTabletViewModel.bDateTabs
        flag 4 (0x10L): epgTabletViewModel.bShowGenres
        flag 5 (0x20L): epgTabletViewModel.imageVisible
        flag 6 (0x40L): epgTabletViewModel.bshowChannelDetail
        flag 7 (0x80L): epgTabletViewModel
        flag 8 (0x100L): favouritesStr
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
