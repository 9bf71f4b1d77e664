/*
 * Binds the logo-style live TV grid item with seven views. setSchedule, setProgress and
 * setDuration set dirty bits and request a rebind, while setContent, setPresenter and setTimeInfo
 * only store their value. executeBindings takes and clears the bits under the lock. It then uses
 * the schedule's name as text and content description, its start time to show or hide the bar,
 * progress to fill the progress bar, and duration as text. Construction ends with invalidateAll,
 * so the first pass sets every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemLiveTvGridItemLogoBindingImpl extends ListItemLiveTvGridItemLogoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    public ListItemLiveTvGridItemLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: 0 the root LinearLayout, 1 the inner LinearLayout, 2 the logo
        // image, 3 the name text, 4 the LinearLayout toggled with the bar, 5 the duration text and
        // 6 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemLiveTvGridItemLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Each lookup tag from mapBindings is reset to null once the view is held in a field.
        this.logoIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is in every mask in executeBindings, so this single bit refreshes
                // all views on the next pass.
                mDirtyFlags = 0x40L;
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
        // Each id goes to its own setter, and an unknown id returns false. A null progress throws
        // NullPointerException when the Integer is unboxed.
        boolean variableSet = true;
        if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (188 == variableId) {
            setSchedule((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (167 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (73 == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (236 == variableId) {
            setTimeInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores content. executeBindings here never reads it, so flag 0 (0x1) is never set.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
    }
    public void setSchedule(@Nullable uk.brinerix.template.models.dto.Scheduling Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Presenter and timeInfo are stored the same way, with no dirty bit and no rebind.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setTimeInfo(@Nullable java.lang.String TimeInfo) {
        this.mTimeInfo = TimeInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen under one lock, so a concurrent setter's bit waits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.Scheduling schedule = mSchedule;
        int progress = mProgress;
        java.lang.String duration = mDuration;
        java.lang.String scheduleName = null;
        // The visibility starts at 0, the value of View.VISIBLE. It is applied only inside the
        // 0x42 branch, where it is always recomputed first.
        int androidxDatabindingViewDataBindingSafeUnboxSchedule_barVisibilityMSchedule = 0;
        long scheduleStartTime = 0;
        boolean schedStartTimeEqualsZeroMScheduleStartTime0 = false;

        // Example: setSchedule with a schedule whose startTime is 0 sets 0x2, and 0x2 & 0x42 is
        // non-zero. The zero test below is then true, so the bar container and the progress bar
        // become INVISIBLE. A startTime of 1 would make them VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {
            // A null schedule leaves the name null and the start time 0. The name text is then
            // emptied, and the bar is hidden just as for a zero start time.
            if (schedule != null) {
                // read schedule.name
                scheduleName = schedule.getName();
                // read schedule.startTime
                scheduleStartTime = schedule.getStartTime();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(schedule.startTime) == 0
            schedStartTimeEqualsZeroMScheduleStartTime0 = (androidx.databinding.ViewDataBinding.safeUnbox(scheduleStartTime)) == (0L);
            // These bits record which side of the visibility choice applies. They are set only in
            // the local copy; mDirtyFlags is untouched.
            if((dirtyFlags & 0x42L) != 0) {
                if(schedStartTimeEqualsZeroMScheduleStartTime0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(schedule.startTime) == 0 ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxSchedule_barVisibilityMSchedule = ((androidx.databinding.ViewDataBinding.safeUnbox(schedStartTimeEqualsZeroMScheduleStartTime0)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Only a duration change (0x8) or a full refresh (0x40) rewrites the duration text.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, duration);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT){
                this.logoIv.setContentDescription(scheduleName);
                this.mboundView0.setContentDescription(scheduleName);
                this.mboundView1.setContentDescription(scheduleName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scheduleName);
            // INVISIBLE, unlike GONE, keeps the space the hidden views occupy in the layout.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSchedule_barVisibilityMSchedule);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSchedule_barVisibilityMSchedule);
        }
        // The progress bar's fill changes only on flag 2 (0x4) or a full refresh. Its visibility
        // is set separately in the schedule branch above.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView6.setProgress(progress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): schedule
        flag 2 (0x4L): progress
        flag 3 (0x8L): duration
        flag 4 (0x10L): presenter
        flag 5 (0x20L): timeInfo
        flag 6 (0x40L): null
    flag mapping end*/
}
