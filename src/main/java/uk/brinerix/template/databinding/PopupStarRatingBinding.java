/*
 * Exposes the four views of popup_star_rating as final fields and offers static ways to get a
 * binding. inflate, with or without a parent, creates the view tree, and bind wraps a view that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work through ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import uk.brinerix.template.R;

/**
 * Binding of layout popup_star_rating: the title, the stars and the confirm and cancel buttons of the rating popup.
 */
public abstract class PopupStarRatingBinding extends ViewDataBinding {
  @NonNull
  public final Button popupCancel;

  @NonNull
  public final Button popupConfirm;

  @NonNull
  public final TextView ratePopupTitle;

  @NonNull
  public final SimpleRatingBar ratingBar;

  /**
   * The concrete subclass passes the views in the order of this signature, so swapping two
   * parameters here would hand each field the wrong view.
   */
  protected PopupStarRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button popupCancel, Button popupConfirm, TextView ratePopupTitle, SimpleRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupCancel = popupCancel;
    this.popupConfirm = popupConfirm;
    this.ratePopupTitle = ratePopupTitle;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a parent given, the parent only supplies layout params, and the
    // caller adds the returned root later.
    return ViewDataBinding.<PopupStarRatingBinding>inflateInternal(inflater, R.layout.popup_star_rating, root, attachToRoot, component);
  }

  @NonNull
  public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and false, the returned root is detached and is inflated without parent
    // layout params.
    return ViewDataBinding.<PopupStarRatingBinding>inflateInternal(inflater, R.layout.popup_star_rating, null, false, component);
  }

  public static PopupStarRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupStarRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is built for the view, so the cast
    // holds only for views inflated from popup_star_rating.
    return (PopupStarRatingBinding)bind(component, view, R.layout.popup_star_rating);
  }
}
