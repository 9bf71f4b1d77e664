/*
 * Declares the typed view fields of the live event details layout and the static entry points that
 * create or attach a binding for it. Each inflate and bind overload without a component argument
 * fetches the default component from DataBindingUtil and forwards to its deprecated twin. That
 * twin hands the layout id to ViewDataBinding, which picks the concrete subclass for the inflated
 * or given view. Subclasses fill every field once in the constructor, and the fields are final
 * after that.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Binding for activity_live_event_details: the event details screen (poster, status, schedule, description, buttons, related items). It declares no variables.
 */
public abstract class ActivityLiveEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * The included background layout is held as its own binding rather than as a view, so its views
   * are reached through this field.
   */
  @NonNull
  public final uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final android.widget.RelativeLayout containerLayout;

  @NonNull
  public final android.widget.LinearLayout detailsLayout;

  @NonNull
  public final android.widget.TextView eventDescription;

  @NonNull
  public final android.widget.TextView eventScheduledTime;

  @NonNull
  public final android.widget.TextView eventStatus;

  @NonNull
  public final android.widget.ProgressBar eventStatusProgressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fabsRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final android.widget.ImageView imageToolbar;

  @NonNull
  public final android.widget.RelativeLayout loadingContainer;

  @NonNull
  public final android.widget.ImageView posterImage;

  @NonNull
  public final uk.brinerix.template.widgets.widgets.views.basic.GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Fields are assigned in parameter order, so subclasses must pass views in exactly this order,
   * which differs from their slot numbers. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityLiveEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout, android.widget.RelativeLayout containerLayout, android.widget.LinearLayout detailsLayout, android.widget.TextView eventDescription, android.widget.TextView eventScheduledTime, android.widget.TextView eventStatus, android.widget.ProgressBar eventStatusProgressBar, androidx.recyclerview.widget.RecyclerView fabsRecyclerView, androidx.recyclerview.widget.RecyclerView fullButtonsRecyclerView, android.widget.ImageView imageToolbar, android.widget.RelativeLayout loadingContainer, android.widget.ImageView posterImage, uk.brinerix.template.widgets.widgets.views.basic.GridCarousel relatedGridCarouselWidget, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.containerLayout = containerLayout;
    this.detailsLayout = detailsLayout;
    this.eventDescription = eventDescription;
    this.eventScheduledTime = eventScheduledTime;
    this.eventStatus = eventStatus;
    this.eventStatusProgressBar = eventStatusProgressBar;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.posterImage = posterImage;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLiveEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's root and attach flag through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the result to this type, and the layout id decides which subclass is
    // built.
    return ViewDataBinding.<ActivityLiveEventDetailsBinding>inflateInternal(inflater, R.layout.activity_live_event_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityLiveEventDetailsBinding>inflateInternal(inflater, R.layout.activity_live_event_details, null, false, component);
  }

  public static ActivityLiveEventDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveEventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_live_event_details. The cast relies on that
    // layout id selecting a subclass of this type.
    return (ActivityLiveEventDetailsBinding)bind(component, view, R.layout.activity_live_event_details);
  }
}
