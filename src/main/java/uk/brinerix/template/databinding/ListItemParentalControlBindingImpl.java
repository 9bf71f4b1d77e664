/*
 * Concrete parental control row binding that shows the AgeRating's name in the name TextView. The
 * radio button and separator are only located, never updated, here. setParentalControlLevel sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2; each requests a rebind. executeBindings takes and
 * clears the bits under the object lock and writes the text if either bit was set.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemParentalControlBindingImpl extends ListItemParentalControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The radio button and separator have IDs but no binding expressions, so they are mapped
        // by ID to array slots 2 and 3; the root and name sit at slots 0 and 1, found by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_button, 2);
        sViewsWithIds.put(R.id.bottom_separator_view, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemParentalControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 matches the four array slots filled from the root and the ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemParentalControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are reordered to fit the superclass constructor: separator from slot 3,
        // name from slot 1, radio button from slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and name had binding tags, so only their tags are cleared.
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs and drops a pending 0x1; nothing is lost because
                // both bits trigger the same text update.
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
        // 155 is the same ID that the setter passes to notifyPropertyChanged; any other ID returns
        // false to signal that the variable is not part of this layout.
        if (155 == variableId) {
            setParentalControlLevel((uk.brinerix.template.models.dto.AgeRating) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentalControlLevel(@Nullable uk.brinerix.template.models.dto.AgeRating ParentalControlLevel) {
        this.mParentalControlLevel = ParentalControlLevel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call during the pass
            // sets a new bit rather than being cleared by it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // parentalControlLevel
        uk.brinerix.template.models.dto.AgeRating parentalControlLevel = mParentalControlLevel;
        // parentalControlLevel.name
        java.lang.String parentalControlLevelName = null;

        // With only a new rating, the flags are 0x1, and 0x1 & 0x3 = 0x1, which is non-zero, so
        // the name is read; a null rating leaves the text null and clears the name view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (parentalControlLevel != null) {
                    // read parentalControlLevel.name
                    parentalControlLevelName = parentalControlLevel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, parentalControlLevelName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never marks this binding dirty.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): parentalControlLevel
        flag 1 (0x2L): null
    flag mapping end*/
}
