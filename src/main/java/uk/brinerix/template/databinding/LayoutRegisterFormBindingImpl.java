/*
 * Implements the register form binding. Most setters store a value, set a bit in mDirtyFlags and
 * request a rebind; executeBindings later copies into the views only the values whose bits are
 * set. Bit 0x200 marks a full refresh and is part of every mask, so after invalidateAll every
 * branch runs. The included fields binding is a child, and invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to it. Every read-modify-write of the flags
 * happens under synchronized(this) because setters and binding passes can overlap.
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
import uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs;

public class LayoutRegisterFormBindingImpl extends LayoutRegisterFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The bindings array has seven slots; the root (slot 0) contains one include, layout_fields,
    // which is stored in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_fields"},
        new int[] {5},
        new int[] {R.layout.layout_fields});
    sViewsWithIds = new SparseIntArray();
    // The checkbox is located by its view id and placed in slot 6.
    sViewsWithIds.put(R.id.terms_conditions_privacy_policy_checkbox, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutRegisterFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutRegisterFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed-field id 0 for fieldsContainer, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (uk.brinerix.template.databinding.LayoutFieldsBinding) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.Button) bindings[4]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.CheckBox) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    // Registers fieldsContainer as a child binding so that it is tied to this binding's updates.
    setContainedBinding(this.fieldsContainer);
    // Clears the tags that mapBindings used to locate the bound views.
    this.loginTopLabelTv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.registerBt.setTag(null);
    this.termsConditionsLayout.setTag(null);
    this.termsConditionsPrivacyPolicyText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes all values, nulls included, to
    // the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x200L;
    }
    fieldsContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
          }
    }
    if (fieldsContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each known variable id goes to its typed setter. An argument of the wrong type fails the
    // cast with ClassCastException, and an unknown id returns false without changing anything.
    if (113 == variableId) {
      setIsRegister((Boolean) variable);
    }
    else if (11 == variableId) {
      setAgreeTermsText((String) variable);
    }
    else if (174 == variableId) {
      setRegisterText((String) variable);
    }
    else if (164 == variableId) {
      setPrivacyPolicyText((String) variable);
    }
    else if (234 == variableId) {
      setTermsConditionsText((String) variable);
    }
    else if (2 == variableId) {
      setAccessibilityIDs((FormFieldsAccessibilityIDs) variable);
    }
    else if (173 == variableId) {
      setRegisterButtonText((String) variable);
    }
    else if (45 == variableId) {
      setClientWebsite((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsRegister(@Nullable Boolean IsRegister) {
    this.mIsRegister = IsRegister;
    synchronized(this) {
      // Bit 0x2 drives the margin updates in executeBindings through mask 0x202.
      mDirtyFlags |= 0x2L;
    }
    // Observers registered on this binding are notified first; the rebind is then scheduled rather
    // than run immediately.
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  @Override
  public void setAgreeTermsText(@Nullable String AgreeTermsText) {
    this.mAgreeTermsText = AgreeTermsText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setRegisterText(@Nullable String RegisterText) {
    this.mRegisterText = RegisterText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(174);
    super.requestRebind();
  }
  @Override
  public void setPrivacyPolicyText(@Nullable String PrivacyPolicyText) {
    this.mPrivacyPolicyText = PrivacyPolicyText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(164);
    super.requestRebind();
  }
  @Override
  public void setTermsConditionsText(@Nullable String TermsConditionsText) {
    this.mTermsConditionsText = TermsConditionsText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(234);
    super.requestRebind();
  }
  @Override
  public void setAccessibilityIDs(@Nullable FormFieldsAccessibilityIDs AccessibilityIDs) {
    // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
    // not read this field.
    this.mAccessibilityIDs = AccessibilityIDs;
  }
  @Override
  public void setRegisterButtonText(@Nullable String RegisterButtonText) {
    this.mRegisterButtonText = RegisterButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(173);
    super.requestRebind();
  }
  @Override
  public void setClientWebsite(@Nullable String ClientWebsite) {
    this.mClientWebsite = ClientWebsite;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding, so both bindings observe with one owner.
    fieldsContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFieldsContainer((uk.brinerix.template.databinding.LayoutFieldsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFieldsContainer(LayoutFieldsBinding FieldsContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // No branch in executeBindings tests bit 0x1, but a nonzero mask keeps
              // hasPendingBindings true until the next pass clears it.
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
      // The flags are copied and cleared under the lock, so a setter that runs during binding sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isRegister = mIsRegister;
    java.lang.String agreeTermsText = mAgreeTermsText;
    java.lang.String registerText = mRegisterText;
    java.lang.String privacyPolicyText = mPrivacyPolicyText;
    java.lang.String termsConditionsText = mTermsConditionsText;
    java.lang.String registerButtonText = mRegisterButtonText;

    boolean androidxDatabindingViewDataBindingSafeUnboxIsRegister = false;
    // safeUnbox turns a null isRegister into false, so both margin helpers receive a plain
    // boolean.
    if ((dirtyFlags & 0x202L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(isRegister)
        androidxDatabindingViewDataBindingSafeUnboxIsRegister = androidx.databinding.ViewDataBinding.safeUnbox(isRegister);
    }

    if ((dirtyFlags & 0x208L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTopLabelTv, registerText);
    }
    // Example: after setRegisterButtonText alone the snapshot is 0x80. 0x80 & 0x280 is nonzero, so
    // the button text updates, while 0x208, 0x202 and 0x234 all give zero.
    if ((dirtyFlags & 0x280L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerBt, registerButtonText);
    }
    if((dirtyFlags & 0x202L) != 0) {
        uk.brinerix.template.mvp.register.RegistrationUtilsKt.setRegistrationFieldBtnMargin(this.registerBt, androidxDatabindingViewDataBindingSafeUnboxIsRegister);
        uk.brinerix.template.mvp.register.RegistrationUtilsKt.setRegistrationCheckBoxMargin(this.termsConditionsLayout, androidxDatabindingViewDataBindingSafeUnboxIsRegister);
    }
    if ((dirtyFlags & 0x234L) != 0) {
        // All three strings are passed together whenever any of bits 0x4, 0x10 or 0x20 (or 0x200)
        // is set.
        uk.brinerix.template.mvp.register.RegisterActivity.setTermsConditionsPrivacyPolicy(this.termsConditionsPrivacyPolicyText, agreeTermsText, termsConditionsText, privacyPolicyText);
    }
    // Runs after this layout's own updates on every pass, whether or not any bit here was set.
    executeBindingsOn(fieldsContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
