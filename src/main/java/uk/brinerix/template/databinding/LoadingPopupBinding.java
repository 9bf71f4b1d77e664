/*
 * Holds the loading_popup layout, whose root RelativeLayout is itself exposed as loadingContainer,
 * so both fields refer to one view.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;

public final class LoadingPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingContainer;

  private LoadingPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingContainer) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attachment happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loading_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPopupBinding bind(@NonNull View rootView) {
    // Null is rejected with a named exception. A root that is not a RelativeLayout would fail the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout loadingContainer = (RelativeLayout) rootView;

    return new LoadingPopupBinding((RelativeLayout) rootView, loadingContainer);
  }
}
