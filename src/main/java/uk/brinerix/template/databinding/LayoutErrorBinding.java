/*
 * Gives typed access to the layout_error view tree: an error TextView and a try-again Button fixed
 * at construction, plus two String variables whose setters are left to subclasses. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.layout_error, and bind wraps a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the layout_error layout: an error text and a try-again button, each bound to
 * a String variable.
 */
public abstract class LayoutErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView errorTv;
    @NonNull
    public final Button tryAgainBt;

    @Bindable
    protected String mErrorText;
    @Bindable
    protected String mTryAgainText;

    protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView errorTv, Button tryAgainBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTv = errorTv;
        this.tryAgainBt = tryAgainBt;
    }

    /**
     * Abstract, so storing the value and binding it to the views is left to the concrete subclass.
     */
    public abstract void setErrorText(@Nullable String errorText);

    @Nullable
    public String getErrorText() {
        return mErrorText;
    }

    public abstract void setTryAgainText(@Nullable String tryAgainText);

    @Nullable
    public String getTryAgainText() {
        return mTryAgainText;
    }

    /**
     * With attachToRoot false, root only supplies layout params for the new tree. With true, the
     * tree is also added to root.
     */
    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.layout_error, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the tree is neither attached nor given layout params from a parent.
     */
    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.layout_error, null, false, component);
    }

    /**
     * Binds a view already inflated from layout_error rather than inflating a new tree.
     */
    public static LayoutErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutErrorBinding)bind(component, view, uk.brinerix.template.R.layout.layout_error);
    }
}
