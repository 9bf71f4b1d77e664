/*
 * Activity helpers for hiding the soft keyboard, loading subscription billing items, fetching text
 * that the presenter can override, and opening URLs in an external app.
 */
package uk.brinerix.template.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.extensions.billing
import com.brightcove.inap_billing.states.PurchaseResult

import uk.brinerix.template.R
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.mvp.base.BasePresenter

fun FragmentActivity.closeKeyboard() {
    // If no view has focus the window token is null and nothing is hidden.
    val imm: InputMethodManager? =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
}

fun FragmentActivity.getSubscriptionBillingItems(
        subscriptionData: List<AvailableSubscriptionsResponse.SubscriptionData>?,
        callback: BillingManager.BillingItemsCallback
) {
    // The billing manager arrives nullable; when it is null both the wrapped handler and the
    // caller's callback are told of the failure.
    billing { manager ->
        val callbackHandler = BillingManager.BillingItemsCallbackHandler.createBillingItemsCallbackHandler(this, callback)
        manager?.getSubscriptionBillingItems(subscriptionData, callbackHandler) ?: run {
            // The handler gets code -1 with an empty message, while the caller's callback directly
            // gets -1 with the localized "subscription not available" text.
            callbackHandler.onError(PurchaseResult.Error(-1, ""))
            callback.onError(PurchaseResult.Error(-1, loadString(R.string.subscription_not_aviable)))
        }
    }
}

fun FragmentActivity.loadString(@StringRes key: Int): String {
    // Uses the shared presenter, so the resource string acts only as the default that the
    // presenter may replace.
    return loadString(BasePresenter.instance, key)
}

fun FragmentActivity.openBrowserWithUrl(url: String?) {
    try {
        // A null URL, or one that fails isValidUrl, is ignored with no feedback to the user.
        if (url != null && url.isValidUrl()) {
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = url.toUri()
            }
            startActivity(intent)
        }
    } catch (activityNotFoundException: ActivityNotFoundException) {
        Log.e(localClassName, activityNotFoundException.toString())
        showToast(loadString(R.string.error_occurred_key), Toast.LENGTH_LONG)
    }
}
