/*
 * Declares the view references and bindable variables for the vertical player description item,
 * plus the static ways to obtain one. The inflate overloads inflate
 * R.layout.item_asset_description_players_vertical through ViewDataBinding.inflateInternal. The
 * bind overloads wrap an existing root view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The getters return what the subclass setters last stored;
 * the subclass decides which of those stores cause the views to be refreshed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;

public abstract class ItemAssetDescriptionPlayersVerticalBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelName;

  /**
   * Shows the scheduling name. Its text color also follows the selection state.
   */
  @NonNull
  public final TextView programTitle;

  /**
   * Shows the start and end time text.
   */
  @NonNull
  public final TextView scheduleSlot;

  @NonNull
  public final TextView verticalDescription;

  @NonNull
  public final LinearLayout verticalLayout;

  @Bindable
  protected String mChannelName;

  @Bindable
  protected Scheduling mScheduling;

  @Bindable
  protected String mStartEndTime;

  /**
   * Selection flag; the subclass uses it to choose the program title color.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Stored for callers through getAccessibilityIDs.
   */
  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  /**
   * Receives the five views already located by the subclass. _localFieldCount is the number of
   * observable fields tracked by the base class.
   */
  protected ItemAssetDescriptionPlayersVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView channelName, TextView programTitle, TextView scheduleSlot,
      TextView verticalDescription, LinearLayout verticalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.programTitle = programTitle;
    this.scheduleSlot = scheduleSlot;
    this.verticalDescription = verticalDescription;
    this.verticalLayout = verticalLayout;
  }

  public String getChannelName() {
    return mChannelName;
  }

  public Scheduling getScheduling() {
    return mScheduling;
  }

  public String getStartEndTime() {
    return mStartEndTime;
  }

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * A primitive boolean, so the value can never be null here.
   */
  public abstract void setIsSelected(boolean IsSelected);

  public abstract void setAccessibilityIDs(
      @Nullable PlayerRelatedAccessibilityIDs AccessibilityIDs);

  public abstract void setScheduling(@Nullable Scheduling Scheduling);

  public abstract void setStartEndTime(@Nullable String StartEndTime);

  public abstract void setChannelName(@Nullable String ChannelName);

  @NonNull
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssetDescriptionPlayersVerticalBinding>inflateInternal(inflater, R.layout.item_asset_description_players_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and false, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetDescriptionPlayersVerticalBinding>inflateInternal(inflater, R.layout.item_asset_description_players_vertical, null, false, component);
  }

  public static ItemAssetDescriptionPlayersVerticalBinding bind(@NonNull View view) {
    // view must be the root of this layout for the lookup to produce this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetDescriptionPlayersVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general result from the base class's static bind(Object, View, int) to this type.
    return (ItemAssetDescriptionPlayersVerticalBinding)bind(component, view, R.layout.item_asset_description_players_vertical);
  }
}
