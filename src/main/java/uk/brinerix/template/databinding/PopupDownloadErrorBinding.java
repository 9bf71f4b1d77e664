/*
 * Declares the three views and four bindable values of the popup_download_error layout: title,
 * description, action label and a click listener. The values sit in protected fields behind
 * abstract setters. The getters return those fields unchanged. The static inflate and bind
 * factories add DataBindingUtil's default component when none is given. They use
 * R.layout.popup_download_error to create or attach the layout through ViewDataBinding.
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

public abstract class PopupDownloadErrorBinding extends ViewDataBinding {
  /**
   * A TextView whose name is kept as is; the shown code does not say which bound value it
   * displays.
   */
  @NonNull
  public final TextView pinErrorTv;

  @NonNull
  public final Button popupCancel;

  @NonNull
  public final LinearLayout popupContainer;

  /**
   * The fields are null until a subclass setter assigns them, and nothing in this class writes
   * them.
   */
  @Bindable
  protected String mAction;

  @Bindable
  protected String mDescription;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  /**
   * Only one Button is passed in, so this popup has a single action button next to its text and
   * container.
   */
  protected PopupDownloadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pinErrorTv, Button popupCancel, LinearLayout popupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinErrorTv = pinErrorTv;
    this.popupCancel = popupCancel;
    this.popupContainer = popupContainer;
  }

  /**
   * The setters are abstract, so the subclass decides how a stored value reaches the views.
   */
  public abstract void setAction(@Nullable String Action);

  @Nullable
  public String getAction() {
    return mAction;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PopupDownloadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDownloadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDownloadErrorBinding>inflateInternal(inflater, R.layout.popup_download_error, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDownloadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDownloadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<PopupDownloadErrorBinding>inflateInternal(inflater, R.layout.popup_download_error, null, false, component);
  }

  public static PopupDownloadErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDownloadErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the concrete binding for this view; the cast
    // narrows the result.
    return (PopupDownloadErrorBinding)bind(component, view, R.layout.popup_download_error);
  }
}
