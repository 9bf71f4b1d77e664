package uk.brinerix.template.adapters

import androidx.recyclerview.widget.DiffUtil
import uk.brinerix.template.models.dto.GenericSubscription

/**
 * Compares two lists of subscription plans: a plan is the same row when its plan id is, and its
 * row changes when any of the shown values does.
 */
class SubscriptionsDiffCallback(
    private val oldList: List<GenericSubscription>,
    private val newList: List<GenericSubscription>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].planId == newList[newItemPosition].planId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.planName == new.planName && old.headline == new.headline &&
            old.formattedPrice == new.formattedPrice && old.planInterval == new.planInterval
    }
}
