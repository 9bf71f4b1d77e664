/*
 * Binds the offline details layout for screens at least 600dp wide. mapBindings fills eight slots
 * from the root using the id table, with slot 2 holding the included background_layout binding,
 * and the constructor hands slots 1 to 7 to the base class fields. The include is registered as
 * contained, and every invalidate, pending check, lifecycle owner and rebind is forwarded to it,
 * so the background rebinds with this layout. The three variable setters only keep their values,
 * and setVariable accepts no id.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Binds layout-sw600dp/activity_details_offline_f. Every view is found by its id; the root carries the layout tag.
 */
public class ActivityDetailsOfflineFBindingSw600dpImpl extends ActivityDetailsOfflineFBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root at index 0 includes background_layout into slot 2, so the id table leaves 2
        // out.
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {2},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.details_data_layout, 3);
        sViewsWithIds.put(R.id.details_rl, 4);
        sViewsWithIds.put(R.id.image_toolbar, 5);
        sViewsWithIds.put(R.id.loading_container, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    private long mDirtyFlags = -1L;

    public ActivityDetailsOfflineFBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the include and the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsOfflineFBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Links the include to this binding so that both rebind together.
        setContainedBinding(this.backgroundLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The include is marked dirty as well, so the next pass refreshes it too.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setOtherContentTitle(@Nullable String OtherContentTitle) {
        // Only stored. No dirty bit is set and no rebind is requested, so the views are not
        // updated by this call.
        this.mOtherContentTitle = OtherContentTitle;
    }

    public void setPlaylistItemData(@Nullable PlaylistItemData PlaylistItemData) {
        this.mPlaylistItemData = PlaylistItemData;
    }

    public void setPresenter(@Nullable BasePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this same pass.
        executeBindingsOn(backgroundLayout);
    }
}
