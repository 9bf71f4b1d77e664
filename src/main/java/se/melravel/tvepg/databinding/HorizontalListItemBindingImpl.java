/*
 * Keeps a channel tile in step with its ChannelListViewModel and Content: each setter stores the
 * value, sets its dirty bit and asks for a rebind, and executeBindings reads and clears the bits
 * under the lock and updates only the affected view. Only the view model's bSelected is observed,
 * in local field slot 0; the Content is read once per pass, so a name change inside the same
 * Content object shows only after setContent or invalidateAll.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.viewmodel.ChannelListViewModel;

/**
 * Binds a channel tile: the tile is selected while contentViewModel.bSelected holds, and the
 * logo is described by the channel's name. Dirty bits: 0x1 bSelected, 0x2 view model, 0x4
 * content, 0x8 full rebind.
 */
public class HorizontalListItemBindingImpl extends HorizontalListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.channel_image, 1);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public HorizontalListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private HorizontalListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, for bSelected, while mapBindings took two view slots: the root and
    // channel_image.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 reaches both binding blocks, as both masks in executeBindings include it.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.contentViewModel == variableId) {
      setContentViewModel((ChannelListViewModel) variable);
    } else if (BR.content == variableId) {
      setContent((Content) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setContentViewModel(@Nullable ChannelListViewModel ContentViewModel) {
    this.mContentViewModel = ContentViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.contentViewModel);
    super.requestRebind();
  }

  @Override
  public void setContent(@Nullable Content Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A notice for another slot or for a single property id is ignored and returns false, so no
    // rebind follows.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChannelListViewModel contentViewModel = mContentViewModel;
    Content content = mContent;
    ObservableBoolean contentViewModelBSelected = null;
    boolean contentViewModelBSelectedGet = false;

    // 0xb is bSelected, view model or full rebind: a new view model (0x2) re-reads bSelected and
    // moves the slot 0 listener to it.
    if ((dirtyFlags & 0xbL) != 0) {
      if (contentViewModel != null) {
        contentViewModelBSelected = contentViewModel.bSelected;
      }
      updateRegistration(0, contentViewModelBSelected);
      if (contentViewModelBSelected != null) {
        contentViewModelBSelectedGet = contentViewModelBSelected.get();
      }
      // A missing view model or bSelected leaves the default false, so the tile shows unselected.
      this.mboundView0.setSelected(contentViewModelBSelectedGet);
    }
    // 0xc is content or full rebind; a null Content clears the logo's description.
    if ((dirtyFlags & 0xcL) != 0) {
      this.channelImage.setContentDescription(content != null ? content.getName() : null);
    }
  }
}
