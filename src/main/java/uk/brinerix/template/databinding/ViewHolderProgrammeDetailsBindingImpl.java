/*
 * Concrete binding for the programme details item. It maps the inflated tree into fields and
 * applies the title and date strings to the views when executeBindings runs. Each setter stores
 * its string, sets a bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * reads and clears the mask under the lock and updates only the views whose bits are set. There
 * are no observed fields, so only the setters and invalidateAll can cause an update.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderProgrammeDetailsBindingImpl extends ViewHolderProgrammeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only lookups; all four slots are found through layout
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewHolderProgrammeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the thumbnail, 2 the title and 3 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderProgrammeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed for changes, and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dateTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailImageView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks tested later (0x5 and 0x6), so it refreshes the date,
                // the title and the content description.
                mDirtyFlags = 0x4L;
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
        // Ids 119 and 122 match those passed to notifyPropertyChanged in the setters; any other id
        // returns false.
        if (119 == variableId) {
            setItemDate((String) variable);
        }
        else if (122 == variableId) {
            setItemTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemDate(@Nullable String ItemDate) {
        this.mItemDate = ItemDate;
        synchronized(this) {
            // Bit 0x1 sits only in mask 0x5, so setting the date leaves the title views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setItemTitle(@Nullable String ItemTitle) {
        this.mItemTitle = ItemTitle;
        synchronized(this) {
            // Bit 0x2 sits only in mask 0x6. For example, with a mask of 0x2, 0x5 & 0x2 = 0, so
            // the date is skipped while the title and content description update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The clear happens under the lock, so a setter called during binding keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = mItemDate;
        java.lang.String itemTitle = mItemTitle;
        // batch finished
            // dateTextView.text
        if ((dirtyFlags & 0x5L) != 0) {
            // A null date is passed through to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, itemDate);
        }
            // thumbnailImageView.android:contentDescription
        if ((dirtyFlags & 0x6L) != 0) {
            // The content description is set only when getBuildSdkInt returns 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.thumbnailImageView.setContentDescription(itemTitle);
            }
        }
            // titleTextView.text
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
