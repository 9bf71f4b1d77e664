/*
 * Binds the episode-number row by finding the root LinearLayout and the TextView and keeping one
 * dirty-flag word that records what must be rebound. setAccessibilityIDs and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears the bits under the object lock
 * and, if either bit was set, writes the ids object's episode number into the TextView's content
 * description.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemEpisodeDetailsHBindingImpl extends ListItemEpisodeDetailsHBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemEpisodeDetailsHBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root LinearLayout and slot 1 the
        // episode number TextView, found without an id map or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemEpisodeDetailsHBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.episodeNumberTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor starts with bit 0x2 set so the first executeBindings applies the
        // initial, possibly null, ids value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because bit 0x2 alone is enough when
                // executeBindings rebinds on any bit in 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setAccessibilityIDs; any other id returns
        // false and leaves state unchanged.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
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
            // Copying and then zeroing under the lock means a setter call that lands during
            // binding sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String accessibilityIDsEpisodeNumber = null;

        // For example, after setAccessibilityIDs the flags are 0x1 and 0x1 & 0x3 is 1, so the
        // episode number is read; a null ids object leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (accessibilityIDs != null) {
                    // read accessibilityIDs.episodeNumber
                    accessibilityIDsEpisodeNumber = accessibilityIDs.getEpisodeNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is written only when getBuildSdkInt() reports 4 or more, and
            // a null value clears it.
            if (getBuildSdkInt() >= 4) {
                this.episodeNumberTv.setContentDescription(accessibilityIDsEpisodeNumber);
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
