package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Views of activity_biometric_authentication that have ids, plus the binding of its included
 * background_layout. The generated subclass fills these fields.
 */
public abstract class ActivityBiometricAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailTv;

  @NonNull
  public final Guideline endButtonGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout fingerprintRl;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final Button logoutBt;

  @NonNull
  public final Guideline startButtonGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatImageView unlockIv;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  /**
   * The parameter order differs from the field order. The subclass passes views by position, so
   * reordering these parameters would assign views to the wrong fields without any compile error.
   */
  protected ActivityBiometricAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackgroundLayoutBinding backgroundLayout, TextView emailTv,
      Guideline endButtonGuideline, Guideline endGuideline,
      ConstraintLayout fingerprintRl, ImageView logoImageView, Button logoutBt,
      Guideline startButtonGuideline, Guideline startGuideline, TextView titleTv,
      Guideline topGuideline, AppCompatImageView unlockIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTv = emailTv;
    this.endButtonGuideline = endButtonGuideline;
    this.endGuideline = endGuideline;
    this.fingerprintRl = fingerprintRl;
    this.logoImageView = logoImageView;
    this.logoutBt = logoutBt;
    this.startButtonGuideline = startButtonGuideline;
    this.startGuideline = startGuideline;
    this.titleTv = titleTv;
    this.topGuideline = topGuideline;
    this.unlockIv = unlockIv;
    this.backgroundLayout = backgroundLayout;
  }

  @NonNull
  public static ActivityBiometricAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * To use the default DataBindingComponent, call {@link #inflate(LayoutInflater)} instead.
   * 
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBiometricAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's layout params are not resolved against a container, and nothing
    // is attached.
    return ViewDataBinding.<ActivityBiometricAuthenticationBinding>inflateInternal(inflater, R.layout.activity_biometric_authentication, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBiometricAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * To use the default DataBindingComponent, call {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   * 
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param attachToRoot {@code true} to attach the inflated layout to the provided root; 
   * {@code false} otherwise.
   * @param root The root view to attach to.
   * @param bindingComponent The DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBiometricAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBiometricAuthenticationBinding>inflateInternal(inflater, R.layout.activity_biometric_authentication, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBiometricAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * To use the default DataBindingComponent, call {@link #bind(View)} instead.
   * 
   * @param view The root view of the inflated binding layout.
   * @param bindingComponent The DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBiometricAuthenticationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root inflated from activity_biometric_authentication. A root from
    // another layout does not produce this binding.
    return (ActivityBiometricAuthenticationBinding)bind(bindingComponent, view, R.layout.activity_biometric_authentication);
  }
}
