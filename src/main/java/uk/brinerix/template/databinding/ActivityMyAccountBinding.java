/*
 * Holds the views of the activity_my_account layout as typed final fields, so callers reach them
 * directly instead of looking each one up by id. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind, called with the activity_my_account layout id. The
 * concrete subclass passes the views in through the protected constructor. The nested background
 * layout is exposed as its own binding object, and its views are reached through that object.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;

/**
 * Abstract: callers obtain instances only through the factories below, which return the concrete
 * binding registered for this layout.
 */
public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Binding of the included background layout rather than a view; the subclass tracks it as
   * observed local field 0.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView myAccountCancelSubscriptionTv;

  @NonNull
  public final CircleImageView myAccountProfileIv;

  @NonNull
  public final ConstraintLayout myAccountRl;

  @NonNull
  public final RecyclerView myAccountRv;

  @NonNull
  public final TextView profileImageTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The only field whose position is bound: the subclass sets its percentage from the tablet flag
   * on each full rebind.
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1 so
   * the included background binding can be watched.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout, ImageView imageToolbar,
      RelativeLayout loadingContainer, LinearLayout mainContent,
      TextView myAccountCancelSubscriptionTv, CircleImageView myAccountProfileIv,
      ConstraintLayout myAccountRl, RecyclerView myAccountRv, TextView profileImageTv,
      TextView titleTv, Toolbar toolbar, Guideline topGuideline) {
    // The base keeps the root view and allocates listener slots before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.mainContent = mainContent;
    this.myAccountCancelSubscriptionTv = myAccountCancelSubscriptionTv;
    this.myAccountProfileIv = myAccountProfileIv;
    this.myAccountRl = myAccountRl;
    this.myAccountRv = myAccountRv;
    this.profileImageTv = profileImageTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; with a null root it stays
    // detached whatever the flag.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is never attached and its root layout params are
    // not resolved against a container.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of an activity_my_account
   * hierarchy.
   */
  public static ActivityMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns a ViewDataBinding, so the cast
    // holds only for this layout's root.
    return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
  }
}
