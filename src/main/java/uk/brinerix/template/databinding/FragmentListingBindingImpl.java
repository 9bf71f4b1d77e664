/*
 * Fills the listing binding from the inflated tree, attaches the two included layouts as child
 * bindings and keeps the BlockList configured from the bindable values. Each setter except
 * setMenuTitle sets its own bit in mDirtyFlags and requests a rebind, while changes reported by
 * the children set bits 0x1 and 0x2. executeBindings copies and clears the bits under the lock and
 * unboxes hasHeader and menuId when any value bit is set. It then passes the values to
 * ListingFragment.setMenuOptionLayout and runs both children. invalidateAll, setLifecycleOwner and
 * hasPendingBindings are forwarded to the children as well.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentListingBindingImpl extends FragmentListingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the includes named home_e_preview_container and layout_error sit
        // under slot 0 and are placed in slots 2 and 3, in the same order as the names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"home_e_preview_container", "layout_error"},
            new int[] {2, 3},
            new int[] {R.layout.home_e_preview_container,
                R.layout.layout_error});
        // Every slot comes from a tag or an include, so no id map is needed.
        sViewsWithIds = null ;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentListingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four matches the slots 0 to 3 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local field 0 is errorLayoutContainer and 1 is previewContainerLl,
        // as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.LayoutErrorBinding) bindings[3]
            , (uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList) bindings[1]
            , (uk.brinerix.template.databinding.HomeEPreviewContainerBinding) bindings[2]
            );
        // Makes the included binding a child of this one; the preview include is attached the same
        // way below.
        setContainedBinding(this.errorLayoutContainer);
        this.listingBlockList.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.previewContainerLl);
        setRootTag(root);
        // Schedules the first pass so the BlockList is set up even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 stands for a full refresh and lies inside the 0xff4 mask, so the BlockList
                // is configured again; before this first call the field starts with every bit set.
                mDirtyFlags = 0x800L;
        }
        // The children are invalidated too, so their own bindings are redone when executeBindings
        // runs them.
        previewContainerLl.invalidateAll();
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
        // This binding counts as pending if it or either child still has unapplied changes.
        if (previewContainerLl.hasPendingBindings()) {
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
        // Each known id routes to its typed setter, and the cast throws ClassCastException if the
        // value has the wrong type; an unknown id returns false.
        if (233 == variableId) {
            setTabHeight((java.lang.Integer) variable);
        }
        else if (135 == variableId) {
            setMenuTitle((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setHasHeader((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.listing.ListingPresenter) variable);
        }
        else if (258 == variableId) {
            setVideoFeaturesView((uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView) variable);
        }
        else if (133 == variableId) {
            setMenuId((java.lang.Integer) variable);
        }
        else if (151 == variableId) {
            setOnTabClickListener((uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener) variable);
        }
        else if (134 == variableId) {
            setMenuOption((uk.brinerix.template.models.dto.Options) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabHeight(@Nullable java.lang.Integer TabHeight) {
        // Each full setter stores the value first, then sets its own bit, notifies observers of
        // the property id and requests a rebind; for example setTabHeight sets 0x4, which falls
        // inside 0xff4.
        this.mTabHeight = TabHeight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setMenuTitle(@Nullable java.lang.String MenuTitle) {
        // Only stores the title: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mMenuTitle.
        this.mMenuTitle = MenuTitle;
    }
    @Override
    public void setHasHeader(@Nullable java.lang.Boolean HasHeader) {
        this.mHasHeader = HasHeader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.listing.ListingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    @Override
    public void setMenuId(@Nullable java.lang.Integer MenuId) {
        this.mMenuId = MenuId;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setOnTabClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener OnTabClickListener) {
        this.mOnTabClickListener = OnTabClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setMenuOption(@Nullable uk.brinerix.template.models.dto.Options MenuOption) {
        // 0x400 is the highest value bit; together with 0x800, the values span bits 0x4 to 0x800
        // of the 0xff4 mask.
        this.mMenuOption = MenuOption;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.previewContainerLl.setLifecycleOwner(lifecycleOwner);
        this.errorLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a child reports a change this binding records; the base class
        // then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayoutContainer((uk.brinerix.template.databinding.LayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangePreviewContainerLl((uk.brinerix.template.databinding.HomeEPreviewContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayoutContainer(uk.brinerix.template.databinding.LayoutErrorBinding ErrorLayoutContainer, int fieldId) {
        switch (fieldId){
            // Only field id 0 is handled: bit 0x1 is set and true is returned, while any other id
            // from the error include is ignored.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangePreviewContainerLl(uk.brinerix.template.databinding.HomeEPreviewContainerBinding PreviewContainerLl, int fieldId) {
        switch (fieldId){
            // Same handling for the preview include, setting bit 0x2.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer tabHeight = mTabHeight;
        java.lang.Boolean hasHeader = mHasHeader;
        // These defaults stand when a value is null or no value bit is set: false for hasHeader
        // and 0 for menuId.
        boolean boxedHasHeader = false;
        uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.listing.ListingPresenter presenter = mPresenter;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        java.lang.Integer menuId = mMenuId;
        int boxedMenuId = 0;
        uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener onTabClickListener = mOnTabClickListener;
        uk.brinerix.template.models.dto.Options menuOption = mMenuOption;

        // 0xff4 covers bits 0x4 to 0x800, every value bit and the full refresh, but not the child
        // bits; for example dirtyFlags 0x2 gives 0x2 & 0xff4 = 0, so a preview change skips the
        // BlockList.
        if ((dirtyFlags & 0xff4L) != 0) {

                // A null hasHeader keeps false, and safeUnbox turns a null menuId into 0.
                if (hasHeader != null) {
                    // read hasHeader.booleanValue()
                    boxedHasHeader = hasHeader.booleanValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(menuId)
                boxedMenuId = androidx.databinding.ViewDataBinding.safeUnbox(menuId);
        }

        if ((dirtyFlags & 0xff4L) != 0) {
            // Any single value change passes all eight values at once, so the callee reapplies the
            // whole setup; tabHeight stays boxed and may be null.
            uk.brinerix.template.mvp.listing.ListingFragment.setMenuOptionLayout(this.listingBlockList, menuOption, videoFeaturesView, onTabClickListener, presenter, boxedMenuId, boxedHasHeader, tabHeight, accessibilityIDs);
        }
        // Both children are run on every pass after this binding's own work, whether or not their
        // bits were set.
        executeBindingsOn(previewContainerLl);
        executeBindingsOn(errorLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayoutContainer
        flag 1 (0x2L): previewContainerLl
        flag 2 (0x4L): tabHeight
        flag 3 (0x8L): menuTitle
        flag 4 (0x10L): hasHeader
        flag 5 (0x20L): accessibilityIDs
        flag 6 (0x40L): presenter
        flag 7 (0x80L): videoFeaturesView
        flag 8 (0x100L): menuId
        flag 9 (0x200L): onTabClickListener
        flag 10 (0x400L): menuOption
        flag 11 (0x800L): null
    flag mapping end*/
}
