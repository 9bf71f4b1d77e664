/*
 * Holds typed references to the views of the related-videos popup layout and four bindable values:
 * title, description, action and a click listener. It also offers static factories that inflate
 * that layout, or bind an existing view, and return the concrete type. The constructor receives
 * views that the subclass has already located and stores them in final fields. Setters are left to
 * the subclass, while the getters here return the stored fields. Callers obtain instances through
 * inflate or bind rather than through the protected constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

@SuppressWarnings("unused")
public abstract class PopupRelatedVideosPlayerEBinding extends ViewDataBinding {
  @NonNull
  public final TextView closePopupBt;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final RecyclerView relatedVideosRv;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Backing fields for the bindable values; the subclass setters write them and the getters below
   * read them, so a getter returns null until its setter has run.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mAction;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored as-is into a non-null final field, so it must already be the
   * matching view from the inflated layout; _localFieldCount tells ViewDataBinding how many
   * observed objects to track.
   */
  protected PopupRelatedVideosPlayerEBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closePopupBt, Guideline endGuideline,
      ConstraintLayout popupContainer, RecyclerView relatedVideosRv, Guideline startGuideline,
      TextView title, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupBt = closePopupBt;
    this.endGuideline = endGuideline;
    this.popupContainer = popupContainer;
    this.relatedVideosRv = relatedVideosRv;
    this.startGuideline = startGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setAction(@Nullable String action);

  @Nullable
  public String getAction() {
    return mAction;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Delegates to the component-taking overload with the default DataBindingUtil component; with
   * attachToRoot false, root only supplies layout params and the returned root view is not added
   * to it.
   */
  @NonNull
  public static PopupRelatedVideosPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRelatedVideosPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRelatedVideosPlayerEBinding>inflateInternal(inflater, R.layout.popup_related_videos_player_e, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PopupRelatedVideosPlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRelatedVideosPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRelatedVideosPlayerEBinding>inflateInternal(inflater, R.layout.popup_related_videos_player_e, null, false, component);
  }

  /**
   * Wraps a view already inflated from popup_related_videos_player_e; the cast in the overload
   * assumes that layout resolves to this binding type.
   */
  public static PopupRelatedVideosPlayerEBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRelatedVideosPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupRelatedVideosPlayerEBinding)bind(component, view, R.layout.popup_related_videos_player_e);
  }
}
