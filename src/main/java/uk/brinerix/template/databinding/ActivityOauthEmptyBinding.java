/*
 * Holds the views of the activity_oauth_empty layout as typed final fields: a background image, a
 * retry panel with its message and button, and a loading panel with a progress bar. Every factory
 * passes the activity_oauth_empty layout id to ViewDataBinding's inflateInternal or bind, and the
 * default-component overloads delegate to the component-taking ones.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Abstract: only the factories below produce instances.
 */
public abstract class ActivityOauthEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * The root of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loginFailedTextView;

  @NonNull
  public final RelativeLayout retryContainer;

  @NonNull
  public final Button retryOauthButton;

  /**
   * The subclass passes 0 as _localFieldCount because nothing is observed.
   */
  protected ActivityOauthEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, RelativeLayout layoutContainer,
      RelativeLayout loadingContainer, ProgressBar loadingPb, TextView loginFailedTextView,
      RelativeLayout retryContainer, Button retryOauthButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.layoutContainer = layoutContainer;
    this.loadingContainer = loadingContainer;
    this.loadingPb = loadingPb;
    this.loginFailedTextView = loginFailedTextView;
    this.retryContainer = retryContainer;
    this.retryOauthButton = retryOauthButton;
  }

  @NonNull
  public static ActivityOauthEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOauthEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated tree to root when root is non-null; otherwise the tree stays
    // detached.
    return ViewDataBinding.<ActivityOauthEmptyBinding>inflateInternal(inflater, R.layout.activity_oauth_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOauthEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOauthEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached; the caller adds the returned root.
    return ViewDataBinding.<ActivityOauthEmptyBinding>inflateInternal(inflater, R.layout.activity_oauth_empty, null, false, component);
  }

  public static ActivityOauthEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOauthEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the base finds the binding registered for the activity_oauth_empty
    // layout id on this view.
    return (ActivityOauthEmptyBinding)bind(component, view, R.layout.activity_oauth_empty);
  }
}
