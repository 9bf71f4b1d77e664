/*
 * Binds the history list item, a RelativeLayout root with one required label. inflate creates the
 * view and passes it to bind, which finds the label by id and throws if it is absent.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class ListItemHomeUserContentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addChannelsLabel;

  private ListItemHomeUserContentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addChannelsLabel) {
    this.rootView = rootView;
    this.addChannelsLabel = addChannelsLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeUserContentHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeUserContentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_home_user_content_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeUserContentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below, with id still
    // holding the id that was searched for.
    missingId: {
      id = R.id.add_channels_label;
      TextView addChannelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (addChannelsLabel == null) {
        break missingId;
      }

      // Reached only when the label was found; the root is cast to RelativeLayout here.
      return new ListItemHomeUserContentHistoryBinding((RelativeLayout) rootView, addChannelsLabel);
    }
    // Example: if no child has add_channels_label, id equals R.id.add_channels_label, and
    // getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
