/*
 * Binds the epg_tablet_expanded_area_button_item layout, whose root is itself the one TextView
 * exposed, so bind searches for no children and only casts the root.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import se.melravel.tvepg.R;

public final class EpgTabletExpandedAreaButtonItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView button;

  /**
   * Both parameters receive the same object from bind.
   */
  private EpgTabletExpandedAreaButtonItemBinding(@NonNull TextView rootView, @NonNull TextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgTabletExpandedAreaButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgTabletExpandedAreaButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epg_tablet_expanded_area_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgTabletExpandedAreaButtonItemBinding bind(@NonNull View rootView) {
    // Nothing else reads rootView before the casts, and a null would pass them, so this check is
    // what rejects null, with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The button is the root itself, not a child; a root of any other type throws
    // ClassCastException here.
    TextView button = (TextView) rootView;

    return new EpgTabletExpandedAreaButtonItemBinding((TextView) rootView, button);
  }
}
