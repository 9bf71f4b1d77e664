/*
 * Binds the multi-carousel list row to typed references: the root RelativeLayout, two centre
 * marker views and five nested carousel item bindings. Either inflate overload inflates the layout
 * without attaching it, adds it to the parent when asked, and then passes the root to bind. bind
 * looks up each required child by ID in a fixed order and wraps each carousel child in its own
 * binding. If any lookup fails, bind throws a NullPointerException naming the missing resource, so
 * a caller gets either a fully populated binding or an exception.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class ListItemMultiCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View horizontalCenter;

  @NonNull
  public final ListItemCarouselBinding item1;

  @NonNull
  public final ListItemCarouselBinding item2;

  @NonNull
  public final ListItemCarouselBinding item3;

  @NonNull
  public final ListItemCarouselBinding item4;

  @NonNull
  public final ListItemCarouselBinding singleItem;

  @NonNull
  public final View verticalCenter;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ListItemMultiCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull View horizontalCenter, @NonNull ListItemCarouselBinding item1,
      @NonNull ListItemCarouselBinding item2, @NonNull ListItemCarouselBinding item3,
      @NonNull ListItemCarouselBinding item4, @NonNull ListItemCarouselBinding singleItem,
      @NonNull View verticalCenter) {
    this.rootView = rootView;
    this.horizontalCenter = horizontalCenter;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.singleItem = singleItem;
    this.verticalCenter = verticalCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultiCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultiCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while still taking layout params from the parent; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_multi_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultiCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, and the code after the block reports it.
    missingId: {
      id = R.id.horizontal_center;
      View horizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, before the later IDs are
      // checked.
      ListItemCarouselBinding binding_item1 = ListItemCarouselBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ListItemCarouselBinding binding_item2 = ListItemCarouselBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ListItemCarouselBinding binding_item3 = ListItemCarouselBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ListItemCarouselBinding binding_item4 = ListItemCarouselBinding.bind(item4);

      id = R.id.singleItem;
      View singleItem = ViewBindings.findChildViewById(rootView, id);
      if (singleItem == null) {
        break missingId;
      }
      ListItemCarouselBinding binding_singleItem = ListItemCarouselBinding.bind(singleItem);

      id = R.id.vertical_center;
      View verticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenter == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new ListItemMultiCarouselBinding((RelativeLayout) rootView, horizontalCenter,
          binding_item1, binding_item2, binding_item3, binding_item4, binding_singleItem,
          verticalCenter);
    }
    // This line is reached only through a break; getResourceName turns the numeric ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
