/*
 * Concrete binding that holds the five inputs of the download-status item and applies them to its
 * views in batches. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, notifies observers with the property id and requests a rebind. executeBindings later takes
 * a snapshot of the bits, clears them and updates only the view groups whose bits are set.
 * setVariable sends id-keyed assignments to the same setters, and the lock guards mDirtyFlags
 * between the setters and the rebind pass.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter;

public class LayoutListItemDownloadStatusBindingImpl extends LayoutListItemDownloadStatusBinding {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no extra id-only views
     * to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutListItemDownloadStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views indexed by their position in the layout, and the private
        // constructor depends on that index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutListItemDownloadStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 the checkbox, 2 the status icon, 3 the progress
        // frame and 4 the progress bar; the local field count of 0 means no observable objects are
        // tracked.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[4]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CheckBox) bindings[1]
            );
        // Tags used while mapping are cleared from the child views, and the root gets the
        // binding's own tag through setRootTag.
        this.downloadProgressbar.setTag(null);
        this.downloadProgressbarLayout.setTag(null);
        this.downloadStatusIcon.setTag(null);
        this.downloadStatusLayout.setTag(null);
        this.selectItemCheckbox.setTag(null);
        setRootTag(root);
        // Forces a first full pass, because every view still needs its initial values even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full refresh because every mask in
                // executeBindings includes that bit; plain assignment also drops any separate
                // bits.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false, while a known id with a wrong-typed value throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setAccessibilityIDs((DownloadsAccessibilityIDs) variable);
        }
        else if (259 == variableId) {
            setVideoParams((VideoParams) variable);
        }
        else if (71 == variableId) {
            setDownloadLayoutStatusHandler((AppVideoFeaturesAdapter.DownloadLayoutStatusConfig) variable);
        }
        else if (258 == variableId) {
            setVideoFeaturesView((VideoFeaturesView) variable);
        }
        else if (148 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccessibilityIDs(@Nullable DownloadsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x1 selects only the content-description step in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setVideoParams(@Nullable VideoParams VideoParams) {
        this.mVideoParams = VideoParams;
        synchronized(this) {
            // Bits 0x2, 0x4 and 0x8, set by this and the next two setters, each select the whole
            // group of five adapter calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    public void setDownloadLayoutStatusHandler(@Nullable AppVideoFeaturesAdapter.DownloadLayoutStatusConfig DownloadLayoutStatusHandler) {
        this.mDownloadLayoutStatusHandler = DownloadLayoutStatusHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setVideoFeaturesView(@Nullable VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10 selects only the step that installs click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a setter that runs during this
        // pass sets a new bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so all steps in this pass use the same set of values.
        DownloadsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        VideoParams videoParams = mVideoParams;
        AppVideoFeaturesAdapter.DownloadLayoutStatusConfig downloadLayoutStatusHandler = mDownloadLayoutStatusHandler;
        VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        View.OnClickListener onClickListener = mOnClickListener;
        String accessibilityIDsProgressBar = null;
        String accessibilityIDsStatusIcon = null;

        // Example: after setAccessibilityIDs alone dirtyFlags is 0x1, and 0x1 & 0x21 is nonzero so
        // the descriptions update, while 0x1 & 0x2e and 0x1 & 0x30 are both 0, so the adapters and
        // listeners are skipped.
        if ((dirtyFlags & 0x21L) != 0) {
                // With null accessibilityIDs both strings stay null, so both content descriptions
                // are set to null.
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.progressBar
                    accessibilityIDsProgressBar = accessibilityIDs.getProgressBar();
                    // read accessibilityIDs.statusIcon
                    accessibilityIDsStatusIcon = accessibilityIDs.getStatusIcon();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Content descriptions are only written when getBuildSdkInt returns at least 4.
            if(getBuildSdkInt() >= 4) {
                this.downloadProgressbar.setContentDescription(accessibilityIDsProgressBar);
                this.downloadStatusIcon.setContentDescription(accessibilityIDsStatusIcon);
            }
        }
        // 0x2e covers bits 1, 2, 3 and 5, so a change to any one of the three shared inputs reruns
        // all five adapter calls with the current values of all three, nulls included.
        if ((dirtyFlags & 0x2eL) != 0) {
            AppVideoFeaturesAdapter.updateProgressbar(this.downloadProgressbar, videoParams, downloadLayoutStatusHandler, videoFeaturesView);
            AppVideoFeaturesAdapter.updateProgressbarLayoutVisibility(this.downloadProgressbarLayout, videoParams, downloadLayoutStatusHandler, videoFeaturesView);
            AppVideoFeaturesAdapter.updateStatusIcon(this.downloadStatusIcon, videoParams, downloadLayoutStatusHandler, videoFeaturesView);
            AppVideoFeaturesAdapter.updateDownloadsLayoutVisibility(this.downloadStatusLayout, videoParams, downloadLayoutStatusHandler, videoFeaturesView);
            AppVideoFeaturesAdapter.updateSelectDownloadableItemCheckbox(this.selectItemCheckbox, videoParams, downloadLayoutStatusHandler, videoFeaturesView);
        }
        // 0x30 covers bits 4 and 5; a null listener is passed on unchanged and replaces any
        // earlier one on both views.
        if ((dirtyFlags & 0x30L) != 0) {
            this.downloadStatusLayout.setOnClickListener(onClickListener);
            this.selectItemCheckbox.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessibilityIDs
        flag 1 (0x2L): videoParams
        flag 2 (0x4L): downloadLayoutStatusHandler
        flag 3 (0x8L): videoFeaturesView
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
