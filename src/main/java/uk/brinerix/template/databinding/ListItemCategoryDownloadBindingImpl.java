/*
 * Binds a list row whose root LinearLayout holds two TextViews and a RecyclerView. One TextView
 * shows a playlist item's content type and the other shows a plain string. Each setter stores its
 * value, sets one dirty bit and asks for a rebind; executeBindings later snapshots and clears the
 * bits and rewrites only the views whose inputs changed. Bit 0x1 tracks the string, bit 0x2 the
 * playlist item and bit 0x4 a full refresh, which the constructor requests so the first pass
 * writes both views. The RecyclerView is only handed to callers and gets no bound values here.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;

public class ListItemCategoryDownloadBindingImpl extends ListItemCategoryDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by its resource id, and it goes into slot 3 of the
        // bindings array; slots 0 to 2 are the views found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_download_rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemCategoryDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 4 slots, which the private constructor
        // then casts and stores in fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCategoryDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone makes executeBindings refresh both
                // TextViews, because both of its masks, 0x6 and 0x5, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter while a pass is
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 145 and 162 are the ids these two setters report through notifyPropertyChanged. Any
        // other id returns false so the caller learns this layout lacks that variable, and a value
        // of the wrong type fails the cast.
        if (145 == variableId) {
            setNoContentAvailable((String) variable);
        }
        else if (162 == variableId) {
            setPlaylistItemData((uk.brinerix.multiplayerview.data.models.PlaylistItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoContentAvailable(@Nullable String NoContentAvailable) {
        this.mNoContentAvailable = NoContentAvailable;
        synchronized(this) {
            // The lock keeps this OR from racing the snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first, then a pass is scheduled instead of writing the view
        // now, so several setters in a row share one executeBindings.
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setPlaylistItemData(@Nullable PlaylistItemData PlaylistItemData) {
        this.mPlaylistItemData = PlaylistItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count given to super is 0), so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter called during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noContentAvailable = mNoContentAvailable;
        uk.brinerix.multiplayerview.data.models.PlaylistItemData playlistItemData = mPlaylistItemData;
        java.lang.String playlistItemDataGetTypeSubstring0ToUpperCaseAddPlaylistItemDataGetTypeSubstring1ToLowerCase = null;
        java.lang.String playlistItemDataGetTypeSubstring1ToLowerCase = null;
        java.lang.String playlistItemDataGetTypeSubstring1 = null;
        java.lang.String playlistItemDataGetTypeSubstring0ToUpperCase = null;
        java.lang.String playlistItemDataGetTypeSubstring0 = null;
        uk.brinerix.template.models.dto.Contents contentsData = null;
        java.lang.String playlistItemDataGetType = null;

        // Runs when the playlist item changed or on a full refresh; the type text is rebuilt from
        // the item each time.
        if ((dirtyFlags & 0x6L) != 0) {


                // read playlistItemData.getContentsData()
                contentsData = uk.brinerix.template.extensions.VideoParamsKt.getContentsData(playlistItemData);


                // A null item result, null contents or null type skips every later step and leaves
                // the text null.
                if (contentsData != null) {
                    // read playlistItemData.getContentsData().getType()
                    playlistItemDataGetType = contentsData.getType();
                }


                // For a type of "MOVIE", substring(1) is "OVIE" and substring(0, 1) is "M".
                if (playlistItemDataGetType != null) {
                    // read playlistItemData.contentsData.type.substring(1)
                    playlistItemDataGetTypeSubstring1 = playlistItemDataGetType.substring(1);
                    // read playlistItemData.contentsData.type.substring(0, 1)
                    playlistItemDataGetTypeSubstring0 = playlistItemDataGetType.substring(0, 1);
                }


                if (playlistItemDataGetTypeSubstring1 != null) {
                    // read playlistItemData.contentsData.type.substring(1).toLowerCase()
                    playlistItemDataGetTypeSubstring1ToLowerCase = playlistItemDataGetTypeSubstring1.toLowerCase();
                }
                if (playlistItemDataGetTypeSubstring0 != null) {
                    // read playlistItemData.contentsData.type.substring(0, 1).toUpperCase()
                    playlistItemDataGetTypeSubstring0ToUpperCase = playlistItemDataGetTypeSubstring0.toUpperCase();
                }

            // read playlistItemData.contentsData.type.substring(0, 1).toUpperCase() + playlistItemData.contentsData.type.substring(1).toLowerCase()
            if (playlistItemDataGetTypeSubstring0ToUpperCase != null && playlistItemDataGetTypeSubstring1ToLowerCase != null) {
                // Continuing the example, "M" + "ovie" gives "Movie"; the text is built only when
                // both halves exist.
                playlistItemDataGetTypeSubstring0ToUpperCaseAddPlaylistItemDataGetTypeSubstring1ToLowerCase = playlistItemDataGetTypeSubstring0ToUpperCase + playlistItemDataGetTypeSubstring1ToLowerCase;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Written from the local, which stays null when no type was found.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, playlistItemDataGetTypeSubstring0ToUpperCaseAddPlaylistItemDataGetTypeSubstring1ToLowerCase);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 covers a new string or a full refresh, so a change of playlist item alone
            // leaves this view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noContentAvailable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noContentAvailable
        flag 1 (0x2L): playlistItemData
        flag 2 (0x4L): null
    flag mapping end*/
}
