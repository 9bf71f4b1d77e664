/*
 * Keeps a circular profile image in step with an Avatar. setAvatar stores the value, raises bit
 * 0x1 and requests a rebind. executeBindings then loads the avatar url into the image and uses the
 * avatar name as its content description. invalidateAll raises bit 0x2 for a full refresh, and the
 * bits sit in one long that is read and zeroed under the object's lock.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemAvatarBindingImpl extends ListItemAvatarBinding {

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

    public ListItemAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two views are mapped: the root layout at index 0 and the profile image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        // Starts with a pending full refresh, so the first bind runs even if setAvatar is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits, since bit 0x2 alone makes every view
                // rebind.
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
        // Id 22 is the only id handled and is the same id passed to notifyPropertyChanged. A
        // non-Avatar value for it throws ClassCastException at the cast, and any other id returns
        // false.
        if (22 == variableId) {
            setAvatar((uk.brinerix.template.models.dto.AvatarsResponse.Avatar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable uk.brinerix.template.models.dto.AvatarsResponse.Avatar Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the Avatar is observed, so edits to an Avatar already set appear only
        // after setAvatar or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a concurrent setAvatar from being
            // lost: it sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // avatar != null
        boolean avatarJavaLangObjectNull = false;
        // avatar.name
        java.lang.String avatarName = null;
        // avatar.url
        java.lang.String avatarUrl = null;
        // avatar
        uk.brinerix.template.models.dto.AvatarsResponse.Avatar avatar = mAvatar;


        avatarJavaLangObjectNull = (avatar) != (null);
        // With a null avatar both strings stay null. For example, setAvatar(null) leaves flags
        // 0x1, passes the 0x3 mask, and the image is asked to load a null url.
        if ((dirtyFlags & 0x3L) != 0 && avatarJavaLangObjectNull) {


            avatarName = avatar.getName();
            avatarUrl = avatar.getUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // avatar.url
            uk.brinerix.template.utils.ImageUtils.setAvatarImage(this.profileImage, avatarUrl);
            // The content description needs build SDK level 4 or higher; the image load above runs
            // on every level.
            if (getBuildSdkInt() >= 4) {
                // avatar.name
                this.profileImage.setContentDescription(avatarName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): null
    flag mapping end*/
}
