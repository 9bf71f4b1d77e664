package com.brightcove.inap_billing.extensions

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.models.AvailableSkuDetails
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState
import com.brightcove.inap_billing.states.PurchaseItemState
import org.json.JSONObject

/**
 * Hands the activity's billing manager to onReady once the connection to Google Play is set up,
 * or null when billing is unavailable.
 */
fun FragmentActivity.billing(onReady: (BillingManager?) -> Unit) {
    BillingManager.getInstance(this, onReady)
}

fun billing(activity: Activity, onReady: (BillingManager?) -> Unit) {
    BillingManager.getInstance(activity, onReady)
}

/**
 * The fragment's variant runs onReady with the manager as receiver; a fragment with no activity
 * gets null.
 */
fun Fragment.billing(onReady: BillingManager?.() -> Unit) {
    val activity = activity ?: return null.onReady()
    BillingManager.getInstance(activity) { it.onReady() }
}

/**
 * Builds a billing client that reports purchase updates to onPurchasesUpdatedListener and starts
 * its connection; billingClientStateListener hears how the connection went.
 */
fun Activity.initBillingClient(
    billingClientStateListener: BillingClientStateListener,
    onPurchasesUpdatedListener: (BillingResult?, List<Purchase>?) -> Unit
): BillingClient {
    val billingClient = BillingClient.newBuilder(this)
        .setListener { result, purchases -> onPurchasesUpdatedListener(result, purchases) }
        .enablePendingPurchases()
        .build()
    billingClient.startConnection(billingClientStateListener)
    return billingClient
}

/**
 * Opens Google Play's purchase screen for the product; a subscription is bought with its first
 * offer. Nothing happens without a product.
 */
fun Activity.startPurchaseFlow(billingClient: BillingClient, productDetails: ProductDetails?) {
    productDetails ?: return
    val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
    productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let { params.setOfferToken(it) }
    billingClient.launchBillingFlow(
        this,
        BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
    )
}

/**
 * Acknowledges the purchase in Google Play. One already acknowledged is OK as it is; a missing or
 * not yet purchased one is ITEM_NOT_OWNED.
 */
fun BillingClient.confirmPurchase(purchase: Purchase?, state: (BillingState) -> Unit) {
    when {
        purchase == null || purchase.purchaseState != Purchase.PurchaseState.PURCHASED -> state(BillingState.ITEM_NOT_OWNED)
        purchase.isAcknowledged -> state(BillingState.OK)
        else -> acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) { result -> state(result.toPurchaseState()) }
    }
}

/**
 * Acknowledges the purchases one after the other and reports once: OK when all are, else the
 * first other state.
 */
fun BillingClient.confirmPurchase(purchases: List<Purchase>?, state: (BillingState) -> Unit) {
    if (purchases.isNullOrEmpty()) return state(BillingState.ITEM_NOT_OWNED)
    confirmPurchase(purchases.first()) { result ->
        if (result != BillingState.OK || purchases.size == 1) state(result)
        else confirmPurchase(purchases.drop(1), state)
    }
}

fun BillingResult.toPurchaseState(): BillingState = BillingState.fromCode(responseCode)

/**
 * The price of a subscription is that of its last pricing phase (the recurring one); a free
 * first phase is its trial and a paid one before the last its introductory price.
 */
fun List<ProductDetails>.toAvailableSkuDetails(): List<AvailableSkuDetails> = map { details ->
    val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
    val base = phases.lastOrNull()
    val trial = phases.dropLast(1).firstOrNull { it.priceAmountMicros == 0L }
    val intro = phases.dropLast(1).firstOrNull { it.priceAmountMicros > 0L }
    val oneTime = details.oneTimePurchaseOfferDetails
    AvailableSkuDetails(
        sku = details.productId,
        type = details.productType,
        price = base?.formattedPrice ?: oneTime?.formattedPrice ?: "",
        priceAmountMicros = base?.priceAmountMicros ?: oneTime?.priceAmountMicros ?: 0L,
        priceCurrencyCode = base?.priceCurrencyCode ?: oneTime?.priceCurrencyCode ?: "",
        title = details.title,
        description = details.description,
        subscriptionPeriod = base?.billingPeriod ?: "",
        freeTrialPeriod = trial?.billingPeriod ?: "",
        introductoryPrice = intro?.formattedPrice ?: "",
        introductoryPriceAmountMicros = intro?.priceAmountMicros ?: 0L,
        introductoryPricePeriod = intro?.billingPeriod ?: "",
        introductoryPriceCycles = intro?.billingCycleCount ?: 0,
        json = JSONObject()
            .put("productId", details.productId)
            .put("type", details.productType)
            .put("title", details.title)
            .put("description", details.description)
            .toString()
    )
}

fun List<Purchase>.toPurchaseItems(): List<PurchaseItem> = map { purchase ->
    PurchaseItem(
        packageName = purchase.packageName,
        sku = purchase.products.firstOrNull() ?: "",
        purchaseTime = purchase.purchaseTime,
        purchaseToken = purchase.purchaseToken,
        purchaseState = PurchaseItemState.fromCode(purchase.purchaseState),
        developerPayload = purchase.developerPayload,
        isAcknowledged = purchase.isAcknowledged,
        isAutoRenewing = purchase.isAutoRenewing,
        originalJson = purchase.originalJson,
        signature = purchase.signature
    )
}

/** The billing library's purchase again, rebuilt from the order's JSON and signature. */
fun PurchaseItem.toPurchase(): Purchase = Purchase(originalJson, signature)

fun List<PurchaseItem>.toPurchases(): List<Purchase> = map { it.toPurchase() }
