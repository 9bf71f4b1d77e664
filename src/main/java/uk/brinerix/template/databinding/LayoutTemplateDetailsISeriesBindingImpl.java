/*
 * Binds a ConstraintLayout root that includes a season-selector layout and an episodes layout next
 * to one id'd TextView. The constructor maps four slots, passes them to the superclass, registers
 * both included bindings as children and marks everything dirty. The two included bindings are
 * observed as local fields 0 and 1, and a whole-object change to either one sets its own bit in
 * mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to both children. No variables exist, so setVariable stores nothing.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

@SuppressWarnings("unchecked")
public class LayoutTemplateDetailsISeriesBindingImpl extends LayoutTemplateDetailsISeriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root is 0, the season selector 1, episodes 2 and the episodes text 3.
        // This matches the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_progress_bar_button_details_i", "layout_template_details_i_episodes"},
            new int[] {1, 2},
            new int[] {uk.brinerix.template.R.layout.list_item_progress_bar_button_details_i,
                uk.brinerix.template.R.layout.layout_template_details_i_episodes});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.episodes_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTemplateDetailsISeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTemplateDetailsISeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one per included binding. Arguments follow the superclass
        // order: episodes (slot 2), text (slot 3), then the selector (slot 1), so the indexes are
        // not ascending.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.LayoutTemplateDetailsIEpisodesBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (uk.brinerix.template.databinding.ListItemProgressBarButtonDetailsIBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.episodesLayout);
        setContainedBinding(this.selectSeasonLayout);
        setRootTag(root);
        // This is called last because it reaches into both included bindings, which the super call
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not ORed, because the full-rebind bit 0x4 covers the
                // per-child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        selectSeasonLayout.invalidateAll();
        episodesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either child has pending work. For example, flags at 0
        // with selectSeasonLayout dirty still give true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectSeasonLayout.hasPendingBindings()) {
            return true;
        }
        if (episodesLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        selectSeasonLayout.setLifecycleOwner(lifecycleOwner);
        episodesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is selectSeasonLayout (bit 0x1) and local field 1 is episodesLayout (bit
        // 0x2). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectSeasonLayout((uk.brinerix.template.databinding.ListItemProgressBarButtonDetailsIBinding) object, fieldId);
            case 1 :
                return onChangeEpisodesLayout((uk.brinerix.template.databinding.LayoutTemplateDetailsIEpisodesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectSeasonLayout(uk.brinerix.template.databinding.ListItemProgressBarButtonDetailsIBinding SelectSeasonLayout, int fieldId) {
        // Only field id 0 marks the bit. Other field ids return false without dirtying anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodesLayout(uk.brinerix.template.databinding.LayoutTemplateDetailsIEpisodesBinding EpisodesLayout, int fieldId) {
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
        // The flags are cleared before the children run, so a change reported during the pass sets
        // a fresh bit rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(selectSeasonLayout);
        executeBindingsOn(episodesLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectSeasonLayout
        flag 1 (0x2L): episodesLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
