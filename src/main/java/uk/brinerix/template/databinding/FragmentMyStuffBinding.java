/*
 * Declares the view handles and bindable variables of the my-stuff layout, along with the static
 * ways to create a binding for it. The constructor stores the layout's radio buttons, containers
 * and included background binding as public final fields. The variable setters are abstract and
 * left to a subclass. Each getter returns its protected field as it stands, which stays null
 * unless a subclass assigns it. The inflate and bind methods all resolve the layout
 * R.layout.fragment_my_stuff through ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs;

public abstract class FragmentMyStuffBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final RadioButton bookmarkRb;

  @NonNull
  public final RadioButton boughtRb;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RadioButton downloads;

  @NonNull
  public final RadioButton favouriteRb;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final RadioGroup myStuffRg;

  @NonNull
  public final RadioButton purchasesRb;

  @NonNull
  public final RadioButton rentedRb;

  /**
   * The bindable fields hold whatever values the subclass's setters store. Any of them may be
   * null.
   */
  @Bindable
  protected MyStuffAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected String mBookmarkText;

  @Bindable
  protected String mBoughtText;

  /**
   * This is a boxed Boolean, so readers must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mAreDownloadsEnabled;

  @Bindable
  protected String mDownloadsText;

  @Bindable
  protected String mFavouriteText;

  @Bindable
  protected String mPurchasesText;

  @Bindable
  protected String mRentedText;

  protected FragmentMyStuffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, RadioButton bookmarkRb, RadioButton boughtRb,
      RelativeLayout container, RadioButton downloads, RadioButton favouriteRb,
      HorizontalScrollView horizontalScroll, RadioGroup myStuffRg, RadioButton purchasesRb,
      RadioButton rentedRb) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.bookmarkRb = bookmarkRb;
    this.boughtRb = boughtRb;
    this.container = container;
    this.downloads = downloads;
    this.favouriteRb = favouriteRb;
    this.horizontalScroll = horizontalScroll;
    this.myStuffRg = myStuffRg;
    this.purchasesRb = purchasesRb;
    this.rentedRb = rentedRb;
  }

  public abstract void setAccessibilityIDs(@Nullable MyStuffAccessibilityIDs accessibilityIDs);

  public abstract void setBookmarkText(@Nullable String bookmarkText);

  public abstract void setBoughtText(@Nullable String boughtText);

  public abstract void setAreDownloadsEnabled(@Nullable Boolean areDownloadsEnabled);

  public abstract void setDownloadsText(@Nullable String downloadsText);

  public abstract void setFavouriteText(@Nullable String favouriteText);

  public abstract void setPurchasesText(@Nullable String purchasesText);

  public abstract void setRentedText(@Nullable String rentedText);

  @Nullable
  public MyStuffAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @Nullable
  public String getBookmarkText() {
    return mBookmarkText;
  }

  @Nullable
  public String getBoughtText() {
    return mBoughtText;
  }

  @Nullable
  public Boolean getAreDownloadsEnabled() {
    return mAreDownloadsEnabled;
  }

  @Nullable
  public String getDownloadsText() {
    return mDownloadsText;
  }

  @Nullable
  public String getFavouriteText() {
    return mFavouriteText;
  }

  @Nullable
  public String getPurchasesText() {
    return mPurchasesText;
  }

  @Nullable
  public String getRentedText() {
    return mRentedText;
  }

  @NonNull
  public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil. With attachToRoot
    // false, the root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This component overload inflates fragment_my_stuff directly, and its result is typed as this
    // class.
    return ViewDataBinding.<FragmentMyStuffBinding>inflateInternal(inflater, R.layout.fragment_my_stuff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached to anything.
    return ViewDataBinding.<FragmentMyStuffBinding>inflateInternal(inflater, R.layout.fragment_my_stuff, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_my_stuff layout.
   */
  public static FragmentMyStuffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyStuffBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this type.
    return (FragmentMyStuffBinding)bind(component, view, R.layout.fragment_my_stuff);
  }
}
