/*
 * Maps the activity_language_list view tree to typed fields and keeps the included background
 * binding in step with this one. The constructor walks the tree once into a nine-slot array and
 * passes the slots to the parent. It then registers the include and schedules a first pass. The
 * layout holds no variables or expressions of its own, so invalidation, pending checks, lifecycle
 * owners and executed passes are all forwarded to backgroundLayout. mDirtyFlags is the only state
 * here, and it is read and written under this object's lock.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Binding of activity_language_list: the background include, the toolbar and the refreshable language list. No variables.
 */
public class ActivityLanguageListBindingImpl extends ActivityLanguageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included background binding, and 2 to 8 are the
        // views with ids. The include is declared on the root (slot 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {1},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.block_view, 3);
        sViewsWithIds.put(R.id.image_toolbar, 4);
        sViewsWithIds.put(R.id.languages_rv, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    public ActivityLanguageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 3, the block view FrameLayout, is the third view argument, and slot 0, the root
        // RelativeLayout, is the fifth.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Registers this binding as the container of the include, so rebind requests from the
        // include go through this binding.
        setContainedBinding(this.backgroundLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending. The field starts with all bits set,
                // and this narrows it to the single bit 1.
                mDirtyFlags = 0x1L;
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
        // Pending work in the include counts as pending here, so a caller waiting for settled
        // views also waits for the background.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, so every id is reported as not belonging to this layout.
        return false;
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
        // The flag is cleared first, under the lock. The include then runs its own pending
        // bindings.
        executeBindingsOn(backgroundLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
