/*
 * Binds a LinearLayout root that holds two included layouts, a multiple-info block and an events
 * block, plus four id'd views. The constructor maps the inflated tree into seven slots, hands them
 * to the superclass, registers both included bindings as children and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children, so the children refresh together with this binding. No variables are declared, so
 * setVariable stores nothing.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

@SuppressWarnings("unchecked")
public class LayoutTemplateDetailsIAssetInfoBindingImpl extends LayoutTemplateDetailsIAssetInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root is slot 0, the includes are slots 1–2 and the id'd views are slots
        // 3–6. This count must match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes sit under the root at index 0. The multiple-info layout fills slot 1 and
        // the events layout fills slot 2, which are the slots the constructor reads them back
        // from.
        sIncludes.setIncludes(0, 
            new String[] {"asset_details_i_multiple_info", "layout_template_details_i_events"},
            new int[] {1, 2},
            new int[] {uk.brinerix.template.R.layout.asset_details_i_multiple_info,
                uk.brinerix.template.R.layout.layout_template_details_i_events});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.asset_title, 3);
        sViewsWithIds.put(R.id.asset_description, 4);
        sViewsWithIds.put(R.id.fabs_recycler_view, 5);
        sViewsWithIds.put(R.id.full_buttons_recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTemplateDetailsIAssetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTemplateDetailsIAssetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives one observed local field per included binding. Arguments follow the
        // superclass order, so description (slot 4) comes before title (slot 3), and a wrong index
        // binds the wrong view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (uk.brinerix.template.databinding.LayoutTemplateDetailsIEventsBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (uk.brinerix.template.databinding.AssetDetailsIMultipleInfoBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.eventsLayoutContainer);
        setContainedBinding(this.multipleInfoContainer);
        setRootTag(root);
        // This runs last because invalidateAll touches both included bindings, and those exist
        // only after the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not ORed, because the full-rebind bit 0x4 supersedes the
                // per-child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        multipleInfoContainer.invalidateAll();
        eventsLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work anywhere counts: flags at 0 with the events child dirty still return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (multipleInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (eventsLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any lifecycle-aware data they observe follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
        eventsLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to dirty bit 0x1 and field 1 maps to 0x2. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMultipleInfoContainer((uk.brinerix.template.databinding.AssetDetailsIMultipleInfoBinding) object, fieldId);
            case 1 :
                return onChangeEventsLayoutContainer((uk.brinerix.template.databinding.LayoutTemplateDetailsIEventsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsIMultipleInfoBinding MultipleInfoContainer, int fieldId) {
        // Only field id 0 marks the bit. Other field ids return false without dirtying anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventsLayoutContainer(uk.brinerix.template.databinding.LayoutTemplateDetailsIEventsBinding EventsLayoutContainer, int fieldId) {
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
        // The flags are cleared before the children run, so a change that arrives during the pass
        // sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(multipleInfoContainer);
        executeBindingsOn(eventsLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multipleInfoContainer
        flag 1 (0x2L): eventsLayoutContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
