/*
 * Concrete binding for the rename-profile screen. The constructor maps the layout's views into ten
 * slots using the include and ID tables, hands the slots to the parent, and marks everything for a
 * first update. Each setter stores its value, sets its own dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits and pushes only the affected values into the
 * views, then runs the included background binding. Bits: 0x1 background change, 0x2 profile, 0x4
 * name text, 0x8 save text, 0x10 full invalidation.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.ProfilesResponse;

public class ActivityRenameProfileBindingImpl extends ActivityRenameProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Slot 1 holds the view that contains the included background layout, whose binding goes into
    // slot 6.
    sIncludes.setIncludes(1, 
        new String[] {"background_layout"},
        new int[] {6},
        new int[] {uk.brinerix.template.R.layout.background_layout});
    // Views that have IDs but no bound values get slots 7 to 9 so the constructor can pass them to
    // the parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.image_toolbar, 9);
  }

  @NonNull
  private final android.widget.RelativeLayout pageLayout;

  @NonNull
  private final com.google.android.material.textfield.TextInputLayout nameInputLayout;

  private long mDirtyFlags = -1L;

  public ActivityRenameProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityRenameProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: field 0 is the included background binding, handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.Button) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
    setContainedBinding(this.backgroundLayout);
    this.pageLayout = (android.widget.RelativeLayout) bindings[1];
    // Bound views carry layout tags that slot mapping relies on; once mapping is done those tags
    // are cleared.
    this.pageLayout.setTag(null);
    this.nameInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
    this.nameInputLayout.setTag(null);
    this.profileImage.setTag(null);
    this.profileNameTiet.setTag(null);
    this.renameRl.setTag(null);
    this.saveBt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings, so this
        // bit alone refreshes all views.
        mDirtyFlags = 0x10L;
    }
    backgroundLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (backgroundLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each ID matches the one its setter passes to notifyPropertyChanged; any other ID returns
    // false and changes nothing.
    if (165 == variableId) {
      setProfile((ProfilesResponse.Profile) variable);
    }
    else if (166 == variableId) {
      setProfileNameText((String) variable);
    }
    else if (186 == variableId) {
      setSaveText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProfile(@Nullable ProfilesResponse.Profile Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(165);
    super.requestRebind();
  }

  public void setProfileNameText(@Nullable String ProfileNameText) {
    this.mProfileNameText = ProfileNameText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }

  public void setSaveText(@Nullable String SaveText) {
    this.mSaveText = SaveText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(186);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBackgroundLayout(BackgroundLayoutBinding BackgroundLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x1 is in no mask of executeBindings, so it only makes hasPendingBindings report
          // true until the next pass.
          mDirtyFlags |= 0x1L;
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
      // Read and cleared in one locked step, so a setter running during execution sets bits for
      // the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    uk.brinerix.template.models.dto.ProfilesResponse.Profile profile = mProfile;
    java.lang.String profileNameText = mProfileNameText;
    java.lang.String saveText = mSaveText;
    java.lang.String profileProfileName = null;

    // Example: after only setProfile the flags are 0x2; 0x2 & 0x12 is nonzero, so the image, name
    // text and description update, while 0x2 & 0x14 and 0x2 & 0x18 are zero, leaving the hint and
    // button text untouched. A null profile leaves the name null.
    if ((dirtyFlags & 0x12L) != 0) {
      if (profile != null) {
        // read profile.name
        profileProfileName = profile.getName();
      }
    }

    if ((dirtyFlags & 0x14L) != 0) {
      this.nameInputLayout.setHint(profileNameText);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      uk.brinerix.template.utils.ImageUtils.setProfileImage(this.profileImage, profile);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameTiet, profileProfileName);
      if(getBuildSdkInt() >= 4) {
        this.profileImage.setContentDescription(profileProfileName);
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveBt, saveText);
    }
    // The included layout updates last, after this binding's own views.
    executeBindingsOn(backgroundLayout);
  }
}
