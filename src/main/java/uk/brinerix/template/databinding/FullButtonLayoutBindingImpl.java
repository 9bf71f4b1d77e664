/*
 * Binds one conditional button to a LinearLayout holding an icon view and a label. Each part shows
 * only when the button supplies a non-empty value, and the button's action goes on the root as its
 * content description. setButton stores the button and sets bit 0x1, invalidateAll sets 0x2, and
 * both request a rebind. executeBindings takes and clears those bits under the lock, reads the
 * button once, then applies text, icon and visibilities together. Higher bits exist only in its
 * local copy of the flags and choose which emptiness checks run.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FullButtonLayoutBindingImpl extends FullButtonLayoutBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FullButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the icon view, and 2 the label that the base constructor
        // stores as buttonLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.buttonLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass sets every view even before any button is
        // given; with no button, both parts end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // button.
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
        // Clearing under the lock lets a concurrent setButton raise 0x1 again and get its own
        // pass.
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
        boolean showIcon = false;
        boolean showTitle = false;
        int iconVisibility = 0;
        int titleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (button != null) {
                    buttonOnImage = button.getOnImage();
                    buttonTitle = button.getTitle();
                    buttonGetAction = button.getAction();
                }
                buttonOnImageNotNull = buttonOnImage != null;
                buttonTitleNotNull = buttonTitle != null;
            // 0x20 or 0x10, and 0x200 or 0x100, record whether the image and the title were
            // non-null, so isEmpty is called only on a non-null string.
            if (buttonOnImageNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if (buttonTitleNotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        if ((dirtyFlags & 0x200L) != 0) {
                showTitle = !(buttonTitle != null ? buttonTitle.isEmpty() : false);
        }

        if ((dirtyFlags & 0x20L) != 0) {
                showIcon = !(buttonOnImage != null ? buttonOnImage.isEmpty() : false);
        }

        // Example: image "" and title "Play" give showIcon false and showTitle true, so the icon
        // view is GONE and the label shows Play. A null image or null title forces its part GONE
        // the same way.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!buttonOnImageNotNull) {
                    showIcon = false;
                }
                if (!buttonTitleNotNull) {
                    showTitle = false;
                }
            dirtyFlags |= showIcon ? 0x8L : 0x4L;
            dirtyFlags |= showTitle ? 0x80L : 0x40L;
                iconVisibility = showIcon ? android.view.View.VISIBLE : android.view.View.GONE;
                titleVisibility = showTitle ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The title is passed to the label even when the label is hidden, and setIcon always
            // receives the whole button, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLabel, buttonTitle);
            this.buttonLabel.setVisibility(titleVisibility);
            uk.brinerix.template.adapters.ProgressBarButtonsAdapter.setIcon(this.mboundView1, button);
            this.mboundView1.setVisibility(iconVisibility);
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
