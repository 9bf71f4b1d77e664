/*
 * Holds the views of the home_e_preview_container layout, plus the Contents item bound to them.
 * The views are a player and its container, an image, a gradient, an info container, a title and a
 * recycler view of full buttons. A subclass implements setContent and writes mContent, which
 * getContent reads back. The static inflate and bind overloads either take a component or fetch
 * DataBindingUtil.getDefaultComponent(). All of them end in a ViewDataBinding call with the layout
 * id and a cast to this type.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

public abstract class HomeEPreviewContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fullButtonsRv;

  @NonNull
  public final View gradientView;

  /**
   * Nullable unlike the other views: HomeEPreviewContainerBindingImpl passes null here, so code
   * using this field must check for null.
   */
  @Nullable
  public final View gradientViewVertical;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoContainerLl;

  @NonNull
  public final MultiPlayerView playerView;

  @NonNull
  public final RelativeLayout playerViewContainer;

  @NonNull
  public final TextView title;

  /**
   * Bindable layout variable holding the content shown; null until setContent is called.
   */
  @Bindable
  protected Contents mContent;

  /**
   * The views arrive already located by the subclass, in the same order as the fields above.
   */
  protected HomeEPreviewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fullButtonsRv, View gradientView, View gradientViewVertical, ImageView image,
      LinearLayout infoContainerLl, MultiPlayerView playerView, RelativeLayout playerViewContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullButtonsRv = fullButtonsRv;
    this.gradientView = gradientView;
    this.gradientViewVertical = gradientViewVertical;
    this.image = image;
    this.infoContainerLl = infoContainerLl;
    this.playerView = playerView;
    this.playerViewContainer = playerViewContainer;
    this.title = title;
  }

  /**
   * Implementations store into mContent so getContent can return it.
   */
  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  /**
   * Inflates under an optional parent with the default component.
   */
  @NonNull
  public static HomeEPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_e_preview_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeEPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeEPreviewContainerBinding)ViewDataBinding.<HomeEPreviewContainerBinding>inflateInternal(inflater, R.layout.home_e_preview_container, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static HomeEPreviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_e_preview_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeEPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeEPreviewContainerBinding)ViewDataBinding.<HomeEPreviewContainerBinding>inflateInternal(inflater, R.layout.home_e_preview_container, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from home_e_preview_container.
   */
  public static HomeEPreviewContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeEPreviewContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeEPreviewContainerBinding)bind(component, view, R.layout.home_e_preview_container);
  }
}
