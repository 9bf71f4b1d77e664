/*
 * Binds five nullable strings to a forgot-password popup (email hint, email error, description,
 * submit label and title) and sets the positions of its constraint guidelines by device type. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits together, and it updates only the
 * views whose own bit or the full-rebind bit 0x20 is set. Guideline percentages are read from
 * App.isTablet only when 0x20 is present. invalidateAll sets that bit and the constructor calls
 * it, so a later change to that flag has effect only after another invalidateAll.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class PopupForgotPasswordBindingImpl extends PopupForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to their slots in the bindings array (14, 15 and 16), so mapBindings can
     * place these views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_tiet, 14);
        sViewsWithIds.put(R.id.close_popup_bt, 15);
        sViewsWithIds.put(R.id.loading_container, 16);
    }
    /**
     * Root ConstraintLayout from slot 0 of the bindings array; it is held only so its tag can be
     * cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Builds a 17-slot bindings array from the root view and hands it to the private constructor;
     * 17 must exceed the highest slot read there, 16.
     */
    public PopupForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PopupForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base class's parameter order, not slot order: slot 15 first,
        // then the guidelines at 2 and 1, and so on. A wrong index here fails the cast or binds
        // the wrong view. The 0 is the count of observable local fields, which matches
        // onFieldChange watching nothing.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[11]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (RelativeLayout) bindings[16]
            , (Button) bindings[13]
            , (TextView) bindings[7]
            );
        // Clears the tag of each bound view except the three placed by id (email field, close
        // button and loading container), which are never given a setTag call here.
        this.closePopupBtEndGuideline.setTag(null);
        this.closePopupBtTopGuideline.setTag(null);
        this.description.setTag(null);
        this.emailError.setTag(null);
        this.emailTil.setTag(null);
        this.forgotPasswordFormBottomGuideline.setTag(null);
        this.forgotPasswordFormTopGuideline.setTag(null);
        this.formEndGuideline.setTag(null);
        this.formStartGuideline.setTag(null);
        this.headerEndGuideline.setTag(null);
        this.headerStartGuideline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.title.setTag(null);
        // Marks the root as owned by this binding, then schedules the first full pass so every
        // text and guideline is filled from the start.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone selects every block in executeBindings,
                // because each mask tested there includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll and the
     * executeBindings pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its numeric id to the matching setter, which passes the same id to
     * notifyPropertyChanged. A non-String value throws ClassCastException at the cast, and null
     * passes through. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setEmailLabel((String) variable);
        }
        else if (76 == variableId) {
            setEmailError((String) variable);
        }
        else if (60 == variableId) {
            setDescription((String) variable);
        }
        else if (224 == variableId) {
            setSubmitLabel((String) variable);
        }
        else if (239 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the hint, sets bit 0x1 under the lock so a concurrent executeBindings cannot drop it,
     * notifies listeners and asks for a rebind. Several calls before the pass keep only the last
     * value.
     */
    public void setEmailLabel(@Nullable String EmailLabel) {
        this.mEmailLabel = EmailLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Same sequence with bit 0x2, which executeBindings tests through mask 0x22.
     */
    public void setEmailError(@Nullable String EmailError) {
        this.mEmailError = EmailError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setSubmitLabel(@Nullable String SubmitLabel) {
        this.mSubmitLabel = SubmitLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0 in the constructor), so there is no field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs after this sets its
        // bit on the cleared field and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so that the whole pass works from one consistent set of values.
        java.lang.String emailLabel = mEmailLabel;
        java.lang.String emailError = mEmailError;
        java.lang.String description = mDescription;
        java.lang.String submitLabel = mSubmitLabel;
        java.lang.String title = mTitle;
        float constraintTitlePercentEndHeight = 0.0F;
        float guidelineEmailErrorEndPercent = 0.0f;
        float guidelineEmailTilEndPercent = 0.0f;
        boolean tabletApply = false;
        float guidelineDescriptionEndPercent = 0.0f;
        float guidelineHeaderStartPercent = 0.0f;
        float guidelineFormStartPercent = 0.0f;
        float guidelineFormEndPercent = 0.0f;
        float guidelineCloseBtTopPercent = 0.0f;
        float guidelineTopPercent = 0.0f;
        float guidelineBottomPercent = 0.0f;
        float guidelineCloseBtEndPercent = 0.0f;
        float guidelineHeaderEndPercent = 0.0f;

        // layout percentages depend only on the device type, so they are computed on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            tabletApply = App.isTablet;
            if (tabletApply) {
                dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L
                        | 0x800000L | 0x2000000L | 0x8000000L;
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L
                        | 0x400000L | 0x1000000L | 0x4000000L;
                dirtyFlags |= 0x10000000L;
            }

            // Example of the two device types: on a tablet the header guidelines are 0.23 and
            // 0.77, leaving a band 54% wide, against 0.06 and 0.94 (88%) on a phone. The form band
            // is 0.35 to 0.65 (30%) against 0.17 to 0.83 (66%).
            if (tabletApply) {
                guidelineDescriptionEndPercent = 0.38F;
            } else {
                guidelineDescriptionEndPercent = 0.41F;
            }
            // This value, the close-button top 0.03 and the form top 0.33 below are the same on
            // both device types.
            guidelineEmailTilEndPercent = 0.17F;
            if (tabletApply) {
                guidelineHeaderStartPercent = 0.23F;
            } else {
                guidelineHeaderStartPercent = 0.06F;
            }
            guidelineCloseBtTopPercent = 0.03F;
            guidelineTopPercent = 0.33F;
            if (tabletApply) {
                guidelineBottomPercent = 0.66F;
            } else {
                guidelineBottomPercent = 0.68F;
            }
            if (tabletApply) {
                guidelineCloseBtEndPercent = 0.98F;
            } else {
                guidelineCloseBtEndPercent = 0.95F;
            }
            if (tabletApply) {
                guidelineEmailErrorEndPercent = 0.15F;
            } else {
                guidelineEmailErrorEndPercent = 0.13F;
            }
            if (tabletApply) {
                constraintTitlePercentEndHeight = 0.16F;
            } else {
                constraintTitlePercentEndHeight = 0.15F;
            }
            if (tabletApply) {
                guidelineHeaderEndPercent = 0.77F;
            } else {
                guidelineHeaderEndPercent = 0.94F;
            }
            if (tabletApply) {
                guidelineFormStartPercent = 0.35F;
            } else {
                guidelineFormStartPercent = 0.17F;
            }
            if (tabletApply) {
                guidelineFormEndPercent = 0.65F;
            } else {
                guidelineFormEndPercent = 0.83F;
            }
        }
        // The guidelines are written only on a full rebind. After a setter alone, for example
        // setTitle with bit 0x10, these locals are still 0.0F, and this guard stops those zeros
        // from reaching the views.
        if ((dirtyFlags & 0x20L) != 0) {
            DataBindingUtils.setGuidelineLayoutPercentage(this.closePopupBtEndGuideline, guidelineCloseBtEndPercent);
            DataBindingUtils.setGuidelineLayoutPercentage(this.closePopupBtTopGuideline, guidelineCloseBtTopPercent);
            DataBindingUtils.setConstraintPercent(this.description, guidelineDescriptionEndPercent, 0.0F);
            DataBindingUtils.setConstraintPercent(this.emailError, guidelineEmailErrorEndPercent, 0.0F);
            DataBindingUtils.setConstraintPercent(this.emailTil, guidelineEmailTilEndPercent, 0.0F);
            DataBindingUtils.setGuidelineLayoutPercentage(this.forgotPasswordFormBottomGuideline, guidelineBottomPercent);
            DataBindingUtils.setGuidelineLayoutPercentage(this.forgotPasswordFormTopGuideline, guidelineTopPercent);
            DataBindingUtils.setGuidelineLayoutPercentage(this.formEndGuideline, guidelineFormEndPercent);
            DataBindingUtils.setGuidelineLayoutPercentage(this.formStartGuideline, guidelineFormStartPercent);
            DataBindingUtils.setGuidelineLayoutPercentage(this.headerEndGuideline, guidelineHeaderEndPercent);
            DataBindingUtils.setGuidelineLayoutPercentage(this.headerStartGuideline, guidelineHeaderStartPercent);
            DataBindingUtils.setConstraintPercent(this.title, constraintTitlePercentEndHeight, 0.0F);
        }
        // Each text block runs when its own bit or 0x20 is set. setDescription sets 0x4, and 0x4 &
        // 0x24 is non-zero, so the description text changes. 0x4 & 0x22 is zero, so the error text
        // is left as it was.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.description, description);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.emailError, emailError);
        }
        // The email label becomes the TextInputLayout's hint rather than text in the edit field.
        if ((dirtyFlags & 0x21L) != 0) {
            this.emailTil.setHint(emailLabel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.submit, submitLabel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): emailLabel
        flag 1 (0x2L): emailError
        flag 2 (0x4L): description
        flag 3 (0x8L): submitLabel
        flag 4 (0x10L): title
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
