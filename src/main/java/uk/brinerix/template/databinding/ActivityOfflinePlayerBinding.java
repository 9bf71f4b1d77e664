/*
 * Holds typed references to the views of the activity_offline_player layout and two nullable
 * strings, mBack and mPlayPause, that a subclass pushes into those views. Callers get an instance
 * through the static inflate or bind methods. These methods pass the layout resource to the
 * ViewDataBinding helpers and return the result as this type. The final view fields are filled
 * once through the protected constructor. The string setters are abstract so the subclass can mark
 * itself dirty and schedule a rebind, while the getters here only read the stored fields.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;

public abstract class ActivityOfflinePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBt;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final MultiPlayerView offlinePlayerView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playPauseBt;

  @NonNull
  public final LinearLayout playPauseContainer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView settingsBt;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView totalTimeTv;

  /**
   * Value for backBt, which the subclass writes as that view's content description. It is set only
   * through setBack and may be null.
   */
  @Bindable
  protected String mBack;

  /**
   * Value for playPauseBt, which the subclass writes as that view's content description. It is set
   * only through setPlayPause and may be null.
   */
  @Bindable
  protected String mPlayPause;

  /**
   * Views arrive already found, in the fixed order the subclass casts them from its bindings
   * array. _localFieldCount reserves observed-field slots in the base class, and the player
   * subclass passes 0.
   */
  protected ActivityOfflinePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBt, LinearLayout bottomContainer, RelativeLayout buttonsContainer,
      TextView currentTimeTv, MultiPlayerView offlinePlayerView, LinearLayout optionsLayout,
      TextView playPauseBt, LinearLayout playPauseContainer, SeekBar seekBar, TextView settingsBt,
      TextView title, ConstraintLayout topBar, TextView totalTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBt = backBt;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.currentTimeTv = currentTimeTv;
    this.offlinePlayerView = offlinePlayerView;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playPauseContainer = playPauseContainer;
    this.seekBar = seekBar;
    this.settingsBt = settingsBt;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
  }

  /**
   * Abstract so the concrete binding can set its dirty bit, notify observers and request a rebind
   * as well as storing the value.
   */
  public abstract void setPlayPause(@Nullable String PlayPause);

  @Nullable
  public String getPlayPause() {
    return mPlayPause;
  }

  public abstract void setBack(@Nullable String Back);

  @Nullable
  public String getBack() {
    return mBack;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflinePlayerBinding>inflateInternal(inflater, R.layout.activity_offline_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflinePlayerBinding>inflateInternal(inflater, R.layout.activity_offline_player, null, false, component);
  }

  /**
   * For a view already inflated from activity_offline_player, using the default binding component.
   */
  @NonNull
  public static ActivityOfflinePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's result to this type.
   */
  @Deprecated
  public static ActivityOfflinePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfflinePlayerBinding)bind(component, view, R.layout.activity_offline_player);
  }
}
