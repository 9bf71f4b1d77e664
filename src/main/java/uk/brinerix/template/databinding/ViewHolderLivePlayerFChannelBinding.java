/*
 * Declares the binding for a channel row of the live player layout. It holds the logo image,
 * number label and container views, and keeps two bindable strings for the channel number and the
 * channel name. Its inflate and bind factories are tied to
 * R.layout.view_holder_live_player_f_channel. The setters are abstract and the getters only return
 * the stored fields, so values reach the views only through a subclass that schedules and runs the
 * bindings.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ViewHolderLivePlayerFChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelLogoImage;

  @NonNull
  public final TextView channelNumberLabel;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds the number text last passed to setChannelNumber and stays null until then.
   */
  @Bindable
  protected String mChannelNumber;

  /**
   * Holds the name last passed to setChannelName. The concrete binding uses it as the content
   * description of the logo, not as visible text.
   */
  @Bindable
  protected String mChannelName;

  protected ViewHolderLivePlayerFChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView channelLogoImage, TextView channelNumberLabel,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLogoImage = channelLogoImage;
    this.channelNumberLabel = channelNumberLabel;
    this.container = container;
  }

  public abstract void setChannelNumber(@Nullable String channelNumber);

  @Nullable
  public String getChannelNumber() {
    return mChannelNumber;
  }

  public abstract void setChannelName(@Nullable String channelName);

  @Nullable
  public String getChannelName() {
    return mChannelName;
  }

  @NonNull
  public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, and both use the same
    // layout id. A view inflated by either one can therefore be passed to bind later.
    return ViewDataBinding.<ViewHolderLivePlayerFChannelBinding>inflateInternal(inflater, R.layout.view_holder_live_player_f_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderLivePlayerFChannelBinding>inflateInternal(inflater, R.layout.view_holder_live_player_f_channel, null, false, component);
  }

  @NonNull
  public static ViewHolderLivePlayerFChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLivePlayerFChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout. The base bind resolves the binding by the layout id,
    // and the result is cast to this class.
    return (ViewHolderLivePlayerFChannelBinding)bind(component, view, R.layout.view_holder_live_player_f_channel);
  }
}
