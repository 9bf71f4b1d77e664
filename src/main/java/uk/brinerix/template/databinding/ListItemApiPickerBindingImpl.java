/*
 * Keeps the three views of one API picker row in step with an Api value. setApi stores the value,
 * raises dirty bit 0x1 and requests a rebind. executeBindings later copies the Api's name, url and
 * image url into the two text views and the image. invalidateAll raises bit 0x2 to force a full
 * refresh. Both bits live in one long that is only read or changed under the object's lock, and
 * executeBindings reads and clears it in a single locked step.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemApiPickerBindingImpl extends ListItemApiPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemApiPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of four views: the root layout at index 0,
        // the two text views at 1 and 2 and the image at 3. The private constructor takes each
        // view by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemApiPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are resolved, and setRootTag links this binding to root.
        // invalidateAll then queues the first bind, so executeBindings runs once even if setApi is
        // never called.
        this.apiImage.setTag(null);
        this.apiName.setTag(null);
        this.apiUrl.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is folded into the full
                // refresh, which already rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setApi or invalidateAll, means executeBindings has not
            // run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled, the same id later sent to notifyPropertyChanged. Any other id
        // returns false and stores nothing, and a non-Api value for id 12 throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setApi((uk.brinerix.template.models.dto.Api) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApi(@Nullable uk.brinerix.template.models.dto.Api Api) {
        // The field is written outside the lock and only the dirty-bit update is synchronized.
        // Observers are notified before requestRebind schedules executeBindings.
        this.mApi = Api;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Copying and zeroing the flags in one locked step means a setApi arriving mid-bind
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // api != null
        boolean apiJavaLangObjectNull = false;
        // api.getImageUrl()
        java.lang.String apiGetImageUrl = null;
        // api.getUrl()
        java.lang.String apiGetUrl = null;
        // api.getName()
        java.lang.String apiGetName = null;
        // api
        uk.brinerix.template.models.dto.Api api = mApi;


        apiJavaLangObjectNull = (api) != (null);
        // Mask 0x3 covers both bits. With api null the three strings stay null: setApi(null)
        // leaves flags 0x1, the check passes, and both text views get null text while the image is
        // given a null url.
        if ((dirtyFlags & 0x3L) != 0 && apiJavaLangObjectNull) {


            apiGetImageUrl = api.getImageUrl();
            apiGetUrl = api.getUrl();
            apiGetName = api.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description needs build SDK level 4 or higher, while the image load and
            // both text updates run on every level.
            if (getBuildSdkInt() >= 4) {
                // api.name
                this.apiImage.setContentDescription(apiGetName);
            }
            // api.imageUrl
            uk.brinerix.template.utils.ImageUtils.setImage(this.apiImage, apiGetImageUrl);
            // api.getName()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apiName, apiGetName);
            // api.getUrl()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apiUrl, apiGetUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): api
        flag 1 (0x2L): null
    flag mapping end*/
}
