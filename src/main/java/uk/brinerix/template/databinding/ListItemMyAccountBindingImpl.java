/*
 * Concrete account-row binding that copies a SettingsItem's title and accessibility ID into the
 * title TextView. setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2; each then requests a
 * rebind. executeBindings reads and clears the bits under the object lock and updates the view if
 * either bit was set. mDirtyFlags starts at -1, with every bit set, until the constructor's
 * invalidateAll replaces it with 0x2.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemMyAccountBindingImpl extends ListItemMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by ID, so mapBindings locates both
        // bound views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the root at index 0 and the title at index 1 of the bindings
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs and drops a pending 0x1; nothing is lost because
                // both bits lead to the same update.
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
        // 118 is the same ID that setItem passes to notifyPropertyChanged; any other ID returns
        // false to signal that the variable is not part of this layout.
        if (118 == variableId) {
            setItem((uk.brinerix.template.models.custom.SettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable uk.brinerix.template.models.custom.SettingsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem during the pass sets a
            // new bit instead of being cleared by it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        uk.brinerix.template.models.custom.SettingsItem item = mItem;
        // item.title
        java.lang.String itemTitle = null;
        // item.accessibilityID
        java.lang.String itemAccessibilityID = null;

        // 0x3 masks both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which
        // is non-zero, so the view is refreshed; a null item leaves both strings null, which
        // clears the text and the content description.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.accessibilityID
                    itemAccessibilityID = item.getAccessibilityID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // setContentDescription is applied only on SDK 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.title.setContentDescription(itemAccessibilityID);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never marks this binding dirty.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
