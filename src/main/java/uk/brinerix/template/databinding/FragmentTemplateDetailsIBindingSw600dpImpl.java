/*
 * Binds a details fragment layout by locating its views in one pass, storing them in the parent
 * binding's fields and handing all binding work to one included asset-info binding. The static
 * tables tell mapBindings where each view goes in a nine-slot array, and the private constructor
 * casts those slots into typed fields. A long of dirty bits, guarded by this object's lock,
 * records what needs refreshing. invalidateAll and the field-change callbacks set bits,
 * hasPendingBindings reads them, and executeBindings clears them before rebinding the included
 * layout.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentTemplateDetailsIBindingSw600dpImpl extends FragmentTemplateDetailsIBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, one per located view. The view in slot 1 holds an include whose binding,
        // built from the asset-info layout, goes in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_template_details_i_asset_info"},
            new int[] {3},
            new int[] {uk.brinerix.template.R.layout.layout_template_details_i_asset_info});
        // Maps view ids to slots for views found by id. For example, asset_image lands in slot 5,
        // which the constructor then casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 2);
        sViewsWithIds.put(R.id.asset_image_container, 4);
        sViewsWithIds.put(R.id.asset_image, 5);
        sViewsWithIds.put(R.id.horizontal_gradient, 6);
        sViewsWithIds.put(R.id.vertical_gradient, 7);
        sViewsWithIds.put(R.id.related_grid_carousel_widget, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentTemplateDetailsIBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 9-element array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsIBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields, matching cases 0 and 1 in
        // onFieldChange. Parent fields given null here stay null for this binding, so code using
        // the parent type must check them.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , null
            , null
            , null
            , (uk.brinerix.template.databinding.LayoutTemplateDetailsIAssetInfoBinding) bindings[3]
            , null
            , null
            , null
            , (android.view.View) bindings[2]
            , null
            , null
            , (android.view.View) bindings[6]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (android.view.View) bindings[7]
            );
        // Marks the included binding as contained by this one, so it is rebound through this
        // binding.
        setContainedBinding(this.assetInfoLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, now that a field holds the
        // reference.
        this.mboundView0.setTag(null);
        this.scrollChild.setTag(null);
        // Stores this binding on the root view so a later bind on the same root finds it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by the single 0x4 bit before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, the refresh bit for this binding itself. The included binding
                // is invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        assetInfoLayout.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because the field-change callbacks write these flags. The
            // included binding is asked afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assetInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assetInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, ignores the value and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the asset-info binding and slot 1 the series binding. Any other slot is not
        // observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetInfoLayout((uk.brinerix.template.databinding.LayoutTemplateDetailsIAssetInfoBinding) object, fieldId);
            case 1 :
                return onChangeSeriesLayout((uk.brinerix.template.databinding.LayoutTemplateDetailsISeriesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetInfoLayout(uk.brinerix.template.databinding.LayoutTemplateDetailsIAssetInfoBinding AssetInfoLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty. Any other id returns false, so no rebind
            // follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSeriesLayout(uk.brinerix.template.databinding.LayoutTemplateDetailsISeriesBinding SeriesLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported while it runs sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(assetInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetInfoLayout
        flag 1 (0x2L): seriesLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
