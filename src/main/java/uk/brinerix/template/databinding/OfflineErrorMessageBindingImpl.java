/*
 * Implements the offline-error binding: it shows a logo image from a URL, a title and a message,
 * and hides each text view when its string is null or empty. Setters store a value, set one dirty
 * bit and request a rebind. executeBindings takes and clears the bits and rewrites only the views
 * whose mask matches. No child bindings or observable fields are tracked, so the dirty bits are
 * the whole pending state.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OfflineErrorMessageBindingImpl extends OfflineErrorMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no included layouts and no views mapped by ID alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public OfflineErrorMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, matching the casts below: 0 is the root LinearLayout, 1 the
        // logo ImageView, 2 the title and 3 the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfflineErrorMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.messageTv.setTag(null);
        this.titleTv.setTag(null);
        // The root is tagged with this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit and appears in each mask (0x9, 0xa and 0xc), so the
                // next pass writes the logo, message and title.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no children, pending work is just a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130, 136 and 239 select the logo URL, message and title setters, and other ids return
        // false. A value that is not a String throws ClassCastException.
        if (130 == variableId) {
            setLogoUrl((java.lang.String) variable);
        }
        else if (136 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (239 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogoUrl(@Nullable String LogoUrl) {
        // Bit 0x1 is read only by the 0x9 mask, so a new logo URL reloads the image without
        // touching the text views.
        this.mLogoUrl = LogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public void setMessage(@Nullable String Message) {
        // Bit 0x2 drives the 0xa mask, so the message text and its visibility change together.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        // Bit 0x4 drives the 0xc mask for the title text and visibility.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs mid-pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logoUrl = mLogoUrl;
        java.lang.String message = mMessage;
        int messageViewVISIBLEViewGONE = 0;
        boolean messageIsEmptyMessageLengthLessThan0 = false;
        int titleViewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;
        boolean titleIsEmptyTitleLengthLessThan0 = false;

        // Example: setMessage("") sets 0x2, and 0x2 & 0xa is nonzero. A length of 0 makes the
        // empty test true, so messageTv is set to GONE, while setMessage("Retry") gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // a null message counts as empty
                messageIsEmptyMessageLengthLessThan0 = message == null || (message.length()) <= 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(messageIsEmptyMessageLengthLessThan0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read message.empty ? View.GONE : View.VISIBLE
                messageViewVISIBLEViewGONE = ((messageIsEmptyMessageLengthLessThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same rule for the title: null or zero length hides titleTv, and anything else shows it.
        if ((dirtyFlags & 0xcL) != 0) {

                // a null title counts as empty
                titleIsEmptyTitleLengthLessThan0 = title == null || (title.length()) <= 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(titleIsEmptyTitleLengthLessThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read title.empty ? View.GONE : View.VISIBLE
                titleViewVISIBLEViewGONE = ((titleIsEmptyTitleLengthLessThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only when the logo-URL or all-dirty bit is set, so title or message changes
            // don't reload the image.
            uk.brinerix.template.utils.ImageUtils.setImage(this.mboundView1, logoUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, message);
            // Text and visibility both come from the message value read at the top of this pass,
            // so they cannot disagree.
            this.messageTv.setVisibility(messageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, title);
            this.titleTv.setVisibility(titleViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoUrl
        flag 1 (0x2L): message
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): title.empty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): title.empty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): message.empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): message.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
