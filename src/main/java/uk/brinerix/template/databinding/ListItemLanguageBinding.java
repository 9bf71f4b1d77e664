/*
 * Declares the language list-item binding: a separator, a name label, a radio button, and one
 * bindable Language value. Callers get an instance from the inflate or bind factories, which go
 * through ViewDataBinding with R.layout.list_item_language. They then supply data with
 * setLanguage, which a concrete subclass must implement.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.LanguagesResponse;

public abstract class ListItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Holds the value last passed to setLanguage; getLanguage returns it, and it is null until a
   * language is set.
   */
  @Bindable
  protected LanguagesResponse.Language mLanguage;

  /**
   * Only subclasses call this; it stores the three views as they arrive and passes the local field
   * count to ViewDataBinding.
   */
  protected ListItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparatorView, TextView name, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparatorView = bottomSeparatorView;
    this.name = name;
    this.radioButton = radioButton;
  }

  public abstract void setLanguage(@Nullable LanguagesResponse.Language Language);

  @Nullable
  public LanguagesResponse.Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, null, false, component);
  }

  public static ListItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view through ViewDataBinding with this layout id, then narrows
    // it to this type.
    return (ListItemLanguageBinding)bind(component, view, R.layout.list_item_language);
  }
}
