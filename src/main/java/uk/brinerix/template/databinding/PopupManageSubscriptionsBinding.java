/*
 * Exposes the four views of the manage-subscriptions popup as public final fields: a title, a
 * description, a confirm button and their LinearLayout container. It declares no bindable
 * variables, so a binding only provides typed access to these views. Every static inflate and bind
 * overload reaches the data binding library with R.layout.popup_manage_subscriptions, and the
 * shorter forms supply DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class PopupManageSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button popupConfirm;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView title;

  /**
   * The views are matched by position. A subclass that passes the two TextViews in swapped order
   * would still compile, but would silently swap title and description.
   */
  protected PopupManageSubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, Button popupConfirm, LinearLayout popupContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.popupConfirm = popupConfirm;
    this.popupContainer = popupContainer;
    this.title = title;
  }

  @NonNull
  public static PopupManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupManageSubscriptionsBinding>inflateInternal(inflater, R.layout.popup_manage_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static PopupManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<PopupManageSubscriptionsBinding>inflateInternal(inflater, R.layout.popup_manage_subscriptions, null, false, component);
  }

  public static PopupManageSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupManageSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives the layout id so it can build the right binding; the cast assumes view is that
    // layout's root.
    return (PopupManageSubscriptionsBinding)bind(component, view, R.layout.popup_manage_subscriptions);
  }
}
