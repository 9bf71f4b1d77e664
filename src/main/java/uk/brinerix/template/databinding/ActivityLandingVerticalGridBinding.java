/*
 * Abstract binding for the vertical-grid landing layout. It holds the bindable label strings and
 * final references to the layout's views, while the generated subclass supplies the setters. The
 * static inflate overloads inflate R.layout.activity_landing_vertical_grid through
 * inflateInternal, and the bind overloads attach to a view that already exists. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated form
 * that accepts one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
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

public abstract class ActivityLandingVerticalGridBinding extends ViewDataBinding {
  /**
   * The bindable fields are protected so the subclass setters can write them directly; each getter
   * returns the stored value unchanged, which may be null.
   */
  @Bindable
  protected String mSignInText;

  @Bindable
  protected String mRegisterText;

  @Bindable
  protected String mChangeLanguageText;

  @Bindable
  protected String mBrowseText;

  @Bindable
  protected String mVisitText;

  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mAboutAppText;

  @Bindable
  protected String mSignInFacebookText;

  /**
   * The view references are final and set once by the constructor from the subclass's mapped
   * slots.
   */
  @NonNull
  public final IconWithTextButton aboutAppBt;

  /**
   * This is the binding of the included background layout, not a View, so its own bindings run
   * through it.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final IconWithTextButton browseBt;

  /**
   * gridLayout is the member this binding has and the horizontal-carousel binding does not.
   */
  @NonNull
  public final GridLayout gridLayout;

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
   * _localFieldCount is passed to ViewDataBinding to size the observed-field slots; the subclass
   * passes 1 for backgroundLayout.
   */
  protected ActivityLandingVerticalGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconWithTextButton aboutAppBt, BackgroundLayoutBinding backgroundLayout,
      IconWithTextButton browseBt, GridLayout gridLayout, RelativeLayout landingRl,
      ImageView landingScreenLogoImageView, IconWithTextButton languageBt, ProgressBar loadingPb,
      IconWithTextButton loginBt, IconWithTextButton registerBt,
      IconWithTextButton signInFacebookBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppBt = aboutAppBt;
    this.backgroundLayout = backgroundLayout;
    this.browseBt = browseBt;
    this.gridLayout = gridLayout;
    this.landingRl = landingRl;
    this.landingScreenLogoImageView = landingScreenLogoImageView;
    this.languageBt = languageBt;
    this.loadingPb = loadingPb;
    this.loginBt = loginBt;
    this.registerBt = registerBt;
    this.signInFacebookBt = signInFacebookBt;
  }

  /**
   * The subclass decides what each setter does; in the subclass shown, setVisitText and
   * setClientWebsite store their value without triggering a rebind.
   */
  public abstract void setSignInText(@Nullable String signInText);

  @Nullable
  public String getSignInText() {
    return mSignInText;
  }

  public abstract void setRegisterText(@Nullable String registerText);

  @Nullable
  public String getRegisterText() {
    return mRegisterText;
  }

  public abstract void setChangeLanguageText(@Nullable String changeLanguageText);

  @Nullable
  public String getChangeLanguageText() {
    return mChangeLanguageText;
  }

  public abstract void setBrowseText(@Nullable String browseText);

  @Nullable
  public String getBrowseText() {
    return mBrowseText;
  }

  public abstract void setVisitText(@Nullable String visitText);

  @Nullable
  public String getVisitText() {
    return mVisitText;
  }

  public abstract void setClientWebsite(@Nullable String clientWebsite);

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setAboutAppText(@Nullable String aboutAppText);

  @Nullable
  public String getAboutAppText() {
    return mAboutAppText;
  }

  public abstract void setSignInFacebookText(@Nullable String signInFacebookText);

  @Nullable
  public String getSignInFacebookText() {
    return mSignInFacebookText;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityLandingVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout id and returns the binding created for it, using the supplied
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityLandingVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingVerticalGridBinding>inflateInternal(inflater, R.layout.activity_landing_vertical_grid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to the
   * hierarchy.
   */
  @NonNull
  public static ActivityLandingVerticalGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingVerticalGridBinding>inflateInternal(inflater, R.layout.activity_landing_vertical_grid, null, false, component);
  }

  /**
   * The view must be the root of activity_landing_vertical_grid for the cast in the overload below
   * to hold.
   */
  public static ActivityLandingVerticalGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingVerticalGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this class.
    return (ActivityLandingVerticalGridBinding)bind(component, view, R.layout.activity_landing_vertical_grid);
  }
}
