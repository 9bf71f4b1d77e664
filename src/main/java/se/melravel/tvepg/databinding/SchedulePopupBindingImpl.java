/*
 * Applies the schedule popup's three string variables to its views using a dirty-bit scheme. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits and rewrites only the views tied to them. The favourites string is
 * split on whitespace into an icon part and a label part, while the watch button's text comes from
 * a constant and is written only on a full refresh. No observable fields are registered, so field
 * changes never trigger a rebind.
 */
package se.melravel.tvepg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

public class SchedulePopupBindingImpl extends SchedulePopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_popup_bt, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.desc, 9);
        sViewsWithIds.put(R.id.btn_reminder, 10);
        sViewsWithIds.put(R.id.btn_favourites, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SchedulePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SchedulePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.btnFavoriteIcon.setTag(null);
        this.btnFavoriteLabel.setTag(null);
        this.btnReminderIcon.setTag(null);
        this.btnReminderLabel.setTag(null);
        this.btnWatch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the watch label and all three strings
        // before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask tested in executeBindings, so this one bit refreshes
                // all five bound views.
                mDirtyFlags = 0x8L;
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
        if (BR.reminderIcon == variableId) {
            setReminderIcon((java.lang.String) variable);
        }
        else if (BR.reminderStr == variableId) {
            setReminderStr((java.lang.String) variable);
        }
        else if (BR.favouritesStr == variableId) {
            setFavouritesStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReminderIcon(@Nullable String ReminderIcon) {
        this.mReminderIcon = ReminderIcon;
        synchronized(this) {
            // 0x4 appears only in mask 0xc, so this setter updates just btnReminderIcon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reminderIcon);
        super.requestRebind();
    }
    public void setReminderStr(@Nullable String ReminderStr) {
        this.mReminderStr = ReminderStr;
        synchronized(this) {
            // 0x1 appears only in mask 0x9, so only btnReminderLabel is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reminderStr);
        super.requestRebind();
    }
    public void setFavouritesStr(@Nullable String FavouritesStr) {
        this.mFavouritesStr = FavouritesStr;
        synchronized(this) {
            // 0x2 appears only in mask 0xa, which rewrites both favourites views together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.favouritesStr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter called during this pass sets a
            // new bit that the next pass picks up.
            mDirtyFlags = 0;
        }
        java.lang.String reminderStr = mReminderStr;
        java.lang.String favouritesStr = mFavouritesStr;
        java.lang.String reminderIcon = mReminderIcon;
        java.lang.String[] favouritesStrSplit = null;
        java.lang.String stringFavoriteView = null;
        java.lang.String favouritesStrFavoriteView = null;
        java.lang.String btnWatchandroidStringWatchButton = null;

        if ((dirtyFlags & 0x8L) != 0) {

                // read Constants.WATCH_BUTTON_LABEL
                btnWatchandroidStringWatchButton = se.melravel.tvepg.epgUtils.Constants.WATCH_BUTTON_LABEL;
        }
        // Example: "a b" splits on runs of whitespace into ["a", "b"], giving icon text "a " and
        // label "b". A one-word string leaves the label null, because getFromArray returns null
        // for an index past the end.
        if ((dirtyFlags & 0xaL) != 0) {

                if (favouritesStr != null) {
                    // read favouritesStr.split("\\s+")
                    favouritesStrSplit = favouritesStr.split("\\s+");
                }
                if (favouritesStrSplit != null) {
                    // read favouritesStr.split("\\s+")[1]
                    stringFavoriteView = getFromArray(favouritesStrSplit, 1);
                    // read favouritesStr.split("\\s+")[0]
                    favouritesStrFavoriteView = getFromArray(favouritesStrSplit, 0);
                }
                // read favouritesStr.split("\\s+")[0] + " "
                favouritesStrFavoriteView = (favouritesStrFavoriteView) + (" ");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFavoriteIcon, favouritesStrFavoriteView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFavoriteLabel, stringFavoriteView);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReminderIcon, reminderIcon);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReminderLabel, reminderStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWatch, btnWatchandroidStringWatchButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reminderStr
        flag 1 (0x2L): favouritesStr
        flag 2 (0x4L): reminderIcon
        flag 3 (0x8L): null
    flag mapping end*/
}
