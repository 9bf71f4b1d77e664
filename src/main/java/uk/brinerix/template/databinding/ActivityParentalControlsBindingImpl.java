/*
 * Concrete binding for the parental controls layout. It copies three bindable strings into
 * changePinBt, resetPinBt and statusTv, and keeps its included BackgroundLayoutBinding in step.
 * Each setter stores its value, ORs its own bit into mDirtyFlags, notifies observers and requests
 * a rebind. invalidateAll sets the force bit 0x10 and invalidates the child. executeBindings takes
 * and clears the flags under lock, sets only the texts whose own bit or the force bit is set, then
 * always lets the included binding run its pending work.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityParentalControlsBindingImpl extends ActivityParentalControlsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all. The view in slot 1, parentalControlsRl, includes
        // background_layout, and that layout's binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {5},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views found by id take slots 6 to 14. Slots 0 to 4 hold views located by their binding
        // tags, and the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.toolbar, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_toolbar, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.top_buttons_container, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.status_container, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.status_switch, 11);
        sViewsWithIds.put(uk.brinerix.template.R.id.bottom_separator_view, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.swipe_refresh_layout, 13);
        sViewsWithIds.put(uk.brinerix.template.R.id.parental_controls_rv, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityParentalControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 matches the slot count, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityParentalControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[9]
            );
        // Links the included binding to this one as its container before tags are cleared and the
        // first full rebind is requested.
        setContainedBinding(this.backgroundLayout);
        this.changePinBt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentalControlsRl.setTag(null);
        this.resetPinBt.setTag(null);
        this.statusTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the force bit rather than ORing it. On its own, 0x10 makes all three
                // text checks in executeBindings pass.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the child, so a full rebind also covers the views of the background
        // layout.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 220 is the status
        // text, 39 the change-PIN text and 185 the reset-PIN text. Unknown ids return false and
        // store nothing. A non-String value fails at the cast with ClassCastException.
        if (220 == variableId) {
            setStatusText((String) variable);
        }
        else if (39 == variableId) {
            setChangePinText((String) variable);
        }
        else if (185 == variableId) {
            setResetPinText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusText(@Nullable String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            // Bit 0x2 marks statusText, and the other setters use 0x4 and 0x8. The lock keeps the
            // bit from being lost while executeBindings swaps out the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    public void setChangePinText(@Nullable String ChangePinText) {
        this.mChangePinText = ChangePinText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setResetPinText(@Nullable String ResetPinText) {
        this.mResetPinText = ResetPinText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both observe under one owner.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is backgroundLayout. Any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a setter that runs afterwards
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusTextJavaLangStringNull = mStatusText;
        java.lang.String changePinTextJavaLangStringNull = mChangePinText;
        java.lang.String resetPinTextJavaLangStringNull = mResetPinText;

        // 0x14 combines changePinText (0x4) and force (0x10). For example, after setStatusText and
        // setResetPinText, dirtyFlags is 0xA. Then 0xA & 0x14 is 0, so changePinBt keeps its text,
        // while 0xA & 0x18 and 0xA & 0x12 are both nonzero, so resetPinBt and statusTv update.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePinBt, changePinTextJavaLangStringNull);
        }
        // 0x18 combines resetPinText (0x8) and force (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPinBt, resetPinTextJavaLangStringNull);
        }
        // 0x12 combines statusText (0x2) and force (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, statusTextJavaLangStringNull);
        }
        // Runs whatever the flags are. When only bit 0x1 was set, no text is rewritten, but the
        // included binding still does its pending work in this pass.
        executeBindingsOn(backgroundLayout);
    }
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): statusText
        flag 2 (0x4L): changePinText
        flag 3 (0x8L): resetPinText
        flag 4 (0x10L): null
    flag mapping end*/
}
