/*
 * Declares the abstract binding for the fragment_subscription_confirmation layout: fourteen final
 * view references filled once by the constructor, and five bindable values (three agreement
 * strings, the subscribe button's text and its click listener). Each value has a public getter
 * here and an abstract setter that the subclass implements to store the value and schedule a
 * rebind. The static inflate and bind overloads build or attach a binding for that layout. The
 * versions without a component delegate to the deprecated ones, using DataBindingUtil's default
 * component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class FragmentSubscriptionConfirmationBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null. The subclass passes them from fixed slots of its
   * bindings array, so the constructor's argument order must match what the subclass sends.
   */
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final Button mainSubscribeBtn;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView renewalTime;

  @NonNull
  public final TextView restoreSubscriptionsTextButton;

  @NonNull
  public final TextView subscriptionHeadline;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final LinearLayout subscriptionPriceContainer;

  @NonNull
  public final LinearLayout termsConditionsLayout;

  @NonNull
  public final CheckBox termsConditionsPrivacyPolicyCheckbox;

  @NonNull
  public final TextView termsConditionsPrivacyPolicyText;

  /**
   * The three agreement strings are only used together: the subclass hands all of them, with the
   * terms text view, to one static call whenever any of them changes.
   */
  @Bindable
  protected String mTermsConditionsText;

  @Bindable
  protected String mPrivacyPolicyText;

  @Bindable
  protected String mAgreeTermsText;

  /**
   * Becomes the text of mainSubscribeBtn on the next rebind.
   */
  @Bindable
  protected String mSubscriptionBtnText;

  /**
   * Installed on mainSubscribeBtn on the next rebind; a null value is passed through unchanged.
   */
  @Bindable
  protected OnClickListener mSubscriptionBtnClick;

  protected FragmentSubscriptionConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLogo, ImageView backgroundImage,
      ConstraintLayout bottomContainer, RelativeLayout loadingContainer, Button mainSubscribeBtn,
      TextView packageName, TextView renewalTime, TextView restoreSubscriptionsTextButton,
      TextView subscriptionHeadline, TextView subscriptionPrice,
      LinearLayout subscriptionPriceContainer, LinearLayout termsConditionsLayout,
      CheckBox termsConditionsPrivacyPolicyCheckbox, TextView termsConditionsPrivacyPolicyText) {
    // The local field count is the number of observable objects the binding may track, and the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.backgroundImage = backgroundImage;
    this.bottomContainer = bottomContainer;
    this.loadingContainer = loadingContainer;
    this.mainSubscribeBtn = mainSubscribeBtn;
    this.packageName = packageName;
    this.renewalTime = renewalTime;
    this.restoreSubscriptionsTextButton = restoreSubscriptionsTextButton;
    this.subscriptionHeadline = subscriptionHeadline;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionPriceContainer = subscriptionPriceContainer;
    this.termsConditionsLayout = termsConditionsLayout;
    this.termsConditionsPrivacyPolicyCheckbox = termsConditionsPrivacyPolicyCheckbox;
    this.termsConditionsPrivacyPolicyText = termsConditionsPrivacyPolicyText;
  }

  /**
   * The setters are abstract so that storing a value also sets the matching dirty bit and requests
   * a rebind in the subclass; assigning the protected field directly would skip the view update.
   */
  public abstract void setTermsConditionsText(@Nullable String termsConditionsText);

  @Nullable
  public String getTermsConditionsText() {
    // Returns the last value set, or null if none was set.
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

  public abstract void setSubscriptionBtnText(@Nullable String subscriptionBtnText);

  @Nullable
  public String getSubscriptionBtnText() {
    return mSubscriptionBtnText;
  }

  public abstract void setSubscriptionBtnClick(@Nullable OnClickListener subscriptionBtnClick);

  @Nullable
  public OnClickListener getSubscriptionBtnClick() {
    return mSubscriptionBtnClick;
  }

  @NonNull
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, optionally attaching it to root, and returns the binding created for
    // its root view.
    return ViewDataBinding.<FragmentSubscriptionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_subscription_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<FragmentSubscriptionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_subscription_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of fragment_subscription_confirmation, and casts the result to
    // this type.
    return (FragmentSubscriptionConfirmationBinding)bind(component, view, R.layout.fragment_subscription_confirmation);
  }
}
