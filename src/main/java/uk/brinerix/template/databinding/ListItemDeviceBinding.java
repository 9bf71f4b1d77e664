/*
 * Declares the views of the list_item_device layout and the bindable variables for one account
 * session row. Each setter is left to a subclass that turns the value into view updates. The
 * static inflate and bind methods create or attach an instance for that layout, using the
 * data-binding default component unless one is passed in. The setters then fill the protected
 * variable fields, which the getters return unchanged.
 */
package uk.brinerix.template.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDeviceBinding extends ViewDataBinding {

    // views
    public final android.view.View bottomSeparatorView;
    public final android.widget.LinearLayout centerTextContainerLl;
    /**
     * Despite its name, this field holds a RelativeLayout, so code expecting an ImageView here
     * would get a container instead.
     */
    public final android.widget.RelativeLayout deleteImageView;
    public final android.widget.ImageView deviceIv;
    public final android.widget.LinearLayout deviceIvLayout;
    public final android.widget.TextView deviceLabelTv;
    public final android.widget.TextView lastUsedLabelTv;
    public final de.hdodenhof.circleimageview.CircleImageView uploadedImageIv;
    // variables
    @Bindable
    protected java.lang.String mActiveLabel;
    /**
     * This is a Boolean and may be null; the implementation reads it through safeUnbox.
     */
    @Bindable
    protected java.lang.Boolean mShowActiveLabel;
    @Bindable
    protected java.lang.String mCloseIcon;
    @Bindable
    protected java.lang.String mLastTimeUsed;
    @Bindable
    protected java.lang.Long mImageParams;
    /**
     * The session entry whose name, image URL and last-used time feed the device row.
     */
    @Bindable
    protected uk.brinerix.template.models.dto.AccountSessionsResponse.Data mDevice;

    /**
     * Views arrive in parameter order. A subclass passes them from slots of its mapBindings array,
     * so the slot order and this order must stay in step. _localFieldCount is the number of
     * observable fields watched.
     */
    protected ListItemDeviceBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View bottomSeparatorView
        , android.widget.LinearLayout centerTextContainerLl
        , android.widget.RelativeLayout deleteImageView
        , android.widget.ImageView deviceIv
        , android.widget.LinearLayout deviceIvLayout
        , android.widget.TextView deviceLabelTv
        , android.widget.TextView lastUsedLabelTv
        , de.hdodenhof.circleimageview.CircleImageView uploadedImageIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeparatorView = bottomSeparatorView;
        this.centerTextContainerLl = centerTextContainerLl;
        this.deleteImageView = deleteImageView;
        this.deviceIv = deviceIv;
        this.deviceIvLayout = deviceIvLayout;
        this.deviceLabelTv = deviceLabelTv;
        this.lastUsedLabelTv = lastUsedLabelTv;
        this.uploadedImageIv = uploadedImageIv;
    }

    /**
     * Each setter is abstract so the subclass can mark its own dirty bit. Each getter only returns
     * the last stored value and does no binding work.
     */
    public abstract void setActiveLabel(@Nullable java.lang.String ActiveLabel);
    public java.lang.String getActiveLabel() {
        return mActiveLabel;
    }
    public abstract void setShowActiveLabel(@Nullable java.lang.Boolean ShowActiveLabel);
    public java.lang.Boolean getShowActiveLabel() {
        return mShowActiveLabel;
    }
    public abstract void setCloseIcon(@Nullable java.lang.String CloseIcon);
    public java.lang.String getCloseIcon() {
        return mCloseIcon;
    }
    public abstract void setLastTimeUsed(@Nullable java.lang.String LastTimeUsed);
    public java.lang.String getLastTimeUsed() {
        return mLastTimeUsed;
    }
    public abstract void setImageParams(@Nullable java.lang.Long ImageParams);
    public java.lang.Long getImageParams() {
        return mImageParams;
    }
    public abstract void setDevice(@Nullable uk.brinerix.template.models.dto.AccountSessionsResponse.Data Device);
    public uk.brinerix.template.models.dto.AccountSessionsResponse.Data getDevice() {
        return mDevice;
    }
    @NonNull
    public static ListItemDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_device, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_device, null, false, component);
    }
    @NonNull
    public static ListItemDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemDeviceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemDeviceBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_device);
    }
}
