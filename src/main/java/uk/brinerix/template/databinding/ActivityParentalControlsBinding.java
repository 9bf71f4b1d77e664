/*
 * Gives typed access to the activity_parental_controls layout's views, including a nested
 * BackgroundLayoutBinding for an included layout. It also holds three nullable bindable strings
 * for the change-PIN button, the reset-PIN button and the status text. The concrete subclass
 * implements the abstract setters so that a new value also marks it dirty and schedules a rebind,
 * while the getters here only return the stored field. The static inflate and bind methods pass
 * the activity_parental_controls resource to the ViewDataBinding helpers and return the result as
 * this type.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityParentalControlsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is a binding object for the included layout, not a view, so the included views are
   * reached through it.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final Button changePinBt;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout parentalControlsRl;

  @NonNull
  public final RecyclerView parentalControlsRv;

  @NonNull
  public final Button resetPinBt;

  @NonNull
  public final RelativeLayout statusContainer;

  @NonNull
  public final SwitchCompat statusSwitch;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final RelativeLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HorizontalScrollView topButtonsContainer;

  /**
   * Text for changePinBt, which the subclass applies with TextViewBindingAdapter.setText. Null is
   * allowed.
   */
  @Bindable
  protected String mChangePinText;

  /**
   * Text for resetPinBt, which the subclass applies with TextViewBindingAdapter.setText. Null is
   * allowed.
   */
  @Bindable
  protected String mResetPinText;

  /**
   * Text for statusTv, which the subclass applies with TextViewBindingAdapter.setText. Null is
   * allowed.
   */
  @Bindable
  protected String mStatusText;

  /**
   * Views arrive in the order the subclass casts them from its bindings array. The subclass passes
   * 1 for _localFieldCount, reserving one observed slot for the included binding.
   */
  protected ActivityParentalControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout,
      View bottomSeparatorView, Button changePinBt, ImageView imageToolbar,
      RelativeLayout parentalControlsRl, RecyclerView parentalControlsRv, Button resetPinBt,
      RelativeLayout statusContainer, SwitchCompat statusSwitch, TextView statusTv,
      RelativeLayout swipeRefreshLayout, Toolbar toolbar, HorizontalScrollView topButtonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.bottomSeparatorView = bottomSeparatorView;
    this.changePinBt = changePinBt;
    this.imageToolbar = imageToolbar;
    this.parentalControlsRl = parentalControlsRl;
    this.parentalControlsRv = parentalControlsRv;
    this.resetPinBt = resetPinBt;
    this.statusContainer = statusContainer;
    this.statusSwitch = statusSwitch;
    this.statusTv = statusTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topButtonsContainer = topButtonsContainer;
  }

  /**
   * Each of the three setters is abstract so the subclass can set its own dirty bit and request a
   * rebind along with storing the value.
   */
  public abstract void setChangePinText(@Nullable String ChangePinText);

  @Nullable
  public String getChangePinText() {
    return mChangePinText;
  }

  public abstract void setResetPinText(@Nullable String ResetPinText);

  @Nullable
  public String getResetPinText() {
    return mResetPinText;
  }

  public abstract void setStatusText(@Nullable String StatusText);

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityParentalControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentalControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParentalControlsBinding>inflateInternal(inflater, R.layout.activity_parental_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParentalControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityParentalControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityParentalControlsBinding>inflateInternal(inflater, R.layout.activity_parental_controls, null, false, component);
  }

  /**
   * For a view already inflated from activity_parental_controls, using the default binding
   * component.
   */
  @NonNull
  public static ActivityParentalControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentalControlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class's result to this type.
    return (ActivityParentalControlsBinding)bind(component, view, R.layout.activity_parental_controls);
  }
}
