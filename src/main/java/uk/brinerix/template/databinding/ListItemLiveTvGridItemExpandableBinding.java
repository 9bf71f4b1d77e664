/*
 * Declares the binding contract for the expandable live TV grid item layout: three view
 * references, eight bindable values with getters, abstract setters, and static factories that
 * inflate or bind that layout. The factories hand the layout resource to ViewDataBinding, which
 * produces the concrete subclass. That subclass implements the setters and pushes the values into
 * the views. Callers set values through the setters or setVariable and read back the last stored
 * value through the getters.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
 * Binding for the expandable live TV grid list item.
 */
public abstract class ListItemLiveTvGridItemExpandableBinding extends ViewDataBinding {
  /**
   * The three view fields are final. The constructor assigns each once, from views the subclass
   * locates in the inflated layout.
   */
  @NonNull
  public final ImageView imageLarge;

  @NonNull
  public final LinearLayout infoIconContainer;

  @NonNull
  public final ImageView logoIv;

  /**
   * Bindable fields hold the last value set. Only the setters in the concrete subclass write them,
   * and the getters return them without triggering a rebind.
   */
  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected Scheduling mScheduleNow;

  @Bindable
  protected Scheduling mScheduleNext;

  /**
   * This is a primitive int, so it reads 0 until setProgress is called.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected String mTimeInfoNow;

  @Bindable
  protected String mTimeInfoNext;

  /**
   * This is a nullable Boolean. The implementation in this document treats null the same as false
   * when it chooses the container's visibility and the background colour.
   */
  @Bindable
  protected Boolean mIsExpanded;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * document passes 0. The view arguments are stored unchanged.
   */
  protected ListItemLiveTvGridItemExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLarge, LinearLayout infoIconContainer,
      ImageView logoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLarge = imageLarge;
    this.infoIconContainer = infoIconContainer;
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

  public abstract void setScheduleNow(@Nullable Scheduling scheduleNow);

  @Nullable
  public Scheduling getScheduleNow() {
    return mScheduleNow;
  }

  public abstract void setScheduleNext(@Nullable Scheduling scheduleNext);

  @Nullable
  public Scheduling getScheduleNext() {
    return mScheduleNext;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setTimeInfoNow(@Nullable String timeInfoNow);

  @Nullable
  public String getTimeInfoNow() {
    return mTimeInfoNow;
  }

  public abstract void setTimeInfoNext(@Nullable String timeInfoNext);

  @Nullable
  public String getTimeInfoNext() {
    return mTimeInfoNext;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  /**
   * Uses the default DataBindingComponent. root and attachToRoot keep their LayoutInflater
   * meaning: when attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ListItemLiveTvGridItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveTvGridItemExpandableBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_expandable, root, attachToRoot, component
        );
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ListItemLiveTvGridItemExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveTvGridItemExpandableBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_expandable, null, false, component
        );
  }

  /**
   * Binds an already-inflated view of list_item_live_tv_grid_item_expandable instead of inflating
   * a new one, and casts the result to this type.
   */
  @NonNull
  public static ListItemLiveTvGridItemExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLiveTvGridItemExpandableBinding)bind(component, view, R.layout.list_item_live_tv_grid_item_expandable);
  }
}
