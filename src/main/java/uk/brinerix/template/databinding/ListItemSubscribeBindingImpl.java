/*
 * Binds one StoreProductIds model onto four text views under a LinearLayout root: the name, the
 * currency followed by a space, the price with two decimals, and "/" followed by the interval.
 * Setting the model through setStoreProductIds or setVariable marks dirty bit 0x1 and requests a
 * rebind, while invalidateAll marks bit 0x2. Later, executeBindings takes and clears those bits
 * under the instance lock, and it rewrites all four texts when either bit is set. The constructor
 * expects mapBindings to return the five views at fixed indices 0 to 4.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSubscribeBindingImpl extends ListItemSubscribeBinding {

    /**
     * Both are null because no layout is included and no view is found by id alone; mapBindings
     * locates every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs during the
        // rebind leaves a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.StoreProductIds storeProductIds = mStoreProductIds;
        java.lang.String productInterval = null;
        java.lang.String stringFormatProductPriceString = null;
        java.lang.String storeProductIdsCurrency = null;
        java.lang.String storeProductIdsCurrencyString = null;
        java.lang.String productIntervalString = null;
        java.lang.String productName = null;
        float storeProductIdsPrice = 0.0f;

        // The mask 0x3 covers both the model bit and the full-invalidation bit, so the first bind
        // after construction writes the texts even if no model was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults. The name stays null, the
                // currency text becomes "null ", the price is formatted from 0.0f, and the
                // interval text becomes "/null".
                if (storeProductIds != null) {
                    // read storeProductIds.productName
                    productName = storeProductIds.getProductName();
                    // read storeProductIds.currency
                    storeProductIdsCurrency = storeProductIds.getCurrency();
                    // read storeProductIds.price
                    storeProductIdsPrice = storeProductIds.getPrice();
                    // read storeProductIds.productInterval
                    productInterval = storeProductIds.getProductInterval();
                }


                // read (storeProductIds.currency + " ")
                storeProductIdsCurrencyString = (storeProductIdsCurrency) + (" ");
                // read String.format("%.2f", storeProductIds.price)
                stringFormatProductPriceString = java.lang.String.format("%.2f", storeProductIdsPrice);

                // read ("/" + storeProductIds.productInterval)
                productIntervalString = ("/") + (productInterval);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storeProductIdsCurrencyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatProductPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productIntervalString);
        }
    }

    public ListItemSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array that mapBindings fills, with one slot per bound view index from 0
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This is called last, so the first executeBindings pass writes every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which replaces the all-ones starting value. Bit
                // 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 221 is the same id that setStoreProductIds reports through notifyPropertyChanged. Any
        // other id returns false and changes nothing, and an object of the wrong type throws
        // ClassCastException at the cast.
        if (221 == variableId) {
            setStoreProductIds((uk.brinerix.template.models.dto.StoreProductIds) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreProductIds(@Nullable uk.brinerix.template.models.dto.StoreProductIds StoreProductIds) {
        this.mStoreProductIds = StoreProductIds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified now, but the text views change only when the requested
        // executeBindings pass runs.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to match, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeProductIds
    flag mapping end*/
}
