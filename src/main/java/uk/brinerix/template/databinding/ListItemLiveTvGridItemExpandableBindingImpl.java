/*
 * Drives the expandable live TV grid item. Setters store eight values (presenter, content, current
 * and next schedule, progress, two time strings and an expanded flag), and each raises its own
 * dirty bit. executeBindings later copies these values into sixteen views. Each group of views is
 * refreshed only when its source bit or the whole-layout bit 0x100 is set, so one setter call
 * touches only the views that depend on that value. The expanded flag controls both the visibility
 * of an inner container and the background colour of the info icon container. After construction,
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemLiveTvGridItemExpandableBindingImpl extends ListItemLiveTvGridItemExpandableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, all 16 slots are filled from the layout's bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ListItemLiveTvGridItemExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 16-slot array. Slots 2, 3 and 5 go to the superclass view fields,
        // and the remaining slots go to the private mboundView fields, each named after its slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemLiveTvGridItemExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Each bound view has its tag reset to null, and the root is then tagged with this binding
        // by setRootTag.
        this.imageLarge.setTag(null);
        this.infoIconContainer.setTag(null);
        this.logoIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the whole-layout bit. Every mask tested in executeBindings includes it,
                // so this one value refreshes every view on the next pass.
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

    /**
     * Maps each known variable id to its typed setter and returns true. An unknown id returns
     * false without changing any state. The ids match the ones the setters pass to
     * notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            setScheduleNow((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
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
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (237 == variableId) {
            setTimeInfoNext((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order. It stores the field, raises its own bit under the lock
     * (0x1 here, up to 0x80 for setIsExpanded), notifies listeners with its property id, and then
     * requests a rebind so the change reaches the views.
     */
    public void setScheduleNow(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNow) {
        this.mScheduleNow = ScheduleNow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setScheduleNext(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNext) {
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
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
    public void setTimeInfoNow(@Nullable java.lang.String TimeInfoNow) {
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public void setTimeInfoNext(@Nullable java.lang.String TimeInfoNext) {
        this.mTimeInfoNext = TimeInfoNext;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs while the views are
        // being updated therefore raises its bit for the next pass, and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one set of values
        // even if a setter stores a new one meanwhile.
        uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
        uk.brinerix.template.models.dto.Contents content = mContent;
        int progress = mProgress;
        java.lang.String timeInfoNow = mTimeInfoNow;
        uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String timeInfoNext = mTimeInfoNext;
        java.lang.Boolean isExpanded = mIsExpanded;

        boolean isExpandedSafeUnbox = false;
        int isExpandedViewVisibility = 0;
        java.lang.String scheduleNowDescription = null;
        java.lang.String contentName = null;
        java.lang.String scheduleNextDescription = null;
        java.lang.String mboundView13AndroidStringScheduleNextName = null;
        java.lang.String scheduleNowDisplayName = null;
        int isExpandedInfoIconContainerColor = 0;

        // A null current schedule leaves both strings null, which clears the current programme's
        // name and description further down.
        if ((dirtyFlags & 0x101L) != 0) {

                if (scheduleNow != null) {
                    // read scheduleNow.description
                    scheduleNowDescription = scheduleNow.getDescription();
                    // read scheduleNow.name
                    scheduleNowDisplayName = scheduleNow.getName();
                }
        }
        // Example: after only setContent, dirtyFlags is 0x2. 0x2 & 0x102 is nonzero, so the name
        // is read here. 0x2 & 0x101 and 0x2 & 0x104 are both zero, so the schedule texts keep
        // their previous values.
        if ((dirtyFlags & 0x102L) != 0) {

                if (content != null) {
                    // read content.name
                    contentName = content.getName();
                }
        }
        // A null next schedule leaves its name and description null, which clears mboundView13 and
        // mboundView15.
        if ((dirtyFlags & 0x104L) != 0) {

                if (scheduleNext != null) {
                    // read scheduleNext.name
                    mboundView13AndroidStringScheduleNextName = scheduleNext.getName();
                    // read scheduleNext.description
                    scheduleNextDescription = scheduleNext.getDescription();
                }
        }
        // 0x180 is the expanded bit plus the whole-layout bit. safeUnbox turns a null Boolean into
        // false, so a null flag gives GONE for the inner container and the scrim_color background.
        // true gives VISIBLE and white_20.
        if ((dirtyFlags & 0x180L) != 0) {

            // read Boolean.safeUnbox(isExpanded)
            isExpandedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x180L) != 0) {
                if(isExpandedSafeUnbox) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read Boolean.safeUnbox(isExpanded) ? View.VISIBLE : View.GONE
                isExpandedViewVisibility = isExpandedSafeUnbox ? View.VISIBLE : View.GONE;
                // read Boolean.safeUnbox(isExpanded) ? @color/white_20 : @color/scrim_color
                isExpandedInfoIconContainerColor = isExpandedSafeUnbox ? getColorFromResource(infoIconContainer, R.color.white_20) : getColorFromResource(infoIconContainer, R.color.scrim_color);
        }
        // The content name becomes the content description of five views, including the root; a
        // null content clears them. These descriptions are written only when the build SDK is at
        // least 4.
        if ((dirtyFlags & 0x102L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.imageLarge.setContentDescription(contentName);
                this.logoIv.setContentDescription(contentName);
                this.mboundView0.setContentDescription(contentName);
                this.mboundView1.setContentDescription(contentName);
                this.mboundView4.setContentDescription(contentName);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The resolved colour int is wrapped as a drawable so that it can be applied as the
            // container's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.infoIconContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(isExpandedInfoIconContainerColor));
            this.mboundView7.setVisibility(isExpandedViewVisibility);
        }
        // timeInfoNow is shown as given; a null string clears mboundView10.
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, timeInfoNow);
        }
        // The current schedule's description fills mboundView11 and its name fills mboundView9,
        // both from the values read at the top of the pass.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, scheduleNowDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, scheduleNowDisplayName);
        }
        // Both labels receive the same presenter and differ only in the boolean passed: false for
        // mboundView12 and true for mboundView8. They are refreshed when the presenter bit 0x20 or
        // the whole-layout bit is set.
        if ((dirtyFlags & 0x120L) != 0) {

            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView12, false, presenter);
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView8, true, presenter);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13AndroidStringScheduleNextName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, scheduleNextDescription);
        }
        // timeInfoNext goes to mboundView14 only when bit 0x40 or the whole-layout bit is set.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, timeInfoNext);
        }
        // Progress is a primitive, so before any setProgress call the bar is set to 0.
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView6.setProgress(progress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleNow
        flag 1 (0x2L): content
        flag 2 (0x4L): scheduleNext
        flag 3 (0x8L): progress
        flag 4 (0x10L): timeInfoNow
        flag 5 (0x20L): presenter
        flag 6 (0x40L): timeInfoNext
        flag 7 (0x80L): isExpanded
        flag 8 (0x100L): null
    flag mapping end*/
}
