/*
 * Declares the data-binding class for dialog_fragment_live_player_settings_buttons. It exposes a
 * ConstraintLayout container, a select-favourites button and two selectable rows, view all and
 * view favourites, each a LinearLayout with a label and a check-icon TextView. The factories hand
 * the layout ID to ViewDataBinding or DataBindingUtil and get back a concrete subclass that has
 * filled these fields. The component-taking overloads are deprecated, and the others pass the
 * default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class DialogFragmentLivePlayerSettingsButtonsBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views in DialogFragmentLivePlayerSettingsButtonsBindingImpl,
   * the only field not listed in that class's ID table.
   */
  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final Button selectFavouritesButton;

  @NonNull
  public final TextView viewAllCheckIcon;

  @NonNull
  public final LinearLayout viewAllContainerButton;

  @NonNull
  public final TextView viewAllLabel;

  @NonNull
  public final TextView viewFavouritesCheckIcon;

  @NonNull
  public final LinearLayout viewFavouritesContainerButton;

  @NonNull
  public final TextView viewFavouritesLabel;

  /**
   * Argument order must match the bindings-array casts in the Impl subclass; swapping two
   * same-typed parameters, such as the two LinearLayouts, would still compile but wire the wrong
   * views.
   */
  protected DialogFragmentLivePlayerSettingsButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttonsContainer, Button selectFavouritesButton,
      TextView viewAllCheckIcon, LinearLayout viewAllContainerButton, TextView viewAllLabel,
      TextView viewFavouritesCheckIcon, LinearLayout viewFavouritesContainerButton,
      TextView viewFavouritesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.selectFavouritesButton = selectFavouritesButton;
    this.viewAllCheckIcon = viewAllCheckIcon;
    this.viewAllContainerButton = viewAllContainerButton;
    this.viewAllLabel = viewAllLabel;
    this.viewFavouritesCheckIcon = viewFavouritesCheckIcon;
    this.viewFavouritesContainerButton = viewFavouritesContainerButton;
    this.viewFavouritesLabel = viewFavouritesLabel;
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation and attaching both happen inside the library inflater, which uses root for layout
    // params even when attachToRoot is false.
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsButtonsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsButtonsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings_buttons, null, false, component);
  }

  public static DialogFragmentLivePlayerSettingsButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLivePlayerSettingsButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentLivePlayerSettingsButtonsBinding)bind(component, view, R.layout.dialog_fragment_live_player_settings_buttons);
  }
}
