/*
 * Abstract binding for the activity_dynamic_landing_screen layout that holds references to the
 * background include, the landing-button container and RecyclerView, two guidelines, a progress
 * bar and a logo image. It declares no bindable variables. Its static inflate and bind factories
 * pass the layout id to the data binding library, which creates the concrete subclass that
 * supplies these views to the constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class ActivityDynamicLandingScreenBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ConstraintLayout landingButtonsContainer;

  @NonNull
  public final RecyclerView landingButtonsRecycler;

  /**
   * The Impl subclass sets this guideline and logoTopGuideline to percentages that depend on
   * whether the device is a tablet, so positions set in the layout file are overwritten on the
   * first binding pass.
   */
  @NonNull
  public final Guideline landingButtonsTopGuideline;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final Guideline logoTopGuideline;

  /**
   * The arguments are the already mapped views in the order the subclass casts them;
   * _localFieldCount is the number of observed fields, here only the background include.
   */
  protected ActivityDynamicLandingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackgroundLayoutBinding backgroundLayout,
      ConstraintLayout landingButtonsContainer, RecyclerView landingButtonsRecycler,
      Guideline landingButtonsTopGuideline, ProgressBar loadingPb, ImageView logoIv,
      Guideline logoTopGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.landingButtonsContainer = landingButtonsContainer;
    this.landingButtonsRecycler = landingButtonsRecycler;
    this.landingButtonsTopGuideline = landingButtonsTopGuideline;
    this.loadingPb = loadingPb;
    this.logoIv = logoIv;
    this.logoTopGuideline = logoTopGuideline;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot only takes effect when root is non-null.
   */
  @NonNull
  public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an Object because the library's inflateInternal accepts
    // any component type.
    return ViewDataBinding.<ActivityDynamicLandingScreenBinding>inflateInternal(inflater, R.layout.activity_dynamic_landing_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityDynamicLandingScreenBinding>inflateInternal(inflater, R.layout.activity_dynamic_landing_screen, null, false, component);
  }

  /**
   * Binds an existing view from activity_dynamic_landing_screen instead of inflating one, using
   * the default component.
   */
  public static ActivityDynamicLandingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicLandingScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDynamicLandingScreenBinding)bind(component, view, R.layout.activity_dynamic_landing_screen);
  }
}
