/*
 * Fills a list row for purchasable products. A header TextView shows a product type label, and the
 * RecyclerView of store product ids is swapped for an empty-state LinearLayout whenever that list
 * is missing or empty. Setters mark bits 0x1 (empty-state text), 0x2 (store wrapper) and 0x4
 * (custom type), and invalidateAll sets 0x8. executeBindings snapshots these and, on its local
 * copy, ORs in branch bits as it decides each condition, so later steps run only for the branch
 * taken. The header prefers the custom type, capitalised, then the wrapper's product type,
 * capitalised, and otherwise an empty string.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.StoreProductIds;

public class ListItemCategorySubscribeBuyRentBindingImpl extends ListItemCategorySubscribeBuyRentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all five views, the RecyclerView at slot 2 included, are found by
        // their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemCategorySubscribeBuyRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the header TextView, 2 the RecyclerView, 3 the empty-state
        // LinearLayout and 4 the TextView showing the empty-state string.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCategorySubscribeBuyRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The RecyclerView was found by tag as well, so its tag is cleared like the others.
        this.categoryDownloadRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x8, a bit that every top-level mask in
        // executeBindings (0xa, 0xe, 0x9) includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 145, 222 and 57 are the ids the three setters report to observers; an unknown id returns
        // false and changes nothing.
        if (145 == variableId) {
            setNoContentAvailable((String) variable);
        }
        else if (222 == variableId) {
            setStoreProductIdsByProductType((uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType) variable);
        }
        else if (57 == variableId) {
            setCustomProductType((String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setStoreProductIdsByProductType(@Nullable Contents.StoreProductIdsByProductType StoreProductIdsByProductType) {
        this.mStoreProductIdsByProductType = StoreProductIdsByProductType;
        synchronized(this) {
            // Bit 0x2 is in both the visibility mask 0xa and the header mask 0xe, because the
            // wrapper supplies both the list and the fallback type.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setCustomProductType(@Nullable String CustomProductType) {
        this.mCustomProductType = CustomProductType;
        synchronized(this) {
            // Bit 0x4 only enters mask 0xe, so a new custom type rewrites the header but never
            // changes visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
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
            // Clearing while still holding the lock means a setter racing this pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String noContentAvailable = mNoContentAvailable;
        uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType storeProductIdsByProductType = mStoreProductIdsByProductType;
        java.lang.String customProductType = mCustomProductType;
        List<StoreProductIds> storeProductIdsList = null;
        boolean storeProductIdsListSizeEq0 = false;
        int categoryDownloadRvVisibility = 0;
        int mboundView3Visibility = 0;
        boolean customProductTypeNotNull = false;
        boolean customProductTypeLengthInt0 = false;
        boolean useCustomProductType = false;
        boolean storeProductIdsByProductTypeNotNull = false;
        java.lang.String customProductTypeSubstring1 = null;
        java.lang.String customProductTypeSubstring0 = null;
        java.lang.String customProductTypeSubstring1ToLowerCase = null;
        java.lang.String customProductTypeSubstring0ToUpperCaseAddCustomProductTypeSubstring1ToLowerCase = null;
        java.lang.String storeProductIdsByProductTypeProductType = null;
        boolean storeProductIdsByProductTypeProductTypeNotNull = false;
        boolean storeProductIdsByProductTypeProductTypeLengthInt0 = false;
        boolean showStoreProductIdsByProductTypeProductType = false;
        java.lang.String storeProductIdsByProductTypeProductTypeSubstring0 = null;
        java.lang.String storeProductIdsByProductTypeProductTypeSubstring1 = null;
        java.lang.String storeProductIdsByProductTypeProductTypeText = null;
        java.lang.String mboundView1Text = null;

        // Visibility step: a null wrapper or a null list counts as size 0, so both lead to the
        // empty state.
        if ((dirtyFlags & 0xaL) != 0) {


                if (storeProductIdsByProductType != null) {
                    // read storeProductIdsByProductType.getStoreProductIdsList()
                    storeProductIdsList = storeProductIdsByProductType.getStoreProductIdsList();
                }


                // read storeProductIdsByProductType.getStoreProductIdsList().size() == 0
                storeProductIdsListSizeEq0 = (storeProductIdsList != null ? storeProductIdsList.size() : 0) == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(storeProductIdsListSizeEq0) {
                        // Branch bits go into the local copy only; they never reach mDirtyFlags
                        // and are gone when the pass ends.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // an empty list hides the list and shows the empty state instead
                categoryDownloadRvVisibility = (storeProductIdsListSizeEq0) ? (View.GONE) : (View.VISIBLE);
                mboundView3Visibility = (storeProductIdsListSizeEq0) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {


                // read customProductType != null
                customProductTypeNotNull = customProductType != null;
            if((dirtyFlags & 0xeL) != 0) {
                if(customProductTypeNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // This is reached only when customProductType is non-null.
        // The custom type is therefore used whenever it is non-null and not empty.
        if ((dirtyFlags & 0x200L) != 0) {

                // read (customProductType.length()) > (0)
                customProductTypeLengthInt0 = (customProductType != null ? customProductType.length() : 0) > 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // True exactly when customProductType is non-null and not empty. Bit 0x20 then builds the custom
                // text, and bit 0x10 the store type text.
                useCustomProductType = (customProductTypeNotNull) ? (customProductTypeLengthInt0) : (false);
            if((dirtyFlags & 0xeL) != 0) {
                if(useCustomProductType) {
                        // Bits 0x20 and 0x10 exclude each other, so at most one of the two text
                        // builders below runs in a pass.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Store fallback: first split on whether the wrapper exists. Bit 0x8000 goes on to read
        // its product type, while bit 0x4000 leaves it unread.
        if ((dirtyFlags & 0x10L) != 0) {

                // read storeProductIdsByProductType != null
                storeProductIdsByProductTypeNotNull = storeProductIdsByProductType != null;
            if((dirtyFlags & 0x10L) != 0) {
                if(storeProductIdsByProductTypeNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // The length is at least 1 here, so both substrings are valid; for "RENT" they are
                // "R" and "ENT", which gives "Rent".
                if (customProductType != null) {
                    // read customProductType.substring(1)
                    customProductTypeSubstring1 = customProductType.substring(1);
                    // read customProductType.substring(0, 1)
                    customProductTypeSubstring0 = customProductType.substring(0, 1);
                }
                if (customProductTypeSubstring1 != null) {
                    // read customProductType.substring(1).toLowerCase()
                    customProductTypeSubstring1ToLowerCase = customProductTypeSubstring1.toLowerCase();
                }

                // read customProductType.substring(0, 1).toUpperCase() + customProductType.substring(1).toLowerCase()
                customProductTypeSubstring0ToUpperCaseAddCustomProductTypeSubstring1ToLowerCase = (customProductTypeSubstring0 != null ? customProductTypeSubstring0.toUpperCase() : null) + customProductTypeSubstring1ToLowerCase;
        }
        // The product type is read here only to test it for null; later steps read it again.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (storeProductIdsByProductType != null) {
                    // read storeProductIdsByProductType.getProductType()
                    storeProductIdsByProductTypeProductType = storeProductIdsByProductType.getProductType();
                }
                storeProductIdsByProductTypeProductTypeNotNull = storeProductIdsByProductTypeProductType != null;
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Folds in the wrapper check: with a null wrapper the 0x8000 step was skipped,
                // this stays false and bit 0x1000 is set.
                storeProductIdsByProductTypeProductTypeNotNull = (storeProductIdsByProductTypeNotNull) ? (storeProductIdsByProductTypeProductTypeNotNull) : (false);
            if((dirtyFlags & 0x10L) != 0) {
                if(storeProductIdsByProductTypeProductTypeNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
                // Without bit 0x10 the store type is not needed, so the flag is reset to false.
                storeProductIdsByProductTypeProductTypeNotNull = false;
        }
        // This is reached only when the wrapper and its product type are both non-null.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (storeProductIdsByProductType != null) {
                    // read storeProductIdsByProductType.getProductType()
                    storeProductIdsByProductTypeProductType = storeProductIdsByProductType.getProductType();
                }

                // read (storeProductIdsByProductType.getProductType().length()) > (0)
                storeProductIdsByProductTypeProductTypeLengthInt0 = (storeProductIdsByProductTypeProductType != null ? storeProductIdsByProductTypeProductType.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The store type is shown exactly when the product type is non-null and not empty.
                showStoreProductIdsByProductTypeProductType = (storeProductIdsByProductTypeProductTypeNotNull) ? (storeProductIdsByProductTypeProductTypeLengthInt0) : (false);
            if((dirtyFlags & 0x10L) != 0) {
                if(showStoreProductIdsByProductTypeProductType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // For a product type of "subscription", "S" + "ubscription" gives "Subscription".
        if ((dirtyFlags & 0x80L) != 0) {

                if (storeProductIdsByProductType != null) {
                    // read storeProductIdsByProductType.getProductType()
                    storeProductIdsByProductTypeProductType = storeProductIdsByProductType.getProductType();
                }
                if (storeProductIdsByProductTypeProductType != null) {
                    // read storeProductIdsByProductType.getProductType().substring(0, 1)
                    storeProductIdsByProductTypeProductTypeSubstring0 = storeProductIdsByProductTypeProductType.substring(0, 1);
                    // read storeProductIdsByProductType.getProductType().substring(1)
                    storeProductIdsByProductTypeProductTypeSubstring1 = storeProductIdsByProductTypeProductType.substring(1);
                }

                // read storeProductIdsByProductType.getProductType().substring(0, 1).toUpperCase() + storeProductIdsByProductType.getProductType().substring(1).toLowerCase()
                storeProductIdsByProductTypeProductTypeText = (storeProductIdsByProductTypeProductTypeSubstring0 != null ? storeProductIdsByProductTypeProductTypeSubstring0.toUpperCase() : null) + (storeProductIdsByProductTypeProductTypeSubstring1 != null ? storeProductIdsByProductTypeProductTypeSubstring1.toLowerCase() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (!showStoreProductIdsByProductTypeProductType) {
                    // A missing wrapper, missing type or zero-length type gives the header an
                    // empty string rather than null; for example, a null custom type with a null
                    // wrapper yields "".
                    storeProductIdsByProductTypeProductTypeText = "";
                }
        }
        else {
                // Without bit 0x10 this value is never picked below, because either the custom
                // text wins or the header is not rewritten.
                storeProductIdsByProductTypeProductTypeText = null;
        }
        // Example: custom type "" with wrapper type "BUY". The custom type is non-null (0x200) but
        // has length 0, so 0x10 is set; the wrapper exists (0x8000), its type is non-null (0x2000)
        // with length 3 (0x80), and "Buy" is chosen.
        if ((dirtyFlags & 0xeL) != 0) {

                // the custom product type wins over the store product type
                mboundView1Text = (useCustomProductType) ? (customProductTypeSubstring0ToUpperCaseAddCustomProductTypeSubstring1ToLowerCase) : (storeProductIdsByProductTypeProductTypeText);
        }
        // Both visibilities are written together, so exactly one of the list and the empty state
        // is visible.
        if ((dirtyFlags & 0xaL) != 0) {

            this.categoryDownloadRv.setVisibility(categoryDownloadRvVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
        }
        // Mask 0x9: only a new empty-state string or a full refresh rewrites this text.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, noContentAvailable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noContentAvailable
        flag 1 (0x2L): storeProductIdsByProductType
        flag 2 (0x4L): customProductType
        flag 3 (0x8L): null
        flag 4 (0x10L): custom product type not used
        flag 5 (0x20L): custom product type used
        flag 6 (0x40L): store product type hidden
        flag 7 (0x80L): store product type shown
        flag 8 (0x100L): customProductType == null
        flag 9 (0x200L): customProductType != null
        flag 10 (0x400L): store product ids list not empty
        flag 11 (0x800L): store product ids list empty
        flag 12 (0x1000L): store product type null
        flag 13 (0x2000L): store product type not null
        flag 14 (0x4000L): storeProductIdsByProductType == null
        flag 15 (0x8000L): storeProductIdsByProductType != null
        flag 16 (0x10000L): store product ids list not empty
        flag 17 (0x20000L): store product ids list empty
    flag mapping end*/
}
