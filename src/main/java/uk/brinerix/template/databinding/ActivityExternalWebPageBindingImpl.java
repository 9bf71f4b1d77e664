/*
 * Implements the web page binding over an eleven-slot view array. mapBindings fills the array from
 * the static include and id tables, and the private constructor casts each slot into the parent's
 * fields. Since the layout has no variables, the only state is a dirty-flag long guarded by
 * synchronized(this). invalidateAll and changes from the one included background binding set it,
 * and executeBindings clears it and then runs that child. Invalidation, the lifecycle owner and
 * pending checks are passed on to the same child.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExternalWebPageBindingImpl extends ActivityExternalWebPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eleven slots are laid out as follows: slot 0 is the root, slot 1 is the inner
        // coordinator that holds the include, slot 2 is the background binding, and slots 3 to 10
        // are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {2},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Each id maps to the slot that the private constructor casts for the matching field. For
        // example, web_view maps to slot 6, and slot 6 becomes webView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.appbar_layout, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.toolbar, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_toolbar, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.web_view, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.error_layout_container, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.error_title, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.error_description, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_container, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityExternalWebPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExternalWebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single nested binding and matches the lone case in
        // onFieldChange. Note that containerContainerRl receives slot 1, not the root in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.webkit.WebView) bindings[6]
            );
        // Links the background binding to this binding as its container before the tags are
        // cleared and the root tag is set.
        setContainedBinding(this.backgroundLayout);
        this.containerContainerRl.setTag(null);
        // The root coordinator is kept in a private field, and in this class its only use is to
        // clear its tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a bit that is separate from the 0x1 child bit, so invalidation and child
                // changes stay distinct. The child is then invalidated on its own and a rebind is
                // requested.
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
        // Returns true for any variableId without storing anything, because this layout has no
        // variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included background binding on the same lifecycle owner as this binding.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // A change with field id 0 from the background binding sets bit 0x1 and returns true; any
        // other field id is ignored and returns false.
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
        // Resetting the flags before the child runs means that a change reported during the pass
        // leaves a new nonzero flag instead of being cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
