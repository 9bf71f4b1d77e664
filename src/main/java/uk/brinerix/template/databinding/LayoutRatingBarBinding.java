/*
 * Declares the bound views of the rating bar layout, which are a container, a star bar and a
 * users-rated label, together with the five bindable values behind them. Their setters are
 * abstract and are filled in by the implementing class, while the getters return the stored fields
 * directly. Every static inflate and bind method ends in the data binding library's
 * inflateInternal or bind with layout_rating_bar, and DataBindingUtil.getDefaultComponent() is
 * used when no component is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;

public abstract class LayoutRatingBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView usersRated;

  @Bindable
  protected View.OnTouchListener mTouchListener;

  /**
   * Primitive int values read 0 until a setter runs; mShowUsers is a Boolean and can be null.
   */
  @Bindable
  protected int mRating;

  @Bindable
  protected int mUsersThatHaveRated;

  @Bindable
  protected Boolean mShowUsers;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches.
   */
  protected LayoutRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout, SimpleRatingBar ratingBar, TextView usersRated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.ratingBar = ratingBar;
    this.usersRated = usersRated;
  }

  public abstract void setTouchListener(@Nullable View.OnTouchListener touchListener);

  @Nullable
  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  public abstract void setUsersThatHaveRated(int usersThatHaveRated);

  public int getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  public abstract void setShowUsers(@Nullable Boolean showUsers);

  @Nullable
  public Boolean getShowUsers() {
    return mShowUsers;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRatingBarBinding>inflateInternal(inflater, R.layout.layout_rating_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutRatingBarBinding>inflateInternal(inflater, R.layout.layout_rating_bar, null, false, component);
  }

  public static LayoutRatingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRatingBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_rating_bar inflation; the result is cast to this type.
    return (LayoutRatingBarBinding)bind(component, view, R.layout.layout_rating_bar);
  }
}
