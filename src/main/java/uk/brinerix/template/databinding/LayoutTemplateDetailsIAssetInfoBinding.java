/*
 * Declares the binding type for layout_template_details_i_asset_info. It has no @Bindable
 * variables and only exposes views: two text views, two RecyclerViews and two nested bindings for
 * included layouts. There are no setters or rebind logic here, so content reaches these views
 * through whoever holds the binding. The static inflate and bind methods create or attach the
 * binding for R.layout.layout_template_details_i_asset_info, with the default-component overloads
 * forwarding to the deprecated ones.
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

public abstract class LayoutTemplateDetailsIAssetInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetDescription;

  @NonNull
  public final TextView assetTitle;

  /**
   * These are nested bindings, not views; eventsLayoutContainer and multipleInfoContainer carry
   * their own state for the included layouts.
   */
  @NonNull
  public final LayoutTemplateDetailsIEventsBinding eventsLayoutContainer;

  @NonNull
  public final RecyclerView fabsRecyclerView;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final AssetDetailsIMultipleInfoBinding multipleInfoContainer;

  /**
   * Stores the views that the subclass located in the inflated hierarchy; the fields are final, so
   * they stay fixed for the binding's lifetime.
   */
  protected LayoutTemplateDetailsIAssetInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assetDescription, TextView assetTitle,
      LayoutTemplateDetailsIEventsBinding eventsLayoutContainer, RecyclerView fabsRecyclerView,
      RecyclerView fullButtonsRecyclerView, AssetDetailsIMultipleInfoBinding multipleInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDescription = assetDescription;
    this.assetTitle = assetTitle;
    this.eventsLayoutContainer = eventsLayoutContainer;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.multipleInfoContainer = multipleInfoContainer;
  }

  /**
   * Pass true for attachToRoot to add the inflated root to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutTemplateDetailsIAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateDetailsIAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateDetailsIAssetInfoBinding>inflateInternal(inflater, R.layout.layout_template_details_i_asset_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTemplateDetailsIAssetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the binding's root
   * view to a container itself.
   */
  @NonNull
  @Deprecated
  public static LayoutTemplateDetailsIAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateDetailsIAssetInfoBinding>inflateInternal(inflater, R.layout.layout_template_details_i_asset_info, null, false, component);
  }

  @NonNull
  public static LayoutTemplateDetailsIAssetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout; component picks the DataBindingComponent
   * used for adapters.
   */
  @NonNull
  @Deprecated
  public static LayoutTemplateDetailsIAssetInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTemplateDetailsIAssetInfoBinding)bind(component, view, R.layout.layout_template_details_i_asset_info);
  }
}
