/*
 * Binds the same change-info variables as ActivityChangeInfoBindingImpl, but for a view tree with
 * ten slots. Here the background include hangs off the root at slot 0, and the profile form sits
 * inside the scroll view at slot 2. Setters OR dirty bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings snapshots and clears those bits, updates the button's text
 * and content description when their masks match, and then runs the two child bindings.
 * Invalidation, pending checks and lifecycle owner reach both children, background first.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangeInfoBindingSw600dpImpl extends ActivityChangeInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two include groups: background_layout under the root view (slot 0) binds into slot 3,
        // and layout_profile_form under the scroll view (slot 2) binds into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {3},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_profile_form"},
            new int[] {4},
            new int[] {uk.brinerix.template.R.layout.layout_profile_form});
        // Only five views are found by ID here (slots 5 to 9); the button and scroll view come
        // from tagged slots 1 and 2 instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.appbar_layout, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.toolbar, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_toolbar, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.title_tv, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.my_account_profile_iv, 9);
    }
    // dirty flags: all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangeInfoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangeInfoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the other layout variant: the button is slot 1 and the scroll
        // view is slot 2, so each cast must follow this file's maps, not the other one's.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (uk.brinerix.template.databinding.LayoutProfileFormBinding) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.accountRl.setTag(null);
        setContainedBinding(this.backgroundLayout);
        this.changeImageBt.setTag(null);
        setContainedBinding(this.myAccountFormContainer);
        // The scroll view is a bound slot here because it contains an include, so its tag is
        // cleared as well.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The first bind begins by overwriting the all-ones initial flags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 satisfies both 0x28 and 0x30 in executeBindings, so one full refresh
                // rewrites the text and the content description.
                mDirtyFlags = 0x20L;
        }
        backgroundLayout.invalidateAll();
        myAccountFormContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only after the lock is released and only when this binding has
        // no dirty bits.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (myAccountFormContainer.hasPendingBindings()) {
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
        // Stored only; no bit marks it dirty and no view reads it during executeBindings.
        this.mUserNameErrorText = UserNameErrorText;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // With flags 0x8, the test against 0x28 passes and the test against 0x30 fails, so
            // only the button text is rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // 0x10 matches only mask 0x30, so the content description is refreshed and the text is
            // left untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        myAccountFormContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the profile form and field 1 is the background, the same numbering as the
        // other variant even though their slots differ; any other id returns false.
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
                    // Bit 0x2 matches no executeBindings mask; the pass it triggers only passes
                    // work on to the children.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so bits set by a setter mid-pass survive
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cie = null;
        java.lang.String buttonText = mButtonText;
        uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs accessibilityIDs = mAccessibilityIDs;

        if ((dirtyFlags & 0x30L) != 0) {



                // A null ids object leaves cie null, which clears the button's content
                // description.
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
        // Child order is background, then profile form, the reverse of the other variant.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(myAccountFormContainer);
    }
}
