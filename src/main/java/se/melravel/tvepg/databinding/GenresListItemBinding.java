/*
 * Typed access to the genres_list_item layout: one TextView plus a bindable GenresItemViewModel
 * slot. Unlike the plain view bindings, creation is routed through the data binding library, which
 * takes an optional binding component that defaults to DataBindingUtil's default.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.R;
import se.melravel.tvepg.viewmodel.GenresItemViewModel;

public abstract class GenresListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabText;

  /**
   * Marked Bindable, so changes to it can be observed through the data binding framework; it stays
   * null until something assigns it.
   */
  @Bindable
  protected GenresItemViewModel mGenresItemViewModel;

  /**
   * Callers supply the local field count, which is forwarded unchanged to ViewDataBinding.
   */
  protected GenresListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }

  /**
   * Abstract here; this class gives no way to assign the model except through the protected field.
   */
  public abstract void setGenresItemViewModel(@Nullable GenresItemViewModel genresItemViewModel);

  @Nullable
  public GenresItemViewModel getGenresItemViewModel() {
    // Returns null until the model field has been assigned.
    return mGenresItemViewModel;
  }

  @NonNull
  public static GenresListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenresListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates genres_list_item with the given parent and attach flag and returns
    // the binding typed as this class.
    return ViewDataBinding.<GenresListItemBinding>inflateInternal(inflater, R.layout.genres_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GenresListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenresListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<GenresListItemBinding>inflateInternal(inflater, R.layout.genres_list_item, null, false, component);
  }

  public static GenresListItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenresListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the genres_list_item layout and casts the result to this
    // class.
    return (GenresListItemBinding)bind(component, view, R.layout.genres_list_item);
  }
}
