/*
 * Declares the views and bindable values of the asset_details_i_multiple_info layout, along with
 * the static entry points that create a binding for it. The constructor only stores the view
 * references a subclass passes in. Each bindable value has a getter that returns the stored field
 * and an abstract setter that a subclass implements to store the value and schedule a view update.
 * The inflate methods build the views from the layout resource through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already exists. The overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class AssetDetailsIMultipleInfoBinding extends ViewDataBinding {
    /**
     * View references are assigned once in the constructor and never replaced.
     */
    public final uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView actors;
    public final android.widget.ImageView channelIv;
    public final android.widget.TextView detailsTitleTv;
    public final uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView directors;
    /**
     * This is the binding of an included layout rather than a plain view; the subclass passes
     * values such as rating, touch listener and accessibility ids on to it.
     */
    public final uk.brinerix.template.databinding.LayoutRatingBarBinding layoutRating;
    public final android.widget.TextView multipleInfoTv;
    @Bindable
    protected uk.brinerix.template.models.dto.Contents mContent;
    @Bindable
    protected uk.brinerix.template.models.dto.AssetScreen mScreen;
    @Bindable
    protected uk.brinerix.template.mvp.base.BasePresenter mPresenter;
    @Bindable
    protected android.view.View.OnTouchListener mTouchListener;
    /**
     * The int values stay 0 until a setter runs, while mShowUsers is a Boolean and may stay null.
     */
    @Bindable
    protected int mRating;
    @Bindable
    protected uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs mAccessibilityIDs;
    @Bindable
    protected int mUsersThatHaveRated;
    @Bindable
    protected Boolean mShowUsers;

    protected AssetDetailsIMultipleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView actors
        , android.widget.ImageView channelIv
        , android.widget.TextView detailsTitleTv
        , uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView directors
        , uk.brinerix.template.databinding.LayoutRatingBarBinding layoutRating
        , android.widget.TextView multipleInfoTv
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.actors = actors;
        this.channelIv = channelIv;
        this.detailsTitleTv = detailsTitleTv;
        this.directors = directors;
        this.layoutRating = layoutRating;
        this.multipleInfoTv = multipleInfoTv;
    }
    /**
     * Setters are abstract so each concrete binding decides which dirty bits to raise; getters
     * only return the last stored value.
     */
    public abstract void setContent(uk.brinerix.template.models.dto.Contents Content);
    public uk.brinerix.template.models.dto.Contents getContent() {
        return mContent;
    }
    public abstract void setScreen(uk.brinerix.template.models.dto.AssetScreen Screen);
    public uk.brinerix.template.models.dto.AssetScreen getScreen() {
        return mScreen;
    }
    public abstract void setPresenter(uk.brinerix.template.mvp.base.BasePresenter Presenter);
    public uk.brinerix.template.mvp.base.BasePresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setTouchListener(android.view.View.OnTouchListener TouchListener);
    public android.view.View.OnTouchListener getTouchListener() {
        return mTouchListener;
    }
    public abstract void setRating(int Rating);
    public int getRating() {
        return mRating;
    }
    public abstract void setAccessibilityIDs(uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs);
    public uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }
    public abstract void setUsersThatHaveRated(int UsersThatHaveRated);
    public int getUsersThatHaveRated() {
        return mUsersThatHaveRated;
    }
    public abstract void setShowUsers(Boolean ShowUsers);
    public Boolean getShowUsers() {
        return mShowUsers;
    }
    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
     * default binding component.
     */
    public static AssetDetailsIMultipleInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssetDetailsIMultipleInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AssetDetailsIMultipleInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.asset_details_i_multiple_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Without a parent, the layout is inflated with a null root and attachToRoot false, so the
     * caller must add the returned view itself.
     */
    public static AssetDetailsIMultipleInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssetDetailsIMultipleInfoBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (AssetDetailsIMultipleInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.asset_details_i_multiple_info, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static AssetDetailsIMultipleInfoBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssetDetailsIMultipleInfoBinding bind(android.view.View view, Object bindingComponent) {
        return (AssetDetailsIMultipleInfoBinding)bind(bindingComponent, view, R.layout.asset_details_i_multiple_info);
    }
}
