/*
 * Implements the fab_button_layout binding by mapping its six views into slots and updating them
 * from an AssetLayout.IconButton. setButton and invalidateAll record work as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads the button's title and action, and applies the icon, text and content description. The
 * constructor ends with invalidateAll, so the first pass runs even if no button has been set.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FabButtonLayoutBindingImpl extends FabButtonLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 3, 4 and 5 for the progress views. Slots 0 to 2 hold the
        // root, imageTv and iconTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_container_rl, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.progress_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FabButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root and sIncludes and sViewsWithIds. The
        // private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FabButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count matches onFieldChange, which tracks no observable fields. The
        // slot order here is iconTv 2, imageTv 1, progressBar 4, container 3 and text 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Once the views are held in fields, their tags are cleared, and setRootTag ties the root
        // to this binding.
        this.iconTv.setTag(null);
        this.imageTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with only bit 0x2. The next pass still reapplies
                // every view because executeBindings tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, for example after setButton and
            // before executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29, the same id setButton passes to notifyPropertyChanged, is accepted.
        // Any other id returns false and changes nothing. A value that is not an IconButton throws
        // ClassCastException in the cast.
        if (29 == variableId) {
            setButton((uk.brinerix.template.models.dto.AssetLayout.IconButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButton(@Nullable uk.brinerix.template.models.dto.AssetLayout.IconButton Button) {
        this.mButton = Button;
        synchronized(this) {
            // Bit 0x1 marks the button as changed. notifyPropertyChanged(29) tells listeners on
            // this binding, and requestRebind schedules executeBindings.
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
        // Copying and clearing the flags under the lock lets a change that arrives during this
        // pass set a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.AssetLayout.IconButton Button = mButton;
        java.lang.String buttonTitle = null;
        java.lang.String buttonAction = null;

        // Either bit triggers the reads. For example, after setButton on a bound instance the
        // flags are 0x1, and 0x1 & 0x3 is non-zero. With a null button, title and action stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Button != null) {
                    // read button.title
                    buttonTitle = Button.getTitle();
                    // read button.action
                    buttonAction = Button.getAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views get their icon from the same button, and only imageTv also receives
            // the title. These calls run even when the button is null.
            uk.brinerix.template.adapters.ProgressBarButtonsAdapter.setIcon(this.iconTv, Button);
            uk.brinerix.template.adapters.ProgressBarButtonsAdapter.setIcon(this.imageTv, Button);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageTv, buttonTitle);
            // The content description is applied only when getBuildSdkInt() returns 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(buttonAction);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): null
    flag mapping end*/
}
