/*
 * Binds the activity_main layout: inflate creates the view tree, and bind looks up the epg, header
 * and image children by id and wraps them with the root in an immutable holder. If any required
 * child is missing, bind throws a NullPointerException whose message names that view's resource
 * id. There are no variables or observables, so the fields simply expose the found views.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.melravel.tvepg.R;
import se.melravel.tvepg.epg.EPG;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EPG epg;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView image;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull EPG epg,
      @NonNull RelativeLayout header, @NonNull ImageView image) {
    this.rootView = rootView;
    this.epg = epg;
    this.header = header;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added by hand afterwards; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block leaves the id of the
    // first missing view; for example, if header is absent, the message names R.id.header.
    missingId: {
      id = R.id.epg;
      EPG epg = ViewBindings.findChildViewById(rootView, id);
      if (epg == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, epg, header, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
