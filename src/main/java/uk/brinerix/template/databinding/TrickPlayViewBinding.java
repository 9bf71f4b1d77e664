/*
 * Wraps the trick_play_view layout and exposes a CardView and an AspectRatioImageView named for
 * preview thumbnails as final fields. Its static factories inflate the layout or bind to an
 * existing view of it. The short overloads use DataBindingUtil's default component and forward to
 * the deprecated ones, which call ViewDataBinding with the trick_play_view layout id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.template.R;

public abstract class TrickPlayViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView previewThumbnailCardView;

  @NonNull
  public final AspectRatioImageView previewThumbnailImage;

  protected TrickPlayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView previewThumbnailCardView, AspectRatioImageView previewThumbnailImage) {
    // The base class is constructed before the two view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.previewThumbnailCardView = previewThumbnailCardView;
    this.previewThumbnailImage = previewThumbnailImage;
  }

  @NonNull
  public static TrickPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not track a component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrickPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrickPlayViewBinding>inflateInternal(inflater, R.layout.trick_play_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrickPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrickPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and the caller must attach it.
    return ViewDataBinding.<TrickPlayViewBinding>inflateInternal(inflater, R.layout.trick_play_view, null, false, component);
  }

  public static TrickPlayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrickPlayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from trick_play_view, because the base bind looks the binding
    // up by that layout id.
    return (TrickPlayViewBinding)bind(component, view, R.layout.trick_play_view);
  }
}
