package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs;

/**
 * Holds the views of activity_change_info and three bindable variables. The generated subclass
 * implements the setters.
 */
public abstract class ActivityChangeInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountRl;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button changeImageBt;

  @NonNull
  public final ImageView imageToolbar;

  /**
   * Binding of the nested profile form layout, kept as a child binding rather than a plain view.
   */
  @NonNull
  public final LayoutProfileFormBinding myAccountFormContainer;

  @NonNull
  public final CircleImageView myAccountProfileIv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  /**
   * Written only through the abstract setters. Each getter returns the last value set, and null
   * before any set.
   */
  @Bindable
  protected ChangeInfoAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mUserNameErrorText;

  /**
   * The parameter order differs from the field order, and the subclass passes views by position.
   * Reordering these parameters would assign views to the wrong fields without any compile error.
   */
  protected ActivityChangeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountRl, AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      Button changeImageBt, ImageView imageToolbar, LayoutProfileFormBinding myAccountFormContainer,
      CircleImageView myAccountProfileIv, ScrollView scrollView, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRl = accountRl;
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.changeImageBt = changeImageBt;
    this.imageToolbar = imageToolbar;
    this.myAccountFormContainer = myAccountFormContainer;
    this.myAccountProfileIv = myAccountProfileIv;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * A null value is accepted. The getter then returns null.
   */
  public abstract void setAccessibilityIDs(@Nullable ChangeInfoAccessibilityIDs accessibilityIDs);

  @Nullable
  public ChangeInfoAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setUserNameErrorText(@Nullable String userNameErrorText);

  @Nullable
  public String getUserNameErrorText() {
    return mUserNameErrorText;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's layout params are not resolved against a container, and nothing
    // is attached.
    return ViewDataBinding.<ActivityChangeInfoBinding>inflateInternal(inflater, R.layout.activity_change_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChangeInfoBinding>inflateInternal(inflater, R.layout.activity_change_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View view) {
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
  public static ActivityChangeInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root inflated from activity_change_info. A root from another layout
    // does not produce this binding.
    return (ActivityChangeInfoBinding)bind(bindingComponent, view, R.layout.activity_change_info);
  }
}
