/*
 * Declares the views of the trial_landing_screen_create_account layout: three TextViews and an
 * included fields block held as its own binding. The inflate and bind methods build or attach the
 * tree and return the concrete binding that the Data Binding library creates for this layout. This
 * class declares no variables, so nothing here pushes data into the views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Abstract base for the concrete class that maps these views and manages the included fields
 * binding.
 */
public abstract class TrialLandingScreenCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView createAccountText;

  @NonNull
  public final TextView errorText;

  /**
   * A child binding, not a view. Its own views are reached through it, and the concrete class
   * forwards rebinds and lifecycle changes to it.
   */
  @NonNull
  public final LayoutFieldsBinding fieldsContainer;

  @NonNull
  public final TextView stepText;

  /**
   * createAccountText, errorText and stepText share a type. A subclass must pass them in this
   * exact order or the fields point to the wrong views.
   */
  protected TrialLandingScreenCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createAccountText, TextView errorText,
      LayoutFieldsBinding fieldsContainer, TextView stepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountText = createAccountText;
    this.errorText = errorText;
    this.fieldsContainer = fieldsContainer;
    this.stepText = stepText;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static TrialLandingScreenCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call ends here or in the parentless overload, always with
   * R.layout.trial_landing_screen_create_account.
   */
  @NonNull
  @Deprecated
  public static TrialLandingScreenCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrialLandingScreenCreateAccountBinding>inflateInternal(inflater, R.layout.trial_landing_screen_create_account, root, attachToRoot, component);
  }

  /**
   * Returns a tree with no parent. The caller adds getRoot() to a container itself.
   */
  @NonNull
  public static TrialLandingScreenCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrialLandingScreenCreateAccountBinding>inflateInternal(inflater, R.layout.trial_landing_screen_create_account, null, false, component);
  }

  /**
   * Use this for an existing view tree inflated from this layout. The cast in the next overload
   * expects exactly that layout.
   */
  public static TrialLandingScreenCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialLandingScreenCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrialLandingScreenCreateAccountBinding)bind(component, view, R.layout.trial_landing_screen_create_account);
  }
}
