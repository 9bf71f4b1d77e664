/*
 * Declares the same four views as the category A binding and eight bindable strings for the
 * fragment_my_stuff_category_b layout, plus static factories that inflate that layout or attach to
 * an existing view of it. The setters are abstract, so the concrete subclass decides which values
 * reach the views, while each getter only returns its stored field. Every factory ends in
 * inflateInternal or bind with this layout id, and the shorter overloads supply the default
 * binding component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public abstract class FragmentMyStuffCategoryBBinding extends ViewDataBinding {
  @NonNull
  public final BlockList blockList;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final TextView noContentTv;

  @Bindable
  protected String mMoviesText;

  @Bindable
  protected String mShowsText;

  @Bindable
  protected String mSeasonsText;

  @Bindable
  protected String mEpisodesText;

  @Bindable
  protected String mChannelsText;

  @Bindable
  protected String mDownloadsText;

  @Bindable
  protected String mNoContentText;

  @Bindable
  protected String mLoginText;

  /**
   * The views arrive already resolved and are only stored; _localFieldCount is passed through to
   * the base class, which sizes its observed-field tracking from it.
   */
  protected FragmentMyStuffCategoryBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlockList blockList, ProgressBar loadingPb, Button loginBt, TextView noContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockList = blockList;
    this.loadingPb = loadingPb;
    this.loginBt = loginBt;
    this.noContentTv = noContentTv;
  }

  /**
   * Whether setting this value changes any view is left to the subclass.
   */
  public abstract void setMoviesText(@Nullable String MoviesText);

  @Nullable
  public String getMoviesText() {
    return mMoviesText;
  }

  public abstract void setShowsText(@Nullable String ShowsText);

  @Nullable
  public String getShowsText() {
    return mShowsText;
  }

  public abstract void setSeasonsText(@Nullable String SeasonsText);

  @Nullable
  public String getSeasonsText() {
    return mSeasonsText;
  }

  public abstract void setEpisodesText(@Nullable String EpisodesText);

  @Nullable
  public String getEpisodesText() {
    return mEpisodesText;
  }

  public abstract void setChannelsText(@Nullable String ChannelsText);

  @Nullable
  public String getChannelsText() {
    return mChannelsText;
  }

  public abstract void setDownloadsText(@Nullable String DownloadsText);

  @Nullable
  public String getDownloadsText() {
    return mDownloadsText;
  }

  public abstract void setNoContentText(@Nullable String NoContentText);

  @Nullable
  public String getNoContentText() {
    return mNoContentText;
  }

  public abstract void setLoginText(@Nullable String LoginText);

  @Nullable
  public String getLoginText() {
    return mLoginText;
  }

  @NonNull
  public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then delegates to the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentMyStuffCategoryBBinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_b, null, false, component);
  }

  @NonNull
  public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root, inflation takes layout parameters from that root, and attachToRoot true also
    // adds the view to it.
    return ViewDataBinding.<FragmentMyStuffCategoryBBinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_b, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyStuffCategoryBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStuffCategoryBBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated fragment_my_stuff_category_b, because the
    // lookup is keyed by that layout id; the result is cast to this type.
    return (FragmentMyStuffCategoryBBinding)bind(component, view, R.layout.fragment_my_stuff_category_b);
  }
}
