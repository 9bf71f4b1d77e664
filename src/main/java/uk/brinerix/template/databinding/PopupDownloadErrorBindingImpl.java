/*
 * Binds four nullable values (a title, an action label, a click listener and a description) onto a
 * popup layout made of a container, a title text, an error text and a cancel button. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of the bits, clears them and writes only to the views whose bit, or the
 * invalidate-all bit 0x10, is set. The constructor calls invalidateAll, so the first pass writes
 * all four view properties even when no setter has been called yet.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PopupDownloadErrorBindingImpl extends PopupDownloadErrorBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-slot map, and the
     * four slots come only from the layout's bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The title TextView sits in slot 1. The base class does not expose it, so this class keeps
     * its own reference to it.
     */
    @NonNull
    private final TextView mboundView1;

    public PopupDownloadErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 4-element array. Slot 0 is the container, slot 1 the
        // title, slot 2 pinErrorTv and slot 3 popupCancel, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupDownloadErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        // The tags were only needed to locate the views during mapping, so they are cleared before
        // the views are used.
        this.mboundView1.setTag(null);
        this.pinErrorTv.setTag(null);
        this.popupCancel.setTag(null);
        this.popupContainer.setTag(null);
        // Tags the root with this binding so that later lookups on the same root view return this
        // instance.
        setRootTag(root);
        // Forces a full first pass, so views receive null text and a null listener until their
        // setters are called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the field's all-ones initial value with
                // just the invalidate-all bit.
                mDirtyFlags = 0x10L;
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
        // Matches the numeric variable id against the id each setter also passes to
        // notifyPropertyChanged. An unknown id returns false and leaves state untouched. A value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (239 == variableId) {
            setTitle((String) variable);
        }
        else if (5 == variableId) {
            setAction((String) variable);
        }
        else if (148 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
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
    public void setTitle(@Nullable String Title) {
        // Bits accumulate until the next executeBindings pass, so several setters called before
        // that pass are handled together in a single bind.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (local field count 0), so a field change never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during the pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String action = mAction;
        View.OnClickListener OnClickListener = mOnClickListener;
        java.lang.String description = mDescription;
        // Each mask pairs one variable bit with 0x10. For example, if only setAction ran,
        // dirtyFlags is 0x2: only this block matches, and the listener, title and description are
        // not rewritten.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.popupCancel, action);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.popupCancel.setOnClickListener(OnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.pinErrorTv, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): action
        flag 2 (0x4L): OnClickListener
        flag 3 (0x8L): description
        flag 4 (0x10L): null
    flag mapping end*/
}
