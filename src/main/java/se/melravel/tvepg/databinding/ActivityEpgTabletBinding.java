/*
 * Declares the abstract binding for the activity_epg_tablet layout. It holds final references to
 * the layout's views and to two nested bindings, for the cast layout and the preview info
 * container. It also declares two bindable variables, a view model and a favourites string, whose
 * setters a subclass must implement. The inflate overloads all go through
 * ViewDataBinding.inflateInternal with R.layout.activity_epg_tablet, and the bind overloads attach
 * to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get an instance from inflate or bind, then set
 * the variables so the concrete subclass can push their values into the views.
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
import se.melravel.tvepg.epgTabletViews.EPGTabletViews;
import se.melravel.tvepg.epgUtils.widget.DaysTabLayout;
import se.melravel.tvepg.viewmodel.EPGTabletViewModel;

import uk.brinerix.multiplayerview.MultiPlayerView;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding even when the variables change.
 */
public abstract class ActivityEpgTabletBinding extends ViewDataBinding {
  /**
   * Nested binding for the included cast layout; the included views are reached through it rather
   * than as fields here.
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
  public final EPGTabletViews epg;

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

  /**
   * Nested binding for the preview info container; the subclass forwards both the view model and
   * the favourites string into it.
   */
  @NonNull
  public final PreviewInfoContainerBinding previewInfoId;

  @NonNull
  public final TextView settingsBt;

  @NonNull
  public final DaysTabLayout tabs;

  /**
   * Second days tab layout; the subclass shows it exactly when tabs is hidden, and the other way
   * round.
   */
  @NonNull
  public final DaysTabLayout tabsWithBg;

  /**
   * Holds the last view model passed to the setter, or null before any call; the getter returns it
   * as is.
   */
  @Bindable
  protected EPGTabletViewModel mEpgTabletViewModel;

  /**
   * Holds the last favourites string passed to the setter; null until set.
   */
  @Bindable
  protected String mFavouritesStr;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * subclass passes 7.
   */
  protected ActivityEpgTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCastEpgBinding castLayout, FrameLayout castRootLayout, LinearLayout channelView,
      LinearLayout coordinatorContent, EPGTabletViews epg, MultiPlayerView epgPlayerView,
      TextView expandPlayerTv, LinearLayout genres, RecyclerView genresList, ImageView image,
      ImageView imageSpaceReserverIv, ProgressBar playerLoadingPb,
      PreviewInfoContainerBinding previewInfoId, TextView settingsBt, DaysTabLayout tabs,
      DaysTabLayout tabsWithBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castLayout = castLayout;
    this.castRootLayout = castRootLayout;
    this.channelView = channelView;
    this.coordinatorContent = coordinatorContent;
    this.epg = epg;
    this.epgPlayerView = epgPlayerView;
    this.expandPlayerTv = expandPlayerTv;
    this.genres = genres;
    this.genresList = genresList;
    this.image = image;
    this.imageSpaceReserverIv = imageSpaceReserverIv;
    this.playerLoadingPb = playerLoadingPb;
    this.previewInfoId = previewInfoId;
    this.settingsBt = settingsBt;
    this.tabs = tabs;
    this.tabsWithBg = tabsWithBg;
  }

  /**
   * Implementations must store the value in mEpgTabletViewModel and schedule a rebind so the views
   * pick it up.
   */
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

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityEpgTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component passed to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityEpgTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpgTabletBinding>inflateInternal(inflater, R.layout.activity_epg_tablet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static ActivityEpgTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpgTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEpgTabletBinding>inflateInternal(inflater, R.layout.activity_epg_tablet, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_epg_tablet layout; the default component is
   * used.
   */
  public static ActivityEpgTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpgTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, so the view must come from this
    // layout.
    return (ActivityEpgTabletBinding)bind(component, view, R.layout.activity_epg_tablet);
  }
}
