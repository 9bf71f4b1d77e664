/*
 * Writes noContentText and loginText onto a text view and a login button under a linear-layout
 * root. Each setter sets its bit (0x1 or 0x2), notifies observers and requests a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites only the views whose bit,
 * or the invalidate-all bit 0x4, is set. No fields are observed, so only the setters and
 * invalidateAll start a pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyStuffCategoryABindingImpl extends FragmentMyStuffCategoryABinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // The block list and progress bar are found by id into slots 3 and 4; slots 1 and 2 come
        // from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.block_list, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyStuffCategoryABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots hold: root 0, no-content text 1, login button 2, block list 3, progress bar
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyStuffCategoryABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why the onFieldChange
        // switch is empty.
        super(bindingComponent, root, 0
            , (uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.loginBt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noContentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is contained in both masks, 0x6 and 0x5, so both views are rewritten.
                mDirtyFlags = 0x4L;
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
        // Only ids 146 and 127 are handled; any other id returns false and nothing changes.
        if (146 == variableId) {
            setNoContentText((java.lang.String) variable);
        }
        else if (127 == variableId) {
            setLoginText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoContentText(@Nullable java.lang.String NoContentText) {
        this.mNoContentText = NoContentText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setLoginText(@Nullable java.lang.String LoginText) {
        this.mLoginText = LoginText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so this always returns false.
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
        java.lang.String noContentText = mNoContentText;
        java.lang.String loginText = mLoginText;
        // Example: after only setLoginText, the flags are 0x2, so 0x2 & 0x6 is non-zero and
        // loginBt is rewritten, while 0x2 & 0x5 is 0 and noContentTv is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBt, loginText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noContentTv, noContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noContentText
        flag 1 (0x2L): loginText
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
