/*
 * Declares the typed view fields and the bindable eventError string for the
 * popup_event_error_player_e layout, and provides static factories that inflate or bind that
 * layout. The factories without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads call into ViewDataBinding, which
 * builds the concrete subclass. The subclass supplies setEventError, while getEventError returns
 * whatever that setter last stored.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class PopupEventErrorPlayerEBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the subclass's mapped slots and
   * never change afterwards.
   */
  @NonNull
  public final ImageView backBt;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView eventErrorLabel;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Written only by the subclass setter. It stays null until setEventError is called.
   */
  @Bindable
  protected String mEventError;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
   * The view arguments must arrive in the order that the subclass's casts produce.
   */
  protected PopupEventErrorPlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBt, Guideline endGuideline, TextView eventErrorLabel,
      ConstraintLayout popupContainer, Guideline startGuideline, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBt = backBt;
    this.endGuideline = endGuideline;
    this.eventErrorLabel = eventErrorLabel;
    this.popupContainer = popupContainer;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the label changes on
   * the next bind pass rather than immediately.
   */
  public abstract void setEventError(@Nullable String EventError);

  @Nullable
  public String getEventError() {
    return mEventError;
  }

  @NonNull
  public static PopupEventErrorPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, viewGroup, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static PopupEventErrorPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_event_error_player_e and returns the binding that ViewDataBinding created for
    // it, cast to this type.
    return ViewDataBinding.<PopupEventErrorPlayerEBinding>inflateInternal(inflater, R.layout.popup_event_error_player_e, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEventErrorPlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, null, false, component)
   */
  @Deprecated
  @NonNull
  public static PopupEventErrorPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<PopupEventErrorPlayerEBinding>inflateInternal(inflater, R.layout.popup_event_error_player_e, null, false, component);
  }

  @NonNull
  public static PopupEventErrorPlayerEBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static PopupEventErrorPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_event_error_player_e layout for the cast to this type
    // to hold.
    return (PopupEventErrorPlayerEBinding)bind(component, view, R.layout.popup_event_error_player_e);
  }
}
