/*
 * Binds the select-profile screen's views and keeps them in step with a logout label and the
 * `App.isTablet` flag. The constructor maps 11 view slots, hands them to the parent and marks
 * everything dirty. `setLogoutText` and the change callback from the included background layout OR
 * bits into `mDirtyFlags`. `executeBindings` drains those bits under the lock and applies only the
 * matching updates. Tablet-dependent geometry (footer guideline percentages and vertical centring
 * of the profile list) is set only on a full invalidation. The logout text is set on a full
 * invalidation or after a label change.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectProfileBindingImpl extends ActivitySelectProfileBinding {

    /**
     * There is one include: inside the root (slot 0), the `background_layout` include fills
     * binding slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the count passed to `mapBindings`, so every slot index used below
        // must stay under 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {5},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views that have ids but no bound values get fixed slots 6 to 10, so `mapBindings` can
        // place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.appbar_layout, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.toolbar, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_toolbar, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.title_tv, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.footer_layout, 10);
    }

    public ActivitySelectProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree and fills an 11-entry array indexed by the slots in
        // the static tables, and the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the only observed field is the included background
        // binding, watched as local field 0. Each cast index must agree with the slot tables
        // above, or the cast fails at runtime.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Slots 0 to 4 are the views whose tags are cleared here; they are not in `sViewsWithIds`.
        this.footerEndConstraint.setTag(null);
        this.footerStartConstraint.setTag(null);
        this.logoutBt.setTag(null);
        this.profilesRv.setTag(null);
        this.selectProfileRl.setTag(null);
        // Registers the included binding as a child, so its changes reach `onFieldChange` and it
        // is rebound from `executeBindings`.
        setContainedBinding(this.backgroundLayout);
        setRootTag(root);
        // Replaces the all-ones start value with the full-invalidation bit, so the first pass
        // applies every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are assigned rather than OR-ed, because 0x4 alone already selects every update
        // in `executeBindings`.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag read is inside the lock because setters and change callbacks write
        // `mDirtyFlags` in synchronized blocks. The child is asked only when this binding has
        // nothing pending.
        synchronized(this) {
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
        // Only variable id 131, the logout text, is accepted, and any other id returns false. A
        // value that is not a String fails the cast.
        boolean variableSet = true;
        if (131 == variableId) {
            setLogoutText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoutText(@Nullable java.lang.String LogoutText) {
        // The label is stored before bit 0x2 is set, so the next `executeBindings` reads the new
        // value. `notifyPropertyChanged` tells observers of id 131, and `requestRebind` schedules
        // the update.
        this.mLogoutText = LogoutText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included layout observes the same lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included background binding. Any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 from the child marks bit 0x1 and returns true, and other field ids
        // return false.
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
        // The bits are snapshotted and cleared in one locked step, so a change that lands during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logoutText = mLogoutText;
        boolean isTablet = false;
        float guidelinePercentEnd = 0f;
        float guidelinePercentStart = 0f;

        if ((dirtyFlags & 0x4L) != 0) {
            // read isTablet
            isTablet = uk.brinerix.template.App.isTablet;
            if((dirtyFlags & 0x4L) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // For example, a tablet gets guidelines at 0.35 and 0.65 and a centred list, while
                // a phone gets 0.18 and 0.83 and no centring.
                guidelinePercentEnd = isTablet ? 0.65f : 0.83f;
                guidelinePercentStart = isTablet ? 0.35f : 0.18f;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.footerEndConstraint, guidelinePercentEnd);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.footerStartConstraint, guidelinePercentStart);
            uk.brinerix.template.utils.DataBindingUtils.setCenterVertical(this.profilesRv, isTablet);
        }
        // The mask 0x6 is bit 0x2 (label changed) plus bit 0x4 (full invalidation), so either one
        // re-applies the text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoutBt, logoutText);
        }
        // The included background layout is rebound after this layout's own views.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flags: 0x1 backgroundLayout, 0x2 logoutText, 0x4 all bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
