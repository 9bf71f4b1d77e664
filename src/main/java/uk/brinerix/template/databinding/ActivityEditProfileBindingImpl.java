/*
 * Implements the edit-profile binding over a nine-slot view array. A static table describes the
 * included layouts and the views with ids, the public constructor fills the array through
 * mapBindings, and the private constructor casts each slot into the parent's fields. State lives
 * in one dirty-flag long guarded by synchronized(this): invalidateAll and the child-change
 * callbacks set it, and executeBindings clears it. Invalidation, the lifecycle owner and
 * pending-binding checks are also forwarded to the two nested bindings.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine slots are laid out as follows: slot 0 is the root, slots 1 and 2 are the two
        // containers without ids, slots 3 and 4 hold the included bindings, and slots 5 to 8 hold
        // the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The background_layout include sits inside the view in slot 1 and its binding is stored
        // in slot 3. Likewise, the list_item_profile include sits inside slot 2 and is stored in
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {3},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(2, 
            new String[] {"list_item_profile"},
            new int[] {4},
            new int[] {uk.brinerix.template.R.layout.list_item_profile});
        // Maps each view found by id to the array slot it fills. These slot numbers must agree
        // with the casts in the private constructor, or a view lands in the wrong field and the
        // cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.toolbar, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_toolbar, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.edit_profile_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled nine-entry array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one for each nested binding, and it matches
        // cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (uk.brinerix.template.databinding.ListItemProfileBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Links the included background binding to this binding as its container.
        setContainedBinding(this.backgroundLayout);
        // Clears the tag that mapBindings used to find this view, which leaves the tag free for
        // other uses.
        this.editProfileRl.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.myProfileDataContainer);
        // Stores this binding as the root view's tag, which is how a later bind call on the same
        // view can find this binding again.
        setRootTag(root);
        // Runs before any setter is called, so the first rebind covers the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags outright instead of ORing them, leaving a single bit set that
                // is separate from the 0x1 and 0x2 child bits. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x20L;
        }
        // The children keep their own flags, so each one is invalidated directly rather than
        // through this binding's bits.
        backgroundLayout.invalidateAll();
        myProfileDataContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, so a true result does not mean this
        // binding's own flags are set.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (myProfileDataContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not know, so the caller can tell the variable
        // was not taken. For example, id 59 goes to setDeleteProfileText and returns true.
        boolean variableSet = true;
        if (36 == variableId) {
            setChangeImageText((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setDeleteProfileText((java.lang.String) variable);
        }
        else if (180 == variableId) {
            setRenameText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters only stores its value; it sets no dirty bit and requests no
     * rebind, and executeBindings does not read these fields.
     */
    @Override
    public void setChangeImageText(@Nullable String ChangeImageText) {
        this.mChangeImageText = ChangeImageText;
    }
    @Override
    public void setDeleteProfileText(@Nullable String DeleteProfileText) {
        this.mDeleteProfileText = DeleteProfileText;
    }
    @Override
    public void setRenameText(@Nullable String RenameText) {
        this.mRenameText = RenameText;
    }

    /**
     * Passes the owner on to both nested bindings, so they observe data under the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        myProfileDataContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the background include and 1 is the profile include. Any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMyProfileDataContainer((uk.brinerix.template.databinding.ListItemProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 from the child sets bit 0x1 and returns true; any other field id leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileDataContainer(uk.brinerix.template.databinding.ListItemProfileBinding MyProfileDataContainer, int fieldId) {
        // Field id 0 from the profile include sets bit 0x2, which keeps its change separate from
        // the background bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the children run, so a change reported
        // during this pass sets a fresh bit that the reset cannot wipe.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(myProfileDataContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
