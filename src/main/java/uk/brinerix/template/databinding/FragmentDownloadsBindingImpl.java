/*
 * Fills the downloads binding from the inflated view tree and keeps noContentTv and the two
 * guidelines in step with state through a dirty-flag bitmask. setNoContentText and invalidateAll
 * set bits and request a rebind. executeBindings later copies and clears the bits under the lock
 * and applies only the parts they cover. Bit 0x1 marks the text, and bit 0x2 marks a full refresh
 * that also reapplies the guideline percentages from App.isTablet.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class FragmentDownloadsBindingImpl extends FragmentDownloadsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 4 to 6 for views reached by id; slots 0 to 3 hold the root,
        // start guideline, end guideline and text view, as the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloads_rv, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.loading_pb, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDownloadsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is passed as the observed-field count, matching onFieldChange, which handles no
        // field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // Clears the layout tags on the views captured from tagged slots once they are stored.
        this.endGuideline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noContentTv.setTag(null);
        this.startGuideline.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text and guidelines are applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because this is the full-refresh bit; 0x2 alone still
                // reaches the text, since executeBindings tests it with mask 0x3. Before this
                // first call the field starts with every bit set.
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
        // Only id 146 is routed, to setNoContentText; any other id returns false so the caller
        // learns this binding has no such variable.
        if (146 == variableId) {
            setNoContentText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoContentText(@Nullable java.lang.String NoContentText) {
        // Stores the value before setting bit 0x1, so the rebind it requests reads the new text;
        // observers of id 146 are notified first.
        this.mNoContentText = NoContentText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noContentText = mNoContentText;
        float defaultScreenGuidelineLayoutPercentageStartGuideline = 0.0f;
        float defaultScreenGuidelineLayoutPercentageEndGuideline = 0.0f;
        boolean isTablet = false;

        // Only a full refresh reads the tablet flag; a text-only change leaves both percentages at
        // their unused defaults.
        if ((dirtyFlags & 0x2L) != 0) {
            // on tablets the content is narrowed between the guidelines
            isTablet = App.isTablet;
            if (isTablet) {
                defaultScreenGuidelineLayoutPercentageStartGuideline = 0.13f;
                defaultScreenGuidelineLayoutPercentageEndGuideline = 0.87f;
            }
            else {
                defaultScreenGuidelineLayoutPercentageStartGuideline = 0.0f;
                defaultScreenGuidelineLayoutPercentageEndGuideline = 1.0f;
            }
        }
        // Example: on a tablet the start guideline goes to 0.13 and the end to 0.87 of the width,
        // leaving the middle 74 percent for content; otherwise 0.0 and 1.0 span the whole width.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setGuidelineLayoutPercentage(this.endGuideline, defaultScreenGuidelineLayoutPercentageEndGuideline);
            DataBindingUtils.setGuidelineLayoutPercentage(this.startGuideline, defaultScreenGuidelineLayoutPercentageStartGuideline);
        }
        // Mask 0x3 fires for a text change (0x1) or a full refresh (0x2); a null text is passed on
        // to the adapter as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noContentTv, noContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noContentText
        flag 1 (0x2L): null
    flag mapping end*/
}
