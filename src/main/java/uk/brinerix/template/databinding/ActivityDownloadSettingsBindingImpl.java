/*
 * Binds the download-settings screen: it maps the inflated views into the base binding's fields
 * and applies tablet-dependent guideline positions, the Wi-Fi-only switch state, two label texts
 * and a switch listener. Each setter stores its value, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings copies and clears the mask, then updates only the view groups
 * whose bits are set. Bit 0x10 is set by invalidateAll and covers every group, while 0x2, 0x4 and
 * 0x8 mark description, title and listener changes. The included background layout is always
 * rebound last.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;

public class ActivityDownloadSettingsBindingImpl extends ActivityDownloadSettingsBinding {

    /**
     * The bindings array has 12 slots; slot 1, the ConstraintLayout, contains the
     * background_layout include, whose binding is stored at index 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {R.layout.background_layout});
        // Views that have an id but no binding expression get the fixed slots 8 to 11, which
        // mapBindings fills by id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.image_toolbar, 10);
        sViewsWithIds.put(R.id.wifi_only_layout, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityDownloadSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the slot numbers in the static tables, for example endGuideline at 3
     * and startGuideline at 2; the 1 passed to super is one observed local field, the background
     * include, as field 0.
     */
    private ActivityDownloadSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[8]
            , (BackgroundLayoutBinding) bindings[7]
            , (Guideline) bindings[3]
            , (ImageView) bindings[10]
            , (Guideline) bindings[2]
            , (Toolbar) bindings[9]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[11]
            , (SwitchCompat) bindings[5]
            , (TextView) bindings[4]
            );
        // Registers the include as a child binding, so changes in it reach onFieldChange as local
        // field 0.
        setContainedBinding(this.backgroundLayout);
        // mapBindings found these views through their tags, so the tags are cleared once the
        // references are held.
        this.endGuideline.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.startGuideline.setTag(null);
        this.wifiOnlyDescriptionLabel.setTag(null);
        this.wifiOnlySwitch.setTag(null);
        this.wifiOnlyTitleLabel.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every group; without it the views would keep
        // their layout defaults until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone satisfies every group test below
                // (0x12, 0x14, 0x18).
                mDirtyFlags = 0x10L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is non-zero or the include still has bindings to run.
     */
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

    /**
     * Routes the generated variable ids 263, 264 and 152 to their setters; any other id returns
     * false and leaves state untouched, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setWifiOnlyDescription((String) variable);
        }
        else if (264 == variableId) {
            setWifiOnlyTitle((String) variable);
        }
        else if (152 == variableId) {
            setOnWifiOnlyStateChangedListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiOnlyDescription(@Nullable String WifiOnlyDescription) {
        this.mWifiOnlyDescription = WifiOnlyDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setWifiOnlyTitle(@Nullable String WifiOnlyTitle) {
        this.mWifiOnlyTitle = WifiOnlyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    @Override
    public void setOnWifiOnlyStateChangedListener(@Nullable CompoundButton.OnCheckedChangeListener OnWifiOnlyStateChangedListener) {
        this.mOnWifiOnlyStateChangedListener = OnWifiOnlyStateChangedListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the background include, is observed; a change to any of its properties
     * (fieldId 0) sets bit 0x1 and returns true so a rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter running during the pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String wifiOnlyDescription = mWifiOnlyDescription;
        String wifiOnlyTitle = mWifiOnlyTitle;
        CompoundButton.OnCheckedChangeListener onWifiOnlyStateChangedListener = mOnWifiOnlyStateChangedListener;
        float guidelineEnd = 0.0f;
        boolean isTablet = false;
        float guidelineStart = 0.0f;

        // App.isTablet is read only on a full invalidation; a phone gets start 0.03 and end 0.97,
        // and a tablet gets 0.21 and 0.79. Bits 0x20 to 0x100 on the local copy only record which
        // branch was taken.
        if ((dirtyFlags & 0x10L) != 0) {
                // read App.isTablet
                isTablet = App.isTablet;
            if((dirtyFlags & 0x10L) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                guidelineEnd = isTablet ? 0.79f : 0.97f;
                guidelineStart = isTablet ? 0.21f : 0.03f;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            DataBindingUtils.setGuidelineLayoutPercentage(this.endGuideline, guidelineEnd);
            DataBindingUtils.setGuidelineLayoutPercentage(this.startGuideline, guidelineStart);
            // The checked state comes from SharedPreferencesUtils.isWifiOnly only under bit 0x10,
            // so a later preference change shows only after invalidateAll.
            CompoundButtonBindingAdapter.setChecked(this.wifiOnlySwitch, SharedPreferencesUtils.isWifiOnly());
        }
        // Example: after only setWifiOnlyDescription the mask is 0x2, so this block and the
        // include rebinding run, and the guidelines and switch are left as they are.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.wifiOnlyDescriptionLabel, wifiOnlyDescription);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Passing a null InverseBindingListener means there is no two-way binding; only the
            // supplied listener is attached.
            CompoundButtonBindingAdapter.setListeners(this.wifiOnlySwitch, onWifiOnlyStateChangedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.wifiOnlyTitleLabel, wifiOnlyTitle);
        }
        // Runs the include's own pending bindings after this binding's views are updated.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
