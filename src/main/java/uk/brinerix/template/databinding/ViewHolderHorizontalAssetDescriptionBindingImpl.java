/*
 * Implements the asset-description row binding. Each variable write becomes a dirty bit, and the
 * next rebind pushes only the affected values into the two included bindings. Setters store the
 * value, OR a bit into mDirtyFlags under the instance lock, notify listeners and request a rebind.
 * executeBindings snapshots and clears the flags, derives a visibility and a time string, forwards
 * the values, then runs the included bindings. Changes reported by the included bindings set bits
 * 0x1 and 0x2 through onFieldChange.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

public class ViewHolderHorizontalAssetDescriptionBindingImpl extends ViewHolderHorizontalAssetDescriptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are three slots: index 0 is the root, and the includes declared under it fill indices
    // 1 and 2. These indices are the bindings[1] and bindings[2] read by the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"view_holder_related_live_player_d","item_asset_description_players_horizontal"},
        new int[] {1,2},
        new int[] {R.layout.view_holder_related_live_player_d,R.layout.item_asset_description_players_horizontal});
    sViewsWithIds = null;
  }


  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ViewHolderHorizontalAssetDescriptionBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewHolderHorizontalAssetDescriptionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 2 covers the two included bindings, which onFieldChange sees as
    // fields 0 and 1. bindings[2] is the horizontal description binding and bindings[1] the
    // related-player binding.
    super(bindingComponent, root, 2
        , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) bindings[2]
        , (uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding) bindings[1]
        );
    // Both included bindings are attached to this parent before invalidateAll runs, because
    // invalidateAll also invalidates them.
    setContainedBinding(this.assetDescriptionHorizontalLayoutContainer);
    setContainedBinding(this.itemViewHolderContainer);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind pushes the initial null and false values into
    // the included layouts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 is contained in every mask that executeBindings tests (0x48, 0x60, 0x50, 0x44).
        // Setting it therefore refreshes every target without setting each variable bit.
        mDirtyFlags = 0x40L;
    }
    itemViewHolderContainer.invalidateAll();
    assetDescriptionHorizontalLayoutContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are read under the lock first. A pending change in either included
    // binding still makes the result true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemViewHolderContainer.hasPendingBindings()) {
      return true;
    }
    if (assetDescriptionHorizontalLayoutContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged. An unmatched id returns
    // false and changes nothing. A null value for id 115 fails on unboxing, because setIsSelected
    // takes a primitive.
    if (115 == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (52 == variableId) {
      setContent((PlayerContent) variable);
    }
    else if (150 == variableId) {
      setOnNowText((String) variable);
    }
    else if (191 == variableId) {
      setScheduling((Scheduling) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // Bit 0x4 is tested only by mask 0x44, which forwards the flag to the related-player
      // binding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }
  @Override
  public void setContent(@Nullable PlayerContent Content) {
    this.mContent = Content;
    synchronized(this) {
      // Bit 0x8 drives both the description's visibility and the content handed to the
      // related-player binding, through mask 0x48.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setOnNowText(@Nullable String OnNowText) {
    this.mOnNowText = OnNowText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(150);
    super.requestRebind();
  }
  @Override
  public void setScheduling(@Nullable Scheduling Scheduling) {
    this.mScheduling = Scheduling;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(191);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same lifecycle owner down, so both included bindings observe with this binding's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    itemViewHolderContainer.setLifecycleOwner(lifecycleOwner);
    assetDescriptionHorizontalLayoutContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field ids follow the order of the base constructor arguments. Returning true tells the
    // base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeAssetDescriptionHorizontalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) object, fieldId);
      case 1 :
        return onChangeItemViewHolderContainer((uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAssetDescriptionHorizontalLayoutContainer(ItemAssetDescriptionPlayersHorizontalBinding AssetDescriptionHorizontalLayoutContainer, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemViewHolderContainer(ViewHolderRelatedLivePlayerDBinding ItemViewHolderContainer, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock. A setter that runs during this pass sets a
    // new bit and requests another rebind, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read once into a local, so the whole pass works from one consistent set of
    // values.
    boolean isSelected = mIsSelected;
    PlayerContent content = mContent;
    java.lang.String onNowText = mOnNowText;
    Scheduling scheduling = mScheduling;

    int androidxDatabindingViewDataBindingSafeUnboxContentIsSelectedViewVISIBLEViewGONE = 0;
    java.lang.String schedulingGetStartEndTimeWithHifen = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxContentIsSelected = false;
    boolean contentIsSelected = false;

    // For content whose isSelected is true, the result is View.VISIBLE. For null content,
    // contentIsSelected stays false and the result is View.GONE.
    if ((dirtyFlags & 0x48L) != 0) {

        if (content != null) {
          // read content.isSelected
          contentIsSelected = content.isSelected();
        }
       // read androidx.databinding.ViewDataBinding.safeUnbox(content.isSelected)
        androidxDatabindingViewDataBindingSafeUnboxContentIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(contentIsSelected);
      if((dirtyFlags & 0x48L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxContentIsSelected) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
        // read androidx.databinding.ViewDataBinding.safeUnbox(content.isSelected) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxContentIsSelectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxContentIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A null scheduling leaves the time text null, and both nulls are still forwarded below.
    if ((dirtyFlags & 0x60L) != 0) {

        if (scheduling != null) {
          // read scheduling.getStartEndTimeWithHifen()
          schedulingGetStartEndTimeWithHifen = scheduling.getStartEndTimeWithHifen();
        }
    }
    // The included layout's root is shown or hidden as a whole. Its visibility depends on
    // content.isSelected, not on the separate isSelected variable.
    if ((dirtyFlags & 0x48L) != 0) {
      this.assetDescriptionHorizontalLayoutContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxContentIsSelectedViewVISIBLEViewGONE);
      this.itemViewHolderContainer.setContent(content);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.assetDescriptionHorizontalLayoutContainer.setScheduling(scheduling);
      this.assetDescriptionHorizontalLayoutContainer.setStartEndTime(schedulingGetStartEndTimeWithHifen);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.assetDescriptionHorizontalLayoutContainer.setOnNowText(onNowText);
    }
    // The standalone isSelected variable reaches only the related-player binding.
    if ((dirtyFlags & 0x44L) != 0) {
      this.itemViewHolderContainer.setIsSelected(isSelected);
    }
    // The included bindings run after their variables are set, so they bind the values just
    // forwarded.
    executeBindingsOn(itemViewHolderContainer);
    executeBindingsOn(assetDescriptionHorizontalLayoutContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): assetDescriptionHorizontalLayoutContainer
      flag 1 (0x2L): itemViewHolderContainer
      flag 2 (0x4L): isSelected
      flag 3 (0x8L): content
      flag 4 (0x10L): onNowText
      flag 5 (0x20L): scheduling
      flag 6 (0x40L): null
      flag 7 (0x80L): content.isSelected ? View.VISIBLE : View.GONE
      flag 8 (0x100L): content.isSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
