/*
 * Declares the ten TextViews of the trial_landing_screen_offer_details layout: a title, subtitle,
 * note and step line, plus three label and value pairs for the first billing date, the amount due
 * at trial end and the amount due today. The views are fixed in final fields by the constructor.
 * Callers get an instance from inflate, which builds the tree, or bind, which attaches to an
 * existing one; both return the concrete binding for this layout.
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

/**
 * Abstract base with no variables, so whoever holds the binding writes text into these views
 * directly.
 */
public abstract class TrialLandingScreenOfferDetailsBinding extends ViewDataBinding {
  /**
   * Fields ending in Key are labels and fields ending in Value hold the matching amount or date.
   * Each Key has a Value of the same prefix.
   */
  @NonNull
  public final TextView firstBillingDateKey;

  @NonNull
  public final TextView firstBillingDateValue;

  @NonNull
  public final TextView offerDetailsNoteText;

  @NonNull
  public final TextView offerDetailsSubtitleText;

  @NonNull
  public final TextView offerDetailsTitleText;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView totalDueEndTrialKey;

  @NonNull
  public final TextView totalDueEndTrialValue;

  @NonNull
  public final TextView totalDueTodayKey;

  @NonNull
  public final TextView totalDueTodayValue;

  /**
   * All ten parameters are TextViews. The order is checked only by position, so two swapped
   * arguments still compile but put text on the wrong line.
   */
  protected TrialLandingScreenOfferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstBillingDateKey, TextView firstBillingDateValue,
      TextView offerDetailsNoteText, TextView offerDetailsSubtitleText,
      TextView offerDetailsTitleText, TextView stepText, TextView totalDueEndTrialKey,
      TextView totalDueEndTrialValue, TextView totalDueTodayKey, TextView totalDueTodayValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBillingDateKey = firstBillingDateKey;
    this.firstBillingDateValue = firstBillingDateValue;
    this.offerDetailsNoteText = offerDetailsNoteText;
    this.offerDetailsSubtitleText = offerDetailsSubtitleText;
    this.offerDetailsTitleText = offerDetailsTitleText;
    this.stepText = stepText;
    this.totalDueEndTrialKey = totalDueEndTrialKey;
    this.totalDueEndTrialValue = totalDueEndTrialValue;
    this.totalDueTodayKey = totalDueTodayKey;
    this.totalDueTodayValue = totalDueTodayValue;
  }

  /**
   * attachToRoot decides whether the tree joins root or root only supplies layout parameters.
   */
  @NonNull
  public static TrialLandingScreenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, with
   * R.layout.trial_landing_screen_offer_details.
   */
  @NonNull
  @Deprecated
  public static TrialLandingScreenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrialLandingScreenOfferDetailsBinding>inflateInternal(inflater, R.layout.trial_landing_screen_offer_details, root, attachToRoot, component);
  }

  /**
   * Returns a tree with no parent. The caller must add getRoot() to a container.
   */
  @NonNull
  public static TrialLandingScreenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the inflated views get no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static TrialLandingScreenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrialLandingScreenOfferDetailsBinding>inflateInternal(inflater, R.layout.trial_landing_screen_offer_details, null, false, component);
  }

  /**
   * Use this for an existing tree inflated from this layout.
   */
  public static TrialLandingScreenOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialLandingScreenOfferDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from trial_landing_screen_offer_details.
    return (TrialLandingScreenOfferDetailsBinding)bind(component, view, R.layout.trial_landing_screen_offer_details);
  }
}
