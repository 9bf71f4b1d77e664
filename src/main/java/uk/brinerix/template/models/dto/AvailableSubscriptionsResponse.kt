/*
 * Holds the backend's list of subscription plans as Gson-mapped objects that Parceler can carry
 * between Android components, and fills in the display price, name and interval for each plan.
 * filterAndUpdatePriceParams walks every SubscriptionData. For each one it looks up the Google
 * Play SKU that matches the plan's "google play" gateway product id, then passes that SKU and two
 * text templates to updatePriceAndCurrency. Values taken from the SKU go into private fields that
 * the planName and planInterval getters prefer over the backend values. Those getters therefore
 * show store data only after that update has run.
 */
package uk.brinerix.template.models.dto

import com.brightcove.inap_billing.models.AvailableSkuDetails
import com.google.gson.annotations.SerializedName

import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale

import org.parceler.Parcel

import uk.brinerix.template.extensions.replaceKeys
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.parseDuration

@Parcel
data class AvailableSubscriptionsResponse(@SerializedName("data") var data: List<SubscriptionData>? = null) {
    /**
     * replaceablePlanInterval is used only for plans with a matching SKU, where it receives the
     * {{PERIOD}} key. replaceablePrice is used only for plans that have neither a SKU nor a
     * currencyCode.
     */
    fun filterAndUpdatePriceParams(availableSkuDetailsList: List<AvailableSkuDetails>?,
                                   replaceablePlanInterval: String,
                                   replaceablePrice: String) {
        data = ListUtils.filter(data) { subscriptionData ->
            subscriptionData.updatePriceAndCurrency(subscriptionData.getAvailableSkuDetailsItem(availableSkuDetailsList), replaceablePlanInterval, replaceablePrice)
            // The predicate returns true for every item, so no plan is dropped; the call only
            // serves to visit each SubscriptionData and update its price fields in place.
            true
        }
    }

    /**
     * Parceler rebuilds this class through its no-arg constructor and sets each field by its
     * string name. Renaming, adding or reordering a field needs the same change in both write and
     * read of the SubscriptionData parcelable.
     */
    @Parcel
    class SubscriptionData : GenericSubscription {
        @SerializedName("pagination")
        var pagination: Pagination? = null

        // The Google Play value, once known, takes precedence over the backend one
        @SerializedName("plan_interval")
        override var planInterval: String? = null
            get() = googlePlayPlanInterval ?: field ?: ""
        /**
         * Set only by updatePriceAndCurrency when a SKU matches. It has no JSON name, yet it is
         * still written to and read from the parcel along with googlePlayPlanInterval.
         */
        private var googlePlayPlanName: String? = null
        private var googlePlayPlanInterval: String? = null

        // The Google Play value, once known, takes precedence over the backend one
        @SerializedName("plan_name")
        override var planName: String? = null
            get() = googlePlayPlanName ?: field ?: ""
        @SerializedName("expiry_date")
        var expiryDate: Long = 0L
        /**
         * Has no JSON name, so it starts null and the getter returns currency + price until
         * updatePriceAndCurrency stores a value; for example "£" and 4.99f give "£4.99", and an
         * unset currency gives "4.99".
         */
        override var formattedPrice: String? = null
            get() = field ?: (currency + price)
        @SerializedName("trial_end_date")
        var trialEndDate: String? = null
        @SerializedName("trial_time")
        var trialTime: Int = 0
        @SerializedName("price")
        override var price: Float = 0.toFloat()
        @SerializedName("payment_gateways")
        var paymentGateways: List<PaymentGateways>? = null
        @SerializedName("currency")
        override var currency: String? = null
            get() = field ?: ""
        @SerializedName("plan_id")
        override var planId: String? = null
            get() = field ?: ""
        @SerializedName("auto_renewal")
        var autoRenewal: Int = 0
        @SerializedName("id")
        override var id: String = ""
        @SerializedName("currency_code")
        var currencyCode: String? = null
        @SerializedName("headline")
        override var headline: String? = null
            get() = field ?: ""

        /**
         * Never null: a missing list gives a new empty ArrayList on each access, so adding to that
         * list does not change paymentGateways.
         */
        override val paymentsGateways: List<PaymentGateways>
            get() = paymentGateways ?: ArrayList()

        /**
         * trialTime defaults to 0 when the JSON omits it, which reads as no trial.
         */
        fun hasTrialTime() = this.trialTime > 0

        /**
         * Only the exact value 1 counts as auto-renewing; 0, 2 or any other number does not.
         */
        fun isAutoRenewal() = autoRenewal == 1

        fun updatePriceAndCurrency(availableSkuDetails: AvailableSkuDetails?,
                                   replaceablePlanInterval: String,
                                   replaceablePrice: String) {
            // With a SKU, the store's own price string and title replace the backend values, and
            // the interval template has {{PERIOD}} replaced by parseDuration of the SKU's
            // subscriptionPeriod.
            if (availableSkuDetails != null) {
                this.formattedPrice = availableSkuDetails.price
                this.googlePlayPlanName = availableSkuDetails.title
                this.googlePlayPlanInterval = replaceablePlanInterval.replaceKeys(object : HashMap<String, String>() {
                    init {
                        put("{{PERIOD}}", parseDuration(availableSkuDetails.subscriptionPeriod))
                    }
                })
            } else if (currencyCode != null && currencyCode!!.isNotEmpty()) {
                // Formats price with the device's default locale for layout and the currencyCode
                // for the currency. Currency.getInstance throws on an unknown code, and any
                // exception leaves formattedPrice as it was, so the getter can still fall back to
                // currency + price.
                try {
                    val format = NumberFormat.getCurrencyInstance()
                    format.currency = Currency.getInstance(currencyCode)
                    formattedPrice = format.format(price)
                } catch (e: Exception) {
                }

            } else {
                // The template branch is reached when there is no SKU and currencyCode is null or
                // empty. The key spelled {{AMMOUNT}} must match the spelling in the template text
                // exactly.
                formattedPrice = replaceablePrice.replaceKeys(object : HashMap<String, String>() {
                    init {
                        put("{{CURRENCY_SYMBOL}}", currency ?: "")
                        put("{{AMMOUNT}}", price.toString())
                    }
                })
            }
        }

        /**
         * Returns null at once when the plan has no "google play" gateway.
         * googlePlayPaymentGateway is recomputed on each access, including inside the lambda, so
         * it is searched again for every SKU compared.
         */
        fun getAvailableSkuDetailsItem(availableSkuDetailsList: List<AvailableSkuDetails>?): AvailableSkuDetails? =
                if (googlePlayPaymentGateway == null) {
                    null
                } else ListUtils.findFirstOrNull(availableSkuDetailsList) { item -> item.component1() == googlePlayPaymentGateway?.productId }

        /**
         * Matches the gateway string "google play" exactly, case included, and takes the first
         * such entry.
         */
        val googlePlayPaymentGateway: PaymentGateways?
            get() = ListUtils.findFirstOrNull(paymentGateways) { item -> item.gateway == "google play" }

        val isTrialActive: Boolean
            get() {
                // A null trialEndDate always yields false.
                if (trialEndDate != null) {
                    try {
                        val calendar = Calendar.getInstance()
                        // The pattern expects a numeric zone offset after the seconds, as
                        // SimpleDateFormat's Z does. If parse returns null, the current time is
                        // used instead.
                        calendar.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(trialEndDate ?: "") ?: Date()
                        return if (calendar.before(Calendar.getInstance())) {
                            true
                        } else {
                            false
                        }
                    } catch (e: ParseException) {
                        // Only ParseException is caught. It is printed and the getter then returns
                        // false.
                        e.printStackTrace()
                    }

                }
                return false
            }
    }

    /**
     * productId accepts the JSON key store_product_id or, as an alternate, product_id. Every
     * parameter has a default, which gives the no-arg constructor that the PaymentGateways
     * parcelable reader calls.
     */
    @Parcel
    data class PaymentGateways(
            @SerializedName(value = "store_product_id", alternate = ["product_id"])
            var productId: String? = null,
            @SerializedName("name")
            var name: String? = null,

            @SerializedName("gateway")
            var gateway: String? = null,
            @SerializedName("active")
            var active: Int = 0,
            @SerializedName("id")
            var id: Int = 0
    )
}
