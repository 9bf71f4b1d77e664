/*
 * Declares the binding of popup_subscribe_buy_rent: two final view fields, four nullable variables
 * and static inflate and bind helpers. The variables are protected fields with public getters and
 * abstract setters, so a concrete subclass decides how a set value reaches the views, and the
 * getters only read the fields. inflate and bind go through DataBindingUtil's default component
 * when none is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

/**
 * Binding of layout popup_subscribe_buy_rent: the close button and the list of the subscribe, buy and rent options of an asset.
 */
public abstract class PopupSubscribeBuyRentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closePopupBt;

  @NonNull
  public final RecyclerView subscribeBuyRentRv;

  /**
   * Holds null until something stores into it; getAsset returns it as it stands.
   */
  @Nullable
  protected Contents mAsset;

  /**
   * The three text variables are plain strings beside the asset, each with its own setter, so each
   * can be set independently of the asset.
   */
  @Nullable
  protected String mActorsText;

  @Nullable
  protected String mDirectorsText;

  @Nullable
  protected String mSummaryText;

  /**
   * The views are passed in field order; the variables are not taken here and start as null.
   */
  protected PopupSubscribeBuyRentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closePopupBt, RecyclerView subscribeBuyRentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupBt = closePopupBt;
    this.subscribeBuyRentRv = subscribeBuyRentRv;
  }

  /**
   * Abstract: how the value is stored, and whether storing it triggers a rebind, is left to the
   * subclass.
   */
  public abstract void setAsset(@Nullable Contents asset);

  @Nullable
  public Contents getAsset() {
    return mAsset;
  }

  public abstract void setActorsText(@Nullable String actorsText);

  @Nullable
  public String getActorsText() {
    return mActorsText;
  }

  public abstract void setDirectorsText(@Nullable String directorsText);

  @Nullable
  public String getDirectorsText() {
    return mDirectorsText;
  }

  public abstract void setSummaryText(@Nullable String summaryText);

  @Nullable
  public String getSummaryText() {
    return mSummaryText;
  }

  @NonNull
  public static PopupSubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<PopupSubscribeBuyRentBinding>inflateInternal(inflater, R.layout.popup_subscribe_buy_rent, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupSubscribeBuyRentBinding>inflateInternal(inflater, R.layout.popup_subscribe_buy_rent, null, false, component);
  }

  public static PopupSubscribeBuyRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSubscribeBuyRentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binding lookup build this layout's binding class for the
    // given view.
    return (PopupSubscribeBuyRentBinding)bind(component, view, R.layout.popup_subscribe_buy_rent);
  }
}
