/*
 * Binds an EPGNewViewModel and a favourites string to the views of the EPG screen layout used on
 * wider screens (sw600dp), and nests the included cast layout's binding. Setters and
 * observable-change callbacks only OR bits into the shared mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes a snapshot of those bits and clears them, then reads only
 * the observables whose bits are set and pushes the results into the views. Each observable is
 * re-registered during that pass, so a later change to it calls onFieldChange, which marks its bit
 * and starts the cycle again. The three click listener classes forward clicks to the current view
 * model.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;
import se.melravel.tvepg.epgUtils.Constants;

/**
 * Dirty bits used throughout: 0x1 video visibility, 0x2 cast layout, 0x4 reminder, 0x8 date tabs,
 * 0x10 name, 0x20 watch button, 0x40 time, 0x80 day, 0x100 channel detail, 0x200 favourites flag,
 * 0x400 description, 0x800 view model variable, 0x1000 favouritesStr and 0x2000 full refresh. Bits
 * from 0x4000 upward are only set on the local copy inside executeBindings and never reach
 * mDirtyFlags.
 */
public class ActivityEpgNewBindingSw600dpImpl extends ActivityEpgNewBinding  {

    /**
     * Describes which slots of the bindings array hold included layouts, so mapBindings can
     * inflate-bind them while it walks the view tree.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that are found by id rather than by layout
     * tag; every such slot lies from 18 to 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 29 must match the count passed to mapBindings in the public
        // constructor, since both describe the same slots 0 to 28.
        sIncludes = new IncludedLayouts(29);
        // The view in slot 4, which is castRootLayout, contains the layout_cast_epg include, whose
        // binding lands in slot 17 and becomes castLayout.
        sIncludes.setIncludes(4, 
            new String[] {"layout_cast_epg"},
            new int[] {17},
            new int[] {R.layout.layout_cast_epg});
        // Slot numbers here must stay in step with the casts in the private constructor; a shifted
        // number would hand the wrong view to a field or throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.genres, 18);
        sViewsWithIds.put(R.id.genresList, 19);
        sViewsWithIds.put(R.id.image_space_reserver_iv, 20);
        sViewsWithIds.put(R.id.epg_player_view, 21);
        sViewsWithIds.put(R.id.player_loading_pb, 22);
        sViewsWithIds.put(R.id.image, 23);
        sViewsWithIds.put(R.id.text_container_ll, 24);
        sViewsWithIds.put(R.id.buttonLayout, 25);
        sViewsWithIds.put(R.id.tabs, 26);
        sViewsWithIds.put(R.id.tabsWithBg, 27);
        sViewsWithIds.put(R.id.epg, 28);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound only to receive the watch button label in executeBindings; it has no public field on
     * the base class.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Its visibility follows the view model's bVideoViewVisibility flag.
     */
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private OnClickListenerImpl mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener;
    /**
     * Each listener is created once on first use and then reused; later passes just swap the view
     * model it forwards to.
     */
    private OnClickListenerImpl1 mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener;

    /**
     * Walks the inflated root once through mapBindings, which fills a 29-slot array from the
     * layout tags, the id map and the include table, then hands that array to the private
     * constructor.
     */
    public ActivityEpgNewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below takes a fixed slot from the array, so the slot order must match the order of
     * the superclass constructor's parameters exactly.
     */
    private ActivityEpgNewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots, which are the local field ids 0 to 10 that
        // onFieldChange and updateRegistration use.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (se.melravel.tvepg.databinding.LayoutCastEpgBinding) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (se.melravel.tvepg.epg.EPG) bindings[28]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[22]
            , (se.melravel.tvepg.epgUtils.widget.DaysTabLayout) bindings[26]
            , (se.melravel.tvepg.epgUtils.widget.DaysTabLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout carried for locating bound views, so they do not linger on
        // the views after binding.
        this.btnFavorite.setTag(null);
        this.btnFavoriteIcon.setTag(null);
        this.btnFavoriteLabel.setTag(null);
        this.btnReminder.setTag(null);
        this.btnReminderLabel.setTag(null);
        this.btnWatchNow.setTag(null);
        // Links the included cast binding to this one, so that its changes arrive as local field 1
        // and it is driven by this binding's refreshes.
        setContainedBinding(this.castLayout);
        this.castRootLayout.setTag(null);
        this.channelView.setTag(null);
        this.coordinatorContent.setTag(null);
        this.day.setTag(null);
        this.desc.setTag(null);
        this.expandPlayerTv.setTag(null);
        // Views with no public field are kept locally so that executeBindings can still set them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view so the root can later be traced back to its
        // binding.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit, so
        // the first pass binds every view.
        invalidateAll();
    }

    /**
     * Setting mDirtyFlags to exactly 0x2000 drops any bits that are already pending, because every
     * block in executeBindings also tests 0x2000 and will run anyway. The nested cast binding is
     * invalidated too, so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        castLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the nested cast binding still
     * has unbound changes. The lock covers only the read of this object's flags.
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
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare, so a caller can tell the variable was ignored. A value of the wrong type for a
     * known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.epgTabletViewModel == variableId) {
            setEpgTabletViewModel((se.melravel.tvepg.viewmodel.EPGNewViewModel) variable);
        }
        else if (BR.favouritesStr == variableId) {
            setFavouritesStr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marking 0x800 makes the next pass re-read every view-model field, re-register each
     * observable, and rebuild the click listeners. With a null model every observable is
     * unregistered and the views receive defaults: null text, GONE for most flagged views, and
     * VISIBLE for the favourite button and the date-tab area.
     */
    @Override
    public void setEpgTabletViewModel(@Nullable se.melravel.tvepg.viewmodel.EPGNewViewModel EpgTabletViewModel) {
        this.mEpgTabletViewModel = EpgTabletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.epgTabletViewModel);
        super.requestRebind();
    }
    /**
     * Sets only the 0x1000 bit, so the next pass recomputes the favourite icon and label texts and
     * nothing else.
     */
    @Override
    public void setFavouritesStr(@Nullable String FavouritesStr) {
        this.mFavouritesStr = FavouritesStr;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.favouritesStr);
        super.requestRebind();
    }

    /**
     * The nested cast binding gets the same owner, so any LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        castLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local field id given to updateRegistration in executeBindings. Each
     * handler returns true only for a whole-object change (BR._all), and that return value is what
     * asks for a rebind. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEpgTabletViewModelBVideoViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCastLayout((se.melravel.tvepg.databinding.LayoutCastEpgBinding) object, fieldId);
            case 2 :
                return onChangeEpgTabletViewModelBReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEpgTabletViewModelBDateTabs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEpgTabletViewModelNameField((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeEpgTabletViewModelBshowWatchBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeEpgTabletViewModelTimeField((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeEpgTabletViewModelDayField((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeEpgTabletViewModelBshowChannelDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeEpgTabletViewModelBFavourites((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeEpgTabletViewModelDescField((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableField report their changes as BR._all, so this check is what
     * accepts them. Any other field id is ignored and causes no rebind.
     */
    private boolean onChangeEpgTabletViewModelBVideoViewVisibility(androidx.databinding.ObservableBoolean EpgTabletViewModelBVideoViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. executeBindings tests no block against that bit; the nested binding is
     * refreshed through executeBindingsOn at the end of every pass.
     */
    private boolean onChangeCastLayout(se.melravel.tvepg.databinding.LayoutCastEpgBinding CastLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBReminder(androidx.databinding.ObservableBoolean EpgTabletViewModelBReminder, int fieldId) {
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
    private boolean onChangeEpgTabletViewModelNameField(androidx.databinding.ObservableField<String> EpgTabletViewModelNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBshowWatchBtn(androidx.databinding.ObservableBoolean EpgTabletViewModelBshowWatchBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelTimeField(androidx.databinding.ObservableField<String> EpgTabletViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelDayField(androidx.databinding.ObservableField<String> EpgTabletViewModelDayField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBshowChannelDetail(androidx.databinding.ObservableBoolean EpgTabletViewModelBshowChannelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change here re-runs only the blocks tested against 0x2a00, which means the favourite
     * button visibility.
     */
    private boolean onChangeEpgTabletViewModelBFavourites(androidx.databinding.ObservableBoolean EpgTabletViewModelBFavourites, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelDescField(androidx.databinding.ObservableField<String> EpgTabletViewModelDescField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits and clears them in a single locked step. A change that arrives while
     * the views are being updated therefore sets fresh bits and schedules another pass instead of
     * being lost. The first half computes values, the second half applies them, and each view is
     * touched only when one of its bits is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // From here on, only the local dirtyFlags copy is tested or changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.melravel.tvepg.viewmodel.EPGNewViewModel epgTabletViewModel = mEpgTabletViewModel;
        java.lang.String favouritesStr = mFavouritesStr;
        java.lang.String epgTabletViewModelTimeFieldGet = null;
        java.lang.String stringValueWatch = null;
        java.lang.String epgTabletViewModelDayFieldGet = null;
        androidx.databinding.ObservableBoolean epgTabletViewModelBFavourites = null;
        androidx.databinding.ObservableBoolean epgTabletViewModelBshowChannelDetail = null;
        int epgTabletViewModelBshowWatchBtnViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelNameField = null;
        androidx.databinding.ObservableBoolean epgTabletViewModelBshowWatchBtn = null;
        android.view.View.OnClickListener epgTabletViewModelOnFavouriteAndroidViewViewOnClickListener = null;
        int epgTabletViewModelBDateTabsViewGONEViewVISIBLE = 0;
        int epgTabletViewModelBVideoViewVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String epgTabletViewModelDescFieldGet = null;
        android.view.View.OnClickListener epgTabletViewModelOnWatchClickAndroidViewViewOnClickListener = null;
        int epgTabletViewModelBFavouritesViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean epgTabletViewModelBDateTabs = null;
        int epgTabletViewModelBReminderViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean epgTabletViewModelBReminder = null;
        java.lang.String epgTabletViewModelNameFieldGet = null;
        androidx.databinding.ObservableBoolean epgTabletViewModelBVideoViewVisibility = null;
        android.view.View.OnClickListener epgTabletViewModelOnReminderClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelTimeField = null;
        java.lang.String stringValueRemindAd = null;
        int epgTabletViewModelBshowChannelDetailViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelDescField = null;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelDayField = null;
        java.lang.String[] favouritesStrSplit = null;
        java.lang.String FavoriteIcon = null;
        java.lang.String FavouriteLabel = null;
        boolean epgTabletViewModelBVideoViewVisibilityGet = false;
        boolean epgTabletViewModelBReminderGet = false;
        boolean epgTabletViewModelBDateTabsGet = false;
        boolean epgTabletViewModelBshowWatchBtnGet = false;
        boolean epgTabletViewModelBshowChannelDetailGet = false;
        boolean epgTabletViewModelBFavouritesGet = false;

        // The mask 0x2ffd leaves out only 0x2 and 0x1000, so a change to just the cast layout or
        // favouritesStr skips every view-model read.
        if ((dirtyFlags & 0x2ffdL) != 0) {


            // Runs for a full refresh (0x2000), a new view model (0x800) or a change to the
            // video-visibility observable (0x1).
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bVideoViewVisibility
                        epgTabletViewModelBVideoViewVisibility = epgTabletViewModel.bVideoViewVisibility;
                    }
                    // Re-points watch slot 0 at the current observable. Passing null, when the
                    // model is null, drops the previous registration, so the old model's changes
                    // no longer reach this binding.
                    updateRegistration(0, epgTabletViewModelBVideoViewVisibility);


                    if ((dirtyFlags & 0x2801L) != 0) {
                        if(epgTabletViewModelBVideoViewVisibility != null) {
                            // read epgTabletViewModel.bVideoViewVisibility.get()
                            epgTabletViewModelBVideoViewVisibilityGet = epgTabletViewModelBVideoViewVisibility.get();
                        }
                        // The extra bits set below only record which branch was taken. They live
                        // on the local copy, and no later test reads them.
                        if((dirtyFlags & 0x2801L) != 0) {
                            if(epgTabletViewModelBVideoViewVisibilityGet) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // Example: true gives VISIBLE and false gives GONE for mboundView2, and a
                        // null observable counts as false.
                        epgTabletViewModelBVideoViewVisibilityViewVISIBLEViewGONE = epgTabletViewModelBVideoViewVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }

            if ((dirtyFlags & 0x2804L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bReminder
                        epgTabletViewModelBReminder = epgTabletViewModel.bReminder;
                    }
                    updateRegistration(2, epgTabletViewModelBReminder);


                    if ((dirtyFlags & 0x2804L) != 0) {
                        if(epgTabletViewModelBReminder != null) {
                            // read epgTabletViewModel.bReminder.get()
                            epgTabletViewModelBReminderGet = epgTabletViewModelBReminder.get();
                        }
                        if((dirtyFlags & 0x2804L) != 0) {
                            if(epgTabletViewModelBReminderGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        epgTabletViewModelBReminderViewVISIBLEViewGONE = epgTabletViewModelBReminderGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }

            if ((dirtyFlags & 0x2808L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bDateTabs
                        epgTabletViewModelBDateTabs = epgTabletViewModel.bDateTabs;
                    }
                    updateRegistration(3, epgTabletViewModelBDateTabs);


                    if ((dirtyFlags & 0x2808L) != 0) {
                        if(epgTabletViewModelBDateTabs != null) {
                            // read epgTabletViewModel.bDateTabs.get()
                            epgTabletViewModelBDateTabsGet = epgTabletViewModelBDateTabs.get();
                        }
                        if((dirtyFlags & 0x2808L) != 0) {
                            if(epgTabletViewModelBDateTabsGet) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }


                        // Inverted mapping: when date tabs are shown (true), coordinatorContent is
                        // hidden with GONE.
                        epgTabletViewModelBDateTabsViewGONEViewVISIBLE = epgTabletViewModelBDateTabsGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
            }

        // The button labels come from constants, so they are set only on a full refresh and never
        // change afterwards.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read Constants.ADD_REMINDER_BUTTON_LABEL
                stringValueRemindAd = Constants.ADD_REMINDER_BUTTON_LABEL;
                // read Constants.WATCH_BUTTON_LABEL
                stringValueWatch = Constants.WATCH_BUTTON_LABEL;
        }
            // Rebuilt only when the view model changes or on a full refresh. setValue returns null
            // for a null model, and the outer null check leaves all three locals null, so the
            // click handlers are cleared.
            if ((dirtyFlags & 0x2800L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read (epgTabletViewModel::onFavourite)
                        epgTabletViewModelOnFavouriteAndroidViewViewOnClickListener = (((mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener == null) ? (mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener).setValue(epgTabletViewModel));
                        // read (epgTabletViewModel::onWatchClick)
                        epgTabletViewModelOnWatchClickAndroidViewViewOnClickListener = (((mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener == null) ? (mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener).setValue(epgTabletViewModel));
                        // read (epgTabletViewModel::onReminderClick)
                        epgTabletViewModelOnReminderClickAndroidViewViewOnClickListener = (((mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener == null) ? (mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener).setValue(epgTabletViewModel));
                    }
            }
            // The text observables follow the same pattern as the flags: register, then read. A
            // null field leaves null text, which clears the TextView.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.nameField
                        epgTabletViewModelNameField = epgTabletViewModel.nameField;
                    }
                    updateRegistration(4, epgTabletViewModelNameField);


                    // The read sits outside the inner mask test, because the outer condition
                    // already ensures this block's bits are set.
                    if (epgTabletViewModelNameField != null) {
                        // read epgTabletViewModel.nameField.get()
                        epgTabletViewModelNameFieldGet = epgTabletViewModelNameField.get();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bshowWatchBtn
                        epgTabletViewModelBshowWatchBtn = epgTabletViewModel.bshowWatchBtn;
                    }
                    updateRegistration(5, epgTabletViewModelBshowWatchBtn);


                    if ((dirtyFlags & 0x2820L) != 0) {
                        if(epgTabletViewModelBshowWatchBtn != null) {
                            // read epgTabletViewModel.bshowWatchBtn.get()
                            epgTabletViewModelBshowWatchBtnGet = epgTabletViewModelBshowWatchBtn.get();
                        }
                        if((dirtyFlags & 0x2820L) != 0) {
                            if(epgTabletViewModelBshowWatchBtnGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        epgTabletViewModelBshowWatchBtnViewVISIBLEViewGONE = epgTabletViewModelBshowWatchBtnGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.timeField
                        epgTabletViewModelTimeField = epgTabletViewModel.timeField;
                    }
                    updateRegistration(6, epgTabletViewModelTimeField);


                    if (epgTabletViewModelTimeField != null) {
                        // read epgTabletViewModel.timeField.get()
                        epgTabletViewModelTimeFieldGet = epgTabletViewModelTimeField.get();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.dayField
                        epgTabletViewModelDayField = epgTabletViewModel.dayField;
                    }
                    updateRegistration(7, epgTabletViewModelDayField);


                    if (epgTabletViewModelDayField != null) {
                        // read epgTabletViewModel.dayField.get()
                        epgTabletViewModelDayFieldGet = epgTabletViewModelDayField.get();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bshowChannelDetail
                        epgTabletViewModelBshowChannelDetail = epgTabletViewModel.bshowChannelDetail;
                    }
                    updateRegistration(8, epgTabletViewModelBshowChannelDetail);


                    if ((dirtyFlags & 0x2900L) != 0) {
                        if(epgTabletViewModelBshowChannelDetail != null) {
                            // read epgTabletViewModel.bshowChannelDetail.get()
                            epgTabletViewModelBshowChannelDetailGet = epgTabletViewModelBshowChannelDetail.get();
                        }
                        if((dirtyFlags & 0x2900L) != 0) {
                            if(epgTabletViewModelBshowChannelDetailGet) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        epgTabletViewModelBshowChannelDetailViewVISIBLEViewGONE = epgTabletViewModelBshowChannelDetailGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bFavourites
                        epgTabletViewModelBFavourites = epgTabletViewModel.bFavourites;
                    }
                    updateRegistration(9, epgTabletViewModelBFavourites);


                    if ((dirtyFlags & 0x2a00L) != 0) {
                        if(epgTabletViewModelBFavourites != null) {
                            // read epgTabletViewModel.bFavourites.get()
                            epgTabletViewModelBFavouritesGet = epgTabletViewModelBFavourites.get();
                        }
                        if((dirtyFlags & 0x2a00L) != 0) {
                            if(epgTabletViewModelBFavouritesGet) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }


                        // Inverted mapping: when bFavourites is true the favourite button becomes
                        // INVISIBLE and still keeps its space in the layout, rather than being
                        // removed with GONE.
                        epgTabletViewModelBFavouritesViewINVISIBLEViewVISIBLE = epgTabletViewModelBFavouritesGet ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.descField
                        epgTabletViewModelDescField = epgTabletViewModel.descField;
                    }
                    updateRegistration(10, epgTabletViewModelDescField);


                    if (epgTabletViewModelDescField != null) {
                        // read epgTabletViewModel.descField.get()
                        epgTabletViewModelDescFieldGet = epgTabletViewModelDescField.get();
                    }
            }
        }
        // Runs when favouritesStr changes or on a full refresh. The string is split on runs of
        // whitespace into an icon word and a label word.
        if ((dirtyFlags & 0x3000L) != 0) {

                    if (favouritesStr != null) {
                        // read favouritesStr.split("\\s+")
                        favouritesStrSplit = favouritesStr.split("\\s+");
                    }
            // Example: "+ Add" splits into ["+", "Add"], so the label is "Add" and the icon is "+
            // ", which carries the trailing space added below.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (favouritesStrSplit != null) {
                    // read favouritesStr.split("\\s+")[1]
                    FavouriteLabel = getFromArray(favouritesStrSplit, 1);
                    // read favouritesStr.split("\\s+")[0]
                    FavoriteIcon = getFromArray(favouritesStrSplit, 0);
                }
                // The space is appended on every pass through this block, whatever the split
                // produced.
                FavoriteIcon = FavoriteIcon + " ";
            }
        }
        // The watch listener is shared, so both btnWatchNow and expandPlayerTv call onWatchClick
        // on the same model.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.btnFavorite.setOnClickListener(epgTabletViewModelOnFavouriteAndroidViewViewOnClickListener);
            this.btnReminder.setOnClickListener(epgTabletViewModelOnReminderClickAndroidViewViewOnClickListener);
            this.btnWatchNow.setOnClickListener(epgTabletViewModelOnWatchClickAndroidViewViewOnClickListener);
            this.expandPlayerTv.setOnClickListener(epgTabletViewModelOnWatchClickAndroidViewViewOnClickListener);
        }
        // Each apply block below uses the same mask as the compute block that produced its value,
        // so a view changes only when its source did.
        if ((dirtyFlags & 0x2a00L) != 0) {

            this.btnFavorite.setVisibility(epgTabletViewModelBFavouritesViewINVISIBLEViewVISIBLE);
        }
        // Icon and label are applied together because both come from a single split of
        // favouritesStr.
        if ((dirtyFlags & 0x3000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFavoriteIcon, FavoriteIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFavoriteLabel, FavouriteLabel);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            this.btnReminder.setVisibility(epgTabletViewModelBReminderViewVISIBLEViewGONE);
        }
        // mboundView10 receives the watch label, and btnReminderLabel receives the add-reminder
        // label.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReminderLabel, stringValueRemindAd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueWatch);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            this.btnWatchNow.setVisibility(epgTabletViewModelBshowWatchBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            this.channelView.setVisibility(epgTabletViewModelBshowChannelDetailViewVISIBLEViewGONE);
        }
        // coordinatorContent follows the inverted bDateTabs value worked out earlier.
        if ((dirtyFlags & 0x2808L) != 0) {

            this.coordinatorContent.setVisibility(epgTabletViewModelBDateTabsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, epgTabletViewModelDayFieldGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, epgTabletViewModelDescFieldGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.mboundView2.setVisibility(epgTabletViewModelBVideoViewVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, epgTabletViewModelTimeFieldGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, epgTabletViewModelNameFieldGet);
        }
        // Runs the nested cast binding's pending work as part of this pass, whichever bits were
        // set.
        executeBindingsOn(castLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are sent to. It is replaced on each pass that has a new
         * model.
         */
        private se.melravel.tvepg.viewmodel.EPGNewViewModel value;
        /**
         * Returning null for a null model lets the caller set a null click listener in one
         * expression, while the cached instance is kept for reuse.
         */
        public OnClickListenerImpl setValue(se.melravel.tvepg.viewmodel.EPGNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click, with the clicked view, to the model's favourite handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFavourite(arg0); 
        }
    }
    /**
     * Same forwarding scheme as OnClickListenerImpl, but it targets onWatchClick and serves both
     * watch controls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private se.melravel.tvepg.viewmodel.EPGNewViewModel value;
        public OnClickListenerImpl1 setValue(se.melravel.tvepg.viewmodel.EPGNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWatchClick(arg0); 
        }
    }
    /**
     * Same forwarding scheme, but it targets onReminderClick for btnReminder.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private se.melravel.tvepg.viewmodel.EPGNewViewModel value;
        public OnClickListenerImpl2 setValue(se.melravel.tvepg.viewmodel.EPGNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReminderClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
