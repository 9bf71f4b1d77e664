/*
 * Locates all twelve views of the download popup in one pass through mapBindings. It reorders them
 * into the parent constructor's field order and keeps the root FrameLayout for itself. No
 * variables are declared, so the dirty flags only record that a rebind is due. executeBindings
 * clears them without touching any view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class PopupDownloadBindingImpl extends PopupDownloadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id gets a fixed slot from 1 to 11, and slot 0 is kept for the root frame. The
        // casts in the constructor rely on these numbers; for example, R.id.popup_cancel maps to
        // 10, and bindings[10] becomes popupCancel.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.popup_container, 2);
        sViewsWithIds.put(R.id.popup_info, 3);
        sViewsWithIds.put(R.id.download_popup_title, 4);
        sViewsWithIds.put(R.id.download_popup_subtitle, 5);
        sViewsWithIds.put(R.id.downloading_container, 6);
        sViewsWithIds.put(R.id.download_percentage_tv, 7);
        sViewsWithIds.put(R.id.download_progress_pb, 8);
        sViewsWithIds.put(R.id.popup_close, 9);
        sViewsWithIds.put(R.id.popup_cancel, 10);
        sViewsWithIds.put(R.id.popup_start_pause, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundFrameLayout;

    public PopupDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the indexes jump around. For example,
        // downloadPercentageTv is slot 7, yet it is the second view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[11]
            );
        // Slot 0 is the root FrameLayout. The parent has no field for it, so it is kept privately
        // here.
        this.boundFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.boundFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any invalidation marks everything stale until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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

    /**
     * With no variables to set, every id is reported as handled and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
