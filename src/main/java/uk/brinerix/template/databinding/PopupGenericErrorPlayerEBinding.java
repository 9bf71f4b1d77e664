/*
 * Provides a typed view holder for the popup_generic_error_player_e layout. It exposes eight final
 * view fields, including three guidelines and two buttons inside a ConstraintLayout. It also holds
 * five bindable values: title, description and action strings, an int visibility for the close
 * button, and a click listener. A subclass implements the setters to store a value and schedule a
 * rebind, and the getters return the stored value. The static inflate and bind factories tie each
 * instance to this layout's id, using DataBindingUtil's default component unless one is passed in.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class PopupGenericErrorPlayerEBinding extends ViewDataBinding {
  @NonNull
  public final TextView closePopupBt;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView pinErrorTv;

  @NonNull
  public final Button popupCancel;

  @NonNull
  public final Button popupClose;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mAction;

  /**
   * Starts at 0 until a value is set. The implementation passes it to View.setVisibility, where 0
   * is View.VISIBLE, so the close button shows by default.
   */
  @Bindable
  protected int mCloseVisibility;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the views in the base class's own parameter order, which differs from the slot order
   * the implementation maps them in.
   */
  protected PopupGenericErrorPlayerEBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closePopupBt, Guideline endGuideline, TextView pinErrorTv,
      Button popupCancel, Button popupClose, ConstraintLayout popupContainer, Guideline startGuideline,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupBt = closePopupBt;
    this.endGuideline = endGuideline;
    this.pinErrorTv = pinErrorTv;
    this.popupCancel = popupCancel;
    this.popupClose = popupClose;
    this.popupContainer = popupContainer;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setAction(@Nullable String Action);

  @Nullable
  public String getAction() {
    return mAction;
  }

  /**
   * Takes a primitive int, so it cannot be cleared to null the way the string setters can.
   */
  public abstract void setCloseVisibility(int CloseVisibility);

  public int getCloseVisibility() {
    return mCloseVisibility;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static PopupGenericErrorPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGenericErrorPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the other component-taking factories let the caller replace the default
    // binding component.
    return ViewDataBinding.<PopupGenericErrorPlayerEBinding>inflateInternal(inflater, R.layout.popup_generic_error_player_e, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static PopupGenericErrorPlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGenericErrorPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupGenericErrorPlayerEBinding>inflateInternal(inflater, R.layout.popup_generic_error_player_e, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the two-argument overload assumes it came from
   * popup_generic_error_player_e.
   */
  public static PopupGenericErrorPlayerEBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGenericErrorPlayerEBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupGenericErrorPlayerEBinding)bind(component, view, R.layout.popup_generic_error_player_e);
  }
}
