/*
 * Binds a profile form layout whose six variables are three button labels, a visit text, a client
 * website and a set of accessibility ids. Each setter raises one bit in mDirtyFlags and schedules
 * a rebind, and executeBindings later copies and clears those bits and writes only the views whose
 * mask they hit. The form embeds a LayoutFieldsBinding held in fieldsContainer. Invalidation,
 * pending-binding checks, the lifecycle owner and every binding pass are forwarded to it, and its
 * change notifications come back through onFieldChange.
 */
package uk.brinerix.template.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class LayoutProfileFormBindingImpl extends LayoutProfileFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the eight slots mapBindings fills; the include entry says the view at index 3
        // holds an included layout_fields whose binding is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"layout_fields"},
            new int[] {6},
            new int[] {R.layout.layout_fields});
        // Views located only by id rather than by a binding expression; top_buttons_container
        // lands at index 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_buttons_container, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public LayoutProfileFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the single observed field, local
        // id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (uk.brinerix.template.databinding.LayoutFieldsBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Bound views have their lookup tags cleared once mapBindings has found them; the top
        // buttons container, found by id, is not touched.
        this.changePasswordBt.setTag(null);
        // Registers the included binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.fieldsContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.updateBt.setTag(null);
        this.updateDetailsBt.setTag(null);
        this.visitWebsiteLabelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 is part of every mask tested in
                // executeBindings, so on its own it forces every view to be rewritten, and other
                // pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, so a full rebind here also refreshes its views.
        fieldsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this binding's flags or in the included binding, so both are
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fieldsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so callers can tell the variable is not part of this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (262 == variableId) {
            setVisitText((String) variable);
        }
        else if (38 == variableId) {
            setChangePasswordButtonText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs) variable);
        }
        else if (244 == variableId) {
            setUpdateButtonText((String) variable);
        }
        else if (45 == variableId) {
            setClientWebsite((String) variable);
        }
        else if (245 == variableId) {
            setUpdateDetailsButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitText(@Nullable String VisitText) {
        // Every setter keeps the same order: store the value, set its own bit under the lock,
        // notify observers with the id setVariable matches, then schedule a rebind. Bit 0x2 here
        // feeds the 0xa2 mask for the website label.
        this.mVisitText = VisitText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setChangePasswordButtonText(@Nullable String ChangePasswordButtonText) {
        this.mChangePasswordButtonText = ChangePasswordButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUpdateButtonText(@Nullable String UpdateButtonText) {
        this.mUpdateButtonText = UpdateButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setClientWebsite(@Nullable String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setUpdateDetailsButtonText(@Nullable String UpdateDetailsButtonText) {
        this.mUpdateDetailsButtonText = UpdateDetailsButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so observers inside the included binding follow the same lifecycle.
        fieldsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldsContainer((uk.brinerix.template.databinding.LayoutFieldsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true; other ids are ignored. No mask in
     * executeBindings tests 0x1, so the included views are refreshed by the unconditional
     * executeBindingsOn call at the end.
     */
    private boolean onChangeFieldsContainer(uk.brinerix.template.databinding.LayoutFieldsBinding FieldsContainer, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitText = mVisitText;
        java.lang.String changePasswordButtonText = mChangePasswordButtonText;
        uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String updateButtonText = mUpdateButtonText;
        java.lang.String clientWebsite = mClientWebsite;
        java.lang.String updateDetailsButtonText = mUpdateDetailsButtonText;
        Spanned htmlVisitTextClientWebsite = null;
        // 0xa2 is 0x80, 0x20 and 0x02: a full rebind or a change to visitText or clientWebsite.
        // For example setClientWebsite sets 0x20, which hits only this mask, so the label is
        // rebuilt from visitText, a space and the website parsed as HTML, while the buttons are
        // left alone.
        if ((dirtyFlags & 0xa2L) != 0) {
            // read Html.fromHtml(((visitText) + (" ")) + (clientWebsite))
            htmlVisitTextClientWebsite = Html.fromHtml(((visitText) + (" ")) + (clientWebsite));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordBt, changePasswordButtonText);
        }
        java.lang.String accessibilityIDsUpdateButton = null;
        // With null accessibilityIDs the update button id stays null, so the content description
        // written below is cleared.
        if ((dirtyFlags & 0x88L) != 0) {


            if (accessibilityIDs != null) {
                // read accessibilityIDs.updateButton
                accessibilityIDsUpdateButton = accessibilityIDs.getUpdateButton();
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateBt, updateButtonText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Content description is only written when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.updateBt.setContentDescription(accessibilityIDsUpdateButton);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateDetailsBt, updateDetailsButtonText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitWebsiteLabelTv, htmlVisitTextClientWebsite);
        }
        // Runs the included binding's own pass every time, whatever bits were set here.
        executeBindingsOn(fieldsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldsContainer
        flag 1 (0x2L): visitText
        flag 2 (0x4L): changePasswordButtonText
        flag 3 (0x8L): accessibilityIDs
        flag 4 (0x10L): updateButtonText
        flag 5 (0x20L): clientWebsite
        flag 6 (0x40L): updateDetailsButtonText
        flag 7 (0x80L): null
    flag mapping end*/
}
