/*
 * Declares typed references to the guidelines, image and status text of the cast layout, with
 * static factories that inflate the layout or wrap an existing view. A generated subclass fills
 * the fields through the protected constructor and positions the guidelines when it binds.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated variants that take one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Base binding class for the layout_cast layout.
 * Includes factory methods as well as references to child views
 * defined in the layout.
 */
public abstract class LayoutCastBinding extends ViewDataBinding {
  /**
   * The reference to the guideline
   */
  @NonNull
  public final Guideline bottomCastImageGuideline;

  /**
   * The reference to the cast image
   */
  @NonNull
  public final ImageView castImage;

  /**
   * The reference to the cast state text
   */
  @NonNull
  public final TextView castState;

  /**
   * The reference to the end guideline
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * The reference to the start guideline
   */
  @NonNull
  public final Guideline startGuideline;

  /**
   * The reference to the guideline
   */
  @NonNull
  public final Guideline topCastStateGuideline;

  /**
   * The reference to the guideline
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * Takes each view already cast by the subclass. The argument order must match the subclass's
   * call exactly, because the five guidelines share one type and a swap would still compile but
   * move the wrong guideline.
   */
  protected LayoutCastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomCastImageGuideline, ImageView castImage,
      TextView castState, Guideline endGuideline, Guideline startGuideline,
      Guideline topCastStateGuideline, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCastImageGuideline = bottomCastImageGuideline;
    this.castImage = castImage;
    this.castState = castState;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topCastStateGuideline = topCastStateGuideline;
    this.topGuideline = topGuideline;
  }

  /**
   * Inflates detached from any parent, so the view has no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutCastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cast, null, false, component);
  }

  /**
   * Inflates against root so that its layout params apply, and attaches only when attachToRoot is
   * true.
   */
  @NonNull
  public static LayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cast, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from layout_cast, using the default component.
   */
  public static LayoutCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCastBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCastBinding)bind(component, view, R.layout.layout_cast);
  }
}
