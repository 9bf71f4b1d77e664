package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

/**
 * Base binding for list_item_season_a. It holds view references and nine bindable inputs. The
 * setters are abstract, so rebind behaviour lives in the concrete class.
 */
@SuppressWarnings("unchecked")
public abstract class ListItemSeasonABinding extends ViewDataBinding {
  @Nullable
  public final MultiItemClickableTextView actors;

  @Nullable
  public final MultiItemClickableTextView directors;

  /**
   * This is the binding of an included layout, not a view. Reach its views through its own fields.
   */
  @NonNull
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

  @Nullable
  public final RelativeLayout imageInfoContainer;

  @Nullable
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView seasonDescriptionTv;

  @NonNull
  public final AspectRatioImageView seasonImage;

  @NonNull
  public final LinearLayout seasonInfoContainerLl;

  @NonNull
  public final LinearLayout seasonItemRootContainer;

  @NonNull
  public final View seasonsBorderBgContainer;

  @NonNull
  public final TextView shareIconTv;

  /**
   * The presenter is held only as a bindable value; this class never calls it.
   */
  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  /**
   * The flags are boxed Booleans and may be null. Unboxing one in a caller without a null check
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mSelectionType;

  @Bindable
  protected Boolean mShowElementsTitle;

  @Bindable
  protected Boolean mMetadataPositionInside;

  @Bindable
  protected Boolean mIsUnderlined;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * Only stores the references and sets no variable, so every bindable field starts as null.
   */
  protected ListItemSeasonABinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiItemClickableTextView actors, MultiItemClickableTextView directors,
      LayoutListItemDownloadStatusBinding downloadStatusLayout,
      RelativeLayout imageInfoContainer, SimpleRatingBar ratingBar, TextView seasonDescriptionTv,
      AspectRatioImageView seasonImage, LinearLayout seasonInfoContainerLl,
      LinearLayout seasonItemRootContainer, View seasonsBorderBgContainer, TextView shareIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actors = actors;
    this.directors = directors;
    this.downloadStatusLayout = downloadStatusLayout;
    this.imageInfoContainer = imageInfoContainer;
    this.ratingBar = ratingBar;
    this.seasonDescriptionTv = seasonDescriptionTv;
    this.seasonImage = seasonImage;
    this.seasonInfoContainerLl = seasonInfoContainerLl;
    this.seasonItemRootContainer = seasonItemRootContainer;
    this.seasonsBorderBgContainer = seasonsBorderBgContainer;
    this.shareIconTv = shareIconTv;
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

  public abstract void setShowElementsTitle(@Nullable Boolean showElementsTitle);

  @Nullable
  public Boolean getShowElementsTitle() {
    return mShowElementsTitle;
  }

  public abstract void setMetadataPositionInside(@Nullable Boolean metadataPositionInside);

  @Nullable
  public Boolean getMetadataPositionInside() {
    return mMetadataPositionInside;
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

  /**
   * root may be null here. With attachToRoot true it must be non-null.
   */
  @NonNull
  public static ListItemSeasonABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated. Use inflate(LayoutInflater, ViewGroup, boolean) instead.
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root Optional root view (parent of the inflated hierarchy)
   * @param attachToRoot If true, root is the parent of the inflated hierarchy. If false, root is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @param component The DataBindingComponent to use
   * @return A binding for the inflated layout
   */
  @NonNull
  @Deprecated
  public static ListItemSeasonABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSeasonABinding>inflateInternal(inflater, R.layout.list_item_season_a, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is returned unattached.
   */
  @NonNull
  public static ListItemSeasonABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated. Use inflate(LayoutInflater) instead.
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The DataBindingComponent to use
   * @return A binding for the inflated layout
   */
  @NonNull
  @Deprecated
  public static ListItemSeasonABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSeasonABinding>inflateInternal(inflater, R.layout.list_item_season_a, null, false, component);
  }

  /**
   * view must be the root of an inflated list_item_season_a layout.
   */
  public static ListItemSeasonABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated. Use bind(View) instead.
   * @param view The view corresponding to this binding
   * @param component The DataBindingComponent to use
   * @return A binding for the given view
   */
  @Deprecated
  public static ListItemSeasonABinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is list_item_season_a.
    return (ListItemSeasonABinding)bind(component, view, R.layout.list_item_season_a);
  }
}
