/*
 * Binds a live TV preview layout to two schedule entries, two time strings and a presenter, and
 * writes them into its text views. Each tracked setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose bits are set, showing each text view only when its text is
 * non-empty. The included cast layout is registered as a contained binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. Content, fullscreen
 * and progress are stored here but not read while binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

public class FragmentLiveTvPreviewVerticalBindingImpl extends FragmentLiveTvPreviewVerticalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots in all: indices 0 to 9 are tagged views, 10 is the included cast
        // layout, and 11 to 16 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The cast layout is included inside the view at index 1, the FrameLayout handed to the
        // superclass as castRootLayout, and its binding goes into slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_cast"},
            new int[] {10},
            new int[] {R.layout.layout_cast});
        // Maps view ids to slots 11 to 16 so that mapBindings can place these views in the array
        // even though they carry no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_space_reserver_iv, 11);
        sViewsWithIds.put(R.id.player_view, 12);
        sViewsWithIds.put(R.id.player_loading_pb, 13);
        sViewsWithIds.put(R.id.settings_bt, 14);
        sViewsWithIds.put(R.id.expand_player_tv, 15);
        sViewsWithIds.put(R.id.channels_grid_carousel_widget, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views from slots 2 to 9. executeBindings writes text and visibility into 3, 4, 5, 7, 8
     * and 9, and passes 2 and 6 to the on-now label helper together with the presenter.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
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
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a 17-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then unpacks that array.
     */
    public FragmentLiveTvPreviewVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTvPreviewVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Slot 0 is castLayout, whose changes come
        // back through onFieldChange with localFieldId 0.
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
        // Registers the included binding with this one as its container, so the cast layout's
        // rebind requests are routed through this binding.
        setContainedBinding(this.castLayout);
        // Clears the tags that mapBindings used to locate the bound views.
        this.castRootLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Tags the root with this binding so a later lookup on the same root view finds it.
        setRootTag(root);
        // Marks every value dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x200 is part of every mask tested in
                // executeBindings, so on its own it forces every block to run, and any earlier
                // bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        castLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the cast layout reports pending work of
            // its own. Only when both are clear do the views already show the current values.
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
        // Dispatches on the variable id. An unlisted id returns false and changes nothing. Each
        // cast throws ClassCastException if the value has the wrong type.
        boolean variableSet = true;
        if (190 == variableId) {
            setScheduleNow((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (52 == variableId) {
            setContent((Contents) variable);
        }
        else if (91 == variableId) {
            setFullscreen((java.lang.String) variable);
        }
        else if (189 == variableId) {
            setScheduleNext((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (167 == variableId) {
            // The cast unboxes to int, so this value must be a non-null Integer.
            setProgress((int) variable);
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

    @Override
    public void setScheduleNow(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNow) {
        this.mScheduleNow = ScheduleNow;
        synchronized(this) {
            // Bit 0x2 marks the current schedule. executeBindings re-reads its name and
            // description whenever mask 0x202 matches.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 190, then schedules executeBindings.
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable Contents Content) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads this value.
        this.mContent = Content;
    }
    @Override
    public void setFullscreen(@Nullable java.lang.String Fullscreen) {
        // Stored the same way as content, without a dirty bit or a rebind.
        this.mFullscreen = Fullscreen;
    }
    @Override
    public void setScheduleNext(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNext) {
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            // Bit 0x10 marks the next schedule and is tested with mask 0x210.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        // Stored only, like content and fullscreen.
        this.mProgress = Progress;
    }
    @Override
    public void setTimeInfoNow(@Nullable java.lang.String TimeInfoNow) {
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            // Bit 0x40 is tested with mask 0x240 and refreshes the current time text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x80 is tested with mask 0x280 and reruns both on-now label calls.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setTimeInfoNext(@Nullable java.lang.String TimeInfoNext) {
        this.mTimeInfoNext = TimeInfoNext;
        synchronized(this) {
            // Bit 0x100 is tested with mask 0x300 and refreshes the next time text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included layout so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        castLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the cast layout, is observed. Any other id reports that nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeCastLayout((uk.brinerix.template.databinding.LayoutCastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCastLayout(uk.brinerix.template.databinding.LayoutCastBinding CastLayout, int fieldId) {
        // Field id 0 signals a change to the whole included binding: this sets bit 0x1 and returns
        // true so the base class requests a rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 cast layout, 0x2 schedule now, 0x10 schedule next, 0x40 time-info now, 0x80
     * presenter, 0x100 time-info next, 0x200 everything. Each block tests its own bit together
     * with 0x200. For example, after setTimeInfoNow alone the flags are 0x40, so only the 0x240
     * blocks run and only view 4 is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs while the views are being
        // written then sets a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block in this pass uses the same value.
        uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
        uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
        java.lang.String timeInfoNow = mTimeInfoNow;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String timeInfoNext = mTimeInfoNext;

        int scheduleNowDescriptionTvVisibleAndroidViewViewGONEIntScheduleNowDescriptionTvVisibleString = 0;
        java.lang.String scheduleNowDescriptionGetDescription = null;
        java.lang.String scheduleNowNameGetName = null;
        int scheduleNowNameTvVisibleAndroidViewViewGONEIntScheduleNowNameTvVisibleString = 0;
        java.lang.String scheduleNextDescriptionGetDescription = null;
        java.lang.String scheduleNextNameGetName = null;
        int scheduleNextNameTvVisibleAndroidViewViewGONEIntScheduleNotDownloadedTvVisibleString = 0;
        int timeInfoNowTvVisibleInt8 = 0;
        int timeInfoNextTvVisibleInt8 = 0;
        int scheduleNextDescriptionTvVisibleAndroidViewViewGONEIntScheduleNextDescriptionTvVisibleString = 0;
        boolean scheduleNowDescriptionTvVisibleBoolean = false;
        boolean scheduleNowDescriptionScheduleNowDescriptionGetDescriptionInt0 = false;
        boolean scheduleNowNameTvVisibleBoolean = false;
        boolean scheduleNowNameScheduleNowNameGetNameInt0 = false;
        boolean scheduleNextDescriptionTvVisibleBoolean = false;
        boolean scheduleNextDescriptionScheduleNextDescriptionGetDescriptionInt0 = false;
        boolean scheduleNextNameTvVisibleBoolean = false;
        boolean scheduleNextNameScheduleNextNameGetNameInt0 = false;
        boolean timeInfoNowTvVisibleBoolean = false;
        boolean timeInfoNowNowLabelInt8 = false;
        boolean timeInfoNextTvVisibleBoolean = false;
        boolean timeInfoNextNextLabelInt8 = false;

        if ((dirtyFlags & 0x202L) != 0) {



                // A null schedule leaves both name and description null, and both views are then
                // hidden.
                if (scheduleNow != null) {
                    // read scheduleNow.description
                    scheduleNowDescriptionGetDescription = scheduleNow.getDescription();
                    // read scheduleNow.name
                    scheduleNowNameGetName = scheduleNow.getName();
                }
            if((dirtyFlags & 0x202L) != 0) {
                // isEmpty is consulted only for non-null strings. A null string leaves its flag
                // false.
                if(scheduleNowDescriptionGetDescription != null) {
                    // read !TextUtils.isEmpty(scheduleNow.description)
                    scheduleNowDescriptionScheduleNowDescriptionGetDescriptionInt0 = !android.text.TextUtils.isEmpty(scheduleNowDescriptionGetDescription);
                }
                if(scheduleNowNameGetName != null) {
                    // read !TextUtils.isEmpty(scheduleNow.name)
                    scheduleNowNameScheduleNowNameGetNameInt0 = !android.text.TextUtils.isEmpty(scheduleNowNameGetName);
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowDescriptionScheduleNowDescriptionGetDescriptionInt0) {
                        dirtyFlags |= 0x20000L;
                    scheduleNowDescriptionTvVisibleBoolean = true;
                }
                else {
                        dirtyFlags |= 0x10000L;
                    scheduleNowDescriptionTvVisibleBoolean = false;
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowNameScheduleNowNameGetNameInt0) {
                        dirtyFlags |= 0x8000L;
                    scheduleNowNameTvVisibleBoolean = true;
                }
                else {
                        dirtyFlags |= 0x4000L;
                    scheduleNowNameTvVisibleBoolean = false;
                }
            }
            // Worked case: the name "News" gives VISIBLE, while "" or null gives GONE. The
            // description follows the same rule for its own view.
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowDescriptionTvVisibleBoolean) {
                    scheduleNowDescriptionTvVisibleAndroidViewViewGONEIntScheduleNowDescriptionTvVisibleString = android.view.View.VISIBLE;
                }
                else {
                    scheduleNowDescriptionTvVisibleAndroidViewViewGONEIntScheduleNowDescriptionTvVisibleString = android.view.View.GONE;
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowNameTvVisibleBoolean) {
                    scheduleNowNameTvVisibleAndroidViewViewGONEIntScheduleNowNameTvVisibleString = android.view.View.VISIBLE;
                }
                else {
                    scheduleNowNameTvVisibleAndroidViewViewGONEIntScheduleNowNameTvVisibleString = android.view.View.GONE;
                }
            }
        }
        // Repeats the current-schedule steps for the next schedule, under mask 0x210.
        if ((dirtyFlags & 0x210L) != 0) {



                if (scheduleNext != null) {
                    // read scheduleNext.description
                    scheduleNextDescriptionGetDescription = scheduleNext.getDescription();
                    // read scheduleNext.name
                    scheduleNextNameGetName = scheduleNext.getName();
                }
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextDescriptionGetDescription != null) {
                    // read !TextUtils.isEmpty(scheduleNext.description)
                    scheduleNextDescriptionScheduleNextDescriptionGetDescriptionInt0 = !android.text.TextUtils.isEmpty(scheduleNextDescriptionGetDescription);
                }
                if(scheduleNextNameGetName != null) {
                    // read !TextUtils.isEmpty(scheduleNext.name)
                    scheduleNextNameScheduleNextNameGetNameInt0 = !android.text.TextUtils.isEmpty(scheduleNextNameGetName);
                }
            }
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextDescriptionScheduleNextDescriptionGetDescriptionInt0) {
                        dirtyFlags |= 0x80000L;
                    scheduleNextDescriptionTvVisibleBoolean = true;
                }
                else {
                        dirtyFlags |= 0x40000L;
                    scheduleNextDescriptionTvVisibleBoolean = false;
                }
            }
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextNameScheduleNextNameGetNameInt0) {
                        dirtyFlags |= 0x200000L;
                    scheduleNextNameTvVisibleBoolean = true;
                }
                else {
                        dirtyFlags |= 0x100000L;
                    scheduleNextNameTvVisibleBoolean = false;
                }
            }
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextDescriptionTvVisibleBoolean) {
                    scheduleNextDescriptionTvVisibleAndroidViewViewGONEIntScheduleNextDescriptionTvVisibleString = android.view.View.VISIBLE;
                }
                else {
                    scheduleNextDescriptionTvVisibleAndroidViewViewGONEIntScheduleNextDescriptionTvVisibleString = android.view.View.GONE;
                }
            }
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextNameTvVisibleBoolean) {
                    scheduleNextNameTvVisibleAndroidViewViewGONEIntScheduleNotDownloadedTvVisibleString = android.view.View.VISIBLE;
                }
                else {
                    scheduleNextNameTvVisibleAndroidViewViewGONEIntScheduleNotDownloadedTvVisibleString = android.view.View.GONE;
                }
            }
        }
        // An empty or null time string hides its view. For example, "" gives GONE and "20:00"
        // gives VISIBLE.
        if ((dirtyFlags & 0x240L) != 0) {



                // read !TextUtils.isEmpty(timeInfoNow)
                timeInfoNowNowLabelInt8 = !android.text.TextUtils.isEmpty(timeInfoNow);
            if((dirtyFlags & 0x240L) != 0) {
                if(timeInfoNowNowLabelInt8) {
                        dirtyFlags |= 0x800L;
                    timeInfoNowTvVisibleBoolean = true;
                }
                else {
                        dirtyFlags |= 0x400L;
                    timeInfoNowTvVisibleBoolean = false;
                }
            }
            if((dirtyFlags & 0x240L) != 0) {
                if(timeInfoNowTvVisibleBoolean) {
                    timeInfoNowTvVisibleInt8 = android.view.View.VISIBLE;
                }
                else {
                    timeInfoNowTvVisibleInt8 = android.view.View.GONE;
                }
            }
        }
        // Repeats the same visibility rule for the next time string, under mask 0x300.
        if ((dirtyFlags & 0x300L) != 0) {



                // read !TextUtils.isEmpty(timeInfoNext)
                timeInfoNextNextLabelInt8 = !android.text.TextUtils.isEmpty(timeInfoNext);
            if((dirtyFlags & 0x300L) != 0) {
                if(timeInfoNextNextLabelInt8) {
                        dirtyFlags |= 0x2000L;
                    timeInfoNextTvVisibleBoolean = true;
                }
                else {
                        dirtyFlags |= 0x1000L;
                    timeInfoNextTvVisibleBoolean = false;
                }
            }
            if((dirtyFlags & 0x300L) != 0) {
                if(timeInfoNextTvVisibleBoolean) {
                    timeInfoNextTvVisibleInt8 = android.view.View.VISIBLE;
                }
                else {
                    timeInfoNextTvVisibleInt8 = android.view.View.GONE;
                }
            }
        }

        // Runs on a presenter change or a full refresh. Both calls pass the same presenter, with
        // true for view 2 and false for view 6.
        if ((dirtyFlags & 0x280L) != 0) {



                uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(
            this.mboundView2, true, presenter
        );


                uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(
            this.mboundView6, false, presenter
        );
        }
        // Views are written only after every value has been computed. A block whose mask does not
        // match leaves its views as they were.
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scheduleNowNameGetName);
            this.mboundView3.setVisibility(scheduleNowNameTvVisibleAndroidViewViewGONEIntScheduleNowNameTvVisibleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scheduleNowDescriptionGetDescription);
            this.mboundView5.setVisibility(scheduleNowDescriptionTvVisibleAndroidViewViewGONEIntScheduleNowDescriptionTvVisibleString);
        }
        // The current time text and its visibility are written together, from the values computed
        // under 0x240.
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeInfoNow);
            this.mboundView4.setVisibility(timeInfoNowTvVisibleInt8);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, scheduleNextNameGetName);
            this.mboundView7.setVisibility(scheduleNextNameTvVisibleAndroidViewViewGONEIntScheduleNotDownloadedTvVisibleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, scheduleNextDescriptionGetDescription);
            this.mboundView9.setVisibility(scheduleNextDescriptionTvVisibleAndroidViewViewGONEIntScheduleNextDescriptionTvVisibleString);
        }
        // The next time text and its visibility are written together, from the values computed
        // under 0x300.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, timeInfoNext);
            this.mboundView8.setVisibility(timeInfoNextTvVisibleInt8);
        }
        // The cast layout binds last, using its own dirty flags.
        executeBindingsOn(castLayout);
    }
}
