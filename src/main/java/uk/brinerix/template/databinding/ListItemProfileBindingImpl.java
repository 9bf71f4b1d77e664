/*
 * Binds one profile list row. A profile is pushed in through setProfile or setVariable, which
 * stores it, marks a dirty bit and asks for a rebind. executeBindings later reads that bit, pulls
 * the name and its content description from the profile, and writes them into the row's views
 * along with the avatar image. The constructor locates the views with mapBindings, hands them to
 * the parent class, and calls invalidateAll so the first pass runs even if no profile is ever set.
 * Every read or write of the flags holds a lock on this instance.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemProfileBindingImpl extends ListItemProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id add_icon lands in slot 3 and edit_button in slot 4. The constructor
        // passes these to the parent as its first and third TextView arguments.
        sViewsWithIds.put(R.id.add_icon, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers slots 0 to 4, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the avatar, the root and the name view; the two views found by id
        // are left as they are.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileName.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes the views even when no profile is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the invalidate bit, and executeBindings
                // treats it like a profile change through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings clears the flags, and again
            // after each setProfile.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 165, the one setProfile notifies, is accepted; any other id returns false and
        // changes nothing. A null value passes the cast and clears the profile, while an object of
        // another type throws ClassCastException.
        if (165 == variableId) {
            setProfile((uk.brinerix.template.models.dto.ProfilesResponse.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable uk.brinerix.template.models.dto.ProfilesResponse.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step means setters called after this
            // point set fresh bits and trigger another pass.
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.ProfilesResponse.Profile profile = mProfile;
        java.lang.String profileNameContentDescription = null;
        java.lang.String profileName = null;

        // Example: after setProfile alone the flags are 0x1, and 0x1 & 0x3 is non-zero. After
        // construction they are 0x2, which also passes; the profile is null then, so the name and
        // description stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (profile != null) {
                    // read profile.nameContentDescription
                    profileNameContentDescription = profile.getNameContentDescription();
                    // read profile.name
                    profileName = profile.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs with the profile as read, even when it is null.
            uk.brinerix.template.utils.ImageUtils.setProfileImage(this.avatar, profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, profileName);
            if (getBuildSdkInt() >= 4) {
                this.profileName.setContentDescription(profileNameContentDescription);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // field change ever marks this binding dirty.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
