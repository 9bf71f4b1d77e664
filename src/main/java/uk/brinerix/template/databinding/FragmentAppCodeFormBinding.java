/*
 * Declares the typed view handles for the app code form layout and the static ways to obtain them.
 * The inflate overloads build a fresh view tree from fragment_app_code_form, while the bind
 * overloads attach to a tree that already exists. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated versions that take one. As a
 * result, all paths meet in inflateInternal or the library's bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;

public abstract class FragmentAppCodeFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText appCodeEditText;

  @NonNull
  public final TextInputLayout appCodeInputLayout;

  @NonNull
  public final Button confirmButton;

  /**
   * Subclasses pass in the views they located; because the fields are final, these handles stay
   * fixed for the binding's lifetime.
   */
  protected FragmentAppCodeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText appCodeEditText, TextInputLayout appCodeInputLayout, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCodeEditText = appCodeEditText;
    this.appCodeInputLayout = appCodeInputLayout;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static FragmentAppCodeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppCodeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppCodeFormBinding>inflateInternal(inflater, R.layout.fragment_app_code_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppCodeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppCodeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, for the caller to add
    // elsewhere.
    return ViewDataBinding.<FragmentAppCodeFormBinding>inflateInternal(inflater, R.layout.fragment_app_code_form, null, false, component);
  }

  public static FragmentAppCodeFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an inflated view to a new instance of this layout.
   *
   * @param view View to bind
   * @param component The component to use when obtaining child binders.
   * @deprecated See {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAppCodeFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class the library creates, so the cast holds
    // only for views inflated from fragment_app_code_form.
    return (FragmentAppCodeFormBinding)bind(component, view, R.layout.fragment_app_code_form);
  }
}
