/*
 * Connects the horizontal live TV preview layout to its data. The constructor locates each view
 * once through mapBindings, each tracked setter stores a value and sets a bit in mDirtyFlags, and
 * requestRebind schedules executeBindings, which copies and clears the bits and updates only the
 * labels whose bit is set. The included cast layout is handled as local field 0, and its
 * invalidation, pending state, lifecycle owner and binding pass are all forwarded from this
 * object. Within the methods, mDirtyFlags is read and written only inside synchronized(this)
 * blocks, so setters on other threads can mark bits while a pass runs.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentLiveTvPreviewHorizontalBindingImpl extends FragmentLiveTvPreviewHorizontalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots make up the bindings array; slot 1, the cast root FrameLayout, hosts the
        // layout_cast include, whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_cast"},
            new int[] {10},
            new int[] {R.layout.layout_cast});
        // Views found by id rather than by tag, each with a fixed slot from 11 to 16; none of them
        // receives a value in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_space_reserver_iv, 11);
        sViewsWithIds.put(R.id.player_view, 12);
        sViewsWithIds.put(R.id.player_loading_pb, 13);
        sViewsWithIds.put(R.id.settings_bt, 14);
        sViewsWithIds.put(R.id.expand_player_tv, 15);
        sViewsWithIds.put(R.id.channels_grid_carousel_widget, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentLiveTvPreviewHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array from the view tree before delegating, so every slot index read
        // in the private constructor must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTvPreviewHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields, and onFieldChange handles that one field as id 0
        // for castLayout.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutCastBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Makes castLayout a child of this binding, so a rebind it requests goes through this one.
        setContainedBinding(this.castLayout);
        // Clears the tags that mapBindings used to find these views.
        this.castRootLayout.setTag(null);
        this.descriptionLabel.setTag(null);
        this.descriptionLabel2.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameLabel.setTag(null);
        this.nameLabel2.setTag(null);
        this.onNowLabel.setTag(null);
        this.timeInfoLabel.setTag(null);
        this.timeInfoLabel2.setTag(null);
        this.whatsNextLabel.setTag(null);
        // Stores this binding on the root view so it can be found again from the view, then
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, because 0x200 is part of every mask in
        // executeBindings and so the next pass refreshes all labels whatever was pending.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, and its pass runs at the end of
        // executeBindings.
        castLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 from onChangeCastLayout is enough to report true here until the next pass
            // clears it.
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
        // Dispatches by variable id to the typed setter, using the same ids the setters pass to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException. A null for id 167 throws NullPointerException when the Integer is
        // unboxed for setProgress.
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
     * Bit 0x2 marks the current programme's name and description, notifyPropertyChanged(190) tells
     * listeners, and requestRebind schedules executeBindings instead of running it at once.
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
     * Like setFullscreen and setProgress, this only stores the value; it sets no dirty bit and
     * executeBindings never reads it, so no view changes.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
    }
    public void setFullscreen(@Nullable java.lang.String Fullscreen) {
        this.mFullscreen = Fullscreen;
    }
    /**
     * Bit 0x10 covers the next programme's labels, as 0x2 does for the current one.
     */
    public void setScheduleNext(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNext) {
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public void setProgress(int Progress) {
        this.mProgress = Progress;
    }
    public void setTimeInfoNow(@Nullable java.lang.String TimeInfoNow) {
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reruns both setOnNowLabel calls, which take the presenter.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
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
        // Forwarded so the included cast layout has the same lifecycle owner.
        castLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is castLayout, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCastLayout((uk.brinerix.template.databinding.LayoutCastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCastLayout(uk.brinerix.template.databinding.LayoutCastBinding CastLayout, int fieldId) {
        // Only property id 0 of castLayout marks this binding dirty, with bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them in one locked step, so a setter that runs during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one set of values.
        uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
        uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
        java.lang.String timeInfoNow = mTimeInfoNow;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String timeInfoNext = mTimeInfoNext;

        java.lang.String scheduleNowDescription = null;
        java.lang.String scheduleNowName = null;
        java.lang.String scheduleNextDescription = null;
        java.lang.String scheduleNextName = null;
        java.lang.String timeInfoNowJavaLangStringNull = null;
        java.lang.String timeInfoNextJavaLangStringNull = null;

        // Example: after setScheduleNow alone the flags are 0x2, so 0x202 matches here and below,
        // while 0x210, 0x240, 0x280 and 0x300 do not, and only descriptionLabel and nameLabel are
        // set. A null schedule leaves both strings null, and those labels are given null text.
        if ((dirtyFlags & 0x202L) != 0) {
                if (scheduleNow != null) {
                    scheduleNowDescription = scheduleNow.getDescription();
                    scheduleNowName = scheduleNow.getName();
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {
                if (scheduleNext != null) {
                    scheduleNextDescription = scheduleNext.getDescription();
                    scheduleNextName = scheduleNext.getName();
                }
        }
        if ((dirtyFlags & 0x240L) != 0) {
                // The null check passes a missing time through as null instead of throwing.
                timeInfoNowJavaLangStringNull = (timeInfoNow == null) ? null : timeInfoNow.toString();
        }
        if ((dirtyFlags & 0x300L) != 0) {
                timeInfoNextJavaLangStringNull = (timeInfoNext == null) ? null : timeInfoNext.toString();
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, scheduleNowDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, scheduleNowName);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel2, scheduleNextDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel2, scheduleNextName);
        }
        // The presenter bit drives both labels, with true for the on-now label and false for the
        // what's-next label.
        if ((dirtyFlags & 0x280L) != 0) {
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.onNowLabel, true, presenter);
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.whatsNextLabel, false, presenter);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInfoLabel, timeInfoNowJavaLangStringNull);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInfoLabel2, timeInfoNextJavaLangStringNull);
        }
        // Runs the included cast binding last, after this layout's labels.
        executeBindingsOn(castLayout);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
