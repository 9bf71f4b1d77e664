/*
 * Declares the search screen's typed views and two bindable values: an advanced-search flag and a
 * set of accessibility IDs. Subclasses must implement the setters, and the getters return the
 * stored fields directly. As in the other bindings, the inflate overloads fill in the default
 * component and inflate the search layout either with or without a parent, and bind wraps an
 * existing view of that layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorBinding errorLayoutContainer;

  @NonNull
  public final Button filterResultsButton;

  @NonNull
  public final BlockList searchBlockList;

  @NonNull
  public final SearchView searchView;

  /**
   * The primitive boolean defaults to false until setIsAdvancedSearch is called.
   */
  @Bindable
  protected boolean mIsAdvancedSearch;

  @Bindable
  protected SearchAccessibilityIDs mAccessibilityIDs;

  /**
   * The views are handed in already resolved by the subclass, so each final field is set exactly
   * once here.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding errorLayoutContainer, Button filterResultsButton, BlockList searchBlockList,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayoutContainer = errorLayoutContainer;
    this.filterResultsButton = filterResultsButton;
    this.searchBlockList = searchBlockList;
    this.searchView = searchView;
  }

  public abstract void setIsAdvancedSearch(boolean IsAdvancedSearch);

  public abstract void setAccessibilityIDs(SearchAccessibilityIDs AccessibilityIDs);

  public boolean getIsAdvancedSearch() {
    return mIsAdvancedSearch;
  }

  public SearchAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to the search layout, which is why the result can be typed as
    // FragmentSearchBinding.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the search layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
