package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * A view binding class for the layout file view_holder_search_filter_item.xml.
 * To get an instance of this class call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ViewHolderSearchFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkedIcon;

  @NonNull
  public final TextView fieldName;

  private ViewHolderSearchFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkedIcon, @NonNull TextView fieldName) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.fieldName = fieldName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ViewHolderSearchFilterItemBinding} from
   * the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate a new instance of
   *     {@link ViewHolderSearchFilterItemBinding}.
   * @param parent An optional {@link ViewGroup} whose layout parameters are used for the
   *     inflated view.
   * @param attachToParent If set to {@code true}, the new instance will be added to
   *     the {@code parent} {@link ViewGroup}.
   * @returns A inflated instance of the {@link ViewHolderSearchFilterItemBinding}.
   */
  @NonNull
  public static ViewHolderSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so bind
    // receives the inflated root rather than the parent. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_holder_search_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new instance of {@link ViewHolderSearchFilterItemBinding} from
   * the given {@link LayoutInflater} without a parent {@link ViewGroup}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate a new instance of
   *     {@link ViewHolderSearchFilterItemBinding}.
   * @returns A inflated instance of the {@link ViewHolderSearchFilterItemBinding}.
   */
  @NonNull
  public static ViewHolderSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given {@code view} to a new instance of
   * {@link ViewHolderSearchFilterItemBinding}, throwing if a required child view is missing.
   */
  @NonNull
  public static ViewHolderSearchFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // missing view, which the error below uses.
    missingId: {
      id = R.id.checked_icon;
      TextView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.field_name;
      TextView fieldName = ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws a
      // ClassCastException here.
      return new ViewHolderSearchFilterItemBinding((ConstraintLayout) rootView, checkedIcon,
          fieldName);
    }
    // Reached only when a required child is absent. The resource name of that id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
