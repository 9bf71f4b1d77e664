/*
 * Holds typed references to the dot-indicator LinearLayout and the ViewPager of the
 * trial_landing_screen_pager layout. Its static factories either inflate that layout or attach to
 * a view already inflated from it. The short overloads supply DataBindingUtil's default component
 * and forward to the deprecated overloads, so each path ends in one ViewDataBinding call keyed by
 * the layout id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import uk.brinerix.template.R;

public abstract class TrialLandingScreenPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotsSlider;

  @NonNull
  public final ViewPager viewPager;

  protected TrialLandingScreenPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotsSlider, ViewPager viewPager) {
    // The base constructor runs first, then each view reference is stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsSlider = dotsSlider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TrialLandingScreenPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so callers that never configured one still get a working
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrialLandingScreenPagerBinding>inflateInternal(inflater, R.layout.trial_landing_screen_pager, root, attachToRoot, component);
  }

  @NonNull
  public static TrialLandingScreenPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, and any layout
    // params declared on it are not applied.
    return ViewDataBinding.<TrialLandingScreenPagerBinding>inflateInternal(inflater, R.layout.trial_landing_screen_pager, null, false, component);
  }

  public static TrialLandingScreenPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialLandingScreenPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from trial_landing_screen_pager, because the base
    // bind resolves the binding by that layout id.
    return (TrialLandingScreenPagerBinding)bind(component, view, R.layout.trial_landing_screen_pager);
  }
}
