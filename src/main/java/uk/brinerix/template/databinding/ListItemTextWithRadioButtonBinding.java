/*
 * Looks up the three required children of list_item_text_with_radio_button (a separator view, a
 * radio button and a text label) under a RelativeLayout root and holds them in public final
 * fields. Both inflate forms end in bind, which throws an exception naming the first view ID it
 * could not find.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class ListItemTextWithRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView text;

  private ListItemTextWithRadioButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomSeparatorView, @NonNull RadioButton radioButton,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.radioButton = radioButton;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextWithRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextWithRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters, and addView attaches the row
    // only when asked.
    View root = inflater.inflate(R.layout.list_item_text_with_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextWithRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so breaking out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.bottom_separator_view;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ListItemTextWithRadioButtonBinding((RelativeLayout) rootView,
          bottomSeparatorView, radioButton, text);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
