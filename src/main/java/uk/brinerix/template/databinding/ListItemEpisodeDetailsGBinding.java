/*
 * Declares the binding type for the list_item_episode_details_g layout. It holds final references
 * to five views and four bindable variables that control an episode title and its accessibility
 * text. Static factories inflate the layout or attach to an existing view. Setters are abstract
 * and implemented by a subclass that turns assignments into view updates, while getters return
 * stored values. The two boolean variables are primitives, so they start as false and can never
 * hold null.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ListItemEpisodeDetailsGBinding extends ViewDataBinding {
  /**
   * A plain View reference. None of this type's variables drives it.
   */
  @NonNull
  public final View borderBgContainer;

  @NonNull
  public final TextView bottomTitleTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView insideTitleTv;

  @NonNull
  public final RelativeLayout root;

  /**
   * A primitive that stays false until set. Together with mIsInsideTitle it decides which title
   * view is shown.
   */
  @Bindable
  protected boolean mShowElementsTitle;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected Contents mContents;

  @Bindable
  protected boolean mIsInsideTitle;

  /**
   * _localFieldCount goes to the base class. The subclass passes 0 because it observes no child
   * objects.
   */
  protected ListItemEpisodeDetailsGBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderBgContainer, TextView bottomTitleTv, ImageView image, TextView insideTitleTv,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBgContainer = borderBgContainer;
    this.bottomTitleTv = bottomTitleTv;
    this.image = image;
    this.insideTitleTv = insideTitleTv;
    this.root = root;
  }

  /**
   * Takes a primitive, so setVariable in the subclass must unbox the incoming value before calling
   * it.
   */
  public abstract void setShowElementsTitle(boolean showElementsTitle);

  public boolean getShowElementsTitle() {
    return mShowElementsTitle;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setContents(@Nullable Contents contents);

  @Nullable
  public Contents getContents() {
    return mContents;
  }

  public abstract void setIsInsideTitle(boolean isInsideTitle);

  public boolean getIsInsideTitle() {
    return mIsInsideTitle;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemEpisodeDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEpisodeDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeDetailsGBinding>inflateInternal(inflater, R.layout.list_item_episode_details_g, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view carries no layout parameters from a
   * container.
   */
  @NonNull
  public static ListItemEpisodeDetailsGBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEpisodeDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeDetailsGBinding>inflateInternal(inflater, R.layout.list_item_episode_details_g, null, false, component);
  }

  /**
   * The view must come from list_item_episode_details_g, because the result is cast to this type.
   */
  @NonNull
  public static ListItemEpisodeDetailsGBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEpisodeDetailsGBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemEpisodeDetailsGBinding)bind(component, view, R.layout.list_item_episode_details_g);
  }
}
