/*
 * Declares the typed view binding for the auto-play screen layout. Each view with an id is exposed
 * as a public final field, and there are no bindable variables. The inflate and bind overloads go
 * through ViewDataBinding with R.layout.activity_auto_play, and the constructor stores the views
 * it is handed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityAutoPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the binding of the included background layout, so its views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomMenuContainerLl;

  /**
   * It is typed as a plain View, so callers must cast it or use only View methods.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final ConstraintLayout containerContainerRl;

  /**
   * Holds the fragments that a FragmentManager places into this screen.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the view
   * arguments are stored unchanged in the matching fields.
   */
  protected ActivityAutoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout,
      LinearLayout bottomContainer, LinearLayout bottomMenuContainerLl, View castMiniControllerLayout,
      ConstraintLayout containerContainerRl, FragmentContainerView fragmentContainer,
      ImageView imageToolbar, RelativeLayout loadingContainer, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.bottomContainer = bottomContainer;
    this.bottomMenuContainerLl = bottomMenuContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.containerContainerRl = containerContainerRl;
    this.fragmentContainer = fragmentContainer;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Inflates under root, adding the result to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPlayBinding>inflateInternal(inflater, R.layout.activity_auto_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPlayBinding>inflateInternal(inflater, R.layout.activity_auto_play, null, false, component);
  }

  /**
   * Wraps an already inflated activity_auto_play view instead of inflating a new one.
   */
  public static ActivityAutoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for the view using this layout id and casts it to this class.
    return (ActivityAutoPlayBinding)bind(component, view, R.layout.activity_auto_play);
  }
}
