/*
 * Declares the three views and two bindable string variables of the view_holder_programme_details
 * layout, with static factories that inflate or bind it. A caller builds an instance through
 * inflate or bind, then sets a title and a date through the abstract setters. A concrete subclass
 * implements those setters and applies the strings to the views. The getters return only what was
 * last stored. Each factory passes R.layout.view_holder_programme_details to the library; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

@SuppressWarnings("unchecked")
public abstract class ViewHolderProgrammeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final ImageView thumbnailImageView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Set by the subclass's setItemTitle; the subclass uses it both as the title text and as the
     * thumbnail's content description.
     */
    @Bindable
    protected String mItemTitle;

    /**
     * Set by the subclass's setItemDate and shown in dateTextView; null is accepted.
     */
    @Bindable
    protected String mItemDate;

    /**
     * Stores the views the subclass located in the inflated tree; they are final and never
     * replaced.
     */
    protected ViewHolderProgrammeDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView dateTextView, ImageView thumbnailImageView,
            TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.thumbnailImageView = thumbnailImageView;
        this.titleTextView = titleTextView;
    }

    public abstract void setItemTitle(@Nullable String itemTitle);

    @Nullable
    public String getItemTitle() {
        return mItemTitle;
    }

    public abstract void setItemDate(@Nullable String itemDate);

    @Nullable
    public String getItemDate() {
        return mItemDate;
    }

    /**
     * Supplies the default component; attachToRoot true also adds the new view to root.
     */
    @NonNull
    public static ViewHolderProgrammeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderProgrammeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderProgrammeDetailsBinding>inflateInternal(inflater, R.layout.view_holder_programme_details, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderProgrammeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderProgrammeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewHolderProgrammeDetailsBinding>inflateInternal(inflater, R.layout.view_holder_programme_details, null, false, component);
    }

    /**
     * The view must come from view_holder_programme_details, because that layout id decides which
     * binding class is built.
     */
    public static ViewHolderProgrammeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderProgrammeDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewHolderProgrammeDetailsBinding)bind(component, view, R.layout.view_holder_programme_details);
    }
}
