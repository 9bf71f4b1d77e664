/*
 * Binds trial_landing_screen_offer_details, a LinearLayout root holding ten TextViews that the
 * binding keeps by id. mapBindings walks the inflated tree and stores the root in slot 0 and each
 * listed view in its slot, and the private constructor passes slots 1 to 10 up in that order.
 * There are no variables or expressions, so after invalidateAll the rebind pass only clears the
 * dirty flags.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Binding of trial_landing_screen_offer_details, the trial offer's terms. No variables.
 */
public class TrialLandingScreenOfferDetailsBindingImpl extends TrialLandingScreenOfferDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the ids in alphabetical order, so slot 1 is first_billing_date_key
        // and slot 10 is total_due_today_value. The constructor reads the slots by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_billing_date_key, 1);
        sViewsWithIds.put(R.id.first_billing_date_value, 2);
        sViewsWithIds.put(R.id.offer_details_note_text, 3);
        sViewsWithIds.put(R.id.offer_details_subtitle_text, 4);
        sViewsWithIds.put(R.id.offer_details_title_text, 5);
        sViewsWithIds.put(R.id.step_text, 6);
        sViewsWithIds.put(R.id.total_due_end_trial_key, 7);
        sViewsWithIds.put(R.id.total_due_end_trial_value, 8);
        sViewsWithIds.put(R.id.total_due_today_key, 9);
        sViewsWithIds.put(R.id.total_due_today_value, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrialLandingScreenOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is the ten mapped views plus the root in slot 0; the count must be at
        // least the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrialLandingScreenOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to TextView, so if the layout changes a view's type, the cast throws
        // when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        setRootTag(root);
        // Starts the first, empty pass; the dirty flags stay nonzero until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
