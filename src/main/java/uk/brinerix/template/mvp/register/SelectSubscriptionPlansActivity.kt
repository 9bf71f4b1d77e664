/*
 * Shows the subscription plans whose first payment gateway is Google Play, and tells the launching
 * screen whether the user subscribed or skipped. onCreate builds the views and asks
 * SubscriptionPlansPresenter for the plans. The presenter answers through the
 * SubscriptionPlansView callbacks, which either fill the list or show the no-subscriptions text.
 * Tapping a plan opens SubscriptionConfirmationActivity. An OK result from it, the skip button or
 * a back press each set RESULT_OK with SKIPPED_KEY and finish. The companion flag isInvoked stays
 * true from launch until onDestroy.
 */
package uk.brinerix.template.mvp.register

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.inap_billing.models.PurchaseItem
import com.stripe.android.model.Card
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SelectSubscriptionPlansAdapter
import uk.brinerix.template.databinding.ActivitySelectSubscriptionPlansActivityBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansPresenter
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansView
import uk.brinerix.template.mvp.subscriptionPlans.confirmation.SubscriptionConfirmationActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils

class SelectSubscriptionPlansActivity : BaseActivity(), SubscriptionPlansView, PaymentMethodsView {

    var selectedSubscriptionPlan: AvailableSubscriptionsResponse.SubscriptionData? = null

    lateinit var subscriptionPresenter: SubscriptionPlansPresenter
    lateinit var paymentsPresenter: PaymentMethodsPresenter
    lateinit var subscriptionsRecycler: RecyclerView
    lateinit var loadingOverlay: RelativeLayout
    lateinit var noSubscriptionsText: TextView


    companion object {
        /**
         * Launches this screen under REQUEST_CODE, and the caller reads SKIPPED_KEY from the
         * result. With finishParent true, the parent is finished right after the launch, unless it
         * is a LoginActivity or RegisterActivity, which stay open.
         */
        fun startActivityForResult(parentActivity: FragmentActivity, finishParent: Boolean, showSkipButton: Boolean = true) {
            val starter = Intent(parentActivity, SelectSubscriptionPlansActivity::class.java)
            starter.putExtra(SHOW_SKIP_BUTTON, showSkipButton)
            // Set before the launch and cleared only in onDestroy. Being a companion field, it is
            // shared by every instance.
            isInvoked = true
            parentActivity.startActivityForResult(starter, REQUEST_CODE)
            if (finishParent && parentActivity !is LoginActivity && parentActivity !is RegisterActivity) {
                parentActivity.finish()
            }
        }

        private const val SHOW_SKIP_BUTTON = "SHOW_SKIP_BUTTON"

        var isInvoked = false

        const val PAYMENT_REQUEST_CODE = 8102
        const val REQUEST_CODE = 9102
        const val SKIPPED_KEY = "SKIPPED_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are held in sensor landscape and all other devices in sensor portrait.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        val binding = DataBindingUtil.setContentView<ActivitySelectSubscriptionPlansActivityBinding>(this, R.layout.activity_select_subscription_plans_activity)
        setupActionBar(binding.toolbar)
        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_subscriptions_page_title), false)
        subscriptionPresenter = SubscriptionPlansPresenter(this, CrmRepositoryImpl())
        paymentsPresenter = PaymentMethodsPresenter(this, CrmRepositoryImpl())
        AppUtils.setBackground(binding.root as ViewGroup, binding.backgroundLayout.backgroundIv, subscriptionPresenter, App.currentMenuOption)
        subscriptionsRecycler = binding.subscriptionPlansRecycler
        loadingOverlay = binding.loadingContainer
        noSubscriptionsText = binding.noAvailableSubscriptions
        subscriptionsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        title = subscriptionPresenter.loadString(getString(R.string.subscriptions_plans_login_title))
        // The extra defaults to true, so a launch without it still shows the skip label. When it
        // is false, the label is an empty string.
        binding.skipLabel = if (intent.getBooleanExtra(SHOW_SKIP_BUTTON, true)) this.loadString(subscriptionPresenter, R.string.button_subscribe_later) else ""
        binding.skipButton.setOnClickListener { onSkipClicked() }
        binding.noAvailableSubscriptions.text = subscriptionPresenter.loadString(getString(R.string.subscription_not_aviable))
        // The loaded interval and currency texts go to the presenter with the request. The answer
        // arrives later through the SubscriptionPlansView callbacks below.
        subscriptionPresenter.getAvailableSubscriptions(
                this, subscriptionPresenter.loadString(getString(R.string.subscription_plan_interval)),
                subscriptionPresenter.loadString(getString(R.string.subscription_currency_text))
        )
    }

    /**
     * A null plan is ignored. The confirmation screen's result comes back in onActivityResult
     * under PAYMENT_REQUEST_CODE.
     */
    internal fun onSubscriptionClicked(plan: AvailableSubscriptionsResponse.SubscriptionData?) {
        if (plan != null) {
            SubscriptionConfirmationActivity.startActivityForResult(this, plan, PAYMENT_REQUEST_CODE)
        }
    }

    //region SUBSCRIPTION CALLBACKS

    override fun displayAvailableSubscriptions(availableSubscriptionsResponse: AvailableSubscriptionsResponse?) {
        // Keeps only plans whose first gateway equals "google play" exactly, so a plan listing
        // gateways [stripe, google play] is dropped. A null response or null data gives an empty
        // list, which shows the no-subscriptions text.
        val subscriptions =  availableSubscriptionsResponse?.data?.filterNotNull()
                ?.filter { it.paymentGateways?.firstOrNull()?.gateway == "google play" } ?: listOf()
        if (subscriptions.isNotEmpty()){
            // A new adapter replaces any earlier one each time plans arrive, and a click passes
            // the tapped plan to onSubscriptionClicked.
            subscriptionsRecycler.adapter = SelectSubscriptionPlansAdapter(subscriptionPresenter, subscriptions, SelectSubscriptionPlansAdapter.PlanType.SELECT, {
                onSubscriptionClicked(it)
            })
            subscriptionsRecycler.setHasFixedSize(true)
            showNoSubscriptionAvailableText(false)
        } else {
            showNoSubscriptionAvailableText(true)
        }
    }

    override fun displayNoSubscriptionAvailable() {
        showNoSubscriptionAvailableText(true)
    }

    override fun displaySubscriptionsError(error: String) {
        displaySubscriptionError(error)
    }

    override fun displayLoading(isLoading: Boolean) {
        loadingOverlay.setVisible(isLoading)
    }

    /**
     * Hides the loading overlay first so the toast is not shown under it. A null error still
     * yields the default description.
     */
    override fun onError(error: Error?) {
        displayLoading(false)
        showToast(error.getDescriptionOrDefault())
    }

    //endregion

    override fun updateStaticText(terms: String?, policy: String?) {

    }



    //region PAYMENT CALLBACKS

    override fun onSubscriptionSuccess(successResponse: SuccessResponse?, purchaseItem: PurchaseItem?) {
        // A purchase reports RESULT_OK with SKIPPED_KEY false.
        Intent().also {
            it.putExtra(SKIPPED_KEY, false)
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    //endregion

    private fun onSkipClicked() {
        // Skipping also reports RESULT_OK, so the caller can only tell a skip from a purchase by
        // SKIPPED_KEY being true.
        Intent().also {
            it.putExtra(SKIPPED_KEY, true)
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    /**
     * onSkipClicked sets the result and calls finish before super runs, so leaving with back
     * always reports a skip.
     */
    override fun onBackPressed() {
        onSkipClicked()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Clears the shared flag, so a later startActivityForResult call sees the screen as
        // closed.
        isInvoked = false
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the confirmation counts as a purchase, and it is passed on with
        // null arguments. Any other result leaves this screen open so another plan can be chosen.
        if (requestCode == PAYMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onSubscriptionSuccess(null, null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    private fun showNoSubscriptionAvailableText(isVisible: Boolean) {
        noSubscriptionsText.setVisible(isVisible)
    }

    /**
     * Shows the error in the same view used for the no-subscriptions text, replacing that text.
     */
    private fun displaySubscriptionError(message: String?) {
        showNoSubscriptionAvailableText(true)
        noSubscriptionsText.text = message
    }

    override fun onStripeCustomerId(stripeCustomerIdResponse: StripeCustomerIdResponse?, card: Card?) {

    }

    override fun displayUserSubscriptions(subscriptions: List<Subscriptions>?) {
    }
}
