/*
 * Fills the buy row's single TextView with text built from the Contents and StoreProductIds
 * values. Each setter stores its value, sets one bit in mDirtyFlags under the object lock,
 * notifies the property id and requests a rebind. executeBindings later takes those bits and
 * clears them in one step, then writes the text. The constructor calls invalidateAll, so the first
 * pass always runs even before either value is set.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemBuyBindingImpl extends ListItemBuyBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in the layout is looked up by its own id; the two views come from
     * mapBindings by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Bit 0x1 means content changed, 0x2 means storeProductIds changed, and 0x4 means a full
     * refresh. Starting at -1 has every bit set, so hasPendingBindings reports true before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views of the layout into an array, index 0 for the
        // root and index 1 for the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout set for binding lookup, so the tag is free once the view
        // is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, so the text is written even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit instead of ORing it in, and
                // executeBindings treats 0x4 the same as any data bit under its 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, and executeBindings resets the flags to 0 at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 and 221 are the ids that setContent and setStoreProductIds pass to
        // notifyPropertyChanged. A wrong value type throws ClassCastException, while an unknown id
        // returns false with nothing changed.
        if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (221 == variableId) {
            setStoreProductIds((uk.brinerix.template.models.dto.StoreProductIds) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // The field is written before the flag, so a pass that sees the flag also reads the new
        // value.
        this.mContent = Content;
        synchronized(this) {
            // ORs the bit in, so a storeProductIds change that is still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        // requestRebind only schedules a pass, so several setter calls in a row lead to a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setStoreProductIds(@Nullable uk.brinerix.template.models.dto.StoreProductIds StoreProductIds) {
        this.mStoreProductIds = StoreProductIds;
        synchronized(this) {
            // Bit 0x2 marks the price and currency as stale without clearing the content bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so every field
        // change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so the text is built from one consistent pair of values.
        uk.brinerix.template.models.dto.Contents content = mContent;
        uk.brinerix.template.models.dto.StoreProductIds storeProductIds = mStoreProductIds;
        java.lang.String contentNameJavaLangStringEmpty = null;
        java.lang.String storeProductIdsCurrencyJavaLangStringEmpty = null;
        float storeProductIdsPriceJavaLangFloat = 0f;
        java.lang.String stringFormatStringFloat = null;

        // 0x7 covers all three bits, so any change rebuilds the whole string. With currency GBP,
        // price 4.5 and name Film, the text is "GBP 4.50 - Film". With both values null, Java
        // concatenation gives "null 0.00 - null". %.2f uses the default locale, so the decimal
        // separator can be a comma.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read content != null ? content.getName() : null
                    contentNameJavaLangStringEmpty = ((content) != null) ? content.getName() : null;
                    // read storeProductIds != null ? storeProductIds.getCurrency() : null
                    storeProductIdsCurrencyJavaLangStringEmpty = ((storeProductIds) != null) ? storeProductIds.getCurrency() : null;
                    // read storeProductIds != null ? storeProductIds.getPrice() : 0f
                    storeProductIdsPriceJavaLangFloat = ((storeProductIds) != null) ? storeProductIds.getPrice() : 0f;


                    // read (storeProductIds != null ? storeProductIds.getCurrency() : null) + (" " + java.lang.String.format("%.2f", storeProductIds != null ? storeProductIds.getPrice() : 0f))
                    stringFormatStringFloat = (storeProductIdsCurrencyJavaLangStringEmpty) + (" " + java.lang.String.format("%.2f", storeProductIdsPriceJavaLangFloat));


                    // read ((storeProductIds != null ? storeProductIds.getCurrency() : null) + (" " + java.lang.String.format("%.2f", storeProductIds != null ? storeProductIds.getPrice() : 0f))) + (" - " + (content != null ? content.getName() : null))
                    contentNameJavaLangStringEmpty = ((stringFormatStringFloat) + (" - " + (contentNameJavaLangStringEmpty)));
        }
        // Uses the same mask as the build step, so the text is set only when it was rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter's setText sets the text only when it differs from what the view shows,
            // which avoids a redundant relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentNameJavaLangStringEmpty);
        }
    }
}
