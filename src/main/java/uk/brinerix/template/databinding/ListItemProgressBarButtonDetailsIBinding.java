/*
 * Holds four views of a details-screen progress-bar button row: an icon text, a label, a download
 * progress bar and a progress bar. It has no bindable variables and supplies static factories to
 * inflate its layout or attach to it. A concrete subclass gives the views once to the constructor,
 * and they are never reassigned. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with this
 * row's layout resource.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemProgressBarButtonDetailsIBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonIcon;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final ProgressBar progressBar;

  protected ListItemProgressBarButtonDetailsIBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonIcon, TextView buttonLabel,
      ProgressBar downloadProgressbar, ProgressBar progressBar) {
    // The parent is set up before the view fields are assigned; this class itself reads none of
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.buttonLabel = buttonLabel;
    this.downloadProgressbar = downloadProgressbar;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ListItemProgressBarButtonDetailsIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root joins the parent; with a null parent the root stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProgressBarButtonDetailsIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProgressBarButtonDetailsIBinding>inflateInternal(inflater, R.layout.list_item_progress_bar_button_details_i, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProgressBarButtonDetailsIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProgressBarButtonDetailsIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemProgressBarButtonDetailsIBinding>inflateInternal(inflater, R.layout.list_item_progress_bar_button_details_i, null, false, component);
  }

  public static ListItemProgressBarButtonDetailsIBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProgressBarButtonDetailsIBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that bind finds or creates for this row's layout resource.
    return (ListItemProgressBarButtonDetailsIBinding)bind(component, view, R.layout.list_item_progress_bar_button_details_i);
  }
}
