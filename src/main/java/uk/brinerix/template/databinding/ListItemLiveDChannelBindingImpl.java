/*
 * Binds accessibility IDs to a live channel row. Setting the IDs raises dirty bit 0x1 and requests
 * a rebind. executeBindings then copies the channel-number and poster IDs into the content
 * descriptions of the number text and the logo. Bit 0x2 stands for a full refresh; the constructor
 * sets it through invalidateAll so the first pass always runs.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemLiveDChannelBindingImpl extends ListItemLiveDChannelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemLiveDChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views are found through their layout tags, so no id table is needed and
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemLiveDChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.channelLogoIv.setTag(null);
        this.channelNumberTv.setTag(null);
        // The root LinearLayout is held only so its tag can be cleared; no binding writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit falls inside mask 0x3, so a full refresh and an ID change do the same
                // work.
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
        // Id 2 is the only variable this layout accepts; any other id returns false.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs mid-pass queue another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // accessibilityIDs
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs AccessibilityIDs = mAccessibilityIDs;
        // accessibilityIDs.channelNumber
        java.lang.String accessibilityIDsChannelNumber = null;
        // accessibilityIDs.relatedPoster
        java.lang.String accessibilityIDsRelatedPoster = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read accessibilityIDs.channelNumber
                accessibilityIDsChannelNumber = (AccessibilityIDs != null) ? AccessibilityIDs.getChannelNumber() : null;
                // read accessibilityIDs.relatedPoster
                accessibilityIDsRelatedPoster = (AccessibilityIDs != null) ? AccessibilityIDs.getRelatedPoster() : null;
        }
        // batch finished
            if ((dirtyFlags & 0x3L) != 0 && getBuildSdkInt() >= 4) {

                // api target 4

                this.channelLogoIv.setContentDescription(accessibilityIDsRelatedPoster);
                // The logo gets the poster ID and the number text gets the channel-number ID.
                // setContentDescription needs API level 4, hence the check above.
                this.channelNumberTv.setContentDescription(accessibilityIDsChannelNumber);
            }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
