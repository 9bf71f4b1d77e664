/*
 * Binds the cast layout, which has no variables: its only bound values are the percentages of five
 * guidelines, chosen from App.isTablet. The constructor maps the view tree into an eight-slot
 * array, stores the views through the parent constructor and calls invalidateAll, which sets one
 * dirty bit and requests a rebind. executeBindings then takes and clears the flags under the lock,
 * reads the tablet flag, and applies the chosen percentage to each guideline.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class LayoutCastBindingImpl extends LayoutCastBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the image and the state text are located by id, into slots 6 and 7. Slot 0 is the root
   * and slots 1 to 5 hold the guidelines.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cast_image, 6);
    sViewsWithIds.put(R.id.cast_state, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first binding pass
   * clears the flags.
   */
  private long mDirtyFlags = -1L;
  public LayoutCastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutCastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[4]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (Guideline) bindings[2]
        , (Guideline) bindings[1]
        , (Guideline) bindings[5]
        , (Guideline) bindings[3]
        );
    // Clearing the tags drops the markers the mapping step used to find these views.
    this.bottomCastImageGuideline.setTag(null);
    this.endGuideline.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.startGuideline.setTag(null);
    this.topCastStateGuideline.setTag(null);
    this.topGuideline.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this layout tests, so a full invalidation is just that bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id without storing anything, since the layout declares no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside the lock, so an invalidation made during this pass
    // sets them again for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float bindingutilssetGuidelineLayoutPercentageTopPercentage = 0f;
    float bindingutilssetGuidelineLayoutPercentageEndPercentage = 0f;
    float bindingutilssetGuidelineLayoutPercentageStartPercentage = 0f;
    float bindingutilssetGuidelineLayoutPercentageTopCastStatePercentage = 0f;
    boolean isTablet = false;
    float bindingutilssetGuidelineLayoutPercentageBottomCastImagePercentage = 0f;

    if ((dirtyFlags & 0x1L) != 0) {
        // App.isTablet is read only when bit 0x1 is set, so a later change to it shows up only
        // after another invalidateAll.
        isTablet = App.isTablet;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        if (isTablet) {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
        }
        else {
                    dirtyFlags |= 0x2L;
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
        }

            // guideline positions differ between tablet and phone layouts
            bindingutilssetGuidelineLayoutPercentageTopPercentage = (isTablet) ? 0.41f : 0.26f;
            bindingutilssetGuidelineLayoutPercentageEndPercentage = (isTablet) ? 0.55f : 0.6f;
            bindingutilssetGuidelineLayoutPercentageStartPercentage = (isTablet) ? 0.45f : 0.4f;
            bindingutilssetGuidelineLayoutPercentageTopCastStatePercentage = (isTablet) ? 0.59f : 0.66f;
            bindingutilssetGuidelineLayoutPercentageBottomCastImagePercentage = (isTablet) ? 0.56f : 0.57f;
    }
    // Each guideline receives the value picked above through
    // DataBindingUtils.setGuidelineLayoutPercentage. For example, on a phone the start and end
    // guidelines sit at 0.4 and 0.6, a span of 0.2, while a tablet uses 0.45 and 0.55, a span of
    // 0.1.
    if ((dirtyFlags & 0x1L) != 0) {
        DataBindingUtils.setGuidelineLayoutPercentage(this.bottomCastImageGuideline, bindingutilssetGuidelineLayoutPercentageBottomCastImagePercentage);
        DataBindingUtils.setGuidelineLayoutPercentage(this.endGuideline, bindingutilssetGuidelineLayoutPercentageEndPercentage);
        DataBindingUtils.setGuidelineLayoutPercentage(this.startGuideline, bindingutilssetGuidelineLayoutPercentageStartPercentage);
        DataBindingUtils.setGuidelineLayoutPercentage(this.topCastStateGuideline, bindingutilssetGuidelineLayoutPercentageTopCastStatePercentage);
        DataBindingUtils.setGuidelineLayoutPercentage(this.topGuideline, bindingutilssetGuidelineLayoutPercentageTopPercentage);
    }
  }
}
