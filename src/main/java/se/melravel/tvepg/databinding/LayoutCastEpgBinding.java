/*
 * Holds the two views of the cast overlay as public fields; the layout declares no variables, so
 * there are no setters. inflate and bind resolve the layout id through ViewDataBinding and the
 * data-binding mapper, which decides which concrete class, such as the sw600dp one, is built.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.R;

/**
 * Base binding class for the layout_cast_epg layout, shown over the preview player while it
 * casts: the cast image and the cast state text (the app finds both by their id names).
 */
public abstract class LayoutCastEpgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView castImage;

  @NonNull
  public final TextView castState;

  protected LayoutCastEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView castImage, TextView castState) {
    // The local field count goes to ViewDataBinding, which sizes its observer slots by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.castImage = castImage;
    this.castState = castState;
  }

  @NonNull
  public static LayoutCastEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCastEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCastEpgBinding>inflateInternal(inflater, R.layout.layout_cast_epg, root, attachToRoot, component);
  }

  public static LayoutCastEpgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCastEpgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this base type holds whichever layout variant the view was inflated from.
    return (LayoutCastEpgBinding)bind(component, view, R.layout.layout_cast_epg);
  }
}
