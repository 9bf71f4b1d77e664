/*
 * Declares the binding for an asset row built from two included layouts: a vertical asset
 * description block and a related live player item, each exposed as its own binding object. It
 * stores three bindable values, namely a selection flag, the PlayerContent and its Scheduling. The
 * concrete binding forwards these values to the included bindings. Its inflate and bind factories
 * are tied to R.layout.view_holder_overlapping_asset_description. The setters are abstract, so
 * each change can mark state dirty and schedule a rebind.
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
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

public abstract class ViewHolderOverlappingAssetDescriptionBinding extends ViewDataBinding {
  /**
   * Binding of the included description layout. The concrete binding shows or hides its root view
   * as a whole.
   */
  @NonNull
  public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;

  /**
   * Binding of the included related live player item. Its visibility is always the opposite of the
   * description block's visibility.
   */
  @NonNull
  public final ViewHolderRelatedLivePlayerDBinding itemViewHolderContainer;

  /**
   * A primitive, so it starts as false. A fresh binding therefore shows the related player item
   * and hides the description.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected PlayerContent mContent;

  @Bindable
  protected Scheduling mScheduling;

  protected ViewHolderOverlappingAssetDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer,
      ViewHolderRelatedLivePlayerDBinding itemViewHolderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
    this.itemViewHolderContainer = itemViewHolderContainer;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setContent(@Nullable PlayerContent content);

  @Nullable
  public PlayerContent getContent() {
    return mContent;
  }

  public abstract void setScheduling(@Nullable Scheduling scheduling);

  @Nullable
  public Scheduling getScheduling() {
    return mScheduling;
  }

  @NonNull
  public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderOverlappingAssetDescriptionBinding>inflateInternal(inflater, R.layout.view_holder_overlapping_asset_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to anything and the caller must add
    // it.
    return ViewDataBinding.<ViewHolderOverlappingAssetDescriptionBinding>inflateInternal(inflater, R.layout.view_holder_overlapping_asset_description, null, false, component);
  }

  @NonNull
  public static ViewHolderOverlappingAssetDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderOverlappingAssetDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderOverlappingAssetDescriptionBinding)bind(component, view, R.layout.view_holder_overlapping_asset_description);
  }
}
