/*
 * Declares the preview information panel's binding: nine views handed in by the concrete class and
 * two bindable variables, the EPGTabletViewModel and a favourites string, whose abstract setters
 * the subclass implements. Besides the inflate and bind helpers the other bindings have, it offers
 * an inflate that takes only an inflater, for creating the panel with no parent. All paths reach
 * ViewDataBinding with the preview_info_container layout id, and the overloads without a component
 * pass DataBindingUtil's default one.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.R;
import se.melravel.tvepg.viewmodel.EPGTabletViewModel;

/**
 * Base binding class for the preview_info_container layout: the selected programme's title, time
 * and description with its watch, reminder and favourite buttons.
 */
public abstract class PreviewInfoContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFavorite;

  @NonNull
  public final TextView btnFavoriteIcon;

  @NonNull
  public final LinearLayout btnReminder;

  @NonNull
  public final TextView btnReminderLabel;

  @NonNull
  public final LinearLayout btnWatchNow;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Readable through getEpgTabletViewModel; only the subclass setter assigns it.
   */
  @Bindable
  protected EPGTabletViewModel mEpgTabletViewModel;

  /**
   * A plain String rather than an observable field, so it changes only through setFavouritesStr.
   */
  @Bindable
  protected String mFavouritesStr;

  protected PreviewInfoContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFavorite, TextView btnFavoriteIcon, LinearLayout btnReminder,
      TextView btnReminderLabel, LinearLayout btnWatchNow, TextView desc, LinearLayout relativeLayout,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnFavoriteIcon = btnFavoriteIcon;
    this.btnReminder = btnReminder;
    this.btnReminderLabel = btnReminderLabel;
    this.btnWatchNow = btnWatchNow;
    this.desc = desc;
    this.relativeLayout = relativeLayout;
    this.time = time;
    this.title = title;
  }

  public abstract void setEpgTabletViewModel(@Nullable EPGTabletViewModel epgTabletViewModel);

  @Nullable
  public EPGTabletViewModel getEpgTabletViewModel() {
    return mEpgTabletViewModel;
  }

  public abstract void setFavouritesStr(@Nullable String favouritesStr);

  @Nullable
  public String getFavouritesStr() {
    return mFavouritesStr;
  }

  @NonNull
  public static PreviewInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewInfoContainerBinding>inflateInternal(inflater, R.layout.preview_info_container, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself
    // and its layout parameters come from wherever it is added.
    return ViewDataBinding.<PreviewInfoContainerBinding>inflateInternal(inflater, R.layout.preview_info_container, null, false, component);
  }

  public static PreviewInfoContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewInfoContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated preview_info_container view; the mapper chooses the concrete class
    // from the layout id, and the result is cast to this base type.
    return (PreviewInfoContainerBinding)bind(component, view, R.layout.preview_info_container);
  }
}
