/*
 * Abstract binding for the logo-style live TV grid item. It exposes the logo image view and holds
 * the six @Bindable values that subclass setters fill, with plain getters that return them. The
 * static inflate and bind methods resolve R.layout.list_item_live_tv_grid_item_logo through
 * ViewDataBinding. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones. Both concrete logo bindings in this document extend it.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ListItemLiveTvGridItemLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoIv;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected Scheduling mSchedule;

  @Bindable
  protected String mDuration;

  /**
   * mProgress is a primitive int, so it starts at 0 and getProgress never returns null.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected String mTimeInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Both subclasses here
   * pass 0.
   */
  protected ListItemLiveTvGridItemLogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIv = logoIv;
  }

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setSchedule(@Nullable Scheduling schedule);

  @Nullable
  public Scheduling getSchedule() {
    return mSchedule;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setTimeInfo(@Nullable String timeInfo);

  @Nullable
  public String getTimeInfo() {
    return mTimeInfo;
  }

  /**
   * This delegates with the default component, so every inflate path ends in inflateInternal with
   * the same layout id.
   */
  @NonNull
  public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveTvGridItemLogoBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_logo, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent means the layout root's params are not resolved against a container,
   * and the view is not attached.
   */
  @NonNull
  public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveTvGridItemLogoBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_logo, null, false, component);
  }

  /**
   * Instead of inflating, this wraps an already inflated view. The cast relies on the view having
   * come from list_item_live_tv_grid_item_logo.
   */
  @NonNull
  public static ListItemLiveTvGridItemLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemLogoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLiveTvGridItemLogoBinding)bind(component, view, R.layout.list_item_live_tv_grid_item_logo);
  }
}
