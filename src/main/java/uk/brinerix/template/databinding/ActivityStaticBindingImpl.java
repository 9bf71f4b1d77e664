/*
 * Concrete binding for the static screen: it writes the item's HTML content and an accessibility
 * description into one text view. It also drives the included background layout's binding. Setters
 * store a value, set a bit in mDirtyFlags under the object lock, notify observers and request a
 * rebind. executeBindings later snapshots and clears that mask and rewrites only the views whose
 * input bits are set. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * the included binding as well.
 */
package uk.brinerix.template.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs;
import uk.brinerix.template.models.dto.StaticResponse;

public class ActivityStaticBindingImpl extends ActivityStaticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots; the view in slot 1 contains the include of
        // background_layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {3},
            new int[] {R.layout.background_layout});
        // These views have ids but no expressions, so mapBindings is told their slot indices, 4 to
        // 7, directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.image_toolbar, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots: 0 is the root RelativeLayout, 1 the inner RelativeLayout, 2
        // the text view, 3 the included binding, and 4 to 7 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is declared, and onFieldChange handles its index 0 as the
        // background layout.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Every bit is set until invalidateAll, a few lines below, replaces the mask with 0x8.
        this.mDirtyFlags = -1;
        // Links the included binding to this one as its container.
        setContainedBinding(this.backgroundLayout);
        // The inner RelativeLayout is bound only so that its include can be resolved, so it is
        // kept in a private field.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        this.staticRl.setTag(null);
        this.text.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xa test and the 0xc test in executeBindings, so the next
                // pass writes both the description and the text.
                mDirtyFlags = 0x8L;
        }
        backgroundLayout.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask is non-zero or if the included binding reports work of
            // its own.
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
        // 2 and 219 are the same ids this class passes to notifyPropertyChanged for the
        // accessibility ids and the item. Any other id returns false, meaning the variable is not
        // handled here.
        if (2 == variableId) {
            // A variable of the wrong type fails this cast with ClassCastException.
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs) variable);
        }
        else if (219 == variableId) {
            setStaticItem((uk.brinerix.template.models.dto.StaticResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x2 selects only the content description path.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setStaticItem(@Nullable uk.brinerix.template.models.dto.StaticResponse StaticItem) {
        this.mStaticItem = StaticItem;
        synchronized(this) {
            // Bit 0x4 selects only the text content path.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe the same lifecycle.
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
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a setter call made during this pass
            // sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaticActivityAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        StaticResponse staticItem = mStaticItem;
        java.lang.String accessibilityIDsDescription = null;
        boolean staticItemNull = false;
        boolean staticItemHtmlContentNull = false;
        boolean staticItemNullStaticItemHtmlContentNull = false;
        java.lang.CharSequence textValue = null;
        android.text.Spanned staticItemHtmlContentToText = null;
        java.lang.String staticItemHtmlContent = null;

        // 0xa is the description bit 0x2 or the full bit 0x8. With null ids the description stays
        // null and is written as null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.description
                    accessibilityIDsDescription = accessibilityIDs.getDescription();
                }
        }
        // 0xc is the item bit 0x4 or the full bit 0x8. A null item adds 0x20, and a non-null item
        // adds 0x10.
        if ((dirtyFlags & 0xcL) != 0) {
                // read staticItem == null
                staticItemNull = (staticItem) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(staticItemNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Content is read only when the item is non-null. With a null item this flag stays false,
        // but the combined test below takes true from staticItemNull.
        if ((dirtyFlags & 0x10L) != 0) {
            if (staticItem != null) {
                // read staticItem.htmlContent
                staticItemHtmlContent = staticItem.getHtmlContent();
            }

            // read staticItem.htmlContent == null
            staticItemHtmlContentNull = (staticItemHtmlContent) == (null);
        }
        // Either a null item or null content adds 0x80; real content adds 0x40.
        if ((dirtyFlags & 0xcL) != 0) {
            // read staticItem == null ? true : staticItem.htmlContent == null
            staticItemNullStaticItemHtmlContentNull = ((staticItemNull) ? (true) : (staticItemHtmlContentNull));
            if((dirtyFlags & 0xcL) != 0) {
                if(staticItemNullStaticItemHtmlContentNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Html.fromHtml runs only on the 0x40 path, so it never gets null. An item with content
        // "<b>Hi</b>" sets 0x4, then 0x10 and 0x40, and the text shows a bold "Hi". A null item
        // sets 0x4, then 0x20 and 0x80, and the text shows " ".
        if ((dirtyFlags & 0x40L) != 0) {
            if(staticItem != null) {
                // read staticItem.htmlContent
                staticItemHtmlContent = staticItem.getHtmlContent();
            }

            // read Html.fromHtml(staticItem.htmlContent)
            staticItemHtmlContentToText = Html.fromHtml(staticItemHtmlContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if(staticItemNullStaticItemHtmlContentNull) {
                    // The text is set to a single space, not cleared, when there is no content.
                    textValue = " ";
            }
            else {
                    textValue = staticItemHtmlContentToText;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The description is written only when the build SDK level reported by getBuildSdkInt
            // is 4 or above.
            if (getBuildSdkInt() >= 4) {
                this.text.setContentDescription(accessibilityIDsDescription);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.text, textValue);
        }
        // The included binding's own pending bindings run after this binding's views are written.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): staticItem
        flag 3 (0x8L): null
        flag 4 (0x10L): staticItem == null ? true : staticItem.htmlContent == null
        flag 5 (0x20L): staticItem == null ? true : staticItem.htmlContent == null
        flag 6 (0x40L): staticItem == null || staticItem.htmlContent == null ? " " : Html.fromHtml(staticItem.htmlContent)
        flag 7 (0x80L): staticItem == null || staticItem.htmlContent == null ? " " : Html.fromHtml(staticItem.htmlContent)
    flag mapping end*/
}
