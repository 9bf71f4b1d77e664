/*
 * Holds final references to the eleven views of the popup_download layout. These are the title,
 * subtitle, percentage text, progress bar, three buttons, three linear layouts and a plain
 * background view. Callers reach them through static factories. The overloads without a component
 * add DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.popup_download to ViewDataBinding to inflate or bind the layout. The layout declares no
 * bindable variables, so the fields are the only API beyond what ViewDataBinding provides.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class PopupDownloadBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView downloadPercentageTv;

  @NonNull
  public final TextView downloadPopupSubtitle;

  @NonNull
  public final TextView downloadPopupTitle;

  @NonNull
  public final ProgressBar downloadProgressPb;

  /**
   * This and popupInfo are separate LinearLayouts inside popupContainer's layout, so their
   * visibility can be switched independently.
   */
  @NonNull
  public final LinearLayout downloadingContainer;

  @NonNull
  public final Button popupCancel;

  @NonNull
  public final Button popupClose;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final LinearLayout popupInfo;

  @NonNull
  public final Button popupStartPause;

  /**
   * The parameters follow field-name order, not layout order. A subclass must match this order
   * exactly, because popupCancel, popupClose and popupStartPause are all Button and a swap among
   * them would compile without error.
   */
  protected PopupDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, TextView downloadPercentageTv, TextView downloadPopupSubtitle,
      TextView downloadPopupTitle, ProgressBar downloadProgressPb, LinearLayout downloadingContainer,
      Button popupCancel, Button popupClose, LinearLayout popupContainer, LinearLayout popupInfo,
      Button popupStartPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.downloadPercentageTv = downloadPercentageTv;
    this.downloadPopupSubtitle = downloadPopupSubtitle;
    this.downloadPopupTitle = downloadPopupTitle;
    this.downloadProgressPb = downloadProgressPb;
    this.downloadingContainer = downloadingContainer;
    this.popupCancel = popupCancel;
    this.popupClose = popupClose;
    this.popupContainer = popupContainer;
    this.popupInfo = popupInfo;
    this.popupStartPause = popupStartPause;
  }

  @NonNull
  public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDownloadBinding>inflateInternal(inflater, R.layout.popup_download, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and no layout params taken from
    // one.
    return ViewDataBinding.<PopupDownloadBinding>inflateInternal(inflater, R.layout.popup_download, null, false, component);
  }

  public static PopupDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the concrete binding for the view, and the cast
    // narrows its base return type.
    return (PopupDownloadBinding)bind(component, view, R.layout.popup_download);
  }
}
