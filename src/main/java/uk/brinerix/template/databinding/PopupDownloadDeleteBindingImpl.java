/*
 * Pushes the five bindable values of the delete popup into its views. A rebind touches only the
 * views whose inputs changed. Each setter stores its value, ORs in one dirty bit under the lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears the bits in one
 * locked step, then updates only the views tied to set bits. invalidateAll sets a separate bit
 * that every view's test accepts, which forces a full refresh on the first bind.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupDownloadDeleteBindingImpl extends PopupDownloadDeleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the five slots are filled only from views that the layout itself marks
        // for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView boundTextView;

    public PopupDownloadDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupDownloadDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots line up as 0 container, 1 title text, 2 pinErrorTv, 3 cancel button, 4 confirm
        // button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The title text view has no public field, so it is kept here for executeBindings.
        this.boundTextView = (android.widget.TextView) bindings[1];
        this.boundTextView.setTag(null);
        this.pinErrorTv.setTag(null);
        this.popupCancel.setTag(null);
        this.popupConfirm.setTag(null);
        this.popupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit that every view test in executeBindings includes, so this one
                // value refreshes all views without marking any single variable as changed.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (49 == variableId) {
            setConfirm((String) variable);
        }
        else if (239 == variableId) {
            setTitle((String) variable);
        }
        else if (148 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setDescription((String) variable);
        }
        else if (33 == variableId) {
            setCancel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirm(@Nullable String Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            // Observers are notified after the flag is set, so any callback that checks
            // hasPendingBindings already sees the pending rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setCancel(@Nullable String Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter running meanwhile sets
            // a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals after the flags are taken; a later change still has its own
        // bit set and is applied on the next pass.
        java.lang.String mConfirm = this.mConfirm;
        java.lang.String mTitle = this.mTitle;
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        java.lang.String mDescription = this.mDescription;
        java.lang.String mCancel = this.mCancel;
        // Each mask pairs one variable's bit with the 0x20 bit. For example, after setCancel only,
        // the flags are 0x10; 0x10 & 0x30 is non-zero, so only the cancel label is updated.
        long dirtyFlagsAny0 = dirtyFlags & 0x21L;
        long dirtyFlagsAny1 = dirtyFlags & 0x24L;
        long dirtyFlagsAny3 = dirtyFlags & 0x28L;
        long dirtyFlagsAny4 = dirtyFlags & 0x30L;

        // Inline form of the title mask: 0x2 for title plus 0x20 for a full refresh.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView, mTitle);
        }
        if ((dirtyFlagsAny3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinErrorTv, mDescription);
        }
        if ((dirtyFlagsAny4) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupCancel, mCancel);
        }
        if ((dirtyFlagsAny1) != 0) {
            // Both buttons receive the same listener whenever it changes, including null, which
            // removes click handling from both.
            this.popupCancel.setOnClickListener(mOnClickListener);
            this.popupConfirm.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlagsAny0) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupConfirm, mConfirm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirm
        flag 1 (0x2L): title
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): description
        flag 4 (0x10L): cancel
        flag 5 (0x20L): null
    flag mapping end*/
}
