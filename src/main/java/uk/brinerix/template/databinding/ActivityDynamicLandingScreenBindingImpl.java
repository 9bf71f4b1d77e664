/*
 * Binds the dynamic landing screen: it maps the inflated views into the base fields and, on a full
 * invalidation, positions two guidelines and constrains the logo width from App.isTablet. It has
 * no variables, so the only dirty bits are 0x2 (set by invalidateAll) and 0x1 (a change in the
 * background include). executeBindings copies and clears the mask, applies the layout percentages
 * when 0x2 is set, then always rebinds the include.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class ActivityDynamicLandingScreenBindingImpl extends ActivityDynamicLandingScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0 contains the include stored at 4; the guidelines and logo at 1 to 3
        // have expressions, and views found by id take 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {4},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landing_buttons_container, 5);
        sViewsWithIds.put(R.id.landing_buttons_recycler, 6);
        sViewsWithIds.put(R.id.loading_pb, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityDynamicLandingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicLandingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the slot numbers above, for example logoTopGuideline at 1 and
        // landingButtonsTopGuideline at 3; the 1 passed to super is the single observed include.
        super(bindingComponent, root, 1
            , (BackgroundLayoutBinding) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (Guideline) bindings[3]
            , (ProgressBar) bindings[7]
            , (ImageView) bindings[2]
            , (Guideline) bindings[1]
            );
        setContainedBinding(this.backgroundLayout);
        // mapBindings found these expression-bearing views through their tags, so the tags are
        // cleared once the references are held.
        this.landingButtonsTopGuideline.setTag(null);
        this.logoIv.setTag(null);
        this.logoTopGuideline.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the tablet-dependent percentages are applied on the first pass; without it the
        // layout file's values would remain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the only bit that triggers the layout updates; bit 0x1 is added
                // separately when the include changes.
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
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the background include; a change to any of its properties (fieldId 0) sets
     * bit 0x1 and returns true to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(BackgroundLayoutBinding BackgroundLayout, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so invalidations during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float guidelineLogoTop = 0.0f;
        float guidelineLogoEnd = 0.0f;
        float guidelineLandingEnd = 0.0f;
        float guidelineLogoStart = 0.0f;
        boolean isTablet = false;

        // Phone values are logo top 0.1, logo start 0.21, logo end 0.67 and button guideline 0.37;
        // tablet values are 0.16, 0.36, 0.34 and 0.56. Bits 0x4 to 0x200 on the local copy only
        // record which branch was taken.
        if ((dirtyFlags & 0x2L) != 0) {
                // read App.isTablet
                isTablet = App.isTablet;
            if((dirtyFlags & 0x2L) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                guidelineLogoTop = isTablet ? 0.16f : 0.1f;
                guidelineLogoEnd = isTablet ? 0.34f : 0.67f;
                guidelineLogoStart = isTablet ? 0.36f : 0.21f;
                guidelineLandingEnd = isTablet ? 0.56f : 0.37f;
        }
        // Applied only under bit 0x2, so a change in App.isTablet after binding shows only after
        // another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setGuidelineLayoutPercentage(this.landingButtonsTopGuideline, guidelineLandingEnd);
            // The logo receives both start and end percentages through one call, while each
            // guideline receives a single value.
            DataBindingUtils.setConstraintPercent(this.logoIv, guidelineLogoStart, guidelineLogoEnd);
            DataBindingUtils.setGuidelineLayoutPercentage(this.logoTopGuideline, guidelineLogoTop);
        }
        // The include's pending bindings always run, including passes triggered only by its own
        // bit 0x1.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
