/*
 * Abstract binding for the series layout. It exposes an included episodes binding, an episodes
 * TextView and an included season-selector binding as final fields, which a concrete subclass
 * fills in. The two nested fields are bindings, not views, so callers reach their views through
 * them, for example episodesLayout.episodesList. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import uk.brinerix.template.R;

public abstract class LayoutTemplateDetailsISeriesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTemplateDetailsIEpisodesBinding episodesLayout;

  @NonNull
  public final TextView episodesText;

  @NonNull
  public final ListItemProgressBarButtonDetailsIBinding selectSeasonLayout;

  /**
   * Argument order must match what the subclass passes: episodes, then text, then the season
   * selector.
   */
  protected LayoutTemplateDetailsISeriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTemplateDetailsIEpisodesBinding episodesLayout,
      TextView episodesText, ListItemProgressBarButtonDetailsIBinding selectSeasonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodesLayout = episodesLayout;
    this.episodesText = episodesText;
    this.selectSeasonLayout = selectSeasonLayout;
  }

  @NonNull
  public static LayoutTemplateDetailsISeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateDetailsISeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<LayoutTemplateDetailsISeriesBinding>inflateInternal(inflater, R.layout.layout_template_details_i_series, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTemplateDetailsISeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateDetailsISeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the root view.
    return ViewDataBinding.<LayoutTemplateDetailsISeriesBinding>inflateInternal(inflater, R.layout.layout_template_details_i_series, null, false, component);
  }

  public static LayoutTemplateDetailsISeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateDetailsISeriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (LayoutTemplateDetailsISeriesBinding)bind(component, view, R.layout.layout_template_details_i_series);
  }
}
