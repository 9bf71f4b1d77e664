/*
 * Declares the handles and bindable state for the fragment_listing layout: a BlockList plus two
 * included layouts, each exposed as its own binding object, and nine values such as the presenter,
 * menu data, tab listener and accessibility ids. Callers push values through the abstract setters,
 * and the subclass implements most of them to mark the value dirty and schedule a rebind. The
 * getters only return the stored fields. Static factories inflate the layout or bind an already
 * inflated view through ViewDataBinding.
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

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.listing.ListingPresenter;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public abstract class FragmentListingBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutErrorBinding errorLayoutContainer;

  @NonNull
  public final BlockList listingBlockList;

  /**
   * Also a nested binding for an included layout, handled by the subclass as a child alongside
   * errorLayoutContainer.
   */
  @NonNull
  public final HomeEPreviewContainerBinding previewContainerLl;

  /**
   * Each bindable field starts null, is written by the matching setter in the subclass and is
   * returned unchanged by its getter.
   */
  @Bindable
  protected Options mMenuOption;

  @Bindable
  protected ListingPresenter mPresenter;

  @Bindable
  protected OnTabClickListener mOnTabClickListener;

  /**
   * Boxed so null is allowed; the subclass treats a null menuId as 0 and a null hasHeader as false
   * before use.
   */
  @Bindable
  protected Integer mMenuId;

  @Bindable
  protected String mMenuTitle;

  @Bindable
  protected Boolean mHasHeader;

  @Bindable
  protected Integer mTabHeight;

  @Bindable
  protected ListingAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  /**
   * Takes the two nested bindings and the BlockList found by the subclass; the field count is
   * passed on to ViewDataBinding unchanged.
   */
  protected FragmentListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding errorLayoutContainer, BlockList listingBlockList,
      HomeEPreviewContainerBinding previewContainerLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayoutContainer = errorLayoutContainer;
    this.listingBlockList = listingBlockList;
    this.previewContainerLl = previewContainerLl;
  }

  /**
   * Abstract so the implementation decides whether a change is recorded and a rebind is scheduled.
   */
  public abstract void setMenuOption(@Nullable Options menuOption);

  public abstract void setPresenter(@Nullable ListingPresenter presenter);

  public abstract void setOnTabClickListener(@Nullable OnTabClickListener onTabClickListener);

  public abstract void setMenuId(@Nullable Integer menuId);

  public abstract void setMenuTitle(@Nullable String menuTitle);

  public abstract void setHasHeader(@Nullable Boolean hasHeader);

  public abstract void setTabHeight(@Nullable Integer tabHeight);

  public abstract void setAccessibilityIDs(@Nullable ListingAccessibilityIDs accessibilityIDs);

  public abstract void setVideoFeaturesView(@Nullable VideoFeaturesView videoFeaturesView);

  /**
   * Returns the last value given to setMenuOption, or null if none was set.
   */
  @Nullable
  public Options getMenuOption() {
    return mMenuOption;
  }

  @Nullable
  public ListingPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public OnTabClickListener getOnTabClickListener() {
    return mOnTabClickListener;
  }

  @Nullable
  public Integer getMenuId() {
    return mMenuId;
  }

  @Nullable
  public String getMenuTitle() {
    return mMenuTitle;
  }

  @Nullable
  public Boolean getHasHeader() {
    return mHasHeader;
  }

  @Nullable
  public Integer getTabHeight() {
    return mTabHeight;
  }

  @Nullable
  public ListingAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @Nullable
  public VideoFeaturesView getVideoFeaturesView() {
    return mVideoFeaturesView;
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_listing; with attachToRoot true the view is added to root during
    // inflation, otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentListingBinding>inflateInternal(inflater, R.layout.fragment_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation to the default component, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentListingBinding>inflateInternal(inflater, R.layout.fragment_listing, null, false, component);
  }

  public static FragmentListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the fragment_listing layout id and casts it to this
    // type.
    return (FragmentListingBinding)bind(component, view, R.layout.fragment_listing);
  }
}
