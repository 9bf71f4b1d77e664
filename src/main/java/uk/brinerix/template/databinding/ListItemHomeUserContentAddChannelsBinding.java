/*
 * Binds the add-channels list item, whose layout root is the button itself. inflate creates the
 * view and passes it to bind, which wraps it so getRoot and addChannelsButton return the same
 * Button.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;

public final class ListItemHomeUserContentAddChannelsBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button addChannelsButton;

  private ListItemHomeUserContentAddChannelsBinding(@NonNull Button rootView,
      @NonNull Button addChannelsButton) {
    this.rootView = rootView;
    this.addChannelsButton = addChannelsButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeUserContentAddChannelsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeUserContentAddChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters; attaching
    // is left to addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.list_item_home_user_content_add_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeUserContentAddChannelsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is cast directly, so a root that is not a Button throws
    // ClassCastException.
    Button addChannelsButton = (Button) rootView;

    return new ListItemHomeUserContentAddChannelsBinding((Button) rootView, addChannelsButton);
  }
}
