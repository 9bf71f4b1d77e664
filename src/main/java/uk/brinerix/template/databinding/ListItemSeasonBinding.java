/*
 * Declares the view and variable holders for the list_item_season layout and leaves the setters
 * abstract for a concrete binding to implement. The constructor receives views already located in
 * the inflated hierarchy and keeps them in public final fields. The protected @Bindable fields
 * hold the current variable values, which the getters return unchanged. Static inflate and bind
 * methods create an instance either by inflating R.layout.list_item_season or by attaching to an
 * already inflated view, and they use DataBindingUtil's default component unless one is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ListItemSeasonBinding extends ViewDataBinding {

    // views
    public final uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView actors;
    public final uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView directors;
    /**
     * This holds the binding of the included download-status layout, not a View.
     */
    @NonNull
    public final uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding downloadStatusLayout;
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBar;
    public final TextView seasonDescriptionTv;
    public final com.santalu.aspectratioimageview.AspectRatioImageView seasonImage;
    public final android.widget.LinearLayout seasonInfoContainerLl;
    public final android.widget.LinearLayout seasonItemRootContainer;
    public final TextView shareIconTv;
    // variables
    @Bindable
    protected DetailsAccessibilityIDs mAccessibilityIDs;
    @Bindable
    protected BasePresenter mPresenter;
    @Bindable
    protected Boolean mIsUnderlined;
    @Bindable
    protected Boolean mMetadataPositionInside;
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected Contents mContent;
    @Bindable
    protected String mSelectionType;
    @Bindable
    protected Boolean mIsExpanded;

    /**
     * _localFieldCount tells the base class how many observed fields this binding tracks. The
     * views are stored exactly as passed, with no null checks.
     */
    protected ListItemSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView actors
        , uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView directors
        , uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding downloadStatusLayout
        , com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBar
        , TextView seasonDescriptionTv
        , com.santalu.aspectratioimageview.AspectRatioImageView seasonImage
        , android.widget.LinearLayout seasonInfoContainerLl
        , android.widget.LinearLayout seasonItemRootContainer
        , TextView shareIconTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actors = actors;
        this.directors = directors;
        this.downloadStatusLayout = downloadStatusLayout;
        this.ratingBar = ratingBar;
        this.seasonDescriptionTv = seasonDescriptionTv;
        this.seasonImage = seasonImage;
        this.seasonInfoContainerLl = seasonInfoContainerLl;
        this.seasonItemRootContainer = seasonItemRootContainer;
        this.shareIconTv = shareIconTv;
    }
    /**
     * The setters are abstract so that the concrete binding can mark its dirty state and schedule
     * a rebind. Each getter only returns the stored field.
     */
    public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs);
    @Nullable
    public DetailsAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    public abstract void setPresenter(@Nullable BasePresenter Presenter);
    @Nullable
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setIsUnderlined(@Nullable Boolean IsUnderlined);
    @Nullable
    public Boolean getIsUnderlined() {
        return mIsUnderlined;
    }

    public abstract void setMetadataPositionInside(@Nullable Boolean MetadataPositionInside);
    @Nullable
    public Boolean getMetadataPositionInside() {
        return mMetadataPositionInside;
    }

    public abstract void setIsSelected(@Nullable Boolean IsSelected);
    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setContent(@Nullable Contents Content);
    @Nullable
    public Contents getContent() {
        return mContent;
    }

    public abstract void setSelectionType(@Nullable String SelectionType);
    @Nullable
    public String getSelectionType() {
        return mSelectionType;
    }

    public abstract void setIsExpanded(@Nullable Boolean IsExpanded);
    @Nullable
    public Boolean getIsExpanded() {
        return mIsExpanded;
    }

    /**
     * Inflates list_item_season with root as the parent. With attachToRoot false, the new view is
     * not added to root and only takes root's layout parameters.
     */
    @NonNull
    public static ListItemSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload takes an explicit binding component, while the non-deprecated form passes
        // DataBindingUtil's default.
        return ViewDataBinding.<ListItemSeasonBinding>inflateInternal(inflater, R.layout.list_item_season, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no container's layout parameters are applied and the view is
     * not attached.
     */
    @NonNull
    public static ListItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemSeasonBinding>inflateInternal(inflater, R.layout.list_item_season, null, false, component);
    }
    /**
     * Binds an already inflated list_item_season view instead of inflating a new one.
     */
    public static ListItemSeasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSeasonBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view as layout list_item_season and casts the result to
        // this type.
        return (ListItemSeasonBinding)bind(component, view, R.layout.list_item_season);
    }
}
