/*
 * Fills the payment methods binding from an inflated tree. A static table maps each view id to a
 * slot in a 22-entry array, mapBindings fills that array, and the private constructor casts each
 * slot into the parent's fields: slot 0 is the root, slot 1 the included background_layout
 * binding, and slots 2 to 21 the views with ids. A long of dirty bits, guarded by
 * synchronized(this), records pending work. invalidateAll and onFieldChange set it and
 * executeBindings clears it, while the included binding is invalidated, rebound and given the
 * lifecycle owner alongside this one.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPaymentMethodsBindingImpl extends ActivityPaymentMethodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the slot count: the root, the include and twenty views with ids. setIncludes(0,
        // ...) records that the root contains one include, background_layout, whose binding goes
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {1},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // The slot numbers here must match the bindings[] indices read in the private constructor;
        // for example, toolbar maps to 3 and is cast from bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.appbar_layout, 2);
        sViewsWithIds.put(uk.brinerix.template.R.id.toolbar, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.payment_methods_rv, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.content_container_ll, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.credit_card_container_ll, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.card_multiline_widget, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.card_holder_name_til, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.card_holder_name_tiet, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.voucher_container_ll, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.voucher_til, 11);
        sViewsWithIds.put(uk.brinerix.template.R.id.voucher_tiet, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.google_play_container_ll, 13);
        sViewsWithIds.put(uk.brinerix.template.R.id.subscription_name, 14);
        sViewsWithIds.put(uk.brinerix.template.R.id.google_play_title, 15);
        sViewsWithIds.put(uk.brinerix.template.R.id.subscription_period, 16);
        sViewsWithIds.put(uk.brinerix.template.R.id.google_play_description, 17);
        sViewsWithIds.put(uk.brinerix.template.R.id.subscription_price, 18);
        sViewsWithIds.put(uk.brinerix.template.R.id.google_play_price, 19);
        sViewsWithIds.put(uk.brinerix.template.R.id.confirm_purchase_bt, 20);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_container, 21);
    }

    public ActivityPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; local field 0 is the included backgroundLayout, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.stripe.android.view.CardMultilineWidget) bindings[7]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Registers the included binding as a child of this one, so its changes are reported back
        // here.
        setContainedBinding(this.backgroundLayout);
        // Clears the root's tag; setRootTag then stores this binding on root, where a later bind
        // of the same view can find it.
        this.paymentMethodsRl.setTag(null);
        setRootTag(root);
        // Marks this binding and the included one dirty, so a first pass is scheduled even though
        // no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, so bit 0x1 from an earlier change is
                // dropped and only 0x4 stays set.
                mDirtyFlags = 0x4L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the included binding reports pending
            // work of its own.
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
        boolean variableSet = true;
        // 203 is the generated id of the showContent variable
        if (203 == variableId) {
            setShowContent((java.lang.Boolean) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller the value
            // was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowContent(@Nullable java.lang.Boolean ShowContent) {
        // Stores the value that getShowContent returns.
        this.mShowContent = ShowContent;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes LiveData under the same lifecycle as
        // this one.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id falls through to false,
                // which requests no rebind.
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // fieldId 0, the library's id for a change to all properties, sets bit 0x1 and returns
        // true so a rebind is requested. A change to a single property returns false.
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
            // Clears the bits before the pass, so a change that arrives during it sets them again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // No view of this layout is bound here; the pass only runs the pending bindings of the
        // included layout.
        executeBindingsOn(backgroundLayout);
    }
    /**
     * Starts with all bits set, so a binding is pending until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
