/*
 * Declares the binding for the list live-player item layout: it holds the views found in the
 * inflated layout, the bindable variables, and static factories that inflate or bind that layout.
 * The variable setters are abstract, so a concrete subclass decides how each value reaches the
 * views, while the getters simply return the stored fields. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Those create
 * the binding through ViewDataBinding for R.layout.list_item_channels_list_live_player_e.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

public abstract class ListItemChannelsListLivePlayerEBinding extends ViewDataBinding {
  public final ConstraintLayout contentContainerRl;

  public final TextView contentDescriptionTv;

  public final ImageView image;

  public final ImageView playIconRl;

  public final ProgressBar progressBar;

  public final TextView title;

  public final TextView totalTimeTv;

  public final TextView vodMetadata;

  @Bindable
  protected PlayerContent mPlayerContent;

  @Bindable
  protected Scheduling mScheduling;

  @Bindable
  protected String mStartEndTime;

  @Bindable
  protected String mOnNowText;

  @Bindable
  protected Double mAssetDirection;

  @Bindable
  protected String mDefaultAssetDescription;

  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  /**
   * The view references are final and set once here from the views the subclass maps;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ListItemChannelsListLivePlayerEBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentContainerRl, TextView contentDescriptionTv,
      ImageView image, ImageView playIconRl, ProgressBar progressBar, TextView title,
      TextView totalTimeTv, TextView vodMetadata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainerRl = contentContainerRl;
    this.contentDescriptionTv = contentDescriptionTv;
    this.image = image;
    this.playIconRl = playIconRl;
    this.progressBar = progressBar;
    this.title = title;
    this.totalTimeTv = totalTimeTv;
    this.vodMetadata = vodMetadata;
  }

  public abstract void setPlayerContent(PlayerContent playerContent);

  public PlayerContent getPlayerContent() {
    return mPlayerContent;
  }

  public abstract void setScheduling(Scheduling scheduling);

  public Scheduling getScheduling() {
    return mScheduling;
  }

  public abstract void setStartEndTime(String startEndTime);

  public String getStartEndTime() {
    return mStartEndTime;
  }

  public abstract void setOnNowText(String onNowText);

  public String getOnNowText() {
    return mOnNowText;
  }

  public abstract void setAssetDirection(Double assetDirection);

  public Double getAssetDirection() {
    return mAssetDirection;
  }

  public abstract void setDefaultAssetDescription(String defaultAssetDescription);

  public String getDefaultAssetDescription() {
    return mDefaultAssetDescription;
  }

  public abstract void setAccessibilityIDs(
      PlayerRelatedAccessibilityIDs accessibilityIDs);

  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * The view is inflated with root as its parent for layout params; attachToRoot decides whether
   * it is also added to root.
   */
  public static ListItemChannelsListLivePlayerEBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChannelsListLivePlayerEBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes that the binding created for this layout id is a subclass of this type.
    return (ListItemChannelsListLivePlayerEBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_channels_list_live_player_e, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no parent and is not attached, so no parent layout params are
   * applied.
   */
  public static ListItemChannelsListLivePlayerEBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChannelsListLivePlayerEBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ListItemChannelsListLivePlayerEBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_channels_list_live_player_e, null, false, component);
  }

  /**
   * This wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ListItemChannelsListLivePlayerEBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChannelsListLivePlayerEBinding bind(View view, Object component) {
    return (ListItemChannelsListLivePlayerEBinding)bind(component, view, R.layout.list_item_channels_list_live_player_e);
  }
}
