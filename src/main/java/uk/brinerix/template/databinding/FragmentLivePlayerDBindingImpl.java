/*
 * Resolves the fragment_live_player_d views into the parent binding's fields. It keeps three of
 * them, the channel up, channel down and channels icon text views, in step with the content
 * descriptions held by a PlayerLiveAccessibilityIDs value. Setting that value, through
 * setAccessibilityIDs or setVariable with id 2, marks a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and writes the three
 * descriptions. The constructor calls invalidateAll last, so the first rebind runs even when no
 * value has been set, leaving the descriptions null.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public class FragmentLivePlayerDBindingImpl extends FragmentLivePlayerDBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps resource ids to slots 4 to 16 of the bindings array. mapBindings fills slots 0 to 3
    // without an entry here; the constructor reads 0 as the root and 1 to 3 as the channel and
    // icon text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_snippet, 4);
    sViewsWithIds.put(R.id.ad_player_layout, 5);
    sViewsWithIds.put(R.id.live_player_layout, 6);
    sViewsWithIds.put(R.id.top_bar, 7);
    sViewsWithIds.put(R.id.back_bt, 8);
    sViewsWithIds.put(R.id.info_container_rl, 9);
    sViewsWithIds.put(R.id.programs_up, 10);
    sViewsWithIds.put(R.id.channels_rv, 11);
    sViewsWithIds.put(R.id.programs_rv, 12);
    sViewsWithIds.put(R.id.related_button_container, 13);
    sViewsWithIds.put(R.id.related_label, 14);
    sViewsWithIds.put(R.id.programs_down, 15);
    sViewsWithIds.put(R.id.loading_container, 16);
  }
  @NonNull
  private final CoordinatorLayout rootLayout;
  @NonNull
  private final TextView channelsIconView;

  // bit 0: accessibilityIDs changed, bit 1: full rebind
  private long mDirtyFlags = -1L;
  public FragmentLivePlayerDBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the array size, one slot for each index from 0 to 16 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentLivePlayerDBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[5] != null ? AdPlayerLayoutBinding.bind((View) bindings[5]) : null
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[11]
        , (LinearLayout) bindings[9]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[16]
        , bindings[4] != null ? BrightcoveVideoViewSnippetBinding.bind((View) bindings[4]) : null
        , (TextView) bindings[15]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[14]
        , (RelativeLayout) bindings[7]
        );
    // Clears the tags on the views written by executeBindings and on the root, after mapping has
    // read them.
    this.channelDown.setTag(null);
    this.channelUp.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.channelsIconView = (TextView) bindings[2];
    this.channelsIconView.setTag(null);
    setRootTag(root);
    // Must run last, once every field is assigned, because it schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-rebind bit. Dropping bit 0 is harmless because
        // executeBindings tests both bits together.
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
    // 2 is the only id this binding takes. Any other id returns false, so the caller can tell the
    // variable was not set.
    if (2 == variableId) {
      setAccessibilityIDs((PlayerLiveAccessibilityIDs) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs AccessibilityIDs) {
    this.mAccessibilityIDs = AccessibilityIDs;
    synchronized(this) {
      // ORs rather than assigns, so a pending full-rebind bit is kept.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 2 that setVariable accepts, notifying listeners of this binding's
    // accessibility IDs property.
    notifyPropertyChanged(2);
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
      // Snapshots and clears the flags in one locked step. A setter that runs during this pass
      // sets a fresh bit and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlayerLiveAccessibilityIDs AccessibilityIDs = mAccessibilityIDs;
    String accessibilityIDsChannelsIcon = null;
    String accessibilityIDsChannelUp = null;
    String accessibilityIDsChannelDown = null;

    // 0x3 covers both bits. For example, flags of 0x2 after construction or 0x1 after a setter
    // both pass. With a null value the three strings stay null, so the descriptions are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        if (AccessibilityIDs != null) {
          // read accessibilityIDs.channelsIcon
          accessibilityIDsChannelsIcon = AccessibilityIDs.getChannelsIcon();
          // read accessibilityIDs.channelUp
          accessibilityIDsChannelUp = AccessibilityIDs.getChannelUp();
          // read accessibilityIDs.channelDown
          accessibilityIDsChannelDown = AccessibilityIDs.getChannelDown();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Descriptions are written only when getBuildSdkInt() reports 4 or more.
      if (getBuildSdkInt() >= 4) {
        this.channelDown.setContentDescription(accessibilityIDsChannelDown);
        this.channelUp.setContentDescription(accessibilityIDsChannelUp);
        this.channelsIconView.setContentDescription(accessibilityIDsChannelsIcon);
      }
    }
  }
}
