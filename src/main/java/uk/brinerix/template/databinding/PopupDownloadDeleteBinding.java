/*
 * Declares the views and the five bindable values of the popup_download_delete layout: title,
 * description, cancel label, confirm label and a click listener. The values live in protected
 * fields that only a subclass assigns, through the abstract setters. The getters here read those
 * fields back. The static factories use DataBindingUtil's default component where none is given.
 * They pass R.layout.popup_download_delete to ViewDataBinding to inflate or bind the layout.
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

public abstract class PopupDownloadDeleteBinding extends ViewDataBinding {
  /**
   * Despite its name, the concrete binding fills this view with the description text.
   */
  @NonNull
  public final TextView pinErrorTv;

  @NonNull
  public final Button popupCancel;

  @NonNull
  public final Button popupConfirm;

  @NonNull
  public final LinearLayout popupContainer;

  /**
   * These fields start null and change only through the subclass's setters, which also flag a
   * rebind; assigning them directly from a subclass skips that flag.
   */
  @Bindable
  protected String mCancel;

  @Bindable
  protected String mConfirm;

  @Bindable
  protected String mDescription;

  /**
   * One listener serves both buttons, so the handler has to tell popupCancel and popupConfirm
   * apart by the view it receives.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  protected PopupDownloadDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pinErrorTv, Button popupCancel, Button popupConfirm, LinearLayout popupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinErrorTv = pinErrorTv;
    this.popupCancel = popupCancel;
    this.popupConfirm = popupConfirm;
    this.popupContainer = popupContainer;
  }

  /**
   * The subclass implements every setter, so that storing a value and scheduling the view update
   * happen together.
   */
  public abstract void setCancel(@Nullable String Cancel);

  @Nullable
  public String getCancel() {
    return mCancel;
  }

  public abstract void setConfirm(@Nullable String Confirm);

  @Nullable
  public String getConfirm() {
    return mConfirm;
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
  public static PopupDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDownloadDeleteBinding>inflateInternal(inflater, R.layout.popup_download_delete, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root comes back detached.
    return ViewDataBinding.<PopupDownloadDeleteBinding>inflateInternal(inflater, R.layout.popup_download_delete, null, false, component);
  }

  public static PopupDownloadDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDownloadDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the right concrete binding; the cast narrows the
    // result.
    return (PopupDownloadDeleteBinding)bind(component, view, R.layout.popup_download_delete);
  }
}
