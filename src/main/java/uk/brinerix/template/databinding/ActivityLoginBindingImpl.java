/*
 * Concrete binding for the phone variant of activity_login. It has no expressions and only wires
 * up views and two nested bindings. The constructor has mapBindings fill seven slots, taking the
 * nested bindings from sIncludes and the other views from sViewsWithIds. It then registers both
 * nested bindings as contained and invalidates. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both nested bindings, so a pass here also
 * runs theirs. mDirtyFlags, guarded by synchronizing on this, tracks the two nested bindings plus
 * a full-refresh bit.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

/**
 * Binding of activity_login for phones. Slot 0 is the root, 1 and 2 the included background and
 * form, the rest are views with ids. It has no variables of its own.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the slot count: the root, two includes and four views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under slot 0. background_layout goes to slot 1 and
        // layout_login_form to slot 2, matching the casts in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"background_layout", "layout_login_form"},
            new int[] {1, 2},
            new int[] {R.layout.background_layout, R.layout.layout_login_form});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image_toolbar, 5);
        sViewsWithIds.put(R.id.loading_container, 6);

    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must equal the size given to IncludedLayouts above, or slots would be
        // misplaced or dropped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields, ids 0 and 1, which onFieldChange maps to bits 0x1 and
        // 0x2. logoIv gets null because no logo_iv id is mapped here.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (uk.brinerix.template.databinding.LayoutLoginFormBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) null
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Links the nested binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.backgroundLayout);
        setContainedBinding(this.loginFormContainer);
        // The root view is loginRl itself (slot 0). Its tag is cleared before setRootTag stores
        // this binding there.
        this.loginRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. The nested bindings are invalidated separately
                // below.
                mDirtyFlags = 0x4L;
        }
        backgroundLayout.invalidateAll();
        loginFormContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either nested binding still has some, so callers
        // don't need to check the children.
        return backgroundLayout.hasPendingBindings() || loginFormContainer.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner, so their own observers follow the same
        // lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        loginFormContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though the layout declares no variables. The value is
        // dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notifications (BR._all) mark the layout dirty. Notifications
        // for a single property return false.
        if (fieldId != BR._all) return false;
        switch (localFieldId) {
            // Case 0 sets 0x1 and case 1 sets 0x2. Returning true tells the base class to schedule
            // a rebind.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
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
            // The flags are cleared under the lock before the nested passes run, so a change that
            // arrives during those passes marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending pass now, as part of this pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(loginFormContainer);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginFormContainer
        flag 1 (0x2L): backgroundLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
