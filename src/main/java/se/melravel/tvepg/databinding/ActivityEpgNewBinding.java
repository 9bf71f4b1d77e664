/*
 * Holds typed view references and two bindable variables for the activity_epg_new layout, leaving
 * the setters for favouritesStr and epgTabletViewModel abstract. The static inflate and bind
 * methods go through ViewDataBinding with that layout id and return the binding built for it,
 * whose protected constructor stores each view in a final field. The getters return whatever was
 * last stored in the matching protected field, or null before that.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.melravel.tvepg.R;
import se.melravel.tvepg.epg.EPG;
import se.melravel.tvepg.epgUtils.widget.DaysTabLayout;
import se.melravel.tvepg.viewmodel.EPGNewViewModel;

import uk.brinerix.multiplayerview.MultiPlayerView;

public abstract class ActivityEpgNewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnFavorite;

  @NonNull
  public final TextView btnFavoriteIcon;

  @NonNull
  public final TextView btnFavoriteLabel;

  @NonNull
  public final LinearLayout btnReminder;

  @NonNull
  public final TextView btnReminderLabel;

  @NonNull
  public final LinearLayout btnWatchNow;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * This is the binding object of the included cast layout and not a plain view, so that layout's
   * own variables and views are reached through it.
   */
  @NonNull
  public final LayoutCastEpgBinding castLayout;

  @NonNull
  public final FrameLayout castRootLayout;

  @NonNull
  public final LinearLayout channelView;

  @NonNull
  public final LinearLayout coordinatorContent;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EPG epg;

  @NonNull
  public final MultiPlayerView epgPlayerView;

  @NonNull
  public final TextView expandPlayerTv;

  @NonNull
  public final LinearLayout genres;

  @NonNull
  public final RecyclerView genresList;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSpaceReserverIv;

  @NonNull
  public final ProgressBar playerLoadingPb;

  @NonNull
  public final DaysTabLayout tabs;

  @NonNull
  public final DaysTabLayout tabsWithBg;

  @NonNull
  public final LinearLayout textContainerLl;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mFavouritesStr;

  @Bindable
  protected EPGNewViewModel mEpgTabletViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks and goes to the
   * superclass; every view argument is stored unchanged in the final field of the same name.
   */
  protected ActivityEpgNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFavorite, TextView btnFavoriteIcon, TextView btnFavoriteLabel,
      LinearLayout btnReminder, TextView btnReminderLabel, LinearLayout btnWatchNow,
      LinearLayout buttonLayout, LayoutCastEpgBinding castLayout, FrameLayout castRootLayout,
      LinearLayout channelView, LinearLayout coordinatorContent, TextView day, TextView desc,
      EPG epg, MultiPlayerView epgPlayerView, TextView expandPlayerTv, LinearLayout genres,
      RecyclerView genresList, ImageView image, ImageView imageSpaceReserverIv,
      ProgressBar playerLoadingPb, DaysTabLayout tabs, DaysTabLayout tabsWithBg,
      LinearLayout textContainerLl, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnFavoriteIcon = btnFavoriteIcon;
    this.btnFavoriteLabel = btnFavoriteLabel;
    this.btnReminder = btnReminder;
    this.btnReminderLabel = btnReminderLabel;
    this.btnWatchNow = btnWatchNow;
    this.buttonLayout = buttonLayout;
    this.castLayout = castLayout;
    this.castRootLayout = castRootLayout;
    this.channelView = channelView;
    this.coordinatorContent = coordinatorContent;
    this.day = day;
    this.desc = desc;
    this.epg = epg;
    this.epgPlayerView = epgPlayerView;
    this.expandPlayerTv = expandPlayerTv;
    this.genres = genres;
    this.genresList = genresList;
    this.image = image;
    this.imageSpaceReserverIv = imageSpaceReserverIv;
    this.playerLoadingPb = playerLoadingPb;
    this.tabs = tabs;
    this.tabsWithBg = tabsWithBg;
    this.textContainerLl = textContainerLl;
    this.time = time;
    this.title = title;
  }

  public abstract void setFavouritesStr(@Nullable String favouritesStr);

  @Nullable
  public String getFavouritesStr() {
    return mFavouritesStr;
  }

  public abstract void setEpgTabletViewModel(@Nullable EPGNewViewModel epgTabletViewModel);

  @Nullable
  public EPGNewViewModel getEpgTabletViewModel() {
    return mEpgTabletViewModel;
  }

  @NonNull
  public static ActivityEpgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_epg_new and returns the binding instance created
    // for that layout, typed by the generic argument.
    return ViewDataBinding.<ActivityEpgNewBinding>inflateInternal(inflater, R.layout.activity_epg_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpgNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the layout is inflated on its own, with no
    // parent layout parameters applied.
    return ViewDataBinding.<ActivityEpgNewBinding>inflateInternal(inflater, R.layout.activity_epg_new, null, false, component);
  }

  public static ActivityEpgNewBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpgNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the activity_epg_new layout id on this view, and the
    // cast expects view to be the root of that layout.
    return (ActivityEpgNewBinding)bind(component, view, R.layout.activity_epg_new);
  }
}
