/*
 * Concrete binding for activity_main whose only work is driving the nested app bar binding.
 * mapBindings fills two slots from sIncludes, the root drawer and the included app_bar_main, and
 * looks nothing up by id. The nested binding is registered as contained. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are forwarded to it. mDirtyFlags, locked on
 * this, uses bit 0x1 for a change in the nested binding and 0x2 for a full refresh.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Binding of layout activity_main: slot 0 is the root drawer, slot 1 the included app_bar_main. No variables.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under slot 0, the drawer, and is placed in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        // No views are looked up by id; only the root and the include are mapped.
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, watches appBarContainer.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.AppBarMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        setContainedBinding(this.appBarContainer);
        // The drawer is the root (slot 0). Its tag is cleared before setRootTag stores this
        // binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit. The nested binding is then invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        appBarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the nested binding also counts as pending here.
        if (appBarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, and any id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner as this one.
        appBarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested app bar binding. Any other id falls through to
                // false.
                return onChangeAppBarContainer((uk.brinerix.template.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarContainer(uk.brinerix.template.databinding.AppBarMainBinding AppBarContainer, int fieldId) {
        // Only whole-object notifications set 0x1. Property ids return false and cause no rebind.
        if (fieldId == uk.brinerix.template.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested pass, so changes made during
            // it are not lost.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass right away.
        executeBindingsOn(appBarContainer);
    }
    /**
     * All bits are set at creation. The constructor's invalidateAll brings the value down to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
