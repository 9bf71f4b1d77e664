/*
 * Binds the change-info screen. mapBindings walks the inflated tree once into an eleven-slot
 * array. The private constructor hands those slots to ActivityChangeInfoBinding and registers the
 * profile-form and background bindings as children. Each setter stores its variable, ORs a bit
 * into mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes and
 * clears the bits in one step and applies only the view updates whose masks they hit. Lifecycle
 * owner, invalidation and pending-binding checks are passed on to both children, and the children
 * run their own pending work at the end of every pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangeInfoBindingImpl extends ActivityChangeInfoBinding {

    /**
     * Both included layouts sit inside the view at slot 1, and their bindings fill slots 3 and 4
     * of the eleven-slot array; a slot number here must match the cast that reads it in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_form", "background_layout"},
            new int[] {3, 4},
            new int[] {uk.brinerix.template.R.layout.layout_profile_form, uk.brinerix.template.R.layout.background_layout});
        // View IDs map to slots 5 to 10, so a view found by ID lands in the slot the constructor
        // casts it from; changing a slot here without changing its cast gives a ClassCastException
        // or the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.appbar_layout, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.toolbar, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_toolbar, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.title_tv, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.scrollView, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.my_account_profile_iv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags: all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChangeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two included bindings watched as field 0
        // (profile form) and field 1 (background) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (uk.brinerix.template.databinding.LayoutProfileFormBinding) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Tags are cleared only on the views that hold bound slots.
        this.accountRl.setTag(null);
        setContainedBinding(this.backgroundLayout);
        this.changeImageBt.setTag(null);
        // mboundView1 is the LinearLayout that holds both includes and is kept only as a private
        // field, since the base class has no field for it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.myAccountFormContainer);
        setRootTag(root);
        // The first bind starts here, and invalidateAll replaces the all-ones starting flags with
        // the single bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in both masks used by executeBindings (0x28 and 0x30), so a full
                // refresh rewrites both the text and the content description; the children are
                // invalidated directly below instead of through bits 0x1 and 0x2.
                mDirtyFlags = 0x20L;
        }
        myAccountFormContainer.invalidateAll();
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the children are asked after it is released, and
            // each answers for its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myAccountFormContainer.hasPendingBindings()) {
            return true;
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids: 250 = UserNameErrorText, 32 = ButtonText, 2 = AccessibilityIDs
        if (250 == variableId) {
            setUserNameErrorText((String) variable);
        }
        else if (32 == variableId) {
            setButtonText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserNameErrorText(@Nullable String UserNameErrorText) {
        // Only stored: no dirty bit is set and executeBindings never reads this value, so setting
        // it changes no view.
        this.mUserNameErrorText = UserNameErrorText;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // 0x8 falls only in the text mask: with flags 0x8, 0x8 & 0x28 = 0x8 updates the button
            // text, while 0x8 & 0x30 = 0 leaves the content description as it was.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // 0x10 falls only in mask 0x30, so a new ids object refreshes the content description
            // without resetting the button text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myAccountFormContainer.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyAccountFormContainer((uk.brinerix.template.databinding.LayoutProfileFormBinding) object, fieldId);
            case 1 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyAccountFormContainer(uk.brinerix.template.databinding.LayoutProfileFormBinding MyAccountFormContainer, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither executeBindings mask, so the pass it causes only runs
                    // the children's bindings at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // 0 is BR._all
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass, and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cie = null;
        java.lang.String buttonText = mButtonText;
        uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs accessibilityIDs = mAccessibilityIDs;

        if ((dirtyFlags & 0x30L) != 0) {



                // With null ids, cie stays null, so the button's content description is cleared
                // rather than kept.
                if (accessibilityIDs != null) {
                    // read AccessibilityIDs.ChangePictureButton
                    cie = accessibilityIDs.getChangePictureButton();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeImageBt, buttonText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.changeImageBt.setContentDescription(cie);
            }
        }
        // Children bind after this layout's own views, profile form first and then background.
        executeBindingsOn(myAccountFormContainer);
        executeBindingsOn(backgroundLayout);
    }
}
