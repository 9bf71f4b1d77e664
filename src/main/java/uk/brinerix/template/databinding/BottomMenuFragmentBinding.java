/*
 * Wraps the root of the bottom_menu_fragment layout, which exposes no child views, so binding only
 * needs the root itself and never searches for children.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;

public final class BottomMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BottomMenuFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuFragmentBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, because the annotation does not stop Java callers
    // from passing null; the exception message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomMenuFragmentBinding(rootView);
  }
}
