/*
 * Declares the binding for a live info row. It holds nine views (title, start and end times,
 * progress bar, live-status icon and label, a multiple-info text and two containers) plus an
 * accessibility-IDs variable. Static inflate and bind methods build instances from the
 * list_item_live_d_info layout. The setter is abstract, so a subclass decides how the IDs reach
 * the views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public abstract class ListItemLiveDInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomInfoContainer;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout liveStatusContainer;

  @NonNull
  public final TextView liveStatusIconTv;

  @NonNull
  public final TextView liveStatusLabelTv;

  @NonNull
  public final TextView multipleInfoTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView title;

  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  /**
   * Views are positional. Six of them are TextViews, so passing them in another order would still
   * compile but would wire the wrong views.
   */
  protected ListItemLiveDInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomInfoContainer, TextView endTimeTv, LinearLayout liveStatusContainer,
      TextView liveStatusIconTv, TextView liveStatusLabelTv, TextView multipleInfoTv,
      ProgressBar progressBar, TextView startTimeTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfoContainer = bottomInfoContainer;
    this.endTimeTv = endTimeTv;
    this.liveStatusContainer = liveStatusContainer;
    this.liveStatusIconTv = liveStatusIconTv;
    this.liveStatusLabelTv = liveStatusLabelTv;
    this.multipleInfoTv = multipleInfoTv;
    this.progressBar = progressBar;
    this.startTimeTv = startTimeTv;
    this.title = title;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ListItemLiveDInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveDInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveDInfoBinding>inflateInternal(inflater, R.layout.list_item_live_d_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLiveDInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveDInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the row.
    return ViewDataBinding.<ListItemLiveDInfoBinding>inflateInternal(inflater, R.layout.list_item_live_d_info, null, false, component);
  }

  public static ListItemLiveDInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveDInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one. The cast
    // assumes the base bind returns this binding type.
    return (ListItemLiveDInfoBinding)bind(component, view, R.layout.list_item_live_d_info);
  }
}
