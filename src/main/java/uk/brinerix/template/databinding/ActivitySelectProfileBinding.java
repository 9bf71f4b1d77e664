/*
 * Abstract binding for the select-profile screen: it keeps references to the layout's toolbar,
 * title, profile list, footer with its two guidelines and logout button, and a nested binding for
 * the included background layout. It holds one bindable value, the logout text, whose setter is
 * abstract so a subclass must store it and schedule the view update. The static inflate and bind
 * methods resolve through ViewDataBinding with the activity_select_profile layout, using the
 * default binding component unless one is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivitySelectProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A binding for the included layout, not a view; it carries its own views and updates.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Guideline footerEndConstraint;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final Guideline footerStartConstraint;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final Button logoutBt;

  @NonNull
  public final RecyclerView profilesRv;

  @NonNull
  public final ConstraintLayout selectProfileRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass setter can write it; getLogoutText only returns it and updates
   * nothing.
   */
  @Bindable
  protected String mLogoutText;

  /**
   * Only stores the views it is given; resolving them from the layout happens before this call.
   */
  protected ActivitySelectProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      Guideline footerEndConstraint, ConstraintLayout footerLayout, Guideline footerStartConstraint,
      ImageView imageToolbar, Button logoutBt, RecyclerView profilesRv,
      ConstraintLayout selectProfileRl, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.footerEndConstraint = footerEndConstraint;
    this.footerLayout = footerLayout;
    this.footerStartConstraint = footerStartConstraint;
    this.imageToolbar = imageToolbar;
    this.logoutBt = logoutBt;
    this.profilesRv = profilesRv;
    this.selectProfileRl = selectProfileRl;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  public abstract void setLogoutText(@Nullable String logoutText);

  @Nullable
  public String getLogoutText() {
    return mLogoutText;
  }

  @NonNull
  public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and false, so the new view is left unattached for the caller to place.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectProfileBinding>inflateInternal(inflater, R.layout.activity_select_profile, null, false, component);
  }

  @NonNull
  public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectProfileBinding>inflateInternal(inflater, R.layout.activity_select_profile, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than creating one.
   */
  @NonNull
  public static ActivitySelectProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectProfileBinding)bind(component, view, R.layout.activity_select_profile);
  }
}
