/*
 * Binds trial_landing_screen_welcome_back, a LinearLayout root with six TextViews kept by id.
 * mapBindings fills seven slots with the root first, the constructor passes slots 1 to 6 up in
 * order, and invalidateAll then queues one rebind. The layout has no variables or expressions, so
 * that rebind, and any later one, only clears the dirty flags.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Binding of trial_landing_screen_welcome_back, the returning user's trial page. No variables.
 */
public class TrialLandingScreenWelcomeBackBindingImpl extends TrialLandingScreenWelcomeBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six ids take slots 1 to 6 in order of name, from total_due_today_key first to
        // welcome_text last, and the constructor passes them up in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.total_due_today_key, 1);
        sViewsWithIds.put(R.id.total_due_today_value, 2);
        sViewsWithIds.put(R.id.welcome_back_note_text, 3);
        sViewsWithIds.put(R.id.welcome_back_subtitle_text, 4);
        sViewsWithIds.put(R.id.welcome_back_title_text, 5);
        sViewsWithIds.put(R.id.welcome_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrialLandingScreenWelcomeBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of seven is the six mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrialLandingScreenWelcomeBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the one flag this binding has. requestRebind then schedules
                // executeBindings rather than running it here.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever calls for a rebind.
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
