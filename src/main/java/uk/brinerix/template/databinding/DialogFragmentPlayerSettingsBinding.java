/*
 * Binds the dialog_fragment_player_settings layout: a LinearLayout root with audio, subtitles and
 * video buttons, a close TextView and a title TextView. Both inflate overloads end in bind, which
 * requires all five children. Bind throws a NullPointerException naming the first child it cannot
 * find, checking in the order audio, close, subtitles, title, video.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class DialogFragmentPlayerSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button audioBt;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final Button subtitlesBt;

  @NonNull
  public final TextView titleSettingsTv;

  @NonNull
  public final Button videoBt;

  private DialogFragmentPlayerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button audioBt, @NonNull TextView closeButton, @NonNull Button subtitlesBt,
      @NonNull TextView titleSettingsTv, @NonNull Button videoBt) {
    this.rootView = rootView;
    this.audioBt = audioBt;
    this.closeButton = closeButton;
    this.subtitlesBt = subtitlesBt;
    this.titleSettingsTv = titleSettingsTv;
    this.videoBt = videoBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving the root no container layout params and leaving it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent
    // without attaching it. The addView below then attaches it only on request and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_player_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPlayerSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: if subtitles_bt and video_bt are both absent, audio_bt and close_button are found
    // and the third lookup returns null. The id variable still holds the subtitles_bt value, so
    // the message names subtitles_bt.
    missingId: {
      id = R.id.audio_bt;
      Button audioBt = ViewBindings.findChildViewById(rootView, id);
      if (audioBt == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.subtitles_bt;
      Button subtitlesBt = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesBt == null) {
        break missingId;
      }

      id = R.id.title_settings_tv;
      TextView titleSettingsTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSettingsTv == null) {
        break missingId;
      }

      id = R.id.video_bt;
      Button videoBt = ViewBindings.findChildViewById(rootView, id);
      if (videoBt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogFragmentPlayerSettingsBinding((LinearLayout) rootView, audioBt, closeButton,
          subtitlesBt, titleSettingsTv, videoBt);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
