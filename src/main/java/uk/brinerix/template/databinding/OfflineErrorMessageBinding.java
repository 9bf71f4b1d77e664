/*
 * Declares the typed surface of the offline_error_message layout: two TextViews for message and
 * title, plus three bindable strings (logo URL, message, title) with getters. The setters are left
 * abstract for a subclass to write the values and refresh the views. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with this layout's resource ID,
 * using the default DataBindingComponent unless a component is passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class OfflineErrorMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  /**
   * These fields are written only through the subclass setters, so each getter returns the last
   * value set, or null before any set.
   */
  @Bindable
  protected String mLogoUrl;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected OfflineErrorMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
    this.titleTv = titleTv;
  }

  public abstract void setLogoUrl(@Nullable String logoUrl);

  @Nullable
  public String getLogoUrl() {
    return mLogoUrl;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static OfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent-aware and parent-less forms end here or in the overload below, with the
    // layout ID fixed to offline_error_message.
    return ViewDataBinding.<OfflineErrorMessageBinding>inflateInternal(inflater, R.layout.offline_error_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfflineErrorMessageBinding>inflateInternal(inflater, R.layout.offline_error_message, null, false, component);
  }

  @NonNull
  public static OfflineErrorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineErrorMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout, and the returned binding is cast to this
    // type.
    return (OfflineErrorMessageBinding)bind(component, view, R.layout.offline_error_message);
  }
}
