/*
 * Declares the view references and bindable variables for the recycle_item_expanded layout, along
 * with static factories that inflate or bind it. A concrete subclass supplies the views through
 * the constructor and implements the five abstract setters, which store into the protected
 * @Bindable fields that the getters here read back. The inflate overloads create new views from
 * R.layout.recycle_item_expanded, while bind attaches to a view already inflated from that layout.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.melravel.tvepg.R;
import se.melravel.tvepg.interfaces.ScheduleCallBack;
import se.melravel.tvepg.viewmodel.ScheduleItemViewModel;

import uk.brinerix.multiplayerview.MultiPlayerView;

/**
 * Each view is a public final field assigned once in the constructor and annotated as non-null.
 */
public abstract class RecycleItemExpandedBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final RelativeLayout channelEventProgressStart;
    @NonNull
    public final TextView channelEventProgressText;
    @NonNull
    public final ProgressBar channelEventProgressVisual;
    @NonNull
    public final ImageView channelThumbnail;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final View devider1;
    @NonNull
    public final TextView discriptionText;
    @NonNull
    public final RecyclerView eventButtonList;
    @NonNull
    public final RelativeLayout expandedAreaLayout;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final MultiPlayerView player;
    @NonNull
    public final RelativeLayout previewLayout;
    @NonNull
    public final ImageView recordingIcon;
    @NonNull
    public final TextView timeText;
  /**
   * These are protected so subclass setters can store new values. Each getter returns the last
   * stored value, or null until a setter runs.
   */
  @Bindable
  protected ScheduleItemViewModel mChannelDataListViewModel;
  @Bindable
  protected ScheduleCallBack mListener;
  @Bindable
  protected String mRemindButtonLabel;
  @Bindable
  protected String mInfoButtonLabel;
  @Bindable
  protected String mOnNowLabel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed to
   * ViewDataBinding unchanged.
   */
  protected RecycleItemExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText, RelativeLayout channelEventProgressStart,
      TextView channelEventProgressText, ProgressBar channelEventProgressVisual,
      ImageView channelThumbnail, LinearLayout content, View devider1, TextView discriptionText,
      RecyclerView eventButtonList, RelativeLayout expandedAreaLayout, ImageView favoriteIcon,
      RelativeLayout item, MultiPlayerView player, RelativeLayout previewLayout,
      ImageView recordingIcon, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.channelEventProgressStart = channelEventProgressStart;
    this.channelEventProgressText = channelEventProgressText;
    this.channelEventProgressVisual = channelEventProgressVisual;
    this.channelThumbnail = channelThumbnail;
    this.content = content;
    this.devider1 = devider1;
    this.discriptionText = discriptionText;
    this.eventButtonList = eventButtonList;
    this.expandedAreaLayout = expandedAreaLayout;
    this.favoriteIcon = favoriteIcon;
    this.item = item;
    this.player = player;
    this.previewLayout = previewLayout;
    this.recordingIcon = recordingIcon;
    this.timeText = timeText;
  }

  /**
   * The subclass stores the model and updates the views; getChannelDataListViewModel only reads
   * back the stored field.
   */
  public abstract void setChannelDataListViewModel(@Nullable ScheduleItemViewModel ChannelDataListViewModel);

  @Nullable
  public ScheduleItemViewModel getChannelDataListViewModel() {
    return mChannelDataListViewModel;
  }

  public abstract void setListener(@Nullable ScheduleCallBack Listener);

  @Nullable
  public ScheduleCallBack getListener() {
    return mListener;
  }

  public abstract void setRemindButtonLabel(@Nullable String RemindButtonLabel);

  @Nullable
  public String getRemindButtonLabel() {
    return mRemindButtonLabel;
  }

  public abstract void setInfoButtonLabel(@Nullable String InfoButtonLabel);

  @Nullable
  public String getInfoButtonLabel() {
    return mInfoButtonLabel;
  }

  public abstract void setOnNowLabel(@Nullable String OnNowLabel);

  @Nullable
  public String getOnNowLabel() {
    return mOnNowLabel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new views are added to
   * root.
   */
  @NonNull
  public static RecycleItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component, inflates R.layout.recycle_item_expanded and returns
   * its binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static RecycleItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleItemExpandedBinding>inflateInternal(inflater, R.layout.recycle_item_expanded, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, and uses the default component.
   */
  @NonNull
  public static RecycleItemExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleItemExpandedBinding>inflateInternal(inflater, R.layout.recycle_item_expanded, null, false, component);
  }

  /**
   * Binds a view already inflated from recycle_item_expanded, using the default component.
   */
  @NonNull
  public static RecycleItemExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleItemExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the expanded layout id and casts the result to this type.
    return (RecycleItemExpandedBinding)bind(component, view, R.layout.recycle_item_expanded);
  }
}
