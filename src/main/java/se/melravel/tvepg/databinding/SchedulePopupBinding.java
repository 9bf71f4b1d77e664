/*
 * Holds the schedule popup layout's binding state: final references to eleven named views, plus
 * the three bindable strings that fill the reminder and favourites controls. Static factories
 * either inflate the schedule_popup layout or bind an existing view of it. The three setters are
 * left to a subclass, and the getters only return the stored field, so what reaches the screen
 * depends on that subclass's setter.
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

public abstract class SchedulePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFavoriteIcon;

  @NonNull
  public final TextView btnFavoriteLabel;

  @NonNull
  public final LinearLayout btnFavourites;

  @NonNull
  public final LinearLayout btnReminder;

  @NonNull
  public final TextView btnReminderIcon;

  @NonNull
  public final TextView btnReminderLabel;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final TextView closePopupBt;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setter and returned by getReminderIcon; null is allowed.
   */
  @Bindable
  protected String mReminderIcon;

  @Bindable
  protected String mReminderStr;

  @Bindable
  protected String mFavouritesStr;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The view arguments
   * must arrive in the order of the fields assigned below.
   */
  protected SchedulePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFavoriteIcon, TextView btnFavoriteLabel, LinearLayout btnFavourites,
      LinearLayout btnReminder, TextView btnReminderIcon, TextView btnReminderLabel,
      TextView btnWatch, TextView closePopupBt, TextView desc, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavoriteIcon = btnFavoriteIcon;
    this.btnFavoriteLabel = btnFavoriteLabel;
    this.btnFavourites = btnFavourites;
    this.btnReminder = btnReminder;
    this.btnReminderIcon = btnReminderIcon;
    this.btnReminderLabel = btnReminderLabel;
    this.btnWatch = btnWatch;
    this.closePopupBt = closePopupBt;
    this.desc = desc;
    this.time = time;
    this.title = title;
  }

  public abstract void setReminderIcon(@Nullable String reminderIcon);

  @Nullable
  public String getReminderIcon() {
    return mReminderIcon;
  }

  public abstract void setReminderStr(@Nullable String reminderStr);

  @Nullable
  public String getReminderStr() {
    return mReminderStr;
  }

  public abstract void setFavouritesStr(@Nullable String favouritesStr);

  @Nullable
  public String getFavouritesStr() {
    return mFavouritesStr;
  }

  @NonNull
  public static SchedulePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SchedulePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates schedule_popup and returns its binding; with attachToRoot true, the
    // new view is added to root.
    return ViewDataBinding.<SchedulePopupBinding>inflateInternal(inflater, R.layout.schedule_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SchedulePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SchedulePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root into a hierarchy
    // itself.
    return ViewDataBinding.<SchedulePopupBinding>inflateInternal(inflater, R.layout.schedule_popup, null, false, component);
  }

  public static SchedulePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static SchedulePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from schedule_popup instead of inflating a new
    // one.
    return (SchedulePopupBinding)bind(component, view, R.layout.schedule_popup);
  }
}
