/*
 * Binds the auto-play fragment and coordinates it with two included layouts. Static tables place
 * 23 views into slots, with the error layout included under the root and the cast layout under the
 * frame in slot 1. The constructor casts each slot into the base fields, registers the two nested
 * bindings as contained, and invalidates everything. Setting accessibility ids raises flag 0x4,
 * and changes reported by the nested bindings raise 0x1 or 0x2 through onFieldChange.
 * executeBindings clears the flags, copies two id strings into content descriptions when needed,
 * and then always runs the nested bindings.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs;

public class FragmentAutoPlayBindingImpl extends FragmentAutoPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 equals the slot count passed to mapBindings. setIncludes(0, …) places layout_error at
        // slot 5 inside the root, and setIncludes(1, …) places layout_cast at slot 4 inside the
        // view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {5},
            new int[] {R.layout.layout_error});
        sIncludes.setIncludes(1, 
            new String[] {"layout_cast"},
            new int[] {4},
            new int[] {R.layout.layout_cast});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_play_content, 6);
        sViewsWithIds.put(R.id.player_view_scroll, 7);
        sViewsWithIds.put(R.id.player_view_container, 8);
        sViewsWithIds.put(R.id.player_view, 9);
        sViewsWithIds.put(R.id.asset_image, 10);
        sViewsWithIds.put(R.id.player_loading_pb, 11);
        sViewsWithIds.put(R.id.player_view_space_filler, 12);
        sViewsWithIds.put(R.id.background_with_gradient, 13);
        sViewsWithIds.put(R.id.background_to_fade, 14);
        sViewsWithIds.put(R.id.fragment_container_scroll, 15);
        sViewsWithIds.put(R.id.fragment_container, 16);
        sViewsWithIds.put(R.id.player_controls, 17);
        sViewsWithIds.put(R.id.hide_player_button, 18);
        sViewsWithIds.put(R.id.bottom_controls_guideline, 19);
        sViewsWithIds.put(R.id.end_controls_guideline, 20);
        sViewsWithIds.put(R.id.fragment, 21);
        sViewsWithIds.put(R.id.fragment_grid, 22);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentAutoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAutoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each of the two cases that onFieldChange
        // dispatches.
        super(bindingComponent, root, 2
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (Guideline) bindings[19]
            , (LayoutCastBinding) bindings[4]
            , (FrameLayout) bindings[1]
            , (Guideline) bindings[20]
            , (LayoutErrorBinding) bindings[5]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[21]
            , (LinearLayout) bindings[16]
            , (ScrollView) bindings[15]
            , (FrameLayout) bindings[22]
            , (TextView) bindings[18]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[17]
            , (ProgressBar) bindings[11]
            , (MultiPlayerView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (ScrollView) bindings[7]
            , (View) bindings[12]
            );
        // Registering each nested binding as contained before invalidateAll lets its rebind
        // requests be forwarded to this binding.
        setContainedBinding(this.castLayout);
        this.castRootLayout.setTag(null);
        setContainedBinding(this.errorLayoutContainer);
        this.expandPlayer.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this call sets 0x8; because it falls within mask 0xc, it forces the content
                // descriptions to be rewritten even when no ids were ever assigned.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, so their views refresh when executeBindings
        // runs them at the end.
        castLayout.invalidateAll();
        errorLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding counts as pending here, because executeBindings runs the nested
        // bindings as well.
        if (castLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: accessibilityIDs variable
        if (2 == variableId) {
            setAccessibilityIDs((AutoPlayAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable AutoPlayAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x4 is OR-ed in rather than assigned, so bits already pending, such as a nested
            // binding change, survive.
            mDirtyFlags |= 0x4L;
        }
        // Property id 2 is the same id that setVariable accepts, so listeners on this binding hear
        // of the new value.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the included layouts observe with the same lifecycle owner.
        castLayout.setLifecycleOwner(lifecycleOwner);
        errorLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCastLayout((LayoutCastBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayoutContainer((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCastLayout(LayoutCastBinding CastLayout, int fieldId) {
        // Only field id 0 marks the cast layout dirty; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayoutContainer(LayoutErrorBinding ErrorLayoutContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoPlayAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        String accessibilityIDsOptionImage = null;
        String accessibilityIDsFullscreenButton = null;

        // Mask 0xc covers bits 0x4 and 0x8. After setAccessibilityIDs the flags hold 0x4, and 0x4
        // & 0xc is nonzero, so the strings are read. After only a cast layout change the flags
        // hold 0x1, and 0x1 & 0xc is 0, so both views keep their descriptions.
        if ((dirtyFlags & 0xcL) != 0) {
                // With null ids both strings stay null, and the two content descriptions are then
                // set to null.
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.optionImage
                    accessibilityIDsOptionImage = accessibilityIDs.getOptionImage();
                    // read accessibilityIDs.fullscreenButton
                    accessibilityIDsFullscreenButton = accessibilityIDs.getFullscreenButton();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.expandPlayer.setContentDescription(accessibilityIDsFullscreenButton);
                this.optionImage.setContentDescription(accessibilityIDsOptionImage);
            }
        }
        // Runs last and without a flag check, so the nested layouts bind on every pass.
        executeBindingsOn(castLayout);
        executeBindingsOn(errorLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): castLayout
        flag 1 (0x2L): errorLayoutContainer
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): null
    flag mapping end*/
}
