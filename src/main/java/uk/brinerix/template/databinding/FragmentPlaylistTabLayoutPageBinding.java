/*
 * Declares the typed view fields for the playlist tab page layout and the static ways to get an
 * instance of it. The inflate overloads without a component argument pass the default component to
 * the deprecated overloads. Those inflate the fixed layout resource through inflateInternal,
 * either attached to a parent or with no parent. bind wraps an already-inflated view of that
 * layout and casts the result.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class FragmentPlaylistTabLayoutPageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorBinding errorLayoutContainer;

  @NonNull
  public final LinearLayout rootLl;

  protected FragmentPlaylistTabLayoutPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorBinding errorLayoutContainer, LinearLayout rootLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayoutContainer = errorLayoutContainer;
    this.rootLl = rootLl;
  }

  @NonNull
  public static FragmentPlaylistTabLayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil. The overload below returns this binding
    // type only because the layout resource is fixed to the playlist tab page.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistTabLayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistTabLayoutPageBinding>inflateInternal(inflater, R.layout.fragment_playlist_tab_layout_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistTabLayoutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistTabLayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPlaylistTabLayoutPageBinding>inflateInternal(inflater, R.layout.fragment_playlist_tab_layout_page, null, false, component);
  }

  public static FragmentPlaylistTabLayoutPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaylistTabLayoutPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentPlaylistTabLayoutPageBinding)bind(component, view, R.layout.fragment_playlist_tab_layout_page);
  }
}
