/*
 * Implements the activity_update binding. It locates the views once, records in a bit set which of
 * the three strings changed, and writes only the changed texts when a rebind runs. Each setter
 * stores its string, ORs its own bit into mDirtyFlags under the object's lock, fires
 * notifyPropertyChanged and requests a rebind. executeBindings later takes and clears the bits in
 * one locked step and calls TextViewBindingAdapter.setText for each view whose bit, or the
 * invalidate-all bit, is set. The included background binding is registered as contained and is
 * also invalidated, given the lifecycle owner and executed along with this one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Binding of layout activity_update. Slot 0 is the root, 1 the title (updateAvailable), 2 the message (updateHint),
 * 3 the included background, 4 the logo and 5 the store button (goToStore).
 */
public class ActivityUpdateBindingImpl extends ActivityUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The include named background_layout, found under slot 0 (the root), is placed
        // at slot 3 as a binding for R.layout.background_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {3},
            new int[] {R.layout.background_layout});
        // Only the logo is listed for lookup by id, which places it at slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.landing_Screen_logo_image_view, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The text views are private because only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the six-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding; onFieldChange handles local
        // field 0, the background layout.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Registers backgroundLayout as held by this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below all forward to it as well.
        setContainedBinding(this.backgroundLayout);
        this.goToStoreBt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag marks the root with this binding. The field initializer has already set
        // mDirtyFlags to all ones, and invalidateAll replaces that with 0x10 so that the first
        // rebind writes every text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, the bit that every text mask in executeBindings includes, so all
                // three texts are rewritten. Dropping earlier bits loses nothing, because 0x10
                // covers them and the include is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any bit of this binding is set. The include's own pending state is
            // checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same numbers the setters pass to notifyPropertyChanged. A non-String
        // value throws ClassCastException, while null passes through. An unknown id returns false,
        // so the caller can tell that the variable is not in this layout.
        if (243 == variableId) {
            setUpdateAvailable((java.lang.String) variable);
        }
        else if (246 == variableId) {
            setUpdateHint((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setGoToStore((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdateAvailable(@Nullable java.lang.String UpdateAvailable) {
        // The value is stored before the bit is set, so a rebind that sees 0x2 reads the new
        // string. Example: setUpdateAvailable and then setUpdateHint before a rebind leave
        // mDirtyFlags at 0x6, and one executeBindings updates both text views but not the button.
        this.mUpdateAvailable = UpdateAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    public void setUpdateHint(@Nullable java.lang.String UpdateHint) {
        this.mUpdateHint = UpdateHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    public void setGoToStore(@Nullable java.lang.String GoToStore) {
        this.mGoToStore = GoToStore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the background layout, is observed; any other id returns false,
        // meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only a BR._all notice counts: it sets 0x1 and returns true. That bit keeps
        // hasPendingBindings true until executeBindings clears it, but no text mask tests it, so
        // it causes no setText call.
        if (fieldId == uk.brinerix.template.BR._all) {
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
            // Copying and clearing under the lock means a setter that runs meanwhile sets its bit
            // in the fresh word and gets another pass, instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken, so each pass writes the latest stored
        // values.
        java.lang.String updateAvailable = mUpdateAvailable;
        java.lang.String updateHint = mUpdateHint;
        java.lang.String goToStore = mGoToStore;

        // Each mask is one variable's bit plus 0x10: 0x18 = goToStore 0x8 | 0x10, 0x12 =
        // updateAvailable 0x2 | 0x10, and 0x14 = updateHint 0x4 | 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goToStoreBt, goToStore);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, updateAvailable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, updateHint);
        }
        // The include is executed on every pass, whatever bits were set.
        executeBindingsOn(backgroundLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): updateAvailable
        flag 2 (0x4L): updateHint
        flag 3 (0x8L): goToStore
        flag 4 (0x10L): null
    flag mapping end*/
}
