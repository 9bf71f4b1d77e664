/*
 * Binds the subscription-plans screen. It maps 11 view slots, keeps the root `RelativeLayout` and
 * an inner `ConstraintLayout`, and rebinds the skip button and layout geometry. `mDirtyFlags`
 * decides what `executeBindings` updates: bit 0x2 for a new skip label, bit 0x4 for everything,
 * and bit 0x1 for a change in the included background binding. The skip button's text and
 * visibility follow the label. Guideline percentages and top margins follow `App.isTablet` and are
 * set only on a full invalidation.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectSubscriptionPlansActivityBindingImpl extends ActivitySelectSubscriptionPlansActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The `background_layout` include sits inside slot 1 (the inner `ConstraintLayout`) and
        // fills slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {6},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.toolbar, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.no_available_subscriptions, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_container, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySelectSubscriptionPlansActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSubscriptionPlansActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the included background binding. The cast indexes
        // must agree with the slot tables above.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // The tags are cleared on slots 0 to 5, the views not listed in `sViewsWithIds`.
        this.endGuideline.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.skipButton.setTag(null);
        this.startGuideline.setTag(null);
        this.subscriptionPlansRecycler.setTag(null);
        setContainedBinding(this.backgroundLayout);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is kept, since it already selects every update, including the label
                // ones under mask 0x6.
                mDirtyFlags = 0x4L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns early when this binding has its own bits set. Otherwise it defers to the
            // included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 215, the skip label, is accepted, and any other id returns false.
        if (215 == variableId) {
            setSkipLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkipLabel(@Nullable java.lang.String SkipLabel) {
        // The label is stored before bit 0x2 is set, so the next pass sees it. Observers of id 215
        // are then notified and a rebind is scheduled.
        this.mSkipLabel = SkipLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the background binding, and any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 from the child marks bit 0x1.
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
        // The bits are snapshotted and cleared in one locked step, so changes made during this
        // pass queue the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skipLabel = mSkipLabel;
        float guidelinePercentEnd = 0f;
        boolean isSkipLabelNotEmpty = false;
        int skipButtonVisibility = android.view.View.VISIBLE;
        float skipButtonMarginTop = 0f;
        float guidelinePercentStart = 0f;
        boolean isTablet = false;
        float plansRecyclerMarginTop = 0f;

        if ((dirtyFlags & 0x6L) != 0) {
            // a null label counts as not empty
            isSkipLabelNotEmpty = !(skipLabel != null && skipLabel.isEmpty());
            if((dirtyFlags & 0x6L) != 0) {
                if(isSkipLabelNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // For example, an empty label hides the button with `GONE`, while "Skip" or null
                // leaves it `VISIBLE`.
                skipButtonVisibility = isSkipLabelNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read isTablet
            isTablet = uk.brinerix.template.App.isTablet;
            if((dirtyFlags & 0x4L) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // A tablet gets guidelines at 0.28 and 0.72 and margin values of 0.25. A phone
                // gets 0.04 and 0.96 and 0.2.
                guidelinePercentEnd = isTablet ? 0.72f : 0.96f;
                skipButtonMarginTop = isTablet ? 0.25f : 0.2f;
                guidelinePercentStart = isTablet ? 0.28f : 0.04f;
                plansRecyclerMarginTop = isTablet ? 0.25f : 0.2f;
        }
        // The text is set before the visibility. Both run on a label change or a full
        // invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipButton, skipLabel);
            this.skipButton.setVisibility(skipButtonVisibility);
        }
        // Geometry is applied only when bit 0x4 is set, so changing the label never moves the
        // layout.
        if ((dirtyFlags & 0x4L) != 0) {

            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.endGuideline, guidelinePercentEnd);
            uk.brinerix.template.utils.DataBindingUtils.setLayoutMarginTop(this.skipButton, skipButtonMarginTop);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.startGuideline, guidelinePercentStart);
            uk.brinerix.template.utils.DataBindingUtils.setLayoutMarginTop(this.subscriptionPlansRecycler, plansRecyclerMarginTop);
        }
        // The included background layout is rebound last.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flags: 0x1 backgroundLayout, 0x2 skipLabel, 0x4 all bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
