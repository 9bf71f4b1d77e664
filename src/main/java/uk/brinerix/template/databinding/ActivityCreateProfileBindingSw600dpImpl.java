/*
 * Pushes five text values onto the views of a create-profile layout that includes a background
 * layout. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, writes only the values whose
 * bits are set, and then runs the included background binding. The constructor maps the inflated
 * view tree into an index array, passes the views to the superclass and calls invalidateAll, so
 * the first pass writes every value. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so a setter that runs during a binding pass cannot lose its bit.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityCreateProfileBindingSw600dpImpl extends ActivityCreateProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. Slot 0, the root RelativeLayout, contains the included
        // background_layout, and that binding is placed at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {R.layout.background_layout});
        // These views have ids but no binding expressions. They are stored at indices 8 to 10 only
        // so they can be exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_name_tiet, 8);
        sViewsWithIds.put(R.id.avatars_rv, 9);
        sViewsWithIds.put(R.id.loading_avatars_pb, 10);
    }

    public ActivityCreateProfileBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-element array using sIncludes and sViewsWithIds.
        // The indices it produces must match the casts in the private constructor; for example,
        // avatars_rv lands at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateProfileBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field 0 is the included
        // backgroundLayout, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Registers the included binding as a child of this one, so its changes and lifecycle are
        // tied to this binding.
        setContainedBinding(this.backgroundLayout);
        // Clears the layout tags on views that carry binding expressions, now that mapBindings has
        // located them.
        this.createBt.setTag(null);
        this.createProfileRl.setTag(null);
        this.orTv.setTag(null);
        this.profileNameTil.setTag(null);
        this.uploadPicBt.setTag(null);
        this.uploadPicTv.setTag(null);
        this.uploadedImageIv.setTag(null);
        // Stores this binding on the root view so later lookups on the same view find it.
        setRootTag(root);
        // Forces a full first pass even though no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask in executeBindings includes it, so the next pass
                // refreshes all five views. Plain assignment is enough because this bit already
                // covers every other bit.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, which are not part of mDirtyFlags, so it must
        // be invalidated separately.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding also counts as pending when only its included layout has work queued.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not declared here. A
        // non-String value for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (153 == variableId) {
            setOrText((String) variable);
        }
        else if (55 == variableId) {
            setCreateText((String) variable);
        }
        else if (166 == variableId) {
            setProfileNameText((String) variable);
        }
        else if (247 == variableId) {
            setUploadPicText((String) variable);
        }
        else if (248 == variableId) {
            setUploadText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit, notify listeners under the
     * same id that setVariable maps, then schedule a rebind.
     */
    @Override
    public void setOrText(@Nullable String OrText) {
        this.mOrText = OrText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setCreateText(@Nullable String CreateText) {
        this.mCreateText = CreateText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setProfileNameText(@Nullable String ProfileNameText) {
        this.mProfileNameText = ProfileNameText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setUploadPicText(@Nullable String UploadPicText) {
        this.mUploadPicText = UploadPicText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    @Override
    public void setUploadText(@Nullable String UploadText) {
        this.mUploadText = UploadText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (backgroundLayout) is observed; returning true marks the binding dirty
     * and leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only a change reported with field id 0 sets flag 0; changes reported under any other id
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a setter arriving
        // mid-pass sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orText = mOrText;
        java.lang.String createText = mCreateText;
        java.lang.String profileNameText = mProfileNameText;
        java.lang.String uploadPicText = mUploadPicText;
        java.lang.String uploadText = mUploadText;
        // Each mask is one variable bit plus 0x40. After only setOrText, dirtyFlags is 0x2: 0x42
        // matches, 0x44, 0x48, 0x60 and 0x50 do not, so only orTv changes.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orTv, orText);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createBt, createText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The profile name becomes the hint of the TextInputLayout; it is not written as text
            // into the edit field.
            this.profileNameTil.setHint(profileNameText);
        }
        // uploadText (flag 5, 0x20) drives both the upload button label and the image's content
        // description.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadPicBt, uploadText);
            // setContentDescription is applied only when the build SDK is 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.uploadedImageIv.setContentDescription(uploadText);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadPicTv, uploadPicText);
        }
        // Runs the included binding on every pass, whether or not any of this binding's own bits
        // were set.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): orText
        flag 2 (0x4L): createText
        flag 3 (0x8L): profileNameText
        flag 4 (0x10L): uploadPicText
        flag 5 (0x20L): uploadText
        flag 6 (0x40L): null
    flag mapping end*/
}
