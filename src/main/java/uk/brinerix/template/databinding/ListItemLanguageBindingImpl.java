/*
 * Binds one Language to the radio button of the language list item. setLanguage stores the value,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies
 * and clears the flags under the lock. If either bit was set, it reads isSelected and the
 * accessibility id from the current Language and applies them to the radio button's checked state
 * and content description.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import uk.brinerix.template.R;

public class ListItemLanguageBindingImpl extends ListItemLanguageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The radio button's slot 1 is not listed here, yet the constructor reads bindings[1] and
        // clears the radio button's tag after mapping.
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.bottom_separator_view, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ListItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root in slot 0 plus the separator, name and radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (RadioButton) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings still
                // applies everything, because it tests both bits together.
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
            // Only the id 123 is accepted, the same id setLanguage passes to
            // notifyPropertyChanged; any other id returns false and leaves everything unchanged.
            if (123 == variableId) {
                setLanguage((uk.brinerix.template.models.dto.LanguagesResponse.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable uk.brinerix.template.models.dto.LanguagesResponse.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // ORs in bit 0x1, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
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
            // Copying and then zeroing under the lock means a setter running during the rest of
            // this pass sets a fresh bit and causes another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String languageRadioButtonAccessibilityID = null;
        boolean languageIsSelected = false;

        uk.brinerix.template.models.dto.LanguagesResponse.Language Language = mLanguage;

        // Example: after setLanguage alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the values
        // are read; with flags at 0, nothing is read or applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Language the defaults stay, so the radio button ends unchecked and
                // its content description is set to null.
                if (Language != null) {
                    // read Language.isSelected
                    languageIsSelected = Language.isSelected();
                    // read Language.radioButtonAccessibilityID
                    languageRadioButtonAccessibilityID = Language.getRadioButtonAccessibilityID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, languageIsSelected);
            // The content description is applied only when the build SDK level is at least 4; the
            // checked state is applied regardless.
            if (getBuildSdkInt() >= 4) {
                this.radioButton.setContentDescription(languageRadioButtonAccessibilityID);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
