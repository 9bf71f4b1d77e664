/*
 * Declares the views and variables of the related-content popup: a close control, a RecyclerView,
 * and four bindable values, namely content, screen, an item-click listener and a load-more
 * listener. A concrete subclass implements the setters, while the getters here return the stored
 * fields. Every static inflate and bind overload reaches the data binding library with
 * R.layout.popup_live_player_d_related. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;

public abstract class PopupLivePlayerDRelatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView closePopupBt;

  @NonNull
  public final RecyclerView relatedRecyclerView;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected AssetScreen mScreen;

  @Bindable
  protected OnItemClickedListener mRelatedClickListener;

  @Bindable
  protected OnLoadMoreListener mRelatedLoadMoreListener;

  /**
   * The views arrive by position from a subclass, so this argument order must match the order in
   * which the subclass unpacks its bindings array.
   */
  protected PopupLivePlayerDRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closePopupBt, RecyclerView relatedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupBt = closePopupBt;
    this.relatedRecyclerView = relatedRecyclerView;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setScreen(@Nullable AssetScreen screen);

  @Nullable
  public AssetScreen getScreen() {
    return mScreen;
  }

  public abstract void setRelatedClickListener(@Nullable OnItemClickedListener relatedClickListener);

  @Nullable
  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  public abstract void setRelatedLoadMoreListener(@Nullable OnLoadMoreListener relatedLoadMoreListener);

  @Nullable
  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  @NonNull
  public static PopupLivePlayerDRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLivePlayerDRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and if attachToRoot is true the inflated layout is also added
    // to it as a child.
    return ViewDataBinding.<PopupLivePlayerDRelatedBinding>inflateInternal(inflater, R.layout.popup_live_player_d_related, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLivePlayerDRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLivePlayerDRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PopupLivePlayerDRelatedBinding>inflateInternal(inflater, R.layout.popup_live_player_d_related, null, false, component);
  }

  public static PopupLivePlayerDRelatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLivePlayerDRelatedBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives the layout id so it can build the matching binding; the cast assumes view is
    // the root of that layout.
    return (PopupLivePlayerDRelatedBinding)bind(component, view, R.layout.popup_live_player_d_related);
  }
}
