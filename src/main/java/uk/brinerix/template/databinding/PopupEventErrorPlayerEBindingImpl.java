/*
 * Fills in the event-error popup binding: it maps six views, keeps an EventError dirty bit plus an
 * invalidate-all bit, and writes the label text. On a full invalidation it also sets the label
 * width to a scaled dimension. setEventError sets bit 0x1 and requests a rebind. executeBindings
 * applies only the blocks whose mask matches the bits it snapshotted.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class PopupEventErrorPlayerEBindingImpl extends PopupEventErrorPlayerEBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are given the fixed slots 2–5, so
        // mapBindings can place the guidelines and the back button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.top_guideline, 4);
        sViewsWithIds.put(R.id.back_bt, 5);
    }

    public PopupEventErrorPlayerEBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the container, 1 the label, and 2–5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupEventErrorPlayerEBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (Guideline) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[2]
            , (Guideline) bindings[4]
            );
        // Only the two views that carry expressions were tagged for mapping, so only their tags
        // are cleared.
        this.eventErrorLabel.setTag(null);
        this.popupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it is set on its own here, replacing the initial
                // all-ones value.
                mDirtyFlags = 0x2L;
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
        // Accepts only id 86 and returns false for anything else.
        if (86 == variableId) {
            setEventError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventError(@Nullable String EventError) {
        this.mEventError = EventError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String EventError = mEventError;
        // 0x3 combines the EventError bit with the invalidate-all bit, so the text is written on
        // the first pass and after every setEventError.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.eventErrorLabel, EventError);
        }
        // The width is applied only when the invalidate-all bit is set, not after setEventError.
        // For example, a popup_content_width of 300px gives 300 × 1.66 = 498.0F, passed as a boxed
        // Float.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingUtils.setLayoutWidth(this.eventErrorLabel, java.lang.Float.valueOf(this.eventErrorLabel.getResources().getDimension(R.dimen.popup_content_width) * 1.66F));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EventError
        flag 1 (0x2L): null
    flag mapping end*/
}
