/*
 * Concrete binding for the channel row that shows the channel number in the label and puts the
 * channel name into the content description of the logo image. Each setter sets its own bit in
 * mDirtyFlags: 0x1 for the number and 0x2 for the name. invalidateAll sets 0x4, which stands for
 * everything. executeBindings swaps the mask to zero under the lock and updates only the views
 * whose bits are set. No view is mapped by id alone, so all three slots come from views that have
 * bindings.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewHolderLivePlayerFChannelBindingImpl extends ViewHolderLivePlayerFChannelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ViewHolderLivePlayerFChannelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 slots hold the container at 0, the number label at 1 and the logo at 2, matching the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewHolderLivePlayerFChannelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.channelLogoImage.setTag(null);
    this.channelNumberLabel.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of both masks that executeBindings tests, 0x6 and 0x5, so a full invalidation
      // rewrites both the label and the description.
      mDirtyFlags = 4L;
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
    // Any other id leaves the value unset and returns false, which tells the caller that this
    // layout has no such variable.
    boolean variableSet = true;
    // 42: id of "channelNumber", 41: id of "channelName"
    if (42 == variableId) {
      setChannelNumber((java.lang.String) variable);
    }
    else if (41 == variableId) {
      setChannelName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChannelNumber(@Nullable String channelNumber) {
    this.mChannelNumber = channelNumber;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setChannelName(@Nullable String channelName) {
    this.mChannelName = channelName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String channelName = mChannelName;
    java.lang.String channelNumber = mChannelNumber;

    // 0x6 means the name changed or everything was invalidated. After only setChannelNumber the
    // mask is 0x1, so this branch is skipped and only the label is rewritten.
    if (((dirtyFlags & 0x6L) != 0) && (getBuildSdkInt() >= 4)) {
        // read channelName
        channelLogoImage.setContentDescription(channelName);
    }
    // 0x5 means the number changed or everything was invalidated. A null number is handed to the
    // adapter as it is.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.channelNumberLabel, channelNumber);
    }
  }
}
