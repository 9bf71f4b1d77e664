/*
 * Binds one conditional button to a layout made of a root RelativeLayout, an icon view, a title
 * text view and a view kept as emptyView. The button's image, title and action become
 * visibilities, text and a content description. setButton and invalidateAll record pending work in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those flags under the
 * lock, reads the button once and writes every view. Bit 0x1 means a new button and 0x2 a full
 * refresh, and either one makes executeBindings push all values again. The higher bits live only
 * in a local copy and pick which conditions get evaluated.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FullButtonDetailsHLayoutBindingImpl extends FullButtonDetailsHLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FullButtonDetailsHLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, indexes 0 to 3, which the private constructor casts
        // into the view fields. There are no included layouts and no id table, so both static
        // tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FullButtonDetailsHLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.emptyView.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so that the first rebind finds every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless here, because 0x2 on its own already
                // makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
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
        if (29 == variableId) {
            setButton((uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl Button) {
        // The field is written before bit 0x1 is raised, so the rebind that follows reads the new
        // button; 29 is the same id that setVariable matches.
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setButton racing with this pass
        // raises 0x1 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl button = mButton;
        java.lang.String buttonOnImage = null;
        java.lang.String buttonTitle = null;
        java.lang.String buttonGetAction = null;
        boolean buttonOnImageNotNull = false;
        boolean buttonTitleNotNull = false;
        boolean buttonTitleIsEmpty = false;
        boolean buttonTitleNotEmpty = false;
        boolean showIcon = false;
        boolean showTitle = false;
        boolean iconAndTitleNotNull = false;
        boolean showEmptyView = false;
        int iconVisibility = 0;
        int titleVisibility = 0;
        int emptyViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (button != null) {
                    buttonOnImage = button.getOnImage();
                    buttonTitle = button.getTitle();
                    buttonGetAction = button.getAction();
                }
                buttonOnImageNotNull = buttonOnImage != null;
                buttonTitleNotNull = buttonTitle != null;
            // Bits from 0x4 upward are set only in this local copy. Each records which side of a
            // null or visibility test was taken, so later blocks compute only what that side
            // needs.
            if (buttonOnImageNotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if (buttonTitleNotNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        if ((dirtyFlags & 0x8000L) != 0) {
                buttonTitleIsEmpty = buttonTitle != null ? buttonTitle.isEmpty() : false;
                buttonTitleNotEmpty = !buttonTitleIsEmpty;
        }

        if ((dirtyFlags & 0x200L) != 0) {
                showIcon = !(buttonOnImage != null ? buttonOnImage.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (!buttonOnImageNotNull) {
                    showIcon = false;
                }
                // Example: title "" with image "pic" gives buttonTitleNotEmpty false, so showTitle
                // is false and the title goes GONE while the icon stays VISIBLE.
                showTitle = buttonTitleNotNull && buttonTitleNotEmpty;
            if (showIcon) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            dirtyFlags |= showTitle ? 0x8L : 0x4L;
                iconVisibility = showIcon ? android.view.View.VISIBLE : android.view.View.GONE;
                titleVisibility = showTitle ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                iconAndTitleNotNull = showIcon && buttonTitleNotNull;
            if (iconAndTitleNotNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        // Recomputed only when the icon shows and the title is non-null. Otherwise any stale value
        // is ignored, because iconAndTitleNotNull is false and short-circuits the test below.
        if ((dirtyFlags & 0x2000L) != 0) {
                buttonTitleNotEmpty = !(buttonTitle != null ? buttonTitle.isEmpty() : buttonTitleIsEmpty);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // the empty view is only shown when both the icon and the title are shown
                showEmptyView = iconAndTitleNotNull && buttonTitleNotEmpty;
            dirtyFlags |= showEmptyView ? 0x20L : 0x10L;
                emptyViewVisibility = showEmptyView ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null button every getter is skipped, so all three views go GONE, the title
            // text becomes null, and setIcon still receives the null button.
            this.emptyView.setVisibility(emptyViewVisibility);
            uk.brinerix.template.adapters.ProgressBarButtonsAdapter.setIcon(this.icon, button);
            this.icon.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buttonTitle);
            this.mboundView3.setVisibility(titleVisibility);
        // The content description is applied only when the build SDK int is at least 4; for a null
        // button it becomes null.
        if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(buttonGetAction);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
