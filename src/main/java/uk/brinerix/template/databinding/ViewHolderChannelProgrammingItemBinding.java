/*
 * Binds the view_holder_channel_programming_item layout and exposes its programme schedule and
 * programme title TextViews as final fields. The inflate and bind overloads without a component
 * supply DataBindingUtil's default and forward to the deprecated overloads. Those overloads pass
 * the layout id to ViewDataBinding. No bindable variables are declared, so callers set both labels
 * themselves.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ViewHolderChannelProgrammingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView programmeScheduleLabel;

  @NonNull
  public final TextView programmeTitleLabel;

  protected ViewHolderChannelProgrammingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView programmeScheduleLabel, TextView programmeTitleLabel) {
    // The base constructor runs first, then each label is stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.programmeScheduleLabel = programmeScheduleLabel;
    this.programmeTitleLabel = programmeTitleLabel;
  }

  @NonNull
  public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this entry point matches the deprecated overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the row correct layout params without adding
    // it to root.
    return ViewDataBinding.<ViewHolderChannelProgrammingItemBinding>inflateInternal(inflater, R.layout.view_holder_channel_programming_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and its root layout params are not
    // applied.
    return ViewDataBinding.<ViewHolderChannelProgrammingItemBinding>inflateInternal(inflater, R.layout.view_holder_channel_programming_item, null, false, component);
  }

  public static ViewHolderChannelProgrammingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderChannelProgrammingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, so passing a view from another layout
    // breaks the cast.
    return (ViewHolderChannelProgrammingItemBinding)bind(component, view, R.layout.view_holder_channel_programming_item);
  }
}
