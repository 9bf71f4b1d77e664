/*
 * Binds one subscription-plan list row: it holds the row's views and three embedded price
 * sub-bindings, takes plan, subscription, action, labels, booleans and a click listener through
 * setters, and writes derived text and visibility to the views. Most setters store their value,
 * set one bit in the shared dirty mask under the object lock and request a rebind. executeBindings
 * later takes and clears that mask, recomputes only the values whose bits are set, and pushes them
 * to the views and to the three price bindings. Bit 16 stands for a full refresh: invalidateAll
 * sets it, and the constructor calls it so the first pass fills every view. Lifecycle owner,
 * pending checks and invalidation are forwarded to the three price bindings so they stay in step
 * with the row.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Concrete binding for the row layout; the view fields of the base type are filled through the
 * super call, and the views it does not expose are kept in the private mboundView fields below.
 */
public class ListItemSubscriptionPlansBBindingImpl extends ListItemSubscriptionPlansBBinding  {

    /**
     * Describes which slots of the 23-slot bindings array hold included layouts, so mapBindings
     * can inflate them as child bindings rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, so
     * mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 23 to match the bindings array passed to mapBindings; every slot index used
        // below must stay under that count.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The container in slot 2 includes the price layout, whose binding is stored in slot 19;
        // slots 6 and 11 follow the same pattern into slots 20 and 21.
        sIncludes.setIncludes(2, 
            new String[] {"layout_subscription_price"},
            new int[] {19},
            new int[] {R.layout.layout_subscription_price});
        sIncludes.setIncludes(6, 
            new String[] {"layout_subscription_price"},
            new int[] {20},
            new int[] {R.layout.layout_subscription_price});
        sIncludes.setIncludes(11, 
            new String[] {"layout_subscription_price"},
            new int[] {21},
            new int[] {R.layout.layout_subscription_price});
        // Only label_layout is found by id, landing in slot 22, which the constructor passes to
        // the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_layout, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding mboundView111;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding mboundView61;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills a 23-slot array with views and include
     * bindings, which the private constructor then casts into fields.
     */
    public ListItemSubscriptionPlansBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ListItemSubscriptionPlansBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observed local fields: the three included price bindings,
        // which are localFieldId 0 to 2 in onFieldChange. The planDetails1 and planDetails2 slots
        // are passed null, so those base fields hold null for this layout.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[22]
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) null
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) null
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[13]
            );
        // Each setTag(null) clears the tag the layout used to mark a bound view, once the view has
        // been captured in its field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        // Slot 21 is the price binding included inside the RelativeLayout at slot 11, as set up in
        // sIncludes.
        this.mboundView111 = (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[21];
        // Registering the include as a contained binding ties it to this binding so it is treated
        // as a child of this row.
        setContainedBinding(this.mboundView111);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Slot 20 is the price binding included inside the RelativeLayout at slot 6.
        this.mboundView61 = (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[20];
        setContainedBinding(this.mboundView61);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // priceContainerLl1 came from slot 19 through the super call, so it is registered here
        // after the base fields are set.
        setContainedBinding(this.priceContainerLl1);
        this.purchaseStoreTv.setTag(null);
        this.renewalDateTv.setTag(null);
        this.subscriptionPlansTv1.setTag(null);
        this.subscriptionPlansTv2.setTag(null);
        this.subscriptionStatusTv1.setTag(null);
        this.subscriptionStatusTv2.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // Called last, after every field is assigned, because it touches all three price bindings
        // and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Resets the mask to bit 16 alone, which every view group in executeBindings tests, so the
     * next pass recomputes everything; the three price bindings are invalidated too so their own
     * views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        priceContainerLl1.invalidateAll();
        mboundView61.invalidateAll();
        mboundView111.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this row has any dirty bit or if any of the three price bindings still has
     * work, so callers see the whole row as one unit.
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
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to the matching typed setter and returns false for an id this layout
     * does not declare; the cast throws ClassCastException if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (242 == variableId) {
            setUnsubscribeLabel((java.lang.String) variable);
        }
        else if (229 == variableId) {
            setSubscriptionPlanInterval((java.lang.String) variable);
        }
        else if (225 == variableId) {
            setSubscribeLabel((java.lang.String) variable);
        }
        else if (168 == variableId) {
            setPurchaseFromLabel((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setIsBottomElement((java.lang.Boolean) variable);
        }
        else if (112 == variableId) {
            setIsPriceAvailable((java.lang.Boolean) variable);
        }
        else if (251 == variableId) {
            setUserSubscription((uk.brinerix.template.models.dto.Subscriptions) variable);
        }
        else if (148 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (230 == variableId) {
            setSubscriptionStateLabel((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAction((uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction) variable);
        }
        else if (56 == variableId) {
            setCurrentLabel((java.lang.String) variable);
        }
        else if (228 == variableId) {
            setSubscriptionPlan((uk.brinerix.template.models.dto.GenericSubscription) variable);
        }
        else if (181 == variableId) {
            setRenewalDateLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 3, so a pass that sees the bit also reads the new label;
     * notifyPropertyChanged tells observers of this binding about the change.
     */
    @Override
    public void setUnsubscribeLabel(@Nullable java.lang.String UnsubscribeLabel) {
        this.mUnsubscribeLabel = UnsubscribeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    /**
     * Bit 4 drives only the interval handed to the three price bindings.
     */
    @Override
    public void setSubscriptionPlanInterval(@Nullable java.lang.String SubscriptionPlanInterval) {
        this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    /**
     * Bit 5 drives only the text of subscriptionStatusTv1.
     */
    @Override
    public void setSubscribeLabel(@Nullable java.lang.String SubscribeLabel) {
        this.mSubscribeLabel = SubscribeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    /**
     * Bit 6 drives purchaseStoreTv, which gets this label plus a trailing space.
     */
    @Override
    public void setPurchaseFromLabel(@Nullable java.lang.String PurchaseFromLabel) {
        this.mPurchaseFromLabel = PurchaseFromLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    /**
     * Bit 7 drives the visibility of the view at slot 18.
     */
    @Override
    public void setIsBottomElement(@Nullable java.lang.Boolean IsBottomElement) {
        this.mIsBottomElement = IsBottomElement;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Bit 8 drives the visibility of the three price binding roots.
     */
    @Override
    public void setIsPriceAvailable(@Nullable java.lang.Boolean IsPriceAvailable) {
        this.mIsPriceAvailable = IsPriceAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Bit 9 feeds the renewal text, the payment gateway text and the manage-subscription
     * visibility choices, so one change here can touch several views.
     */
    @Override
    public void setUserSubscription(@Nullable uk.brinerix.template.models.dto.Subscriptions UserSubscription) {
        this.mUserSubscription = UserSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    /**
     * Bit 10 sets the same listener on both subscription status views.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    /**
     * Bit 11 is part of the 0x10a00 mask, so a new state label rebuilds the renewal date text.
     */
    @Override
    public void setSubscriptionStateLabel(@Nullable java.lang.String SubscriptionStateLabel) {
        this.mSubscriptionStateLabel = SubscriptionStateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    /**
     * Bit 12 drives the visibility of the containers at slots 1, 5 and 10.
     */
    @Override
    public void setAction(@Nullable uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCurrentLabel(@Nullable java.lang.String CurrentLabel) {
        this.mCurrentLabel = CurrentLabel;
    }
    /**
     * Bit 14 covers the plan name, headline and the plan passed to each price binding.
     */
    @Override
    public void setSubscriptionPlan(@Nullable uk.brinerix.template.models.dto.GenericSubscription SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    /**
     * Bit 15 drives renewalDateTv, which gets this label plus a trailing space.
     */
    @Override
    public void setRenewalDateLabel(@Nullable java.lang.String RenewalDateLabel) {
        this.mRenewalDateLabel = RenewalDateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is forwarded to each included binding so they share the row's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceContainerLl1.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the order of observed fields: 0 planDetails1, 1 priceContainerLl1, 2
     * planDetails2; any other id reports no change.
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
     * Only fieldId 0 marks a dirty bit and returns true; any other field id returns false and
     * leaves the mask alone.
     */
    private boolean onChangePlanDetails1(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PlanDetails1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePriceContainerLl1(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PriceContainerLl1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePlanDetails2(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PlanDetails2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and zeroes the dirty mask under the lock, then reads every variable into locals, so a
     * setter running during the pass sets fresh bits and schedules another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        // Bits above 16 are set only in this local copy; they record which branch each test took
        // so later blocks compute only what that branch needs, and they are discarded when the
        // method returns.
        long dirtyFlags = 0;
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
        java.lang.String purchaseFromLabelMKD = null;
        boolean notBottomElement = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsBottomElementBooleanTrueViewVISIBLEViewGONE = 0;
        boolean priceAvailable = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsPriceAvailableBooleanTrueViewVISIBLEViewGONE = 0;
        boolean userSubscriptionNotNull = false;
        java.lang.String paymentGateway = null;
        java.lang.String paymentGatewayFirstLetter = null;
        java.lang.String paymentGatewayRest = null;
        java.lang.String capitalizedPaymentGateway = null;
        boolean actionNull = false;
        int actionNullVisibility = 0;
        boolean manageSubscription = false;
        java.lang.String planName = null;
        java.lang.String headline = null;
        java.lang.String mRenewalDateLabelMKD = null;
        boolean userSubscriptionNull = false;
        boolean manageWithSubscription = false;
        boolean manageWithoutSubscription = false;
        int manageWithSubscriptionVisibility = 0;
        int manageWithoutSubscriptionVisibility = 0;
        boolean subscriptionStateLabelNotEmpty = false;
        java.lang.String mSubscriptionStateLabelMKD = null;
        java.lang.String renewalDate1 = null;
        java.lang.String renewalDateText = null;

        // Mask 0x10040 is bit 6 or the full-refresh bit 16; every mask below pairs its variable
        // bits with bit 16 the same way.
        if ((dirtyFlags & 0x10040L) != 0) {
            // read purchaseFromLabel + ' '
            purchaseFromLabelMKD = (purchaseFromLabel) + (" ");
        }
        // safeUnbox turns a null Boolean into false, so a null isBottomElement counts as not
        // bottom and the view at slot 18 is shown; TRUE gives GONE.
        if ((dirtyFlags & 0x10080L) != 0) {
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isBottomElement)
            notBottomElement = !androidx.databinding.ViewDataBinding.safeUnbox(isBottomElement);

            if((dirtyFlags & 0x10080L) != 0) {
                if(notBottomElement) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // read !safeUnbox(isBottomElement) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsBottomElementBooleanTrueViewVISIBLEViewGONE = ((notBottomElement) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null isPriceAvailable unboxes to false, so all three price roots become GONE until a
        // TRUE value is set.
        if ((dirtyFlags & 0x10100L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isPriceAvailable)
            priceAvailable = androidx.databinding.ViewDataBinding.safeUnbox(isPriceAvailable);

            if((dirtyFlags & 0x10100L) != 0) {
                if(priceAvailable) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }

            androidxDatabindingViewDataBindingSafeUnboxIsPriceAvailableBooleanTrueViewVISIBLEViewGONE = ((priceAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the subscription, the state label or a full refresh is dirty; bit 0x1000000
        // marks a non-null subscription and later gates the renewal date formatting.
        if ((dirtyFlags & 0x10a00L) != 0) {
            // read userSubscription != null
            userSubscriptionNotNull = (userSubscription) != (null);

            if((dirtyFlags & 0x10a00L) != 0) {
                if(userSubscriptionNotNull) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
        // Nested inside the previous block, so the payment gateway is only reworked when the
        // subscription itself (bit 9) or a full refresh is dirty.
        if((dirtyFlags & 0x10200L) != 0) {

                if (userSubscription != null) {
                    // read userSubscription.paymentGateway
                    paymentGateway = userSubscription.getPaymentGateway();
                }


                // read userSubscription.paymentGateway.substring(0, 1)
                paymentGatewayFirstLetter = (paymentGateway != null) ? paymentGateway.substring(0, 1) : null;
                // read userSubscription.paymentGateway.substring(1)
                paymentGatewayRest = (paymentGateway != null) ? paymentGateway.substring(1) : null;


                // read userSubscription.paymentGateway.substring(0, 1).toUpperCase() + userSubscription.paymentGateway.substring(1)
                capitalizedPaymentGateway = ((paymentGatewayFirstLetter != null) ? paymentGatewayFirstLetter.toUpperCase() : null) + (paymentGatewayRest);
            }
            }
        // Mask 0x11200 is action or subscription; the inner 0x11000 test limits the action-null
        // visibility to changes of action itself.
        if ((dirtyFlags & 0x11200L) != 0) {
            if((dirtyFlags & 0x11000L) != 0) {

                    // read action == null
                    actionNull = (action) == (null);

                    if((dirtyFlags & 0x11000L) != 0) {
                        if(actionNull) {
                                dirtyFlags |= 0x10000000L;
                        } else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                // read action == null ? View.VISIBLE : View.GONE
                actionNullVisibility = ((actionNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read action == SubscriptionPlanAction.MANAGE_SUBSCRIPTION
            manageSubscription = (action) == (uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction.MANAGE_SUBSCRIPTION);

            if((dirtyFlags & 0x11200L) != 0) {
                // When the action is MANAGE_SUBSCRIPTION, bits 0x100000 and 0x100000000 request
                // the subscription null checks below, which are needed when only the action
                // changed and the block at 450 did not run.
                if(manageSubscription) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // A null plan leaves planName and headline null, and those nulls are what get written to
        // the text views.
        if ((dirtyFlags & 0x14000L) != 0) {
            if(subscriptionPlan != null) {
                // read subscriptionPlan.planName
                planName = subscriptionPlan.getPlanName();
                // read subscriptionPlan.headline
                headline = subscriptionPlan.getHeadline();
            }
        }
        // The renewal date label is shown with a trailing space appended.
        if ((dirtyFlags & 0x18000L) != 0) {
            // read renewalDateLabel + ' '
            mRenewalDateLabelMKD = (renewalDateLabel) + (" ");
        }

        // Fills in the subscription null tests only on the MANAGE_SUBSCRIPTION branch, where the
        // visibility choices below need them.
        if ((dirtyFlags & 0x100100000L) != 0) {
            if((dirtyFlags & 0x100000000L) != 0) {

                    // read userSubscription == null
                    userSubscriptionNull = (userSubscription) == (null);
            }
            if((dirtyFlags & 0x100000L) != 0) {

                    // read userSubscription != null
                    userSubscriptionNotNull = (userSubscription) != (null);

                    // Only when a subscription bit or full refresh is dirty does this also request
                    // the renewal date formatting; an action-only change leaves that text alone.
                    if((dirtyFlags & 0x10a00L) != 0) {
                        if(userSubscriptionNotNull) {
                                dirtyFlags |= 0x1000000L;
                        } else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
            }
        }
        // The two flags split MANAGE_SUBSCRIPTION by subscription presence: with a subscription
        // the container at slot 10 shows, without one the container at slot 5 shows; for any other
        // action both are GONE.
        if ((dirtyFlags & 0x11200L) != 0) {

                // read action == MANAGE_SUBSCRIPTION ? userSubscription != null : false
                manageWithSubscription = ((manageSubscription) ? (userSubscriptionNotNull) : (false));
                // read action == MANAGE_SUBSCRIPTION ? userSubscription == null : false
                manageWithoutSubscription = ((manageSubscription) ? (userSubscriptionNull) : (false));

                if((dirtyFlags & 0x11200L) != 0) {
                    if(manageWithSubscription) {
                            dirtyFlags |= 0x40000000L;
                    } else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x11200L) != 0) {
                    if(manageWithoutSubscription) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // Example: action MANAGE_SUBSCRIPTION with a null subscription gives slot 10 GONE
                // and slot 5 VISIBLE.
                manageWithSubscriptionVisibility = ((manageWithSubscription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                manageWithoutSubscriptionVisibility = ((manageWithoutSubscription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Runs only when the subscription is non-null in this pass, so formattedDate and the state
        // label check are skipped for a missing subscription.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read AppUtils.formattedDate(userSubscription.endDate)
                renewalDate1 = uk.brinerix.template.utils.AppUtils.formattedDate((userSubscription != null) ? userSubscription.getEndDate() : null);

                // read !subscriptionStateLabel.isEmpty()
                subscriptionStateLabelNotEmpty = !((subscriptionStateLabel != null) ? subscriptionStateLabel.isEmpty() : false);

                // Bit 0x400000000 marks a non-empty state label, so the separator text is built
                // only when it will be used.
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(subscriptionStateLabelNotEmpty) {
                            dirtyFlags |= 0x400000000L;
                    } else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
        }
            if ((dirtyFlags & 0x400000000L) != 0) {
                // read ' - ' + subscriptionStateLabel
                mSubscriptionStateLabelMKD = (" - ") + (subscriptionStateLabel);
            }

            // Example: a formatted end date of D and a state label of Active give "D - Active"; an
            // empty label leaves just D.
            if ((dirtyFlags & 0x1000000L) != 0) {

                // read AppUtils.formattedDate(userSubscription.endDate) + (!subscriptionStateLabel.isEmpty() ? ' - ' + subscriptionStateLabel : "")
                renewalDate1 = (renewalDate1) + ((subscriptionStateLabelNotEmpty) ? (mSubscriptionStateLabelMKD) : (""));
            }

        // A null subscription gives an empty renewal text rather than a date.
        if ((dirtyFlags & 0x10a00L) != 0) {

                // read userSubscription != null ? AppUtils.formattedDate(userSubscription.endDate) + (...) : ""
                renewalDateText = ((userSubscriptionNotNull) ? (renewalDate1) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x11000L) != 0) {

            // From here on, each block writes to views only when its mask matched, so views whose
            // inputs did not change are not touched.
            this.mboundView1.setVisibility(actionNullVisibility);
        }
        if ((dirtyFlags & 0x11200L) != 0) {

            this.mboundView10.setVisibility(manageWithSubscriptionVisibility);
            this.mboundView5.setVisibility(manageWithoutSubscriptionVisibility);
        }
        if ((dirtyFlags & 0x14000L) != 0) {

            // The same plan goes to all three price bindings; the plan name fills three text views
            // and the headline two.
            this.mboundView111.setSubscriptionPlan(subscriptionPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, planName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, headline);
            this.mboundView61.setSubscriptionPlan(subscriptionPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, headline);
            this.priceContainerLl1.setSubscriptionPlan(subscriptionPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPlansTv1, planName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPlansTv2, planName);
        }
        if ((dirtyFlags & 0x10010L) != 0) {

            this.mboundView111.setSubscriptionPlanInterval(subscriptionPlanInterval);
            this.mboundView61.setSubscriptionPlanInterval(subscriptionPlanInterval);
            this.priceContainerLl1.setSubscriptionPlanInterval(subscriptionPlanInterval);
        }
        if ((dirtyFlags & 0x10100L) != 0) {

            // The three price roots always share one visibility, taken from isPriceAvailable.
            this.mboundView111.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPriceAvailableBooleanTrueViewVISIBLEViewGONE);
            this.mboundView61.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPriceAvailableBooleanTrueViewVISIBLEViewGONE);
            this.priceContainerLl1.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPriceAvailableBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, renewalDateText);
        }
        if ((dirtyFlags & 0x10200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, capitalizedPaymentGateway);
        }
        if ((dirtyFlags & 0x10080L) != 0) {

            this.mboundView18.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsBottomElementBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseStoreTv, purchaseFromLabelMKD);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalDateTv, mRenewalDateLabelMKD);
        }
        if ((dirtyFlags & 0x10020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionStatusTv1, subscribeLabel);
        }
        if ((dirtyFlags & 0x10400L) != 0) {

            // Both status views share one listener, so the listener must tell them apart itself if
            // needed.
            this.subscriptionStatusTv1.setOnClickListener(onClickListener);
            this.subscriptionStatusTv2.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x10008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionStatusTv2, unsubscribeLabel);
        }
        // Runs the included bindings after their setters were called above, so their views reflect
        // this pass's values before it returns.
        executeBindingsOn(priceContainerLl1);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView111);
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
        flag 13 (0x2000L): currentLabel
        flag 14 (0x4000L): subscriptionPlan
        flag 15 (0x8000L): renewalDateLabel
        flag 16 (0x10000L): null
    flag mapping end*/
}
