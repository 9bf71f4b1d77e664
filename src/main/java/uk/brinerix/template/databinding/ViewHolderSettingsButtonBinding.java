/*
 * Declares the views and two bindable string variables, an icon and a label, for the
 * view_holder_settings_button layout, plus static factories that inflate or bind it. A caller
 * obtains an instance through inflate or bind and sets the icon and label through the abstract
 * setters. A concrete subclass implements those setters and decides how the strings reach the
 * button. The getters return only the stored fields. Every factory passes
 * R.layout.view_holder_settings_button to the library, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

@SuppressWarnings("unchecked")
public abstract class ViewHolderSettingsButtonBinding extends ViewDataBinding {
    /**
     * A custom IconWithTextButton view rather than a platform widget.
     */
    @NonNull
    public final IconWithTextButton button;

    /**
     * Typed as a plain View, so only base View methods are available on it here.
     */
    @NonNull
    public final View endOffset;

    @NonNull
    public final View startOffset;

    /**
     * Stored only through the subclass's setter; null is accepted, and getButtonIcon returns it
     * unchanged.
     */
    @Bindable
    protected String mButtonIcon;

    /**
     * Stored only through the subclass's setter; null is accepted.
     */
    @Bindable
    protected String mButtonLabel;

    /**
     * Takes the views the subclass has already located; they are final and never replaced after
     * construction.
     */
    protected ViewHolderSettingsButtonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, IconWithTextButton button, View endOffset, View startOffset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.endOffset = endOffset;
        this.startOffset = startOffset;
    }

    public abstract void setButtonIcon(@Nullable String buttonIcon);

    @Nullable
    public String getButtonIcon() {
        return mButtonIcon;
    }

    public abstract void setButtonLabel(@Nullable String buttonLabel);

    @Nullable
    public String getButtonLabel() {
        return mButtonLabel;
    }

    /**
     * Supplies the default component; with attachToRoot true the new view is also added to root.
     */
    @NonNull
    public static ViewHolderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderSettingsButtonBinding>inflateInternal(inflater, R.layout.view_holder_settings_button, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds the root view itself.
     */
    @NonNull
    public static ViewHolderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewHolderSettingsButtonBinding>inflateInternal(inflater, R.layout.view_holder_settings_button, null, false, component);
    }

    /**
     * The view must come from view_holder_settings_button, because that layout id decides which
     * binding class is built.
     */
    public static ViewHolderSettingsButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderSettingsButtonBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewHolderSettingsButtonBinding)bind(component, view, R.layout.view_holder_settings_button);
    }
}
