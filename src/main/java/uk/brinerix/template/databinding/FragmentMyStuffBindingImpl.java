/*
 * Binds a relative-layout screen of radio buttons, a downloads button and an included background
 * layout to eight variables. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views whose bits are set. The included background binding is registered
 * as a contained child, so invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to it. The constructor resolves every view through mapBindings and ends with
 * invalidateAll, so the first pass writes every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyStuffBindingImpl extends FragmentMyStuffBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The one included layout: inside the root at index 0, slot 7 of the 11-slot bindings
        // array is filled by inflating background_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views located by resource id rather than by tag; each value is the view's index in the
        // bindings array (scroll view 8, radio group 9, container 10).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.horizontal_scroll, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.my_stuff_rg, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.container, 10);
    }
    /**
     * The root relative layout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyStuffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 11-slot array: slots 1–6 come
        // from view tags, slot 7 from the include and slots 8–10 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyStuffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed field, the background binding at local
        // id 0 (see onFieldChange). The order of the casts must match the parameters of the
        // superclass constructor.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange and it
        // runs as part of this binding's passes.
        setContainedBinding(this.backgroundLayout);
        // The tags only served to locate views during mapBindings and are cleared here, so the
        // views carry no leftover binding tag.
        this.bookmarkRb.setTag(null);
        this.boughtRb.setTag(null);
        this.downloads.setTag(null);
        this.favouriteRb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.purchasesRb.setTag(null);
        this.rentedRb.setTag(null);
        // Ties the root view to this binding, so later lookups on the same view find this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to write every view, not just those whose setters have
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so this single bit makes each step run. It replaces rather than ORs the other
                // bits because they are already covered.
                mDirtyFlags = 0x200L;
        }
        // The child is invalidated as well, so it also rewrites its own views on the next pass.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has any bit set or the child still has work pending.
        synchronized(this) {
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
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs) variable);
        }
        else if (26 == variableId) {
            setBoughtText((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setBookmarkText((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setAreDownloadsEnabled((java.lang.Boolean) variable);
        }
        else if (87 == variableId) {
            setFavouriteText((java.lang.String) variable);
        }
        else if (182 == variableId) {
            setRentedText((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setDownloadsText((java.lang.String) variable);
        }
        else if (169 == variableId) {
            setPurchasesText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs AccessibilityIDs) {
        // The same sequence is followed by every setter below: store the field, set its own bit
        // (here 0x2) under the lock, notify observers with the variable id, then schedule a pass.
        // Calling several setters in a row ends in one shared executeBindings.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBoughtText(@Nullable java.lang.String BoughtText) {
        // Bit 0x4 is tested by mask 0x204, which rewrites only the bought button's text.
        this.mBoughtText = BoughtText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setBookmarkText(@Nullable java.lang.String BookmarkText) {
        this.mBookmarkText = BookmarkText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAreDownloadsEnabled(@Nullable java.lang.Boolean AreDownloadsEnabled) {
        // Bit 0x10 drives the downloads button's visibility (mask 0x210), separately from its
        // text.
        this.mAreDownloadsEnabled = AreDownloadsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setFavouriteText(@Nullable java.lang.String FavouriteText) {
        this.mFavouriteText = FavouriteText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setRentedText(@Nullable java.lang.String RentedText) {
        this.mRentedText = RentedText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setDownloadsText(@Nullable java.lang.String DownloadsText) {
        // Bit 0x80 drives only the downloads button's text (mask 0x280).
        this.mDownloadsText = DownloadsText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setPurchasesText(@Nullable java.lang.String PurchasesText) {
        // Bit 0x100 drives the purchases button's text (mask 0x300).
        this.mPurchasesText = PurchasesText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the child's observations follow the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the background binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // fieldId 0 is the child's general change signal: it sets bit 0x1 and returns true so a
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter that runs during the pass
        // marks new bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals, so the whole pass works from one consistent set of
        // values.
        uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String boughtText = mBoughtText;
        java.lang.String bookmarkText = mBookmarkText;
        java.lang.Boolean areDownloadsEnabled = mAreDownloadsEnabled;
        java.lang.String favouriteText = mFavouriteText;
        java.lang.String rentedText = mRentedText;
        java.lang.String downloadsText = mDownloadsText;
        java.lang.String purchasesText = mPurchasesText;
            int areDownloadsEnabledViewVISIBLEViewGONE = 0;
        java.lang.String accessibilityIDsRecentlyWatched = null;
        java.lang.String accessibilityIDsFavourites = null;
        boolean areDownloadsEnabledSafeUnbox = false;
        boolean androidxDatabindingAdaptersTextViewBindingAdapterGetBuildSdkInt4 = false;

        // Runs when accessibilityIDs changed or after invalidateAll. If the object is null, both
        // strings stay null and the descriptions are set to null.
        if ((dirtyFlags & 0x202L) != 0) {



                if (accessibilityIDs != null) {
                    // read accessibilityIDs.recentlyWatched
                    accessibilityIDsRecentlyWatched = accessibilityIDs.getRecentlyWatched();
                    // read accessibilityIDs.favourites
                    accessibilityIDsFavourites = accessibilityIDs.getFavourites();
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {



                // read safeUnbox(areDownloadsEnabled), null counts as false
                areDownloadsEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(areDownloadsEnabled);
            if((dirtyFlags & 0x210L) != 0) {
                if(areDownloadsEnabledSafeUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (areDownloadsEnabled) ? (View.VISIBLE) : (View.GONE)
                areDownloadsEnabledViewVISIBLEViewGONE = ((areDownloadsEnabledSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x202L) != 0) {

                // The content descriptions below are applied only when the build SDK int is at
                // least 4.
                if (getBuildSdkInt() >= 4) {

                    androidxDatabindingAdaptersTextViewBindingAdapterGetBuildSdkInt4 = true;
                }
        }
        if ((dirtyFlags & 0x202L) != 0) {

            if (androidxDatabindingAdaptersTextViewBindingAdapterGetBuildSdkInt4) {
                // The recently-watched id goes on the bookmark button and the favourites id on the
                // favourite button.
                this.bookmarkRb.setContentDescription(accessibilityIDsRecentlyWatched);
                this.favouriteRb.setContentDescription(accessibilityIDsFavourites);
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // TextViewBindingAdapter.setText returns without writing when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkRb, bookmarkText);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boughtRb, boughtText);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloads, downloadsText);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // Uses the VISIBLE or GONE value computed above; it is recomputed only when bit 0x10
            // or 0x200 is set.
            this.downloads.setVisibility(areDownloadsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteRb, favouriteText);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchasesRb, purchasesText);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentedRb, rentedText);
        }
        // Runs the child's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): boughtText
        flag 3 (0x8L): bookmarkText
        flag 4 (0x10L): areDownloadsEnabled
        flag 5 (0x20L): favouriteText
        flag 6 (0x40L): rentedText
        flag 7 (0x80L): downloadsText
        flag 8 (0x100L): purchasesText
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): areDownloadsEnabled is false
        flag 11 (0x800L): areDownloadsEnabled is true
    flag mapping end*/
}
