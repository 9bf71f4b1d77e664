/*
 * Defines the binding contract for the view_holder_horizontal_asset_description layout. It holds
 * two nested bindings for included layouts and four bindable variables: player content, a
 * selection flag, on-now text and scheduling. The variable setters are abstract, so the
 * implementing class decides how a write marks work for the next rebind. Each getter simply
 * returns its protected field. The static factories inflate or bind the layout through
 * ViewDataBinding, filling in DataBindingUtil's default component when none is given.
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

public abstract class ViewHolderHorizontalAssetDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer;

  @NonNull
  public final ViewHolderRelatedLivePlayerDBinding itemViewHolderContainer;

  /**
   * These fields are protected so that subclass setters can write them. The getters only read
   * them, so a value read back may not yet be shown on screen.
   */
  @Bindable
  protected PlayerContent mContent;

  /**
   * A primitive boolean, so it defaults to false before any setter call.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected String mOnNowText;

  @Bindable
  protected Scheduling mScheduling;

  protected ViewHolderHorizontalAssetDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer,
      ViewHolderRelatedLivePlayerDBinding itemViewHolderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDescriptionHorizontalLayoutContainer = assetDescriptionHorizontalLayoutContainer;
    this.itemViewHolderContainer = itemViewHolderContainer;
  }

  /**
   * The getter returns whatever the implementation stored. Views change only after the pending
   * bindings execute.
   */
  public abstract void setContent(@Nullable PlayerContent content);

  @Nullable
  public PlayerContent getContent() {
    return mContent;
  }

  /**
   * The parameter is a primitive, so any generic setter must unbox its argument before calling
   * this method.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setOnNowText(@Nullable String onNowText);

  @Nullable
  public String getOnNowText() {
    return mOnNowText;
  }

  public abstract void setScheduling(@Nullable Scheduling scheduling);

  @Nullable
  public Scheduling getScheduling() {
    return mScheduling;
  }

  @NonNull
  public static ViewHolderHorizontalAssetDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers get the same result as the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHorizontalAssetDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The included layouts are inflated and bound together with the outer layout in this single
    // call.
    return ViewDataBinding.<ViewHolderHorizontalAssetDescriptionBinding>inflateInternal(inflater, R.layout.view_holder_horizontal_asset_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHorizontalAssetDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHorizontalAssetDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached and its layout params are not applied.
    return ViewDataBinding.<ViewHolderHorizontalAssetDescriptionBinding>inflateInternal(inflater, R.layout.view_holder_horizontal_asset_description, null, false, component);
  }

  public static ViewHolderHorizontalAssetDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHorizontalAssetDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from view_holder_horizontal_asset_description.
    return (ViewHolderHorizontalAssetDescriptionBinding)bind(component, view, R.layout.view_holder_horizontal_asset_description);
  }
}
