/*
 * Concrete binding for the subscription plans screen. It places the two guidelines and the top
 * margins from App.isTablet, and it sets the skip button's text and visibility from the label and
 * the action. Setters store a value, set a bit in mDirtyFlags under the object lock, notify
 * observers and request a rebind. executeBindings takes and clears the mask and updates only what
 * the set bits select. The included background binding is invalidated, checked, given the
 * lifecycle owner and executed along with this one.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;
import uk.brinerix.template.utils.DataBindingUtils;

public class ActivitySubscriptionPlansBindingImpl extends ActivitySubscriptionPlansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots; the view in slot 1 contains the include of background_layout,
        // whose binding goes to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {6},
            new int[] {R.layout.background_layout});
        // The views with ids but no expressions go straight to slots 7 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.loading_container, 9);
        sViewsWithIds.put(R.id.no_available_subscriptions, 10);
        sViewsWithIds.put(R.id.no_subscriptions_label, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubscriptionPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: 0 the root LinearLayout, 1 the ConstraintLayout, 2 the start guideline, 3
        // the end guideline, 4 the RecyclerView, 5 the skip button, 6 the included binding, and 7
        // to 11 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local observable slot, index 0, is the background layout handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Every bit stays set until invalidateAll, called below, sets the mask to 0x8.
        this.mDirtyFlags = -1;
        // Links the included binding to this one as its container.
        setContainedBinding(this.backgroundLayout);
        this.endGuideline.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.skipButton.setTag(null);
        this.startGuideline.setTag(null);
        this.subscriptionPlansRl.setTag(null);
        this.subscriptionPlansRv.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives the tablet layout block in executeBindings, and it also matches
                // the 0xa and 0xc tests, so every view is written on the next pass.
                mDirtyFlags = 0x8L;
        }
        backgroundLayout.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask is non-zero or the included binding still has work.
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
        // 215 and 5 are the ids that the setters below pass to notifyPropertyChanged for the label
        // and the action; other ids return false.
        if (215 == variableId) {
            setSkipLabel((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAction((uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkipLabel(@Nullable java.lang.String SkipLabel) {
        this.mSkipLabel = SkipLabel;
        synchronized(this) {
            // Bit 0x2 selects only the skip button text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x4 selects only the skip button visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this lifecycle owner.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so changes made during the pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skipLabel = mSkipLabel;
        SubscriptionPlansActivity.SubscriptionPlanAction action = mAction;
        float endGuidelinePercent = 0f;
        float startGuidelinePercent = 0f;
        float marginTopPercent = 0f;
        int skipButtonVisibility = 0;
        boolean appIsTablet = false;
        boolean actionUndefined = false;

        // App.isTablet is read only when bit 0x8 is set, so a later change to it takes effect only
        // after invalidateAll. On a tablet the guidelines sit at 0.28 and 0.72, leaving 0.44 of
        // the parent between them, with a 0.25 margin. Otherwise they sit at 0.04 and 0.96,
        // leaving 0.92, with a 0.2 margin.
        if ((dirtyFlags & 0x8L) != 0) {
                // read App.isTablet
                appIsTablet = App.isTablet;
            if ((dirtyFlags & 0x8L) != 0) {
                if(appIsTablet) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }

                // read App.isTablet ? 0.28F : 0.04F
                startGuidelinePercent = ((appIsTablet) ? (0.28F) : (0.04F));
                // read App.isTablet ? 0.72F : 0.96F
                endGuidelinePercent = ((appIsTablet) ? (0.72F) : (0.96F));
                // read App.isTablet ? 0.25F : 0.2F
                marginTopPercent = ((appIsTablet) ? (0.25F) : (0.2F));
        }
        // A null action is not UNDEFINED, so it hides the skip button just as any defined action
        // does; only UNDEFINED makes it VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                // read action == SubscriptionPlansActivity.SubscriptionPlanAction.UNDEFINED
                actionUndefined = (action) == (SubscriptionPlansActivity.SubscriptionPlanAction.UNDEFINED);
            if((dirtyFlags & 0xcL) != 0) {
                if(actionUndefined) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read action == SubscriptionPlansActivity.SubscriptionPlanAction.UNDEFINED ? View.VISIBLE : View.GONE
                skipButtonVisibility = ((actionUndefined) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The same margin value goes to both the skip button and the plans list, so they share
            // one top offset.
            DataBindingUtils.setGuidelineLayoutPercentage(this.endGuideline, endGuidelinePercent);
            DataBindingUtils.setLayoutMarginTop(this.skipButton, marginTopPercent);
            DataBindingUtils.setGuidelineLayoutPercentage(this.startGuideline, startGuidelinePercent);
            DataBindingUtils.setLayoutMarginTop(this.subscriptionPlansRv, marginTopPercent);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the label bit or the full bit 0x8, and a null label is passed through as is.
            TextViewBindingAdapter.setText(this.skipButton, skipLabel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.skipButton.setVisibility(skipButtonVisibility);
        }
        // The included binding's pending bindings run after this binding's views are written.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): skipLabel
        flag 2 (0x4L): action
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): App.isTablet ternary branches
        flags 10-11 (0x400L-0x800L): action == SubscriptionPlansActivity.SubscriptionPlanAction.UNDEFINED ? View.VISIBLE : View.GONE
    flag mapping end*/
}
