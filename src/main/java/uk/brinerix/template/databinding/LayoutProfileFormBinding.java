/*
 * Declares the profile form binding: six views, including the nested fieldsContainer binding, plus
 * six bindable variables held in protected fields. Each variable pairs an abstract setter,
 * implemented by the concrete binding, with a getter that returns the field unchanged. The static
 * inflate and bind overloads delegate to ViewDataBinding with R.layout.layout_profile_form, and
 * use DataBindingUtil's default component when none is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs;

/**
 * The getters here read only the m* fields, so a concrete setter must write its field for the
 * getter to reflect it.
 */
public abstract class LayoutProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordBt;

  @NonNull
  public final LayoutFieldsBinding fieldsContainer;

  @NonNull
  public final LinearLayout topButtonsContainer;

  @NonNull
  public final Button updateBt;

  @NonNull
  public final Button updateDetailsBt;

  @NonNull
  public final TextView visitWebsiteLabelTv;

  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mVisitText;

  @Bindable
  protected String mUpdateDetailsButtonText;

  @Bindable
  protected String mUpdateButtonText;

  @Bindable
  protected String mChangePasswordButtonText;

  /**
   * Unlike the five String variables, this one holds a ChangeInfoAccessibilityIDs object.
   */
  @Bindable
  protected ChangeInfoAccessibilityIDs mAccessibilityIDs;

  /**
   * Stores only the views and leaves the six variable fields at their default of null.
   */
  protected LayoutProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePasswordBt, LayoutFieldsBinding fieldsContainer,
      LinearLayout topButtonsContainer, Button updateBt, Button updateDetailsBt,
      TextView visitWebsiteLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordBt = changePasswordBt;
    this.fieldsContainer = fieldsContainer;
    this.topButtonsContainer = topButtonsContainer;
    this.updateBt = updateBt;
    this.updateDetailsBt = updateDetailsBt;
    this.visitWebsiteLabelTv = visitWebsiteLabelTv;
  }

  /**
   * Abstract: the concrete binding decides which views receive this value and when.
   */
  public abstract void setClientWebsite(@Nullable String clientWebsite);

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setVisitText(@Nullable String visitText);

  @Nullable
  public String getVisitText() {
    return mVisitText;
  }

  public abstract void setUpdateDetailsButtonText(@Nullable String updateDetailsButtonText);

  @Nullable
  public String getUpdateDetailsButtonText() {
    return mUpdateDetailsButtonText;
  }

  public abstract void setUpdateButtonText(@Nullable String updateButtonText);

  @Nullable
  public String getUpdateButtonText() {
    return mUpdateButtonText;
  }

  public abstract void setChangePasswordButtonText(@Nullable String changePasswordButtonText);

  @Nullable
  public String getChangePasswordButtonText() {
    return mChangePasswordButtonText;
  }

  public abstract void setAccessibilityIDs(@Nullable ChangeInfoAccessibilityIDs accessibilityIDs);

  @Nullable
  public ChangeInfoAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileFormBinding>inflateInternal(inflater, R.layout.layout_profile_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileFormBinding>inflateInternal(inflater, R.layout.layout_profile_form, null, false, component);
  }

  /**
   * Looks up the binding for an already inflated view of this layout and casts it to this type.
   */
  public static LayoutProfileFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileFormBinding)bind(component, view, R.layout.layout_profile_form);
  }
}
