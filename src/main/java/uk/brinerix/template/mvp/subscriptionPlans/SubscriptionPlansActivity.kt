/*
 * Shows the subscription plans the user can pick, next to the ones they already hold, by loading
 * data in two steps through the presenter. onCreate starts presenter.getAvailableSubscriptions.
 * The presenter then calls displayAvailableSubscriptions, which stores the plans and requests the
 * user's active subscriptions. displayUserSubscriptions then passes both lists to the adapter.
 * Plan clicks come back through the adapter listener and either open
 * SubscriptionConfirmationActivity or show a popup, and an OK result from that screen closes this
 * one as well.
 */
package uk.brinerix.template.mvp.subscriptionPlans

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.inap_billing.models.PurchaseItem
import com.stripe.android.model.Card
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SubscriptionPlansAdapter
import uk.brinerix.template.databinding.ActivitySubscriptionPlansBinding
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.GenericSubscription
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.mvp.subscriptionPlans.confirmation.SubscriptionConfirmationActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils

@Suppress("Deprecation")
class SubscriptionPlansActivity : BaseActivity(),
    PaymentMethodsView,
    SubscriptionPlansView,
    SubscriptionPlansAdapter.OnSubscriptionPlanClickedListener,
    View.OnClickListener {

    /**
     * REQUEST_CODE matches the confirmation screen's result in onActivityResult, and the two ARG
     * keys are the extras that onCreate reads.
     */
    companion object{
        const val REQUEST_CODE = 101
        const val ARG_ASSET = "ARG_ASSET"
        const val ARG_SUBSCRIPTION_PLAN_ACTION = "ARG_SUBSCRIPTION_PLAN_ACTION"
    }

    /**
     * Set when a plan is sent to confirmation and cleared by the next displayUserSubscriptions
     * call, which then forces a full adapter refresh.
     */
    private var updateView: Boolean = false
    private var binding: ActivitySubscriptionPlansBinding? = null
    private var content: Contents? = null
    private var subscriptionPlanAction: SubscriptionPlanAction? = null
    private var subscriptionPlansAdapter: SubscriptionPlansAdapter? = null
    /**
     * Created on first use, which is the setSkipLabel call in onCreate, and it keeps this activity
     * as its view until detach.
     */
    private val presenter by lazy {
        SubscriptionPlansPresenter(this, CrmRepositoryImpl())
    }
    /**
     * Copy of the last loaded user subscriptions, used by onSubscriptionPlanBSelected to check for
     * an active plan.
     */
    private val userSubscriptions: MutableList<Subscriptions> = mutableListOf()
    /**
     * Held between the two loads so that displayUserSubscriptions can pair the plans with the
     * user's subscriptions.
     */
    private var availableSubscriptionsResponse: AvailableSubscriptionsResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are kept in landscape, phones in portrait
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        val binding: ActivitySubscriptionPlansBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_plans)
        this.binding = binding

        val args = intent.extras

        // content is set only when the asset extra is present, otherwise it stays null.
        if(args?.getParcelable<Parcelable>(ARG_ASSET) != null){
            content = Parcels.unwrap(args.getParcelable(ARG_ASSET))
        }

        args?.apply{
            // A missing action extra falls back to UNDEFINED, and with no extras at all the field
            // stays null; onResume treats both cases as not managing.
            subscriptionPlanAction = SubscriptionPlanAction.valueOf(
                getString(
                    ARG_SUBSCRIPTION_PLAN_ACTION,
                    SubscriptionPlanAction.UNDEFINED.toString()
                )
            )
        }

        setupActionBar(binding.toolbar)
        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_manage_subscriptions_page_title), false)
        binding.setSkipLabel(presenter.loadString(this.getString(R.string.button_subscribe_later)))
        binding.subscriptionPlansRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter is always built in MANAGE_SUBSCRIPTION mode, whatever action came in the
        // extras.
        subscriptionPlansAdapter = SubscriptionPlansAdapter(SubscriptionPlanAction.MANAGE_SUBSCRIPTION, this)
        binding.subscriptionPlansRv.adapter = subscriptionPlansAdapter
        binding.skipButton.setOnClickListener(this)
        binding.setAction(subscriptionPlanAction)
        // Starts the load chain, and the interval and currency strings are passed through to the
        // presenter's price update of the plans.
        presenter.getAvailableSubscriptions(this, presenter.loadString(getString(R.string.subscription_plan_interval)), presenter.loadString(getString(R.string.subscription_currency_text)))

        // A background image, chosen by device type like the orientation above, replaces the plain
        // background colour.
        if (presenter.isBackgroundImage()){
            if (App.isTablet){
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv,
                    presenter.getBackground()?.horizontalImage?.urlHorizontal, false)
            } else{
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv,
                    presenter.getBackground()?.verticalImage?.urlVertical, false)
            }
        } else{
            binding.subscriptionPlansRl.setBackgroundColor(presenter.backgroundColor)
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        binding?.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) {
        showGenericError(null)
    }

    /**
     * Only stores the plans, and nothing reaches the list until the user's subscriptions arrive,
     * so the list needs both responses.
     */
    override fun displayAvailableSubscriptions(availableSubscriptionsResponse: AvailableSubscriptionsResponse?) {
        this.availableSubscriptionsResponse = availableSubscriptionsResponse
        presenter.getUserSubscriptions()
    }

    override fun displayNoSubscriptionAvailable() {
        showNoAvailableSubscriptions(true)
    }

    override fun displaySubscriptionsError(error: String) {
        showGenericError(error)
    }

    override fun displayUserSubscriptions(subscriptions: List<Subscriptions>?) {
        // Hides any earlier empty or error message first, because both share the same container
        // and label.
        showNoAvailableSubscriptions(false)
        // Clearing before adding replaces the previous load instead of appending to it, and a null
        // list counts as empty.
        userSubscriptions.clear()
        userSubscriptions.addAll(subscriptions ?: listOf())
        (subscriptionPlansAdapter)?.setItems(availableSubscriptionsResponse?.data ?: listOf(), subscriptions ?: listOf())

        // Refresh the list after a plan was selected
        if(updateView){
            // Reset first so that only one full refresh follows each plan sent to confirmation.
            updateView = false
            subscriptionPlansAdapter?.notifyDataSetChanged()
        }

        // An empty list shows the no-subscriptions message only in MANAGE_SUBSCRIPTION mode, and
        // for any other action the list is just left blank.
        if(subscriptionPlansAdapter?.itemCount == 0 && subscriptionPlanAction == SubscriptionPlanAction.MANAGE_SUBSCRIPTION){
            showNoAvailableSubscriptions(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // Worked out in onResume, so the title is set again each time the screen returns to the
        // foreground.
        val title = when(subscriptionPlanAction){
            SubscriptionPlanAction.MANAGE_SUBSCRIPTION -> presenter.loadString(getString(R.string.manage_subscription_key))
            else -> presenter.loadString(getString(R.string.subscription_plans_title))
        }

        setTitle(title)
    }

    override fun updateStaticText(terms: String?, policy: String?) {
        // no op
    }

    override fun onStripeCustomerId(stripeCustomerIdResponse: StripeCustomerIdResponse?, card: Card?) {
        // no op
    }

    override fun onSubscriptionSuccess(successResponse: SuccessResponse?, purchaseItem: PurchaseItem?) {
        // no op
    }

    override fun onSubscriptionPlanSelected(selectedSubscription: GenericSubscription) {
        selectedSubscription?.let{
            SubscriptionConfirmationActivity.startActivityForResult(this, it, REQUEST_CODE)
        }
    }

    override fun onSubscriptionPlanBSelected(
        wasPreviouslyBought: Boolean,
        selectedSubscription: GenericSubscription,
        paymentGateway: String
    ) {
        // A plan bought before opens the manage popup for its payment gateway. A new plan is
        // blocked by a popup if any loaded user subscription is active, otherwise it goes to
        // confirmation with updateView set.
        if(!wasPreviouslyBought){
            if(ListUtils.hasElement(userSubscriptions) { it.isSubscriptionActive })
            {
                // The user already has an active subscription plan
                PopupUtils.showPopupActiveSubscription(this, presenter)
            } else {
                updateView = true
                onSubscriptionPlanSelected(selectedSubscription)
            }
        } else {
            PopupUtils.showPopupManageSubscriptions(this, presenter, paymentGateway)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.skip_button -> {
                finish()
            }

        }
    }

    private fun showNoAvailableSubscriptions(isVisible: Boolean) {
        binding?.noSubscriptionsLabel?.text = presenter.loadString(getString(R.string.subscription_not_aviable))
        binding?.noAvailableSubscriptions?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Shows message, or the localised generic error when it is null, in the same label and
     * container the empty state uses, so whichever call runs last decides the text.
     */
    private fun showGenericError(message: String?) {
        binding?.noSubscriptionsLabel?.text = message ?: presenter.loadString(getString(R.string.generic_error_message_an_error_ocurred))
        binding?.noAvailableSubscriptions?.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK from the confirmation screen closes this screen too, and any other result
        // leaves the list open.
        if(requestCode == REQUEST_CODE && resultCode == RESULT_OK){
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // detach hides loading and clears the presenter's view, so view calls from responses that
        // arrive later do nothing.
        presenter.detach()
    }

    /**
     * UNDEFINED is the default when no action extra is given, and it also selects the plain plans
     * title.
     */
    enum class SubscriptionPlanAction { MANAGE_SUBSCRIPTION, UNDEFINED }
}
