/*
 * Concrete binding for the landing button layout that copies the image, name and content
 * description of the bound LandingPage.Button onto the IconWithTextButton. Changes are tracked in
 * the mDirtyFlags bit mask: setButton sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes the mask and clears it under the object lock, then updates the views when either bit is
 * set. The constructor maps the inflated views into an array, clears the tags it used, and calls
 * invalidateAll so that the first pass always pushes values to the views.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

public class ViewHolderLandingButtonBindingImpl extends ViewHolderLandingButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views have ids but no binding expression. startOffset goes to slot 2 and endOffset to
    // slot 3 of the bindings array, matching the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.startOffset, 2);
    sViewsWithIds.put(R.id.endOffset, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set. The invalidateAll call in the constructor replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewHolderLandingButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the number of slots mapBindings fills: root LinearLayout at 0, button at 1,
    // startOffset at 2 and endOffset at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewHolderLandingButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (IconWithTextButton) bindings[1]
        , (View) bindings[3]
        , (View) bindings[2]
        );
    this.button.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending setButton bit is dropped. Nothing is lost, because
      // 0x2 alone makes executeBindings read mButton again.
      mDirtyFlags = 2L;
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
    // 29: id of the "button" variable
    if (29 == variableId) {
      setButton((LandingPage.Button) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setButton(@Nullable LandingPage.Button Button) {
    this.mButton = Button;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the mask,
      // so it cannot be lost between that read and that clear.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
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
    java.lang.String buttonImage = null;
    java.lang.String buttonContentDescription = null;
    LandingPage.Button button = mButton;
    java.lang.String buttonName = null;

    // 0x3 covers both the setButton bit and the invalidateAll bit. With a null button all three
    // strings stay null, and the button gets null icon text, label and content description.
    if ((dirtyFlags & 0x3L) != 0) {
      if (button != null) {
        // read button.image
        buttonImage = button.getImage();
        // read button.name
        buttonName = button.getName();
        // read button.contentDescription
        buttonContentDescription = button.getContentDescription();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.button.setIconText(buttonImage);
      this.button.setLabelText(buttonName);
      if (getBuildSdkInt() >= 4) {
        this.button.setContentDescription(buttonContentDescription);
      }
    }
  }
}
