/*
 * Concrete binding for the horizontal player description. The constructor finds four views through
 * their binding tags, since there are no id-only views, and schedules a full bind. setOnNowText
 * and setScheduling store the value, set dirty bits 0x2 or 0x4, notify listeners and request a
 * rebind. setStartEndTime and setAccessibilityIDs only store the value. executeBindings copies and
 * clears the dirty bits, then writes the scheduling name, the scheduling description and the
 * now-playing text, each group only when its bits are set.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;

public class ItemAssetDescriptionPlayersHorizontalBindingImpl extends ItemAssetDescriptionPlayersHorizontalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id, so mapBindings relies on tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAssetDescriptionPlayersHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root LinearLayout, and slots 1 to 3 are the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssetDescriptionPlayersHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: description is 3, layout 0, title 2,
        // now-playing label 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.horizontalDescription.setTag(null);
        this.horizontalLayout.setTag(null);
        this.horizontalProgramTitle.setTag(null);
        this.nowPlayingLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It falls inside both the 0x14 and 0x12 masks,
                // so every text view is written on the next pass.
                mDirtyFlags = 0x10L;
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
        // Ids 218, 150, 191 and 2 select startEndTime, onNowText, scheduling and accessibilityIDs.
        // Any other id returns false.
        if (218 == variableId) {
            setStartEndTime((java.lang.String) variable);
        }
        else if (150 == variableId) {
            setOnNowText((java.lang.String) variable);
        }
        else if (191 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartEndTime(@Nullable String StartEndTime) {
        // Stores the value without a dirty bit or notification, and executeBindings never reads
        // it, so the screen is unaffected.
        this.mStartEndTime = StartEndTime;
    }
    @Override
    public void setOnNowText(@Nullable String OnNowText) {
        this.mOnNowText = OnNowText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setScheduling(@Nullable Scheduling Scheduling) {
        // Bit 0x4 later selects the scheduling branch in executeBindings through mask 0x14.
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        // Stored for getAccessibilityIDs only; no rebind is requested.
        this.mAccessibilityIDs = AccessibilityIDs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch reflects that this binding has no observable fields, so field changes
        // never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the entire pass uses one consistent set of values.
        java.lang.String onNowText = mOnNowText;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        boolean schedulingNull = false;
        java.lang.String schedulingName = null;
        java.lang.String schedulingDescription = null;

        // Mask 0x14 means scheduling changed or a full invalidation happened.
        if ((dirtyFlags & 0x14L) != 0) {

                if (scheduling == null) {
                    // read scheduling == null
                    schedulingNull = true;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(schedulingNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read schedulingNull ? (" ") : (scheduling.name)
                schedulingName = schedulingNull ? (" ") : (scheduling.getName());
                // read schedulingNull ? (" ") : (scheduling.description)
                schedulingDescription = schedulingNull ? (" ") : (scheduling.getDescription());
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalDescription, schedulingDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalProgramTitle, schedulingName);
        }
        // Mask 0x12 means onNowText changed or a full invalidation happened, so the label is
        // rewritten without touching the scheduling views.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowPlayingLabel, onNowText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startEndTime
        flag 1 (0x2L): onNowText
        flag 2 (0x4L): scheduling
        flag 3 (0x8L): accessibilityIDs
        flag 4 (0x10L): null
        flag 5 (0x20L): scheduling.name
        flag 6 (0x40L): schedulingNull
        flag 7 (0x80L): scheduling.description
        flag 8 (0x100L): schedulingNull
    flag mapping end*/
}
