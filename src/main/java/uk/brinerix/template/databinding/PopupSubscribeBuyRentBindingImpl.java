/*
 * Holds the views of a layout with a close button and a list, and accepts four values keyed by
 * integer variable ids. The public constructor has mapBindings fill a three-slot array, with the
 * root LinearLayout in slot 0 and the two ids from sViewsWithIds in slots 1 and 2. The private
 * constructor passes slots 1 and 2 to the superclass. mDirtyFlags is guarded by this object's
 * lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class PopupSubscribeBuyRentBindingImpl extends PopupSubscribeBuyRentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.close_popup_bt, 1);
        sViewsWithIds.put(R.id.subscribe_buy_rent_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSubscribeBuyRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupSubscribeBuyRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x10, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x10L;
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
        // Unknown ids store nothing and return false. A value of the wrong type for a known id
        // fails its cast with ClassCastException.
        if (68 == variableId) {
            setDirectorsText((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setActorsText((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setAsset((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (232 == variableId) {
            setSummaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirectorsText(@Nullable java.lang.String DirectorsText) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mDirectorsText = DirectorsText;
    }
    @Override
    public void setActorsText(@Nullable java.lang.String ActorsText) {
        this.mActorsText = ActorsText;
    }
    @Override
    public void setAsset(@Nullable uk.brinerix.template.models.dto.Contents Asset) {
        this.mAsset = Asset;
    }
    @Override
    public void setSummaryText(@Nullable java.lang.String SummaryText) {
        this.mSummaryText = SummaryText;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; no view is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
