/*
 * Concrete binding for the overlapping asset row. It switches between the included description
 * block and the included related player item based on the selection flag, and it forwards the
 * content and scheduling values into them. onFieldChange maps child changes to bits 0x1 and 0x2 of
 * mDirtyFlags. The three setters set 0x4, 0x8 and 0x10, and invalidateAll sets 0x20.
 * executeBindings reads and clears the mask under the lock, computes the derived values, pushes
 * them to the children, and finally runs the children's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each passed on to both children.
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

public class ViewHolderOverlappingAssetDescriptionBindingImpl extends ViewHolderOverlappingAssetDescriptionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root LinearLayout at 0 holds two includes, with the description layout at
    // slot 1 and the related player item at slot 2, matching the casts in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"item_asset_description_players_vertical", "view_holder_related_live_player_d"},
            new int[] {1, 2},
            new int[] {R.layout.item_asset_description_players_vertical,
                R.layout.view_holder_related_live_player_d});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ViewHolderOverlappingAssetDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewHolderOverlappingAssetDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count. onFieldChange maps field 0 to the description binding and
    // field 1 to the player item binding.
    super(bindingComponent, root, 2
      , (ItemAssetDescriptionPlayersVerticalBinding) bindings[1]
      , (ViewHolderRelatedLivePlayerDBinding) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records each child as contained by this binding. executeBindings later runs their pending
    // bindings through executeBindingsOn.
    setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
    setContainedBinding(this.itemViewHolderContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 appears in every mask that executeBindings tests (0x24, 0x28 and 0x30), so a full
        // invalidation recomputes the visibility, the title and the time range.
        mDirtyFlags = 0x20L;
    }
    // The children are invalidated too, because this binding's flags cover only the values it
    // forwards, not the children's own expressions.
    assetDescriptionVerticalLayoutContainer.invalidateAll();
    itemViewHolderContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts as pending here, because executeBindings runs the
    // children's bindings as its last step.
    if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
        return true;
    }
    if (itemViewHolderContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 115: id of "isSelected", 52: id of "content", 191: id of "scheduling"
        if (115 == variableId) {
            // The value is cast to Boolean and unboxed for setIsSelected, so a null variable for
            // this id throws.
            setIsSelected((Boolean) variable);
        }
        else if (52 == variableId) {
            setContent((PlayerContent) variable);
        }
        else if (191 == variableId) {
            setScheduling((Scheduling) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }
  public void setContent(@Nullable PlayerContent Content) {
    this.mContent = Content;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  public void setScheduling(@Nullable Scheduling Scheduling) {
    this.mScheduling = Scheduling;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(191);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner is passed to both children, so they use the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    itemViewHolderContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAssetDescriptionVerticalLayoutContainer((ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
      case 1 :
        return onChangeItemViewHolderContainer((ViewHolderRelatedLivePlayerDBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 stands for any property of the description binding. The 0x1 bit it sets is in none
   * of the masks tested by executeBindings, so it makes hasPendingBindings return true and
   * otherwise leads only to the children's bindings being run.
   */
  private boolean onChangeAssetDescriptionVerticalLayoutContainer(ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
    switch (fieldId) {
      // 0: any property of the contained binding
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
    // Works like the description handler but sets bit 0x2, which again is outside every tested
    // mask.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int AssetDescriptionVerticalLayoutContainerIsSelectedViewVISIBLEViewGONE = 0;
    int ItemViewHolderContainerIsSelectedViewGONEViewVISIBLE = 0;
    boolean isSelected = mIsSelected;
    java.lang.String contentTitle = null;
    java.lang.String schedulingStartTimeSchedulingEndTime = null;
    PlayerContent content = mContent;
    Scheduling scheduling = mScheduling;

    // 0x28 means the content was set or everything was invalidated. A null content leaves the
    // title null, and that null is still forwarded as the channel name.
    if ((dirtyFlags & 0x28L) != 0) {
        if (content != null) {
            // read content.title
            contentTitle = content.title;
        }
    }
    // 0x30 means the scheduling was set or everything was invalidated. The start-end string stays
    // null when scheduling is null.
    if ((dirtyFlags & 0x30L) != 0) {
        if (scheduling != null) {
            // read scheduling.startEndTimeWithHifen
            schedulingStartTimeSchedulingEndTime = scheduling.getStartEndTimeWithHifen();
        }
    }

    // 0x24 means the selection changed or everything was invalidated. When isSelected is true the
    // description root becomes VISIBLE and the player item becomes GONE; when it is false the
    // reverse holds, so exactly one of the two is shown.
    if ((dirtyFlags & 0x24L) != 0) {
        if(isSelected) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
        }

      if (isSelected) {
          AssetDescriptionVerticalLayoutContainerIsSelectedViewVISIBLEViewGONE = View.VISIBLE;
      } else {
          AssetDescriptionVerticalLayoutContainerIsSelectedViewVISIBLEViewGONE = View.GONE;
      }
      if (isSelected) {
          ItemViewHolderContainerIsSelectedViewGONEViewVISIBLE = View.GONE;
      } else {
          ItemViewHolderContainerIsSelectedViewGONEViewVISIBLE = View.VISIBLE;
      }
    }

    if ((dirtyFlags & 0x24L) != 0) {
        this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(AssetDescriptionVerticalLayoutContainerIsSelectedViewVISIBLEViewGONE);
        // Besides the visibility toggle, the flag is also set on both children as a variable of
        // their own.
        this.assetDescriptionVerticalLayoutContainer.setIsSelected(isSelected);
        this.itemViewHolderContainer.getRoot().setVisibility(ItemViewHolderContainerIsSelectedViewGONEViewVISIBLE);
        this.itemViewHolderContainer.setIsSelected(isSelected);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // The content title goes into the description block as its channel name, while the player
        // item receives the whole PlayerContent.
        this.assetDescriptionVerticalLayoutContainer.setChannelName(contentTitle);
        this.itemViewHolderContainer.setContent(content);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // The description block gets both the Scheduling object and the start-end string computed
        // from it above.
        this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
        this.assetDescriptionVerticalLayoutContainer.setStartEndTime(schedulingStartTimeSchedulingEndTime);
    }
    // The children's pending bindings run last, after every value above has been set on them, so
    // they show the new values in this same pass.
    executeBindingsOn(assetDescriptionVerticalLayoutContainer);
    executeBindingsOn(itemViewHolderContainer);
  }
}
