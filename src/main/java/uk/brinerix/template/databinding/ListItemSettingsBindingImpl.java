/*
 * Implements the settings row binding: setItem stores the SettingsItem, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later writes the item's title, button text and
 * accessibility ID into the views. invalidateAll sets bit 0x2, and mask 0x3 covers both bits, so
 * any change rewrites all three values together. No local fields are observed, so onFieldChange
 * always returns false.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ListItemSettingsBindingImpl extends ListItemSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id: title_ll goes to slot 3 and
        // buttons_container to slot 4. Slots 0 to 2 hold the root, title and text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 3);
        sViewsWithIds.put(R.id.buttons_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, and the private constructor casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is the buttons container, 2 the text, 1 the title and 3 the title
        // container.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the texts even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 118 is the variable id for item; any other id is reported as not set.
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
        // Notifies observers of the item property before the rebind is scheduled.
        notifyPropertyChanged(118);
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
            // Flags are copied and zeroed under the lock so a concurrent setItem is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.custom.SettingsItem item = mItem;
        java.lang.String itemAccessibilityID = null;
        java.lang.String itemTitle = null;
        java.lang.String itemButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, which clears both texts and the
                // content description.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.accessibilityID
                    itemAccessibilityID = item.getAccessibilityID();
                    // read item.buttonText
                    itemButtonText = item.getButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button text goes into the text view and the title into the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // The content description is written only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.title.setContentDescription(itemAccessibilityID);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
