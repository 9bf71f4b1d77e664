/*
 * Declares the binding for list_item_guide_mobile, a guide row with title, subtitle and time
 * texts, and containers with labels for info, on-now and reminder, plus a more-options container.
 * It exposes the ten views as public final fields and has no bindable variables. The static
 * inflate and bind methods pass the layout resource to ViewDataBinding, which creates the concrete
 * binding and supplies the views to the constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemGuideMobileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoContainerLl;

  @NonNull
  public final TextView infoLabelTv;

  @NonNull
  public final LinearLayout moreOptionsContainerLl;

  @NonNull
  public final LinearLayout onNowContainerLl;

  @NonNull
  public final TextView onNowLabelTv;

  @NonNull
  public final LinearLayout reminderContainerLl;

  @NonNull
  public final TextView reminderLabelTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Each argument is stored unchanged in the field of the same name. The caller's argument order
   * must match this list, because several parameters share a type and a swap would still compile.
   */
  protected ListItemGuideMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoContainerLl, TextView infoLabelTv, LinearLayout moreOptionsContainerLl,
      LinearLayout onNowContainerLl, TextView onNowLabelTv, LinearLayout reminderContainerLl,
      TextView reminderLabelTv, TextView subtitleTv, TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainerLl = infoContainerLl;
    this.infoLabelTv = infoLabelTv;
    this.moreOptionsContainerLl = moreOptionsContainerLl;
    this.onNowContainerLl = onNowContainerLl;
    this.onNowLabelTv = onNowLabelTv;
    this.reminderContainerLl = reminderContainerLl;
    this.reminderLabelTv = reminderLabelTv;
    this.subtitleTv = subtitleTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ListItemGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns its binding typed as
    // this class.
    return ViewDataBinding.<ListItemGuideMobileBinding>inflateInternal(inflater, R.layout.list_item_guide_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGuideMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This works the same with no parent: the row is not attached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ListItemGuideMobileBinding>inflateInternal(inflater, R.layout.list_item_guide_mobile, null, false, component);
  }

  @NonNull
  public static ListItemGuideMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGuideMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding matches the view against list_item_guide_mobile, so the view must be that
    // layout's root.
    return (ListItemGuideMobileBinding)bind(component, view, R.layout.list_item_guide_mobile);
  }
}
