/*
 * Binds the auto-play screen layout: mapBindings resolves the twelve view slots once, and the
 * private constructor hands them to the base class. The only observed child is the included
 * background layout. The long mDirtyFlags records pending work, and invalidateAll, onFieldChange
 * and executeBindings set and clear it under the object's lock. executeBindings only clears the
 * flags and forwards to the included binding. Invalidation and the lifecycle owner are passed on
 * to the included binding so both stay in step.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAutoPlayBindingImpl extends ActivityAutoPlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, the same count given to mapBindings; the background_layout include sits
        // inside the view in slot 1, and its binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {4},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views reached by id fill slots 3 and 5 to 11. Slots 0, 1 and 2 are not listed, so
        // mapBindings finds those views through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.toolbar, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_toolbar, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.title_tv, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.fragment_container, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.bottom_menu_container_ll, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_container, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityAutoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAutoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only entry, id 0, is the included
        // background binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // The views found by tag have their tags reset to null once they are mapped; the root's
        // tag is set again by setRootTag below.
        this.bottomContainer.setTag(null);
        this.containerContainerRl.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Marks the include as contained in this binding, so this binding drives its rebinds.
        setContainedBinding(this.backgroundLayout);
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll dereferences
        // backgroundLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending 0x1 is replaced by the full-rebind flag
                // 0x2, which also overwrites the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 of the include marks this binding dirty; any other id returns false and
        // schedules nothing.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backgroundLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
