/*
 * Declares the views and bindable variables of a generic popup dialog, along with the static ways
 * to get a binding for its layout. A subclass passes the four view fields in through the
 * constructor and implements the abstract setters, which write the protected fields that the
 * getters here return. inflate creates a new view hierarchy from popup_generic_dialog. bind wraps
 * a view that was already inflated from that layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class PopupGenericDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button popupCancel;
    @NonNull
    public final Button popupConfirmLarge;
    @NonNull
    public final Button popupConfirmSmall;
    @NonNull
    public final FrameLayout popupContainer;
    // variables
    @Bindable
    protected String mCancel;
    @Bindable
    protected String mConfirm;
    /**
     * One listener shared by the dialog's clickable views; the subclass assigns it to each of
     * them.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected String mDescription;
    @Bindable
    protected String mTitle;

    /**
     * The subclass passes the four views already cast from its bindings array; _localFieldCount is
     * the number of observable fields the binding tracks.
     */
    protected PopupGenericDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Button popupCancel, @NonNull Button popupConfirmLarge, @NonNull Button popupConfirmSmall
        , @NonNull FrameLayout popupContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popupCancel = popupCancel;
        this.popupConfirmLarge = popupConfirmLarge;
        this.popupConfirmSmall = popupConfirmSmall;
        this.popupContainer = popupContainer;
    }
    public abstract void setCancel(@Nullable String Cancel);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setConfirm(@Nullable String Confirm);
    @Nullable
    public String getDescription() {
        return mDescription;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    public abstract void setDescription(@Nullable String Description);
    @Nullable
    public String getCancel() {
        return mCancel;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getConfirm() {
        return mConfirm;
    }
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static PopupGenericDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupGenericDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((PopupGenericDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_generic_dialog, root, attachToRoot, component));
    }
    @NonNull
    public static PopupGenericDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static PopupGenericDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((PopupGenericDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_generic_dialog, null, false, component));
    }
    /**
     * The view must come from popup_generic_dialog, because the result is cast to this type.
     */
    public static PopupGenericDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupGenericDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupGenericDialogBinding)bind(component, view, R.layout.popup_generic_dialog);
    }

}
