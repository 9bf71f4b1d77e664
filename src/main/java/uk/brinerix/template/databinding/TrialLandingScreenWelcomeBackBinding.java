/*
 * Exposes six TextViews of the trial_landing_screen_welcome_back layout as final fields: a welcome
 * line, a title, a subtitle, a note, and a key/value pair for the total due today. Static
 * factories inflate the layout or bind to an existing view of it. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Only those deprecated overloads pass the layout id to ViewDataBinding. This class declares no
 * bindable variables, so callers set text on the exposed views directly.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class TrialLandingScreenWelcomeBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalDueTodayKey;

  @NonNull
  public final TextView totalDueTodayValue;

  @NonNull
  public final TextView welcomeBackNoteText;

  @NonNull
  public final TextView welcomeBackSubtitleText;

  @NonNull
  public final TextView welcomeBackTitleText;

  @NonNull
  public final TextView welcomeText;

  protected TrialLandingScreenWelcomeBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView totalDueTodayKey, TextView totalDueTodayValue,
      TextView welcomeBackNoteText, TextView welcomeBackSubtitleText, TextView welcomeBackTitleText,
      TextView welcomeText) {
    // The view fields are final and assigned only here, so they cannot be swapped after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.totalDueTodayKey = totalDueTodayKey;
    this.totalDueTodayValue = totalDueTodayValue;
    this.welcomeBackNoteText = welcomeBackNoteText;
    this.welcomeBackSubtitleText = welcomeBackSubtitleText;
    this.welcomeBackTitleText = welcomeBackTitleText;
    this.welcomeText = welcomeText;
  }

  @NonNull
  public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one produce the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout params, and the caller must add the view itself.
    return ViewDataBinding.<TrialLandingScreenWelcomeBackBinding>inflateInternal(inflater, R.layout.trial_landing_screen_welcome_back, root, attachToRoot, component);
  }

  @NonNull
  public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and any root layout params declared on it are
    // not applied.
    return ViewDataBinding.<TrialLandingScreenWelcomeBackBinding>inflateInternal(inflater, R.layout.trial_landing_screen_welcome_back, null, false, component);
  }

  public static TrialLandingScreenWelcomeBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialLandingScreenWelcomeBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from trial_landing_screen_welcome_back.
    return (TrialLandingScreenWelcomeBackBinding)bind(component, view, R.layout.trial_landing_screen_welcome_back);
  }
}
