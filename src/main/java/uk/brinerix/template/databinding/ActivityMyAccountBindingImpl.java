/*
 * Concrete binding for activity_my_account. mapBindings walks the inflated tree once and fills a
 * 14-slot array, which the constructor casts into the parent's fields. The only expression is the
 * top guideline percentage, chosen from App.isTablet whenever dirty bit 0x2 is set. The included
 * background layout is observed as local field 0, and its changes set bit 0x1. invalidateAll marks
 * everything dirty and requestRebind schedules executeBindings, which copies and clears the flags
 * under the lock before it applies them.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots in total: root 0, guideline 1, include 2 and the eleven id-mapped views 3 to
        // 13; the count must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The background_layout include sits under the root view (slot 0), and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {2},
            new int[] {R.layout.background_layout});
        // Maps view ids to slot indexes for views with ids but no expressions; slot 1 is absent
        // because the guideline is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image_toolbar, 5);
        sViewsWithIds.put(R.id.loading_container, 6);
        sViewsWithIds.put(R.id.my_account_rl, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.main_content, 9);
        sViewsWithIds.put(R.id.profile_image_tv, 10);
        sViewsWithIds.put(R.id.my_account_profile_iv, 11);
        sViewsWithIds.put(R.id.my_account_rv, 12);
        sViewsWithIds.put(R.id.my_account_cancel_subscription_tv, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array first so the private constructor can hand typed views to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observation slot for backgroundLayout; bindings[1] is
        // the guideline.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // Links the included binding to this one as its container, so its rebinds run through this
        // binding's pass.
        setContainedBinding(backgroundLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout-time tags used to find these views, leaving view tags free for app
        // use.
        this.rootLayout.setTag(null);
        this.topGuideline.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first full pass, which sets the guideline percentage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit that drives the guideline; 0x1 is set only by
                // background changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both layouts fully rebind in the same pass.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored: the id and value are ignored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layout observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the backgroundLayout slot; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change; only then is bit 0x1 set and true returned,
            // so the base requests a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // top guideline position as a fraction of the parent, larger on tablets
        float topGuidelinePercent = 0.0f;

        // Only bit 0x2 recomputes the guideline; a background change alone (0x1) leaves it
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            boolean appIsTablet = App.isTablet;
            if ((dirtyFlags & 0x2L) != 0) {
                if (appIsTablet) {
                    // Bits 0x8 and 0x4 mark the tablet and phone branch in the local copy; only
                    // 0x2 is tested afterwards.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // On a tablet the guideline sits at 0.08 (8% of the parent); otherwise it sits at
            // 0.04.
            topGuidelinePercent = (appIsTablet) ? (0.08f) : (0.04f);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Applies the chosen fraction to the guideline through the app's binding helper.
            DataBindingUtils.setGuidelineLayoutPercentage(this.topGuideline, topGuidelinePercent);
        }
        // Runs the included binding's pending work in the same pass, after this one's own updates.
        executeBindingsOn(backgroundLayout);
    }
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): null
        flag 2 (0x4L): App.isTablet ? 0.08f : 0.04f
        flag 3 (0x8L): App.isTablet ? 0.08f : 0.04f
    flag mapping end*/
}
