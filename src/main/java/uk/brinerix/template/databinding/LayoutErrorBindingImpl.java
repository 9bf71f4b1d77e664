/*
 * Binds the two strings of the error layout. setErrorText and setTryAgainText each store a value,
 * set a dirty bit, notify observers and request a rebind; executeBindings then writes only the
 * texts whose bits are set. Bit 0x1 marks the retry text, 0x2 the error text and 0x4 a full
 * invalidation.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutErrorBindingImpl extends LayoutErrorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no lookups by id, the root, the error text and the button are all placed into the three
   * slots by the mapping step.
   */
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public LayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (Button) bindings[2]
        );
    this.errorTv.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tryAgainBt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone marks a full refresh, and both masks in executeBindings include it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Any other id returns false, telling the caller that the variable does not belong to this
      // layout.
      boolean variableSet = true;
    // 85 is the errorText variable id, 241 the tryAgainText one
    if (85 == variableId) {
      setErrorText((java.lang.String) variable);
    }
    else if (241 == variableId) {
      setTryAgainText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setTryAgainText(@Nullable String TryAgainText) {
    this.mTryAgainText = TryAgainText;
    // The lock guards mDirtyFlags against executeBindings, which swaps the flags out under the
    // same monitor.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(241);
    super.requestRebind();
  }
  @Override
  public void setErrorText(@Nullable String ErrorText) {
    this.mErrorText = ErrorText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tryAgainText = mTryAgainText;
    java.lang.String errorText = mErrorText;

    // Mask 0x6 means error text or full refresh, and 0x5 means retry text or full refresh. For
    // example, after setErrorText alone the flags are 0x2, so only errorTv is updated.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.errorTv, errorText);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.tryAgainBt, tryAgainText);
    }
  }
}
