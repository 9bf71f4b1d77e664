/*
 * Declares the compact season row binding. Public final fields expose the included download-status
 * binding, the root RelativeLayout and the title TextView, while @Bindable protected fields hold
 * the presenter, content, flags, selection type and accessibility IDs. Subclasses implement the
 * abstract setters, and each getter returns whatever its field currently holds. The static inflate
 * and bind factories all resolve to list_item_season_compact, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ListItemSeasonCompactBinding extends ViewDataBinding {
  @NonNull
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

  @NonNull
  public final RelativeLayout seasonItemRootContainer;

  @NonNull
  public final TextView seasonTitleTv;

  /**
   * These fields are protected so the implementing subclass can store into them from its setters;
   * they start out null.
   */
  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mSelectionType;

  @Bindable
  protected Boolean mIsUnderlined;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * references are fixed here once, which is why they are final.
   */
  protected ListItemSeasonCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListItemDownloadStatusBinding downloadStatusLayout, RelativeLayout seasonItemRootContainer,
      TextView seasonTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadStatusLayout = downloadStatusLayout;
    this.seasonItemRootContainer = seasonItemRootContainer;
    this.seasonTitleTv = seasonTitleTv;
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

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setSelectionType(@Nullable String selectionType);

  @Nullable
  public String getSelectionType() {
    return mSelectionType;
  }

  public abstract void setIsUnderlined(@Nullable Boolean isUnderlined);

  @Nullable
  public Boolean getIsUnderlined() {
    return mIsUnderlined;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemSeasonCompactBinding>inflateInternal(inflater, R.layout.list_item_season_compact, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root gets no layout params derived from a
    // parent.
    return ViewDataBinding.<ListItemSeasonCompactBinding>inflateInternal(inflater, R.layout.list_item_season_compact, null, false, component);
  }

  @NonNull
  public static ListItemSeasonCompactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSeasonCompactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // list_item_season_compact.
    return (ListItemSeasonCompactBinding)bind(component, view, R.layout.list_item_season_compact);
  }
}
