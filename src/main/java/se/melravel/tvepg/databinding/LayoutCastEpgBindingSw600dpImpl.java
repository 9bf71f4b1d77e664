/*
 * Builds the cast overlay binding for the sw600dp layout, which the resource system picks on
 * screens at least 600dp wide; like the default variant it maps three views, root in slot 0, cast
 * image in 1 and state text in 2, and passes the last two up. A rebind has nothing to write and
 * only clears the flag.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.R;

/**
 * Binding of the layout-sw600dp/layout_cast_epg layout. It has no variables: slot 0 is the root, and the
 * cast image and state are found by id.
 */
public class LayoutCastEpgBindingSw600dpImpl extends LayoutCastEpgBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cast_image, 1);
    sViewsWithIds.put(R.id.cast_state, 2);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutCastEpgBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutCastEpgBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots are reserved since the layout binds no data.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and schedules a pass, leaving hasPendingBindings true until
    // executeBindings runs.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as taken, though it is neither checked nor kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
