/*
 * Holds the views of one live-player programme row and the accessibility-ids value it can be bound
 * to. It also offers static factories that either inflate the row's layout or attach to a view
 * already inflated from it. The constructor sets each view field once from whatever the concrete
 * subclass located, and mAccessibilityIDs is written only through the abstract setter the subclass
 * implements. The inflate and bind overloads without a component fall back to DataBindingUtil's
 * default component, then reach ViewDataBinding.inflateInternal or bind with the same layout
 * resource.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;

public abstract class ListItemProgramsListLivePlayerEBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backLive;

  @NonNull
  public final ConstraintLayout contentContainerRl;

  @NonNull
  public final TextView programDescriptionTv;

  @NonNull
  public final TextView programDuration;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  protected ListItemProgramsListLivePlayerEBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backLive, ConstraintLayout contentContainerRl,
      TextView programDescriptionTv, TextView programDuration, TextView programTitle,
      ProgressBar progressBar) {
    // _localFieldCount sizes the parent's table of observed fields, and the subclass chooses its
    // value.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLive = backLive;
    this.contentContainerRl = contentContainerRl;
    this.programDescriptionTv = programDescriptionTv;
    this.programDuration = programDuration;
    this.programTitle = programTitle;
    this.progressBar = progressBar;
  }

  /**
   * The subclass implements this and decides whether and how the value reaches the views.
   */
  public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ListItemProgramsListLivePlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component makes this overload behave like the
    // four-argument one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProgramsListLivePlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProgramsListLivePlayerEBinding>inflateInternal(inflater, R.layout.list_item_programs_list_live_player_e, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProgramsListLivePlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProgramsListLivePlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, so no layout params from a container are
    // applied to it; the caller attaches it later.
    return ViewDataBinding.<ListItemProgramsListLivePlayerEBinding>inflateInternal(inflater, R.layout.list_item_programs_list_live_player_e, null, false, component);
  }

  public static ListItemProgramsListLivePlayerEBinding bind(@NonNull View view) {
    // This delegates with the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProgramsListLivePlayerEBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that bind finds or creates for this row's layout resource.
    return (ListItemProgramsListLivePlayerEBinding)bind(component, view, R.layout.list_item_programs_list_live_player_e);
  }
}
