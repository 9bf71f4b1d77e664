/*
 * Binds one large-image live TV grid item. Setters store six bindable values; the setters that
 * matter set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose bits are set. The content name
 * becomes the content description of both image views and both containers, the schedule name and
 * timeInfo fill the two text views, and progress drives the progress bar. Construction maps seven
 * views and calls invalidateAll, so the first pass sets every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemLiveTvGridItemLargeImageBindingImpl extends ListItemLiveTvGridItemLargeImageBinding {

    /**
     * Both are null, so mapBindings accounts for no included layouts and no extra id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListItemLiveTvGridItemLargeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots in the order the private constructor reads them: 0 the
        // root LinearLayout, 1 the RelativeLayout, 2 and 3 the two image views, 4 the progress
        // bar, and 5 and 6 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemLiveTvGridItemLargeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Once a view is held in a field, its lookup tag from mapBindings is no longer needed, so
        // each one is reset to null.
        this.imageLarge.setTag(null);
        this.logoIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on the root view, which is where DataBindingUtil looks
        // when asked for the binding of that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with flag 6 alone. Every mask in
                // executeBindings includes 0x40, so the next pass refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field holds before the
        // constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id goes to the setter whose notifyPropertyChanged uses the same id, and an unknown
        // id returns false without changing anything. A value of the wrong type throws
        // ClassCastException. A null progress throws NullPointerException when it is unboxed to
        // int.
        boolean variableSet = true;
        if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (188 == variableId) {
            setSchedule((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (167 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (236 == variableId) {
            setTimeInfo((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setDuration((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set and the rebind is requested, so any pass that the
     * request triggers sees the new value.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * This only stores the presenter. No bit is set and no rebind is requested, because
     * executeBindings never reads it.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setSchedule(@Nullable uk.brinerix.template.models.dto.Scheduling Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public void setTimeInfo(@Nullable java.lang.String TimeInfo) {
        this.mTimeInfo = TimeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    /**
     * This only stores the value. executeBindings does not read duration, and flag 5 (0x20) is
     * never set.
     */
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the local field count of 0 given to super: no observable fields
        // are watched. Changes inside content or schedule objects reach the views only through the
        // setters.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the field cleared under the same lock. A setter running during
            // this pass therefore sets its bit for the next pass, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one snapshot.
        uk.brinerix.template.models.dto.Contents content = mContent;
        uk.brinerix.template.models.dto.Scheduling schedule = mSchedule;
        int progress = mProgress;
        java.lang.String timeInfo = mTimeInfo;

        java.lang.String contentName = null;
        java.lang.String scheduleName = null;

        // Example: after setContent alone, dirtyFlags is 0x1. 0x1 & 0x41 is non-zero, so the name
        // is read. 0x1 & 0x44, 0x48 and 0x50 are all zero, so the schedule, progress and time
        // views keep their values.
        if ((dirtyFlags & 0x41L) != 0) {
            // A null content leaves contentName null, which clears the four content descriptions
            // below.
            if (content != null) {
                // read content.name
                contentName = content.getName();
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (schedule != null) {
                // read schedule.name
                scheduleName = schedule.getName();
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView4.setProgress(progress);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // A null schedule leaves this text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scheduleName);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, timeInfo);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Content descriptions are only set on API levels from DONUT upward.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT){
                this.imageLarge.setContentDescription(contentName);
                this.logoIv.setContentDescription(contentName);
                this.mboundView0.setContentDescription(contentName);
                this.mboundView1.setContentDescription(contentName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): presenter
        flag 2 (0x4L): schedule
        flag 3 (0x8L): progress
        flag 4 (0x10L): timeInfo
        flag 5 (0x20L): duration
        flag 6 (0x40L): null
    flag mapping end*/
}
