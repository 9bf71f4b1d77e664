/*
 * Holds the views and bindable variables of the recycle_item layout and leaves the binding logic
 * to a subclass. The constructor stores each view handed over from the mapped layout. The abstract
 * setters let the subclass record a variable and schedule its own rebind, and the getters return
 * the last value stored in the protected fields. The static inflate and bind methods create a
 * binding for a freshly inflated recycle_item tree or attach one to an existing view, with or
 * without an explicit binding component.
 */
package se.melravel.tvepg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import se.melravel.tvepg.interfaces.ScheduleCallBack;
import se.melravel.tvepg.viewmodel.ScheduleItemViewModel;

public abstract class RecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final View devider;
    @NonNull
    public final View devider1;
    @NonNull
    public final TextView discriptionText;
    @NonNull
    public final TextView infoImg;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final FrameLayout infoLayout1;
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final ConstraintLayout itemList;
    @NonNull
    public final LinearLayout leavebehind;
    @NonNull
    public final LinearLayout leftImage;
        @Nullable
        @Bindable
        protected String mInfoButtonLabel;
        @Nullable
        @Bindable
        protected String mOnNowLabel;
        @Nullable
        @Bindable
        protected String mRemindButtonLabel;
    @NonNull
    public final SwipeLayout mainCommentLayout;
    @NonNull
    public final TextView reminderImg;
    @NonNull
    public final LinearLayout reminderLayout;
    @NonNull
    public final TextView reminderText;
    @NonNull
    public final FrameLayout swipeable;
    @NonNull
    public final TextView timeText;
        @Nullable
        @Bindable
        protected ScheduleItemViewModel mChannelDataListViewModel;
        @Nullable
        @Bindable
        protected ScheduleCallBack mListener;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and is passed on to
     * ViewDataBinding; the views must arrive already cast and in this parameter order.
     */
    protected RecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView categoryText
        , View devider
        , View devider1
        , TextView discriptionText
        , TextView infoImg
        , LinearLayout infoLayout
        , FrameLayout infoLayout1
        , RelativeLayout item
        , ConstraintLayout itemList
        , LinearLayout leavebehind
        , LinearLayout leftImage
        , SwipeLayout mainCommentLayout
        , TextView reminderImg
        , LinearLayout reminderLayout
        , TextView reminderText
        , FrameLayout swipeable
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryText = categoryText;
        this.devider = devider;
        this.devider1 = devider1;
        this.discriptionText = discriptionText;
        this.infoImg = infoImg;
        this.infoLayout = infoLayout;
        this.infoLayout1 = infoLayout1;
        this.item = item;
        this.itemList = itemList;
        this.leavebehind = leavebehind;
        this.leftImage = leftImage;
        this.mainCommentLayout = mainCommentLayout;
        this.reminderImg = reminderImg;
        this.reminderLayout = reminderLayout;
        this.reminderText = reminderText;
        this.swipeable = swipeable;
        this.timeText = timeText;
    }
    /**
     * The setters are abstract because the subclass must store the value and mark its own dirty
     * state; a getter called before its setter returns null.
     */
    public abstract void setInfoButtonLabel(@Nullable String InfoButtonLabel);
    @Nullable
    public String getInfoButtonLabel() {
        return mInfoButtonLabel;
    }
    public abstract void setOnNowLabel(@Nullable String OnNowLabel);
    @Nullable
    public String getOnNowLabel() {
        return mOnNowLabel;
    }
    public abstract void setRemindButtonLabel(@Nullable String RemindButtonLabel);
    @Nullable
    public String getRemindButtonLabel() {
        return mRemindButtonLabel;
    }
    public abstract void setChannelDataListViewModel(@Nullable se.melravel.tvepg.viewmodel.ScheduleItemViewModel ChannelDataListViewModel);
    @Nullable
    public ScheduleItemViewModel getChannelDataListViewModel() {
        return mChannelDataListViewModel;
    }
    public abstract void setListener(@Nullable ScheduleCallBack Listener);
    @Nullable
    public ScheduleCallBack getListener() {
        return mListener;
    }
    @NonNull
    public static RecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil, so callers don't need to
        // pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates recycle_item under root; when attachToRoot is false, root only supplies layout
        // parameters and the new tree is not added to it.
        return ViewDataBinding.<RecycleItemBinding>inflateInternal(inflater, se.melravel.tvepg.R.layout.recycle_item, root, attachToRoot, component);
    }
    @NonNull
    public static RecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned tree has no layout
        // parameters from a parent.
        return ViewDataBinding.<RecycleItemBinding>inflateInternal(inflater, se.melravel.tvepg.R.layout.recycle_item, null, false, component);
    }
    @NonNull
    public static RecycleItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecycleItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from recycle_item; the cast relies on that
        // layout mapping to this binding type.
        return (RecycleItemBinding)bind(component, view, se.melravel.tvepg.R.layout.recycle_item);
    }
}
