/*
 * Declares the binding type for a live channel grid item layout. It exposes eight views (a
 * container, two ImageViews, a progress bar and four TextViews) and seven bindable values, among
 * them player content, scheduling, two strings of time and on-now text, a direction number and
 * accessibility ids. Setters are abstract, so a subclass decides how each value reaches the views,
 * while getters just return the stored field. Instances come from inflate or bind, which all use
 * the list_item_channels_grid_live_player_e layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

public abstract class ListItemChannelsGridLivePlayerEBinding extends ViewDataBinding {
  /**
   * View references are final and set once, by the constructor, from the views the subclass
   * located.
   */
  @NonNull
  public final ConstraintLayout contentContainerRl;

  @NonNull
  public final TextView contentDescriptionTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playIconRl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTimeTv;

  @NonNull
  public final TextView vodMetadata;

  /**
   * Each bindable field starts null, and its getter returns it as is.
   */
  @Bindable
  protected PlayerContent mPlayerContent;

  @Bindable
  protected Scheduling mScheduling;

  @Bindable
  protected String mStartEndTime;

  @Bindable
  protected String mOnNowText;

  /**
   * A boxed Double, so null can be stored and is returned by the getter like any other value.
   */
  @Bindable
  protected Double mAssetDirection;

  @Bindable
  protected String mDefaultAssetDescription;

  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  /**
   * Views are taken by position. Swapping two arguments of the same type, such as two TextViews or
   * the two ImageViews, would still compile but wire the wrong view to the field.
   */
  protected ListItemChannelsGridLivePlayerEBinding(Object _bindingComponent, View _root,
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

  /**
   * Abstract; the getter below only sees what the implementation stores in mPlayerContent.
   */
  public abstract void setPlayerContent(@Nullable PlayerContent playerContent);

  @Nullable
  public PlayerContent getPlayerContent() {
    return mPlayerContent;
  }

  public abstract void setScheduling(@Nullable Scheduling scheduling);

  @Nullable
  public Scheduling getScheduling() {
    return mScheduling;
  }

  public abstract void setStartEndTime(@Nullable String startEndTime);

  @Nullable
  public String getStartEndTime() {
    return mStartEndTime;
  }

  public abstract void setOnNowText(@Nullable String onNowText);

  @Nullable
  public String getOnNowText() {
    return mOnNowText;
  }

  public abstract void setAssetDirection(@Nullable Double assetDirection);

  @Nullable
  public Double getAssetDirection() {
    return mAssetDirection;
  }

  public abstract void setDefaultAssetDescription(@Nullable String defaultAssetDescription);

  @Nullable
  public String getDefaultAssetDescription() {
    return mDefaultAssetDescription;
  }

  public abstract void setAccessibilityIDs(
      @Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the default binding component from DataBindingUtil and attaches to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ListItemChannelsGridLivePlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChannelsGridLivePlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChannelsGridLivePlayerEBinding>inflateInternal(inflater, R.layout.list_item_channels_grid_live_player_e, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, passing null and false to inflateInternal.
   */
  @NonNull
  public static ListItemChannelsGridLivePlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChannelsGridLivePlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemChannelsGridLivePlayerEBinding>inflateInternal(inflater, R.layout.list_item_channels_grid_live_player_e, null, false, component);
  }

  /**
   * Binds an existing view of this layout and casts the result to this type.
   */
  public static ListItemChannelsGridLivePlayerEBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChannelsGridLivePlayerEBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemChannelsGridLivePlayerEBinding)bind(component, view, R.layout.list_item_channels_grid_live_player_e);
  }
}
