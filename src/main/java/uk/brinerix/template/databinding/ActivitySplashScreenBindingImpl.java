/*
 * Binds the splash layout, which places two includes inside its root: `background_layout` at slot
 * 3 and `layout_geo_blocked` at slot 4. Both includes are observed local fields, geo-blocked as 0
 * and background as 1. Their changes set bits 0x1 and 0x2, and each child is invalidated, given
 * the lifecycle owner and rebound along with this binding. The only values computed are
 * tablet-dependent percentages for the progress bar and the inner container. They are applied on a
 * full invalidation.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots, and both includes hang off the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout", "layout_geo_blocked"},
            new int[] {3, 4},
            new int[] {uk.brinerix.template.R.layout.background_layout, uk.brinerix.template.R.layout.layout_geo_blocked});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.main_container, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.splash_logo_image_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySplashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields, one for each included binding. The cast indexes must
        // agree with the slot tables.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (uk.brinerix.template.databinding.LayoutGeoBlockedBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.loadingPb.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.splashRl.setTag(null);
        setContainedBinding(this.backgroundLayout);
        setContainedBinding(this.geoBlockedLayoutContainer);
        setRootTag(root);
        // Starts with a full invalidation, so the percentages are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is kept, and both children are invalidated next so they rebind as well.
                mDirtyFlags = 0x4L;
        }
        backgroundLayout.invalidateAll();
        geoBlockedLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then the background child, then the geo-blocked child,
            // and returns at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (geoBlockedLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true for any variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        geoBlockedLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field numbers here decide the bits: 0 maps to geo-blocked (0x1) and 1 maps to
        // background (0x2).
        switch (localFieldId) {
            case 0 :
                return onChangeGeoBlockedLayoutContainer((uk.brinerix.template.databinding.LayoutGeoBlockedBinding) object, fieldId);
            case 1 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeoBlockedLayoutContainer(uk.brinerix.template.databinding.LayoutGeoBlockedBinding GeoBlockedLayoutContainer, int fieldId) {
        // Only field id 0 from the geo-blocked child marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 from the background child marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so changes during this pass queue
        // another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float loadingPercent = 0f;
        boolean isTablet = false;
        float containerPercent = 0f;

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


                // For example, a tablet gets 0.14 for the progress bar and 0.37 for the container,
                // while a phone gets 0.17 and 0.39.
                loadingPercent = isTablet ? 0.14f : 0.17f;
                containerPercent = isTablet ? 0.37f : 0.39f;
        }
        // The percentages are applied only on a full invalidation, and the second argument is 0
        // for both views.
        if ((dirtyFlags & 0x4L) != 0) {

            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.loadingPb, loadingPercent, 0f);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.mboundView1, containerPercent, 0f);
        }
        // The children are rebound after this layout, background first and then geo-blocked.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(geoBlockedLayoutContainer);
    }
    // dirty flags: 0x1 geoBlockedLayoutContainer, 0x2 backgroundLayout, 0x4 all bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
