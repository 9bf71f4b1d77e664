/*
 * Gives typed access to the three views of a channel info list item: a TextView for the channel
 * number, an ImageView thumbnail and the LinearLayout container. Its factories inflate
 * view_holder_channel_info_item or bind an existing view of it. Overloads without a component use
 * DataBindingUtil's default and forward to the deprecated overloads, which make the single
 * ViewDataBinding call.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ViewHolderChannelInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelNumberLabel;

  @NonNull
  public final ImageView channelThumbnail;

  /**
   * The container is exposed as well as the leaf views, so callers can style or attach listeners
   * to the whole row.
   */
  @NonNull
  public final LinearLayout container;

  protected ViewHolderChannelInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView channelNumberLabel, ImageView channelThumbnail,
      LinearLayout container) {
    // The base constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelNumberLabel = channelNumberLabel;
    this.channelThumbnail = channelThumbnail;
    this.container = container;
  }

  @NonNull
  public static ViewHolderChannelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which keeps the behaviour
    // the same across the two entry points.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderChannelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params, which suits list rows that
    // are added by their adapter.
    return ViewDataBinding.<ViewHolderChannelInfoItemBinding>inflateInternal(inflater, R.layout.view_holder_channel_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderChannelInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderChannelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at all, the row's declared layout params are not applied.
    return ViewDataBinding.<ViewHolderChannelInfoItemBinding>inflateInternal(inflater, R.layout.view_holder_channel_info_item, null, false, component);
  }

  public static ViewHolderChannelInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderChannelInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_holder_channel_info_item.
    return (ViewHolderChannelInfoItemBinding)bind(component, view, R.layout.view_holder_channel_info_item);
  }
}
