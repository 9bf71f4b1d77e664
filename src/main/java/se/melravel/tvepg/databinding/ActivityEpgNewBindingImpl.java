/*
 * Binds an EPGNewViewModel and a favourites label string onto the views of an EPG screen layout.
 * It also drives the binding of one included cast layout alongside its own. Changes arrive three
 * ways: the two setters, the view model's observable fields (registered in slots 0 to 10 while
 * binding), and invalidateAll. Each of these only ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock, recomputes
 * only the values whose masks match, writes them to views, then runs the cast layout's bindings.
 * Clicks go through three reusable listener objects that forward to methods of the current view
 * model.
 */
package se.melravel.tvepg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;

/**
 * ActivityEpgNewBinding holds the view fields that the private constructor passes up. This
 * subclass adds the dirty-bit bookkeeping, the observable registrations and the code that writes
 * values into those views.
 */
public class ActivityEpgNewBindingImpl extends ActivityEpgNewBinding  {

    /**
     * Shared by every instance and built once in the static block below. mapBindings uses it to
     * place the included layout's binding in the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are looked up by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout uses 29 binding slots in total. This number must match the size passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The cast layout is inflated inside the view at slot 4 (the FrameLayout passed up as
        // castRootLayout), and its binding object is stored at slot 17.
        sIncludes.setIncludes(4, 
            new String[] {"layout_cast_epg"},
            new int[] {17},
            new int[] {se.melravel.tvepg.R.layout.layout_cast_epg});
        // Views that have an id but no binding expression land in slots 18 to 28. The constructor
        // passes several of them to the base class, for example slot 28 as the EPG view and slot
        // 21 as the player view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.melravel.tvepg.R.id.genres, 18);
        sViewsWithIds.put(se.melravel.tvepg.R.id.genresList, 19);
        sViewsWithIds.put(se.melravel.tvepg.R.id.image_space_reserver_iv, 20);
        sViewsWithIds.put(se.melravel.tvepg.R.id.epg_player_view, 21);
        sViewsWithIds.put(se.melravel.tvepg.R.id.player_loading_pb, 22);
        sViewsWithIds.put(se.melravel.tvepg.R.id.image, 23);
        sViewsWithIds.put(se.melravel.tvepg.R.id.text_container_ll, 24);
        sViewsWithIds.put(se.melravel.tvepg.R.id.buttonLayout, 25);
        sViewsWithIds.put(se.melravel.tvepg.R.id.tabs, 26);
        sViewsWithIds.put(se.melravel.tvepg.R.id.tabsWithBg, 27);
        sViewsWithIds.put(se.melravel.tvepg.R.id.epg, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * TextView at slot 10 that shows the watch button label. It is not passed to the base class,
     * so this class keeps it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * RelativeLayout at slot 2 whose visibility follows bVideoViewVisibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // OnClickListeners for bindings
    private se.melravel.tvepg.databinding.ActivityEpgNewBindingImpl.OnClickListenerImpl mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener;
    /**
     * The cached listener instances survive rebinds. Each is created the first time
     * executeBindings needs it and is then only re-pointed at the current model.
     */
    private se.melravel.tvepg.databinding.ActivityEpgNewBindingImpl.OnClickListenerImpl1 mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener;
    private se.melravel.tvepg.databinding.ActivityEpgNewBindingImpl.OnClickListenerImpl2 mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills a 29-element array using the include and
     * id tables plus the tags on bound views. The private constructor then unpacks that array.
     */
    public ActivityEpgNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEpgNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding can register, matching cases 0 to 10
        // in onFieldChange. Each cast must agree with the real view type in the layout, or a
        // ClassCastException is thrown here.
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
        // Once mapping has located each bound view, its tag is cleared, leaving the tag free for
        // other use.
        this.btnFavorite.setTag(null);
        this.btnFavoriteIcon.setTag(null);
        this.btnFavoriteLabel.setTag(null);
        this.btnReminder.setTag(null);
        this.btnReminderLabel.setTag(null);
        this.btnWatchNow.setTag(null);
        // Makes castLayout a child of this binding. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below all forward to it.
        setContainedBinding(this.castLayout);
        this.castRootLayout.setTag(null);
        this.channelView.setTag(null);
        this.coordinatorContent.setTag(null);
        this.day.setTag(null);
        this.desc.setTag(null);
        this.expandPlayerTv.setTag(null);
        // The root view has no field in the base class, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, including the
        // constant labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced, including the all-ones
                // starting value of mDirtyFlags. Every mask tested in executeBindings contains
                // 0x2000, so the next pass recomputes each value and rewrites every view.
                mDirtyFlags = 0x2000L;
        }
        // Cascades the full invalidation so the included layout also rebinds everything.
        castLayout.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set (bit 0x2 from a cast layout notification counts
     * too) or if the included binding has pending work of its own.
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
     * Generic setter for callers that know only BR ids. It returns true only for the two ids this
     * layout declares and false for any other, so the caller can tell the variable does not belong
     * here. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.epgTabletViewModel == variableId) {
            setEpgTabletViewModel((se.melravel.tvepg.viewmodel.EPGNewViewModel) variable);
        }
        else if (BR.favouritesStr == variableId) {
            setFavouritesStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpgTabletViewModel(@Nullable se.melravel.tvepg.viewmodel.EPGNewViewModel EpgTabletViewModel) {
        this.mEpgTabletViewModel = EpgTabletViewModel;
        synchronized(this) {
            // Bit 0x800 is in every view-model mask in executeBindings. A new model, or null,
            // therefore makes every observable be re-read and re-registered and the listeners be
            // re-pointed, while the favourites text (bit 0x1000) is left alone.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the epgTabletViewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.epgTabletViewModel);
        super.requestRebind();
    }
    @Override
    public void setFavouritesStr(@Nullable java.lang.String FavouritesStr) {
        this.mFavouritesStr = FavouritesStr;
        synchronized(this) {
            // Bit 0x1000 feeds only the block that splits this string and the two favourite text
            // views. Together with 0x2000 it forms the mask 0x3000 used there.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.favouritesStr);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the cast layout observes with the same lifecycle as this
        // binding.
        castLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, and slot n maps to dirty bit 1 shifted left by n; for
     * example slot 4 (nameField) sets 0x10 and slot 10 (descField) sets 0x400. A true return makes
     * the base class request a rebind. An unknown slot returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEpgTabletViewModelBVideoViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // Slot 1 is the included cast binding. A whole-object change there sets bit 0x2,
                // which hasPendingBindings then reports.
                return onChangeCastLayout((se.melravel.tvepg.databinding.LayoutCastEpgBinding) object, fieldId);
            case 2 :
                return onChangeEpgTabletViewModelBReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEpgTabletViewModelBDateTabs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEpgTabletViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEpgTabletViewModelBshowWatchBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeEpgTabletViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEpgTabletViewModelDayField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEpgTabletViewModelBshowChannelDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeEpgTabletViewModelBFavourites((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeEpgTabletViewModelDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is the id ObservableBoolean and ObservableField report on set();
     * any other field id returns false. Slot 0 sets bit 0x1, which selects the mboundView2
     * visibility block.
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
    private boolean onChangeCastLayout(se.melravel.tvepg.databinding.LayoutCastEpgBinding CastLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, read only by the btnReminder visibility block (mask 0x2804).
     */
    private boolean onChangeEpgTabletViewModelBReminder(androidx.databinding.ObservableBoolean EpgTabletViewModelBReminder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, read only by the coordinatorContent visibility block (mask 0x2808).
     */
    private boolean onChangeEpgTabletViewModelBDateTabs(androidx.databinding.ObservableBoolean EpgTabletViewModelBDateTabs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, read only by the block that writes the title text (mask 0x2810).
     */
    private boolean onChangeEpgTabletViewModelNameField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, read only by the btnWatchNow visibility block (mask 0x2820).
     */
    private boolean onChangeEpgTabletViewModelBshowWatchBtn(androidx.databinding.ObservableBoolean EpgTabletViewModelBshowWatchBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, read only by the block that writes the time text (mask 0x2840).
     */
    private boolean onChangeEpgTabletViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, read only by the block that writes the day text (mask 0x2880).
     */
    private boolean onChangeEpgTabletViewModelDayField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelDayField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, read only by the channelView visibility block (mask 0x2900).
     */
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
     * Slot 9 sets bit 0x200, read only by the btnFavorite visibility block (mask 0x2a00).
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
    /**
     * Slot 10 sets bit 0x400, read only by the block that writes the desc text (mask 0x2c00).
     */
    private boolean onChangeEpgTabletViewModelDescField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelDescField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view-model block is guarded by its own bit plus 0x800 (new model) and 0x2000 (full
     * invalidation). For example, after only bReminder.set(true), dirtyFlags is 0x4: 0x2ffd and
     * 0x2804 match, nothing else does, so btnReminder's visibility is the only view written apart
     * from the cast layout pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the same lock the setters use means a change arriving
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach a view only when the matching block runs with a null model or
        // observable. In that case each boolean stays false and each string stays null.
        int epgTabletViewModelBVideoViewVisibilityViewVISIBLEViewGONE = 0;
        int epgTabletViewModelBReminderViewVISIBLEViewGONE = 0;
        int epgTabletViewModelBDateTabsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean epgTabletViewModelBVideoViewVisibility = null;
        boolean epgTabletViewModelBVideoViewVisibilityGet = false;
        int epgTabletViewModelBshowWatchBtnViewVISIBLEViewGONE = 0;
        // The model and the favourites string are read once into locals, so the whole pass works
        // on one value each.
        se.melravel.tvepg.viewmodel.EPGNewViewModel epgTabletViewModel = mEpgTabletViewModel;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelNameField = null;
        se.melravel.tvepg.databinding.ActivityEpgNewBindingImpl.OnClickListenerImpl mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListenerValue = null;
        androidx.databinding.ObservableBoolean epgTabletViewModelBshowChannelDetail = null;
        boolean epgTabletViewModelBshowChannelDetailGet = false;
        android.view.View.OnClickListener mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListenerValue = null;
        int epgTabletViewModelBshowChannelDetailViewVISIBLEViewGONE = 0;
        int epgTabletViewModelBFavouritesViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean epgTabletViewModelBReminder = null;
        boolean epgTabletViewModelBReminderGet = false;
        java.lang.String epgTabletViewModelDescFieldGet = null;
        java.lang.String epgTabletViewModelTimeFieldGet = null;
        java.lang.String epgTabletViewModelDayFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelDayField = null;
        java.lang.String javaLangStringArr = null;
        java.lang.String stringConstantsADD_REMINDER_BUTTON_LABEL = null;
        se.melravel.tvepg.databinding.ActivityEpgNewBindingImpl.OnClickListenerImpl1 mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListenerValue = null;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelDescField = null;
        java.lang.String stringConstantsWATCH_BUTTON_LABEL = null;
        java.lang.String stringArrLength11 = null;
        java.lang.String favouritesIconText = null;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelTimeField = null;
        boolean epgTabletViewModelBFavouritesgetValue = false;
        androidx.databinding.ObservableBoolean epgTabletViewModelBshowWatchBtn = null;
        boolean epgTabletViewModelBshowWatchBtnGet = false;
        java.lang.String epgTabletViewModelNameFieldGet = null;
        java.lang.String favouritesStr = mFavouritesStr;
        androidx.databinding.ObservableBoolean epgTabletViewModelBDateTabs = null;
        boolean epgTabletViewModelBDateTabsGet = false;
        androidx.databinding.ObservableBoolean epgTabletViewModelBFavourites = null;

        // The outer mask 0x2ffd covers every view-model bit plus 0x800 and 0x2000, but not 0x1000.
        // A favourites-string change alone therefore skips all view-model reads.
        if ((dirtyFlags & 0x2ffdL) != 0) {


            if ((dirtyFlags & 0x2801L) != 0) {

                    // With a null model the observable stays null. Registering null then drops
                    // whatever was held in slot 0, and the boolean stays false, so mboundView2
                    // becomes GONE.
                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bVideoViewVisibility
                        epgTabletViewModelBVideoViewVisibility = epgTabletViewModel.bVideoViewVisibility;
                    }
                    // Registering slot 0 routes later set() calls on this observable to
                    // onFieldChange case 0. This is redone whenever the model changes so the new
                    // model's observable is watched.
                    updateRegistration(0, epgTabletViewModelBVideoViewVisibility);


                    if (epgTabletViewModelBVideoViewVisibility != null) {
                        // read epgTabletViewModel.bVideoViewVisibility.get()
                        epgTabletViewModelBVideoViewVisibilityGet = epgTabletViewModelBVideoViewVisibility.get();
                    }
                if((dirtyFlags & 0x2801L) != 0) {
                    if(epgTabletViewModelBVideoViewVisibilityGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read epgTabletViewModel.bVideoViewVisibility.get() ? View.VISIBLE : View.GONE
                    epgTabletViewModelBVideoViewVisibilityViewVISIBLEViewGONE = ((epgTabletViewModelBVideoViewVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for slot 2. A true bReminder shows btnReminder; false or a missing
            // model gives GONE.
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bReminder
                        epgTabletViewModelBReminder = epgTabletViewModel.bReminder;
                    }
                    updateRegistration(2, epgTabletViewModelBReminder);


                    if (epgTabletViewModelBReminder != null) {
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


                    // read epgTabletViewModel.bReminder.get() ? View.VISIBLE : View.GONE
                    epgTabletViewModelBReminderViewVISIBLEViewGONE = ((epgTabletViewModelBReminderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mapping is inverted compared with the other flags: true hides coordinatorContent
            // (GONE) and false shows it.
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bDateTabs
                        epgTabletViewModelBDateTabs = epgTabletViewModel.bDateTabs;
                    }
                    updateRegistration(3, epgTabletViewModelBDateTabs);


                    if (epgTabletViewModelBDateTabs != null) {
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


                    // read epgTabletViewModel.bDateTabs.get() ? View.GONE : View.VISIBLE
                    epgTabletViewModelBDateTabsViewVISIBLEViewGONE = ((epgTabletViewModelBDateTabsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The listeners depend only on the model object, so only 0x800 or 0x2000 reach this
            // block. With a null model the three listener values stay null, and the views get
            // their click listeners cleared.
            if ((dirtyFlags & 0x2800L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read (epgTabletViewModel::onFavourite)
                        mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListenerValue = ((mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener == null) ? (mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener).setValue(epgTabletViewModel);
                        // read (epgTabletViewModel::onWatchClick)
                        mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListenerValue = ((mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener == null) ? (mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener).setValue(epgTabletViewModel);
                        // read (epgTabletViewModel::onReminderClick)
                        mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListenerValue = ((mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener == null) ? (mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener).setValue(epgTabletViewModel);
                    }
            }
            // Slot 4 feeds the title text. A null model or field leaves the text null.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.nameField
                        epgTabletViewModelNameField = epgTabletViewModel.nameField;
                    }
                    updateRegistration(4, epgTabletViewModelNameField);


                    if (epgTabletViewModelNameField != null) {
                        // read epgTabletViewModel.nameField.get()
                        epgTabletViewModelNameFieldGet = epgTabletViewModelNameField.get();
                    }
            }
            // A true bshowWatchBtn shows btnWatchNow; otherwise it is GONE.
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bshowWatchBtn
                        epgTabletViewModelBshowWatchBtn = epgTabletViewModel.bshowWatchBtn;
                    }
                    updateRegistration(5, epgTabletViewModelBshowWatchBtn);


                    if (epgTabletViewModelBshowWatchBtn != null) {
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


                    // read epgTabletViewModel.bshowWatchBtn.get() ? View.VISIBLE : View.GONE
                    epgTabletViewModelBshowWatchBtnViewVISIBLEViewGONE = ((epgTabletViewModelBshowWatchBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 6 feeds the time text. A null model or field leaves the text null.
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
            // Slot 7 feeds the day text. A null model or field leaves the text null.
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
            // A true bshowChannelDetail shows channelView; otherwise it is GONE.
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bshowChannelDetail
                        epgTabletViewModelBshowChannelDetail = epgTabletViewModel.bshowChannelDetail;
                    }
                    updateRegistration(8, epgTabletViewModelBshowChannelDetail);


                    if (epgTabletViewModelBshowChannelDetail != null) {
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


                    // read epgTabletViewModel.bshowChannelDetail.get() ? View.VISIBLE : View.GONE
                    epgTabletViewModelBshowChannelDetailViewVISIBLEViewGONE = ((epgTabletViewModelBshowChannelDetailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // bFavourites maps false to INVISIBLE rather than GONE, so the hidden btnFavorite
            // keeps its space in the layout.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bFavourites
                        epgTabletViewModelBFavourites = epgTabletViewModel.bFavourites;
                    }
                    updateRegistration(9, epgTabletViewModelBFavourites);


                    if (epgTabletViewModelBFavourites != null) {
                        // read epgTabletViewModel.bFavourites.get()
                        epgTabletViewModelBFavouritesgetValue = epgTabletViewModelBFavourites.get();
                    }
                if((dirtyFlags & 0x2a00L) != 0) {
                    if(epgTabletViewModelBFavouritesgetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read epgTabletViewModel.bFavourites.get() ? View.VISIBLE : View.INVISIBLE
                    epgTabletViewModelBFavouritesViewVISIBLEViewINVISIBLE = ((epgTabletViewModelBFavouritesgetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Slot 10 feeds the desc text. A null model or field leaves the text null.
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
        // Static constants raise no change notifications, so they are read only on a full
        // invalidation (0x2000).
        if ((dirtyFlags & 0x2000L) != 0) {

                // read Constants.ADD_REMINDER_BUTTON_LABEL
                stringConstantsADD_REMINDER_BUTTON_LABEL = se.melravel.tvepg.epgUtils.Constants.ADD_REMINDER_BUTTON_LABEL;
                // read Constants.WATCH_BUTTON_LABEL
                stringConstantsWATCH_BUTTON_LABEL = se.melravel.tvepg.epgUtils.Constants.WATCH_BUTTON_LABEL;
        }
        if ((dirtyFlags & 0x3000L) != 0) {

                java.lang.String[] favouritesStrSplitArray = null;
            // Splits on runs of whitespace. "Add to favourites" gives ["Add","to","favourites"],
            // so the icon text becomes "Add " and the label "to", and later words are not shown. A
            // one-word value gives a null label, because getFromArray returns null for an index
            // past the array end. Leading whitespace yields an empty first element, making the
            // icon text a single space.
            if (favouritesStr != null) {
                // read (mFavouritesStr).split("\\s+")
                favouritesStrSplitArray = favouritesStr.split("\\s+");
            }
            if (favouritesStrSplitArray != null) {
                // read split(favouritesStr.split("\\s+"),1)
                javaLangStringArr = getFromArray(favouritesStrSplitArray, 1);
                // read split(favouritesStr.split("\\s+"),0)
                stringArrLength11 = getFromArray(favouritesStrSplitArray, 0);
            }
            // first word followed by a space is the icon text
            favouritesIconText = stringArrLength11 + " ";
        }

        // The same watch listener object is set on both btnWatchNow and expandPlayerTv, so both
        // call onWatchClick.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.btnFavorite.setOnClickListener(mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListenerValue);
            this.btnReminder.setOnClickListener(mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListenerValue);
            this.btnWatchNow.setOnClickListener(mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListenerValue);
            this.expandPlayerTv.setOnClickListener(mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListenerValue);
        }
        // Uses the VISIBLE or INVISIBLE value computed under the same mask.
        if ((dirtyFlags & 0x2a00L) != 0) {

            this.btnFavorite.setVisibility(epgTabletViewModelBFavouritesViewVISIBLEViewINVISIBLE);
        }
        // The icon view gets the first word plus a space and the label view gets the second word,
        // both taken from the same split.
        if ((dirtyFlags & 0x3000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFavoriteIcon, favouritesIconText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFavoriteLabel, javaLangStringArr);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            this.btnReminder.setVisibility(epgTabletViewModelBReminderViewVISIBLEViewGONE);
        }
        // Written only on a full invalidation. mboundView10 shows the watch label next to the
        // button views.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReminderLabel, stringConstantsADD_REMINDER_BUTTON_LABEL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringConstantsWATCH_BUTTON_LABEL);
        }
        // Visibility values are written only under the same mask that computed them, so a skipped
        // block never writes its default.
        if ((dirtyFlags & 0x2820L) != 0) {

            this.btnWatchNow.setVisibility(epgTabletViewModelBshowWatchBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            this.channelView.setVisibility(epgTabletViewModelBshowChannelDetailViewVISIBLEViewGONE);
        }
        // Applies the inverted bDateTabs value computed above.
        if ((dirtyFlags & 0x2808L) != 0) {

            this.coordinatorContent.setVisibility(epgTabletViewModelBDateTabsViewVISIBLEViewGONE);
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
        // Runs the included cast binding's pending work after this layout's own, on every pass
        // whatever bits were taken here.
        executeBindingsOn(castLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks. It is re-pointed on each pass that reaches the listener
         * block.
         */
        private se.melravel.tvepg.viewmodel.EPGNewViewModel value;
        /**
         * Returns this so the result can be handed straight to setOnClickListener, or null for a
         * null model so the view gets no listener.
         */
        public OnClickListenerImpl setValue(se.melravel.tvepg.viewmodel.EPGNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onFavourite on the stored model.
            this.value.onFavourite(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private se.melravel.tvepg.viewmodel.EPGNewViewModel value;
        /**
         * Same contract as the favourite listener: returns this for a model and null for no model.
         */
        public OnClickListenerImpl1 setValue(se.melravel.tvepg.viewmodel.EPGNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onWatchClick. This one listener serves both btnWatchNow
            // and expandPlayerTv.
            this.value.onWatchClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private se.melravel.tvepg.viewmodel.EPGNewViewModel value;
        public OnClickListenerImpl2 setValue(se.melravel.tvepg.viewmodel.EPGNewViewModel value) {
            // Same contract as the favourite listener: returns this for a model and null for no
            // model.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onReminderClick on the stored model.
            this.value.onReminderClick(arg0); 
        }
    }
}
