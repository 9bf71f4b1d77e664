/*
 * Declares the single image view and two bindable variables, a PlayerContent and a selection flag,
 * for the view_holder_related_live_player_d layout. Static inflate and bind factories create
 * instances from that layout id. A concrete subclass implements the abstract setters and decides
 * which values reach the views. The getters just return the stored fields. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.PlayerContent;

@SuppressWarnings("unchecked")
public abstract class ViewHolderRelatedLivePlayerDBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * Stored by the subclass's setContent and returned by getContent; null is accepted.
     */
    @Bindable
    protected PlayerContent mContent;

    /**
     * A primitive, so getIsSelected returns false until a value is set.
     */
    @Bindable
    protected boolean mIsSelected;

    /**
     * One view is located by the subclass and passed in; the constructor keeps it in a final
     * field.
     */
    protected ViewHolderRelatedLivePlayerDBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setContent(@Nullable PlayerContent content);

    @Nullable
    public PlayerContent getContent() {
        return mContent;
    }

    public abstract void setIsSelected(boolean isSelected);

    /**
     * Returns the last value given to setIsSelected.
     */
    public boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Supplies the default component; with attachToRoot true the inflated view is added to root.
     */
    @NonNull
    public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderRelatedLivePlayerDBinding>inflateInternal(inflater, R.layout.view_holder_related_live_player_d, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewHolderRelatedLivePlayerDBinding>inflateInternal(inflater, R.layout.view_holder_related_live_player_d, null, false, component);
    }

    /**
     * The view must have been inflated from view_holder_related_live_player_d so that the library
     * builds this binding type.
     */
    public static ViewHolderRelatedLivePlayerDBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderRelatedLivePlayerDBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewHolderRelatedLivePlayerDBinding)bind(component, view, R.layout.view_holder_related_live_player_d);
    }
}
