/*
 * Fills one device row from a session entry and a few strings: the device image and name, a
 * last-used line, and a close-icon text. Each setter stores a value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits, then updates only the views
 * whose inputs changed. Bit 0x1 is the device, 0x2 the active-label flag, 0x8 the last-used
 * prefix, 0x20 the close icon and 0x40 a full invalidation.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.utils.TimeUtils;

public class ListItemDeviceBindingImpl extends ListItemDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id take slots 5 to 9 of the ten-slot mapBindings array. Slots 0 to 4 are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.device_iv_layout, 5);
        sViewsWithIds.put(R.id.center_text_container_ll, 6);
        sViewsWithIds.put(R.id.delete_image_view, 7);
        sViewsWithIds.put(R.id.uploaded_image_iv, 8);
        sViewsWithIds.put(R.id.bottom_separator_view, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            );
        this.deviceIv.setTag(null);
        this.deviceLabelTv.setTag(null);
        this.lastUsedLabelTv.setTag(null);
        // The root layout and the close-icon text view are kept in private fields, because the
        // base class declares no field for either.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of masks 0x41, 0x4b and 0x60, so this bit alone refreshes every
                // view.
                mDirtyFlags = 0x40L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unlisted id
        // returns false, and a value of the wrong type throws ClassCastException from the cast.
        if (63 == variableId) {
            setDevice((uk.brinerix.template.models.dto.AccountSessionsResponse.Data) variable);
        }
        else if (200 == variableId) {
            setShowActiveLabel((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setImageParams((java.lang.Long) variable);
        }
        else if (124 == variableId) {
            setLastTimeUsed((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setActiveLabel((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setCloseIcon((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable uk.brinerix.template.models.dto.AccountSessionsResponse.Data Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x41 and 0x4b, so a new device redraws the image, the name and
            // the last-used line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setShowActiveLabel(@Nullable java.lang.Boolean ShowActiveLabel) {
        this.mShowActiveLabel = ShowActiveLabel;
        synchronized(this) {
            // Bit 0x2 lies only in 0x4b, so toggling it rebuilds just the last-used line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    public void setImageParams(@Nullable java.lang.Long ImageParams) {
        this.mImageParams = ImageParams;
    }
    public void setLastTimeUsed(@Nullable java.lang.String LastTimeUsed) {
        this.mLastTimeUsed = LastTimeUsed;
        synchronized(this) {
            // Bit 0x8 also lies only in 0x4b.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setActiveLabel(@Nullable java.lang.String ActiveLabel) {
        this.mActiveLabel = ActiveLabel;
    }
    public void setCloseIcon(@Nullable java.lang.String CloseIcon) {
        this.mCloseIcon = CloseIcon;
        synchronized(this) {
            // Bit 0x20 lies only in 0x60, which drives the close-icon text view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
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
            // The bits are taken and cleared under the lock, so a setter running mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.AccountSessionsResponse.Data device = mDevice;
        java.lang.Boolean showActiveLabel = mShowActiveLabel;
        java.lang.String lastTimeUsed = mLastTimeUsed;
        boolean showActiveLabelValue = false;
        java.lang.String closeIcon = mCloseIcon;
        java.lang.String lastUsedLabelText = null;
        java.lang.String deviceImageUrl = null;
        java.lang.String deviceName = null;

        if ((dirtyFlags & 0x41L) != 0) {
            // read device?.image?.url
            uk.brinerix.template.models.dto.AccountSessionsResponse.Data.Image deviceImage = null;
            if (device != null) {
                deviceImage = device.getImage();
                deviceName = device.getName();
            }
            // A null device or a null image leaves the URL null, and a null device also leaves the
            // name null.
            deviceImageUrl = (deviceImage != null) ? deviceImage.getUrl() : null;
        }
        java.lang.String lastTimeUsedPrefix = null;
        if ((dirtyFlags & 0x4bL) != 0) {
            // read showActiveLabel ?: false
            showActiveLabelValue = ViewDataBinding.safeUnbox(showActiveLabel);
            // String concatenation turns a null lastTimeUsed into the text null followed by a
            // space.
            lastTimeUsedPrefix = lastTimeUsed + " ";
            if (showActiveLabelValue) {
                // 0x100 marks the active-label branch; 0x80 marks that the date must be formatted.
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        java.lang.String lastTimeUsedFormated = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // read TimeUtils.getDateFormated(device?.lastTimeUsedMillisecs ?: 0)
            lastTimeUsedFormated = TimeUtils.getDateFormated(Long.valueOf((device != null) ? device.getLastTimeUsedMillisecs() : 0L));
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            // read lastTimeUsed + " " + if (showActiveLabel ?: false) "" else TimeUtils.getDateFormated(device?.lastTimeUsedMillisecs ?: 0)
            lastUsedLabelText = lastTimeUsedPrefix + (showActiveLabelValue ? "" : lastTimeUsedFormated);
        }

        if ((dirtyFlags & 0x41L) != 0) {
            uk.brinerix.template.utils.ImageUtils.setImage(this.deviceIv, deviceImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLabelTv, deviceName);
            // setContentDescription needs API level 4. The image is described by the device name.
            if (getBuildSdkInt() >= 4) {
                this.deviceIv.setContentDescription(deviceName);
            }
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUsedLabelTv, lastUsedLabelText);
        }
        // Only a new close icon or a full invalidation rewrites this text view.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, closeIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
