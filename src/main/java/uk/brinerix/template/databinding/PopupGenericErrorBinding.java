/*
 * Provides a typed view holder for the popup_generic_error layout, with the error text, the cancel
 * button and the container as final fields. It also holds four bindable values: title,
 * description, action label and click listener. A subclass implements the setters to store a value
 * and refresh the views, while the getters only return the last stored value. Instances come from
 * the static inflate and bind factories, which pass this layout's id to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class PopupGenericErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView pinErrorTv;

  @NonNull
  public final Button popupCancel;

  @NonNull
  public final LinearLayout popupContainer;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mAction;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The base constructor records the binding component, the root view and the count of observed
   * fields before the view references are stored.
   */
  protected PopupGenericErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pinErrorTv, Button popupCancel, LinearLayout popupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinErrorTv = pinErrorTv;
    this.popupCancel = popupCancel;
    this.popupContainer = popupContainer;
  }

  /**
   * Left abstract so that the implementing class can record the change and schedule a rebind, not
   * just assign mTitle.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setAction(@Nullable String Action);

  @Nullable
  public String getAction() {
    return mAction;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PopupGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupGenericErrorBinding>inflateInternal(inflater, R.layout.popup_generic_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static PopupGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupGenericErrorBinding>inflateInternal(inflater, R.layout.popup_generic_error, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the two-argument overload assumes the view
   * came from popup_generic_error.
   */
  public static PopupGenericErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGenericErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the caller's component in place of the default one used by the single-argument bind.
    return (PopupGenericErrorBinding)bind(component, view, R.layout.popup_generic_error);
  }
}
