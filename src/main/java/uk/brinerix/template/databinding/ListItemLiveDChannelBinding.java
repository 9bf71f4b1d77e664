/*
 * Declares the binding for a live channel row. It exposes the channel logo and number views and an
 * accessibility-IDs variable, and it offers static inflate and bind entry points. All of these
 * pass the row's layout resource to ViewDataBinding. The variable's setter is abstract, so a
 * subclass decides how a new value reaches the views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public abstract class ListItemLiveDChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelLogoIv;

  @NonNull
  public final TextView channelNumberTv;

  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  /**
   * Views arrive already resolved from the layout and stay fixed for the binding's life. The local
   * field count tells the base class how many observable fields it tracks.
   */
  protected ListItemLiveDChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelLogoIv, TextView channelNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLogoIv = channelLogoIv;
    this.channelNumberTv = channelNumberTv;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ListItemLiveDChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated overloads that do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveDChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveDChannelBinding>inflateInternal(inflater, R.layout.list_item_live_d_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLiveDChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveDChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated unattached.
    return ViewDataBinding.<ListItemLiveDChannelBinding>inflateInternal(inflater, R.layout.list_item_live_d_channel, null, false, component);
  }

  public static ListItemLiveDChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveDChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ListItemLiveDChannelBinding)bind(component, view, R.layout.list_item_live_d_channel);
  }
}
