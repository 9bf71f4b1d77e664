/*
 * Binds the subscription confirmation screen's views to five values: the subscribe button's text,
 * its click listener, and three strings combined into the terms and privacy line. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, then updates only the views whose inputs changed.
 * The constructor runs invalidateAll, so the first pass applies every value. Views that no
 * expression drives are only looked up and handed to the superclass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSubscriptionConfirmationBindingSw600dpImpl extends FragmentSubscriptionConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in this one, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each static view id to its slot in the bindings array. Slots 3 to 14 are used here.
        // Slot 0 is the root and slots 1 and 2 hold the two views that expressions update;
        // mapBindings finds those by tag, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.background_image, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.app_logo, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.package_name, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.subscription_price_container, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.subscription_price, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.renewal_time, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.subscription_headline, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.bottom_container, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.terms_conditions_layout, 11);
        sViewsWithIds.put(uk.brinerix.template.R.id.terms_conditions_privacy_policy_checkbox, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.restore_subscriptions_text_button, 13);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_container, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0x1 is the button text, 0x2 the agree text, 0x4 the click listener, 0x8 the privacy
     * text, 0x10 the terms text, and 0x20 means "rebind everything". It starts at -1 with all bits
     * set, and the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubscriptionConfirmationBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionConfirmationBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting. The casts are positional, so their order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed for the lookup in mapBindings. Clearing them leaves the views
        // without that marker once bound.
        this.mainSubscribeBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termsConditionsPrivacyPolicyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every current value into the
        // views, even ones never set (null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 "all" bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the numeric ids used by notifyPropertyChanged below to the typed setters. The
        // cast throws ClassCastException if the value has the wrong type.
        if (227 == variableId) {
            setSubscriptionBtnText((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setAgreeTermsText((java.lang.String) variable);
        }
        else if (226 == variableId) {
            setSubscriptionBtnClick((android.view.View.OnClickListener) variable);
        }
        else if (164 == variableId) {
            setPrivacyPolicyText((java.lang.String) variable);
        }
        else if (234 == variableId) {
            setTermsConditionsText((java.lang.String) variable);
        }
        else {
            // Unknown ids are ignored and reported back as false, so the caller can tell the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionBtnText(@Nullable java.lang.String SubscriptionBtnText) {
        this.mSubscriptionBtnText = SubscriptionBtnText;
        synchronized(this) {
            // Every setter follows the same order: store the field, set its bit under the lock,
            // notify observers of the property id, then schedule a rebind. The bit must be set
            // before the rebind runs, or executeBindings would skip the view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setAgreeTermsText(@Nullable java.lang.String AgreeTermsText) {
        this.mAgreeTermsText = AgreeTermsText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionBtnClick(@Nullable android.view.View.OnClickListener SubscriptionBtnClick) {
        this.mSubscriptionBtnClick = SubscriptionBtnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setPrivacyPolicyText(@Nullable java.lang.String PrivacyPolicyText) {
        this.mPrivacyPolicyText = PrivacyPolicyText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setTermsConditionsText(@Nullable java.lang.String TermsConditionsText) {
        this.mTermsConditionsText = TermsConditionsText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs while the
            // views are being updated sets a fresh bit, and that change is applied on the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionBtnText = mSubscriptionBtnText;
        java.lang.String agreeTermsText = mAgreeTermsText;
        android.view.View.OnClickListener subscriptionBtnClick = mSubscriptionBtnClick;
        java.lang.String privacyPolicyText = mPrivacyPolicyText;
        java.lang.String termsConditionsText = mTermsConditionsText;
        // 0x24 is the listener bit 0x4 plus the "all" bit 0x20. For example, dirtyFlags 0x1 (text
        // only) leaves the listener alone, while 0x20 reapplies it.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mainSubscribeBtn.setOnClickListener(subscriptionBtnClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainSubscribeBtn, subscriptionBtnText);
        }
        // 0x3a is 0x20 + 0x10 + 0x08 + 0x02, so a change to any one of the agree, terms or privacy
        // strings recomputes the whole combined line from all three current values.
        if ((dirtyFlags & 0x3aL) != 0) {
            uk.brinerix.template.mvp.register.RegisterActivity.setTermsConditionsPrivacyPolicy(this.termsConditionsPrivacyPolicyText, agreeTermsText, termsConditionsText, privacyPolicyText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so no field change ever triggers a rebind.
        return false;
    }
}
