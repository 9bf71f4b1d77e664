/*
 * Holds typed handles to the four RecyclerViews and the player container of the
 * fragment_guide_mobile layout, plus static factories that inflate that layout or bind an already
 * inflated view. It declares no bindable variables, so it only gives callers direct access to
 * these views once the ViewDataBinding base has located them.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentGuideMobileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView guideChannelContentRv;

  @NonNull
  public final RecyclerView guideChannelsRv;

  @NonNull
  public final RecyclerView guideDaysRv;

  @NonNull
  public final RecyclerView guideGenresRv;

  @NonNull
  public final RelativeLayout guidePlayerContainer;

  /**
   * Receives views already located by a concrete subclass and stores them in the final fields; the
   * field count goes to ViewDataBinding unchanged.
   */
  protected FragmentGuideMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView guideChannelContentRv, RecyclerView guideChannelsRv, RecyclerView guideDaysRv,
      RecyclerView guideGenresRv, RelativeLayout guidePlayerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideChannelContentRv = guideChannelContentRv;
    this.guideChannelsRv = guideChannelsRv;
    this.guideDaysRv = guideDaysRv;
    this.guideGenresRv = guideGenresRv;
    this.guidePlayerContainer = guidePlayerContainer;
  }

  @NonNull
  public static FragmentGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_guide_mobile; with attachToRoot true the view is added to root during
    // inflation, otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentGuideMobileBinding>inflateInternal(inflater, R.layout.fragment_guide_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentGuideMobileBinding>inflateInternal(inflater, R.layout.fragment_guide_mobile, null, false, component);
  }

  public static FragmentGuideMobileBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the fragment_guide_mobile layout id and casts it to
    // this type.
    return (FragmentGuideMobileBinding)bind(component, view, R.layout.fragment_guide_mobile);
  }
}
