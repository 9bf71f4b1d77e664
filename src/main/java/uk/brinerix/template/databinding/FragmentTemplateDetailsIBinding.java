/*
 * Declares the binding contract for fragment_template_details_i. It holds final references to the
 * layout's views and to two included layouts, assetInfoLayout and seriesLayout, whose own bindings
 * hold their views. No layout variables are declared, so there are no setters, and screen data
 * reaches the views only through these fields or the included bindings. Instances come from the
 * static inflate and bind methods, which pass this layout's id to ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Abstract holder of view references only; the subclass supplies the views and the rebind
 * behaviour.
 */
public abstract class FragmentTemplateDetailsIBinding extends ViewDataBinding {
  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final ConstraintLayout assetImageContainer;

  @NonNull
  public final ScrollView assetImageScroll;

  @NonNull
  public final View assetImageSpaceFiller;

  @NonNull
  public final View assetImageView;

  /**
   * Included layout binding; the subclass registers it as a child, so its views refresh with this
   * binding's own pass.
   */
  @NonNull
  public final LayoutTemplateDetailsIAssetInfoBinding assetInfoLayout;

  @NonNull
  public final ImageView backgroundGradientFiller;

  @NonNull
  public final ImageView backgroundToFade;

  @NonNull
  public final ImageView backgroundWithGradient;

  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final NestedScrollView fragmentContainerScroll;

  @NonNull
  public final View horizontalGradient;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final ConstraintLayout scrollChild;

  @NonNull
  public final LayoutTemplateDetailsISeriesBinding seriesLayout;

  @NonNull
  public final View verticalGradient;

  /**
   * Parameters map positionally onto the fields in declaration order; a subclass may pass null for
   * views its layout lacks, so no field is guaranteed non-null by this constructor alone.
   */
  protected FragmentTemplateDetailsIBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView assetImage, ConstraintLayout assetImageContainer,
      ScrollView assetImageScroll, View assetImageSpaceFiller, View assetImageView,
      LayoutTemplateDetailsIAssetInfoBinding assetInfoLayout, ImageView backgroundGradientFiller,
      ImageView backgroundToFade, ImageView backgroundWithGradient, View castMiniControllerLayout,
      ConstraintLayout fragmentContainer, NestedScrollView fragmentContainerScroll,
      View horizontalGradient, GridCarousel relatedGridCarouselWidget, ConstraintLayout scrollChild,
      LayoutTemplateDetailsISeriesBinding seriesLayout, View verticalGradient) {
    // The base class is built first; each reference is then stored once and, being final, never
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetImage = assetImage;
    this.assetImageContainer = assetImageContainer;
    this.assetImageScroll = assetImageScroll;
    this.assetImageSpaceFiller = assetImageSpaceFiller;
    this.assetImageView = assetImageView;
    this.assetInfoLayout = assetInfoLayout;
    this.backgroundGradientFiller = backgroundGradientFiller;
    this.backgroundToFade = backgroundToFade;
    this.backgroundWithGradient = backgroundWithGradient;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainerScroll = fragmentContainerScroll;
    this.horizontalGradient = horizontalGradient;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.scrollChild = scrollChild;
    this.seriesLayout = seriesLayout;
    this.verticalGradient = verticalGradient;
  }

  @NonNull
  public static FragmentTemplateDetailsIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot has the usual LayoutInflater meaning, and root
    // provides layout parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateDetailsIBinding>inflateInternal(inflater, R.layout.fragment_template_details_i, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the two-argument overload passes a null root and false.
   */
  @NonNull
  public static FragmentTemplateDetailsIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateDetailsIBinding>inflateInternal(inflater, R.layout.fragment_template_details_i, null, false, component);
  }

  @NonNull
  public static FragmentTemplateDetailsIBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_template_details_i, because the layout id below
    // selects the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateDetailsIBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTemplateDetailsIBinding)bind(component, view, R.layout.fragment_template_details_i);
  }
}
