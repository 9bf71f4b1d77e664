/*
 * Implements the episodes binding for the default layout. mapBindings resolves the root, the
 * background include and three views by id, and the constructor stores them in the base fields.
 * The layout has no variables, so a rebind only clears mDirtyFlags and then runs the contained
 * background binding. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to that
 * include, so its pending work and lifecycle owner follow this binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Binds layout/activity_view_all_episodes. Every view is found by its id; the root carries the layout tag.
 */
public class ActivityViewAllEpisodesBindingImpl extends ActivityViewAllEpisodesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the include, found under root slot 0, is placed at slot 1, and the views
        // found by id fill slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {1},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.episodes_rv, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    /**
     * The field initializer runs before the constructor body, so this all-ones value is replaced
     * by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityViewAllEpisodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityViewAllEpisodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot tables above: 1 background, 2 list, 3 loading, 4 toolbar.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // The include is registered as contained before invalidateAll, which also invalidates it.
        setContainedBinding(this.backgroundLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The include keeps its own flags, so it is invalidated separately from this binding's
        // bit.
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
        // Asked after the lock is released; pending work in the include counts as pending here.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include gets the same lifecycle owner as this binding.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's bindings in the same pass; this is the only work a pass does.
        executeBindingsOn(backgroundLayout);
    }
}
