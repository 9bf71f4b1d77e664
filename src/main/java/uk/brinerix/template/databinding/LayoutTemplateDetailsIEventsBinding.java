/*
 * Abstract binding for the events layout. It exposes four views as final fields: the
 * scheduled-time and status TextViews, a status ProgressBar, and the ConstraintLayout that holds
 * them. A concrete subclass supplies these views through the protected constructor. The inflate
 * overloads build the view tree from this layout via ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing tree. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class LayoutTemplateDetailsIEventsBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventScheduledTime;

  @NonNull
  public final TextView eventStatus;

  @NonNull
  public final ProgressBar eventStatusProgressBar;

  @NonNull
  public final ConstraintLayout eventsLayout;

  /**
   * Parameter order is the contract with subclasses: time, status, progress bar, then the
   * container. The local field count goes straight to the base class.
   */
  protected LayoutTemplateDetailsIEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eventScheduledTime, TextView eventStatus,
      ProgressBar eventStatusProgressBar, ConstraintLayout eventsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventScheduledTime = eventScheduledTime;
    this.eventStatus = eventStatus;
    this.eventStatusProgressBar = eventStatusProgressBar;
    this.eventsLayout = eventsLayout;
  }

  @NonNull
  public static LayoutTemplateDetailsIEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateDetailsIEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so attaching works as it does in a plain
    // inflater call.
    return ViewDataBinding.<LayoutTemplateDetailsIEventsBinding>inflateInternal(inflater, R.layout.layout_template_details_i_events, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTemplateDetailsIEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateDetailsIEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, with no parent, and the caller places the root view.
    return ViewDataBinding.<LayoutTemplateDetailsIEventsBinding>inflateInternal(inflater, R.layout.layout_template_details_i_events, null, false, component);
  }

  public static LayoutTemplateDetailsIEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateDetailsIEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This expects a view inflated from this layout, and the result is cast to this type.
    return (LayoutTemplateDetailsIEventsBinding)bind(component, view, R.layout.layout_template_details_i_events);
  }
}
