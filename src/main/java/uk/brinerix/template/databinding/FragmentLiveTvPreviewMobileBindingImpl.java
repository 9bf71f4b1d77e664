/*
 * Binds a live TV preview layout to schedule, time and presenter data. Each notifying setter
 * stores a value, sets a bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later reads and clears those bits, then pushes text and visibility only to the
 * TextViews whose inputs changed. A nested cast layout binding is mapped from the inflated view
 * tree, registered as a contained binding, and invalidated, rebound and given the lifecycle owner
 * alongside this one. Bit 0x200 means everything is dirty, and the constructor calls
 * invalidateAll, which sets it, so the first pass fills every view.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Keeps the TextViews and root at indices 0 and 2 to 9 as private fields, while the cast views and
 * the views at indices 11 to 16 are handed to the superclass constructor.
 */
public class FragmentLiveTvPreviewMobileBindingImpl extends FragmentLiveTvPreviewMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has seventeen slots; slot 1 is the included container and slot 10
        // receives the binding of the layout included into it.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Ties slot 1 to the layout name, the child binding's slot and its layout resource, so
        // mapBindings creates a LayoutCastBinding for slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_cast"},
            new int[] {10},
            new int[] {uk.brinerix.template.R.layout.layout_cast});
        // Views found by id rather than by binding tag, each mapped to its slot; these slots, 11
        // to 16, are the ones passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_space_reserver_iv, 11);
        sViewsWithIds.put(R.id.player_view, 12);
        sViewsWithIds.put(R.id.player_loading_pb, 13);
        sViewsWithIds.put(R.id.settings_bt, 14);
        sViewsWithIds.put(R.id.expand_player_tv, 15);
        sViewsWithIds.put(R.id.channels_grid_carousel_widget, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Receives the on-now label from LiveTvUtils called with true; mboundView6 gets the same call
     * with false.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 and mboundView5 show the current schedule's name and description, mboundView4
     * the current time info; 7, 9 and 8 do the same for the next schedule.
     */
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

    /**
     * mapBindings walks the root once and fills a 17-slot array from binding tags, sIncludes and
     * sViewsWithIds, which the private constructor then unpacks by index.
     */
    public FragmentLiveTvPreviewMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTvPreviewMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; castLayout is local field 0, which is why
        // onFieldChange switches on 0.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutCastBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Registers castLayout as a child so its changes reach onFieldChange and it is driven by
        // this binding.
        setContainedBinding(this.castLayout);
        // Once each view is held in a field its binding tag is cleared; the same is done for every
        // tagged view below.
        this.castRootLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: every mask in executeBindings includes 0x200, so this bit
                // alone makes every block run and any other bit would add nothing.
                mDirtyFlags = 0x200L;
        }
        // The child is invalidated too; otherwise only this binding's own views would refresh.
        castLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass is owed; otherwise the child is asked, so a change only
            // inside castLayout still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (castLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (237 == variableId) {
            setTimeInfoNext((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x2 under the lock so it cannot race with executeBindings
     * clearing mDirtyFlags, notifies listeners for id 190, then schedules a rebind; the views
     * change only when that pass runs.
     */
    public void setScheduleNow(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNow) {
        this.mScheduleNow = ScheduleNow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, notification or rebind, and executeBindings never reads
     * mContent, so no view here changes.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
    }
    /**
     * Stores only; mFullscreen is not read by executeBindings.
     */
    public void setFullscreen(@Nullable java.lang.String Fullscreen) {
        this.mFullscreen = Fullscreen;
    }
    /**
     * Same steps as setScheduleNow, with bit 0x10 and id 189.
     */
    public void setScheduleNext(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNext) {
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    /**
     * Stores only; mProgress is not read by executeBindings.
     */
    public void setProgress(int Progress) {
        this.mProgress = Progress;
    }
    /**
     * Bit 0x40 drives the current time info view, mboundView4.
     */
    public void setTimeInfoNow(@Nullable java.lang.String TimeInfoNow) {
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    /**
     * Bit 0x80 makes the next pass refill both on-now labels with this presenter.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives the next time info view, mboundView8.
     */
    public void setTimeInfoNext(@Nullable java.lang.String TimeInfoNext) {
        this.mTimeInfoNext = TimeInfoNext;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included cast layout observes the same lifecycle.
        castLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, castLayout, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCastLayout((uk.brinerix.template.databinding.LayoutCastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCastLayout(uk.brinerix.template.databinding.LayoutCastBinding CastLayout, int fieldId) {
        // Field id 0 of the child sets bit 0x1 and returns true to ask for a rebind; no mask in
        // executeBindings tests 0x1, and the child itself is rebound by executeBindingsOn at the
        // end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so every branch uses the same value even if a
        // setter runs meanwhile.
        uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
        java.lang.String scheduleNowDescription = null;
        java.lang.String scheduleNextDescription = null;
        uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
        int scheduleNowDescriptionVisibility = 0;
        int scheduleNextDescriptionVisibility = 0;
        java.lang.String scheduleNowName = null;
        java.lang.String timeInfoNow = mTimeInfoNow;
        int scheduleNowNameVisibility = 0;
        int scheduleNextNameVisibility = 0;
        java.lang.String scheduleNextName = null;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        int timeInfoNowVisibility = 0;
        java.lang.String timeInfoNext = mTimeInfoNext;
        int timeInfoNextVisibility = 0;

        // 0x202 is the scheduleNow bit or the invalidate-all bit.
        if ((dirtyFlags & 0x202L) != 0) {
            // read scheduleNow != null
            boolean scheduleNowJavaLangObjectNull = false;
            // read scheduleNow.description
            java.lang.String scheduleNowDescription1 = null;
            // read scheduleNow.name
            java.lang.String scheduleNowName1 = null;



            // A null schedule leaves name and description null, which TextUtils.isEmpty treats as
            // empty, so both views end up GONE.
            scheduleNowJavaLangObjectNull = (scheduleNow) != (null);
            if (scheduleNowJavaLangObjectNull) {


                scheduleNowDescription1 = scheduleNow.getDescription();
                scheduleNowName1 = scheduleNow.getName();
            }
            // read TextUtils.isEmpty(scheduleNow.description)
            boolean scheduleNowDescriptionBooleanTrueTextUtilsIsEmptyScheduleNowDescription = false;
            // read android.text.TextUtils.isEmpty(scheduleNow.name)
            boolean scheduleNowNameBooleanTrueTextUtilsIsEmptyScheduleNowName = false;
            // read !android.text.TextUtils.isEmpty(scheduleNow.description)
            boolean scheduleNowDescriptionBooleanFalseTextUtilsIsEmptyScheduleNowDescription = false;
            // read !android.text.TextUtils.isEmpty(scheduleNow.name)
            boolean scheduleNowNameBooleanFalseTextUtilsIsEmptyScheduleNowName = false;

            // isEmpty is true for null or a zero-length string; for example a name of "News" gives
            // false, then VISIBLE, while "" gives GONE.
            scheduleNowDescriptionBooleanTrueTextUtilsIsEmptyScheduleNowDescription = android.text.TextUtils.isEmpty(scheduleNowDescription1);
            scheduleNowNameBooleanTrueTextUtilsIsEmptyScheduleNowName = android.text.TextUtils.isEmpty(scheduleNowName1);
            scheduleNowDescriptionBooleanFalseTextUtilsIsEmptyScheduleNowDescription = !scheduleNowDescriptionBooleanTrueTextUtilsIsEmptyScheduleNowDescription;
            scheduleNowNameBooleanFalseTextUtilsIsEmptyScheduleNowName = !scheduleNowNameBooleanTrueTextUtilsIsEmptyScheduleNowName;
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowDescriptionBooleanFalseTextUtilsIsEmptyScheduleNowDescription) {
                        // These bits record the chosen branch in the local copy only; mDirtyFlags
                        // was already cleared and is not written here.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowNameBooleanFalseTextUtilsIsEmptyScheduleNowName) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read !android.text.TextUtils.isEmpty(scheduleNow.description) ? View.VISIBLE : View.GONE
            scheduleNowDescriptionVisibility = (scheduleNowDescriptionBooleanFalseTextUtilsIsEmptyScheduleNowDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read !android.text.TextUtils.isEmpty(scheduleNow.name) ? View.VISIBLE : View.GONE
            scheduleNowNameVisibility = (scheduleNowNameBooleanFalseTextUtilsIsEmptyScheduleNowName) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // Copied out of the block so the view-update step below sees the values; without a
            // matching flag they stay null and are not used.
            scheduleNowDescription = scheduleNowDescription1;
            scheduleNowName = scheduleNowName1;
        }
        // Same path for the next schedule, gated by 0x210, which is bit 0x10 plus the
        // invalidate-all bit.
        if ((dirtyFlags & 0x210L) != 0) {
            // read scheduleNext != null
            boolean scheduleNextJavaLangObjectNull = false;
            // read scheduleNext.description
            java.lang.String scheduleNextDescription1 = null;
            // read scheduleNext.name
            java.lang.String scheduleNextName1 = null;



            scheduleNextJavaLangObjectNull = (scheduleNext) != (null);
            if (scheduleNextJavaLangObjectNull) {


                scheduleNextDescription1 = scheduleNext.getDescription();
                scheduleNextName1 = scheduleNext.getName();
            }
            // read TextUtils.isEmpty(scheduleNext.description)
            boolean scheduleNextDescriptionBooleanTrueTextUtilsIsEmptyScheduleNextDescription = false;
            // read android.text.TextUtils.isEmpty(scheduleNext.name)
            boolean scheduleNextNameBooleanTrueTextUtilsIsEmptyScheduleNextName = false;
            // read !android.text.TextUtils.isEmpty(scheduleNext.description)
            boolean scheduleNextDescriptionBooleanFalseTextUtilsIsEmptyScheduleNextDescription = false;
            // read !android.text.TextUtils.isEmpty(scheduleNext.name)
            boolean scheduleNextNameBooleanFalseTextUtilsIsEmptyScheduleNextName = false;

            scheduleNextDescriptionBooleanTrueTextUtilsIsEmptyScheduleNextDescription = android.text.TextUtils.isEmpty(scheduleNextDescription1);
            scheduleNextNameBooleanTrueTextUtilsIsEmptyScheduleNextName = android.text.TextUtils.isEmpty(scheduleNextName1);
            scheduleNextDescriptionBooleanFalseTextUtilsIsEmptyScheduleNextDescription = !scheduleNextDescriptionBooleanTrueTextUtilsIsEmptyScheduleNextDescription;
            scheduleNextNameBooleanFalseTextUtilsIsEmptyScheduleNextName = !scheduleNextNameBooleanTrueTextUtilsIsEmptyScheduleNextName;
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextDescriptionBooleanFalseTextUtilsIsEmptyScheduleNextDescription) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextNameBooleanFalseTextUtilsIsEmptyScheduleNextName) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read !android.text.TextUtils.isEmpty(scheduleNext.description) ? View.VISIBLE : View.GONE
            scheduleNextDescriptionVisibility = (scheduleNextDescriptionBooleanFalseTextUtilsIsEmptyScheduleNextDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read !android.text.TextUtils.isEmpty(scheduleNext.name) ? View.VISIBLE : View.GONE
            scheduleNextNameVisibility = (scheduleNextNameBooleanFalseTextUtilsIsEmptyScheduleNextName) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            scheduleNextDescription = scheduleNextDescription1;
            scheduleNextName = scheduleNextName1;
        }
        // For example, after setTimeInfoNow("") alone dirtyFlags is 0x40, this block runs, isEmpty
        // is true and mboundView4 gets an empty text and GONE.
        if ((dirtyFlags & 0x240L) != 0) {
            // read TextUtils.isEmpty(timeInfoNow)
            boolean timeInfoNowBooleanTrueTextUtilsIsEmptyTimeInfoNow = false;
            // read !android.text.TextUtils.isEmpty(timeInfoNow)
            boolean timeInfoNowBooleanFalseTextUtilsIsEmptyTimeInfoNow = false;

            timeInfoNowBooleanTrueTextUtilsIsEmptyTimeInfoNow = android.text.TextUtils.isEmpty(timeInfoNow);
            timeInfoNowBooleanFalseTextUtilsIsEmptyTimeInfoNow = !timeInfoNowBooleanTrueTextUtilsIsEmptyTimeInfoNow;
            if((dirtyFlags & 0x240L) != 0) {
                if(timeInfoNowBooleanFalseTextUtilsIsEmptyTimeInfoNow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read !android.text.TextUtils.isEmpty(timeInfoNow) ? View.VISIBLE : View.GONE
            timeInfoNowVisibility = (timeInfoNowBooleanFalseTextUtilsIsEmptyTimeInfoNow) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x300 covers setTimeInfoNext's bit 0x100 and the invalidate-all bit.
        if ((dirtyFlags & 0x300L) != 0) {
            // read TextUtils.isEmpty(timeInfoNext)
            boolean timeInfoNextBooleanTrueTextUtilsIsEmptyTimeInfoNext = false;
            // read !android.text.TextUtils.isEmpty(timeInfoNext)
            boolean timeInfoNextBooleanFalseTextUtilsIsEmptyTimeInfoNext = false;

            timeInfoNextBooleanTrueTextUtilsIsEmptyTimeInfoNext = android.text.TextUtils.isEmpty(timeInfoNext);
            timeInfoNextBooleanFalseTextUtilsIsEmptyTimeInfoNext = !timeInfoNextBooleanTrueTextUtilsIsEmptyTimeInfoNext;
            if((dirtyFlags & 0x300L) != 0) {
                if(timeInfoNextBooleanFalseTextUtilsIsEmptyTimeInfoNext) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read !android.text.TextUtils.isEmpty(timeInfoNext) ? View.VISIBLE : View.GONE
            timeInfoNextVisibility = (timeInfoNextBooleanFalseTextUtilsIsEmptyTimeInfoNext) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x280 is the presenter bit 0x80 or invalidate-all; the same presenter feeds both labels,
        // with the flag true for mboundView2 and false for mboundView6.
        if ((dirtyFlags & 0x280L) != 0) {

            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView2, true, presenter);
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView6, false, presenter);
        }
        // Text and visibility are set together from values computed under the same mask, so a
        // hidden view also gets the empty or null text.
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scheduleNowName);
            this.mboundView3.setVisibility(scheduleNowNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scheduleNowDescription);
            this.mboundView5.setVisibility(scheduleNowDescriptionVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeInfoNow);
            this.mboundView4.setVisibility(timeInfoNowVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, scheduleNextName);
            this.mboundView7.setVisibility(scheduleNextNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, scheduleNextDescription);
            this.mboundView9.setVisibility(scheduleNextDescriptionVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, timeInfoNext);
            this.mboundView8.setVisibility(timeInfoNextVisibility);
        }
        // Runs the child's pending bindings last, whatever the flags held, so the cast layout
        // updates in the same pass.
        executeBindingsOn(castLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
