/*
 * Exposes the two buttons, the container and the text view of the popup_continue_watching layout
 * as final fields. Static factories either inflate that layout or bind a view already inflated
 * from it. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated ones. Those hand the layout id to ViewDataBinding, which returns the matching
 * concrete binding.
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

public abstract class PopupContinueWatchingBinding extends ViewDataBinding {
  @NonNull
  public final Button popupCancel;

  @NonNull
  public final Button popupConfirm;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView popupText;

  /**
   * Both buttons share the type Button, so a subclass that swaps popupCancel and popupConfirm in
   * this argument list still compiles, and each field would then refer to the other button.
   */
  protected PopupContinueWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button popupCancel, Button popupConfirm, LinearLayout popupContainer, TextView popupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupCancel = popupCancel;
    this.popupConfirm = popupConfirm;
    this.popupContainer = popupContainer;
    this.popupText = popupText;
  }

  @NonNull
  public static PopupContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root at once; otherwise root only
    // supplies layout params, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupContinueWatchingBinding>inflateInternal(inflater, R.layout.popup_continue_watching, root, attachToRoot, component);
  }

  @NonNull
  public static PopupContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null root and false, so the returned view has no parent and no layout params
    // from one.
    return ViewDataBinding.<PopupContinueWatchingBinding>inflateInternal(inflater, R.layout.popup_continue_watching, null, false, component);
  }

  public static PopupContinueWatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupContinueWatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view; the cast
    // only narrows the base type it returns.
    return (PopupContinueWatchingBinding)bind(component, view, R.layout.popup_continue_watching);
  }
}
