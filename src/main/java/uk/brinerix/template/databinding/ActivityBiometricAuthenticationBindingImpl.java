/*
 * Binds the biometric unlock screen and sizes it for phone or tablet: mapBindings resolves eleven
 * views and the included background layout once, with the root's include landing in slot 11. A
 * full invalidation sets flag 0x2. The next executeBindings then reads App.isTablet and pushes
 * fixed percentages onto five guidelines and five views through DataBindingUtils. Flag 0x1, set
 * when the included binding reports that field 0 changed, leads only to the forwarding call to
 * that binding. All flag reads and writes hold the object's lock.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.App;

public class ActivityBiometricAuthenticationBindingImpl extends ActivityBiometricAuthenticationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include lives directly in the root view (slot 0), and its binding fills slot 11, the
        // last of the twelve.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {11},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // No view is looked up by id, so mapBindings finds slots 0 to 10 through their binding
        // tags; the constructor then clears each of those tags.
        sViewsWithIds = null;
    }

    public ActivityBiometricAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBiometricAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout itself, passed as fingerprintRl. The casts follow
        // the order of the base constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.emailTv.setTag(null);
        this.endButtonGuideline.setTag(null);
        this.endGuideline.setTag(null);
        this.fingerprintRl.setTag(null);
        this.logoImageView.setTag(null);
        this.logoutBt.setTag(null);
        this.startButtonGuideline.setTag(null);
        this.startGuideline.setTag(null);
        this.titleTv.setTag(null);
        this.topGuideline.setTag(null);
        this.unlockIv.setTag(null);
        setContainedBinding(this.backgroundLayout);
        setRootTag(root);
        // Sets flag 0x2 so that the first executeBindings applies the size percentages.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the include still has some, so a caller
        // waiting on this method also waits for the background layout.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field 0 of the include sets 0x1. Returning true lets the base class schedule a
        // rebind, and because 0x1 skips the size block, that rebind only reaches
        // executeBindingsOn.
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
        // Flags are copied and cleared in one locked step, so a change that arrives while bindings
        // run sets a fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 are never applied, because the compute block and the apply block
        // test the same 0x2 bit.
        float variablePercent = 0;
        float variablePercent0 = 0;
        float variablePercent1 = 0;
        float variablePercent2 = 0;
        float variablePercent3 = 0;
        float variablePercent5 = 0;
        float variablePercent6 = 0;
        float variablePercent7 = 0;

        // App.isTablet is read only here, on a full invalidation; if it changes later, the
        // percentages stay as they were until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {



                    // read App.isTablet
                    boolean isTabletIsTablet = App.isTablet;
                    if((dirtyFlags & 0x2L) != 0) {
                        dirtyFlags |= isTabletIsTablet ? 0x8L : 0x4L;
                        dirtyFlags |= isTabletIsTablet ? 0x20L : 0x10L;
                        dirtyFlags |= isTabletIsTablet ? 0x80L : 0x40L;
                        dirtyFlags |= isTabletIsTablet ? 0x200L : 0x100L;
                        dirtyFlags |= isTabletIsTablet ? 0x800L : 0x400L;
                        dirtyFlags |= isTabletIsTablet ? 0x2000L : 0x1000L;
                        dirtyFlags |= isTabletIsTablet ? 0x8000L : 0x4000L;
                        dirtyFlags |= isTabletIsTablet ? 0x20000L : 0x10000L;
                    }
                    // read (isTablet ? .075f : .065f)
                    variablePercent = ((isTabletIsTablet) ? (0.075f) : (0.065f));
                    // same value on tablets and phones
                    variablePercent0 = 0.15f;
                    // read (isTablet ? .25f : .05f)
                    variablePercent1 = ((isTabletIsTablet) ? (0.25f) : (0.05f));
                    // read (isTablet ? .1f : .15f)
                    variablePercent2 = ((isTabletIsTablet) ? (0.1f) : (0.15f));
                    // read (isTablet ? .35f : .05f)
                    variablePercent3 = ((isTabletIsTablet) ? (0.35f) : (0.05f));
                    // read (isTablet ? .2f : .15f)
                    variablePercent5 = ((isTabletIsTablet) ? (0.2f) : (0.15f));
                    // read (isTablet ? .75f : .95f)
                    variablePercent6 = ((isTabletIsTablet) ? (0.75f) : (0.95f));
                    // read (isTablet ? .65f : .95f)
                    variablePercent7 = ((isTabletIsTablet) ? (0.65f) : (0.95f));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.emailTv, variablePercent0, 0.0f);
            // Example: on a tablet startGuideline gets 0.25 and endGuideline 0.75, leaving the
            // middle half between them; on a phone 0.05 and 0.95 leave 90 percent. The button
            // guidelines follow the same pattern, with 0.35 and 0.65 on a tablet against 0.05 and
            // 0.95 on a phone.
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.endButtonGuideline, variablePercent7);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.endGuideline, variablePercent6);
            // logoImageView and unlockIv both take variablePercent5 (0.2 on a tablet, 0.15 on a
            // phone), while titleTv and emailTv share the constant 0.15. Every
            // setConstraintPercent call passes 0.0f as its second value.
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.logoImageView, variablePercent5, 0.0f);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.logoutBt, variablePercent, 0.0f);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.startButtonGuideline, variablePercent3);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.startGuideline, variablePercent1);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.titleTv, variablePercent0, 0.0f);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.topGuideline, variablePercent2);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.unlockIv, variablePercent5, 0.0f);
        }
        // Runs on every pass, whatever the flags, so the include settles its own pending work
        // within this pass.
        executeBindingsOn(backgroundLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): null
        flags 2-17 (0x4L-0x20000L): App.isTablet branches (even flags: false, odd flags: true)
    flag mapping end*/
}
