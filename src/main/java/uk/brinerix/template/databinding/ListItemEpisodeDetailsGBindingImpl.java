/*
 * Implements the G episode-item binding, which shows the content name in one of two title views
 * and sets their accessibility descriptions. Setters store a variable, set a bit in mDirtyFlags
 * and request a rebind; executeBindings takes and clears the bits, then updates only the views
 * whose inputs changed. Titles appear only when showElementsTitle is true, and isInsideTitle then
 * chooses the inside view over the bottom one. The layout has no includes and observes no fields,
 * so all updates come from setters or invalidateAll.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;

public class ListItemEpisodeDetailsGBindingImpl extends ListItemEpisodeDetailsGBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image and border_bg_container carry IDs but no binding expressions, so mapBindings finds
        // them by ID and places them in slots 3 and 4. There are no includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.border_bg_container, 4);
    }

    /**
     * Five slots are mapped: 0 is the root, 1 the inside title, 2 the bottom title, 3 the image
     * and 4 the border.
     */
    public ListItemEpisodeDetailsGBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemEpisodeDetailsGBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the views located by tag have their tags cleared; the image and border were found
        // by ID.
        this.bottomTitleTv.setTag(null);
        this.insideTitleTv.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Marks every expression dirty, so the first pass sets text, visibility and descriptions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x10 falls within the 0x19, 0x12 and 0x14 masks, so on its own it
                // refreshes visibility, descriptions and text.
                mDirtyFlags = 0x10L;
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
        // Returns false for unknown ids. The two boolean setters unbox the value, so null throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        boolean variableSet = true;
        if (205 == variableId) {
            setShowElementsTitle((boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (54 == variableId) {
            setContents((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (109 == variableId) {
            setIsInsideTitle((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. Feeds the visibility of both titles.
     */
    public void setShowElementsTitle(boolean ShowElementsTitle) {
        this.mShowElementsTitle = ShowElementsTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. The description is applied to both titles.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. The contents' name becomes the text of both titles.
     */
    public void setContents(@Nullable uk.brinerix.template.models.dto.Contents Contents) {
        this.mContents = Contents;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. Decides which title view is visible when titles are shown.
     */
    public void setIsInsideTitle(boolean IsInsideTitle) {
        this.mIsInsideTitle = IsInsideTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * No local fields are observed, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock, so a setter called mid-pass schedules another
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showElementsTitle = mShowElementsTitle;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.models.dto.Contents contents = mContents;
        boolean isInsideTitle = mIsInsideTitle;

        java.lang.String accessibilityIDsEpisodeTitle = null;
        java.lang.String contentsName = null;
        boolean isInsideTitle1 = false;
        boolean showElementsTitle_false_isInsideTitle_false = false;
        boolean showElementsTitleIsInsideTitle = false;
        int showElementsTitleDataBindingUtilbool2Visible = 0;
        int showElementsTitleDataBindingUtilbool1Visible = 0;

        // When either boolean or invalidateAll is dirty, extra local bits record which branch of
        // showElementsTitle applies. The true branch sets 0x100 and 0x1000, and the false branch
        // sets 0x80 and 0x800. These bits exist only in the local copy.
        if ((dirtyFlags & 0x19L) != 0) {
            if (showElementsTitle) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (accessibilityIDs != null) {
                    // read accessibilityIDs.episodeTitle
                    accessibilityIDsEpisodeTitle = accessibilityIDs.getEpisodeTitle();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (contents != null) {
                    // read contents.name
                    contentsName = contents.getName();
                }
        }
        // !isInsideTitle is needed only on the showElementsTitle-true branch, whose bits 0x100 and
        // 0x1000 form this mask. When titles are off it stays false.
        if ((dirtyFlags & 0x1100L) != 0) {



                // read !isInsideTitle
                isInsideTitle1 = !isInsideTitle;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // bottom title shows when titles are on and not drawn inside the image
            showElementsTitleIsInsideTitle = ((showElementsTitle) ? (isInsideTitle1) : (false));
            // The inside title shows only when titles are on and isInsideTitle is true. With true
            // and true, the inside title is VISIBLE and the bottom one GONE; with true and false
            // it is the reverse; with showElementsTitle false, both are hidden.
            showElementsTitle_false_isInsideTitle_false = ((!showElementsTitle) ? (false) : (isInsideTitle));
            if((dirtyFlags & 0x19L) != 0) {
                if(showElementsTitle_false_isInsideTitle_false) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(showElementsTitleIsInsideTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden title takes no layout space.
            showElementsTitleDataBindingUtilbool2Visible = ((showElementsTitleIsInsideTitle) ? (View.VISIBLE) : (View.GONE));
            showElementsTitleDataBindingUtilbool1Visible = ((showElementsTitle_false_isInsideTitle_false) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Both titles get the same name, and visibility decides which one is seen. A null
                // contents gives null text.
                TextViewBindingAdapter.setText(this.bottomTitleTv, contentsName);
                TextViewBindingAdapter.setText(this.insideTitleTv, contentsName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.bottomTitleTv.setVisibility(showElementsTitleDataBindingUtilbool2Visible);
                this.insideTitleTv.setVisibility(showElementsTitleDataBindingUtilbool1Visible);
        }
        // Both titles share one description, set only on API level 4 and above where
        // setContentDescription exists.
        if ((dirtyFlags & 0x12L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    this.bottomTitleTv.setContentDescription(accessibilityIDsEpisodeTitle);
                    this.insideTitleTv.setContentDescription(accessibilityIDsEpisodeTitle);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showElementsTitle
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): contents
        flag 3 (0x8L): isInsideTitle
        flag 4 (0x10L): invalidateAll
        flags 5-12: branches of the title visibility expressions
    flag mapping end*/
}
