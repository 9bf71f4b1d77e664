/*
 * Concrete binding for the vertical player description. The constructor finds five views by their
 * binding tags and schedules a full bind. Each setter except setAccessibilityIDs stores its value,
 * sets its own dirty bit (0x1 selected, 0x2 time, 0x4 channel, 0x8 scheduling), notifies listeners
 * and requests a rebind. executeBindings copies and clears the bits, then updates only the views
 * whose mask matches. Each mask also includes the full-invalidation bit 0x20, so invalidateAll
 * refreshes every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;

public class ItemAssetDescriptionPlayersVerticalBindingImpl extends ItemAssetDescriptionPlayersVerticalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every view is found through its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAssetDescriptionPlayersVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root LinearLayout, and slots 1 to 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAssetDescriptionPlayersVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: channel name 3, program title 2, schedule slot 4, description 1, layout 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.channelName.setTag(null);
        this.programTitle.setTag(null);
        this.scheduleSlot.setTag(null);
        this.verticalDescription.setTag(null);
        this.verticalLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x20, which lies inside all four masks tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Ids 115, 218, 41, 191 and 2 select isSelected, startEndTime, channelName, scheduling and
        // accessibilityIDs. Any other id returns false.
        if (115 == variableId) {
            // The cast unboxes a Boolean, so passing null for id 115 throws a
            // NullPointerException.
            setIsSelected((boolean) variable);
        }
        else if (218 == variableId) {
            setStartEndTime((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setChannelName((java.lang.String) variable);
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
    public void setIsSelected(boolean IsSelected) {
        // Bit 0x1 triggers only the title color update through mask 0x21; the title text is left
        // alone.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setStartEndTime(@Nullable String StartEndTime) {
        this.mStartEndTime = StartEndTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setChannelName(@Nullable String ChannelName) {
        this.mChannelName = ChannelName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setScheduling(@Nullable Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        // Stored only; no bit is set and executeBindings does not read it.
        this.mAccessibilityIDs = AccessibilityIDs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears under the lock, so a setter that runs mid-pass schedules a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works with a single set of values.
        boolean isSelected = mIsSelected;
        java.lang.String startEndTime = mStartEndTime;
        java.lang.String channelName = mChannelName;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        java.lang.String schedulingName = null;
        boolean schedulingNull = false;
        java.lang.String schedulingShortDescription = null;
        int isSelectedViewColorGetColorInt0mainColorViewColorGetColorInt1textcolorprimary = 0;

        // Mask 0x21 means selection changed or a full invalidation happened.
        if ((dirtyFlags & 0x21L) != 0) {

                    if (isSelected) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }



                // read isSelected ? @color/mainColor : @color/text_color_primary
                isSelectedViewColorGetColorInt0mainColorViewColorGetColorInt1textcolorprimary = getColorFromResource(programTitle, isSelected ? R.color.mainColor : R.color.text_color_primary);
        }

        // Mask 0x28 means scheduling changed or a full invalidation happened.
        if ((dirtyFlags & 0x28L) != 0) {

                if (scheduling == null) {
                    // read scheduling == null
                    schedulingNull = true;
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(schedulingNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read schedulingNull ? (" ") : (scheduling.name)
                schedulingName = schedulingNull ? (" ") : (scheduling.getName());
                // read schedulingNull ? (" ") : (scheduling.shortDescription)
                schedulingShortDescription = schedulingNull ? (" ") : (scheduling.getShortDescription());
        }
        // Mask 0x24 means the channel name changed or a full invalidation happened.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, channelName);
        }
        // Title text and description share the scheduling mask, so they always update together.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programTitle, schedulingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verticalDescription, schedulingShortDescription);
        }
        // Color is applied separately from the text, so toggling selection recolors the title
        // without rewriting it.
        if ((dirtyFlags & 0x21L) != 0) {

            this.programTitle.setTextColor(isSelectedViewColorGetColorInt0mainColorViewColorGetColorInt1textcolorprimary);
        }
        // Mask 0x22 means startEndTime changed or a full invalidation happened.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleSlot, startEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): startEndTime
        flag 2 (0x4L): channelName
        flag 3 (0x8L): scheduling
        flag 4 (0x10L): accessibilityIDs
        flag 5 (0x20L): null
        flag 6 (0x40L): @color/text_color_primary
        flag 7 (0x80L): @color/mainColor
        flag 8 (0x100L): scheduling.name
        flag 9 (0x200L): schedulingNull
        flag 10 (0x400L): scheduling.shortDescription
        flag 11 (0x800L): schedulingNull
    flag mapping end*/
}
