/*
 * Maps the fragment_live_player_e view tree into the parent binding's fields and, on each full
 * rebind, sets small layout margins on the title, metadata and seek bar views. mapBindings fills a
 * 26-slot array. Slot 0 is the CoordinatorLayout root, slots 1 to 4 are the title, metadata, seek
 * bar and top bar, and slots 5 to 25 come from the id table. There is no variable, so
 * invalidateAll's single flag is the only trigger, and executeBindings applies the margins through
 * DataBindingUtils whenever that flag is set.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.player.MarkedSeekBar;
import uk.brinerix.template.utils.DataBindingUtils;

public class FragmentLivePlayerEBindingImpl extends FragmentLivePlayerEBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Pairs each id with its slot in the bindings array. The constructor reads the same numbers,
    // so changing a slot here means changing it there as well.
    sViewsWithIds.put(R.id.player_snippet, 5);
    sViewsWithIds.put(R.id.ad_player_layout, 6);
    sViewsWithIds.put(R.id.live_player_layout, 7);
    sViewsWithIds.put(R.id.seek_backward_indicator, 8);
    sViewsWithIds.put(R.id.control_buttons, 9);
    sViewsWithIds.put(R.id.backward_video, 10);
    sViewsWithIds.put(R.id.play_pause_bt, 11);
    sViewsWithIds.put(R.id.forward_video, 12);
    sViewsWithIds.put(R.id.seek_forward_indicator, 13);
    sViewsWithIds.put(R.id.bottom_container, 14);
    sViewsWithIds.put(R.id.buttons_container, 15);
    sViewsWithIds.put(R.id.options_layout, 16);
    sViewsWithIds.put(R.id.next_video, 17);
    sViewsWithIds.put(R.id.related_videos_bt, 18);
    sViewsWithIds.put(R.id.program_list_bt, 19);
    sViewsWithIds.put(R.id.settings_bt, 20);
    sViewsWithIds.put(R.id.live_indicator, 21);
    sViewsWithIds.put(R.id.current_time_tv, 22);
    sViewsWithIds.put(R.id.total_time_tv, 23);
    sViewsWithIds.put(R.id.loading_container, 24);
    sViewsWithIds.put(R.id.back_bt, 25);
  }
  @NonNull
  private final CoordinatorLayout rootLayout;

  private long mDirtyFlags = -1L;
  public FragmentLivePlayerEBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the array size, covering slots 0 to 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentLivePlayerEBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[6] != null ? AdPlayerLayoutBinding.bind((View) bindings[6]) : null
        , (ImageView) bindings[25]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[22]
        , (TextView) bindings[12]
        , (TextView) bindings[21]
        , (ConstraintLayout) bindings[7]
        , (RelativeLayout) bindings[24]
        , (TextView) bindings[2]
        , (ImageButton) bindings[17]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[11]
        , bindings[5] != null ? BrightcoveVideoViewSnippetBinding.bind((View) bindings[5]) : null
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[8]
        , (MarkedSeekBar) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[20]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[23]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears tags on the root and on the four views mapped without an id entry, before setRootTag
    // marks the root.
    this.rootLayout.setTag(null);
    this.metadata.setTag(null);
    this.seekBar.setTag(null);
    this.title.setTag(null);
    this.topBar.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and requests a rebind, so the first executeBindings applies the margins.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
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
      // Snapshots and clears the flags under the lock, so an invalidateAll during this pass
      // schedules a further rebind instead of being lost.
      mDirtyFlags = 0;
    }
    // 0x1 is the only bit ever set, and only by invalidateAll, so the margins are reapplied on
    // each full invalidation and at no other time.
    if ((dirtyFlags & 0x1L) != 0) {
      // getDimension returns pixels as a float, so each margin is a quarter of main_margin. For a
      // main_margin of 16 px, the top, start and end margins become 4 px.
      DataBindingUtils.setLayoutMarginTop(this.metadata, this.metadata.getResources().getDimension(R.dimen.main_margin) / 4);
      DataBindingUtils.setLayoutMarginEnd(this.seekBar, this.seekBar.getResources().getDimension(R.dimen.main_margin) / 4);
      DataBindingUtils.setLayoutMarginStart(this.seekBar, this.seekBar.getResources().getDimension(R.dimen.main_margin) / 4);
      DataBindingUtils.setLayoutMarginTop(this.title, this.title.getResources().getDimension(R.dimen.main_margin) / 4);
    }
  }
}
