/*
 * Binds one payment-method list row, pushing a boolean isSelected and a String text into the row's
 * single TextView. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the parts
 * whose bits are set. The constructor maps the two views, clears their tags and calls
 * invalidateAll, so the first pass applies both values.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity;

public class ListItemPaymentMethodBindingImpl extends ListItemPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: slot 0 is the row's LinearLayout and
        // slot 1 is the text view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMethodNameTv.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the single full-refresh
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both update checks in executeBindings include
                // it, so every bound property is rewritten on the next pass.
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
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A non-Boolean for 115 or a non-String for 235 throws ClassCastException.
        boolean variableSet = true;
        if (115 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (235 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(235);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter called during this pass sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsSelected = mIsSelected;
        boolean isSelectedUnboxed = false;
        java.lang.String Text = mText;

        // Bits are 0x1 for isSelected, 0x2 for text and 0x4 for a full refresh. Example: after
        // setText alone the flags are 0x2, so 0x2 & 0x5 is 0 and the style call is skipped, while
        // 0x2 & 0x6 is nonzero and the text is written. safeUnbox turns a null isSelected into
        // false.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read isSelected, null treated as false
                    isSelectedUnboxed = ViewDataBinding.safeUnbox(IsSelected);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            PaymentMethodsActivity.setTextStyle(this.paymentMethodNameTv, isSelectedUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.paymentMethodNameTv, Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
