/*
 * Declares the public face of the channel tile binding: the channelImage view and the two bindable
 * variables with their getters, while the concrete subclass supplies the setters and the
 * rebinding. The static inflate and bind methods go through ViewDataBinding with the
 * horizontal_list_item layout id, so the data-binding mapper picks the concrete class; the
 * overloads without a component use DataBindingUtil's default one.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.R;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.viewmodel.ChannelListViewModel;

/**
 * Base binding class for the horizontal_list_item layout: one channel tile of the phone guide's
 * channel strip.
 */
public abstract class HorizontalListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelImage;

  /**
   * Assigned only by the subclass's setContentViewModel, which also flags it dirty and asks for a
   * rebind; the getter just returns it.
   */
  @Bindable
  protected ChannelListViewModel mContentViewModel;

  @Bindable
  protected Content mContent;

  protected HorizontalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
  }

  public abstract void setContentViewModel(@Nullable ChannelListViewModel contentViewModel);

  @Nullable
  public ChannelListViewModel getContentViewModel() {
    return mContentViewModel;
  }

  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the tile is not added
    // to it.
    return ViewDataBinding.<HorizontalListItemBinding>inflateInternal(inflater, R.layout.horizontal_list_item, root, attachToRoot, component);
  }

  public static HorizontalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HorizontalListItemBinding)bind(component, view, R.layout.horizontal_list_item);
  }
}
