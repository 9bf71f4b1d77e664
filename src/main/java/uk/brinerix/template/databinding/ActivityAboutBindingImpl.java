/*
 * Concrete binding for the about screen: it maps inflated views into slots and tracks what needs
 * redrawing in a bit mask. The model, version, device and device ID setters each set their bit,
 * notify observers and request a rebind. executeBindings then snapshots and clears the mask under
 * a lock and pushes only the changed strings into four text views. A full invalidation also reads
 * App.isTablet to size the logo, and every pass ends by running the included background layout's
 * bindings.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are nineteen slots in all: the background_layout include sits in slot 6 under the root
    // in slot 0, ids map to slots 7 to 18, and slots 1 to 5 hold views found without an id.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {6},
            new int[] {R.layout.background_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.image_toolbar, 9);
    sViewsWithIds.put(R.id.center_constraint_guideline, 10);
    sViewsWithIds.put(R.id.version_number_layout, 11);
    sViewsWithIds.put(R.id.version_number_tv, 12);
    sViewsWithIds.put(R.id.about_device, 13);
    sViewsWithIds.put(R.id.device_tv, 14);
    sViewsWithIds.put(R.id.model_layout, 15);
    sViewsWithIds.put(R.id.model_tv, 16);
    sViewsWithIds.put(R.id.device_id_layout, 17);
    sViewsWithIds.put(R.id.device_id_tv, 18);
  }
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the slot array that the private constructor casts into typed fields, using
    // the same count of 19 as sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, the included background binding, which onFieldChange handles as
    // field 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // Clearing tags removes the markers the layout used to locate these views, so the views can
    // hold ordinary tags afterwards.
    this.aboutRl.setTag(null);
    setContainedBinding(this.backgroundLayout);
    this.logoIv.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // invalidateAll runs last, after every field is assigned. It replaces the all-ones starting
    // mask with 0x80, so the first pass applies every binding and reads isTablet.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    // The included layout is invalidated too, so its views are rebound in the same pass.
    backgroundLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bindings are pending if this binding has any dirty bit or the included layout reports
        // pending work.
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
    // Matches numeric variable ids to setters. The cast throws ClassCastException for a non-String
    // value, and an unknown id returns false without changing anything.
    boolean variableSet = true;
      if (138 == variableId) {
          setModel((java.lang.String) variable);
      }
      else if (255 == variableId) {
          setVersion((java.lang.String) variable);
      }
      else if (100 == variableId) {
          setImageUrl((java.lang.String) variable);
      }
      else if (63 == variableId) {
          setDevice((java.lang.String) variable);
      }
      else if (28 == variableId) {
          setBuild((java.lang.String) variable);
      }
      else if (64 == variableId) {
          setDeviceId((java.lang.String) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable String Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(138);
    super.requestRebind();
  }
  @Override
  public void setVersion(@Nullable String Version) {
    this.mVersion = Version;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(255);
    super.requestRebind();
  }
  /**
   * Only stores the value: no dirty bit, notification or rebind follows, and getImageUrl returns
   * it.
   */
  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
  }
  @Override
  public void setDevice(@Nullable String Device) {
    this.mDevice = Device;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  /**
   * Like setImageUrl, this only stores the value for getBuild.
   */
  @Override
  public void setBuild(@Nullable String Build) {
    this.mBuild = Build;
  }
  @Override
  public void setDeviceId(@Nullable String DeviceId) {
    this.mDeviceId = DeviceId;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    backgroundLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included background binding, is handled; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
    // For fieldId 0 the change is recorded in bit 0x1, and returning true tells the base class a
    // rebind is needed; other field ids are ignored.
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
    long dirtyFlags = 0;
    // Copying and clearing the mask under the lock means setters running meanwhile set bits for
    // the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelValue = mModel;
    java.lang.String versionValue = mVersion;
    java.lang.String deviceValue = mDevice;
    java.lang.String deviceIdValue = mDeviceId;
    float floatValueFloat1 = 0;
    float floatValueFloat = 0;
    boolean sdkBooleanLocal = false;

    // isTablet is read only on a full invalidation, so a later change to it reaches the logo only
    // after invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {
        sdkBooleanLocal = uk.brinerix.template.App.isTablet;
        if (sdkBooleanLocal) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
        }

        // On a tablet the logo gets 0.25 and 0.35; otherwise it gets 0.21 and 0.67, passed as the
        // two values of setConstraintPercent.
        floatValueFloat1 = sdkBooleanLocal ? 0.25f : 0.21f;
        floatValueFloat = sdkBooleanLocal ? 0.35f : 0.67f;
    }
    if ((0x80L & dirtyFlags) != 0) {
        uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.logoIv, floatValueFloat1, floatValueFloat);
    }
    // Each mask pairs a variable's bit with 0x80. For example, 0x84 fires when version changed or
    // on a full invalidation, so setVersion alone rebinds only this text view.
    if ((0x84L & dirtyFlags) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, versionValue);
    }
    if ((0x90L & dirtyFlags) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceValue);
    }
    if ((0x82L & dirtyFlags) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelValue);
    }
    if ((0xc0L & dirtyFlags) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deviceIdValue);
    }
    // Runs pending bindings of the included background layout after this layout's own views are
    // set.
    executeBindingsOn(backgroundLayout);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): backgroundLayout
      flag 1 (0x2L): model
      flag 2 (0x4L): version
      flag 4 (0x10L): device
      flag 6 (0x40L): deviceId
      flag 7 (0x80L): all bindings invalidated
      flags 8-11 (0x100L-0x800L): isTablet branches
    flag mapping end*/
}
