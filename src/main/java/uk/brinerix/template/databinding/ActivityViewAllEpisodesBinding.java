/*
 * Gives typed access to the activity_view_all_episodes layout: the included background binding,
 * the episodes RecyclerView, the loading view and the toolbar, plus static inflate and bind
 * factories. The constructor sets the four final fields once, and each subclass calls it with
 * views it has already resolved. Both the default and the sw600dp implementations in this package
 * extend this class, so callers use these fields without knowing which one they hold. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their twins, which name
 * R.layout.activity_view_all_episodes for ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Abstract holder for activity_view_all_episodes: the toolbar, the episode list and the loading view
 * over the shared background.
 */
public abstract class ActivityViewAllEpisodesBinding extends ViewDataBinding {
  /**
   * The include is its own binding object, not a View; its views are reached through its fields.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are stored exactly as passed, and the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityViewAllEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, RecyclerView episodesRv, RelativeLayout loading, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.episodesRv = episodesRv;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityViewAllEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the result is not added to root, and root only supplies layout
    // parameters for the inflated view.
    return ViewDataBinding.<ActivityViewAllEpisodesBinding>inflateInternal(inflater, R.layout.activity_view_all_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityViewAllEpisodesBinding>inflateInternal(inflater, R.layout.activity_view_all_episodes, null, false, component);
  }

  public static ActivityViewAllEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAllEpisodesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_view_all_episodes, so that
    // bind returns this binding type.
    return (ActivityViewAllEpisodesBinding)bind(component, view, R.layout.activity_view_all_episodes);
  }
}
