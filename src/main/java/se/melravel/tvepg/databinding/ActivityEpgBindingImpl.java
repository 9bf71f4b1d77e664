/*
 * Keeps the EPG activity's views in step with an EPGViewModel. The constructor maps the inflated
 * layout into view fields. setEpgViewModel and the observable callbacks set bits in mDirtyFlags
 * and ask for a rebind, and executeBindings later reads and clears those bits to choose which
 * view-model values to read and which views to update. Four ObservableBoolean fields of the view
 * model drive the visibility of the video view, the content area, the image and the genre and tab
 * views. Two cached click listeners forward clicks on the expand and settings views to the view
 * model, and the included cast layout binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package se.melravel.tvepg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

public class ActivityEpgBindingImpl extends ActivityEpgBinding  {

    /**
     * Describes the layout's 17 binding slots: slot 6, the cast root FrameLayout, includes
     * layout_cast_epg, whose binding is stored at slot 10 and later passed to the superclass as
     * castLayout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(6, 
            new String[] {"layout_cast_epg"},
            new int[] {10},
            new int[] {R.layout.layout_cast_epg});
        // Views that carry an id but no binding expression are found by id and stored at slots 11
        // to 16, after the tagged views at 0 to 9 and the include at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.genresList, 11);
        sViewsWithIds.put(R.id.image_space_reserver_iv, 12);
        sViewsWithIds.put(R.id.epg_player_view, 13);
        sViewsWithIds.put(R.id.horizontalList, 14);
        sViewsWithIds.put(R.id.channelView, 15);
        sViewsWithIds.put(R.id.scheduleList, 16);
    }
    /**
     * Each listener instance is created on the first executeBindings pass that has a view model
     * and is reused on later passes, with only its target view model replaced.
     */
    private OnClickListenerImpl1 mEpgViewModelExpandPlayerClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mEpgViewModelOnSettingsClickAndroidViewViewOnClickListener;
    // 0x1 bshowChannelDetail, 0x2 bDateTabs, 0x4 castLayout, 0x8 imageVisible,
    // 0x10 bShowGenres, 0x20 epgViewModel, 0x40 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills a 17-element array using sIncludes
     * and sViewsWithIds; the private constructor then reads each view from that array by slot.
     */
    public ActivityEpgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange; each later
        // argument is the object mapBindings stored at the slot shown by its index.
        super(bindingComponent, root, 5
            , (se.melravel.tvepg.databinding.LayoutCastEpgBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (se.melravel.tvepg.epgUtils.widget.CustomRecycleView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (se.melravel.tvepg.epgUtils.widget.DaysTabLayout) bindings[8]
            , (se.melravel.tvepg.epgUtils.widget.DaysTabLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Registers the cast layout binding as contained in this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.castLayout);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.castRootLayout.setTag(null);
        this.coordinatorContent.setTag(null);
        this.expandPlayerTv.setTag(null);
        this.genres.setTag(null);
        this.image.setTag(null);
        this.root.setTag(null);
        this.settingsBt.setTag(null);
        this.tabs.setTag(null);
        this.tabsWithBg.setTag(null);
        this.videoView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Starts with every section dirty, so the first pass sets all visibilities and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so this one bit makes every section recompute; it replaces the
                // earlier value instead of OR-ing into it.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately before
        // this binding requests one rebind.
        castLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a pass is still owed;
            // otherwise the answer depends on the cast layout binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (castLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the epgViewModel variable is known here; any other id returns false so the caller
        // can tell it was not applied. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.epgViewModel == variableId) {
            setEpgViewModel((se.melravel.tvepg.viewmodel.EPGViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEpgViewModel(@Nullable se.melravel.tvepg.viewmodel.EPGViewModel EpgViewModel) {
        this.mEpgViewModel = EpgViewModel;
        synchronized(this) {
            // Bit 0x20 alone reaches every section, because each mask in executeBindings includes
            // it; the new model's observables are then read again and registered again.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are notified first, and the rebind is then scheduled instead
        // of run at once.
        notifyPropertyChanged(BR.epgViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        castLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 bshowChannelDetail, 1 bDateTabs,
        // 3 imageVisible, 4 bShowGenres, and 2 for the cast layout binding. Any other slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEpgViewModelBshowChannelDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEpgViewModelBDateTabs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCastLayout((se.melravel.tvepg.databinding.LayoutCastEpgBinding) object, fieldId);
            case 3 :
                return onChangeEpgViewModelImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEpgViewModelBShowGenres((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEpgViewModelBshowChannelDetail(androidx.databinding.ObservableBoolean EpgViewModelBshowChannelDetail, int fieldId) {
        // Only a change reported as BR._all, which is what an ObservableBoolean's set sends, marks
        // the section dirty; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgViewModelBDateTabs(androidx.databinding.ObservableBoolean EpgViewModelBDateTabs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCastLayout(se.melravel.tvepg.databinding.LayoutCastEpgBinding CastLayout, int fieldId) {
        // Bit 0x4 is not in the 0x7b mask checked in executeBindings, so a cast layout change
        // updates none of this binding's own views; that binding's own pass runs through
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgViewModelImageVisible(androidx.databinding.ObservableBoolean EpgViewModelImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgViewModelBShowGenres(androidx.databinding.ObservableBoolean EpgViewModelBShowGenres, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while this pass
            // runs set fresh bits and are handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int epgViewModelBDateTabsCoordinatorContentAndroidViewVisibleGoneCoordinatorContentAndroidViewGone = 0;
        androidx.databinding.ObservableBoolean epgViewModelBshowChannelDetail = null;
        boolean epgViewModelBDateTabsGet = false;
        // Read once into a local, so the whole pass works with one view model.
        se.melravel.tvepg.viewmodel.EPGViewModel epgViewModel = mEpgViewModel;
        int epgViewModelBshowChannelDetailVideoViewAndroidViewVisibleGoneVideoViewGone = 0;
        androidx.databinding.ObservableBoolean epgViewModelImageVisible = null;
        boolean epgViewModelBshowChannelDetailGet = false;
        androidx.databinding.ObservableBoolean epgViewModelBDateTabs = null;
        androidx.databinding.ObservableBoolean epgViewModelBShowGenres = null;
        int epgViewModelBShowGenresGenresAndroidViewVisibleGoneGenresVisibilityAndroidViewVisibleTabsAndroidViewVisibleTabsVisibilityAndroidViewGone = 0;
        boolean epgViewModelBShowGenresGet = false;
        int epgViewModelImageVisibleImageAndroidViewVisibleGoneImageVisibilityAndroidViewVisible = 0;
        int epgViewModelBShowGenresTabsWithBgAndroidViewVisibleTabsWithBgVisibilityAndroidViewVisible = 0;
        OnClickListenerImpl1 epgViewModelExpandPlayerClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl epgViewModelOnSettingsClickAndroidViewViewOnClickListener = null;
        boolean epgViewModelImageVisibleGet = false;
        se.melravel.tvepg.databinding.LayoutCastEpgBinding castLayout = this.castLayout;

        // 0x7b is 0x40|0x20|0x10|0x08|0x02|0x01, the union of the section masks below; it skips
        // all view-model reads when only the cast layout bit 0x4 is set.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x61 covers invalidate-all, a view-model change and a bshowChannelDetail change. For
            // example, after setEpgViewModel dirtyFlags is 0x20, and 0x20 & 0x61 is nonzero, so
            // this section reads the field again.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (epgViewModel != null) {
                            // read epgViewModel.bshowChannelDetail
                            epgViewModelBshowChannelDetail = epgViewModel.bshowChannelDetail;
                        }
                        // Points slot 0 at the current observable; with no view model it receives
                        // null, which leaves the slot unobserved, and the value stays false, so
                        // the video view becomes GONE.
                        updateRegistration(0, epgViewModelBshowChannelDetail);
                        if (epgViewModelBshowChannelDetail != null) {
                            // read epgViewModel.bshowChannelDetail.get()
                            epgViewModelBshowChannelDetailGet = epgViewModelBshowChannelDetail.get();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        // Bits from 0x80 upward only record which branch was taken; no later check
                        // in this method reads them.
                        if(epgViewModelBshowChannelDetailGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read epgViewModel.bshowChannelDetail.get() ? View.VISIBLE : View.GONE
                    epgViewModelBshowChannelDetailVideoViewAndroidViewVisibleGoneVideoViewGone = ((epgViewModelBshowChannelDetailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x60 covers only invalidate-all and a view-model change, because the listeners
            // depend on which view model is set and not on its observables.
            if ((dirtyFlags & 0x60L) != 0) {
                    // With no view model both listener locals stay null, so the setOnClickListener
                    // calls below remove any listener the views had.
                    if (epgViewModel != null) {
                        // read epgViewModel::onSettingsClick
                        epgViewModelOnSettingsClickAndroidViewViewOnClickListener = (((mEpgViewModelOnSettingsClickAndroidViewViewOnClickListener == null) ? (mEpgViewModelOnSettingsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEpgViewModelOnSettingsClickAndroidViewViewOnClickListener).setValue(epgViewModel));
                        // read epgViewModel::expandPlayerClick
                        epgViewModelExpandPlayerClickAndroidViewViewOnClickListener = (((mEpgViewModelExpandPlayerClickAndroidViewViewOnClickListener == null) ? (mEpgViewModelExpandPlayerClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEpgViewModelExpandPlayerClickAndroidViewViewOnClickListener).setValue(epgViewModel));
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                        if (epgViewModel != null) {
                            // read epgViewModel.bDateTabs
                            epgViewModelBDateTabs = epgViewModel.bDateTabs;
                        }
                        updateRegistration(1, epgViewModelBDateTabs);
                        if (epgViewModelBDateTabs != null) {
                            // read epgViewModel.bDateTabs.get()
                            epgViewModelBDateTabsGet = epgViewModelBDateTabs.get();
                        }
                    // The mapping is inverted here: bDateTabs true gives View.GONE for
                    // coordinatorContent, while false or no view model gives View.VISIBLE.
                    if((dirtyFlags & 0x62L) != 0) {
                        if(epgViewModelBDateTabsGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read epgViewModel.bDateTabs.get() ? View.GONE : View.VISIBLE
                        epgViewModelBDateTabsCoordinatorContentAndroidViewVisibleGoneCoordinatorContentAndroidViewGone = ((epgViewModelBDateTabsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x68L) != 0) {
                        if (epgViewModel != null) {
                            // read epgViewModel.imageVisible
                            epgViewModelImageVisible = epgViewModel.imageVisible;
                        }
                        updateRegistration(3, epgViewModelImageVisible);
                        if (epgViewModelImageVisible != null) {
                            // read epgViewModel.imageVisible.get()
                            epgViewModelImageVisibleGet = epgViewModelImageVisible.get();
                        }
                    // imageVisible true shows the image; false or no view model gives View.GONE.
                    if((dirtyFlags & 0x68L) != 0) {
                        if(epgViewModelImageVisibleGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read epgViewModel.imageVisible.get() ? View.VISIBLE : View.GONE
                        epgViewModelImageVisibleImageAndroidViewVisibleGoneImageVisibilityAndroidViewVisible = ((epgViewModelImageVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x70L) != 0) {
                        if (epgViewModel != null) {
                            // read epgViewModel.bShowGenres
                            epgViewModelBShowGenres = epgViewModel.bShowGenres;
                        }
                        updateRegistration(4, epgViewModelBShowGenres);
                        if (epgViewModelBShowGenres != null) {
                            // read epgViewModel.bShowGenres.get()
                            epgViewModelBShowGenresGet = epgViewModelBShowGenres.get();
                        }
                    // One bShowGenres value drives three views: true makes genres and tabs VISIBLE
                    // and tabsWithBg GONE, and false does the reverse, so only one of tabs and
                    // tabsWithBg is visible at a time.
                    if((dirtyFlags & 0x70L) != 0) {
                        if(epgViewModelBShowGenresGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                            // read epgViewModel.bShowGenres.get() ? View.VISIBLE : View.GONE
                            epgViewModelBShowGenresGenresAndroidViewVisibleGoneGenresVisibilityAndroidViewVisibleTabsAndroidViewVisibleTabsVisibilityAndroidViewGone = ((epgViewModelBShowGenresGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read epgViewModel.bShowGenres.get() ? View.GONE : View.VISIBLE
                        epgViewModelBShowGenresTabsWithBgAndroidViewVisibleTabsWithBgVisibilityAndroidViewVisible = ((epgViewModelBShowGenresGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are updated only for sections whose bits were dirty, so views in other sections
        // keep their current state.
        if ((dirtyFlags & 0x62L) != 0) {
            this.coordinatorContent.setVisibility(epgViewModelBDateTabsCoordinatorContentAndroidViewVisibleGoneCoordinatorContentAndroidViewGone);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.expandPlayerTv.setOnClickListener(epgViewModelExpandPlayerClickAndroidViewViewOnClickListener);
            this.settingsBt.setOnClickListener(epgViewModelOnSettingsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.genres.setVisibility(epgViewModelBShowGenresGenresAndroidViewVisibleGoneGenresVisibilityAndroidViewVisibleTabsAndroidViewVisibleTabsVisibilityAndroidViewGone);
            this.tabs.setVisibility(epgViewModelBShowGenresGenresAndroidViewVisibleGoneGenresVisibilityAndroidViewVisibleTabsAndroidViewVisibleTabsVisibilityAndroidViewGone);
            this.tabsWithBg.setVisibility(epgViewModelBShowGenresTabsWithBgAndroidViewVisibleTabsWithBgVisibilityAndroidViewVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.image.setVisibility(epgViewModelImageVisibleImageAndroidViewVisibleGoneImageVisibilityAndroidViewVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.videoView.setVisibility(epgViewModelBshowChannelDetailVideoViewAndroidViewVisibleGoneVideoViewGone);
        }
        // Runs the included cast layout binding's pending pass on every call, whether or not any
        // of this binding's own bits were set.
        executeBindingsOn(castLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private se.melravel.tvepg.viewmodel.EPGViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener, which removes the listener; otherwise the same instance is returned
         * with its target replaced.
         */
        public OnClickListenerImpl setValue(se.melravel.tvepg.viewmodel.EPGViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onSettingsClick; a listener is
            // attached only after setValue returned it, which happens only for a non-null model.
            this.value.onSettingsClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but bound to expandPlayerTv and forwarding clicks to
     * expandPlayerClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private se.melravel.tvepg.viewmodel.EPGViewModel value;
        public OnClickListenerImpl1 setValue(se.melravel.tvepg.viewmodel.EPGViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.expandPlayerClick(arg0); 
        }
    }
}
