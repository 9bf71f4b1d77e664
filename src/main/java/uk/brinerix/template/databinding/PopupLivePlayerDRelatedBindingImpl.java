/*
 * Concrete binding for the related-content popup: it maps the root layout, close control and
 * RecyclerView, and stores the four variables declared by its base class. Its setters only save
 * the value. They set no dirty bit, send no notification and request no rebind, and
 * executeBindings only clears the flags, so no variable reaches a view here. Dirty-flag handling
 * still uses the lock-protected pattern, and invalidateAll sets bit 0x10 so that
 * hasPendingBindings reports work until the next pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;

public class PopupLivePlayerDRelatedBindingImpl extends PopupLivePlayerDRelatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both child views are looked up by id into slots 1 and 2, and slot 0 holds the root.
        sViewsWithIds.put(R.id.close_popup_bt, 1);
        sViewsWithIds.put(R.id.related_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupLivePlayerDRelatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers indices 0 to 2 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupLivePlayerDRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the two child views go to the base class unchanged.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending flag so a first pass gets scheduled, even though that pass writes nothing
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits above the four variable bits and replaces whatever was pending.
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

    // Variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is matched to one of the four setters. An unrecognised id leaves every field
        // untouched and returns false, and a known id with a value of the wrong type throws
        // ClassCastException.
        if (52 == variableId) {
            setContent((Contents) variable);
        }
        else if (192 == variableId) {
            setScreen((AssetScreen) variable);
        }
        else if (175 == variableId) {
            setRelatedClickListener((OnItemClickedListener) variable);
        }
        else if (176 == variableId) {
            setRelatedLoadMoreListener((OnLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Contents Content) {
        // Only the field changes here; hasPendingBindings keeps returning whatever it returned
        // before the call.
        this.mContent = Content;
    }
    @Override
    public void setScreen(@Nullable AssetScreen Screen) {
        this.mScreen = Screen;
    }
    @Override
    public void setRelatedClickListener(@Nullable OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole effect of the pass; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): screen
        flag 2 (0x4L): relatedClickListener
        flag 3 (0x8L): relatedLoadMoreListener
        flag 4 (0x10L): null
    flag mapping end*/
}
