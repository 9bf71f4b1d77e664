/*
 * Declares the binding for the VOD player list item. It has seven typed views: a container,
 * description text, image, play icon, progress bar, title and metadata text. It also has seven
 * bindable values: player content, its scheduling, start-end time text, on-now text, an asset
 * direction, a default asset description and accessibility ids. Each value has an abstract setter
 * that a concrete subclass implements and a getter that returns the stored field. Instances come
 * from the inflate and bind factories, which go through ViewDataBinding with
 * R.layout.list_item_list_vod_player_e and use DataBindingUtil's default component unless one is
 * passed.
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

public abstract class ListItemListVodPlayerEBinding extends ViewDataBinding {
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
  public final TextView vodMetadata;

  /**
   * This and the six bindable fields below start out null; each getter returns null until its
   * matching setter has run.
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
   * A boxed Double, so besides any number it can also be null.
   */
  @Bindable
  protected Double mAssetDirection;

  @Bindable
  protected String mDefaultAssetDescription;

  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  /**
   * The views arrive already resolved and are only stored, in parameter order, so a subclass must
   * pass them in exactly this order.
   */
  protected ListItemListVodPlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainerRl, TextView contentDescriptionTv, ImageView image,
      ImageView playIconRl, ProgressBar progressBar, TextView title, TextView vodMetadata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainerRl = contentContainerRl;
    this.contentDescriptionTv = contentDescriptionTv;
    this.image = image;
    this.playIconRl = playIconRl;
    this.progressBar = progressBar;
    this.title = title;
    this.vodMetadata = vodMetadata;
  }

  /**
   * Abstract here; whether the value is stored in mPlayerContent and which views change depends on
   * the subclass.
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

  @NonNull
  public static ListItemListVodPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: forwards root and attachToRoot unchanged and fills in DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemListVodPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemListVodPlayerEBinding>inflateInternal(inflater, R.layout.list_item_list_vod_player_e, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemListVodPlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemListVodPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the new view gets no parent layout parameters.
    return ViewDataBinding.<ListItemListVodPlayerEBinding>inflateInternal(inflater, R.layout.list_item_list_vod_player_e, null, false, component);
  }

  public static ListItemListVodPlayerEBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemListVodPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view through ViewDataBinding with this layout id, then narrows
    // the returned type to this class.
    return (ListItemListVodPlayerEBinding)bind(component, view, R.layout.list_item_list_vod_player_e);
  }
}
