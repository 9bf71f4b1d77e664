/*
 * Shows subscription plans in a RecyclerView and reports taps to an
 * OnSubscriptionPlanClickedListener. setItems is the entry point: it filters the offered plans,
 * passes them through combineWithLegacy and diffs them against the current list. It also stores
 * the user's subscriptions, which binding later reads. getItemViewType reports VIEW_2 for every
 * position, so rows use the list_item_subscription_plans_b layout. That holder pairs each plan
 * with the user's subscription of the same planId to choose its labels and the data sent on click.
 */
package uk.brinerix.template.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBinding
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBinding
import uk.brinerix.template.extensions.isPriceAvailable
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.GenericSubscription
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity
import uk.brinerix.template.utils.ListUtils

class SubscriptionPlansAdapter(private var
                               subscriptionPlanAction: SubscriptionPlansActivity.SubscriptionPlanAction?,
                               private var listener: OnSubscriptionPlanClickedListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each entry's value is the integer RecyclerView passes to onCreateViewHolder as viewType: 0
     * selects the first layout and 1 the second.
     */
    enum class ViewType(val value: Int) {
        VIEW_1(0),
        VIEW_2(1)
    }

    private val items = mutableListOf<GenericSubscription>()
    /**
     * Replaced together with items in setItems. On each bind, ViewHolderB looks up a row's
     * subscription here by planId.
     */
    private val userSubscriptions = mutableListOf<Subscriptions>()
    private val presenter = BasePresenter.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (ViewType.VIEW_1.value == viewType) {
            ViewHolderA(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.list_item_subscription_plans, parent, false))
        } else {
            ViewHolderB(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.list_item_subscription_plans_b, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderA -> holder.bind(items[position])
            is ViewHolderB -> holder.bind(items[position])
        }
    }

    override fun getItemCount() = items.size

    /**
     * Every position reports VIEW_2, so onCreateViewHolder takes its else branch and builds a
     * ViewHolderB.
     */
    override fun getItemViewType(position: Int): Int = ViewType.VIEW_2.value

    fun setItems(subscriptionPlansList: List<AvailableSubscriptionsResponse.SubscriptionData>, userSubscriptions: List<Subscriptions>) {
        // A plan is kept if any of its gateways is named "google play" in any letter case. It is
        // also kept if the user holds an ACTIVE or TRIAL subscription whose planId matches the
        // plan's, ignoring case. A plan sold only through another gateway, whose matching
        // subscription is EXPIRED, is dropped.
        val newData =
            ListUtils.filter(subscriptionPlansList) { dataItem ->
                ListUtils.hasElement(dataItem.paymentsGateways) { g -> g.gateway.equals("google play", ignoreCase = true) }
                    || ListUtils.hasElement(userSubscriptions) { s ->
                        if (s == null) {
                            false
                        } else {
                            val status = Subscriptions.STATUS.getStatus(s.subscriptionStatus)
                            dataItem.planId.equals(s.planId, ignoreCase = true)
                                && (status == Subscriptions.STATUS.ACTIVE || status == Subscriptions.STATUS.TRIAL)
                        }
                    }
            }.combineWithLegacy(userSubscriptions)
        // The diff must be computed while items still holds the old rows, before the clear below,
        // because it compares old and new contents.
        val diff = DiffUtil.calculateDiff(SubscriptionsDiffCallback(items, newData))
        items.clear()
        items.addAll(newData)

        this.userSubscriptions.clear()
        this.userSubscriptions.addAll(userSubscriptions)
        // Dispatched last, after userSubscriptions is replaced, so rows rebound by the
        // notifications read the new subscriptions.
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Base for both row holders. It keeps the typed binding and requires each subclass to bind a
     * plan and handle clicks.
     */
    abstract inner class ViewHolder<T: ViewDataBinding>(protected var binding: T): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        abstract fun bind(subscriptionPlan: GenericSubscription?)
    }

    inner class ViewHolderA(binding: ListItemSubscriptionPlansBinding): ViewHolder<ListItemSubscriptionPlansBinding>(binding) {
        init {
            // ViewHolderA listens on its whole row, whereas ViewHolderB hands itself to its layout
            // through binding.onClickListener.
            binding.root.setOnClickListener(this)
        }

        override fun bind(subscriptionPlan: GenericSubscription?) {
            // Price availability
            binding.isPriceAvailable = subscriptionPlan.isPriceAvailable(presenter.getAppLanguage())

            // Data
            binding.subscriptionPlan = subscriptionPlan

            // Labels
            binding.subscriptionPlanInterval = presenter.loadString(subscriptionPlan?.planInterval)
        }

        override fun onClick(v: View?) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            listener.onSubscriptionPlanSelected(items[bindingAdapterPosition])
        }
    }

    inner class ViewHolderB(binding: ListItemSubscriptionPlansBBinding): ViewHolder<ListItemSubscriptionPlansBBinding>(binding) {
        override fun bind(subscriptionPlan: GenericSubscription?) {
            val context: Context = binding.root.context
            // This lookup compares planId exactly, case included, unlike the case-insensitive
            // match in setItems. It is a var because an EXPIRED status clears it below.
            var subscription = getUserSubscription(subscriptionPlan)

            // True only when a subscription exists and reports isActive as false. With no
            // subscription it stays false.
            val isExpired = subscription?.isActive == false

            val status = if (subscription != null) Subscriptions.STATUS.getStatus(subscription.subscriptionStatus) else Subscriptions.STATUS.UNKNOWN
            // Subscribe label; an expired subscription is not shown as the user's
            val subscribeLabel = when (status) {
                // ACTIVE gives the pending-cancelation text when isExpired is true, and the
                // unsubscribe text otherwise. TRIAL gives the current text, and EXPIRED or any
                // other status gives the subscribe text.
                Subscriptions.STATUS.ACTIVE -> presenter.loadString(context.getString(if (isExpired) R.string.subscription_status_pending_cancelation else R.string.subscription_status_unsubscribe))
                Subscriptions.STATUS.PENDING_CANCELATION -> presenter.loadString(context.getString(R.string.subscription_status_pending_cancelation))
                Subscriptions.STATUS.TRIAL -> presenter.loadString(context.getString(R.string.subscription_status_current))
                Subscriptions.STATUS.EXPIRED -> presenter.loadString(context.getString(R.string.subscription_status_subscribe)).also { subscription = null }
                else -> presenter.loadString(context.getString(R.string.subscription_status_subscribe))
            }

            // Status label
            val subscriptionStatusLabel = when (status) {
                // status was read before subscription was cleared, so an EXPIRED plan still gets
                // the cancel text here. Statuses not listed get an empty label.
                Subscriptions.STATUS.ACTIVE, Subscriptions.STATUS.TRIAL -> presenter.loadString(context.getString(R.string.subscription_status_current))
                Subscriptions.STATUS.PENDING_CANCELATION -> presenter.loadString(context.getString(R.string.subscription_status_pending_cancelation))
                Subscriptions.STATUS.CANCELED, Subscriptions.STATUS.EXPIRED -> presenter.loadString(context.getString(R.string.subscription_status_cancel))
                else -> ""
            }

            // Mark if this is the last element
            binding.isBottomElement = subscriptionPlan != null && items.indexOf(subscriptionPlan) == items.size - 1

            // Labels
            binding.currentLabel = presenter.loadString(context.getString(R.string.subscription_status_current))
            binding.subscribeLabel = subscribeLabel
            binding.unsubscribeLabel = subscribeLabel
            // Clearing the transformation method drops any text transformation, such as all-caps
            // from a style, so the loaded labels appear as written.
            binding.subscriptionStatusTv1.transformationMethod = null
            binding.subscriptionStatusTv2.transformationMethod = null
            binding.subscriptionStateLabel = subscriptionStatusLabel
            binding.renewalDateLabel = presenter.loadString(context.getString(R.string.subscription_renewal_date))
            binding.purchaseFromLabel = presenter.loadString(context.getString(R.string.subscription_purchased_from))

            // Data
            binding.action = subscriptionPlanAction
            // Null both when no subscription matches and when the status was EXPIRED, which
            // onClick relies on.
            binding.userSubscription = subscription

            // Price availability
            binding.isPriceAvailable = subscriptionPlan.isPriceAvailable(presenter.getAppLanguage())

            // Data
            binding.subscriptionPlan = subscriptionPlan

            // Labels
            binding.subscriptionPlanInterval = subscriptionPlan?.planInterval?.let { presenter.loadString(it) }

            // Listener
            binding.onClickListener = this
        }

        private fun getUserSubscription(plan: GenericSubscription?): Subscriptions? = userSubscriptions.find {
            it.planId == plan?.planId
        }

        override fun onClick(v: View?) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            val userSubscription = binding.userSubscription
            // Read back from the binding, so an EXPIRED subscription cleared in bind gives a null
            // status here.
            val status = userSubscription?.let { Subscriptions.STATUS.getStatus(it.subscriptionStatus) }
            // TRIAL, ACTIVE or PENDING_CANCELATION give true. CANCELED, EXPIRED, UNKNOWN or no
            // subscription give false.
            val isButtonEnabled = status == Subscriptions.STATUS.TRIAL
                    || status == Subscriptions.STATUS.ACTIVE
                    || status == Subscriptions.STATUS.PENDING_CANCELATION
            val paymentGateway: String = if (userSubscription != null) userSubscription.paymentGateway else ""

            // Guards against a position past the end of items, which the NO_POSITION check above
            // does not cover.
            if (items.size > bindingAdapterPosition) {
                listener.onSubscriptionPlanBSelected(isButtonEnabled,
                    items[bindingAdapterPosition], paymentGateway)
            }
        }
    }

    /**
     * Implemented by the screen. onSubscriptionPlanSelected comes from ViewHolderA rows.
     * onSubscriptionPlanBSelected comes from ViewHolderB rows and carries the flag computed in
     * onClick plus the subscription's payment gateway.
     */
    interface OnSubscriptionPlanClickedListener {
        fun onSubscriptionPlanSelected(selectedSubscription: GenericSubscription)

        fun onSubscriptionPlanBSelected(wasPreviouslyBought: Boolean, selectedSubscription: GenericSubscription, paymentGateway: String)
    }
}
