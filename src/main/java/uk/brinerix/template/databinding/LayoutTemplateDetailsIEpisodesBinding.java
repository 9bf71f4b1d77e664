/*
 * Abstract binding for the episodes layout. It exposes the download-all TextView and the episodes
 * RecyclerView as final fields, which a concrete subclass's constructor fills in. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class LayoutTemplateDetailsIEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadAll;

  @NonNull
  public final RecyclerView episodesList;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will track.
   */
  protected LayoutTemplateDetailsIEpisodesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downloadAll, RecyclerView episodesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadAll = downloadAll;
    this.episodesList = episodesList;
  }

  @NonNull
  public static LayoutTemplateDetailsIEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateDetailsIEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateDetailsIEpisodesBinding>inflateInternal(inflater, R.layout.layout_template_details_i_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTemplateDetailsIEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateDetailsIEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutTemplateDetailsIEpisodesBinding>inflateInternal(inflater, R.layout.layout_template_details_i_episodes, null, false, component);
  }

  public static LayoutTemplateDetailsIEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateDetailsIEpisodesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (LayoutTemplateDetailsIEpisodesBinding)bind(component, view, R.layout.layout_template_details_i_episodes);
  }
}
