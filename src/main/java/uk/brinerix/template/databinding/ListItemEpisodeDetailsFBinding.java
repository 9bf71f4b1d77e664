/*
 * Declares the binding type for the list_item_episode_details_f layout. It holds final references
 * to three views and one included-layout binding, plus seven bindable variables that feed them.
 * Static factories either inflate the layout or attach to a view that already exists. Setters are
 * abstract and getters only return the stored field, so a variable changes only through the
 * subclass's setter. Callers get an instance from inflate or bind and then assign variables, and
 * the concrete subclass turns those assignments into view updates.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ListItemEpisodeDetailsFBinding extends ViewDataBinding {
  /**
   * This is the binding of the included download status layout, not a View. The subclass
   * constructor passes it in, and it is never reassigned.
   */
  @NonNull
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

  @NonNull
  public final TextView episodeNumber;

  @NonNull
  public final LinearLayout listItemContainer;

  @NonNull
  public final AspectRatioImageView posterImage;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected String mScaleType;

  /**
   * Boxed so that it can be null. The subclass unboxes a null ratio as 0 when it computes the
   * requested image width.
   */
  @Bindable
  protected Float mRatio;

  @Bindable
  protected String mShare;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Boolean mIsFromViewAll;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * _localFieldCount is forwarded to the base class. The subclass passes 1, which matches its
   * single observed field, the included download status binding.
   */
  protected ListItemEpisodeDetailsFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListItemDownloadStatusBinding downloadStatusLayout, TextView episodeNumber,
      LinearLayout listItemContainer, AspectRatioImageView posterImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadStatusLayout = downloadStatusLayout;
    this.episodeNumber = episodeNumber;
    this.listItemContainer = listItemContainer;
    this.posterImage = posterImage;
  }

  /**
   * Setters are abstract so each one can also mark its own dirty bit and schedule a rebind. The
   * matching getters return the last stored value, which may be null.
   */
  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setScaleType(@Nullable String scaleType);

  @Nullable
  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setRatio(@Nullable Float ratio);

  @Nullable
  public Float getRatio() {
    return mRatio;
  }

  public abstract void setShare(@Nullable String share);

  @Nullable
  public String getShare() {
    return mShare;
  }

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setIsFromViewAll(@Nullable Boolean isFromViewAll);

  @Nullable
  public Boolean getIsFromViewAll() {
    return mIsFromViewAll;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null when none has
   * been registered.
   */
  @NonNull
  public static ListItemEpisodeDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and returns its binding. With attachToRoot false, root only
   * supplies layout parameters, and the caller must add the view itself.
   */
  @Deprecated
  @NonNull
  public static ListItemEpisodeDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeDetailsFBinding>inflateInternal(inflater, R.layout.list_item_episode_details_f, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ListItemEpisodeDetailsFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEpisodeDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeDetailsFBinding>inflateInternal(inflater, R.layout.list_item_episode_details_f, null, false, component);
  }

  /**
   * Attaches to a view already inflated from list_item_episode_details_f. The cast assumes the
   * view came from that layout.
   */
  @NonNull
  public static ListItemEpisodeDetailsFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEpisodeDetailsFBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemEpisodeDetailsFBinding)bind(component, view, R.layout.list_item_episode_details_f);
  }
}
