/*
 * Drives the payment methods screen: it loads the legal texts from the CMS, submits purchases to
 * the CRM repository and fetches a Stripe customer id. The legal texts load as a chain: the terms
 * request runs first, and whether it succeeds, fails or is skipped, it hands over to the privacy
 * policy request. Only that last step hides the loading indicator and passes both texts to the
 * view together through the shared termsText field. The two short performPurchase overloads
 * resolve the store product id and gateway, then call the full overload. Every request registers
 * its Disposable through addDisposable, and callbacks reach the view only through a nullable
 * reference that detach clears.
 */
package uk.brinerix.template.mvp.paymentMethods

import com.brightcove.inap_billing.models.PurchaseItem
import com.stripe.android.model.Card
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

class PaymentMethodsPresenter(private var view: PaymentMethodsView?, private val repository: CrmRepository)
    : BasePresenter(true)
{

    /**
     * Stays empty when the terms slug is missing or the terms request fails, so the view then gets
     * an empty terms string next to the policy.
     */
    private var termsText = ""
    private var policyText = ""

    /**
     * The return value is always Unit; callers only need the side effects.
     */
    fun getTermsAndConditionsData(): Unit? {
        view?.displayLoading(true)

        // populate static page with slug
        if (appSettings?.termsAndConditionsSlug?.isNotEmpty() == true) {
            // send request to retrieve the terms and conditions text
            cmsrepository.fetchStatic(getAppLanguage(), appSettings?.termsAndConditionsSlug, "android")
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<StaticResponse?> {
                    // A terms failure is not shown to the user; the chain goes on so the privacy
                    // policy can still load and the loading state can end.
                    override fun onError(e: Throwable) {
                        // get privacy policy
                        getPrivacyPolicy()
                    }

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(staticResponse: StaticResponse) {
                        // set response to terms and conditions text
                        termsText = staticResponse.title!!

                        // get privacy policy
                        getPrivacyPolicy()
                    }
                })
        } else {
            // get privacy policy
            getPrivacyPolicy()
        }
        return Unit
    }

    /**
     * This is the end of the legal text chain and the only place it hides the loading indicator. A
     * missing privacy slug still ends loading but never calls updateStaticText, even if the terms
     * text loaded.
     */
    fun getPrivacyPolicy(): Unit? {
        // populate static page with slug
        if (appSettings?.privacyPolicySlug?.isNotEmpty() == true) {
            // send request to retrieve the privacy policy text
            cmsrepository.fetchStatic(getAppLanguage(), appSettings?.privacyPolicySlug, "android")
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<StaticResponse?> {
                    // Unlike the terms step, this failure is reported to the view.
                    override fun onError(e: Throwable) {
                        view?.displayLoading(false)

                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(staticResponse: StaticResponse) {
                        view?.displayLoading(false)

                        // set response to privacy policy text
                        policyText = staticResponse.title!!

                        view?.updateStaticText(termsText, policyText)
                    }
                })
        } else {
            view?.displayLoading(false)
            // No legal policies were found!
        }
        return Unit
    }

    fun performPurchase(productID: String?, purchaseType: String?, paymentGateway: String?,
                        storeProductID: String?, paymentMethodToken: String?, purchaseItem: PurchaseItem?) {
        // Once detached, the call makes no request at all.
        if (view == null) return
        view!!.displayLoading(true)
        // When purchaseItem is null, the purchase token is sent as an empty string.
        repository.performPurchase(
            authToken,
            getAppLanguage(),
            accountToken,
            "android",
            productID,
            purchaseType,
            paymentGateway,
            storeProductID,
            paymentMethodToken,
            purchaseItem?.purchaseToken ?: ""
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<SuccessResponse?> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
                override fun onError(e: Throwable) {
                    // If the base class handles the error as a session failure, this method stops
                    // without hiding the loading indicator or calling onError.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
                override fun onSuccess(successResponse: SuccessResponse) {
                    view?.displayLoading(false)
                    // purchaseItem is handed back so the view can tie the result to the item that
                    // was bought.
                    view?.onSubscriptionSuccess(successResponse, purchaseItem)
                }
            })
    }

    fun performPurchase(subscriptionPlan: AvailableSubscriptionsResponse.SubscriptionData?,
                        selectedPaymentGateway: Int, token: String?, purchaseItem: PurchaseItem?) {
        // selectedPaymentGateway is an index into the plan's gateway list. If the chosen gateway
        // has no productId, the token is used as the store product id: productId "" and token
        // "tok" give "tok", while productId "p1" gives "p1".
        val performedPaymentGateway = subscriptionPlan?.paymentGateways?.get(selectedPaymentGateway)
        val storeProductID =
            if (performedPaymentGateway?.productId.isNullOrEmpty()) token
            else performedPaymentGateway?.productId

        // This overload turns a null plan id or gateway into an empty string, whereas the overload
        // below passes nulls through.
        performPurchase(
            productID = subscriptionPlan?.planId ?: "",
            purchaseType = "SVOD",
            paymentGateway = performedPaymentGateway?.gateway ?: "",
            storeProductID =  storeProductID,
            paymentMethodToken = token,
            purchaseItem = purchaseItem
        )
    }

    fun performPurchase(paymentGateway: AvailableSubscriptionsResponse.PaymentGateways?,
                        planId: String?, token: String?, purchaseItem: PurchaseItem?) {
        val storeProductID =
            if (paymentGateway?.productId.isNullOrEmpty()) token
            else paymentGateway?.productId

        performPurchase(
            productID = planId,
            purchaseType = "SVOD",
            paymentGateway = paymentGateway?.gateway,
            storeProductID =  storeProductID,
            paymentMethodToken = token,
            purchaseItem = purchaseItem
        )
    }

    /**
     * The card is not sent with the request; it is handed back with the customer id so the view
     * can continue with it.
     */
    fun getStripeCustomerId(card: Card) {
        view?.displayLoading(true)
        repository.getStripeCustomerId(authToken, getAppLanguage(), accountToken, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<StripeCustomerIdResponse?> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
                override fun onSuccess(stripeCustomerIdResponse: StripeCustomerIdResponse) {
                    view?.displayLoading(false)
                    view?.onStripeCustomerId(stripeCustomerIdResponse, card)
                }
            })
    }

    /**
     * The loading indicator is hidden before the view is dropped; after that, callbacks that reach
     * the view through view? do nothing.
     */
    public override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

}
