/*
 * Binds background_layout, which declares no variables. It has a single update, run once after
 * construction or invalidateAll, that hands the token view and a supplier to
 * DataBindingUtils.setAuthToken. The supplier reads the token from BasePresenter.getInstance()
 * each time its get method is called, so the value is fetched on demand and not captured at bind
 * time. One supplier is created on the first pass and cached in authTokenSupplier.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class BackgroundLayoutBindingImpl extends BackgroundLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. background_iv has an ID but no expression, so it takes
        // slot 2. The root takes slot 0 and the tagged token view takes slot 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_iv, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public BackgroundLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 matches the three slots: the root, authToken and background_iv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BackgroundLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // backgroundIv was found by its ID rather than a tag, so only authToken and the root have
        // tags to clear.
        this.authToken.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // No variables exist to set this bit, so this runs on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Creates the supplier on first use and reuses the same instance on later passes.
            uk.brinerix.template.utils.DataBindingUtils.setAuthToken(this.authToken, (uk.brinerix.template.databinding.BackgroundLayoutBindingImpl.SupplierImpl) (authTokenSupplier == null ? (authTokenSupplier = new uk.brinerix.template.databinding.BackgroundLayoutBindingImpl.SupplierImpl()) : authTokenSupplier));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Supplies the auth token lazily. Each get call asks the current BasePresenter instance for
     * its token.
     */
    public static class SupplierImpl
        implements uk.brinerix.template.utils.ListUtils.Supplier<java.lang.String>{
        @Override
        public java.lang.String get() {
            // model = BasePresenter.getInstance()
            uk.brinerix.template.mvp.base.BasePresenter model = uk.brinerix.template.mvp.base.BasePresenter.getInstance();
            return model.getAuthToken();
        }
    }
    /**
     * Stays null until the first executeBindings pass creates the supplier.
     */
    private uk.brinerix.template.databinding.BackgroundLayoutBindingImpl.SupplierImpl authTokenSupplier;
}
