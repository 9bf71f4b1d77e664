/*
 * Declares the binding type for the layout_register_form layout. Public final fields hold the
 * form's views, found once when the binding is built, and protected @Bindable fields hold the
 * eight values the layout reads. The setters for those values are abstract, so the subclass
 * decides how each assignment schedules a view update; the getters here just return the stored
 * field. The static inflate and bind methods create or attach a binding for
 * R.layout.layout_register_form, and the overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that take one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs;

public abstract class LayoutRegisterFormBinding extends ViewDataBinding {
  /**
   * This is the binding of the included fields layout, not a View, so its own variables and
   * pending updates are reached through this nested binding object.
   */
  @NonNull
  public final LayoutFieldsBinding fieldsContainer;

  @NonNull
  public final TextView loginTopLabelTv;

  @NonNull
  public final Button registerBt;

  @NonNull
  public final RelativeLayout termsConditionsLayout;

  @NonNull
  public final CheckBox termsConditionsPrivacyPolicyCheckbox;

  @NonNull
  public final TextView termsConditionsPrivacyPolicyText;

  /**
   * Bindable values stay null until a setter runs, and the getters return them without any
   * conversion.
   */
  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mRegisterText;

  @Bindable
  protected String mTermsConditionsText;

  @Bindable
  protected String mPrivacyPolicyText;

  @Bindable
  protected String mAgreeTermsText;

  @Bindable
  protected String mRegisterButtonText;

  @Bindable
  protected Boolean mIsRegister;

  @Bindable
  protected FormFieldsAccessibilityIDs mAccessibilityIDs;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy and stores
   * them; _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected LayoutRegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFieldsBinding fieldsContainer, TextView loginTopLabelTv, Button registerBt,
      RelativeLayout termsConditionsLayout, CheckBox termsConditionsPrivacyPolicyCheckbox,
      TextView termsConditionsPrivacyPolicyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldsContainer = fieldsContainer;
    this.loginTopLabelTv = loginTopLabelTv;
    this.registerBt = registerBt;
    this.termsConditionsLayout = termsConditionsLayout;
    this.termsConditionsPrivacyPolicyCheckbox = termsConditionsPrivacyPolicyCheckbox;
    this.termsConditionsPrivacyPolicyText = termsConditionsPrivacyPolicyText;
  }

  /**
   * Abstract so that the concrete binding can pair the assignment with its own dirty-flag and
   * rebind handling.
   */
  public abstract void setClientWebsite(@Nullable String clientWebsite);

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setRegisterText(@Nullable String registerText);

  @Nullable
  public String getRegisterText() {
    return mRegisterText;
  }

  public abstract void setTermsConditionsText(@Nullable String termsConditionsText);

  @Nullable
  public String getTermsConditionsText() {
    return mTermsConditionsText;
  }

  public abstract void setPrivacyPolicyText(@Nullable String privacyPolicyText);

  @Nullable
  public String getPrivacyPolicyText() {
    return mPrivacyPolicyText;
  }

  public abstract void setAgreeTermsText(@Nullable String agreeTermsText);

  @Nullable
  public String getAgreeTermsText() {
    return mAgreeTermsText;
  }

  public abstract void setRegisterButtonText(@Nullable String registerButtonText);

  @Nullable
  public String getRegisterButtonText() {
    return mRegisterButtonText;
  }

  public abstract void setIsRegister(@Nullable Boolean isRegister);

  @Nullable
  public Boolean getIsRegister() {
    return mIsRegister;
  }

  public abstract void setAccessibilityIDs(@Nullable FormFieldsAccessibilityIDs accessibilityIDs);

  @Nullable
  public FormFieldsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static LayoutRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegisterFormBinding>inflateInternal(inflater, R.layout.layout_register_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so the returned binding's root is detached and gets
   * no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static LayoutRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRegisterFormBinding>inflateInternal(inflater, R.layout.layout_register_form, null, false, component);
  }

  /**
   * Binds to a view already inflated from layout_register_form instead of inflating a new one.
   */
  @NonNull
  public static LayoutRegisterFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRegisterFormBinding)bind(component, view, R.layout.layout_register_form);
  }
}
