/*
 * Keeps a layout's title, time, description, button visibility, click handlers and button labels
 * in step with an EPGTabletViewModel and a favourites string. Setters and observable-field
 * callbacks store the value, set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the instance lock. It reads only the values whose bits are
 * set, re-registers for the observable fields it reads, and then writes the results to the views.
 * Bits 0x1 to 0x10 stand for the five observable fields, 0x20 for the view model, 0x40 for the
 * favourites string and 0x80 for a full refresh.
 */
package se.melravel.tvepg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

public class PreviewInfoContainerBindingSw600dpImpl extends PreviewInfoContainerBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no binding expression go here; relativeLayout lands in slot
        // 10 of the bindings array, which the constructor passes on as the seventh view.
        sViewsWithIds.put(R.id.relativeLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the root LinearLayout and mboundView5 the text view that shows the watch
     * label; both are bound but not passed to the base constructor, so this class keeps them
     * itself.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener;
    /**
     * Each click listener is created once and then re-pointed at each new view model through
     * setValue, so a rebind does not allocate new listener objects.
     */
    @Nullable
    private OnClickListenerImpl1 mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener;

    /**
     * Maps the inflated tree into an 11-slot array, indices 0 to 10, and hands it to the private
     * constructor.
     */
    public PreviewInfoContainerBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PreviewInfoContainerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can watch, matching local field ids 0
        // to 4 in onFieldChange; each array slot is cast to the view type the layout must hold at
        // that position, so moving a view in the layout breaks these casts.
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
        // Clears the view tags now that each view has been picked up into a field.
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
        // Marks the root as belonging to this binding before scheduling the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full rebind because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the all-ones starting value before the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id this layout does not declare and leaves it unset; a value
     * of the wrong type for a known id fails the cast.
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

    @Override
    public void setEpgTabletViewModel(@Nullable se.melravel.tvepg.viewmodel.EPGTabletViewModel EpgTabletViewModel) {
        this.mEpgTabletViewModel = EpgTabletViewModel;
        synchronized(this) {
            // 0x20 makes the next pass re-read every view model field, re-register its observables
            // and rebuild the click listeners.
            mDirtyFlags |= 0x20L;
        }
        // requestRebind only schedules executeBindings, so several setter calls in a row are
        // applied in one pass.
        notifyPropertyChanged(BR.epgTabletViewModel);
        super.requestRebind();
    }
    @Override
    public void setFavouritesStr(@Nullable java.lang.String FavouritesStr) {
        this.mFavouritesStr = FavouritesStr;
        synchronized(this) {
            // 0x40 drives only the favourites text on btnFavoriteIcon.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.favouritesStr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 bReminder, 1
        // timeField, 2 bFavourites, 3 nameField, 4 descField; returning true makes the base class
        // request a rebind.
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
    private boolean onChangeEpgTabletViewModelBReminder(androidx.databinding.ObservableBoolean EpgTabletViewModelBReminder, int fieldId) {
        // Only BR._all, the id an ObservableBoolean or ObservableField reports when its value is
        // set, counts as a change; any other property id is ignored, and the four handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBFavourites(androidx.databinding.ObservableBoolean EpgTabletViewModelBFavourites, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelNameField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelDescField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelDescField, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean epgTabletViewModelBFavouritesGet = false;
        boolean epgTabletViewModelBReminderGet = false;
        android.view.View.OnClickListener epgTabletViewModelOnFavouriteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener epgTabletViewModelOnReminderClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener epgTabletViewModelOnWatchClickAndroidViewViewOnClickListener = null;
        int epgTabletViewModelBReminderIsVisibleReminderButton = 0;
        java.lang.String buttonUtilsGetReminderButtonLabel = null;
        se.melravel.tvepg.viewmodel.EPGTabletViewModel epgTabletViewModel = mEpgTabletViewModel;
        java.lang.String epgTabletViewModelDescField = null;
        java.lang.String javaLangStringFavouritesStrSplitRegexSLength = null;
        java.lang.String javaLangStringFavouritesStrSplitRegexSLengthJavaLangStringGetFromArrayFavouritesStrJavaLangStringBUttonUtilsGetWatchButtonLabel = null;
        java.lang.String epgTabletViewModelNameField = null;
        java.lang.String favouritesStr = mFavouritesStr;
        java.lang.String buttonUtilsGetWatchButtonLabel = null;
        java.lang.String javaLangStringFavouritesStrSplitRegexSLength1 = null;
        java.lang.String epgTabletViewModelTimeField = null;
        androidx.databinding.ObservableBoolean epgTabletViewModelBReminder = null;
        java.lang.String[] javaLangStringFavouritesStrSplitRegexS = null;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelTimeField1 = null;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelDescField1 = null;
        androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelNameField1 = null;
        androidx.databinding.ObservableBoolean epgTabletViewModelBFavourites = null;
        int epgTabletViewModelBFavouritesIsVisibleFavouriteButton = 0;

        // 0xbf covers the view model, its five fields and the full refresh; a change to the
        // favourites string alone (0x40) skips this whole block.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0xa1 = 0x80 | 0x20 | 0x1: bReminder is re-read on a full refresh, a new view model
            // or a change to the boolean itself.
            if((dirtyFlags & 0xa1L) != 0) {
                if(epgTabletViewModel != null) {
                    // read epgTabletViewModel.bReminder
                    epgTabletViewModelBReminder = epgTabletViewModel.bReminder;
                }
                // Moves the slot 0 listener to the current ObservableBoolean, or to null when
                // there is no view model, which stops watching the old one; registering before
                // reading means later changes to this field are caught.
                updateRegistration(0, epgTabletViewModelBReminder);


                // A null view model or field reads as false, so the reminder button becomes GONE
                // and takes no space in the layout.
                if (epgTabletViewModelBReminder != null) {
                    // read epgTabletViewModel.bReminder.get()
                    epgTabletViewModelBReminderGet = epgTabletViewModelBReminder.get();
                }
                if(epgTabletViewModelBReminderGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                    // read epgTabletViewModel.bReminder.get() ? View.VISIBLE : View.GONE
                    epgTabletViewModelBReminderIsVisibleReminderButton = ((epgTabletViewModelBReminderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listeners depend only on which view model is set, so they are rebuilt on 0x20 or
            // 0x80 but not on field changes; with a null view model all three stay null and the
            // buttons lose their click handlers.
            if ((dirtyFlags & 0xa0L) != 0) {

                if (epgTabletViewModel != null) {
                    // read epgTabletViewModel::onFavourite
                    epgTabletViewModelOnFavouriteAndroidViewViewOnClickListener = (((mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener == null) ? (mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener).setValue(epgTabletViewModel));
                    // read epgTabletViewModel::onReminderClick
                    epgTabletViewModelOnReminderClickAndroidViewViewOnClickListener = (((mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener == null) ? (mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener).setValue(epgTabletViewModel));
                    // read epgTabletViewModel::onWatchClick
                    epgTabletViewModelOnWatchClickAndroidViewViewOnClickListener = (((mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener == null) ? (mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener).setValue(epgTabletViewModel));
                }
            }
            // The time, name and description fields follow one pattern: the mask is the field's
            // own bit plus 0xa0, the registration slot matches the bit position, and a null view
            // model or field leaves the text null.
            if ((dirtyFlags & 0xa2L) != 0) {

                if (epgTabletViewModel != null) {
                    // read epgTabletViewModel.timeField
                    epgTabletViewModelTimeField1 = epgTabletViewModel.timeField;
                }
                updateRegistration(1, epgTabletViewModelTimeField1);


                if (epgTabletViewModelTimeField1 != null) {
                    // read epgTabletViewModel.timeField.get()
                    epgTabletViewModelTimeField = epgTabletViewModelTimeField1.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (epgTabletViewModel != null) {
                    // read epgTabletViewModel.bFavourites
                    epgTabletViewModelBFavourites = epgTabletViewModel.bFavourites;
                }
                updateRegistration(2, epgTabletViewModelBFavourites);


                // Unlike the reminder button, a false or missing bFavourites makes btnFavorite
                // INVISIBLE, so it keeps its space in the layout.
                if (epgTabletViewModelBFavourites != null) {
                    // read epgTabletViewModel.bFavourites.get()
                    epgTabletViewModelBFavouritesGet = epgTabletViewModelBFavourites.get();
                }
                if(epgTabletViewModelBFavouritesGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                    // read epgTabletViewModel.bFavourites.get() ? View.VISIBLE : View.INVISIBLE
                    epgTabletViewModelBFavouritesIsVisibleFavouriteButton = ((epgTabletViewModelBFavouritesGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (epgTabletViewModel != null) {
                    // read epgTabletViewModel.nameField
                    epgTabletViewModelNameField1 = epgTabletViewModel.nameField;
                }
                updateRegistration(3, epgTabletViewModelNameField1);


                if (epgTabletViewModelNameField1 != null) {
                    // read epgTabletViewModel.nameField.get()
                    epgTabletViewModelNameField = epgTabletViewModelNameField1.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (epgTabletViewModel != null) {
                    // read epgTabletViewModel.descField
                    epgTabletViewModelDescField1 = epgTabletViewModel.descField;
                }
                updateRegistration(4, epgTabletViewModelDescField1);


                if (epgTabletViewModelDescField1 != null) {
                    // read epgTabletViewModel.descField.get()
                    epgTabletViewModelDescField = epgTabletViewModelDescField1.get();
                }
            }
        }


        // 0xc0 = 0x80 | 0x40: the favourites text is rebuilt when the string changes or on a full
        // refresh.
        if ((dirtyFlags & 0xc0L) != 0) {

                // Splits on runs of whitespace: "a b" gives ["a", "b"], while a leading space as
                // in " a b" gives ["", "a", "b"].
                if (favouritesStr != null) {
                    // read favouritesStr.split("\\s+")
                    javaLangStringFavouritesStrSplitRegexS = (favouritesStr).split("\\s+");
                }
                if (javaLangStringFavouritesStrSplitRegexS != null) {

                    // getFromArray returns null for an index past the end of the array instead of
                    // throwing.
                    javaLangStringFavouritesStrSplitRegexSLength1 = se.melravel.tvepg.databinding.PreviewInfoContainerBindingSw600dpImpl.getFromArray(javaLangStringFavouritesStrSplitRegexS, 1);
                    javaLangStringFavouritesStrSplitRegexSLength = se.melravel.tvepg.databinding.PreviewInfoContainerBindingSw600dpImpl.getFromArray(javaLangStringFavouritesStrSplitRegexS, 0);
                }



                // first word, two spaces, second word
                javaLangStringFavouritesStrSplitRegexSLengthJavaLangStringGetFromArrayFavouritesStrJavaLangStringBUttonUtilsGetWatchButtonLabel = (javaLangStringFavouritesStrSplitRegexSLength + "  ");
                // The joined text goes into the variable that setText uses below: "a b" becomes "a
                // b", and " a b" becomes "  a" because the first element is empty.
                javaLangStringFavouritesStrSplitRegexSLength = (javaLangStringFavouritesStrSplitRegexSLengthJavaLangStringGetFromArrayFavouritesStrJavaLangStringBUttonUtilsGetWatchButtonLabel + (javaLangStringFavouritesStrSplitRegexSLength1));
        }
        // The button labels come from constants and are read only when 0x80 is set, that is on the
        // first bind and after invalidateAll, since no setter sets that bit.
        if ((dirtyFlags & 0x80L) != 0) {

                    buttonUtilsGetWatchButtonLabel = se.melravel.tvepg.epgUtils.Constants.WATCH_BUTTON_LABEL;
                    buttonUtilsGetReminderButtonLabel = se.melravel.tvepg.epgUtils.Constants.ADD_REMINDER_BUTTON_LABEL;
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // From here the computed values are written to the views, each guarded by the same
            // mask used to compute it, so a view is touched only when one of its inputs changed.
            this.btnFavorite.setOnClickListener(epgTabletViewModelOnFavouriteAndroidViewViewOnClickListener);
            this.btnReminder.setOnClickListener(epgTabletViewModelOnReminderClickAndroidViewViewOnClickListener);
            this.btnWatchNow.setOnClickListener(epgTabletViewModelOnWatchClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.btnFavorite.setVisibility(epgTabletViewModelBFavouritesIsVisibleFavouriteButton);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFavoriteIcon, javaLangStringFavouritesStrSplitRegexSLength);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.btnReminder.setVisibility(epgTabletViewModelBReminderIsVisibleReminderButton);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReminderLabel, buttonUtilsGetReminderButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, buttonUtilsGetWatchButtonLabel);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, epgTabletViewModelDescField);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, epgTabletViewModelTimeField);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, epgTabletViewModelNameField);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on every rebind that has a
         * view model set.
         */
        private se.melravel.tvepg.viewmodel.EPGTabletViewModel value;
        public OnClickListenerImpl setValue(se.melravel.tvepg.viewmodel.EPGTabletViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button is left with no listener rather
            // than one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the click and its view to onFavourite on the view model that was current at
            // the last rebind.
            this.value.onFavourite(view);
        }
    }
    /**
     * Same forwarding pattern as OnClickListenerImpl, with clicks going to onReminderClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private se.melravel.tvepg.viewmodel.EPGTabletViewModel value;
        public OnClickListenerImpl1 setValue(se.melravel.tvepg.viewmodel.EPGTabletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onReminderClick(view);
        }
    }
    /**
     * Same forwarding pattern as OnClickListenerImpl, with clicks going to onWatchClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private se.melravel.tvepg.viewmodel.EPGTabletViewModel value;
        public OnClickListenerImpl2 setValue(se.melravel.tvepg.viewmodel.EPGTabletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWatchClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
