/*
 * Binds one compact season row: setters store the row's variables and set bits in mDirtyFlags, and
 * executeBindings later copies and clears those bits, then updates only the views whose inputs
 * changed. The root container includes a download-status layout whose binding sits in slot 3. That
 * binding is registered as a child, invalidated along with this one, given the same lifecycle
 * owner and executed at the end of each pass. Bit 0x100 means refresh everything, bits 0x2, 0x4,
 * 0x8, 0x20 and 0x80 each mark one variable, and 0x1 marks a change reported by the included
 * binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSeasonCompactBindingImpl extends ListItemSeasonCompactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots in total; the view in slot 0 includes the download-status layout, and
        // mapBindings places that layout's binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_item_download_status"},
            new int[] {3},
            new int[] {uk.brinerix.template.R.layout.layout_list_item_download_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView2;

    public ListItemSeasonCompactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-element array by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSeasonCompactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0 is the included binding, which case 0 in
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.downloadStatusLayout);
        this.mboundView2 = (android.view.View) bindings[2];
        // These tags only served to locate the views during mapping, so they are cleared once the
        // views are held in fields.
        this.mboundView2.setTag(null);
        this.seasonItemRootContainer.setTag(null);
        this.seasonTitleTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so the next pass updates all views; the child is invalidated as well.
                mDirtyFlags = 0x100L;
        }
        downloadStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding has dirty bits or the included binding still has
        // work.
        if (downloadStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; an unknown id returns false, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (115 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (196 == variableId) {
            setSelectionType((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (117 == variableId) {
            setIsUnderlined((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0x182, which sets the underline bar's visibility, and by
            // mask 0x102, which sets the root's selected state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x10c, which restyles the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSelectionType(@Nullable java.lang.String SelectionType) {
        this.mSelectionType = SelectionType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setIsUnderlined(@Nullable java.lang.Boolean IsUnderlined) {
        this.mIsUnderlined = IsUnderlined;
        synchronized(this) {
            // Bit 0x80 only reaches mask 0x182, the underline bar's visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe under one lifecycle.
        downloadStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatusLayout((uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadStatusLayout(uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding DownloadStatusLayout, int fieldId) {
        // Field id 0 stands for a change to the included binding as a whole: it sets bit 0x1, and
        // returning true asks the base class to rebind. No mask below tests 0x1, so such a pass
        // only reaches executeBindingsOn for the child.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.lang.String selectionType = mSelectionType;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.Boolean isUnderlined = mIsUnderlined;
        java.lang.String accessibilityIDsSeasonTitle = null;
        boolean isSelectedIsUnderlined = false;
        int isSelectedIsUnderlinedViewVISIBLEViewGONE = 0;
        boolean androidOsBuildVERSIONSSDKINTGreaterThanOrEqualToJELLYBEAN = false;

        // Example: isSelected true and isUnderlined null unbox to true and false, so the result is
        // false and mboundView2 becomes GONE; only both true gives VISIBLE.
        if ((dirtyFlags & 0x182L) != 0) {


            // read isSelected && isUnderlined
            isSelectedIsUnderlined = androidx.databinding.ViewDataBinding.safeUnbox(isSelected) && androidx.databinding.ViewDataBinding.safeUnbox(isUnderlined);
            if((dirtyFlags & 0x182L) != 0) {
                if(isSelectedIsUnderlined) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read isSelected && isUnderlined ? View.VISIBLE : View.GONE
            isSelectedIsUnderlinedViewVISIBLEViewGONE = ((isSelectedIsUnderlined) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // read getBuildSdkInt() >= 4
        androidOsBuildVERSIONSSDKINTGreaterThanOrEqualToJELLYBEAN = (getBuildSdkInt() >= 4);
        // With null accessibility IDs the title stays null, so the content description is cleared.
        if ((dirtyFlags & 0x120L) != 0) {

                if (accessibilityIDs != null) {
                    // read accessibilityIDs.seasonTitle
                    accessibilityIDsSeasonTitle = accessibilityIDs.getSeasonTitle();
                }
        }

        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView2.setVisibility(isSelectedIsUnderlinedViewVISIBLEViewGONE);
        }
        // safeUnbox turns a null isSelected into false, so the root container is then not
        // selected.
        if ((dirtyFlags & 0x102L) != 0) {

            this.seasonItemRootContainer.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(isSelected));
        }

        if ((dirtyFlags & 0x120L) != 0) {

            if(androidOsBuildVERSIONSSDKINTGreaterThanOrEqualToJELLYBEAN) {
                this.seasonTitleTv.setContentDescription(accessibilityIDsSeasonTitle);
            }
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // Runs when content, selection type or a full refresh is dirty; the second argument is
            // always false here.
            uk.brinerix.template.mvp.details.DetailsUtils.setTextStyle(this.seasonTitleTv, false, content, selectionType);
        }
        // Runs the included layout's own pending bindings after this row's views are set.
        executeBindingsOn(downloadStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
