/*
 * Takes one subscription plan from the intent, lists its payment gateways and keeps the chosen one
 * as an index into the plan's gateway list, which both the selection and the purchase read. The
 * confirm button branches on the gateway's name. Google Play runs the billing purchase flow, and
 * its result comes back through onPurchaseUpdated. A card first goes through the presenter's
 * getStripeCustomerId, then onStripeCustomerId turns it into a token. A voucher goes straight to
 * performPurchase. The presenter answers with onSubscriptionSuccess or onError.
 */
package uk.brinerix.template.mvp.paymentMethods

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.enums.SkuType
import com.brightcove.inap_billing.extensions.billing
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState
import com.stripe.android.Stripe
import com.stripe.android.TokenCallback
import com.stripe.android.model.Card
import com.stripe.android.model.Token
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PaymentGatewaysAdapter
import uk.brinerix.template.databinding.ActivityPaymentMethodsBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ValidationUtils

/**
 * Pays for a plan (ARG_DATA) with one of its payment gateways: Google Play, a card (Stripe) or a
 * voucher. The server records the purchase; RESULT_OK tells the caller it went through.
 */
class PaymentMethodsActivity : BaseActivity(), PaymentMethodsView, PaymentGatewaysAdapter.OnPaymentMethodClickedListener,
    BillingManager.OnPurchaseUpdateListener {

    /**
     * The gateway names are matched exactly against the gateway field, so "Google Play" in other
     * casing matches none of them: no payment container shows and confirming does nothing.
     */
    companion object {
        const val ARG_DATA = "ARG_DATA"
        const val ARG_ASSET = "ARG_ASSET"
        private const val GATEWAY_GOOGLE_PLAY = "google play"
        private const val GATEWAY_STRIPE = "stripe"
        private const val GATEWAY_VOUCHER = "voucher"

        /** The selected payment method's name is shown in the bold font, the others in the normal one. */
        @BindingAdapter("setTextStyle")
        @JvmStatic
        fun setTextStyle(textView: TextView, isSelected: Boolean) {
            // The font is loaded from the asset path named by the string resource each time the
            // binding adapter runs.
            textView.typeface = Typeface.createFromAsset(textView.context.assets,
                textView.context.getString(if (isSelected) R.string.font_path_bold else R.string.font_path_normal))
        }
    }

    /**
     * Every access goes through ?., so calls before setContentView do nothing instead of throwing.
     */
    private var binding: ActivityPaymentMethodsBinding? = null
    private val paymentPresenter by lazy { PaymentMethodsPresenter(this, CrmRepositoryImpl()) }
    /**
     * Null when ARG_DATA is missing. Then the content stays hidden, the adapter gets no items and
     * the first gateway cannot be selected.
     */
    private var subscriptionPlan: AvailableSubscriptionsResponse.SubscriptionData? = null
    /**
     * -1 means nothing selected: selectedGateway is then null and confirmPurchase matches no
     * branch.
     */
    private var selectedPaymentGateway = -1
    private val adapter by lazy { PaymentGatewaysAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Parcels.unwrap runs only when the extra is present; a missing extra leaves the plan
        // null.
        subscriptionPlan = intent.getParcelableExtra<Parcelable>(ARG_DATA)?.let { Parcels.unwrap(it) }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_methods)
        binding?.toolbar?.let { setupActionBar(it) }
        title = paymentPresenter.loadString(getString(R.string.subscription_purchase_review_screen_title))

        if (paymentPresenter.isBackgroundImage()) {
            ImageUtils.setImage(
                binding?.backgroundLayout?.backgroundIv,
                if (App.isTablet) paymentPresenter.getBackground()?.horizontalImage?.urlHorizontal
                else paymentPresenter.getBackground()?.verticalImage?.urlVertical,
                false
            )
        } else {
            binding?.paymentMethodsRl?.setBackgroundColor(paymentPresenter.backgroundColor)
        }

        binding?.subscriptionName?.text = subscriptionPlan?.planName
        binding?.subscriptionPeriod?.text = paymentPresenter.loadString(subscriptionPlan?.planInterval)
        binding?.subscriptionPrice?.text = subscriptionPlan?.formattedPrice
        binding?.googlePlayTitle?.text = subscriptionPlan?.planName
        binding?.googlePlayPrice?.text = subscriptionPlan?.formattedPrice
        binding?.googlePlayDescription?.text = paymentPresenter.loadString(subscriptionPlan?.planInterval)
        binding?.cardHolderNameTil?.hint = paymentPresenter.loadString(getString(R.string.credit_card_holder_name))
        binding?.confirmPurchaseBt?.text = paymentPresenter.loadString(getString(R.string.subscription_proceed_with_payment_button))
        binding?.confirmPurchaseBt?.setOnClickListener { confirmPurchase() }

        binding?.paymentMethodsRv?.layoutManager = LinearLayoutManager(this)
        binding?.paymentMethodsRv?.adapter = adapter
        adapter.setItems(subscriptionPlan?.paymentGateways?.toMutableList())
        binding?.showContent = subscriptionPlan != null
        // Preselects the first gateway so that its container is visible on open; with no gateways
        // the guard makes this a no-op.
        onPaymentMethodSelected(0)
    }

    /**
     * Read fresh from the plan on each access, so it always follows selectedPaymentGateway.
     */
    private val selectedGateway: AvailableSubscriptionsResponse.PaymentGateways?
        get() = subscriptionPlan?.paymentGateways?.getOrNull(selectedPaymentGateway)

    override fun onPaymentMethodSelected(position: Int) {
        // A position outside the plan's list is ignored and the previous selection stays.
        if (subscriptionPlan?.paymentGateways?.getOrNull(position) == null) return
        selectedPaymentGateway = position
        adapter.selectPaymentGateway(position)
        val gateway = selectedGateway?.gateway
        // At most one container is visible. For example, a gateway named "stripe" shows only the
        // card form.
        binding?.googlePlayContainerLl?.visibility = if (gateway == GATEWAY_GOOGLE_PLAY) View.VISIBLE else View.GONE
        binding?.creditCardContainerLl?.visibility = if (gateway == GATEWAY_STRIPE) View.VISIBLE else View.GONE
        binding?.voucherContainerLl?.visibility = if (gateway == GATEWAY_VOUCHER) View.VISIBLE else View.GONE
    }

    private fun confirmPurchase() {
        when (selectedGateway?.gateway) {
            GATEWAY_GOOGLE_PLAY -> {
                displayLoading(true)
                // billing passes a null manager when billing cannot be used, and that is reported
                // as an unavailable subscription.
                billing { manager ->
                    if (manager == null) {
                        onError(Error(paymentPresenter.loadString(getString(R.string.subscription_not_aviable))))
                        return@billing
                    }
                    // The listener is set before the flow starts, so the purchase result reaches
                    // onPurchaseUpdated.
                    manager.onPurchaseUpdateListener = this
                    manager.startPurchaseFlow(SkuType.SUBS, object : BillingManager.StatusCallBack {
                        override fun onSubscriptionValid(isValid: Boolean) {
                            // onError changes views, so it is posted to the UI thread from the
                            // status callback.
                            if (!isValid) runOnUiThread {
                                onError(Error(paymentPresenter.loadString(getString(R.string.subscription_error_title))))
                            }
                        }
                    }, selectedGateway?.productId.orEmpty())
                }
            }
            GATEWAY_STRIPE -> {
                val card = binding?.cardMultilineWidget?.card
                val holderName = binding?.cardHolderNameTiet?.text?.toString().orEmpty()
                // The name is checked before the card, so the holder-name error shows even when
                // the card fields are also wrong.
                val validName = ValidationUtils.isValidName(holderName)
                // The card widget marks its own fields; the holder's error is for the holder's name alone.
                if (validName) binding?.cardHolderNameTil?.isErrorEnabled = false
                else binding?.cardHolderNameTil?.error = paymentPresenter.loadString(getString(R.string.invalid_credit_card_holder_name))
                // The purchase goes on only when both the card and the holder's name are valid.
                // Otherwise the widgets show their errors and nothing is sent.
                if (card != null && card.validateCard() && validName) {
                    card.setName(holderName)
                    // The holder's name is put on the card before the request; the presenter hands
                    // the card back in onStripeCustomerId.
                    paymentPresenter.getStripeCustomerId(card)
                }
            }
            // The voucher code goes where the other gateways pass a token, and with no purchase
            // item.
            GATEWAY_VOUCHER -> paymentPresenter.performPurchase(subscriptionPlan, selectedPaymentGateway,
                binding?.voucherTiet?.text?.toString(), null)
        }
    }

    /**
     * The spinner is hidden for any result. A non-OK result or an empty list ends here with no
     * message.
     */
    override fun onPurchaseUpdated(result: BillingState?, purchases: List<PurchaseItem>?) {
        displayLoading(false)
        val purchase = purchases?.firstOrNull()
        if (result == BillingState.OK && purchase != null) {
            // Only the first purchase is recorded. The token is empty because the purchase item
            // carries the Play data.
            paymentPresenter.performPurchase(subscriptionPlan, selectedPaymentGateway, "", purchase)
        }
    }

    /**
     * The card is turned into a Stripe token with the account's Stripe key; the token pays.
     */
    override fun onStripeCustomerId(stripeCustomerIdResponse: StripeCustomerIdResponse?, card: Card?) {
        val stripeKey = stripeCustomerIdResponse?.data?.stripeKey
        // A missing card or an empty Stripe key stops here with the generic error message.
        if (card == null || stripeKey.isNullOrEmpty()) {
            onError(Error(paymentPresenter.loadString(getString(R.string.error_occurred_key))))
            return
        }
        // The spinner stays on through tokenisation and the server purchase, until success or
        // onError.
        displayLoading(true)
        Stripe(this, stripeKey).createToken(card, object : TokenCallback {
            override fun onSuccess(token: Token) {
                paymentPresenter.performPurchase(subscriptionPlan, selectedPaymentGateway, token.id, null)
            }

            override fun onError(error: Exception) {
                // The qualified call reaches the activity's onError and not the callback's own
                // onError.
                this@PaymentMethodsActivity.onError(Error(error.localizedMessage))
            }
        })
    }

    override fun onSubscriptionSuccess(successResponse: SuccessResponse?, purchaseItem: PurchaseItem?) {
        // The BillingState argument is ignored. It only lets the lambda serve as confirmPurchase's
        // callback, so success always shows the server's message, sets RESULT_OK and finishes. If
        // no billing manager is available, the purchase still finishes with BILLING_UNAVAILABLE.
        val finishPurchase: (BillingState) -> Unit = {
            Toast.makeText(this, successResponse?.description, Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_OK)
            finish()
        }
        // A Google Play purchase is acknowledged once the server has it.
        if (purchaseItem == null) finishPurchase(BillingState.OK)
        else billing { manager -> manager?.confirmPurchase(purchaseItem, finishPurchase) ?: finishPurchase(BillingState.BILLING_UNAVAILABLE) }
    }

    override fun updateStaticText(terms: String?, policy: String?) {
    }

    override fun displayLoading(isLoading: Boolean) {
        binding?.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) {
        displayLoading(false)
        // Without internet the no-internet text is shown instead of the error's own description.
        val message = if (!AppUtils.hasInternet()) paymentPresenter.loadString(getString(R.string.no_internet))
        else error.getDescriptionOrDefault()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super.onDestroy keeps the presenter from calling back into a destroyed
        // activity.
        paymentPresenter.detach()
    }
}
