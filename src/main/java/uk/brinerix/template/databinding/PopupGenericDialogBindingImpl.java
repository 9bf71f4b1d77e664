/*
 * Binds title, description, confirm and cancel texts and one click listener to the generic popup
 * dialog, and decides which parts show from which texts are present. Each setter records a bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears the bits and
 * reruns only the blocks whose mask matches; 0x20 from invalidateAll matches all of them. Title
 * visibility and the description's top margin depend only on the title. The choice between the
 * single-button and two-button rows depends on cancel and confirm together.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.utils.DataBindingUtils;

public class PopupGenericDialogBindingImpl extends PopupGenericDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-to-slot table is used; mapBindings fills all nine slots without one.
        sViewsWithIds = null;
    }
    /**
     * Private view from slot 1; it receives the shared click listener along with the three
     * buttons.
     */
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * Builds a nine-slot bindings array; the private constructor reads slots 0 to 8.
     */
    public PopupGenericDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupGenericDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 5, 8 and 0 become popupCancel, popupConfirmLarge, popupConfirmSmall and
        // popupContainer. Slots 1 to 4 and 6 are kept as private views below.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[5]
            , (Button) bindings[8]
            , (FrameLayout) bindings[0]
            );
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.popupCancel.setTag(null);
        this.popupConfirmLarge.setTag(null);
        this.popupConfirmSmall.setTag(null);
        this.popupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone; every mask in executeBindings includes it, so the next pass
                // refreshes everything.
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
        if (148 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setDescription((String) variable);
        }
        else if (49 == variableId) {
            setConfirm((String) variable);
        }
        else if (239 == variableId) {
            setTitle((String) variable);
        }
        else if (33 == variableId) {
            setCancel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1 under the lock, notifies listeners of the change and asks
     * for a rebind; a later call before the pass overwrites this one.
     */
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setConfirm(@Nullable String Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public void setCancel(@Nullable String Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so field changes never require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter racing with this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String description = mDescription;
        java.lang.String confirm = mConfirm;
        java.lang.String title = mTitle;
        java.lang.String cancel = mCancel;
        int titleVisibility = 0;
        float descriptionTopMargin = 0.0F;
        int singleButtonVisibility = 0;
        int twoButtonsVisibility = 0;

        // Mask 0x28 is the title bit 0x8 plus 0x20. Example: title "" gives hasTitle false, so the
        // title view is GONE and the description gets a 10.0F top margin. Title "Error" shows the
        // view with margin 0.
        if ((dirtyFlags & 0x28L) != 0) {
            // without a title the description gets a top margin instead
            boolean hasTitle = title != null && !title.isEmpty();
            if (hasTitle) {
                titleVisibility = View.VISIBLE;
                descriptionTopMargin = 0.0F;
            } else {
                titleVisibility = View.GONE;
                descriptionTopMargin = 10.0F;
            }
        }
        // Mask 0x34 joins cancel 0x10, confirm 0x4 and 0x20. Example: cancel "No" with confirm
        // "Yes" shows mboundView6 and hides mboundView4. Cancel null with confirm "OK" does the
        // opposite.
        if ((dirtyFlags & 0x34L) != 0) {
            // both buttons are shown only when cancel and confirm texts are present
            boolean hasCancel = cancel != null && !cancel.isEmpty();
            boolean hasBothButtons = hasCancel && confirm != null && !confirm.isEmpty();
            if (hasBothButtons) {
                singleButtonVisibility = View.GONE;
                twoButtonsVisibility = View.VISIBLE;
            } else {
                singleButtonVisibility = View.VISIBLE;
                twoButtonsVisibility = View.GONE;
            }
        }
        // One listener goes on mboundView1 and on all three buttons, so it must tell clicks apart
        // by the view it receives; null clears it from all four.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
            this.popupCancel.setOnClickListener(onClickListener);
            this.popupConfirmLarge.setOnClickListener(onClickListener);
            this.popupConfirmSmall.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            // The margin is set here with the title, not with the description text, because it is
            // computed only from the title.
            DataBindingUtils.setLayoutMarginTop(this.mboundView3, descriptionTopMargin);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, description);
        }
        // After any pass that runs this block, exactly one of the two rows is visible.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView4.setVisibility(singleButtonVisibility);
            this.mboundView6.setVisibility(twoButtonsVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.popupCancel, cancel);
        }
        // The confirm text goes on both confirm buttons, so whichever row is visible shows it.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.popupConfirmLarge, confirm);
            TextViewBindingAdapter.setText(this.popupConfirmSmall, confirm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): description
        flag 2 (0x4L): confirm
        flag 3 (0x8L): title
        flag 4 (0x10L): cancel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
