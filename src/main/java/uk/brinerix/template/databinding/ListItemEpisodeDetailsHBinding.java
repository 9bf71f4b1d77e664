/*
 * Declares the view holder for the list_item_episode_details_h layout, with one public TextView
 * and a bindable DetailsAccessibilityIDs value. The static inflate and bind calls hand the layout
 * resource to ViewDataBinding, which builds the concrete subclass. Callers then pass an ids object
 * to setAccessibilityIDs, whose subclass implementation schedules a rebind that copies the episode
 * number into the TextView's content description.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;

public abstract class ListItemEpisodeDetailsHBinding extends ViewDataBinding {
  @NonNull
  public final TextView episodeNumberTv;

  /**
   * Only the subclass setter writes this field and marks the bindings dirty, so assigning it
   * directly would skip the rebind that getAccessibilityIDs readers expect.
   */
  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  protected ListItemEpisodeDetailsHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView episodeNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeNumberTv = episodeNumberTv;
  }

  /**
   * This is abstract so the concrete binding can record a dirty flag and request a rebind as well
   * as store the value; null is allowed and clears the content description on the next bind.
   */
  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component here and goes through the four-argument overload, so
    // both entry points inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeDetailsHBinding>inflateInternal(inflater, R.layout.list_item_episode_details_h, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false the row is inflated detached, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ListItemEpisodeDetailsHBinding>inflateInternal(inflater, R.layout.list_item_episode_details_h, null, false, component);
  }

  @NonNull
  public static ListItemEpisodeDetailsHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsHBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, so the view must
    // come from list_item_episode_details_h for the cast to hold.
    return (ListItemEpisodeDetailsHBinding)bind(component, view, R.layout.list_item_episode_details_h);
  }
}
