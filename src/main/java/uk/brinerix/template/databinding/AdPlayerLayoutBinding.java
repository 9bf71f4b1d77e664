/*
 * Binds the ad controls of ad_player_layout by plain view lookup, with no variables and no
 * rebinding. bind searches the inflated tree for each of nine required ids in a fixed order and
 * stops at the first one that is absent. When all nine are found, it builds a holder whose final
 * fields keep the root ConstraintLayout and the nine views. Both inflate overloads inflate without
 * attaching and then call bind, so a layout missing any view fails when the binding is created
 * rather than on first use.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * View binding of ad_player_layout, the controls shown over the player while an ad plays. The
 * player layouts include it by the id ad_player_layout.
 */
public final class AdPlayerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBackBt;

  @NonNull
  public final TextView adDurationLabel;

  @NonNull
  public final Button adLearnMoreButton;

  @NonNull
  public final Guideline adPlayerControlsHorizontalGuideline;

  @NonNull
  public final Guideline adPlayerControlsVerticalGuideline1;

  @NonNull
  public final Guideline adPlayerControlsVerticalGuideline2;

  @NonNull
  public final SeekBar adProgressBar;

  @NonNull
  public final TextView adProgressLabel;

  @NonNull
  public final TextView playPauseAdBt;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private AdPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adBackBt,
      @NonNull TextView adDurationLabel,
      @NonNull Button adLearnMoreButton,
      @NonNull Guideline adPlayerControlsHorizontalGuideline,
      @NonNull Guideline adPlayerControlsVerticalGuideline1,
      @NonNull Guideline adPlayerControlsVerticalGuideline2,
      @NonNull SeekBar adProgressBar,
      @NonNull TextView adProgressLabel,
      @NonNull TextView playPauseAdBt) {
    this.rootView = rootView;
    this.adBackBt = adBackBt;
    this.adDurationLabel = adDurationLabel;
    this.adLearnMoreButton = adLearnMoreButton;
    this.adPlayerControlsHorizontalGuideline = adPlayerControlsHorizontalGuideline;
    this.adPlayerControlsVerticalGuideline1 = adPlayerControlsVerticalGuideline1;
    this.adPlayerControlsVerticalGuideline2 = adPlayerControlsVerticalGuideline2;
    this.adProgressBar = adProgressBar;
    this.adProgressLabel = adProgressLabel;
    this.playPauseAdBt = playPauseAdBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout parameters, and the caller must add it to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the inflated root as the view passed
    // to bind. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ad_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPlayerLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step sets id before searching. findChildViewById returns null when no view below
      // rootView has that id, and the order of these steps decides which missing id is reported
      // first.
      id = R.id.ad_back_bt;
      TextView adBackBt = ViewBindings.findChildViewById(rootView, id);
      if (adBackBt == null) {
        break missingId;
      }

      id = R.id.ad_duration_label;
      TextView adDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (adDurationLabel == null) {
        break missingId;
      }

      id = R.id.ad_learn_more_button;
      Button adLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (adLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.ad_player_controls_horizontal_guideline;
      Guideline adPlayerControlsHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (adPlayerControlsHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.ad_player_controls_vertical_guideline1;
      Guideline adPlayerControlsVerticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (adPlayerControlsVerticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.ad_player_controls_vertical_guideline2;
      Guideline adPlayerControlsVerticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (adPlayerControlsVerticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.ad_progress_bar;
      SeekBar adProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adProgressBar == null) {
        break missingId;
      }

      id = R.id.ad_progress_label;
      TextView adProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (adProgressLabel == null) {
        break missingId;
      }

      id = R.id.play_pause_ad_bt;
      TextView playPauseAdBt = ViewBindings.findChildViewById(rootView, id);
      if (playPauseAdBt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes that the layout's root is a
      // ConstraintLayout.
      return new AdPlayerLayoutBinding((ConstraintLayout) rootView, adBackBt, adDurationLabel, adLearnMoreButton, adPlayerControlsHorizontalGuideline, adPlayerControlsVerticalGuideline1, adPlayerControlsVerticalGuideline2, adProgressBar, adProgressLabel, playPauseAdBt);
    }
    // Example: if ad_progress_bar is absent, the first six lookups pass, id is left at
    // R.id.ad_progress_bar, and the message ends with that id's full name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
