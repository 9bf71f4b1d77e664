/*
 * Declares typed view references for the view-all fragment layout, together with static entry
 * points that inflate that layout or bind an already inflated view. Both paths go through the data
 * binding library with the layout resource fixed here. The concrete binding that comes back fills
 * the three final fields from the parsed view tree.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public abstract class FragmentViewAllBinding extends ViewDataBinding {
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;
    @NonNull
    public final BlockList blockListWidget;
    @NonNull
    public final TextView titleTv;

    /**
     * Subclasses pass views already located in the tree, and each is stored once in its final
     * field. _localFieldCount tells the base how many observables it watches.
     */
    protected FragmentViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BackgroundLayoutBinding backgroundLayout, BlockList blockListWidget,
            TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.blockListWidget = blockListWidget;
        this.titleTv = titleTv;
    }

    @NonNull
    public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout params
        // and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentViewAllBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.fragment_view_all, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentViewAllBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.fragment_view_all, null, false, component);
    }

    public static FragmentViewAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentViewAllBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for the view. The view must come from
        // fragment_view_all for the cast to hold.
        return (FragmentViewAllBinding)bind(component, view, uk.brinerix.template.R.layout.fragment_view_all);
    }
}
