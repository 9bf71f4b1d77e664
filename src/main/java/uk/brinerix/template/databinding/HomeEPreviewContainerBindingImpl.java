/*
 * Shows a Contents item in the home preview layout: the name followed by " >" goes to the title
 * view, and the short description goes to a second text view. setContent stores the item, raises
 * bit 0x1 and requests a rebind, while invalidateAll raises 0x2. executeBindings reads and clears
 * the bits under the lock and rewrites both texts when either bit is set. The player, image,
 * gradient, info and button-list views are only located and handed to the base class; no data is
 * bound to them here.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class HomeEPreviewContainerBindingImpl extends HomeEPreviewContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps a view to a slot of the nine-entry bindings array, filling slots 3 to 8.
        // Slots 0 to 2 are the root, the title and the description view read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view_container, 3);
        sViewsWithIds.put(R.id.player_view, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.gradient_view, 6);
        sViewsWithIds.put(R.id.info_container_ll, 7);
        sViewsWithIds.put(R.id.full_buttons_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HomeEPreviewContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeEPreviewContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order, so each argument picks
        // its slot explicitly; the vertical gradient view gets null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            , null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass after construction writes both texts, even before any content is set.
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
        if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 52, the same value that setVariable matches for this variable.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a setContent during this pass raises 0x1 again and
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.lang.String contentGetName = null;
        java.lang.String contentGetShortDescription = null;
        java.lang.String contentNameWithArrow = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read content.name
                    contentGetName = content.getName();
                // read content.shortDescription
                contentGetShortDescription = content.getShortDescription();
                }
                // read (content.name) + (" >")
                contentNameWithArrow = (((contentGetName) + (" >")));
        }
        // Example: content named "Movie" with description "Short" sets the title to "Movie >" and
        // the second view to "Short". With no content, the description is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentGetShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentNameWithArrow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
