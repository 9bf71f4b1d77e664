/*
 * Shows subscription plans in a RecyclerView, using a layout set once by planType for every row.
 * SELECT rows use the plan card binding and POPUP rows use the horizontal item binding. Both
 * holders bind the plan and a localised interval label, and they call onPlanClicked with that plan
 * when the row is tapped. onBindViewHolder only talks to the abstract ViewHolder, so a new layout
 * needs a new subclass plus a branch in onCreateViewHolder.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ListItemSubscriptionHorizontalBinding
import uk.brinerix.template.databinding.ViewHolderPlanBinding
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.mvp.base.BasePresenter

class SelectSubscriptionPlansAdapter(
    private val presenter: BasePresenter?,
    private val plans: List<AvailableSubscriptionsResponse.SubscriptionData>,
    private val planType: PlanType,
    private val onPlanClicked: (AvailableSubscriptionsResponse.SubscriptionData) -> Unit
) : RecyclerView.Adapter<SelectSubscriptionPlansAdapter.ViewHolder>() {

    enum class PlanType {
        SELECT,
        POPUP
    }

    /**
     * The viewType argument is ignored. planType alone decides the holder, so all rows share one
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (planType) {

            SelectSubscriptionPlansAdapter.PlanType.SELECT -> {
                val binding = ViewHolderPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SelectPlanViewHolder(binding)
            }

            SelectSubscriptionPlansAdapter.PlanType.POPUP -> {
                val binding = ListItemSubscriptionHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PopupDetailsViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plan = plans[position]
        holder.bind(plan, onPlanClicked)
    }

    override fun getItemCount(): Int = plans.size

    /**
     * Lets onBindViewHolder bind the plan and click callback without knowing which layout the
     * holder uses.
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(
            plan: AvailableSubscriptionsResponse.SubscriptionData,
            onPlanClicked: (AvailableSubscriptionsResponse.SubscriptionData) -> Unit
        )
    }

    inner class SelectPlanViewHolder(val binding: ViewHolderPlanBinding) : ViewHolder(binding.root) {

        override fun bind(
            plan: AvailableSubscriptionsResponse.SubscriptionData,
            onPlanClicked: (AvailableSubscriptionsResponse.SubscriptionData) -> Unit
        ) {
            binding.setSubscriptionPlan(plan)
            // The interval label comes from presenter.loadString(plan.planInterval). A null
            // presenter or null result leaves it empty.
            binding.setSubscriptionPlanInterval(presenter?.loadString(plan.planInterval) ?: "")

            // The listener is set again on every bind, so a recycled row reports the plan it
            // currently shows.
            itemView.setOnClickListener {
                onPlanClicked.invoke(plan)
            }
        }
    }

    /**
     * Binds the same two variables and click handling as SelectPlanViewHolder, on the horizontal
     * layout.
     */
    inner class PopupDetailsViewHolder(val binding: ListItemSubscriptionHorizontalBinding) : ViewHolder(binding.root) {

        override fun bind(
            plan: AvailableSubscriptionsResponse.SubscriptionData,
            onPlanClicked: (AvailableSubscriptionsResponse.SubscriptionData) -> Unit
        ) {
            binding.setSubscriptionPlan(plan)
            binding.setSubscriptionPlanInterval(presenter?.loadString(plan.planInterval) ?: "")

            itemView.setOnClickListener {
                onPlanClicked.invoke(plan)
            }
        }
    }

}
