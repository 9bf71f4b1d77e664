/*
 * Implements the subscription price binding with two dirty bits, 0x1 for the plan and 0x2 for the
 * interval, plus 0x4 for a full refresh. Each setter stores its value, ORs in its bit and requests
 * a rebind. executeBindings then takes and clears the flags, writes the plan's formatted price
 * into the first text view and writes the interval into the second. There are no includes, no
 * views found by id and no observed fields.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.dto.GenericSubscription;

public class LayoutSubscriptionPriceBindingImpl extends LayoutSubscriptionPriceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public LayoutSubscriptionPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: the root LinearLayout and two text views; there are no includes or
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutSubscriptionPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns
    // false.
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
            // 0x4 is part of both masks in executeBindings (0x5 and 0x6), so the next pass
            // rewrites both text views.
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
    if (228 == variableId) {
      setSubscriptionPlan((GenericSubscription) variable);
    }
    else if (229 == variableId) {
      setSubscriptionPlanInterval((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscriptionPlan(@Nullable GenericSubscription SubscriptionPlan) {
    this.mSubscriptionPlan = SubscriptionPlan;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(228);
    super.requestRebind();
  }
  @Override
  public void setSubscriptionPlanInterval(@Nullable String SubscriptionPlanInterval) {
    this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(229);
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
      mDirtyFlags = 0;
    }
    uk.brinerix.template.models.dto.GenericSubscription subscriptionPlan = mSubscriptionPlan;
    java.lang.String subscriptionPlanInterval = mSubscriptionPlanInterval;
    java.lang.String subscriptionPlanFormattedPrice = null;

    // Example: with only the plan changed, the snapshot is 0x1. 0x1 & 0x5 is nonzero, so the price
    // is read, while 0x1 & 0x6 is zero and the interval view is left alone. A null plan leaves the
    // price null, which the text view shows as empty text.
    if ((dirtyFlags & 0x5L) != 0) {

        if (subscriptionPlan != null) {
            // read subscriptionPlan.formattedPrice
            subscriptionPlanFormattedPrice = subscriptionPlan.getFormattedPrice();
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subscriptionPlanFormattedPrice);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Unlike the price view, this view is set by calling TextView.setText directly instead of
        // going through the binding adapter.
        this.mboundView2.setText(subscriptionPlanInterval);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subscriptionPlan
      flag 1 (0x2L): subscriptionPlanInterval
    flag mapping end*/
}
