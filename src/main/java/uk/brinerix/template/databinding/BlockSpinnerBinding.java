/*
 * View binding for block_spinner that captures the LinearLayout root and three required children:
 * the background and widget_container layouts and the spinner. bind looks them up in that order
 * and stops at the first one missing, naming its ID in a NullPointerException. inflate inflates
 * detached, attaches to the parent only on request, then calls bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * A view binding class for the layout: R.layout.block_spinner
 */
public final class BlockSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RelativeLayout widgetContainer;

  private BlockSpinnerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout background,
      @NonNull Spinner spinner, @NonNull RelativeLayout widgetContainer) {
    this.rootView = rootView;
    this.background = background;
    this.spinner = spinner;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned root stays this layout's view.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.block_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view. For
    // example, if spinner is absent, the message names spinner and widget_container is never
    // looked up.
    missingId: {
      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.widget_container;
      RelativeLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new BlockSpinnerBinding((LinearLayout) rootView, background, spinner,
          widgetContainer);
    }
    // Converts the failed int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
