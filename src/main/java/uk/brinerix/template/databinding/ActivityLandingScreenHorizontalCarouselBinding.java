/*
 * Declares the abstract binding for the horizontal carousel landing layout. It holds final
 * references to the layout's views and to the included background binding, and it keeps eight
 * bindable strings with plain getters while leaving their setters to a subclass. The static
 * inflate and bind methods are the entry points: each overload resolves to
 * ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_landing_screen_horizontal_carousel. They use
 * DataBindingUtil.getDefaultComponent() unless a component is passed in.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

public abstract class ActivityLandingScreenHorizontalCarouselBinding extends ViewDataBinding {
  @NonNull
  public final IconWithTextButton aboutAppBt;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final IconWithTextButton browseBt;

  @NonNull
  public final RelativeLayout landingRl;

  @NonNull
  public final ImageView landingScreenLogoImageView;

  @NonNull
  public final IconWithTextButton languageBt;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final IconWithTextButton loginBt;

  @NonNull
  public final IconWithTextButton registerBt;

  @NonNull
  public final IconWithTextButton signInFacebookBt;

  /**
   * The bindable fields are protected so the implementing subclass can assign them. Each one is
   * null until its setter runs, and its getter returns it unchanged.
   */
  @Bindable
  protected String mAboutAppText;

  @Bindable
  protected String mBrowseText;

  @Bindable
  protected String mChangeLanguageText;

  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mRegisterText;

  @Bindable
  protected String mSignInFacebookText;

  @Bindable
  protected String mSignInText;

  @Bindable
  protected String mVisitText;

  /**
   * Receives views already mapped and cast by a subclass; _localFieldCount is passed straight on
   * to ViewDataBinding.
   */
  protected ActivityLandingScreenHorizontalCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconWithTextButton aboutAppBt,
      BackgroundLayoutBinding backgroundLayout, IconWithTextButton browseBt, RelativeLayout landingRl,
      ImageView landingScreenLogoImageView, IconWithTextButton languageBt, ProgressBar loadingPb,
      IconWithTextButton loginBt, IconWithTextButton registerBt, IconWithTextButton signInFacebookBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppBt = aboutAppBt;
    this.backgroundLayout = backgroundLayout;
    this.browseBt = browseBt;
    this.landingRl = landingRl;
    this.landingScreenLogoImageView = landingScreenLogoImageView;
    this.languageBt = languageBt;
    this.loadingPb = loadingPb;
    this.loginBt = loginBt;
    this.registerBt = registerBt;
    this.signInFacebookBt = signInFacebookBt;
  }

  /**
   * The setters are abstract, so how a value reaches the views depends on the implementing class.
   */
  public abstract void setAboutAppText(@Nullable String aboutAppText);

  public abstract void setBrowseText(@Nullable String browseText);

  public abstract void setChangeLanguageText(@Nullable String changeLanguageText);

  public abstract void setClientWebsite(@Nullable String clientWebsite);

  public abstract void setRegisterText(@Nullable String registerText);

  public abstract void setSignInFacebookText(@Nullable String signInFacebookText);

  public abstract void setSignInText(@Nullable String signInText);

  public abstract void setVisitText(@Nullable String visitText);

  @Nullable
  public String getSignInText() {
    return mSignInText;
  }

  @Nullable
  public String getRegisterText() {
    return mRegisterText;
  }

  @Nullable
  public String getChangeLanguageText() {
    return mChangeLanguageText;
  }

  @Nullable
  public String getBrowseText() {
    return mBrowseText;
  }

  @Nullable
  public String getVisitText() {
    return mVisitText;
  }

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  @Nullable
  public String getAboutAppText() {
    return mAboutAppText;
  }

  @Nullable
  public String getSignInFacebookText() {
    return mSignInFacebookText;
  }

  @NonNull
  public static ActivityLandingScreenHorizontalCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default component and adds it to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityLandingScreenHorizontalCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingScreenHorizontalCarouselBinding>inflateInternal(inflater, R.layout.activity_landing_screen_horizontal_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingScreenHorizontalCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingScreenHorizontalCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here matches the one-argument overload above, except for the explicit
    // component.
    return ViewDataBinding.<ActivityLandingScreenHorizontalCarouselBinding>inflateInternal(inflater, R.layout.activity_landing_screen_horizontal_carousel, null, false, component);
  }

  public static ActivityLandingScreenHorizontalCarouselBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingScreenHorizontalCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding produced is of this
    // type.
    return (ActivityLandingScreenHorizontalCarouselBinding)bind(component, view, R.layout.activity_landing_screen_horizontal_carousel);
  }
}
