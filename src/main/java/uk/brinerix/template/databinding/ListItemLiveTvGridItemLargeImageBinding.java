/*
 * Declares the binding contract for the large-image live TV grid item layout: two image view
 * references, six bindable values with getters and abstract setters, and static factories that
 * inflate or bind that layout through ViewDataBinding. A concrete subclass implements the setters.
 * Callers read back the last stored values through the getters.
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

/**
 * Binding for the large image live TV grid list item.
 */
public abstract class ListItemLiveTvGridItemLargeImageBinding extends ViewDataBinding {
  /**
   * Both image views are final. The constructor sets each once, from views located in the inflated
   * layout.
   */
  @NonNull
  public final ImageView imageLarge;

  @NonNull
  public final ImageView logoIv;

  /**
   * Bindable fields are written through the subclass's setters. The getters below return them as
   * stored, without triggering a rebind.
   */
  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected Scheduling mSchedule;

  @Bindable
  protected String mDuration;

  /**
   * This is a primitive int, so getProgress returns 0 until a value is set.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected String mTimeInfo;

  /**
   * The component, root and _localFieldCount are forwarded unchanged to ViewDataBinding. The two
   * image views are then stored.
   */
  protected ListItemLiveTvGridItemLargeImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLarge, ImageView logoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLarge = imageLarge;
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
   * Uses the default DataBindingComponent. root and attachToRoot keep their LayoutInflater
   * meaning.
   */
  @NonNull
  public static ListItemLiveTvGridItemLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveTvGridItemLargeImageBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_large_image, root, attachToRoot, component
        );
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ListItemLiveTvGridItemLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveTvGridItemLargeImageBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_large_image, null, false, component
        );
  }

  /**
   * Binds an existing view inflated from list_item_live_tv_grid_item_large_image and casts the
   * result to this type.
   */
  @NonNull
  public static ListItemLiveTvGridItemLargeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemLargeImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLiveTvGridItemLargeImageBinding)bind(component, view, R.layout.list_item_live_tv_grid_item_large_image);
  }
}
