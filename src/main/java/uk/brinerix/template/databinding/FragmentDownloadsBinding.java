/*
 * Declares the typed view handles and the bindable no-content text for the fragment_downloads
 * layout, plus static factories that inflate that layout or bind an already inflated view through
 * ViewDataBinding. A concrete subclass locates the six views, passes them to the constructor and
 * implements setNoContentText so that a new text is stored and later pushed into noContentTv.
 * Callers then reach the views directly through the public final fields.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView downloadsRv;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView noContentTv;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Starts null; the subclass setter writes it and getNoContentText returns it unchanged.
   */
  @Bindable
  protected String mNoContentText;

  /**
   * Receives views already located by the subclass and stores them in the final fields; the field
   * count is passed on to ViewDataBinding unchanged.
   */
  protected FragmentDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView downloadsRv, Guideline endGuideline, LinearLayout loadingLayout,
      ProgressBar loadingPb, TextView noContentTv, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadsRv = downloadsRv;
    this.endGuideline = endGuideline;
    this.loadingLayout = loadingLayout;
    this.loadingPb = loadingPb;
    this.noContentTv = noContentTv;
    this.startGuideline = startGuideline;
  }

  /**
   * Abstract so the implementation can both store the value and schedule a rebind that applies it
   * to noContentTv.
   */
  public abstract void setNoContentText(@Nullable String noContentText);

  @Nullable
  public String getNoContentText() {
    return mNoContentText;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root as part of inflation; with false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation to the default component, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, null, false, component);
  }

  public static FragmentDownloadsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the fragment_downloads layout id and casts the result
    // to this type.
    return (FragmentDownloadsBinding)bind(component, view, R.layout.fragment_downloads);
  }
}
