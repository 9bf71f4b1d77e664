/*
 * Binds the app code form and positions two of its views according to whether the device is a
 * tablet. The constructor gathers five views, clears the lookup tags on the three it reached by
 * tag, and calls invalidateAll, which sets the single 0x1 flag. executeBindings then reads the
 * static App.isTablet and passes fixed fractions to DataBindingUtils.setConstraintPercent.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class FragmentAppCodeFormBindingImpl extends FragmentAppCodeFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 come from view ids; slots 1 and 2, the ImageView and the
        // TextInputLayout, are reached through their layout tags instead.
        sViewsWithIds.put(R.id.app_code_edit_text, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public FragmentAppCodeFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAppCodeFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (Button) bindings[4]
            );
        this.appCodeInputLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only dirty bit in use. App.isTablet is a plain static read and
                // is not observed, so a later change to it reaches the views only after a call
                // here.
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
        // No variable is stored, and any id yields true.
        boolean variableSet = true;
            return variableSet;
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
        float guidelineEnd = 0;
        float guideline_begin = 0;
        // Worked case: on a tablet both fractions are 0.3; otherwise guideline_begin is 0.2 and
        // guidelineEnd is 0.5.
        if (((dirtyFlags & 0x1L) != 0)) {
                // read App.isTablet
                boolean isTablet = App.isTablet;
                // App.isTablet ? .3f : .2f
                guideline_begin = (isTablet) ? 0.3f : 0.2f;
                // App.isTablet ? .3f : .5f
                guidelineEnd = (isTablet) ? 0.3f : 0.5f;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The input layout receives only an end fraction and the image only a begin fraction,
            // each with 0.0 for the other side.
            DataBindingUtils.setConstraintPercent(this.appCodeInputLayout, 0.0f, guidelineEnd);
            DataBindingUtils.setConstraintPercent(this.mboundView1, guideline_begin, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
