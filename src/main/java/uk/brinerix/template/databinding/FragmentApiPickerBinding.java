/*
 * Declares the data-binding type for the fragment_api_picker layout: a list, a loading container,
 * and a search field inside its TextInputLayout, with an ApiPickerPresenter as the bindable
 * variable. Callers inflate or bind through the static overloads. Component-free forms pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins that call the library with this
 * layout's id. The presenter reaches the binding only through the abstract setPresenter, which a
 * subclass implements.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.apiPicker.ApiPickerPresenter;

public abstract class FragmentApiPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView apiList;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextInputEditText searchTiet;

  @NonNull
  public final TextInputLayout searchTil;

  /**
   * This class never writes the field, so getPresenter returns null until a subclass's
   * setPresenter assigns it.
   */
  @Bindable
  protected ApiPickerPresenter mPresenter;

  protected FragmentApiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView apiList, RelativeLayout loadingContainer, TextInputEditText searchTiet,
      TextInputLayout searchTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiList = apiList;
    this.loadingContainer = loadingContainer;
    this.searchTiet = searchTiet;
    this.searchTil = searchTil;
  }

  /**
   * Passing null is allowed, which leaves the binding with no presenter.
   */
  public abstract void setPresenter(@Nullable ApiPickerPresenter presenter);

  @Nullable
  public ApiPickerPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentApiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and returns the binding typed to this class. When
    // attachToRoot is true, root receives the view.
    return ViewDataBinding.<FragmentApiPickerBinding>inflateInternal(inflater, R.layout.fragment_api_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApiPickerBinding>inflateInternal(inflater, R.layout.fragment_api_picker, null, false, component);
  }

  /**
   * Binds an existing view from this layout, using the default component that is current at call
   * time.
   */
  public static FragmentApiPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApiPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApiPickerBinding)bind(component, view, R.layout.fragment_api_picker);
  }
}
