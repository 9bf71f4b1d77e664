/*
 * Keeps an API group header in step with an ApiData value. setGroupData stores the group, raises
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the group's Api and expanded
 * state and pushes the name, the image and a rotation for the collapse icon into the views.
 * invalidateAll raises bit 0x2 for a full refresh, and both bits sit in one long that is read and
 * cleared under the object's lock.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemApiPickerParentBindingImpl extends ListItemApiPickerParentBinding {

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

    public ListItemApiPickerParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: the root layout at index 0, the collapse icon at 1, the
        // name text at 2 and the api image at 3. The constructor below passes them to the base
        // class in image, text, icon order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemApiPickerParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.apiImage.setTag(null);
        this.apiName.setTag(null);
        this.collapseIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind right away, so a header with no group set still runs
        // executeBindings once and clears its views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since the full-refresh bit alone makes
                // executeBindings update every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change from setGroupData or invalidateAll has not yet been
            // applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted, the same id passed to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (95 == variableId) {
            setGroupData((uk.brinerix.template.models.dto.ApiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupData(@Nullable uk.brinerix.template.models.dto.ApiData GroupData) {
        // Replacing the group sets only bit 0x1, but the rebind rereads every value from it,
        // including the expanded state.
        this.mGroupData = GroupData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count passed to the base class is 0). Changes
        // inside an ApiData already set, such as its expanded state, reach the views only after
        // setGroupData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // groupData.isExpanded()
        boolean groupDataIsExpanded = false;
        // api.name
        java.lang.String apiName = null;
        // api.imageUrl
        java.lang.String apiImageUrl = null;
        // groupData != null ? groupData.api : null
        uk.brinerix.template.models.dto.Api groupDataApi = null;
        // collapseIconRotation
        int collapseIconRotation = 0;
        // groupData
        uk.brinerix.template.models.dto.ApiData groupData = mGroupData;


        // Mask 0x3 catches both a new group and a full refresh. For example, an expanded group
        // gives rotation 180, while a collapsed or null group gives 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null group leaves the Api null and the expanded flag false. The name and image
                // url then become null, which clears the text and gives the image a null url.
                if (groupData != null) {
                    // read groupData.api
                    groupDataApi = groupData.getApi();
                    // read groupData.isExpanded()
                    groupDataIsExpanded = groupData.isExpanded();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(groupDataIsExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read api.name
                apiName = groupDataApi != null ? groupDataApi.getName() : null;
                // read api.imageUrl
                apiImageUrl = groupDataApi != null ? groupDataApi.getImageUrl() : null;


            // read groupData.isExpanded() ? 180 : 0
            collapseIconRotation = ((groupDataIsExpanded) ? (180) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description needs build SDK level 4 or higher, while the image load and
            // the name text run on every level.
            if (getBuildSdkInt() >= 4) {
                // api.name
                this.apiImage.setContentDescription(apiName);
            }
            // api.imageUrl
            uk.brinerix.template.utils.ImageUtils.setImage(this.apiImage, apiImageUrl);
            // api.getName()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apiName, apiName);

            // Rotation is applied only on build SDK level 11 or higher; below that the icon's
            // rotation is left as it was.
            if (getBuildSdkInt() >= 11) {
                // read groupData.isExpanded() ? 180 : 0
                this.collapseIcon.setRotation(((float) collapseIconRotation));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
