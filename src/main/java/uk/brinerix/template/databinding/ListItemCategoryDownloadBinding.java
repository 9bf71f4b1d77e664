/*
 * Describes the list_item_category_download layout: a RecyclerView field plus two bindable values,
 * a PlaylistItemData and a message string for when there is no content. The setters are abstract,
 * so a subclass decides how a new value reaches the views. The getters return the stored fields
 * unchanged. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;

public abstract class ListItemCategoryDownloadBinding extends ViewDataBinding {
    /**
     * The list inside the row. It is set once by the constructor, and callers attach its adapter
     * and layout manager.
     */
    @NonNull
    public final RecyclerView categoryDownloadRv;

    /**
     * Data for the row, and null until setPlaylistItemData is called.
     */
    @Bindable
    protected PlaylistItemData mPlaylistItemData;
    /**
     * Message text for the row when nothing is available, and null until setNoContentAvailable is
     * called.
     */
    @Bindable
    protected String mNoContentAvailable;

    protected ListItemCategoryDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RecyclerView categoryDownloadRv) {
        // _localFieldCount is the number of observable fields the subclass tracks, and it is
        // passed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryDownloadRv = categoryDownloadRv;
    }

    /**
     * The stored value changes only through the subclass's setter, and getPlaylistItemData returns
     * it unchanged.
     */
    public abstract void setPlaylistItemData(@Nullable PlaylistItemData playlistItemData);

    public PlaylistItemData getPlaylistItemData() {
        return mPlaylistItemData;
    }

    /**
     * Accepts null, and getNoContentAvailable then returns null.
     */
    public abstract void setNoContentAvailable(@Nullable String noContentAvailable);

    public String getNoContentAvailable() {
        return mNoContentAvailable;
    }

    /**
     * Inflates and binds a list_item_category_download layout view.
     */
    @NonNull
    public static ListItemCategoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a list_item_category_download layout view without a parent.
     */
    @NonNull
    public static ListItemCategoryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListItemCategoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding that belongs to list_item_category_download.
        return ViewDataBinding.<ListItemCategoryDownloadBinding>inflateInternal(inflater, R.layout.list_item_category_download, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListItemCategoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Null parent with false returns a detached root.
        return ViewDataBinding.<ListItemCategoryDownloadBinding>inflateInternal(inflater, R.layout.list_item_category_download, null, false, component);
    }

    public static ListItemCategoryDownloadBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as a recycled list row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static ListItemCategoryDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_category_download.
        return (ListItemCategoryDownloadBinding) bind(component, view, R.layout.list_item_category_download);
    }
}
