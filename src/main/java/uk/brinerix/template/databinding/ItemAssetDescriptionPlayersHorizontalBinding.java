/*
 * Declares the view references and bindable variables for the horizontal player description item,
 * plus the static ways to obtain one. The inflate overloads all inflate
 * R.layout.item_asset_description_players_horizontal through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The getters return whatever the subclass setters last
 * stored; the subclass decides which setters trigger a rebind.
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

public abstract class ItemAssetDescriptionPlayersHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final TextView horizontalDescription;

  @NonNull
  public final LinearLayout horizontalLayout;

  @NonNull
  public final TextView horizontalProgramTitle;

  @NonNull
  public final TextView nowPlayingLabel;

  /**
   * Holds the program whose name and description are shown. It is read once per binding pass.
   */
  @Bindable
  protected Scheduling mScheduling;

  /**
   * Stored for callers through getStartEndTime.
   */
  @Bindable
  protected String mStartEndTime;

  /**
   * Text for the now-playing label.
   */
  @Bindable
  protected String mOnNowText;

  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ItemAssetDescriptionPlayersHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView horizontalDescription, LinearLayout horizontalLayout,
      TextView horizontalProgramTitle, TextView nowPlayingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalDescription = horizontalDescription;
    this.horizontalLayout = horizontalLayout;
    this.horizontalProgramTitle = horizontalProgramTitle;
    this.nowPlayingLabel = nowPlayingLabel;
  }

  public Scheduling getScheduling() {
    return mScheduling;
  }

  public String getStartEndTime() {
    return mStartEndTime;
  }

  public String getOnNowText() {
    return mOnNowText;
  }

  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Abstract so that the subclass can mark its own dirty bit before requesting a rebind.
   */
  public abstract void setOnNowText(@Nullable String OnNowText);

  public abstract void setAccessibilityIDs(
      @Nullable PlayerRelatedAccessibilityIDs AccessibilityIDs);

  public abstract void setScheduling(@Nullable Scheduling Scheduling);

  public abstract void setStartEndTime(@Nullable String StartEndTime);

  /**
   * root supplies layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemAssetDescriptionPlayersHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // component is passed through to inflateInternal, which inflates this layout and returns its
    // binding.
    return ViewDataBinding.<ItemAssetDescriptionPlayersHorizontalBinding>inflateInternal(inflater, R.layout.item_asset_description_players_horizontal, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated view is not attached to any view group.
   */
  @NonNull
  public static ItemAssetDescriptionPlayersHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetDescriptionPlayersHorizontalBinding>inflateInternal(inflater, R.layout.item_asset_description_players_horizontal, null, false, component);
  }

  /**
   * view must be the root of this layout, otherwise the lookup does not yield this binding type.
   */
  public static ItemAssetDescriptionPlayersHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetDescriptionPlayersHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general result from the static bind(Object, View, int) of the base class to this
    // type.
    return (ItemAssetDescriptionPlayersHorizontalBinding)bind(component, view, R.layout.item_asset_description_players_horizontal);
  }
}
