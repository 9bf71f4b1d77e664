/*
 * Declares the typed holder for the activity_payment_methods layout. Each public final field is a
 * view, except backgroundLayout, which is the nested binding of an included layout; all are handed
 * in once by a subclass constructor. The showContent variable lives in mShowContent behind an
 * abstract setter. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_payment_methods,
 * so the returned object is the concrete subclass the data binding library maps to that layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardMultilineWidget;

import uk.brinerix.template.R;

public abstract class ActivityPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A binding of the included layout rather than a plain view, so its views are reached through
   * its own fields. The subclass forwards the lifecycle owner, invalidation and pending-binding
   * checks to it.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final TextInputEditText cardHolderNameTiet;

  @NonNull
  public final TextInputLayout cardHolderNameTil;

  /**
   * A card-entry widget from the Stripe Android library, stored with its own type so callers can
   * use its API without casting.
   */
  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  @NonNull
  public final Button confirmPurchaseBt;

  @NonNull
  public final LinearLayout contentContainerLl;

  @NonNull
  public final LinearLayout creditCardContainerLl;

  @NonNull
  public final LinearLayout googlePlayContainerLl;

  @NonNull
  public final TextView googlePlayDescription;

  @NonNull
  public final TextView googlePlayPrice;

  @NonNull
  public final TextView googlePlayTitle;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * The root of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout paymentMethodsRl;

  @NonNull
  public final RecyclerView paymentMethodsRv;

  @NonNull
  public final TextView subscriptionName;

  @NonNull
  public final TextView subscriptionPeriod;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout voucherContainerLl;

  @NonNull
  public final TextInputEditText voucherTiet;

  @NonNull
  public final TextInputLayout voucherTil;

  /**
   * A nullable Boolean, so a value that was never set reads as null rather than false. It is
   * written by the subclass's setShowContent.
   */
  @Bindable
  protected Boolean mShowContent;

  /**
   * _localFieldCount is how many observable local fields the base class tracks, and the subclass
   * passes 1. Every view argument is stored as given, so two swapped arguments of the same type,
   * such as the TextViews, would wire the wrong view without any error.
   */
  protected ActivityPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      TextInputEditText cardHolderNameTiet, TextInputLayout cardHolderNameTil,
      CardMultilineWidget cardMultilineWidget, Button confirmPurchaseBt,
      LinearLayout contentContainerLl, LinearLayout creditCardContainerLl,
      LinearLayout googlePlayContainerLl, TextView googlePlayDescription,
      TextView googlePlayPrice, TextView googlePlayTitle, RelativeLayout loadingContainer,
      RelativeLayout paymentMethodsRl, RecyclerView paymentMethodsRv, TextView subscriptionName,
      TextView subscriptionPeriod, TextView subscriptionPrice, Toolbar toolbar,
      LinearLayout voucherContainerLl, TextInputEditText voucherTiet, TextInputLayout voucherTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.cardHolderNameTiet = cardHolderNameTiet;
    this.cardHolderNameTil = cardHolderNameTil;
    this.cardMultilineWidget = cardMultilineWidget;
    this.confirmPurchaseBt = confirmPurchaseBt;
    this.contentContainerLl = contentContainerLl;
    this.creditCardContainerLl = creditCardContainerLl;
    this.googlePlayContainerLl = googlePlayContainerLl;
    this.googlePlayDescription = googlePlayDescription;
    this.googlePlayPrice = googlePlayPrice;
    this.googlePlayTitle = googlePlayTitle;
    this.loadingContainer = loadingContainer;
    this.paymentMethodsRl = paymentMethodsRl;
    this.paymentMethodsRv = paymentMethodsRv;
    this.subscriptionName = subscriptionName;
    this.subscriptionPeriod = subscriptionPeriod;
    this.subscriptionPrice = subscriptionPrice;
    this.toolbar = toolbar;
    this.voucherContainerLl = voucherContainerLl;
    this.voucherTiet = voucherTiet;
    this.voucherTil = voucherTil;
  }

  public abstract void setShowContent(@Nullable Boolean showContent);

  @Nullable
  public Boolean getShowContent() {
    return mShowContent;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree, and when attachToRoot is true the tree is
    // also added to root.
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, null, false, component);
  }

  public static ActivityPaymentMethodsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, as the no-component
    // inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for that layout; the cast assumes the
    // result is this type.
    return (ActivityPaymentMethodsBinding)bind(component, view, R.layout.activity_payment_methods);
  }
}
