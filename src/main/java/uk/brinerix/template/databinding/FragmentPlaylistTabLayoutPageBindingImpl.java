/*
 * Binds the playlist tab page, which holds a root layout, a linear layout and an included error
 * layout with its own binding. The error binding is registered as a child: invalidation,
 * pending-binding checks, lifecycle owner and binding execution are all passed on to it. The page
 * has no expressions of its own, so executeBindings only clears the dirty mask and runs the
 * child's bindings.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;

public class FragmentPlaylistTabLayoutPageBindingImpl extends FragmentPlaylistTabLayoutPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots in total. The include is declared on slot 0, the root, and the error layout's
    // binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_error"},
        new int[] {1},
        new int[] {R.layout.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_ll, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentPlaylistTabLayoutPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPlaylistTabLayoutPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves field 0 for watching the included error binding.
    super(bindingComponent, root, 1
        , (uk.brinerix.template.databinding.LayoutErrorBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Registering the child lets its changes reach onFieldChange as local field 0, which marks
    // this binding dirty.
    setContainedBinding(this.errorLayoutContainer);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. The child is invalidated too, so its views are refreshed on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
    errorLayoutContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding has nothing pending, work waiting in the child counts as pending
    // here.
    if (errorLayoutContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner, so any observers it holds follow the same
    // lifecycle.
    errorLayoutContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorLayoutContainer((uk.brinerix.template.databinding.LayoutErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorLayoutContainer(
      uk.brinerix.template.databinding.LayoutErrorBinding ErrorLayoutContainer, int fieldId) {
    // Only a change reported with field ID 0 sets the child's dirty bit and returns true. Any
    // other field ID returns false and leaves the mask as it is.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Nothing on this page depends on the dirty bits, so this runs the child's bindings
    // unconditionally after the mask is cleared.
    executeBindingsOn(errorLayoutContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorLayoutContainer
      flag 1 (0x2L): null
  flag mapping end*/
}
