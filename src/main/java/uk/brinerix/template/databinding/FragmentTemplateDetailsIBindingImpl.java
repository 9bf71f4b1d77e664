/*
 * Concrete binding for fragment_template_details_i. The constructor locates the views in one pass,
 * hands them to the abstract parent and registers the two included bindings as children. It
 * evaluates no expressions of its own, so its work is bookkeeping: a three-bit dirty mask records
 * which child changed or whether everything was invalidated, and executeBindings clears the mask
 * and then runs the children. Pending checks, invalidation and the lifecycle owner are all passed
 * down to assetInfoLayout and seriesLayout.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class FragmentTemplateDetailsIBindingImpl extends FragmentTemplateDetailsIBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the size of the bindings array that mapBindings fills; slots 3 and 4 take the two
        // included layouts found inside the view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_template_details_i_asset_info", "layout_template_details_i_series"},
            new int[] {3, 4},
            new int[] {R.layout.layout_template_details_i_asset_info,
                R.layout.layout_template_details_i_series});
        // Maps view ids to slots 2 and 5 to 14; slot 0 is the root and slot 1 the include
        // container, so neither is listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 2);
        sViewsWithIds.put(R.id.asset_image_scroll, 5);
        sViewsWithIds.put(R.id.asset_image_container, 6);
        sViewsWithIds.put(R.id.asset_image, 7);
        sViewsWithIds.put(R.id.background_gradient_filler, 8);
        sViewsWithIds.put(R.id.asset_image_space_filler, 9);
        sViewsWithIds.put(R.id.background_with_gradient, 10);
        sViewsWithIds.put(R.id.background_to_fade, 11);
        sViewsWithIds.put(R.id.fragment_container_scroll, 12);
        sViewsWithIds.put(R.id.asset_image_view, 13);
        sViewsWithIds.put(R.id.related_grid_carousel_widget, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentTemplateDetailsIBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 15-entry array indexed as in the
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsIBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, the two included bindings, matching cases 0 and
        // 1 in onFieldChange. horizontalGradient, scrollChild and verticalGradient receive null,
        // so those fields are null in this class.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (uk.brinerix.template.databinding.LayoutTemplateDetailsIAssetInfoBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , null
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[14]
            , null
            , (uk.brinerix.template.databinding.LayoutTemplateDetailsISeriesBinding) bindings[4]
            , null
            );
        // Clears the tags that mapBindings used to find these views, leaving the tags free for
        // other use.
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child so its change notifications reach onFieldChange and its bindings
        // run during this binding's pass.
        setContainedBinding(this.assetInfoLayout);
        setContainedBinding(this.seriesLayout);
        // Stores this binding on the root, so a later bind call on the same view can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-invalidation flag; the children get their own invalidateAll
                // calls rather than a bit here. Every read and write of the mask happens under
                // synchronized(this).
                mDirtyFlags = 0x4L;
        }
        assetInfoLayout.invalidateAll();
        seriesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock, then each child outside it; any nonzero bit
            // or any pending child counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assetInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (seriesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so observation in the included layouts follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        assetInfoLayout.setLifecycleOwner(lifecycleOwner);
        seriesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered with: 0 for assetInfoLayout, 1 for
        // seriesLayout. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetInfoLayout((uk.brinerix.template.databinding.LayoutTemplateDetailsIAssetInfoBinding) object, fieldId);
            case 1 :
                return onChangeSeriesLayout((uk.brinerix.template.databinding.LayoutTemplateDetailsISeriesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetInfoLayout(uk.brinerix.template.databinding.LayoutTemplateDetailsIAssetInfoBinding AssetInfoLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true, which asks for a
        // rebind; a change to any single field id returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeriesLayout(uk.brinerix.template.databinding.LayoutTemplateDetailsISeriesBinding SeriesLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change that arrives while they
            // bind sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, running the two children in order is the whole binding
        // pass.
        executeBindingsOn(assetInfoLayout);
        executeBindingsOn(seriesLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetInfoLayout
        flag 1 (0x2L): seriesLayout
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
