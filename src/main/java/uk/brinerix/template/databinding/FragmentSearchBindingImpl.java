/*
 * Binds the search screen: a root layout, a filter button, a search view, a block list and an
 * error layout included inside a relative layout. Only the advanced-search flag drives a view: its
 * setter marks bit 0x4 and requests a rebind, and executeBindings then shows or hides the filter
 * button. The included error binding is watched as local field 0 and gets invalidation, pending
 * checks, the lifecycle owner and execution passed down from this binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits on slot 2, the relative layout, and its binding goes into slot 3. The
    // filter button is in slot 1 and is found by its tag rather than through sViewsWithIds.
    sIncludes.setIncludes(2, 
        new String[] {"layout_error"},
        new int[] {3},
        new int[] {R.layout.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 4);
    sViewsWithIds.put(R.id.search_block_list, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView2;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (uk.brinerix.template.databinding.LayoutErrorBinding) bindings[3]
        , (android.widget.Button) bindings[1]
        , (uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList) bindings[5]
        , (androidx.appcompat.widget.SearchView) bindings[4]
        );
    setContainedBinding(this.errorLayoutContainer);
    this.filterResultsButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. The 0xc mask in executeBindings includes it, so the first
        // bind also sets the button's visibility.
        mDirtyFlags = 0x8L;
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
    if (errorLayoutContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs) variable);
    }
    else if (103 == variableId) {
      // Casting to the primitive boolean unboxes the value, so passing null throws a
      // NullPointerException.
      setIsAdvancedSearch((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAccessibilityIDs(
      @Nullable SearchAccessibilityIDs AccessibilityIDs) {
    // Only stores the value: it sets no dirty bit and requests no rebind.
    this.mAccessibilityIDs = AccessibilityIDs;
  }
  @Override
  public void setIsAdvancedSearch(boolean IsAdvancedSearch) {
    this.mIsAdvancedSearch = IsAdvancedSearch;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 records a change in the included error binding. No mask in executeBindings
          // tests it, and that binding is executed on every pass anyway.
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    boolean isAdvancedSearch = mIsAdvancedSearch;
    int filterResultsButtonVISIBLEFilterResultsButtonGONE = 0;

    // 0xc is 0x4, the advanced-search flag, combined with 0x8, the full refresh. For example,
    // setIsAdvancedSearch(true) gives a mask of 0x4, so the button becomes VISIBLE; with false it
    // becomes GONE, which also removes it from the layout.
    if ((dirtyFlags & 0xcL) != 0) {
      if (isAdvancedSearch) {
          dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x10L;
      }
      filterResultsButtonVISIBLEFilterResultsButtonGONE = ((isAdvancedSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.filterResultsButton.setVisibility(filterResultsButtonVISIBLEFilterResultsButtonGONE);
    }
    // Runs after this binding's own views, whatever the mask held, so the error layout stays
    // current.
    executeBindingsOn(errorLayoutContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
