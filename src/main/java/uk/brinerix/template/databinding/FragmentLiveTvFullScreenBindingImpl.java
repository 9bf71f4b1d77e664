/*
 * Concrete binding for the full-screen live TV layout: it maps the inflated tree into slots, fills
 * the parent's view fields, and keeps a bit mask of which bindable properties changed. Setters
 * that matter store the value, set their bit, notify listeners and request a rebind.
 * executeBindings later takes and clears the mask under the object lock and refreshes only the
 * views whose masks intersect it. The 0x400 bit written by invalidateAll is part of every mask, so
 * a full invalidation refreshes every bound view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentLiveTvFullScreenBindingImpl extends FragmentLiveTvFullScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids here take slots 11 to 20; slots 0 to 10 hold the root and the views that carry
        // binding expressions, which mapBindings finds without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_snippet, 11);
        sViewsWithIds.put(R.id.ad_player_layout, 12);
        sViewsWithIds.put(R.id.root_rl, 13);
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.container_rl, 16);
        sViewsWithIds.put(R.id.menu_icon_iv, 17);
        sViewsWithIds.put(R.id.channels_container, 18);
        sViewsWithIds.put(R.id.channels_rv, 19);
        sViewsWithIds.put(R.id.bottom_container, 20);
    }
    /**
     * One bit per property: 0x1 scheduleNow, 0x8 scheduleNext, 0x20 timeInfoNow, 0x80 presenter,
     * 0x100 back, 0x200 timeInfoNext, and 0x400 for everything. It starts as all ones, so the
     * binding counts as pending until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentLiveTvFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, 0 to 20, cover the views with binding expressions and the ids in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTvFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked; the two included
        // bindings stay null when their slot is empty.
        super(bindingComponent, root, 0
            , bindings[12] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((View) bindings[12]) : null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , bindings[11] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((View) bindings[11]) : null
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // The tag of each bound view is cleared once its slot has been read.
        this.backBt.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.optionsLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, since it schedules executeBindings, which reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending individual bits; the views
                // still refresh because 0x400 is in every mask.
                mDirtyFlags = 0x400L;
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
        boolean variableSet = true;
        // Dispatches on the generated variable ids and returns false for any other id. A value of
        // the wrong type fails the cast, and id 167 also needs a non-null Integer because the
        // setter takes an int.
        if (190 == variableId) {
            setScheduleNow((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (91 == variableId) {
            setFullscreen((java.lang.String) variable);
        }
        else if (189 == variableId) {
            setScheduleNext((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (167 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (238 == variableId) {
            setTimeInfoNow((java.lang.String) variable);
        }
        else if (198 == variableId) {
            setSettings((java.lang.String) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (23 == variableId) {
            setBack((java.lang.String) variable);
        }
        else if (237 == variableId) {
            setTimeInfoNext((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScheduleNow(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNow) {
        // Stores the value first, then sets bit 0x1 under the lock that executeBindings also
        // takes, notifies property listeners with id 190 and schedules a rebind; the other
        // flagging setters repeat this pattern with their own bit and id.
        this.mScheduleNow = ScheduleNow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Only stores the value: no bit, notification or rebind, and executeBindings never reads
        // mContent. setFullscreen, setProgress and setSettings behave the same way.
        this.mContent = Content;
    }
    @Override
    public void setFullscreen(@Nullable java.lang.String Fullscreen) {
        this.mFullscreen = Fullscreen;
    }
    @Override
    public void setScheduleNext(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNext) {
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
    }
    @Override
    public void setTimeInfoNow(@Nullable java.lang.String TimeInfoNow) {
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setSettings(@Nullable java.lang.String Settings) {
        this.mSettings = Settings;
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable java.lang.String Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTimeInfoNext(@Nullable java.lang.String TimeInfoNext) {
        this.mTimeInfoNext = TimeInfoNext;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask in one locked step means a setter that runs during binding
        // sets a fresh bit and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same values.
        uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
        uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
        java.lang.String timeInfoNow = mTimeInfoNow;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String back = mBack;
        java.lang.String timeInfoNext = mTimeInfoNext;
        java.lang.String scheduleNowGetDescription = null;
        java.lang.String scheduleNowGetName = null;
        java.lang.String scheduleNextGetDescription = null;
        java.lang.String scheduleNextGetName = null;

        // Example: after setScheduleNow alone the mask is 0x1. Since 0x1 & 0x401 is non-zero these
        // reads run, while 0x1 & 0x408 is zero, so the next-show labels keep their text.
        if ((dirtyFlags & 0x401L) != 0) {



                // A null schedule leaves both strings null, and those nulls are then passed to the
                // labels.
                if (scheduleNow != null) {
                    // read scheduleNow.getDescription()
                    scheduleNowGetDescription = scheduleNow.getDescription();
                    // read scheduleNow.getName()
                    scheduleNowGetName = scheduleNow.getName();
                }
        }
        if ((dirtyFlags & 0x408L) != 0) {



                if (scheduleNext != null) {
                    // read scheduleNext.getDescription()
                    scheduleNextGetDescription = scheduleNext.getDescription();
                    // read scheduleNext.getName()
                    scheduleNextGetName = scheduleNext.getName();
                }
        }

        if ((dirtyFlags & 0x500L) != 0) {

                // setContentDescription exists from platform level 4 on, so builds below that skip
                // it.
                if (getBuildSdkInt() >= 4) {
                    this.backBt.setContentDescription(back);
                }
        }
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scheduleNextGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scheduleNextGetName);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // Both labels get the same presenter and differ only in the boolean argument; they
            // refresh on bit 0x80 or 0x400.
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView3, true, presenter);
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView7, false, presenter);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scheduleNowGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scheduleNowGetDescription);
        }
        // Example: setTimeInfoNow gives 0x20, and 0x20 & 0x420 is non-zero, so in that pass only
        // this label is updated.
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeInfoNow);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, timeInfoNext);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever marks
        // views dirty.
        return false;
    }
}
