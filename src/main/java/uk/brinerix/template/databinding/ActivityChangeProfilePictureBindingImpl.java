/*
 * Binds the change-profile-picture screen. The root view tree is scanned once into a 16-slot
 * array, whose entries become the typed view fields. Two text variables and a device-size flag
 * decide what is pushed into those views. Setters and invalidateAll record work as bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. An included background layout binding is kept in step with
 * this one for invalidation, pending-work checks, lifecycle owner and execution.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class ActivityChangeProfilePictureBindingImpl extends ActivityChangeProfilePictureBinding {

    /**
     * Describes one include: the view at binding slot 1 holds a background_layout include whose
     * binding lands in slot 9. The size 16 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {9},
            new int[] {R.layout.background_layout});
        // These views are located by resource id rather than by tag and go into slots 10 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.image_toolbar, 12);
        sViewsWithIds.put(R.id.avatars_container, 13);
        sViewsWithIds.put(R.id.avatars_rv, 14);
        sViewsWithIds.put(R.id.loading_avatars_pb, 15);
    }

    public ActivityChangeProfilePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangeProfilePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; backgroundLayout is the one that
        // onFieldChange handles as local field 0. Each cast depends on the slot numbers set in
        // sIncludes and sViewsWithIds, so changing a slot needs the matching cast moved.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.backgroundLayout);
        // Clears the tags that marked views for mapBindings, now that the views are held in
        // fields.
        this.changeImageRl.setTag(null);
        this.doneBt.setTag(null);
        this.guideline1.setTag(null);
        this.guideline2.setTag(null);
        this.guideline3.setTag(null);
        this.profileIv.setTag(null);
        this.rootView.setTag(null);
        this.uploadBt.setTag(null);
        this.uploadLl.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with the
        // full-refresh bit, so the first pass updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Assigning it rather than OR-ing drops any single
                // text bits, because a full refresh covers them.
                mDirtyFlags = 0x00000008L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the setters use. The included binding is asked only when
            // this binding has no work of its own.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A value that is not a String fails the cast.
        if (248 == variableId) {
            setUploadText((String) variable);
        }
        else if (69 == variableId) {
            setDoneText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadText(@Nullable String UploadText) {
        this.mUploadText = UploadText;
        synchronized(this) {
            // Bit 0x2 marks uploadText as changed; setDoneText uses bit 0x4.
            mDirtyFlags |= 0x00000002L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    public void setDoneText(@Nullable String DoneText) {
        this.mDoneText = DoneText;
        synchronized(this) {
            mDirtyFlags |= 0x00000004L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 from the included binding sets bit 0x1; any other field id is ignored
        // and reported as no change.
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
            // Snapshot and clear under the lock: setters that run during this pass set fresh bits
            // and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uploadText = mUploadText;
        java.lang.String doneText = mDoneText;
        float profileIvWidthPercent = 0.0f;
        float uploadLlWidthPercent = 0.0f;
        float uploadLlHeightPercent = 0.0f;
        float guideline1Percent = 0.0f;
        float guideline2Percent = 0.0f;
        float guideline3Percent = 0.0f;
        float doneBtHeightPercent = 0.0f;

        // App.isTablet is read only on a full refresh, so a later change to it takes effect only
        // after invalidateAll.
        if ((dirtyFlags & 0x00000008L) != 0) {
            boolean isTablet = App.isTablet;
            if((dirtyFlags & 0x00000008L) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x00000020L;
                        dirtyFlags |= 0x00000080L;
                        dirtyFlags |= 0x00000200L;
                        dirtyFlags |= 0x00000800L;
                        dirtyFlags |= 0x00002000L;
                        dirtyFlags |= 0x00008000L;
                        dirtyFlags |= 0x00020000L;
                }
                else {
                        dirtyFlags |= 0x00000010L;
                        dirtyFlags |= 0x00000040L;
                        dirtyFlags |= 0x00000100L;
                        dirtyFlags |= 0x00000400L;
                        dirtyFlags |= 0x00001000L;
                        dirtyFlags |= 0x00004000L;
                        dirtyFlags |= 0x00010000L;
                }
            }
            // Each percentage has a tablet value and a phone value. For example, on a phone
            // guideline1 is 0.0 and guideline2 is 1.0, while on a tablet they are 0.32 and 0.68.
            uploadLlHeightPercent = isTablet ? 0.12f : 0.41f;
            doneBtHeightPercent = isTablet ? 0.3f : 0.41f;

            uploadLlWidthPercent = isTablet ? 0.2f : 0.18f;
            guideline3Percent = isTablet ? 0.11f : 0.04f;

            profileIvWidthPercent = isTablet ? 0.11f : 0.12f;
            guideline1Percent = isTablet ? 0.32f : 0.0f;
            guideline2Percent = isTablet ? 0.68f : 1.0f;
        }
        // Mask 0xc is bits 0x4 and 0x8, so the done text is pushed when setDoneText ran or on a
        // full refresh. Mask 0xa below does the same for the upload text with bit 0x2.
        if ((dirtyFlags & 0x0000000cL) != 0) {
                TextViewBindingAdapter.setText(this.doneBt, doneText);
        }
        if ((dirtyFlags & 0x00000008L) != 0) {
                // doneBt receives only the height-named value, in the second slot, and profileIv
                // only the width-named value, in the first slot; the other slot gets 0.0f.
                DataBindingUtils.setConstraintPercent(this.doneBt, 0.0f, doneBtHeightPercent);
                DataBindingUtils.setGuidelineLayoutPercentage(this.guideline1, guideline1Percent);
                DataBindingUtils.setGuidelineLayoutPercentage(this.guideline2, guideline2Percent);
                DataBindingUtils.setGuidelineLayoutPercentage(this.guideline3, guideline3Percent);
                DataBindingUtils.setConstraintPercent(this.profileIv, profileIvWidthPercent, 0.0f);
                DataBindingUtils.setConstraintPercent(this.uploadLl, uploadLlWidthPercent, uploadLlHeightPercent);
        }
        if ((dirtyFlags & 0x0000000aL) != 0) {
                TextViewBindingAdapter.setText(this.uploadBt, uploadText);
        }
        // The included binding is executed on every pass, whether or not any bit here was set.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
