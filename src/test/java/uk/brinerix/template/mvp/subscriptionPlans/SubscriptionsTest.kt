/*
 * Runs subscription flows against the stub backend and ShadowPlayStore. The http helper talks to
 * the backend directly to free device slots and to read back the account's active subscriptions,
 * while the app itself is driven through AppHost and SettingsTestSupport clicks. Most tests climb
 * a chain of helpers: signedInAsBen frees the BEN account's slot and signs in, myAccount opens My
 * account and waits for its manage-subscription row, plans opens that row and waits for two bound
 * plan rows, and confirmation taps the first plan. Outcomes are checked in the UI, in intents and
 * toasts Robolectric records, and by asking the backend whether the account has an active plan.
 */
package uk.brinerix.template.mvp.subscriptionPlans

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.host.DeviceRunner
import stubs.host.ShadowPlayStore
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.SubscriptionsDialogFragment
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.mvp.settings.SettingsTestSupport
import uk.brinerix.template.mvp.settings.SettingsTestSupport.open
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity
import uk.brinerix.template.mvp.subscriptionPlans.confirmation.SubscriptionConfirmationActivity
import uk.brinerix.template.utils.AppUtils
import stubs.host.AppHost
import uk.brinerix.template.mvp.login.AccountTestSupport
import uk.brinerix.template.mvp.login.AccountTestSupport.waitFor
import org.junit.Before
import stubs.backend.BackendData

/**
 * Subscriptions offered after sign-in and from My Account: the plans on sale (priced by the Play store), a plan's confirmation and its
 * purchase, which the store ends unpaid; a plan paid by card, whose token request finds no payment service; an active plan managed and cancelled in the store; and the store's
 * purchases looked up to restore a subscription.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class SubscriptionsTest {

    private lateinit var host: AppHost

    @Before
    fun start() {
        // Each test gets a new host; tearDown closes it and resets BackendData.
        host = AppHost(null)
    }

    @After
    fun tearDown() {
        host.close()
        BackendData.reset()
    }

    /**
     * A minimal client for setup and checks outside the app. A token becomes a Bearer
     * Authorization header, and only a given body turns on output, so GET and DELETE send none.
     */
    private fun http(method: String, path: String, token: String? = null, body: String? = null): Pair<Int, String> {
        val connection = URL(ApiUtils.getBaseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        body?.let {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { out -> out.write(it.toByteArray()) }
        }
        val code = connection.responseCode
        // Statuses of 400 and above are read from errorStream, which can be null; orEmpty then
        // gives an empty text. The result pairs status and body, for example 428 with a JSON
        // object.
        val text = (if (code < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText().orEmpty()
        connection.disconnect()
        return code to text
    }

    /** Ben's TV, which holds his one device slot, signs out, and Ben signs in on this device. */
    private fun signedInAsBen(): MainActivity {
        val main = AccountTestSupport.startApp(host)
        // Signs in as another device with the id tv-remote.
        val (code, limit) = http("POST", "account/login?duid=tv-remote", body = """{"email":"$BEN","password":"ben-secret"}""")
        // 428 is expected here, and its body still carries the account and auth tokens that the
        // calls below use.
        assertEquals(428, code)
        val tokens = JsonParser.parseString(limit).asJsonObject
        // Lists the account's live sessions, authorised with the token from the refused sign-in.
        val sessions = JsonParser.parseString(http("GET", "account/${tokens["account_token"].asString}/live_sessions", tokens["auth_token"].asString).second)
            .asJsonObject["data"].asJsonArray
        // Each session is logged out with its own auth token, so the slot is free before the app
        // signs in.
        sessions.forEach { http("DELETE", "account/${tokens["account_token"].asString}/logout", it.asJsonObject["auth_token"].asString) }
        return AccountTestSupport.login(host, main, BEN, "ben-secret")
    }

    private fun myAccount(main: MainActivity): Pair<MyAccountActivity, RecyclerView> {
        // The rows read the backend's strings in the account's language (Cara's is Spanish).
        val shown = { id: Int -> BasePresenter.getInstance().loadString(main.getString(id)) }
        val account = open<MyAccountActivity>(host, SettingsTestSupport.openSettings(host, main), shown(R.string.my_account_key))
        val rows = account.findViewById<RecyclerView>(R.id.my_account_rv)
        // Waits for the manage-subscription row in particular, since the list may fill before it
        // appears.
        assertTrue(host.waitUntil { SettingsTestSupport.titles(rows).contains(shown(R.string.manage_subscription_key)) })
        return account to rows
    }

    private fun plans(main: MainActivity): Pair<SubscriptionPlansActivity, RecyclerView> {
        // The row is opened by the English literal MANAGE, so this helper suits accounts whose
        // strings are in English.
        val plans = open<SubscriptionPlansActivity>(host, myAccount(main).second, MANAGE)
        val list = plans.findViewById<RecyclerView>(R.id.subscription_plans_rv)
        // Exactly two plans must be on sale.
        assertTrue(host.waitUntil { list.adapter?.itemCount == 2 })
        // The rows' data binding fills them (texts and click handlers) on the frame after they are laid out.
        assertTrue(host.waitUntil { AccountTestSupport.layout(list); "Monthly" in AccountTestSupport.texts(list) })
        return plans to list
    }

    private fun confirmation(): SubscriptionConfirmationActivity {
        val (_, list) = plans(signedInAsBen())
        // Clicks the status view inside the first plan's row, not the row itself.
        SettingsTestSupport.clickItem(host, list, 0, R.id.subscription_status_tv1)
        // The expected type comes from the return type: SubscriptionConfirmationActivity.
        return host.waitFor()
    }

    @Test
    fun theStoresPlansAreListed() {
        val (plans, list) = plans(signedInAsBen())
        AccountTestSupport.layout(list)
        val shown = AccountTestSupport.texts(list)
        // Both the plan name and the store's price must be among the row texts.
        assertTrue(shown.toString(), shown.contains("Monthly") && shown.contains("£7.99"))
        assertTrue(plans.findViewById<View>(R.id.no_available_subscriptions).visibility != View.VISIBLE)
    }

    @Test
    fun aPlanIsConfirmedBeforeItIsBought() {
        val confirmation = confirmation()
        // Waits until the chosen plan's name is bound into the screen.
        assertTrue(host.waitUntil { confirmation.findViewById<TextView>(R.id.package_name)?.text == "Monthly" })
        val subscribe = confirmation.findViewById<View>(R.id.main_subscribe_btn)
        // The box's state reaches the button through the main thread's queue, after the screen's first frames.
        assertTrue("before the terms are accepted", host.waitUntil { !subscribe.isEnabled })
        // performClick toggles the box to checked.
        confirmation.findViewById<CheckBox>(R.id.terms_conditions_privacy_policy_checkbox).performClick()
        assertTrue(host.waitUntil { subscribe.isEnabled })
    }

    @Test
    fun aPurchaseLeftUnpaidGivesNoSubscription() {
        val confirmation = confirmation()
        confirmation.findViewById<CheckBox>(R.id.terms_conditions_privacy_policy_checkbox).performClick()
        val subscribe = confirmation.findViewById<View>(R.id.main_subscribe_btn)
        assertTrue(host.waitUntil { subscribe.isEnabled })
        subscribe.performClick()
        // The billing wrapper hands on the store's answer after half a second.
        assertTrue(host.waitUntil {
            // Each poll moves Robolectric's main looper clock on by 100 ms, so the billing
            // wrapper's delayed answer gets delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            confirmation.findViewById<View>(R.id.loading_container).visibility == View.GONE
        })
        // An unpaid purchase keeps the confirmation screen open.
        assertFalse(confirmation.isFinishing)
        val presenter = BasePresenter.getInstance()
        // Asks the backend, with the profile and auth tokens the app holds, whether the account
        // now has an active subscription.
        val active = http("GET", "account/${presenter.selectedProfile?.token}/subscriptions/active", presenter.authToken)
        assertEquals(200, active.first)
        // 0 means the unfinished purchase gave no subscription.
        assertEquals(0, JsonParser.parseString(active.second).asJsonObject["active"].asInt)
    }

    @Test
    fun aCardPaymentFindsNoPaymentServiceAndUnlocksNothing() {
        val main = signedInAsBen()
        // Opens the paid event as a tap on that content would: id PAID_EVENT with type "events".
        AppUtils.dealWithItemClick(activity = main, clickedObject = Contents().apply { setId(PAID_EVENT); setType("events") })
        val details = host.waitFor<LiveEventDetailsActivity>()
        // The paid event's details offer Ben, signed in without a plan, their subscribe button, which shows the event's one plan.
        val buttons = details.findViewById<RecyclerView>(R.id.full_buttons_recycler_view)
        // Re-read on every poll, since the adapter may be replaced; a missing or different adapter
        // gives an empty list.
        val actions = { (buttons.adapter as? ConditionalButtonsAdapter)?.playlistContent.orEmpty().map { it?.action } }
        assertTrue(host.waitUntil { actions().contains("subscribe") })
        AccountTestSupport.layout(buttons)
        // Lays the buttons out first so the subscribe button's view holder exists at its index.
        buttons.findViewHolderForAdapterPosition(actions().indexOf("subscribe"))!!.itemView.performClick()
        var dialog: SubscriptionsDialogFragment? = null
        assertTrue(host.waitUntil {
            // The dialog is found by its tag and counts as ready once its plan list holds exactly
            // one item.
            dialog = details.supportFragmentManager.findFragmentByTag("subscription_dialog") as? SubscriptionsDialogFragment
            dialog?.view?.findViewById<RecyclerView>(R.id.subscribe_popup_rv)?.adapter?.itemCount == 1
        })
        val plans = dialog!!.requireView().findViewById<RecyclerView>(R.id.subscribe_popup_rv)
        AccountTestSupport.layout(plans)
        plans.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val payment = host.waitFor<PaymentMethodsActivity>()
        // The plan's interval (the store's MONTH or YEAR) is a key of the backend's strings: its text shows.
        val period = payment.findViewById<TextView>(R.id.subscription_period).text.toString()
        // The period text comes from the backend's strings, so only its start is checked.
        assertTrue(period, period.startsWith("per "))
        val gateways = payment.findViewById<RecyclerView>(R.id.payment_methods_rv)
        // The plan's second way to pay: its card.
        gateways.scrollToPosition(1)
        assertTrue(host.waitUntil {
            AccountTestSupport.layout(gateways)
            // Row 1 must show exactly one text, "Card".
            AccountTestSupport.texts(gateways.findViewHolderForAdapterPosition(1)?.itemView) == listOf("Card")
        })
        gateways.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing the card row reveals the card form.
        assertEquals(View.VISIBLE, payment.findViewById<View>(R.id.credit_card_container_ll).visibility)
        // The card fields are Stripe library views, addressed by the library's ids.
        val number = payment.findViewById<EditText>(com.stripe.android.R.id.et_add_source_card_number_ml)
        number.setText("4242424242424241")
        payment.findViewById<EditText>(com.stripe.android.R.id.et_add_source_expiry_ml).setText("12/34")
        payment.findViewById<EditText>(com.stripe.android.R.id.et_add_source_cvc_ml).setText("123")
        payment.findViewById<EditText>(R.id.card_holder_name_tiet).setText("Ben Example")
        // A wrong card number is the card's own error: the holder's name is not blamed.
        payment.findViewById<View>(R.id.confirm_purchase_bt).performClick()
        // After the first number, no error may be set on the holder's name field.
        assertNull(payment.findViewById<TextInputLayout>(R.id.card_holder_name_til).error)
        // This number differs from the first only in its last digit.
        number.setText("4242424242424242")
        payment.findViewById<View>(R.id.confirm_purchase_bt).performClick()

        // The token request goes to Stripe, which is not on this machine: the app shows the request's error.
        assertTrue(host.waitUntil { ShadowToast.getTextOfLatestToast()?.contains("Stripe") == true })
        // After the failed request, the spinner is hidden, the screen stays open and the backend
        // still reports no active plan.
        assertEquals(View.GONE, payment.findViewById<View>(R.id.loading_container).visibility)
        assertFalse(payment.isFinishing)
        val presenter = BasePresenter.getInstance()
        val active = http("GET", "account/${presenter.selectedProfile?.token}/subscriptions/active", presenter.authToken)
        assertEquals(0, JsonParser.parseString(active.second).asJsonObject["active"].asInt)
    }

    @Test
    fun anActivePlanIsManagedAndCancelledInTheStore() {
        // The ANNA account has an active plan, unlike the BEN account.
        val main = AccountTestSupport.login(host, AccountTestSupport.startApp(host), SettingsTestSupport.ANNA, SettingsTestSupport.ANNA_PASSWORD)
        val (plans, list) = plans(main)
        // Anna's monthly plan is her current one: it is managed where it was bought.
        SettingsTestSupport.clickItem(host, list, 0, R.id.subscription_status_tv1)
        val popup = shadowOf(plans.application).latestPopupWindow
        assertTrue(popup != null && popup.isShowing)
        // The popup's title is the same English literal as the row title.
        assertEquals(MANAGE, popup!!.contentView.findViewById<TextView>(R.id.title).text)
        popup.contentView.findViewById<View>(R.id.popup_confirm).performClick()
        // Finishing the plans screen returns to My Account, where the cancel link lives.
        plans.finish()
        val account = host.waitFor<MyAccountActivity>()
        account.findViewById<View>(R.id.my_account_cancel_subscription_tv).performClick()
        // The cancel link starts the store with startActivityForResult; Robolectric records the
        // intent instead of starting it.
        val store: Intent = shadowOf(account).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The link must open the store's subscriptions page.
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/account/subscriptions"))
    }

    @Test
    fun theStoresPurchasesAreLookedUpToRestoreASubscription() {
        // The query count is a running total, so the test compares against its value before
        // sign-in rather than a fixed number.
        val before = ShadowPlayStore.purchaseQueries
        // Cara has no subscription yet: the app looks for one bought in the store.
        myAccount(AccountTestSupport.login(host, AccountTestSupport.startApp(host), "cara@example.com", "cara-secret"))
        assertTrue(host.waitUntil { ShadowPlayStore.purchaseQueries > before })
    }

    @Test
    fun afterSignInTheStoresPlansAreOfferedAndCanBeSkipped() {
        // Starts with a settings override that turns the startup subscriptions offer on.
        val main = AccountTestSupport.startApp(host, "user_configurations.enabled_features.show_subscriptions_startup" to 1)
        main.clickOnMenu(SIGN_IN_OPTION)
        val login = host.waitFor<LoginActivity>()
        login.findViewById<EditText>(R.id.username_tiet).setText("cara@example.com")
        login.findViewById<EditText>(R.id.password_tiet).setText("cara-secret")
        login.findViewById<View>(R.id.login_bt).performClick()
        // The offer screen must follow sign-in directly.
        val offer = host.waitFor<SelectSubscriptionPlansActivity>()
        val plans = offer.findViewById<RecyclerView>(R.id.subscription_plans_recycler)
        assertTrue(host.waitUntil { plans.adapter?.itemCount == 2 })
        offer.findViewById<View>(R.id.skip_button).performClick()
        // Skipping must finish the offer screen.
        assertTrue(host.waitUntil { offer.isFinishing })
    }

    /**
     * SIGN_IN_OPTION is passed to clickOnMenu like SETTINGS_OPTION. MANAGE is both the My Account
     * row title and the manage popup's title. PAID_EVENT is the content id of the paid event.
     */
    private companion object {
        const val SIGN_IN_OPTION = 18
        const val BEN = "ben@example.com"
        const val MANAGE = "Manage subscription"
        const val PAID_EVENT = 402
    }
}
