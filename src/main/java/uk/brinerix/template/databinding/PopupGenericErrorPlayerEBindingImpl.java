/*
 * Uses a six-bit dirty mask. Bits 0x1 to 0x10 track action, close visibility, title, listener and
 * description, and 0x20 forces a full refresh. The constructor maps nine views and clears the tags
 * of the views bound to expressions. Four of those views (the three guidelines and close_popup_bt)
 * are found by id through sViewsWithIds. executeBindings applies each update only when its bit or
 * 0x20 is set. The width adjustment runs only on a full refresh, and a single click listener
 * drives both the cancel and the close button.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class PopupGenericErrorPlayerEBindingImpl extends PopupGenericErrorPlayerEBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by resource id get slots 5 to 8, after the tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
        sViewsWithIds.put(R.id.top_guideline, 7);
        sViewsWithIds.put(R.id.close_popup_bt, 8);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopupGenericErrorPlayerEBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 matches slots 0 to 8 from the tagged views and the id table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupGenericErrorPlayerEBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts in the base class's parameter order, not the slot order. For example, closePopupBt
        // comes from slot 8 and endGuideline from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Only tags of views bound to expressions are cleared; the id-only views in slots 5 to 8
        // are left alone.
        this.mboundView1.setTag(null);
        this.pinErrorTv.setTag(null);
        this.popupCancel.setTag(null);
        this.popupClose.setTag(null);
        this.popupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces every update block, including the width block that ordinary
                // setters never reach.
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
        if (5 == variableId) {
            setAction((String) variable);
        }
        else if (47 == variableId) {
            // Unboxes the Integer, so a null value for this id throws NullPointerException.
            setCloseVisibility((Integer) variable);
        }
        else if (239 == variableId) {
            setTitle((String) variable);
        }
        else if (148 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable String Action) {
        this.mAction = Action;
        synchronized(this) {
            // Action uses bit 0x1 here, unlike the plain popup, because this layout has its own
            // flag numbering.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCloseVisibility(int CloseVisibility) {
        this.mCloseVisibility = CloseVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with property id 47, the same id setVariable routes to this setter.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because no observable fields are registered, so this method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, so a setter that runs during the view writes
        // sets a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String action = mAction;
        int closeVisibility = mCloseVisibility;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String description = mDescription;
        // Runs only when 0x20 is set, that is after invalidateAll. The width is getDimension in
        // pixels times 1.66; for a dimension of 200 px, both text views get 332 px.
        if ((dirtyFlags & 0x20L) != 0) {

            uk.brinerix.template.utils.DataBindingUtils.setLayoutWidth(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.popup_content_width) * 1.66F);
            uk.brinerix.template.utils.DataBindingUtils.setLayoutWidth(this.pinErrorTv, this.pinErrorTv.getResources().getDimension(R.dimen.popup_content_width) * 1.66F);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinErrorTv, description);
        }
        // The action label is written to popupCancel only; popupClose gets no text from this
        // binding.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupCancel, action);
        }
        // Puts the same listener on both buttons, so a handler cannot tell them apart unless it
        // inspects the clicked view. A null value clears both.
        if ((dirtyFlags & 0x28L) != 0) {

            this.popupCancel.setOnClickListener(onClickListener);
            this.popupClose.setOnClickListener(onClickListener);
        }
        // Mask 0x22 means a visibility change or a full refresh. The first full refresh therefore
        // applies 0, showing the button, even if setCloseVisibility never ran.
        if ((dirtyFlags & 0x22L) != 0) {

            this.popupClose.setVisibility(closeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): closeVisibility
        flag 2 (0x4L): title
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): description
        flag 5 (0x20L): null
    flag mapping end*/
}
