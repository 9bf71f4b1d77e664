/*
 * Gives the sw600dp variant of the details layout the same slot mapping, include handling and
 * dirty-flag cycle as the default details binding. The constructor maps fifteen slots and passes
 * them in the parent's parameter order. It then registers the background include, tags the root
 * and schedules a pass. Each pass only clears the flag and runs the include. The lifecycle owner,
 * invalidation and pending checks also reach backgroundLayout.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Tablet binding of activity_live_event_details (layout-sw600dp tag). Only the default layout ships, so the mapper builds this class only for an sw600dp copy of it.
 */
public class ActivityLiveEventDetailsBindingSw600dpImpl extends ActivityLiveEventDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses the same slot numbers as the default details binding: root 0, include 1, views 2 to
        // 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {1},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_toolbar, 4);
        sViewsWithIds.put(R.id.details_layout, 5);
        sViewsWithIds.put(R.id.poster_image, 6);
        sViewsWithIds.put(R.id.event_status, 7);
        sViewsWithIds.put(R.id.event_status_progress_bar, 8);
        sViewsWithIds.put(R.id.event_scheduled_time, 9);
        sViewsWithIds.put(R.id.event_description, 10);
        sViewsWithIds.put(R.id.fabs_recycler_view, 11);
        sViewsWithIds.put(R.id.full_buttons_recycler_view, 12);
        sViewsWithIds.put(R.id.related_grid_carousel_widget, 13);
        sViewsWithIds.put(R.id.loading_container, 14);
    }

    /**
     * Starts with all bits set. invalidateAll in the constructor brings it to 1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveEventDetailsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityLiveEventDetailsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14, the loading container, lands in the parent's loadingContainer parameter, and
        // slot 13 lands in relatedGridCarouselWidget.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        setContainedBinding(this.backgroundLayout);
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone marks a full rebind; no other bits exist, since there is no variable.
            mDirtyFlags = 0x1L;
        }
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
        // Reports the include's state when this binding has nothing pending.
        return backgroundLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the include tied to the same lifecycle as this binding.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, since nothing observable is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending work after this binding's flag is cleared.
        executeBindingsOn(backgroundLayout);
    }
}
