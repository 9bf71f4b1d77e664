/*
 * Declares a typed handle for the landing screen layout. It keeps final references to its buttons,
 * logo image, progress bar, label, nine guidelines, a plain view and an included background
 * binding, together with eight bindable strings. The setters are abstract and left to a subclass,
 * while each getter returns the protected field that its setter writes. Every static inflate and
 * bind overload resolves to the landing screen layout through the ViewDataBinding helpers, and the
 * non-deprecated ones supply the default binding component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityLandingScreenBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Guideline bodyTopGuideline;

  @NonNull
  public final Button browseBt;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline headerBottomGuideline;

  @NonNull
  public final Guideline headerTopGuideline;

  /**
   * landingRl is typed as a plain View, so a caller must cast it before using any method specific
   * to a container.
   */
  @NonNull
  public final View landingRl;

  @NonNull
  public final ImageView landingScreenLogoImageView;

  @NonNull
  public final Button languageBt;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final Button registerBt;

  @NonNull
  public final Button signInFacebookBt;

  @NonNull
  public final Button signInTwitterBt;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView visitLabel;

  /**
   * The eight backing fields start as null, so each getter returns null until something assigns
   * the field, normally the matching setter.
   */
  @Bindable
  protected String mSignInText;

  @Bindable
  protected String mSignInFacebookText;

  @Bindable
  protected String mSignInTwitterText;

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

  /**
   * Stores twenty references in parameter order. Nine of them are Guidelines and six are Buttons,
   * so the compiler would not catch two same-typed arguments swapped by the subclass; it must pass
   * them in exactly this order.
   */
  protected ActivityLandingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, Guideline bodyTopGuideline, Button browseBt,
      Guideline endGuideline, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline headerBottomGuideline, Guideline headerTopGuideline,
      View landingRl, ImageView landingScreenLogoImageView, Button languageBt,
      ProgressBar loadingPb, Button loginBt, Button registerBt, Button signInFacebookBt,
      Button signInTwitterBt, Guideline startGuideline, TextView visitLabel) {
    // The base constructor registers the root and the count of observed local fields before any
    // view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.bodyTopGuideline = bodyTopGuideline;
    this.browseBt = browseBt;
    this.endGuideline = endGuideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.headerBottomGuideline = headerBottomGuideline;
    this.headerTopGuideline = headerTopGuideline;
    this.landingRl = landingRl;
    this.landingScreenLogoImageView = landingScreenLogoImageView;
    this.languageBt = languageBt;
    this.loadingPb = loadingPb;
    this.loginBt = loginBt;
    this.registerBt = registerBt;
    this.signInFacebookBt = signInFacebookBt;
    this.signInTwitterBt = signInTwitterBt;
    this.startGuideline = startGuideline;
    this.visitLabel = visitLabel;
  }

  /**
   * This setter is abstract, so how the value reaches the views depends entirely on the subclass;
   * this class only keeps the backing field and the getter.
   */
  public abstract void setSignInText(@Nullable String signInText);

  @Nullable
  public String getSignInText() {
    return mSignInText;
  }

  public abstract void setSignInFacebookText(@Nullable String signInFacebookText);

  @Nullable
  public String getSignInFacebookText() {
    return mSignInFacebookText;
  }

  public abstract void setSignInTwitterText(@Nullable String signInTwitterText);

  @Nullable
  public String getSignInTwitterText() {
    return mSignInTwitterText;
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

  /**
   * clientWebsite is stored the same way as the other strings, and nothing in this class reads,
   * opens or checks the value.
   */
  public abstract void setClientWebsite(@Nullable String clientWebsite);

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  /**
   * Supplies the default component, then inflates into root, attaching only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the landing screen layout and returns the binding created for its
    // root.
    return ViewDataBinding.<ActivityLandingScreenBinding>inflateInternal(inflater, R.layout.activity_landing_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root view that is attached to nothing, which the caller
    // must then add or set as content.
    return ViewDataBinding.<ActivityLandingScreenBinding>inflateInternal(inflater, R.layout.activity_landing_screen, null, false, component);
  }

  /**
   * Expects a view inflated from the landing screen layout and binds it with the default
   * component.
   */
  public static ActivityLandingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type rather
    // than this class.
    return (ActivityLandingScreenBinding)bind(component, view, R.layout.activity_landing_screen);
  }
}
