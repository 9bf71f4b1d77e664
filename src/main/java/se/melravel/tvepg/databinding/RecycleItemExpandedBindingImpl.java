/*
 * Binds one expanded schedule row. It looks up its views once, stores the bound values, and copies
 * them into the views on each binding pass. Each setter or observable-field change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose expressions depend on a set bit. The row's view model supplies a
 * description string, a title string and a now-showing boolean, all registered for change
 * callbacks, while the on-now label is a plain string pushed in through its setter.
 */
package se.melravel.tvepg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

public class RecycleItemExpandedBindingImpl extends RecycleItemExpandedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.timeText, 6);
        sViewsWithIds.put(R.id.recording_icon, 7);
        sViewsWithIds.put(R.id.favorite_icon, 8);
        sViewsWithIds.put(R.id.expanded_area_layout, 9);
        sViewsWithIds.put(R.id.previewLayout, 10);
        sViewsWithIds.put(R.id.player, 11);
        sViewsWithIds.put(R.id.channel_thumbnail, 12);
        sViewsWithIds.put(R.id.channel_event_progress_start, 13);
        sViewsWithIds.put(R.id.channel_event_progress_visual, 14);
        sViewsWithIds.put(R.id.channel_event_progress_text, 15);
        sViewsWithIds.put(R.id.event_button_list, 16);
        sViewsWithIds.put(R.id.devider1, 17);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RecycleItemExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RecycleItemExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // These views are not in sViewsWithIds; once mapBindings has placed them in the array,
        // their tags are reset to null.
        this.categoryText.setTag(null);
        this.discriptionText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every bound view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x100 is part of every mask tested in executeBindings,
                // so this single bit makes every branch there run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller can tell the variable is not part
        // of this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.channelDataListViewModel == variableId) {
            setChannelDataListViewModel((se.melravel.tvepg.viewmodel.ScheduleItemViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((se.melravel.tvepg.interfaces.ScheduleCallBack) variable);
        }
        else if (BR.onNowLabel == variableId) {
            setOnNowLabel((java.lang.String) variable);
        }
        else if (BR.remindButtonLabel == variableId) {
            setRemindButtonLabel((java.lang.String) variable);
        }
        else if (BR.infoButtonLabel == variableId) {
            setInfoButtonLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelDataListViewModel(@Nullable se.melravel.tvepg.viewmodel.ScheduleItemViewModel ChannelDataListViewModel) {
        this.mChannelDataListViewModel = ChannelDataListViewModel;
        synchronized(this) {
            // 0x8 is in the masks of all three view-model outputs. A new view model therefore
            // re-reads description, title and visibility, and moves the field registrations to the
            // new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.channelDataListViewModel);
        super.requestRebind();
    }
    public void setListener(@Nullable se.melravel.tvepg.interfaces.ScheduleCallBack Listener) {
        this.mListener = Listener;
    }
    public void setOnNowLabel(@Nullable java.lang.String OnNowLabel) {
        this.mOnNowLabel = OnNowLabel;
        synchronized(this) {
            // 0x20 is only in the 0x120 mask. Since 0x20 & 0x10f is zero, this setter skips the
            // view-model block and resets just the on-now text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onNowLabel);
        super.requestRebind();
    }
    public void setRemindButtonLabel(@Nullable java.lang.String RemindButtonLabel) {
        this.mRemindButtonLabel = RemindButtonLabel;
    }
    public void setInfoButtonLabel(@Nullable java.lang.String InfoButtonLabel) {
        this.mInfoButtonLabel = InfoButtonLabel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 description, 1 now-showing, 2
        // title. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChannelDataListViewModelDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChannelDataListViewModelBNowShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeChannelDataListViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannelDataListViewModelDescField(androidx.databinding.ObservableField<java.lang.String> ChannelDataListViewModelDescField, int fieldId) {
        // Only the _all field id sets the bit; any other id is ignored and reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannelDataListViewModelBNowShowing(androidx.databinding.ObservableBoolean ChannelDataListViewModelBNowShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannelDataListViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ChannelDataListViewModelTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change arriving while views are
            // being written sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.melravel.tvepg.viewmodel.ScheduleItemViewModel channelDataListViewModel = mChannelDataListViewModel;
        androidx.databinding.ObservableField<java.lang.String> channelDataListViewModelTitleField = null;
        java.lang.String channelDataListViewModelTitleFieldGet = null;
        java.lang.String onNowLabel = mOnNowLabel;
        androidx.databinding.ObservableField<java.lang.String> channelDataListViewModelDescField = null;
        androidx.databinding.ObservableBoolean channelDataListViewModelBNowShowing = null;
        int channelDataListViewModelBNowShowingViewVISIBLEViewGONE = 0;
        boolean channelDataListViewModelBNowShowingGet = false;
        java.lang.String channelDataListViewModelDescFieldGet = null;

        // 0x10f is the union of the three masks below; when only 0x20 is set, no view-model field
        // is read.
        if ((dirtyFlags & 0x10fL) != 0) {


            // 0x109 = full refresh, view model or description field. Example: after descField
            // changes, only 0x1 is set, so categoryText is rewritten while title and visibility
            // are left alone.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (channelDataListViewModel != null) {
                        // read ChannelDataListViewModel.descField
                        channelDataListViewModelDescField = channelDataListViewModel.descField;
                    }
                    // Registers slot 0 on the current field, or on null when there is no view
                    // model, so later changes reach onFieldChange(0, …).
                    updateRegistration(0, channelDataListViewModelDescField);


                    if (channelDataListViewModelDescField != null) {
                        // read ChannelDataListViewModel.descField.get()
                        channelDataListViewModelDescFieldGet = channelDataListViewModelDescField.get();
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (channelDataListViewModel != null) {
                        // read ChannelDataListViewModel.bNowShowing
                        channelDataListViewModelBNowShowing = channelDataListViewModel.bNowShowing;
                    }
                    updateRegistration(1, channelDataListViewModelBNowShowing);


                    if (channelDataListViewModelBNowShowing != null) {
                        // read ChannelDataListViewModel.bNowShowing.get()
                        channelDataListViewModelBNowShowingGet = channelDataListViewModelBNowShowing.get();
                    }
                if((dirtyFlags & 0x10aL) != 0) {
                    if(channelDataListViewModelBNowShowingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ChannelDataListViewModel.bNowShowing.get() ? View.VISIBLE : View.GONE
                    channelDataListViewModelBNowShowingViewVISIBLEViewGONE = ((channelDataListViewModelBNowShowingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x10c = full refresh, view model or title field; the title text ends up in
            // discriptionText.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (channelDataListViewModel != null) {
                        // read ChannelDataListViewModel.titleField
                        channelDataListViewModelTitleField = channelDataListViewModel.titleField;
                    }
                    updateRegistration(2, channelDataListViewModelTitleField);


                    if (channelDataListViewModelTitleField != null) {
                        // read ChannelDataListViewModel.titleField.get()
                        channelDataListViewModelTitleFieldGet = channelDataListViewModelTitleField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, channelDataListViewModelDescFieldGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discriptionText, channelDataListViewModelTitleFieldGet);
        }
        // Label text and label visibility use separate masks, so either can be updated without the
        // other.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, onNowLabel);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.mboundView1.setVisibility(channelDataListViewModelBNowShowingViewVISIBLEViewGONE);
        }
    }

}
