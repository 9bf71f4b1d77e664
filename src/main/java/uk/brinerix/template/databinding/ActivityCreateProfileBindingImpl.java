/*
 * Binds the create-profile screen. The layout is mapped into an 11-slot array, and the five text
 * variables are stored and flagged as dirty bits. executeBindings then pushes only the changed
 * text into buttons, text views, a hint and a content description. Setters may run in any order
 * and each requests a rebind; the views change only when executeBindings takes the bits. The
 * included background layout is invalidated, checked, given the lifecycle owner and executed
 * together with this binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;

public class ActivityCreateProfileBindingImpl extends ActivityCreateProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view in slot 0 holds the background_layout include, whose binding takes slot 7.
        // Slots 8 to 10 are found by resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_name_tiet, 8);
        sViewsWithIds.put(R.id.avatars_rv, 9);
        sViewsWithIds.put(R.id.loading_avatars_pb, 10);
    }

    public ActivityCreateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order: for example, slot 1 is profileNameTil and slot 8 is
        // profileNameTiet, so moving a slot means moving its cast.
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
        setContainedBinding(this.backgroundLayout);
        this.createBt.setTag(null);
        this.createProfileRl.setTag(null);
        this.orTv.setTag(null);
        this.profileNameTil.setTag(null);
        this.uploadPicBt.setTag(null);
        this.uploadPicTv.setTag(null);
        this.uploadedImageIv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-refresh bit, so the first pass
        // sets every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and sits above the five text bits, 0x2 to 0x20.
                mDirtyFlags = 0x00000040L;
        }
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
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the five listed return false. Values must be Strings, or the cast throws.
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

    public void setOrText(@Nullable String OrText) {
        this.mOrText = OrText;
        synchronized(this) {
            // Each setter owns one bit: or text 0x2, create 0x4, profile name 0x8, upload-pic 0x10
            // and upload 0x20.
            mDirtyFlags |= 0x00000002L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setCreateText(@Nullable String CreateText) {
        this.mCreateText = CreateText;
        synchronized(this) {
            mDirtyFlags |= 0x00000004L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setProfileNameText(@Nullable String ProfileNameText) {
        this.mProfileNameText = ProfileNameText;
        synchronized(this) {
            mDirtyFlags |= 0x00000008L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    public void setUploadPicText(@Nullable String UploadPicText) {
        this.mUploadPicText = UploadPicText;
        synchronized(this) {
            mDirtyFlags |= 0x00000010L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    public void setUploadText(@Nullable String UploadText) {
        this.mUploadText = UploadText;
        synchronized(this) {
            mDirtyFlags |= 0x00000020L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included background binding is observed, as local field 0. Only its field id 0
        // sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x00000001L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets setters called during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orText = mOrText;
        java.lang.String createText = mCreateText;
        java.lang.String profileNameText = mProfileNameText;
        java.lang.String uploadPicText = mUploadPicText;
        java.lang.String uploadText = mUploadText;

        // Each mask is that variable's bit plus 0x40. For example, 0x44 fires when setCreateText
        // ran or after invalidateAll, but not when only setOrText ran, since 0x2 & 0x44 is 0.
        if ((dirtyFlags & 0x00000044L) != 0) {
            TextViewBindingAdapter.setText(this.createBt, createText);
        }
        if ((dirtyFlags & 0x00000042L) != 0) {
            TextViewBindingAdapter.setText(this.orTv, orText);
        }
        if ((dirtyFlags & 0x00000048L) != 0) {
            // The profile name text becomes the TextInputLayout hint, not text inside the edit
            // field.
            this.profileNameTil.setHint(profileNameText);
        }
        // uploadText feeds both the label of uploadPicBt and the content description of the image.
        // uploadPicText goes to uploadPicTv below.
        if ((dirtyFlags & 0x00000060L) != 0) {
            TextViewBindingAdapter.setText(this.uploadPicBt, uploadText);
            // The content description is set only when getBuildSdkInt reports at least 4.
            if (getBuildSdkInt() >= 4) {
                this.uploadedImageIv.setContentDescription(uploadText);
            }
        }
        if ((dirtyFlags & 0x00000050L) != 0) {
            TextViewBindingAdapter.setText(this.uploadPicTv, uploadPicText);
        }
        // The included binding runs on every pass, even when no text bit was set.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
