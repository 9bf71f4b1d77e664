/*
 * Abstract binding for the activity_downloads layout that holds references to the app bar, the
 * background include's binding, the fragment container and the toolbar, plus a bindable
 * selectable-mode flag. Its static inflate and bind factories pass the layout id to the data
 * binding library, which creates the concrete subclass. That subclass supplies the mapped views to
 * the constructor and implements the flag's setter.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nullable Boolean that stays null until a value is set; the getter returns it without
   * unboxing, so callers must handle null.
   */
  @Nullable
  @Bindable
  protected Boolean mIsSelectableMode;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views must arrive
   * already mapped from the inflated layout.
   */
  protected ActivityDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarContainer, BackgroundLayoutBinding backgroundLayout,
      FrameLayout fragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContainer = appBarContainer;
    this.backgroundLayout = backgroundLayout;
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  public abstract void setIsSelectableMode(@Nullable Boolean IsSelectableMode);

  @Nullable
  public Boolean getIsSelectableMode() {
    return mIsSelectableMode;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot only takes effect when root is non-null.
   */
  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadsBinding>inflateInternal(inflater, R.layout.activity_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityDownloadsBinding>inflateInternal(inflater, R.layout.activity_downloads, null, false, component);
  }

  /**
   * Binds an already inflated view from activity_downloads instead of inflating a new one, using
   * the default component.
   */
  public static ActivityDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownloadsBinding)bind(component, view, R.layout.activity_downloads);
  }
}
