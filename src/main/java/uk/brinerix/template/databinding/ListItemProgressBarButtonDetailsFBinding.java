/*
 * Declares a progress-bar button row for a details screen. It has no public view fields and is
 * driven entirely by four bindable values: a conditional button, the content, an episode and a
 * presenter. Each value has a protected field read by a plain getter and an abstract setter that
 * the concrete subclass implements to store it and schedule a rebind. The static inflate and bind
 * overloads mirror each other. Those without a component pass DataBindingUtil's default component
 * to the deprecated ones, which load or look up this row's layout resource.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ListItemProgressBarButtonDetailsFBinding extends ViewDataBinding {
  @Bindable
  protected AssetLayout.ConditionalButtonImpl mButton;

  @Bindable
  protected Contents mContent;

  /**
   * This has the same Contents type as mContent but is a separate property with its own setter and
   * notification id.
   */
  @Bindable
  protected Contents mEpisode;

  @Bindable
  protected BasePresenter mPresenter;

  protected ListItemProgressBarButtonDetailsFBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the local field count straight through; no views are held at this level.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setButton(@Nullable AssetLayout.ConditionalButtonImpl button);

  @Nullable
  public AssetLayout.ConditionalButtonImpl getButton() {
    return mButton;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setEpisode(@Nullable Contents episode);

  @Nullable
  public Contents getEpisode() {
    return mEpisode;
  }

  /**
   * The presenter is stored like the data values and handed to the details helpers during binding;
   * nothing here calls it.
   */
  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ListItemProgressBarButtonDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProgressBarButtonDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here is what ties this class to its row layout.
    return ViewDataBinding.<ListItemProgressBarButtonDetailsFBinding>inflateInternal(inflater, R.layout.list_item_progress_bar_button_details_f, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProgressBarButtonDetailsFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProgressBarButtonDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the root detached from any parent, so the caller must attach it.
    return ViewDataBinding.<ListItemProgressBarButtonDetailsFBinding>inflateInternal(inflater, R.layout.list_item_progress_bar_button_details_f, null, false, component);
  }

  public static ListItemProgressBarButtonDetailsFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProgressBarButtonDetailsFBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemProgressBarButtonDetailsFBinding)bind(component, view, R.layout.list_item_progress_bar_button_details_f);
  }
}
