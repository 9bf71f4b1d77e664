/*
 * Wraps the dialog_fragment_subscriptions layout, whose root is a RelativeLayout, giving typed
 * access to a close control, a loading container, an empty-state text, a list and a title. Callers
 * inflate through an inflate overload or bind an existing root. Either way, bind finds all five
 * children before any instance is built, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class DialogFragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView noAvailableSubscriptions;

  @NonNull
  public final RecyclerView subscribePopupRv;

  @NonNull
  public final TextView titleSubscribeTv;

  private DialogFragmentSubscriptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeButton, @NonNull RelativeLayout loadingContainer,
      @NonNull TextView noAvailableSubscriptions, @NonNull RecyclerView subscribePopupRv,
      @NonNull TextView titleSubscribeTv) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loadingContainer = loadingContainer;
    this.noAvailableSubscriptions = noAvailableSubscriptions;
    this.subscribePopupRv = subscribePopupRv;
    this.titleSubscribeTv = titleSubscribeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always receives the layout root. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so after a break id holds exactly the failed id.
    // For example, if subscribe_popup_rv is missing, the first three lookups succeed and that id
    // is the one reported.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.no_available_subscriptions;
      TextView noAvailableSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableSubscriptions == null) {
        break missingId;
      }

      id = R.id.subscribe_popup_rv;
      RecyclerView subscribePopupRv = ViewBindings.findChildViewById(rootView, id);
      if (subscribePopupRv == null) {
        break missingId;
      }

      id = R.id.title_subscribe_tv;
      TextView titleSubscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSubscribeTv == null) {
        break missingId;
      }

      // The root view is cast to RelativeLayout. Reaching this line means all five children were
      // found, so no constructor argument is null.
      return new DialogFragmentSubscriptionsBinding((RelativeLayout) rootView, closeButton,
          loadingContainer, noAvailableSubscriptions, subscribePopupRv, titleSubscribeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
