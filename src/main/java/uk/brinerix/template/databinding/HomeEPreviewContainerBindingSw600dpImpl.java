/*
 * Binds a Contents object to the wide-screen preview container layout. The constructor locates the
 * views into a ten-slot array, passes the named ones to the base class, and schedules a first
 * bind. setContent stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later copies and clears the dirty bits under the lock, then writes the short description and the
 * name followed by " >" into two text views. invalidateAll sets bit 0x2, which forces both writes
 * even when no content has been set.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

public class HomeEPreviewContainerBindingSw600dpImpl extends HomeEPreviewContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are only looked up by id. Slots 3 to 9 are
     * listed here; slots 0 to 2 hold the root and the two text views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_container_ll, 3);
        sViewsWithIds.put(R.id.full_buttons_rv, 4);
        sViewsWithIds.put(R.id.player_view_container, 5);
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.gradient_view_vertical, 8);
        sViewsWithIds.put(R.id.gradient_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the content's short description in executeBindings; the name goes to the inherited
     * title view.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * The array size of 10 must be one more than the highest slot used, which is 9 for
     * gradient_view.
     */
    public HomeEPreviewContainerBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in its parameter order. The local
     * field count is 0 because no observable fields are watched, which is why onFieldChange always
     * returns false.
     */
    private HomeEPreviewContainerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, since the tag is no longer
        // needed once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view, so binding lookups on that view return this
        // object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 lies inside the 0x3 mask tested in
                // executeBindings, so both setText calls run even if content is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist here, so pending work depends only on the dirty bits.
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
        // 52 is the id this binding uses for content, the same id that setContent notifies. Any
        // other id returns false, which tells the caller this binding has no such variable.
        if (52 == variableId) {
            setContent((Contents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // bits for the next pass rather than having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String contentShortDescription = null;
            java.lang.String contentName = null;
            java.lang.String contentNameExtra = null;
            uk.brinerix.template.models.dto.Contents content = mContent;

        // Mask 0x3 means content changed or a full invalidation happened. With name "News" the
        // title becomes "News >". With null content or a null name, Java string concatenation
        // yields "null >", and the description stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.shortDescription
                    contentShortDescription = content.getShortDescription();
                    // read content.name
                    contentName = content.getName();
                }


                // read (content.name) + ' >'
                contentNameExtra = (contentName) + (" >");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentNameExtra);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
