package com.brightcove.inap_billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.brightcove.inap_billing.enums.SkuType
import com.brightcove.inap_billing.extensions.confirmPurchase
import com.brightcove.inap_billing.extensions.initBillingClient
import com.brightcove.inap_billing.extensions.startPurchaseFlow
import com.brightcove.inap_billing.extensions.toAvailableSkuDetails
import com.brightcove.inap_billing.extensions.toPurchase
import com.brightcove.inap_billing.extensions.toPurchaseItems
import com.brightcove.inap_billing.extensions.toPurchaseState
import com.brightcove.inap_billing.extensions.toPurchases
import com.brightcove.inap_billing.models.BillingStateResult
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState
import com.brightcove.inap_billing.states.PurchaseResult
import org.json.JSONException

/*
* BillingManager.class manages communication with Google Play billing services and client, keeping one instance per activity.
* */
class BillingManager private constructor(
    private val activity: Activity,
    onBillingReady: (BillingManager?) -> Unit
) {
    companion object {

        /**
         * Keeps one manager per Activity instance; getInstance reuses the entry for the same
         * activity instead of opening a second billing connection.
         */
        private val instance: MutableMap<Activity, BillingManager> by lazy {
            mutableMapOf()
        }

        /**
         * Shared by every manager, so a pending purchase update from one activity is replaced by a
         * newer update from any other activity.
         */
        private var onBillingCallback: () -> Unit = {}
        /**
         * Reads onBillingCallback when it runs, not when it is posted, so only the callback stored
         * last is run.
         */
        private val billingRunnable = Runnable {
            onBillingCallback()
        }
        private val billingHandler = Handler(Looper.getMainLooper())

        // Debounces the callback so that only the latest one runs after 500 ms
        private fun runBillingCallback(billingCallback: () -> Unit) {
            // Cancels any pending delivery first; e.g. updates at 0 ms and 300 ms produce one
            // delivery, of the second, at 800 ms.
            billingHandler.removeCallbacks(billingRunnable)
            onBillingCallback = billingCallback
            billingHandler.postDelayed(billingRunnable, 500)
        }

        /**
         * Synchronized on the companion so two calls for the same activity cannot both create a
         * manager.
         */
        fun getInstance(activity: Activity, onBillingReady: (BillingManager?) -> Unit) =
            synchronized(this) {
                // A cached manager is passed to onBillingReady as it is, without checking whether
                // its earlier setup succeeded.
                instance[activity]?.also {
                    activity.runOnUiThread {
                        onBillingReady(it)
                    }
                } ?: BillingManager(activity = activity, onBillingReady = onBillingReady).also {
                    instance[activity] = it
                }
            }

        // Products IDs for testing in-app billing
        private const val TEST_PURCHASE_PREFIX = "android.test"
        /**
         * Reserved Google Play test product IDs that return fixed responses instead of real
         * products.
         */
        const val TEST_PURCHASE_SUCCESS = "$TEST_PURCHASE_PREFIX.purchased"
        const val TEST_PURCHASE_REFUNDED = "$TEST_PURCHASE_PREFIX.refunded"
        const val TEST_PURCHASE_CANCELED = "$TEST_PURCHASE_PREFIX.canceled"
        const val TEST_PURCHASE_UNAVAILABLE = "$TEST_PURCHASE_PREFIX.item_unavailable"
    }

    /**
     * Assigned once in init before any method can use it.
     */
    private var billingClient: BillingClient

    init {
        // Forwards purchase updates to the public listener on the UI thread
        val purchaseUpdateListener = OnPurchaseUpdateListener { state, purchases ->
            activity.runOnUiThread {
                // The listener is read when the update is delivered, so setting it late still
                // receives pending updates; null drops them.
                onPurchaseUpdateListener?.onPurchaseUpdated(state, purchases)
            }
        }
        billingClient = activity.initBillingClient(
            billingClientStateListener = object : BillingClientStateListener {
                // Called when the connection to the Google Play billing service is lost
                override fun onBillingServiceDisconnected() {
                    activity.runOnUiThread {
                        // Null is the same signal as a failed setup, so callers treat a lost
                        // connection as billing unavailable.
                        onBillingReady(null)
                    }
                }

                // Response when billing client state about to be launched (ready or fail)
                override fun onBillingSetupFinished(result: BillingResult) {
                    // Check connection state
                    val billingClient = if (result.responseCode == BillingClient.BillingResponseCode.OK) this@BillingManager else null
                    // The manager is passed only when the response code is OK; any other code
                    // gives null.
                    activity.runOnUiThread {
                        onBillingReady(billingClient)
                    }

                }
            },
            onPurchasesUpdatedListener = { result, purchases -> // Callback for every update on the purchases over the app
                runBillingCallback { // Debounce purchase updates so only the latest one is delivered
                    // A null result or purchase list from the billing library stays null for the
                    // listener.
                    purchaseUpdateListener.onPurchaseUpdated(
                        result = result?.toPurchaseState(),
                        purchases = purchases?.toPurchaseItems()
                    ) // Run purchase callback according to the updates of the purchases
                }
            }
        )
    }

    /*
    * Interface for notifying each change in the state of purchases
    * */
    fun interface OnPurchaseUpdateListener {
        // Listener for when the status of the purchases changed - similar to broadcast and observe system
        fun onPurchaseUpdated(result: BillingState?, purchases: List<PurchaseItem>?)
    }

    var onPurchaseUpdateListener: OnPurchaseUpdateListener? = null

    /*
    * Interface for getting the items for sale in Google Play for our app
    * */
    interface BillingItemsCallback {
        fun onEmptyResult(result: PurchaseResult.EmptyData)
        fun onError(result: PurchaseResult.Error)
        fun onLoading(result: PurchaseResult.Loading)
        fun onSuccessResult(result: PurchaseResult.Success)
    }

    /*
    * Class for handling the billing implementation in Google Billing so that the billing calls return on UI thread and not
    *   excluding it from Google Billing client
    * */
    class BillingItemsCallbackHandler(
        val activity: Activity,
        private val billingItemsCallback: BillingItemsCallback
    ) : BillingItemsCallback {
        companion object {
            fun createBillingItemsCallbackHandler(
                activity: Activity,
                billingItemsCallback: BillingItemsCallback
            ) = BillingItemsCallbackHandler(
                activity, billingItemsCallback
            )
        }

        // Binds onLoading with the callback method - return the loading state on UI thread
        override fun onLoading(result: PurchaseResult.Loading) {
            activity.runOnUiThread {
                billingItemsCallback.onLoading(result)
            }
        }

        // Binds onEmptyResult with the callback method - return the empty data state on UI thread
        override fun onEmptyResult(result: PurchaseResult.EmptyData) {
            activity.runOnUiThread {
                billingItemsCallback.onEmptyResult(result)
            }
        }

        // Binds onSuccessResult with the callback method - return the success state with the Google Play items on UI thread
        override fun onSuccessResult(result: PurchaseResult.Success) {
            activity.runOnUiThread {
                billingItemsCallback.onSuccessResult(result)
            }
        }

        // Binds onError with the callback method - return the error state on UI thread
        override fun onError(result: PurchaseResult.Error) {
            activity.runOnUiThread {
                billingItemsCallback.onError(result)
            }
        }

    }

    // Get all In-App purchases items from the Google Play
    fun getBillingItems(skuType: SkuType, skuList: List<String>?, callbackHandler: BillingItemsCallbackHandler) {

        // Prepare query params for Google Play
        val skuDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                (skuList?.map {
                    // A null skuList gives an empty product list.
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(skuType.type)
                        .build()
                } ?: emptyList()))
            .build()

        // Return "Loading" state
        callbackHandler.onLoading(PurchaseResult.Loading(true))

        // The finally block runs once the request is issued, not when results arrive, so
        // Loading(false) can come before the result callback. A thrown failure is reported with
        // code 404 and the exception message, or "Error" when it has none.
        try {
            // Query items from Google Play
            billingClient.queryProductDetailsAsync(
                skuDetailsParams
            ) { billingResult, productDetailsList ->
                val responseCode = billingResult.responseCode
                // If query was successfully
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // If no items returned
                    if (productDetailsList.isEmpty()) {
                        // EmptyData is reported only for an OK response with no products; other
                        // codes go to onError.
                        callbackHandler.onEmptyResult(PurchaseResult.EmptyData)
                    } else {
                        // Return data callback with data
                        val skuDetails = productDetailsList.toAvailableSkuDetails()
                        callbackHandler.onSuccessResult(PurchaseResult.Success(skuDetails))
                    }
                } else {
                    // Return error
                    callbackHandler.onError(PurchaseResult.Error(responseCode, billingResult.debugMessage))
                }
            }
        } catch (e: Throwable) {
            // Return error
            callbackHandler.onError(PurchaseResult.Error(404, e.localizedMessage ?: "Error"))
        } finally {
            // Return "not loading" state
            callbackHandler.onLoading(PurchaseResult.Loading(false))
        }
    }

    // Get purchases flow state to get if the user subscribed or did a single purchase
    fun getPurchasesState(skuType: SkuType, callback: (result: BillingStateResult) -> Unit) {
        // The callback is not posted to the UI thread here, unlike the confirm callbacks.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(skuType.type).build()
        ) { billingResult, purchaseList ->
            callback(
                BillingStateResult(
                    purchaseList.toPurchaseItems(),
                    BillingState.fromCode(billingResult.responseCode)
                )
            )
        }
    }

    // Start the purchase flow with the user for a product
    fun startPurchaseFlow(
        skuType: SkuType,
        callBack: StatusCallBack,
        vararg sku: String
    ) {
        // Prepare query params for Google Play
        val skuDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                sku.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(skuType.type)
                        .build()
                }
            )
            .build()
        // When the response code is not OK, callBack is never called.
        billingClient.queryProductDetailsAsync(skuDetailsParams)
        { billingResult, skuDetailsList ->
            // If query was successfully
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // In case of no products found send message to subscription is invalid
                if (skuDetailsList.isNotEmpty()) {
                    // Reported before the purchase flow is launched, and not posted to the UI
                    // thread.
                    callBack.onSubscriptionValid(true)
                    // Only the first product found is purchased, even when several skus are
                    // passed.
                    activity.startPurchaseFlow(billingClient, skuDetailsList.firstOrNull())
                } else {
                    callBack.onSubscriptionValid(false)
                }
            }
        }

    }

    /**
     * JvmOverloads gives Java callers an overload without the state callback.
     */
    @JvmOverloads
    @Throws(JSONException::class)
    fun confirmPurchases(purchases: List<PurchaseItem>?, state: ((BillingState) -> Unit)? = null){
        // A null list is passed on as null; state, when given, is invoked on the UI thread.
        billingClient.confirmPurchase(
            purchases?.toPurchases()){
            activity.runOnUiThread {
                state?.invoke(it)
            }
        }
    }

    @JvmOverloads
    fun confirmPurchase(purchase: PurchaseItem?, state: ((BillingState) -> Unit)? = null){
        // A null purchase is passed on as null; state, when given, is invoked on the UI thread.
        billingClient.confirmPurchase(
            purchase?.toPurchase()){
            activity.runOnUiThread {
                state?.invoke(it)
            }
        }
    }

    // Interface reporting whether the requested product was found before the purchase flow starts
    interface StatusCallBack {
        fun onSubscriptionValid(isValid: Boolean)
    }
}
