/*
 * Binds one live-info list item layout to a PlayerLiveAccessibilityIDs object by copying four of
 * its strings into the content descriptions of the live icon, related-time text, progress bar and
 * title views. A setter or setVariable stores the object, raises a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock and pushes
 * the strings to the views. The mDirtyFlags field is the state shared between callers and the
 * binding pass, so after construction every read or write of it happens inside synchronized(this).
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemLiveDInfoBindingImpl extends ListItemLiveDInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id alone are placed into fixed binding slots 5 to 9 here, which leaves
        // slots 0 to 4 for the bound views that mapBindings locates in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_status_container, 5);
        sViewsWithIds.put(R.id.live_status_label_tv, 6);
        sViewsWithIds.put(R.id.bottom_info_container, 7);
        sViewsWithIds.put(R.id.start_time_tv, 8);
        sViewsWithIds.put(R.id.end_time_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated root and returns a 10-element array, indexed the way the
     * private constructor reads it. The slot numbers in both places must stay in step with the
     * layout.
     */
    public ListItemLiveDInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemLiveDInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed up in the order the superclass constructor declares them. The local
        // field count of 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view has its tag reset to null. setRootTag then tags the root with this
        // binding, so the view tree carries a reference back to this object.
        this.liveStatusIconTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multipleInfoTv.setTag(null);
        this.progressBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first executeBindings pass write every content
        // description, even if setAccessibilityIDs is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs. 0x2 is the whole-layout bit, and the mask tested in
        // executeBindings includes it, so any earlier pending bit is still covered.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial all-ones value. The check
        // runs under the lock so it sees bits raised by setters on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 2, which it routes to setAccessibilityIDs. Any other id
     * returns false and leaves the binding unchanged. For id 2, an object of another type fails at
     * the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs AccessibilityIDs) {
        // The field is written before the dirty bit is raised, so the binding pass that clears bit
        // 0x1 reads the new object.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAccessibilityIDsProgressBar = null;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAccessibilityIDsLiveIcon = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAccessibilityIDsRelatedTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAccessibilityIDsRelatedTitle = null;

        // 0x3 combines the accessibilityIDs bit with the whole-layout bit. For example, after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the strings are read. With
        // a null object all four strings stay null, and the views' content descriptions are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (accessibilityIDs != null) {
                        // read AccessibilityIDs.progressBar
                        androidxDatabindingViewDataBindingSafeUnboxAccessibilityIDsProgressBar = accessibilityIDs.getProgressBar();
                        // read AccessibilityIDs.liveIcon
                        androidxDatabindingViewDataBindingSafeUnboxAccessibilityIDsLiveIcon = accessibilityIDs.getLiveIcon();
                        // read AccessibilityIDs.relatedTime
                        androidxDatabindingViewDataBindingSafeUnboxAccessibilityIDsRelatedTime = accessibilityIDs.getRelatedTime();
                        // read AccessibilityIDs.relatedTitle
                        androidxDatabindingViewDataBindingSafeUnboxAccessibilityIDsRelatedTitle = accessibilityIDs.getRelatedTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Content descriptions are written only when the build SDK is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.liveStatusIconTv.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxAccessibilityIDsLiveIcon);
                this.multipleInfoTv.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxAccessibilityIDsRelatedTime);
                this.progressBar.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxAccessibilityIDsProgressBar);
                this.title.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxAccessibilityIDsRelatedTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessibilityIDs
        flag 1 (0x2L): null
    flag mapping end*/
}
