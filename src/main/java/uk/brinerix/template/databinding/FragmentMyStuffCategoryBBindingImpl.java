/*
 * Binds the category B layout: of its eight string variables, only noContentText and loginText are
 * written to views. Those two setters set bits 0x1 and 0x8, notify observers and request a rebind.
 * The other six setters only store the field, which is then readable through the base-class
 * getters. executeBindings takes and clears the bits under the lock and rewrites the text view or
 * login button when its bit, or the invalidate-all bit 0x100, is set.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyStuffCategoryBBindingImpl extends FragmentMyStuffCategoryBBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The block list and progress bar are found by id into slots 3 and 4; the text view and
        // button come from tags in slots 1 and 2.
        sViewsWithIds.put(uk.brinerix.template.R.id.block_list, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyStuffCategoryBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots hold: root 0, no-content text 1, login button 2, block list 3, progress bar
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyStuffCategoryBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the empty
        // onFieldChange switch.
        super(bindingComponent, root, 0
            , (uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.loginBt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noContentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is contained in both masks, 0x108 and 0x101, so both views are
                // rewritten.
                mDirtyFlags = 0x100L;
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
        // Any of the eight ids is accepted, but only 146 and 127 lead to a view update; an unknown
        // id returns false.
        if (146 == variableId) {
            setNoContentText((java.lang.String) variable);
        }
        else if (209 == variableId) {
            setShowsText((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setChannelsText((java.lang.String) variable);
        }
        else if (127 == variableId) {
            setLoginText((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setDownloadsText((java.lang.String) variable);
        }
        else if (195 == variableId) {
            setSeasonsText((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setEpisodesText((java.lang.String) variable);
        }
        else if (139 == variableId) {
            setMoviesText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoContentText(@Nullable java.lang.String NoContentText) {
        this.mNoContentText = NoContentText;
        synchronized(this) {
            // Bit 0x1 is tested by mask 0x101, which rewrites noContentTv.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setShowsText(@Nullable java.lang.String ShowsText) {
        // This setter only stores the field: it sets no dirty bit, sends no notification and
        // requests no rebind. The same holds for the channels, downloads, seasons, episodes and
        // movies setters.
        this.mShowsText = ShowsText;
    }
    @Override
    public void setChannelsText(@Nullable java.lang.String ChannelsText) {
        this.mChannelsText = ChannelsText;
    }
    @Override
    public void setLoginText(@Nullable java.lang.String LoginText) {
        this.mLoginText = LoginText;
        synchronized(this) {
            // loginText uses bit 0x8 (flag 3 in the map below), and mask 0x108 tests for that same
            // bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setDownloadsText(@Nullable java.lang.String DownloadsText) {
        this.mDownloadsText = DownloadsText;
    }
    @Override
    public void setSeasonsText(@Nullable java.lang.String SeasonsText) {
        this.mSeasonsText = SeasonsText;
    }
    @Override
    public void setEpisodesText(@Nullable java.lang.String EpisodesText) {
        this.mEpisodesText = EpisodesText;
    }
    @Override
    public void setMoviesText(@Nullable java.lang.String MoviesText) {
        this.mMoviesText = MoviesText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock means a setter that runs during the pass marks bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noContentText = mNoContentText;
        java.lang.String loginText = mLoginText;
        // Example: after only setLoginText, the flags are 0x8, so 0x8 & 0x108 is non-zero and
        // loginBt is rewritten, while 0x8 & 0x101 is 0 and noContentTv is left alone.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBt, loginText);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noContentTv, noContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noContentText
        flag 3 (0x8L): loginText
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
