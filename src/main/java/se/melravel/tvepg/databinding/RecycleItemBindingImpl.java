/*
 * Binds one schedule row's views to a ScheduleItemViewModel, a ScheduleCallBack and three label
 * strings. Setters and observable-change callbacks only set bits in mDirtyFlags under a lock and
 * then request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose mask overlaps them. Each pass re-registers the view model's four observables, so
 * their later changes come back through onFieldChange. Clicks on three views arrive as numbered
 * callbacks in _internalCallbackOnClick, which passes the view model's mData to the listener.
 */
package se.melravel.tvepg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

/**
 * Implements the click Listener interface so the three numbered OnClickListener instances built in
 * the constructor can call back into this object with their source id.
 */
public class RecycleItemBindingImpl extends RecycleItemBinding implements se.melravel.tvepg.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to their slots in the bindings array; slots 10 to 19 are found
        // through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.devider1, 10);
        sViewsWithIds.put(R.id.info_layout, 11);
        sViewsWithIds.put(R.id.item, 12);
        sViewsWithIds.put(R.id.timeText, 13);
        sViewsWithIds.put(R.id.main_comment_layout, 14);
        sViewsWithIds.put(R.id.leavebehind, 15);
        sViewsWithIds.put(R.id.infoImg, 16);
        sViewsWithIds.put(R.id.devider, 17);
        sViewsWithIds.put(R.id.reminderImg, 18);
        sViewsWithIds.put(R.id.swipeable, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView2, mboundView3 and mboundView7 have no id of their own but are driven by
     * expressions: mboundView2 shows onNowLabel, mboundView3 takes infoButtonLabel as content
     * description, and mboundView7 shows infoButtonLabel as text.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source ids: 1 is leftImage, 2 is infoLayout and 3 is reminderLayout, as attached in
     * executeBindings and dispatched in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index 0 to 19 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, ids 0 to 3, as used by updateRegistration and
        // onFieldChange. Each cast below must match the view type found at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.daimajia.swipe.SwipeLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        // Each view driven by an expression has its tag cleared after lookup.
        this.categoryText.setTag(null);
        this.discriptionText.setTag(null);
        this.infoLayout.setTag(null);
        this.itemList.setTag(null);
        this.leftImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.reminderLayout.setTag(null);
        this.reminderText.setTag(null);
        // Associates the root view with this binding so the binding can be retrieved from it
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new se.melravel.tvepg.generated.callback.OnClickListener(this, 2);
        mCallback3 = new se.melravel.tvepg.generated.callback.OnClickListener(this, 3);
        mCallback1 = new se.melravel.tvepg.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x200 is part of every mask tested in
                // executeBindings (0x21f, 0x211, 0x212, 0x214, 0x218, 0x200, 0x240, 0x300, 0x280),
                // so it alone covers any bits it replaces.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including from construction until the first pass clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic assignment, by its BR id, to the matching typed setter and returns false
     * for ids this layout does not declare. A value of the wrong type throws ClassCastException
     * from the cast instead of returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.channelDataListViewModel == variableId) {
            setChannelDataListViewModel((se.melravel.tvepg.viewmodel.ScheduleItemViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((se.melravel.tvepg.interfaces.ScheduleCallBack) variable);
        }
        else if (BR.onNowLabel == variableId) {
            setOnNowLabel((String) variable);
        }
        else if (BR.remindButtonLabel == variableId) {
            setRemindButtonLabel((String) variable);
        }
        else if (BR.infoButtonLabel == variableId) {
            setInfoButtonLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelDataListViewModel(@Nullable se.melravel.tvepg.viewmodel.ScheduleItemViewModel ChannelDataListViewModel) {
        this.mChannelDataListViewModel = ChannelDataListViewModel;
        synchronized(this) {
            // Flag 0x10 is in every view-model mask (0x211, 0x212, 0x214, 0x218), so replacing the
            // view model rereads all four observables and refreshes their views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.channelDataListViewModel);
        super.requestRebind();
    }
    public void setListener(@Nullable se.melravel.tvepg.interfaces.ScheduleCallBack Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view mask tests 0x20 alone, so a new listener changes no view. It is read from
            // mListener only when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setOnNowLabel(@Nullable String OnNowLabel) {
        this.mOnNowLabel = OnNowLabel;
        synchronized(this) {
            // 0x40 matches only mask 0x240, so only mboundView2 is updated.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onNowLabel);
        super.requestRebind();
    }
    public void setRemindButtonLabel(@Nullable String RemindButtonLabel) {
        this.mRemindButtonLabel = RemindButtonLabel;
        synchronized(this) {
            // 0x80 matches only mask 0x280, which updates reminderText.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.remindButtonLabel);
        super.requestRebind();
    }
    public void setInfoButtonLabel(@Nullable String InfoButtonLabel) {
        this.mInfoButtonLabel = InfoButtonLabel;
        synchronized(this) {
            // 0x100 matches mask 0x300, which updates both the mboundView3 description and the
            // mboundView7 text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.infoButtonLabel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChannelDataListViewModelReminderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeChannelDataListViewModelDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChannelDataListViewModelBNowShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeChannelDataListViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannelDataListViewModelReminderVisible(androidx.databinding.ObservableBoolean ChannelDataListViewModelReminderVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1. Returning true tells the base class
        // that a rebind is needed, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannelDataListViewModelDescField(androidx.databinding.ObservableField<java.lang.String> ChannelDataListViewModelDescField, int fieldId) {
        // Same rule as for reminderVisible, marking flag 0x2 for descField.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannelDataListViewModelBNowShowing(androidx.databinding.ObservableBoolean ChannelDataListViewModelBNowShowing, int fieldId) {
        // Same rule, marking flag 0x4 for bNowShowing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannelDataListViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ChannelDataListViewModelTitleField, int fieldId) {
        // Same rule, marking flag 0x8 for titleField.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one consistent set of
        // values.
        se.melravel.tvepg.viewmodel.ScheduleItemViewModel channelDataListViewModel = mChannelDataListViewModel;
        int channelDataListViewModelReminderVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> channelDataListViewModelDescField = null;
        int channelDataListViewModelBNowShowingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> channelDataListViewModelTitleField = null;
        androidx.databinding.ObservableBoolean channelDataListViewModelReminderVisible = null;
        java.lang.String descFieldGet = null;
        androidx.databinding.ObservableBoolean channelDataListViewModelBNowShowing = null;
        java.lang.String titleFieldGet = null;
        se.melravel.tvepg.interfaces.ScheduleCallBack listener = mListener;
        java.lang.String onNowLabel = mOnNowLabel;
        java.lang.String remindButtonLabel = mRemindButtonLabel;
        java.lang.String infoButtonLabel = mInfoButtonLabel;

        // 0x21f covers flags 0 to 4 plus 9, the cases that require reading the view model.
        if ((dirtyFlags & 0x21fL) != 0) {


            // 0x211 is reminderVisible, the view model itself, or invalidateAll.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (channelDataListViewModel != null) {
                        // read channelDataListViewModel.reminderVisible
                        channelDataListViewModelReminderVisible = channelDataListViewModel.reminderVisible;
                    }
                    // Re-registering under id 0 moves the change listener to whatever observable
                    // the current view model holds, or drops it when that is null.
                    updateRegistration(0, channelDataListViewModelReminderVisible);
                    // A null view model or observable counts as false.
                    boolean channelDataListViewModelReminderVisibleGet = false;
                    if (channelDataListViewModelReminderVisible != null) {
                        // read channelDataListViewModel.reminderVisible.get()
                        channelDataListViewModelReminderVisibleGet = channelDataListViewModelReminderVisible.get();
                    }

                if ((dirtyFlags & 0x211L) != 0) {
                    if(channelDataListViewModelReminderVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read !channelDataListViewModel.reminderVisible
                    channelDataListViewModelReminderVisibleGet = !channelDataListViewModelReminderVisibleGet;
                    // Example: reminderVisible true becomes false after negation and yields
                    // VISIBLE; false, or a missing view model, yields GONE.
                    channelDataListViewModelReminderVisibleViewGONEViewVISIBLE = ((channelDataListViewModelReminderVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (channelDataListViewModel != null) {
                        // read channelDataListViewModel.descField
                        channelDataListViewModelDescField = channelDataListViewModel.descField;
                    }
                    // Id 1 tracks descField. With no view model the text stays null.
                    updateRegistration(1, channelDataListViewModelDescField);
                    if (channelDataListViewModelDescField != null) {
                        // read channelDataListViewModel.descField.get()
                        descFieldGet = channelDataListViewModelDescField.get();
                    }
            }
            if ((dirtyFlags & 0x214L) != 0) {

                    if (channelDataListViewModel != null) {
                        // read channelDataListViewModel.bNowShowing
                        channelDataListViewModelBNowShowing = channelDataListViewModel.bNowShowing;
                    }
                    // Id 2 tracks bNowShowing.
                    updateRegistration(2, channelDataListViewModelBNowShowing);
                    boolean channelDataListViewModelBNowShowingGet = false;
                    if (channelDataListViewModelBNowShowing != null) {
                        // read channelDataListViewModel.bNowShowing.get()
                        channelDataListViewModelBNowShowingGet = channelDataListViewModelBNowShowing.get();
                    }

                if ((dirtyFlags & 0x214L) != 0) {
                    if(channelDataListViewModelBNowShowingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // bNowShowing true gives VISIBLE; false or missing gives GONE, which hides
                    // leftImage.
                    channelDataListViewModelBNowShowingViewVISIBLEViewGONE = ((channelDataListViewModelBNowShowingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x218L) != 0) {

                    if (channelDataListViewModel != null) {
                        // read channelDataListViewModel.titleField
                        channelDataListViewModelTitleField = channelDataListViewModel.titleField;
                    }
                    // Id 3 tracks titleField.
                    updateRegistration(3, channelDataListViewModelTitleField);
                    if (channelDataListViewModelTitleField != null) {
                        // read channelDataListViewModel.titleField.get()
                        titleFieldGet = channelDataListViewModelTitleField.get();
                    }
            }
        }
        // The click listeners depend only on flag 0x200, so they are attached on the first pass
        // and after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.infoLayout.setOnClickListener(mCallback2);
            this.leftImage.setOnClickListener(mCallback1);
            this.reminderLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // The descField text goes into categoryText; a null value is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, descFieldGet);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.leftImage.setVisibility(channelDataListViewModelBNowShowingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, onNowLabel);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            // The titleField text goes into discriptionText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discriptionText, titleFieldGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The content description is set only when the build SDK level is at least 4, while
            // the text label is set regardless.
            if (getBuildSdkInt() >= 4) {
                this.mboundView3.setContentDescription(infoButtonLabel);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoButtonLabel);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Uses the value computed from reminderVisible under the same 0x211 mask.
            this.reminderLayout.setVisibility(channelDataListViewModelReminderVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderText, remindButtonLabel);
        }
    }
    /**
     * Takes clicks by source id and passes the current view model's mData to the matching
     * ScheduleCallBack method. A click when the listener or the view model is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        se.melravel.tvepg.interfaces.ScheduleCallBack listener = mListener;
        // channelDataListViewModel
        se.melravel.tvepg.viewmodel.ScheduleItemViewModel channelDataListViewModel = mChannelDataListViewModel;

        switch(sourceId) {
            // Id 1 comes from leftImage and calls onPlayNowClicked.
            case 1: {
                // listener.onPlayNowClicked(channelDataListViewModel.mData)
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // The listener is checked before the view model, and either one being null drops
                // the click silently.
                if (listenerJavaLangObjectNull) {

                    // channelDataListViewModel != null
                    boolean channelDataListViewModelJavaLangObjectNull = false;
                    // channelDataListViewModel
                    channelDataListViewModel = mChannelDataListViewModel;
                    channelDataListViewModelJavaLangObjectNull = (channelDataListViewModel) != (null);
                    if (channelDataListViewModelJavaLangObjectNull) {


                        listener.onPlayNowClicked(channelDataListViewModel.mData);
                    }
                }
                break;
            }
            // Id 2 comes from infoLayout and calls onInfoClicked.
            case 2: {
                // listener.onInfoClicked(channelDataListViewModel.mData)
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // channelDataListViewModel != null
                    boolean channelDataListViewModelJavaLangObjectNull = false;
                    // channelDataListViewModel
                    channelDataListViewModel = mChannelDataListViewModel;
                    channelDataListViewModelJavaLangObjectNull = (channelDataListViewModel) != (null);
                    if (channelDataListViewModelJavaLangObjectNull) {


                        listener.onInfoClicked(channelDataListViewModel.mData);
                    }
                }
                break;
            }
            // Id 3 comes from reminderLayout and calls onReminderClicked.
            case 3: {
                // listener.onReminderClicked(channelDataListViewModel.mData)
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // channelDataListViewModel != null
                    boolean channelDataListViewModelJavaLangObjectNull = false;
                    // channelDataListViewModel
                    channelDataListViewModel = mChannelDataListViewModel;
                    channelDataListViewModelJavaLangObjectNull = (channelDataListViewModel) != (null);
                    if (channelDataListViewModelJavaLangObjectNull) {


                        listener.onReminderClicked(channelDataListViewModel.mData);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelDataListViewModel.reminderVisible
        flag 1 (0x2L): channelDataListViewModel.descField
        flag 2 (0x4L): channelDataListViewModel.bNowShowing
        flag 3 (0x8L): channelDataListViewModel.titleField
        flag 4 (0x10L): channelDataListViewModel
        flag 5 (0x20L): listener
        flag 6 (0x40L): onNowLabel
        flag 7 (0x80L): remindButtonLabel
        flag 8 (0x100L): infoButtonLabel
        flag 9 (0x200L): all (invalidateAll)
        flag 10 (0x400L): channelDataListViewModel.bNowShowing ? View.VISIBLE : View.GONE
        flag 11 (0x800L): channelDataListViewModel.bNowShowing ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !channelDataListViewModel.reminderVisible ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): !channelDataListViewModel.reminderVisible ? View.GONE : View.VISIBLE
    flag mapping end*/
}
