/*
 * Declares the bound views and bindable variables of the asset_details_multiple_info layout, and
 * the static factories that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass that comes
 * back receives the six child views through the protected constructor. The setters are abstract so
 * the subclass can record which variable changed and schedule a rebind. The getters here only
 * return the protected m-fields that those setters write.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

public abstract class AssetDetailsMultipleInfoBinding extends ViewDataBinding {
  @NonNull
  public final MultiItemClickableTextView actors;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final TextView detailsTitleTv;

  @NonNull
  public final MultiItemClickableTextView directors;

  /**
   * This is the binding of the included rating-bar layout, not a View. The subclass forwards
   * rating, user count, showUsers, the touch listener and the accessibility ids into it.
   */
  @NonNull
  public final LayoutRatingBarBinding layoutRating;

  @NonNull
  public final TextView multipleInfoTv;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected AssetScreen mScreen;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected View.OnTouchListener mTouchListener;

  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected int mUsersThatHaveRated;

  /**
   * This is a boxed Boolean, so unlike the int fields it can hold null, and null is passed on as
   * it is.
   */
  @Bindable
  protected Boolean mShowUsers;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments must be the instances taken from the inflated layout, because the final fields keep
   * them for the life of the binding.
   */
  protected AssetDetailsMultipleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiItemClickableTextView actors, ImageView channelIv, TextView detailsTitleTv,
      MultiItemClickableTextView directors, LayoutRatingBarBinding layoutRating,
      TextView multipleInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actors = actors;
    this.channelIv = channelIv;
    this.detailsTitleTv = detailsTitleTv;
    this.directors = directors;
    this.layoutRating = layoutRating;
    this.multipleInfoTv = multipleInfoTv;
  }

  public abstract void setContent(@Nullable Contents contents);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  /**
   * Returns whatever setScreen last stored, which is null until it is called.
   */
  public AssetScreen getScreen() { return this.mScreen; }

  public abstract void setScreen(AssetScreen screen);

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setTouchListener(@Nullable View.OnTouchListener touchListener);

  @Nullable
  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setUsersThatHaveRated(int usersThatHaveRated);

  public int getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  public abstract void setShowUsers(@Nullable Boolean showUsers);

  @Nullable
  public Boolean getShowUsers() {
    return mShowUsers;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated root is
   * added to root or only takes its layout params.
   */
  @NonNull
  public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and set data binding component into binding classes.
   */
  @Deprecated
  @NonNull
  public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssetDetailsMultipleInfoBinding>inflateInternal(inflater, R.layout.asset_details_multiple_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout params.
   */
  @NonNull
  public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} instead and set data binding component into binding classes.
   */
  @Deprecated
  @NonNull
  public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssetDetailsMultipleInfoBinding>inflateInternal(inflater, R.layout.asset_details_multiple_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one. The view must come from
   * asset_details_multiple_info.
   */
  public static AssetDetailsMultipleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} instead and set data binding component into binding classes.
   */
  @Deprecated
  public static AssetDetailsMultipleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast depends on the layout id resolving to a
    // binding of this type.
    return (AssetDetailsMultipleInfoBinding)bind(component, view, R.layout.asset_details_multiple_info);
  }
}
