/*
 * Concrete binding for the subscription confirmation layout. Each setter for the button text, the
 * agreement strings and the click listener stores the value, sets one dirty bit under the instance
 * lock, notifies listeners and requests a rebind. executeBindings then sets the listener and text
 * on mainSubscribeBtn. It also passes the terms text view plus the three agreement strings to
 * RegisterActivity.setTermsConditionsPrivacyPolicy. Each of these steps runs only if a bit in its
 * mask is set. Bit 0x20 is the full-refresh bit shared by all three masks.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentSubscriptionConfirmationBindingImpl extends FragmentSubscriptionConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no expression are looked up by id at indexes 3 to 14; indexes
        // 0 to 2 hold the root, the terms text view and the subscribe button, which carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 3);
        sViewsWithIds.put(R.id.app_logo, 4);
        sViewsWithIds.put(R.id.package_name, 5);
        sViewsWithIds.put(R.id.subscription_price_container, 6);
        sViewsWithIds.put(R.id.subscription_price, 7);
        sViewsWithIds.put(R.id.renewal_time, 8);
        sViewsWithIds.put(R.id.subscription_headline, 9);
        sViewsWithIds.put(R.id.bottom_container, 10);
        sViewsWithIds.put(R.id.terms_conditions_layout, 11);
        sViewsWithIds.put(R.id.terms_conditions_privacy_policy_checkbox, 12);
        sViewsWithIds.put(R.id.restore_subscriptions_text_button, 13);
        sViewsWithIds.put(R.id.loading_container, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSubscriptionConfirmationBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 15 is the array size: twelve id-only views plus the root and the two bound views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSubscriptionConfirmationBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order follows the abstract constructor, not the array index; for example,
        // appLogo comes first but sits at index 4.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (android.widget.RelativeLayout) bindings[14],
                (android.widget.Button) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[7],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.CheckBox) bindings[12],
                (android.widget.TextView) bindings[1]
        );
        this.mainSubscribeBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termsConditionsPrivacyPolicyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the button text, the listener and the
        // agreement text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone meets every mask in executeBindings, so it replaces any pending bits.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter; an unrecognised id returns false, and a value of the wrong
        // type fails its cast.
        if (227 == variableId) {
            setSubscriptionBtnText((java.lang.String) variable);
        } else if (11 == variableId) {
            setAgreeTermsText((java.lang.String) variable);
        } else if (226 == variableId) {
            setSubscriptionBtnClick(
                    (android.view.View.OnClickListener) variable);
        } else if (164 == variableId) {
            setPrivacyPolicyText((java.lang.String) variable);
        } else if (234 == variableId) {
            setTermsConditionsText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscriptionBtnText(@Nullable java.lang.String SubscriptionBtnText) {
        this.mSubscriptionBtnText = SubscriptionBtnText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses the same id that setVariable maps to this setter, so listeners
        // watching 227 see each change.
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    public void setAgreeTermsText(@Nullable java.lang.String AgreeTermsText) {
        this.mAgreeTermsText = AgreeTermsText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionBtnClick(
            @Nullable android.view.View.OnClickListener SubscriptionBtnClick) {
        this.mSubscriptionBtnClick = SubscriptionBtnClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    public void setPrivacyPolicyText(@Nullable java.lang.String PrivacyPolicyText) {
        this.mPrivacyPolicyText = PrivacyPolicyText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setTermsConditionsText(@Nullable java.lang.String TermsConditionsText) {
        this.mTermsConditionsText = TermsConditionsText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together, so a setter that runs during the pass keeps its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionBtnText = mSubscriptionBtnText;
        java.lang.String agreeTermsText = mAgreeTermsText;
        android.view.View.OnClickListener subscriptionBtnClick = mSubscriptionBtnClick;
        java.lang.String privacyPolicyText = mPrivacyPolicyText;
        // 0x24 is the listener bit plus full refresh, and 0x21 is the button-text bit plus full
        // refresh.
        java.lang.String termsConditionsText = mTermsConditionsText;
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.mainSubscribeBtn.setOnClickListener(subscriptionBtnClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainSubscribeBtn,
                    subscriptionBtnText);
        }
        // 0x3a combines agreeTermsText (0x2), privacyPolicyText (0x8), termsConditionsText (0x10)
        // and full refresh (0x20). After only setPrivacyPolicyText the flags are 0x8: 0x8 & 0x24
        // and 0x8 & 0x21 are zero but 0x8 & 0x3a is not, so only this call runs. It still receives
        // all three strings, including any that are still null.
        if ((dirtyFlags & 0x3aL) != 0) {
            // api target 1

            uk.brinerix.template.mvp.register.RegisterActivity.setTermsConditionsPrivacyPolicy(
                    this.termsConditionsPrivacyPolicyText, agreeTermsText, termsConditionsText,
                    privacyPolicyText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): subscriptionBtnText
        flag 1 (0x2L): agreeTermsText
        flag 2 (0x4L): subscriptionBtnClick
        flag 3 (0x8L): privacyPolicyText
        flag 4 (0x10L): termsConditionsText
        flag 5 (0x20L): null
    flag mapping end*/
}
