/*
 * Concrete binding for the all-seasons layout. One tree pass fills a six-slot array, and the
 * constructor casts the slots into the parent's fields while keeping the root and the scroll
 * container privately. The included episodes binding is the only observed child. Its change
 * callbacks and invalidateAll set bits in a long guarded by this object's lock. hasPendingBindings
 * reads those bits and the child's state, and executeBindings clears the bits and rebinds only the
 * child.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentViewAllSeasonsDetailsIBindingImpl extends FragmentViewAllSeasonsDetailsIBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The view in slot 1 holds the include, whose binding goes to slot 2. The
        // guideline, title and list are found by id into slots 3 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_template_details_i_episodes"},
            new int[] {2},
            new int[] {uk.brinerix.template.R.layout.layout_template_details_i_episodes});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center_guideline, 3);
        sViewsWithIds.put(R.id.seasons_title, 4);
        sViewsWithIds.put(R.id.seasons_list, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public FragmentViewAllSeasonsDetailsIBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array from one walk of root, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentViewAllSeasonsDetailsIBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single observed slot, the episodes binding in onFieldChange case
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (uk.brinerix.template.databinding.LayoutTemplateDetailsIEpisodesBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.episodesLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The scroll container in slot 1 is kept privately, and its tag is cleared just as the
        // root's is.
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the refresh bit 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because executeBindings only runs its pending work.
        episodesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only after this binding's own flags show nothing pending.
        if (episodesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        episodesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEpisodesLayout((uk.brinerix.template.databinding.LayoutTemplateDetailsIEpisodesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEpisodesLayout(uk.brinerix.template.databinding.LayoutTemplateDetailsIEpisodesBinding EpisodesLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and reports a change. Other ids return false and cause no
            // rebind.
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
        // Cleared first, so a change arriving while the child rebinds sets a new bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(episodesLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): episodesLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
