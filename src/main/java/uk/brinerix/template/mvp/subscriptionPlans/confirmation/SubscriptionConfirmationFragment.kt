/*
 * Shows the subscription plan passed in through the fragment arguments, asks the user to accept
 * the terms, and starts a Google Play subscription purchase for that plan. The fragment is the
 * view of PaymentMethodsPresenter, which supplies localized strings, styling and terms text and
 * takes the finished purchase. It is also the billing manager's purchase listener. Control runs
 * from the subscribe button to purchaseItem, then to onPurchaseUpdated, which logs an analytics
 * event and passes the purchase to performPurchase; onSubscriptionSuccess then confirms it with
 * billing and closes the activity with RESULT_OK. The fragment must be created through newInstance
 * so that its arguments hold the plan.
 */
package uk.brinerix.template.mvp.subscriptionPlans.confirmation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.enums.SkuType
import com.brightcove.inap_billing.extensions.billing
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding.widget.RxCompoundButton
import com.squareup.picasso.Picasso
import com.stripe.android.model.Card
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.parceler.Parcels
import rx.android.schedulers.AndroidSchedulers
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentSubscriptionConfirmationBinding
import uk.brinerix.template.extensions.getCCPAData
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setText
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils

/**
 * This fragment lets the user confirm the selected package for subscription.
 *  It provides confirmation page components after clicking on subscription button.
 */

class SubscriptionConfirmationFragment : Fragment(), PaymentMethodsView, BillingManager.OnPurchaseUpdateListener {

    /**
     * Set in onCreateView, so every view access below depends on onCreateView having run first.
     */
    private lateinit var binding: FragmentSubscriptionConfirmationBinding
    private var isPurchaseInProgress = false

    /**
     * Unwrapped from the Parceler wrapper that newInstance stores. It is null when the fragment
     * was created without that argument, and then the plan texts stay unset and clicks on the
     * subscribe button do nothing.
     */
    private val subscriptionPlan: AvailableSubscriptionsResponse.SubscriptionData? by lazy {
        Parcels.unwrap(arguments?.getParcelable(SUBSCRIPTION_PLAN_ARG))
    }
    /**
     * Created on first access and bound to this fragment as its view, so presenter callbacks such
     * as displayLoading and onError land in this fragment.
     */
    internal val paymentMethodPresenter: PaymentMethodsPresenter by lazy {
        PaymentMethodsPresenter(this, CrmRepositoryImpl())
    }
    /**
     * Stays null if the fragment has no activity when its view is created, and then the purchase
     * event is not logged.
     */
    private var mFireBaseAnalytics: FirebaseAnalytics? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscriptionConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The terms and conditions data is requested again on every resume, not only the first
        // time.
        paymentMethodPresenter.getTermsAndConditionsData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFireBaseAnalytics = activity?.let {
            FirebaseAnalytics.getInstance(it)
        }

        // The presenter decides between an image background and a plain background colour.
        if (paymentMethodPresenter.isBackgroundImage()) {
            // Tablets use the horizontal background image and phones the vertical one.
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundImage, paymentMethodPresenter.getBackground()?.horizontalImage?.urlHorizontal, false)
            } else {
                ImageUtils.setImage(binding.backgroundImage, paymentMethodPresenter.getBackground()?.verticalImage?.urlVertical, false)
            }
        } else {
            binding.backgroundImage.setBackgroundColor(paymentMethodPresenter.backgroundColor)
        }

        // An empty URL is passed when the settings have no logo. If Picasso fails to load the
        // resized URL, it shows the bundled logo_image drawable instead.
        uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(binding.appLogo, paymentMethodPresenter.appSettings?.logoImage?.url ?: "") { url ->
            Picasso.get().load(url).error(R.drawable.logo_image).into(binding.appLogo)
        }

        activity?.let { activity ->
            subscriptionPlan?.let { subscriptionData ->
                binding.packageName.setText(subscriptionData.planName)
                binding.subscriptionPrice.setText(subscriptionData.formattedPrice)
                // The plan interval is passed through loadString as a key, so it is shown
                // localized and not as raw plan data.
                binding.renewalTime.setText(paymentMethodPresenter.loadString(subscriptionData.planInterval))
                // The headline text is built from the plan's CCPA data for the activity's current
                // locale, which is why this block needs the activity.
                binding.subscriptionHeadline.setText(
                    subscriptionData.getCCPAData(
                        activity.resources.configuration.locale
                    ), paymentMethodPresenter
                )
            }

            // These are the plain labels shown at first; updateStaticText replaces them once the
            // presenter delivers the real terms and policy text.
            binding.setTermsConditionsText(
                paymentMethodPresenter.loadString(getString(R.string.settings_terms_and_conditions))
            )
            binding.setPrivacyPolicyText(paymentMethodPresenter.loadString(getString(R.string.settings_privacy)))
            binding.setAgreeTermsText(paymentMethodPresenter.loadString(getString(R.string.agree_t_c_key)))
        }

        binding.setSubscriptionBtnText(
            paymentMethodPresenter.loadString(getString(R.string.subscription_proceed_with_payment_button))
        )
        binding.setSubscriptionBtnClick { handlePurchaseClick() }

        // RxBinding emits the checkbox's current state as soon as it subscribes, so the subscribe
        // button starts disabled unless the box is already checked, and then follows every change.
        RxCompoundButton.checkedChanges(binding.termsConditionsPrivacyPolicyCheckbox)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { isChecked ->
                binding.mainSubscribeBtn.isEnabled = isChecked
        }
    }

    private fun handlePurchaseClick() {
        subscriptionPlan?.let { data ->
            when {
                // Only plans that have a Google Play gateway react to the click; any other plan
                // falls through the when and nothing happens.
                data.googlePlayPaymentGateway != null -> {
                    if (!isPurchaseInProgress) {
                        displayLoading(true)
                        // An empty product id is passed when the gateway has none.
                        purchaseItem(data.googlePlayPaymentGateway?.productId ?: "")
                        isPurchaseInProgress = false
                    }
                }
            }
        }
    }

    private fun purchaseItem(productId: String) {
        try {
            // The billing extension supplies a nullable manager as the receiver, so both calls are
            // skipped when it is null.
            billing {
                // The listener is registered before the flow starts, so the purchase result
                // reaches onPurchaseUpdated.
                this?.onPurchaseUpdateListener = this@SubscriptionConfirmationFragment
                this?.startPurchaseFlow(SkuType.SUBS, object : BillingManager.StatusCallBack {
                    override fun onSubscriptionValid(isValid: Boolean) {
                        if (!isValid) {
                            // The error is posted on the main dispatcher because onError changes
                            // views and shows a toast, and the activity is then closed.
                            CoroutineScope(Dispatchers.Main).launch {
                                onError(
                                    Error(paymentMethodPresenter.loadString(activity?.getString(R.string.subscription_error_title)))
                                )
                                activity?.finish()
                            }
                        }
                    }
                }, productId)
            }
        } catch (e: Exception) {
            // Any exception thrown while starting the flow is shown through onError, which also
            // hides the loading view.
            e.printStackTrace()
            onError(Error(paymentMethodPresenter.loadString(getString(R.string.error_occurred_key))))
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        when {
            isLoading -> {
                // The container is nullable in the binding, so both branches do nothing when this
                // layout has no loading container.
                binding.loadingContainer?.visibility = View.VISIBLE
            }
            !isLoading -> {
                binding.loadingContainer?.visibility = View.GONE
            }
        }
    }

    override fun onSubscriptionSuccess(successResponse: SuccessResponse?, item: PurchaseItem?) {
        // The callback ignores the BillingState it receives. The host therefore gets RESULT_OK and
        // the activity finishes in every case, including when billing was never initialized.
        val onFinishConfirmPurchase: (BillingState) -> Unit = { confirmBillingResult ->
            activity?.let { activity ->
                Toast.makeText(
                    activity,
                    successResponse?.description,
                    Toast.LENGTH_SHORT
                ).show()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }

        // confirm the purchase made in Google Play
        billing {
            when (this) {
                null -> {
                    // billing is not initialized
                    onFinishConfirmPurchase(BillingState.BILLING_UNAVAILABLE)
                }
                else -> this.confirmPurchase(
                    item,
                    onFinishConfirmPurchase
                )
            }
        }
    }

    override fun updateStaticText(terms: String?, policy: String?) {
        // The agreement sentence is built by replacing the localized terms and privacy labels
        // inside it with the texts the presenter returned, and the match is case-sensitive. For
        // example, "Accept Terms and Privacy" with terms "T&C" and policy "Policy" becomes "Accept
        // T&C and Policy". A null text removes its label.
        val termsPrivacyPolicyText = paymentMethodPresenter.loadString(getString(R.string.agree_t_c_key))
            .replace(
                paymentMethodPresenter.loadString(resources.getString(R.string.settings_terms_and_conditions)),
                terms ?: "",
                false
            )
            .replace(
                paymentMethodPresenter.loadString(resources.getString(R.string.settings_privacy)),
                policy ?: "",
                false
            )

        binding.setTermsConditionsText(terms)
        binding.setPrivacyPolicyText(policy)
        binding.setAgreeTermsText(termsPrivacyPolicyText)
    }

    override fun onError(error: Error?) {
        // A callback that arrives after the fragment has left its activity is dropped.
        if (activity == null) return
        var message = error.getDescriptionOrDefault()
        // With no connection, the no-internet message replaces the error's description.
        if (!AppUtils.hasInternet()) {
            message = paymentMethodPresenter.loadString(getString(R.string.no_internet))
        }
        isPurchaseInProgress = false
        displayLoading(false)
        // The application context is used, so the toast still shows while the activity is
        // finishing.
        App.getInstance().context.showToast(message)
    }

    override fun onPurchaseUpdated(result: BillingState?, purchases: List<PurchaseItem>?) {
        // Loading is hidden for every result, but only an OK result with at least one purchase
        // goes on to logging and performPurchase.
        displayLoading(false)
        if (result == BillingState.OK) {
            if (!purchases.isNullOrEmpty()) {
                // Only the first purchase in the list is used.
                val item = purchases?.get(0)
                val params = Bundle()
                params.putString("package_name", activity?.packageName)
                params.putString("product_id", item?.sku)
                if (item != null) {
                    params.putLong("start_date", item.purchaseTime)
                }
                params.putString("price", subscriptionPlan?.formattedPrice ?: "")
                params.putString("payment_gateway", subscriptionPlan?.googlePlayPaymentGateway?.gateway)
                params.putString("user_type", paymentMethodPresenter.userType)
                // The presenter adds its account profile values to the same bundle before the
                // event is logged.
                paymentMethodPresenter.addAccountProfileTokens(params)

                // Calling FirebaseAnalytics in order to store subscription Information
                mFireBaseAnalytics?.logEvent("subscribe", params)

                // The purchase is sent to the presenter together with the plan's Google Play
                // gateway and plan id, and an empty string is passed as the third argument.
                item?.let { purchase ->
                    paymentMethodPresenter.performPurchase(
                        subscriptionPlan?.googlePlayPaymentGateway,
                        subscriptionPlan?.planId,
                        "",
                        purchase
                    )
                }
            }
        }
    }

    /**
     * Left empty because PaymentMethodsView requires it, and this screen only starts Google Play
     * purchases.
     */
    override fun onStripeCustomerId(stripeCustomerIdResponse: StripeCustomerIdResponse?, card: Card?) {
    }


    companion object {

        /**
         * Bundle key that newInstance writes and the lazy subscriptionPlan reads. Both sides use
         * this constant, so its value only has to stay unique within the arguments.
         */
        const val SUBSCRIPTION_PLAN_ARG = "SUBSCRIPTION_DATA_ARG"
        const val NA = "N/A"
        private const val BUY_INTENT = "BUY_INTENT"
        private const val RESPONSE_CODE = 10
        private const val SUBSCRIPTION = "subs"

        // digits '0'-'9' followed by lowercase letters 'a'-'z'
        private val symbols = CharArray(36).also { chars ->
            for (index in 0..10) {
                // Indexes 0 to 10 map to codes 48 to 58. Index 10 first gets ':' here.
                chars[index] = (index + 48).toChar()
            }
            for (index in 10..35) {
                // This loop runs after the first one and writes index 10 again, with 10 + 97 - 10
                // = 97 ('a'). Index 35 gets 122 ('z').
                chars[index] = (index + 97 - 10).toChar()
            }
        }

        /**
         * Wraps the plan with Parceler before storing it, because SubscriptionData is passed as a
         * Parcels wrapper and not as a Parcelable itself.
         */
        fun newInstance(selectedSubscription: AvailableSubscriptionsResponse.SubscriptionData): SubscriptionConfirmationFragment {
            return SubscriptionConfirmationFragment().apply {
                arguments = Bundle().also { bundler ->
                    bundler.putParcelable(SUBSCRIPTION_PLAN_ARG, Parcels.wrap(selectedSubscription))
                }
            }
        }
    }
}
