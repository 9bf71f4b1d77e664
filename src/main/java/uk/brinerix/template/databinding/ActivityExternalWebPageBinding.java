/*
 * Declares a typed handle for the external web page layout. It keeps final references to the app
 * bar, toolbar, toolbar image, web view, loading container, the error panel with its title and
 * description, an inner coordinator and an included background binding. The layout declares no
 * bindable variables, so callers reach it only through these view fields. Every inflate and bind
 * overload resolves to the same layout resource through the ViewDataBinding helpers, and the
 * default component is supplied whenever the caller passes none.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityExternalWebPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final CoordinatorLayout containerContainerRl;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final LinearLayout errorLayoutContainer;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base how many observable fields it must track. After that, the
   * views given by the subclass are stored in parameter order, with no check that they match the
   * layout.
   */
  protected ActivityExternalWebPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      CoordinatorLayout containerContainerRl, TextView errorDescription,
      LinearLayout errorLayoutContainer, TextView errorTitle, ImageView imageToolbar,
      RelativeLayout loadingContainer, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.containerContainerRl = containerContainerRl;
    this.errorDescription = errorDescription;
    this.errorLayoutContainer = errorLayoutContainer;
    this.errorTitle = errorTitle;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Supplies the default binding component, then inflates into root, attaching only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityExternalWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExternalWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the web page layout and returns the binding created for its root
    // view.
    return ViewDataBinding.<ActivityExternalWebPageBinding>inflateInternal(inflater, R.layout.activity_external_web_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExternalWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExternalWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root view that is attached to nothing, for callers that add
    // it themselves or set it as content.
    return ViewDataBinding.<ActivityExternalWebPageBinding>inflateInternal(inflater, R.layout.activity_external_web_page, null, false, component);
  }

  public static ActivityExternalWebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExternalWebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from this layout. The base bind returns the general type,
    // which is why the cast is needed.
    return (ActivityExternalWebPageBinding)bind(component, view, R.layout.activity_external_web_page);
  }
}
