/*
 * Declares the data-binding class for dialog_fragment_live_player_settings, holding a back button,
 * a fragment container, a time label and a top bar. The static factories route through
 * ViewDataBinding and DataBindingUtil, which return a concrete subclass for the layout ID with
 * these fields filled. The overloads without a component use the default binding component; those
 * taking one are deprecated.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class DialogFragmentLivePlayerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Receives the resolved child views from a subclass and hands the component, root and
   * observed-field count to ViewDataBinding.
   */
  protected DialogFragmentLivePlayerSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, FrameLayout fragmentContainer, TextView timeTv,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fragmentContainer = fragmentContainer;
    this.timeTv = timeTv;
    this.topBar = topBar;
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the library inflater, so attaching happens during
    // inflation rather than afterwards as in the view-binding classes.
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings, null, false, component);
  }

  public static DialogFragmentLivePlayerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLivePlayerSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentLivePlayerSettingsBinding)bind(component, view, R.layout.dialog_fragment_live_player_settings);
  }
}
