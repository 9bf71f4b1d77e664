/*
 * Binds the settings layout's three views to three variables: the button-container string of a
 * SettingsAccessibilityIDs becomes the RecyclerView's content description, and a version text and
 * a version number are joined into the TextView's text. Each setter stores its value, sets one bit
 * in mDirtyFlags under the instance lock, notifies listeners and schedules a rebind.
 * executeBindings later reads and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x8 means a full refresh and is part of every mask, so invalidateAll reruns
 * everything.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 3 from the root's views, with index 0 the root
        // RelativeLayout, 1 the RecyclerView and 2 the TextView; the private constructor depends
        // on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The views' tags are cleared once mapping has used them, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.settingsRv.setTag(null);
        this.versionNumberTv.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would keep their layout defaults until some
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for a known id fails its cast.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs) variable);
        }
        else if (256 == variableId) {
            setVersionNumber((String) variable);
        }
        else if (257 == variableId) {
            setVersionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setVersionNumber(@Nullable String VersionNumber) {
        this.mVersionNumber = VersionNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    public void setVersionText(@Nullable String VersionText) {
        this.mVersionText = VersionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets its bit
            // for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String versionNumber = mVersionNumber;
        java.lang.String versionText = mVersionText;
        java.lang.String javaLangStringVersionTextVersionNumber = null;
        java.lang.String accessibilityIDsButtonContainer = null;

        if ((dirtyFlags & 0x9L) != 0) {



                if (accessibilityIDs != null) {
                    // read accessibilityIDs.buttonContainer
                    accessibilityIDsButtonContainer = accessibilityIDs.getButtonContainer();
                }
        }
        // 0xe covers versionNumber (0x2), versionText (0x4) and full refresh (0x8). After only
        // setVersionNumber the flags are 0x2, so this text is rebuilt while the 0x9
        // content-description block is skipped. Java string concatenation turns a null part into
        // the word null.
        if ((dirtyFlags & 0xeL) != 0) {



                // read versionText + " " + versionNumber
                javaLangStringVersionTextVersionNumber = versionText + " " + versionNumber;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.settingsRv.setContentDescription(accessibilityIDsButtonContainer);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionNumberTv, javaLangStringVersionTextVersionNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessibilityIDs
        flag 1 (0x2L): versionNumber
        flag 2 (0x4L): versionText
        flag 3 (0x8L): null
    flag mapping end*/
}
