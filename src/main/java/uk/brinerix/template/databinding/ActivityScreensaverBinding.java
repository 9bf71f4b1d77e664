/*
 * View binding for the screensaver layout, with no bindable values. inflate always inflates
 * detached and then adds the root itself, and bind looks up the pager and progress bar by ID,
 * returning the binding only when both exist and otherwise throwing NullPointerException naming
 * the missing ID.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import uk.brinerix.template.R;

public final class ActivityScreensaverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager screensaverImagesVp;

  @NonNull
  public final ProgressBar screensaverPb;

  private ActivityScreensaverBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager screensaverImagesVp, @NonNull ProgressBar screensaverPb) {
    this.rootView = rootView;
    this.screensaverImagesVp = screensaverImagesVp;
    this.screensaverPb = screensaverPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreensaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreensaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true the root is added here, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_screensaver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreensaverBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the first missing view's ID; if the
    // pager is found but the progress bar is not, the message names screensaver_pb.
    missingId: {
      id = R.id.screensaver_images_vp;
      ViewPager screensaverImagesVp = ViewBindings.findChildViewById(rootView, id);
      if (screensaverImagesVp == null) {
        break missingId;
      }

      id = R.id.screensaver_pb;
      ProgressBar screensaverPb = ViewBindings.findChildViewById(rootView, id);
      if (screensaverPb == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityScreensaverBinding((RelativeLayout) rootView, screensaverImagesVp,
          screensaverPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
