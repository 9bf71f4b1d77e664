/*
 * Binds six string variables of the reset-password popup to its views and embeds an included
 * background layout as a child binding. Each setter stores its string, sets one dirty bit,
 * notifies listeners and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and writes only the views whose own bit, or the invalidate-all bit 0x80, is set. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;

/**
 * Tablet variant (layout-sw600dp) of popup_reset_password; it binds the same views as the phone
 * layout.
 */
@SuppressWarnings("unchecked")
public class PopupResetPasswordBindingSw600dpImpl extends PopupResetPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // Slot 0, the root, includes background_layout, and mapBindings places that binding in slot 7;
    // the size 14 matches the array length passed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"background_layout"},
        new int[] {7},
        new int[] {R.layout.background_layout});
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views take slots 8 to 13; slots 1 to 6 hold the views that receive bound values.
    sViewsWithIds.put(R.id.root_view, 8);
    sViewsWithIds.put(R.id.close_popup_bt, 9);
    sViewsWithIds.put(R.id.reset_token_tiet, 10);
    sViewsWithIds.put(R.id.password_tiet, 11);
    sViewsWithIds.put(R.id.confirm_password_tiet, 12);
    sViewsWithIds.put(R.id.loading_container, 13);
  }

  /**
   * These take the title and text strings; they are not passed to the base class, so this class
   * keeps its own references.
   */
  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public PopupResetPasswordBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PopupResetPasswordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields: the background layout binding, handled as local
    // field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.Button) bindings[6]
        );
    // Makes this binding the container of the included one, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.backgroundLayout);
    this.confirmPasswordTil.setTag(null);
    this.contentContainerRl.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.passwordTil.setTag(null);
    this.resetTokenTil.setTag(null);
    this.submitBt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the invalidate-all bit, and every mask in executeBindings includes it, so one
        // pass rewrites all six views.
        mDirtyFlags = 0x80L;
    }
    // The included binding keeps its own dirty flags, so it is invalidated separately.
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
    // A pending pass in the included binding also counts, even when this binding's own flags are
    // 0.
    if (backgroundLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id compared here is the one the matching setter passes to notifyPropertyChanged. The
    // value is cast to String, so any other type throws ClassCastException, and an unknown id
    // changes nothing and returns false.
    if (223 == variableId) {
      setSubmitText((java.lang.String) variable);
    }
    else if (50 == variableId) {
      setConfirmPasswordText((java.lang.String) variable);
    }
    else if (144 == variableId) {
      setNewPasswordText((java.lang.String) variable);
    }
    else if (172 == variableId) {
      setRecoverToken((java.lang.String) variable);
    }
    else if (184 == variableId) {
      setResetPasswordTitle((java.lang.String) variable);
    }
    else if (183 == variableId) {
      setResetPasswordText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSubmitText(@Nullable String SubmitText) {
    this.mSubmitText = SubmitText;
    synchronized(this) {
      // Bit 0x2 selects the submit button text: if only this setter runs, the flags read 0x2 and
      // only the 0x82 test in executeBindings passes.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(223);
    super.requestRebind();
  }

  public void setConfirmPasswordText(@Nullable String ConfirmPasswordText) {
    this.mConfirmPasswordText = ConfirmPasswordText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  public void setNewPasswordText(@Nullable String NewPasswordText) {
    this.mNewPasswordText = NewPasswordText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }

  public void setRecoverToken(@Nullable String RecoverToken) {
    this.mRecoverToken = RecoverToken;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  public void setResetPasswordTitle(@Nullable String ResetPasswordTitle) {
    this.mResetPasswordTitle = ResetPasswordTitle;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(184);
    super.requestRebind();
  }

  public void setResetPasswordText(@Nullable String ResetPasswordText) {
    this.mResetPasswordText = ResetPasswordText;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(183);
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
  /**
   * Only fieldId 0 of the included binding marks this one dirty; any other field returns false and
   * sets nothing.
   */
  private boolean onChangeBackgroundLayout(BackgroundLayoutBinding BackgroundLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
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
      // Copying and clearing under the lock means a setter that runs during this pass sets a fresh
      // bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String submitText = mSubmitText;
    java.lang.String confirmPasswordText = mConfirmPasswordText;
    java.lang.String newPasswordText = mNewPasswordText;
    java.lang.String recoverToken = mRecoverToken;
    java.lang.String resetPasswordTitle = mResetPasswordTitle;
    java.lang.String resetPasswordText = mResetPasswordText;

    // 0x84 is the confirm-password bit 0x4 plus 0x80. The string becomes the TextInputLayout's
    // hint, not its text, and null is passed through unchanged.
    if ((dirtyFlags & 0x84L) != 0) {
        this.confirmPasswordTil.setHint(confirmPasswordText);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resetPasswordTitle);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resetPasswordText);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        this.passwordTil.setHint(newPasswordText);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        this.resetTokenTil.setHint(recoverToken);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitBt, submitText);
    }
    // Runs on every pass, whatever the flags, after this binding's own views are written.
    executeBindingsOn(backgroundLayout);
  }
}
