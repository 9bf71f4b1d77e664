/*
 * Declares the typed handles for the auto-play fragment layout. These cover a player view with its
 * loading bar, controls and guidelines, background images, scroll and frame containers, and two
 * nested bindings for the included cast and error layouts. The class also holds the bindable
 * accessibility ids object, which a subclass sets and applies to views. Each inflate and bind
 * overload without a component fetches DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one, which then calls the library with fragment_auto_play.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs;

public abstract class FragmentAutoPlayBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter, kept protected so that setter can store it, and read back
   * through getAccessibilityIDs.
   */
  @Bindable
  protected AutoPlayAccessibilityIDs mAccessibilityIDs;

  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final RelativeLayout autoPlayContent;

  @NonNull
  public final ImageView backgroundToFade;

  @NonNull
  public final ImageView backgroundWithGradient;

  @NonNull
  public final Guideline bottomControlsGuideline;

  /**
   * Unlike the view fields, castLayout and errorLayoutContainer are binding objects for included
   * layouts, with their own views behind them.
   */
  @NonNull
  public final LayoutCastBinding castLayout;

  @NonNull
  public final FrameLayout castRootLayout;

  @NonNull
  public final Guideline endControlsGuideline;

  @NonNull
  public final LayoutErrorBinding errorLayoutContainer;

  @NonNull
  public final TextView expandPlayer;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ScrollView fragmentContainerScroll;

  @NonNull
  public final FrameLayout fragmentGrid;

  @NonNull
  public final TextView hidePlayerButton;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final ConstraintLayout playerControls;

  @NonNull
  public final ProgressBar playerLoadingPb;

  @NonNull
  public final MultiPlayerView playerView;

  @NonNull
  public final ConstraintLayout playerViewContainer;

  @NonNull
  public final ScrollView playerViewScroll;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View playerViewSpaceFiller;

  /**
   * Subclasses must follow this parameter order; each argument is stored unchanged into the final
   * field of the same name.
   */
  protected FragmentAutoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assetImage, RelativeLayout autoPlayContent, ImageView backgroundToFade,
      ImageView backgroundWithGradient, Guideline bottomControlsGuideline,
      LayoutCastBinding castLayout, FrameLayout castRootLayout, Guideline endControlsGuideline,
      LayoutErrorBinding errorLayoutContainer, TextView expandPlayer, FrameLayout fragment,
      LinearLayout fragmentContainer, ScrollView fragmentContainerScroll, FrameLayout fragmentGrid,
      TextView hidePlayerButton, ImageView optionImage, ConstraintLayout playerControls,
      ProgressBar playerLoadingPb, MultiPlayerView playerView, ConstraintLayout playerViewContainer,
      ScrollView playerViewScroll, View playerViewSpaceFiller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetImage = assetImage;
    this.autoPlayContent = autoPlayContent;
    this.backgroundToFade = backgroundToFade;
    this.backgroundWithGradient = backgroundWithGradient;
    this.bottomControlsGuideline = bottomControlsGuideline;
    this.castLayout = castLayout;
    this.castRootLayout = castRootLayout;
    this.endControlsGuideline = endControlsGuideline;
    this.errorLayoutContainer = errorLayoutContainer;
    this.expandPlayer = expandPlayer;
    this.fragment = fragment;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainerScroll = fragmentContainerScroll;
    this.fragmentGrid = fragmentGrid;
    this.hidePlayerButton = hidePlayerButton;
    this.optionImage = optionImage;
    this.playerControls = playerControls;
    this.playerLoadingPb = playerLoadingPb;
    this.playerView = playerView;
    this.playerViewContainer = playerViewContainer;
    this.playerViewScroll = playerViewScroll;
    this.playerViewSpaceFiller = playerViewSpaceFiller;
  }

  /**
   * Abstract so that the subclass can both store the value and schedule a rebind that refreshes
   * content descriptions.
   */
  public abstract void setAccessibilityIDs(@Nullable AutoPlayAccessibilityIDs accessibilityIDs);

  @Nullable
  public AutoPlayAccessibilityIDs getAccessibilityIDs() {
    // Returns null until a value is set, and also after null has been set explicitly.
    return mAccessibilityIDs;
  }

  @NonNull
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, LayoutInflater also uses it to supply layout parameters for the inflated
    // top view, even if attachToRoot is false.
    return ViewDataBinding.<FragmentAutoPlayBinding>inflateInternal(inflater, R.layout.fragment_auto_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ViewDataBinding.<FragmentAutoPlayBinding>inflateInternal(inflater, R.layout.fragment_auto_play, null, false, component);
  }

  public static FragmentAutoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an inflated view to a new instance of this layout.
   *
   * @param view View to bind
   * @param component The component to use when obtaining child binders.
   * @deprecated See {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAutoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from fragment_auto_play, since that layout id picks the
    // binding class the library creates.
    return (FragmentAutoPlayBinding)bind(component, view, R.layout.fragment_auto_play);
  }
}
