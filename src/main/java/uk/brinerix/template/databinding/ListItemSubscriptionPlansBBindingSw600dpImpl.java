/*
 * Binds a subscription-plan list item for the sw600dp layout: it copies twelve bound values onto
 * the item's views and into three included price sub-bindings. Each setter stores its value, sets
 * one bit in the shared mDirtyFlags mask and calls requestRebind. executeBindings then takes and
 * clears that mask under a lock, works out text and visibility only for the changed inputs, writes
 * them to the views, and runs the three child bindings. invalidateAll sets the all-inputs bit
 * (0x10000), which every mask in executeBindings includes, so the first pass after construction
 * sets every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.utils.AppUtils;

public class ListItemSubscriptionPlansBBindingSw600dpImpl extends ListItemSubscriptionPlansBBinding  {

    /**
     * Says which layout each included slot holds, so mapBindings can build a child binding there
     * instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 binding slots (indexes 0 to 20), the same count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The containers at slots 2, 5 and 9 each include the same price layout; its bindings land
        // at indexes 17, 18 and 19.
        sIncludes.setIncludes(2, 
            new String[] {"layout_subscription_price"},
            new int[] {17},
            new int[] {uk.brinerix.template.R.layout.layout_subscription_price});
        sIncludes.setIncludes(5, 
            new String[] {"layout_subscription_price"},
            new int[] {18},
            new int[] {uk.brinerix.template.R.layout.layout_subscription_price});
        sIncludes.setIncludes(9, 
            new String[] {"layout_subscription_price"},
            new int[] {19},
            new int[] {uk.brinerix.template.R.layout.layout_subscription_price});
        // Index 20 holds the only view found by resource id rather than by binding tag; it is
        // passed to the superclass as the first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.label_layout, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * Maps the inflated tree into a 21-element array, then hands it to the private constructor,
     * which casts each index to its view or sub-binding type.
     */
    public ListItemSubscriptionPlansBBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListItemSubscriptionPlansBBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields; onFieldChange handles ids 0, 1 and 2, one
        // per included price binding.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[20]
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[18]
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[19]
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[11]
            );
        // Each bound view's tag is cleared once it has been picked out of the tree, and setRootTag
        // then attaches this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included bindings as children of this one, so changes in them are reported
        // back through onFieldChange.
        setContainedBinding(this.planDetails1);
        setContainedBinding(this.planDetails2);
        setContainedBinding(this.priceContainerLl1);
        this.purchaseStoreTv.setTag(null);
        this.renewalDateTv.setTag(null);
        this.subscriptionPlansTv1.setTag(null);
        this.subscriptionPlansTv2.setTag(null);
        this.subscriptionStatusTv1.setTag(null);
        this.subscriptionStatusTv2.setTag(null);
        setRootTag(root);
        // Requests the first full bind; until this runs, mDirtyFlags still holds its all-ones
        // initial value.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the all-inputs bit, resets the three included bindings as
     * well, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        priceContainerLl1.invalidateAll();
        planDetails1.invalidateAll();
        planDetails2.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit, or if any of the three included bindings reports
     * pending work; the lock covers only the read of this binding's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceContainerLl1.hasPendingBindings()) {
            return true;
        }
        if (planDetails1.hasPendingBindings()) {
            return true;
        }
        if (planDetails2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter and returns false for an id this layout does not
     * bind. The value is cast to the setter's type, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (242 == variableId) {
            setUnsubscribeLabel((String) variable);
        }
        else if (229 == variableId) {
            setSubscriptionPlanInterval((String) variable);
        }
        else if (225 == variableId) {
            setSubscribeLabel((String) variable);
        }
        else if (168 == variableId) {
            setPurchaseFromLabel((String) variable);
        }
        else if (104 == variableId) {
            setIsBottomElement((Boolean) variable);
        }
        else if (112 == variableId) {
            setIsPriceAvailable((Boolean) variable);
        }
        else if (251 == variableId) {
            setUserSubscription((uk.brinerix.template.models.dto.Subscriptions) variable);
        }
        else if (148 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (230 == variableId) {
            setSubscriptionStateLabel((String) variable);
        }
        else if (5 == variableId) {
            setAction((uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction) variable);
        }
        else if (56 == variableId) {
            setCurrentLabel((String) variable);
        }
        else if (228 == variableId) {
            setSubscriptionPlan((uk.brinerix.template.models.dto.GenericSubscription) variable);
        }
        else if (181 == variableId) {
            setRenewalDateLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows the same order: store the field, OR its bit into mDirtyFlags
     * under the lock, notify observers of that id, then request a rebind.
     */
    @Override
    public void setUnsubscribeLabel(@Nullable String UnsubscribeLabel) {
        this.mUnsubscribeLabel = UnsubscribeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlanInterval(@Nullable String SubscriptionPlanInterval) {
        this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setSubscribeLabel(@Nullable String SubscribeLabel) {
        this.mSubscribeLabel = SubscribeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setPurchaseFromLabel(@Nullable String PurchaseFromLabel) {
        this.mPurchaseFromLabel = PurchaseFromLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setIsBottomElement(@Nullable Boolean IsBottomElement) {
        this.mIsBottomElement = IsBottomElement;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsPriceAvailable(@Nullable Boolean IsPriceAvailable) {
        this.mIsPriceAvailable = IsPriceAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setUserSubscription(@Nullable uk.brinerix.template.models.dto.Subscriptions UserSubscription) {
        this.mUserSubscription = UserSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionStateLabel(@Nullable String SubscriptionStateLabel) {
        this.mSubscriptionStateLabel = SubscriptionStateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mCurrentLabel. That is why bit 13 is absent from the flag mapping.
     */
    @Override
    public void setCurrentLabel(@Nullable String CurrentLabel) {
        this.mCurrentLabel = CurrentLabel;
    }
    @Override
    public void setSubscriptionPlan(@Nullable uk.brinerix.template.models.dto.GenericSubscription SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setRenewalDateLabel(@Nullable String RenewalDateLabel) {
        this.mRenewalDateLabel = RenewalDateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    /**
     * Hands the lifecycle owner on to every included binding, so each child sees the same owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.priceContainerLl1.setLifecycleOwner(lifecycleOwner);
        this.planDetails1.setLifecycleOwner(lifecycleOwner);
        this.planDetails2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each local field id matches one included price binding; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlanDetails1((uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) object, fieldId);
            case 1 :
                return onChangePriceContainerLl1((uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) object, fieldId);
            case 2 :
                return onChangePlanDetails2((uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the child dirty. No mask in executeBindings tests bits 0x1, 0x2 or 0x4,
     * but setting one still makes hasPendingBindings return true.
     */
    private boolean onChangePlanDetails1(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PlanDetails1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceContainerLl1(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PriceContainerLl1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanDetails2(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PlanDetails2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each input once into a local and derives values only for the branches whose mask bits
     * are dirty. Bits above 0x10000 are set in the local dirtyFlags copy only; they carry an
     * intermediate result (null or not, enum match, label empty or not) down to later branches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter that runs during
        // this pass sets new bits for the next pass and nothing is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unsubscribeLabel = mUnsubscribeLabel;
        java.lang.String subscriptionPlanInterval = mSubscriptionPlanInterval;
        java.lang.String subscribeLabel = mSubscribeLabel;
        java.lang.String purchaseFromLabel = mPurchaseFromLabel;
        java.lang.Boolean isBottomElement = mIsBottomElement;
        java.lang.Boolean isPriceAvailable = mIsPriceAvailable;
        uk.brinerix.template.models.dto.Subscriptions userSubscription = mUserSubscription;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String subscriptionStateLabel = mSubscriptionStateLabel;
        uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction action = mAction;
        uk.brinerix.template.models.dto.GenericSubscription subscriptionPlan = mSubscriptionPlan;
        java.lang.String renewalDateLabel = mRenewalDateLabel;

        java.lang.String purchaseFromLabelMboundView14JavaLangStringSpace = null;
        boolean isBottomElementInverse = false;
        int isBottomElementMboundView16AndroidViewViewGONEViewVISIBLE = 0;
        boolean isPriceAvailableUnboxed = false;
        int isPriceAvailableViewVISIBLEViewGONE = 0;
        boolean userSubscriptionNotNull = false;
        java.lang.String userSubscriptionGetPaymentGateway = null;
        java.lang.String paymentGatewayFirstLetter = null;
        java.lang.String paymentGatewayRest = null;
        java.lang.String paymentGatewayCapitalized = null;
        boolean actionNull = false;
        int actionNullViewVISIBLEViewGONE = 0;
        boolean actionMANAGESUBSCRIPTION = false;
        java.lang.String subscriptionPlanPlanName = null;
        java.lang.String subscriptionPlanHeadline = null;
        java.lang.String renewalDateLabelMboundView5JavaLangStringSpace = null;
        boolean userSubscriptionMissing = false;
        boolean manageWithSubscription = false;
        int actionMANAGESUBSCRIPTIONViewVISIBLEViewGONE = 0;
        int manageWithoutSubscriptionViewVISIBLEViewGONE = 0;
        java.lang.String formattedEndDate = null;
        boolean subscriptionStateLabelNotEmpty = false;
        java.lang.String subscriptionStateLabelSuffix = null;
        java.lang.String endDateWithStateLabel = null;
        java.lang.String subscriptionEndDateText = null;

        // Each mask is one input's bit ORed with the all-inputs bit 0x10000, so a full
        // invalidation runs every branch. Here 0x10040 is purchaseFromLabel: for a label "Bought
        // on" the view gets "Bought on " with a trailing space.
        if ((dirtyFlags & 0x10040L) != 0) {
                // read purchaseFromLabel + " "
                purchaseFromLabelMboundView14JavaLangStringSpace = (purchaseFromLabel) + (" ");
        }
        if ((dirtyFlags & 0x10080L) != 0) {
                // read !safeUnbox(isBottomElement)
                isBottomElementInverse = !androidx.databinding.ViewDataBinding.safeUnbox(isBottomElement);
                // safeUnbox turns a null Boolean into false. So a null isBottomElement makes the
                // inverse true and the divider view VISIBLE, and only true hides it.
                dirtyFlags |= isBottomElementInverse ? 0x4000000L : 0x2000000L;
                // read safeUnbox(isBottomElement) ? View.GONE : View.VISIBLE
                isBottomElementMboundView16AndroidViewViewGONEViewVISIBLE = ((isBottomElementInverse) ? (View.VISIBLE) : (View.GONE));
        }
        // A null isPriceAvailable unboxes to false, so all three price containers are hidden until
        // the flag is set to true.
        if ((dirtyFlags & 0x10100L) != 0) {
                // read safeUnbox(isPriceAvailable)
                isPriceAvailableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isPriceAvailable);
                dirtyFlags |= isPriceAvailableUnboxed ? 0x40000L : 0x20000L;
                // read safeUnbox(isPriceAvailable) ? View.VISIBLE : View.GONE
                isPriceAvailableViewVISIBLEViewGONE = ((isPriceAvailableUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x10a00 covers userSubscription (0x200) and subscriptionStateLabel (0x800). A
        // non-null subscription sets 0x1000000, which turns on the end-date formatting further
        // down.
        if ((dirtyFlags & 0x10a00L) != 0) {
                // read userSubscription != null
                userSubscriptionNotNull = (userSubscription) != (null);
                if (userSubscriptionNotNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            // The payment gateway is re-read only when userSubscription itself changed, not when
            // only the state label changed.
            if ((dirtyFlags & 0x10200L) != 0) {
                if (userSubscription != null) {
                        // read userSubscription.getPaymentGateway()
                        userSubscriptionGetPaymentGateway = userSubscription.getPaymentGateway();
                }
                // Upper-cases the first character and keeps the rest as it is: "paypal" becomes
                // "P" + "aypal" = "Paypal". A non-null gateway must have at least one character
                // for substring(0, 1).
                if ((userSubscriptionGetPaymentGateway) != (null)) {
                        // read userSubscription.getPaymentGateway().substring(0,1)
                        paymentGatewayFirstLetter = userSubscriptionGetPaymentGateway.substring(0, 1);
                        // read userSubscription.getPaymentGateway().substring(1)
                        paymentGatewayRest = userSubscriptionGetPaymentGateway.substring(1);
                }
                // read userSubscription.getPaymentGateway().substring(0,1).toUpperCase() + userSubscription.getPaymentGateway().substring(1)
                paymentGatewayCapitalized = ((paymentGatewayFirstLetter != null) ? paymentGatewayFirstLetter.toUpperCase() : null) + (paymentGatewayRest);
            }
        }
        // Runs when the action (0x1000) or the subscription (0x200) changed, since the manage-view
        // visibility depends on both.
        if ((dirtyFlags & 0x11200L) != 0) {
            if ((dirtyFlags & 0x11000L) != 0) {
                    // read action == null
                    actionNull = (action) == (null);
                    // The mboundView1 container is shown only when no action is set.
                    dirtyFlags |= actionNull ? 0x10000000L : 0x8000000L;
                    // read action == null ? View.VISIBLE : View.GONE
                    actionNullViewVISIBLEViewGONE = ((actionNull) ? (View.VISIBLE) : (View.GONE));
            }
                // read action == SubscriptionPlanAction.MANAGE_SUBSCRIPTION
                actionMANAGESUBSCRIPTION = (action) == (uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction.MANAGE_SUBSCRIPTION);
                // A MANAGE_SUBSCRIPTION match sets 0x100000 and 0x100000000, which enable the
                // subscription checks in the next two branches.
                if (actionMANAGESUBSCRIPTION) {
                        dirtyFlags |= 0x100000L | 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000L | 0x80000000L;
                }
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            if (subscriptionPlan != null) {
                // read subscriptionPlan.planName
                subscriptionPlanPlanName = subscriptionPlan.getPlanName();
                // read subscriptionPlan.headline
                subscriptionPlanHeadline = subscriptionPlan.getHeadline();
            }
        }
        if ((dirtyFlags & 0x18000L) != 0) {
                // read (renewalDateLabel) + (" ")
                renewalDateLabelMboundView5JavaLangStringSpace = (renewalDateLabel) + (" ");
        }
        // Only the manage action sets these bits, so userSubscriptionMissing can be true only when
        // managing with a null subscription.
        if ((dirtyFlags & 0x100100000L) != 0) {
                // read userSubscription == null, only needed when managing a subscription
                userSubscriptionMissing = ((dirtyFlags & 0x100000000L) != 0) && (userSubscription == null);
            // Recomputes the null check because the 0x10a00 branch above does not run when only
            // the action changed. Without this, userSubscriptionNotNull would stay false and the
            // manage view would wrongly hide.
            if ((dirtyFlags & 0x100000L) != 0) {
                    // read userSubscription != null
                    userSubscriptionNotNull = (userSubscription) != (null);
                    if ((dirtyFlags & 0x10a00L) != 0) {
                        if (userSubscriptionNotNull) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
            }
        }
        // Worked case: action MANAGE_SUBSCRIPTION with a non-null subscription gives
        // manageWithSubscription true and userSubscriptionMissing false, so mboundView9 is VISIBLE
        // and mboundView5 GONE. With a null subscription the two swap. With any other action both
        // are GONE.
        if ((dirtyFlags & 0x11200L) != 0) {
                // read action == SubscriptionPlanAction.MANAGE_SUBSCRIPTION ? userSubscription != null : false
                manageWithSubscription = ((actionMANAGESUBSCRIPTION) ? (userSubscriptionNotNull) : (false));
                // Clears any missing flag left from an earlier bit test when the action is not the
                // manage one, so mboundView5 stays hidden.
                if (!actionMANAGESUBSCRIPTION) {
                        userSubscriptionMissing = false;
                }
                dirtyFlags |= manageWithSubscription ? 0x40000000L : 0x20000000L;
                dirtyFlags |= userSubscriptionMissing ? 0x400000L : 0x200000L;
                // read manageWithSubscription ? View.VISIBLE : View.GONE
                actionMANAGESUBSCRIPTIONViewVISIBLEViewGONE = ((manageWithSubscription) ? (View.VISIBLE) : (View.GONE));
                // read userSubscriptionMissing ? View.VISIBLE : View.GONE
                manageWithoutSubscriptionViewVISIBLEViewGONE = ((userSubscriptionMissing) ? (View.VISIBLE) : (View.GONE));
        }
        // Formats the end date only when the subscription is non-null. A non-null empty state
        // label sets 0x200000000, and the " - " suffix is then left off.
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read AppUtils.formattedDate(userSubscription.getEndDate())
                formattedEndDate = AppUtils.formattedDate((userSubscription != null) ? userSubscription.getEndDate() : null);
                // read !(subscriptionStateLabel != null ? subscriptionStateLabel.isEmpty() : false)
                subscriptionStateLabelNotEmpty = !((subscriptionStateLabel != null) ? subscriptionStateLabel.isEmpty() : false);
                if (subscriptionStateLabelNotEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
        }
        // With a state label of "Active" the suffix is " - Active".
        if ((dirtyFlags & 0x400000000L) != 0) {
                // read " - " + subscriptionStateLabel
                subscriptionStateLabelSuffix = (" - ") + (subscriptionStateLabel);
        }
        // Joins the formatted end date with the optional suffix, for example the formatted date
        // followed by " - Active".
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read AppUtils.formattedDate(userSubscription.getEndDate()) + (subscriptionStateLabelNotEmpty ? " - " + subscriptionStateLabel : "")
                endDateWithStateLabel = (formattedEndDate) + ((subscriptionStateLabelNotEmpty) ? (subscriptionStateLabelSuffix) : (""));
        }
        // A null subscription shows an empty string in mboundView14 rather than a date.
        if ((dirtyFlags & 0x10a00L) != 0) {
                // read userSubscription != null ? endDateWithStateLabel : ""
                subscriptionEndDateText = ((userSubscriptionNotNull) ? (endDateWithStateLabel) : (""));
        }

        // View writes follow, each guarded by the same mask that computed its value, so unchanged
        // views are not touched.
        if ((dirtyFlags & 0x11000L) != 0) {
            this.mboundView1.setVisibility(actionNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, subscriptionEndDateText);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, paymentGatewayCapitalized);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.mboundView16.setVisibility(isBottomElementMboundView16AndroidViewViewGONEViewVISIBLE);
        }
        // The plan name goes to mboundView3 and both plan-name text views. The headline goes to
        // mboundView4 and mboundView8. The plan object is also passed to each included price
        // binding.
        if ((dirtyFlags & 0x14000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subscriptionPlanPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subscriptionPlanHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, subscriptionPlanHeadline);
            this.planDetails1.setSubscriptionPlan(subscriptionPlan);
            this.planDetails2.setSubscriptionPlan(subscriptionPlan);
            this.priceContainerLl1.setSubscriptionPlan(subscriptionPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPlansTv1, subscriptionPlanPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPlansTv2, subscriptionPlanPlanName);
        }
        // Both manage-state containers are set together because their visibilities come from the
        // same action and subscription check.
        if ((dirtyFlags & 0x11200L) != 0) {
            this.mboundView5.setVisibility(manageWithoutSubscriptionViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(actionMANAGESUBSCRIPTIONViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            this.planDetails1.setSubscriptionPlanInterval(subscriptionPlanInterval);
            this.planDetails2.setSubscriptionPlanInterval(subscriptionPlanInterval);
            this.priceContainerLl1.setSubscriptionPlanInterval(subscriptionPlanInterval);
        }
        // Price visibility is applied to the root view of each included price layout, not to a
        // view inside it.
        if ((dirtyFlags & 0x10100L) != 0) {
            this.planDetails1.getRoot().setVisibility(isPriceAvailableViewVISIBLEViewGONE);
            this.planDetails2.getRoot().setVisibility(isPriceAvailableViewVISIBLEViewGONE);
            this.priceContainerLl1.getRoot().setVisibility(isPriceAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseStoreTv, purchaseFromLabelMboundView14JavaLangStringSpace);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalDateTv, renewalDateLabelMboundView5JavaLangStringSpace);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionStatusTv1, subscribeLabel);
        }
        // The same listener is attached to both status text views; passing null removes it from
        // both.
        if ((dirtyFlags & 0x10400L) != 0) {
            this.subscriptionStatusTv1.setOnClickListener(onClickListener);
            this.subscriptionStatusTv2.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionStatusTv2, unsubscribeLabel);
        }
        // Children bind after this binding has pushed the plan and interval into them, so they
        // show the values set in this pass.
        executeBindingsOn(priceContainerLl1);
        executeBindingsOn(planDetails1);
        executeBindingsOn(planDetails2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planDetails1
        flag 1 (0x2L): priceContainerLl1
        flag 2 (0x4L): planDetails2
        flag 3 (0x8L): unsubscribeLabel
        flag 4 (0x10L): subscriptionPlanInterval
        flag 5 (0x20L): subscribeLabel
        flag 6 (0x40L): purchaseFromLabel
        flag 7 (0x80L): isBottomElement
        flag 8 (0x100L): isPriceAvailable
        flag 9 (0x200L): userSubscription
        flag 10 (0x400L): onClickListener
        flag 11 (0x800L): subscriptionStateLabel
        flag 12 (0x1000L): action
        flag 14 (0x4000L): subscriptionPlan
        flag 15 (0x8000L): renewalDateLabel
        flag 16 (0x10000L): null
    flag mapping end*/
}
