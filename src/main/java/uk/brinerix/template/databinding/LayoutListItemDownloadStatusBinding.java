/*
 * Gives typed access to the download-status list item layout: five view references fixed at
 * construction, five bindable inputs, and static factories that either inflate that layout or wrap
 * a view already inflated from it. Callers get an instance from inflate or bind, then supply
 * inputs through the abstract setters. The subclass in this document stores each input, marks it
 * dirty and later applies it to the views in one batch. The getters here only read back the stored
 * fields.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter.DownloadLayoutStatusConfig;

public abstract class LayoutListItemDownloadStatusBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final FrameLayout downloadProgressbarLayout;

  @NonNull
  public final TextView downloadStatusIcon;

  @NonNull
  public final ConstraintLayout downloadStatusLayout;

  @NonNull
  public final CheckBox selectItemCheckbox;

  /**
   * Shared input that the implementation passes, together with the handler and features view, to
   * every adapter call that updates the progress bar, status icon, layouts and checkbox.
   */
  @Bindable
  protected VideoParams mVideoParams;

  @Bindable
  protected DownloadLayoutStatusConfig mDownloadLayoutStatusHandler;

  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  @Bindable
  protected DownloadsAccessibilityIDs mAccessibilityIDs;

  /**
   * Single listener that the implementation installs on both the status layout and the selection
   * checkbox.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Views arrive in alphabetical order of their field names, not layout order; the subclass must
   * pass them in exactly this order, and a swap between two views of the same type would still
   * compile.
   */
  protected LayoutListItemDownloadStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar downloadProgressbar,
      FrameLayout downloadProgressbarLayout, TextView downloadStatusIcon,
      ConstraintLayout downloadStatusLayout, CheckBox selectItemCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgressbar = downloadProgressbar;
    this.downloadProgressbarLayout = downloadProgressbarLayout;
    this.downloadStatusIcon = downloadStatusIcon;
    this.downloadStatusLayout = downloadStatusLayout;
    this.selectItemCheckbox = selectItemCheckbox;
  }

  public abstract void setVideoParams(@Nullable VideoParams videoParams);

  @Nullable
  public VideoParams getVideoParams() {
    // Null until setVideoParams has assigned a value, because the field is only written by the
    // setter.
    return mVideoParams;
  }

  public abstract void setDownloadLayoutStatusHandler(
      @Nullable DownloadLayoutStatusConfig downloadLayoutStatusHandler);

  @Nullable
  public DownloadLayoutStatusConfig getDownloadLayoutStatusHandler() {
    return mDownloadLayoutStatusHandler;
  }

  public abstract void setVideoFeaturesView(@Nullable VideoFeaturesView videoFeaturesView);

  @Nullable
  public VideoFeaturesView getVideoFeaturesView() {
    return mVideoFeaturesView;
  }

  public abstract void setAccessibilityIDs(@Nullable DownloadsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DownloadsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With a null root, LayoutInflater cannot attach the view, so attachToRoot only has an effect
   * when a parent is given.
   */
  @NonNull
  public static LayoutListItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component, so both paths share
    // one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListItemDownloadStatusBinding>inflateInternal(inflater, R.layout.layout_list_item_download_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutListItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListItemDownloadStatusBinding>inflateInternal(inflater, R.layout.layout_list_item_download_status, null, false, component);
  }

  /**
   * Expects the root view of layout_list_item_download_status, because the layout id passed below
   * is fixed.
   */
  public static LayoutListItemDownloadStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListItemDownloadStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, which is cast to this type.
    return (LayoutListItemDownloadStatusBinding)bind(component, view, R.layout.layout_list_item_download_status);
  }
}
