/*
 * Declares the typed view fields and two bindable strings for the fragment_my_stuff_category_a
 * layout, plus static factories that inflate that layout or attach to an existing view of it. The
 * setters are abstract, so a concrete subclass decides how the values reach the views, while the
 * getters here only return the stored field. Every factory ends in inflateInternal or bind with
 * this layout id, and the shorter overloads supply the default binding component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public abstract class FragmentMyStuffCategoryABinding extends ViewDataBinding {
  @NonNull
  public final BlockList blockList;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final TextView noContentTv;

  @Bindable
  protected String mNoContentText;

  @Bindable
  protected String mLoginText;

  /**
   * The views arrive already resolved and are only stored; _localFieldCount is the number of
   * observed fields passed to the base class.
   */
  protected FragmentMyStuffCategoryABinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlockList blockList, ProgressBar loadingPb, Button loginBt, TextView noContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockList = blockList;
    this.loadingPb = loadingPb;
    this.loginBt = loginBt;
    this.noContentTv = noContentTv;
  }

  public abstract void setNoContentText(@Nullable String NoContentText);

  @Nullable
  public String getNoContentText() {
    return mNoContentText;
  }

  public abstract void setLoginText(@Nullable String LoginText);

  @Nullable
  public String getLoginText() {
    return mLoginText;
  }

  @NonNull
  public static FragmentMyStuffCategoryABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStuffCategoryABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentMyStuffCategoryABinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_a, null, false, component);
  }

  @NonNull
  public static FragmentMyStuffCategoryABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStuffCategoryABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root, inflation takes layout parameters from that root, and attachToRoot true also
    // adds the view to it.
    return ViewDataBinding.<FragmentMyStuffCategoryABinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyStuffCategoryABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStuffCategoryABinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated fragment_my_stuff_category_a, because the
    // lookup is keyed by that layout id; the result is cast to this type.
    return (FragmentMyStuffCategoryABinding)bind(component, view, R.layout.fragment_my_stuff_category_a);
  }
}
