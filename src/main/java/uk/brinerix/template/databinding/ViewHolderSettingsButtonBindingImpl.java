/*
 * Binds two nullable strings, an icon text and a label, onto an IconWithTextButton inside a
 * LinearLayout row. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and pushes only the
 * changed values to the button. Bit 0x1 tracks the icon, 0x2 the label, and 0x4 forces both.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

public class ViewHolderSettingsButtonBindingImpl extends ViewHolderSettingsButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two offset view ids to slots 2 and 3 of the four-slot array that mapBindings
        // fills. Slot 0 is the root and slot 1 the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startOffset, 2);
        sViewsWithIds.put(R.id.endOffset, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewHolderSettingsButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderSettingsButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconWithTextButton) bindings[1]
            , (View) bindings[3]
            , (View) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings writes both values, even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 30 and 31 select the icon and the label. Any other id returns false, and a
        // non-String value fails the cast.
        if (30 == variableId) {
            setButtonIcon((String) variable);
        }
        else if (31 == variableId) {
            setButtonLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonIcon(@Nullable String ButtonIcon) {
        this.mButtonIcon = ButtonIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setButtonLabel(@Nullable String ButtonLabel) {
        this.mButtonLabel = ButtonLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0, so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one locked step, so a setter running during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonIcon = mButtonIcon;
        java.lang.String buttonLabel = mButtonLabel;

        // 0x5 matches an icon change or a full invalidate. After only setButtonLabel, dirtyFlags
        // is 0x2, so 0x2 & 0x5 is 0 and the icon is skipped, while 0x2 & 0x6 is nonzero and the
        // label is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setIconText(buttonIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setLabelText(buttonLabel);
        }
    }
}
