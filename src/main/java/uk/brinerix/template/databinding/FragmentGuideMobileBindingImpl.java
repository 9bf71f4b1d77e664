/*
 * Binds the mobile guide layout. mapBindings fills six slots: the LinearLayout root at 0, and at 1
 * to 5 four RecyclerViews and a RelativeLayout player container, which go to the base constructor
 * in slot order. No values are bound, so the dirty flag is the whole state. It is set on
 * construction and by invalidateAll, and cleared by executeBindings after requestRebind schedules
 * it.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Binds layout/fragment_guide_mobile, which has no variables and no expressions: the root is slot 0 and
 * the player container and the four lists are found by id.
 */
public class FragmentGuideMobileBindingImpl extends FragmentGuideMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_channel_content_rv, 1);
        sViewsWithIds.put(R.id.guide_channels_rv, 2);
        sViewsWithIds.put(R.id.guide_days_rv, 3);
        sViewsWithIds.put(R.id.guide_genres_rv, 4);
        // Entries run alphabetically by id name, so the player container lands last at slot 5;
        // with the root that makes six slots.
        sViewsWithIds.put(R.id.guide_player_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGuideMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGuideMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four arguments share the RecyclerView type, so only the slot index tells channel content
        // (1), channels (2), days (3) and genres (4) apart. Reordering them would still compile.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty straight away, so hasPendingBindings is true until the
        // scheduled executeBindings resets the flag.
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
