/*
 * Keeps the preview info panel's views in step with an EPGTabletViewModel and a favourites label
 * string. Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then reads only the
 * view-model fields whose bits are set. It also re-registers their observables under local ids 0
 * to 4 and pushes text, visibility and click listeners onto the views. The three nested click
 * listeners forward clicks from the favourite, reminder and watch buttons to the view model.
 */
package se.melravel.tvepg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.viewmodel.EPGTabletViewModel;

public class PreviewInfoContainerBindingImpl extends PreviewInfoContainerBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the relativeLayout view, which has an id but no binding expression, in slot 10 of
        // the bindings array so the constructor can hand it to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextView taken from slot 5 of the bindings array; executeBindings writes the watch button
     * label into it, while slot 0 above is the root layout.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnFavouriteClickListener;
    @Nullable
    private OnClickListenerImpl1 mOnReminderClickListener;
    @Nullable
    private OnClickListenerImpl2 mOnWatchClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Scans the root for 11 views, placing each in the bindings array by its slot, then passes
     * that array to the private constructor.
     */
    public PreviewInfoContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PreviewInfoContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable local fields this binding may register,
        // matching ids 0 to 4 in onFieldChange; the cast views fill the base class's named view
        // fields.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.btnFavorite.setTag(null);
        this.btnFavoriteIcon.setTag(null);
        this.btnReminder.setTag(null);
        this.btnReminderLabel.setTag(null);
        this.btnWatchNow.setTag(null);
        this.desc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every mask tested in
                // executeBindings includes it, so all values are recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter, an observable change or invalidateAll is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.epgTabletViewModel == variableId) {
            setEpgTabletViewModel((EPGTabletViewModel) variable);
        }
        else if (BR.favouritesStr == variableId) {
            setFavouritesStr((java.lang.String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpgTabletViewModel(@Nullable EPGTabletViewModel EpgTabletViewModel) {
        this.mEpgTabletViewModel = EpgTabletViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask, so a new view model rereads all five
            // observables, moves their registrations to the new instance and rebinds the click
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.epgTabletViewModel);
        super.requestRebind();
    }
    @Override
    public void setFavouritesStr(@Nullable java.lang.String FavouritesStr) {
        this.mFavouritesStr = FavouritesStr;
        synchronized(this) {
            // Bit 0x40 drives only the favourite icon text, through mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.favouritesStr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable; ids outside 0 to
        // 4 are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEpgTabletViewModelBReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEpgTabletViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEpgTabletViewModelBFavourites((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEpgTabletViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEpgTabletViewModelDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported as BR._all sets bit 0x1 and returns true so the base class schedules a
     * rebind; any other field id is ignored. The four handlers below follow the same pattern with
     * their own bits.
     */
    private boolean onChangeEpgTabletViewModelBReminder(androidx.databinding.ObservableBoolean EpgTabletViewModelBReminder, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the time text, through mask 0xa2.
     */
    private boolean onChangeEpgTabletViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelTimeField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the favourite button's visibility, through mask 0xa4.
     */
    private boolean onChangeEpgTabletViewModelBFavourites(androidx.databinding.ObservableBoolean EpgTabletViewModelBFavourites, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the title text, through mask 0xa8.
     */
    private boolean onChangeEpgTabletViewModelNameField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelNameField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the description text, through mask 0xb0.
     */
    private boolean onChangeEpgTabletViewModelDescField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelDescField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 bReminder, 0x2 timeField, 0x4 bFavourites, 0x8 nameField, 0x10 descField,
     * 0x20 view model, 0x40 favouritesStr, 0x80 full refresh. Each block tests its own bit plus
     * 0x20 and 0x80, or 0x40 and 0x80 for the favourites text. For example, a timeField change
     * sets 0x2, and 0x2 & 0xa2 is non-zero while 0x2 & 0xa8 is zero, so only the time view is
     * updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both variables once keeps the whole pass on one view model and one string even
        // if a setter runs meanwhile.
        EPGTabletViewModel epgTabletViewModel = mEpgTabletViewModel;
        java.lang.String favouritesStr = mFavouritesStr;
        int bReminderViewVisibility = 0;
        androidx.databinding.ObservableBoolean epgTabletViewModelBReminder = null;
        // Stays false when the view model or its bReminder is null, which makes the reminder
        // button GONE.
        boolean epgTabletViewModelBReminderGet = false;
        int bFavouritesViewVisibility = 0;
        androidx.databinding.ObservableBoolean epgTabletViewModelBFavourites = null;
        boolean epgTabletViewModelBFavouritesGet = false;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelTimeField = null;
        java.lang.String epgTabletViewModelTimeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelNameField = null;
        java.lang.String epgTabletViewModelNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelDescField = null;
        java.lang.String epgTabletViewModelDescFieldGet = null;
        OnClickListenerImpl epgTabletViewModelOnFavouriteListener = null;
        OnClickListenerImpl1 epgTabletViewModelOnReminderClickListener = null;
        OnClickListenerImpl2 epgTabletViewModelOnWatchClickListener = null;
        java.lang.String btnReminderTextAndroidStringAddReminderButtonLabel = null;
        java.lang.String btnWatchNowTextAndroidStringWatchButtonLabel = null;
        java.lang.String[] favouritesStrSplit = null;
        java.lang.String favouritesStrSplit0 = null;
        java.lang.String favouritesStrSplit1 = null;
        java.lang.String btnFavoriteIconText = null;

        // The labels come from constants, so they are read only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
                btnWatchNowTextAndroidStringWatchButtonLabel = Constants.WATCH_BUTTON_LABEL;
                btnReminderTextAndroidStringAddReminderButtonLabel = Constants.ADD_REMINDER_BUTTON_LABEL;
        }
        // 0xbf covers bits 0x1 to 0x20 plus 0x80, so all view-model work is skipped when only
        // favouritesStr changed.
        if ((dirtyFlags & 0xbfL) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bReminder
                        epgTabletViewModelBReminder = epgTabletViewModel.bReminder;
                    }
                    // Registers bReminder under id 0 so its changes reach onFieldChange; a null
                    // value drops the registration, so an old or missing view model stops
                    // triggering rebinds.
                    updateRegistration(0, epgTabletViewModelBReminder);

                    if (epgTabletViewModelBReminder != null) {
                        // read epgTabletViewModel.bReminder.get()
                        epgTabletViewModelBReminderGet = epgTabletViewModelBReminder.get();
                    }
                    dirtyFlags |= epgTabletViewModelBReminderGet ? 0x800L : 0x400L;

                    // read epgTabletViewModel.bReminder.get() ? View.VISIBLE : View.GONE
                    bReminderViewVisibility = epgTabletViewModelBReminderGet ? 0x0 : 0x8;
            }
            // Mask 0xa0: the listeners depend only on the view model itself, not on any of its
            // observables.
            if ((dirtyFlags & 0xa0L) != 0) {

                    // When the view model is null this block is skipped and the three locals stay
                    // null, so the setOnClickListener calls below remove the buttons' click
                    // handlers.
                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel::onFavourite
                        epgTabletViewModelOnFavouriteListener = (((mOnFavouriteClickListener == null) ? (mOnFavouriteClickListener = new OnClickListenerImpl()) : mOnFavouriteClickListener).setValue(epgTabletViewModel));
                        // read epgTabletViewModel::onReminderClick
                        epgTabletViewModelOnReminderClickListener = (((mOnReminderClickListener == null) ? (mOnReminderClickListener = new OnClickListenerImpl1()) : mOnReminderClickListener).setValue(epgTabletViewModel));
                        // read epgTabletViewModel::onWatchClick
                        epgTabletViewModelOnWatchClickListener = (((mOnWatchClickListener == null) ? (mOnWatchClickListener = new OnClickListenerImpl2()) : mOnWatchClickListener).setValue(epgTabletViewModel));
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.timeField
                        epgTabletViewModelTimeField = epgTabletViewModel.timeField;
                    }
                    updateRegistration(1, epgTabletViewModelTimeField);

                    if (epgTabletViewModelTimeField != null) {
                        // read epgTabletViewModel.timeField.get()
                        epgTabletViewModelTimeFieldGet = epgTabletViewModelTimeField.get();
                    }
            }
            // Unlike the reminder button, which becomes GONE, a false bFavourites makes the
            // favourite button INVISIBLE, so it keeps its space in the layout.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.bFavourites
                        epgTabletViewModelBFavourites = epgTabletViewModel.bFavourites;
                    }
                    // Id 2 must match case 2 in onFieldChange, which sets bit 0x4.
                    updateRegistration(2, epgTabletViewModelBFavourites);

                    if (epgTabletViewModelBFavourites != null) {
                        // read epgTabletViewModel.bFavourites.get()
                        epgTabletViewModelBFavouritesGet = epgTabletViewModelBFavourites.get();
                    }
                    dirtyFlags |= epgTabletViewModelBFavouritesGet ? 0x200L : 0x100L;

                    // read epgTabletViewModel.bFavourites.get() ? View.VISIBLE : View.INVISIBLE
                    bFavouritesViewVisibility = epgTabletViewModelBFavouritesGet ? 0x0 : 0x4;
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.nameField
                        epgTabletViewModelNameField = epgTabletViewModel.nameField;
                    }
                    updateRegistration(3, epgTabletViewModelNameField);

                    if (epgTabletViewModelNameField != null) {
                        // read epgTabletViewModel.nameField.get()
                        epgTabletViewModelNameFieldGet = epgTabletViewModelNameField.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (epgTabletViewModel != null) {
                        // read epgTabletViewModel.descField
                        epgTabletViewModelDescField = epgTabletViewModel.descField;
                    }
                    updateRegistration(4, epgTabletViewModelDescField);

                    if (epgTabletViewModelDescField != null) {
                        // read epgTabletViewModel.descField.get()
                        epgTabletViewModelDescFieldGet = epgTabletViewModelDescField.get();
                    }
            }
        }
        // Splits on runs of whitespace and joins the first two words with two spaces. For example,
        // "Add to favourites" yields Add and to, giving "Add  to"; any later words are dropped.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (favouritesStr != null) {
                    // read favouritesStr.split("\\s+")
                    favouritesStrSplit = favouritesStr.split("\\s+");
                }

                // getFromArray returns null for an index past the end of the array instead of
                // throwing.
                if (favouritesStrSplit != null) {
                    // read favouritesStr.split("\\s+").[1]
                    favouritesStrSplit1 = getFromArray(favouritesStrSplit, 1);
                    // read favouritesStr.split("\\s+").[0]
                    favouritesStrSplit0 = getFromArray(favouritesStrSplit, 0);
                }

                // read (((favouritesStr.split("\\s+").[0]) + ("  "))) + (favouritesStr.split("\\s+").[1])
                btnFavoriteIconText = ((favouritesStrSplit0) + ("  ")) + (favouritesStrSplit1);
        }
        // View writes below reuse the same masks as the reads above, so each view is touched only
        // when a value it shows may have changed.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnFavorite.setOnClickListener(epgTabletViewModelOnFavouriteListener);
            this.btnReminder.setOnClickListener(epgTabletViewModelOnReminderClickListener);
            this.btnWatchNow.setOnClickListener(epgTabletViewModelOnWatchClickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.btnFavorite.setVisibility(bFavouritesViewVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFavoriteIcon, btnFavoriteIconText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.btnReminder.setVisibility(bReminderViewVisibility);
        }
        // mboundView5 shows the watch label; btnWatchNow itself only receives the click listener.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReminderLabel, btnReminderTextAndroidStringAddReminderButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, btnWatchNowTextAndroidStringWatchButtonLabel);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, epgTabletViewModelDescFieldGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, epgTabletViewModelTimeFieldGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, epgTabletViewModelNameFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Assigned only from executeBindings inside its non-null view-model check, so it is
         * non-null whenever this listener is attached to a view.
         */
        private EPGTabletViewModel value;
        /**
         * Returning null for a null view model lets the caller hand the result straight to
         * setOnClickListener, which then clears the handler.
         */
        public OnClickListenerImpl2 setValue(EPGTabletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the watch button click, with the clicked view, to the view model.
            this.value.onWatchClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EPGTabletViewModel value;
        /**
         * Same contract as OnClickListenerImpl2.setValue, for the reminder button.
         */
        public OnClickListenerImpl1 setValue(EPGTabletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the reminder button click, with the clicked view, to the view model.
            this.value.onReminderClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EPGTabletViewModel value;
        /**
         * Same contract as OnClickListenerImpl2.setValue, for the favourite button.
         */
        public OnClickListenerImpl setValue(EPGTabletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the favourite button click, with the clicked view, to the view model.
            this.value.onFavourite(arg0); 
        }
    }
}
