/*
 * Fills a rent list row from two bound values, a Contents and a StoreProductIds, writing the
 * product interval into one TextView and a currency, price and name line into another. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears the bits under the lock and rewrites only the texts whose inputs changed. The
 * constructor ends with invalidateAll, so the first pass fills both texts.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.StoreProductIds;

public class ListItemRentBindingImpl extends ListItemRentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks content as changed, 0x2 the store product ids, and 0x4 a full invalidation; the
   * all-ones start value is replaced when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ListItemRentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers three views into slots 0 to 2, which the private constructor reads as
    // the root layout and the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemRentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidation bit is set; both masks in executeBindings include it, so every
        // text is rewritten on the next pass.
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
    // Setters pass these same ids to notifyPropertyChanged; an unknown id returns false.
    if (52 == variableId) {
      setContent((Contents) variable);
    }
    else if (221 == variableId) {
      setStoreProductIds((StoreProductIds) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable Contents Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setStoreProductIds(@Nullable StoreProductIds StoreProductIds) {
    this.mStoreProductIds = StoreProductIds;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags together means a setter running during this pass sets fresh
      // bits and schedules another pass.
      mDirtyFlags = 0;
    }
    uk.brinerix.template.models.dto.Contents content = mContent;
    java.lang.String contentPriceCurrencyContentNameJavaLangStringFormatSFloatValueOf = null;
    uk.brinerix.template.models.dto.StoreProductIds storeProductIds = mStoreProductIds;
    float storeProductIdsPriceFloat = 0.0F;
    java.lang.String storeProductIdsCurrency = null;
    java.lang.String storeProductIdsProductInterval = null;
    java.lang.String contentName = null;

    // Mask 0x7 covers both variables. With currency GBP, price 4.5 and name Film the line is "GBP
    // 4.50 - Film", with the decimal mark following the default locale; a null storeProductIds
    // gives "null 0.00 - Film" by Java string concatenation.
    if ((dirtyFlags & 0x7L) != 0) {

        if (content != null) {
          // read content.name
          contentName = content.getName();
        }
        if (storeProductIds != null) {
          // read storeProductIds.currency
          storeProductIdsCurrency = storeProductIds.getCurrency();
          // read storeProductIds.price
          storeProductIdsPriceFloat = storeProductIds.getPrice();
        }


        // read storeProductIds.currency + " "
        contentPriceCurrencyContentNameJavaLangStringFormatSFloatValueOf = storeProductIdsCurrency + " ";
        // read (storeProductIds.currency + " ") + (String.format("%.2f", storeProductIds.price))
        contentPriceCurrencyContentNameJavaLangStringFormatSFloatValueOf = contentPriceCurrencyContentNameJavaLangStringFormatSFloatValueOf + (java.lang.String.format("%.2f", storeProductIdsPriceFloat));
        // read ((storeProductIds.currency + " ") + (String.format("%.2f", storeProductIds.price))) + (" - ")
        contentPriceCurrencyContentNameJavaLangStringFormatSFloatValueOf = contentPriceCurrencyContentNameJavaLangStringFormatSFloatValueOf + (" - ");
        // read ((((storeProductIds.currency + " ") + (String.format("%.2f", storeProductIds.price))) + (" - "))) + (content.name)
        contentPriceCurrencyContentNameJavaLangStringFormatSFloatValueOf = contentPriceCurrencyContentNameJavaLangStringFormatSFloatValueOf + (contentName);
    }
    // Mask 0x6 omits the content bit: after only setContent the flags are 0x1, 0x1 & 0x6 is 0, and
    // the interval text stays as it was.
    if ((dirtyFlags & 0x6L) != 0) {

        if (storeProductIds != null) {
          // read storeProductIds.productInterval
          storeProductIdsProductInterval = storeProductIds.getProductInterval();
        }


        TextViewBindingAdapter.setText(this.mboundView1, storeProductIdsProductInterval);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, contentPriceCurrencyContentNameJavaLangStringFormatSFloatValueOf);
    }
  }
}
