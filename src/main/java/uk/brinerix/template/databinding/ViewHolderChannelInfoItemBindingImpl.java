/*
 * Fills the channel info item binding from its view tree. Slot 0 is the LinearLayout root, which
 * the superclass stores as container, and slots 1 and 2 are the number label and the logo image.
 * With no variables, the only work after construction is one rebind that clears the dirty flags.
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
 * Binds layout/view_holder_channel_info_item, which has no variables and no expressions: the root (container) is
 * slot 0 and the channel's number and logo are found by id.
 */
public class ViewHolderChannelInfoItemBindingImpl extends ViewHolderChannelInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 and 2, and the root takes slot 0, so mapBindings needs an array
        // of three.
        sViewsWithIds.put(R.id.channel_number_label, 1);
        sViewsWithIds.put(R.id.channel_thumbnail, 2);
    }

    public ViewHolderChannelInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderChannelInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the programming item binding, which keeps its root privately, this binding passes
        // the root to the superclass as its last argument, so it is reached through the container
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tag on the root through container, which holds slot 0.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false because there is no variable for any id to set.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
