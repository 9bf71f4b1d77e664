/*
 * Builds the "view all" cell of a carousel, which shows a title view and reports taps to its
 * listener.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders

import android.view.View
import android.widget.TextView

import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter

class CarouselViewAllViewHolder(
        itemView: View,
        onCarouselViewAllClickedListener: OnCarouselViewAllClickedListener?
) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(itemView) {

    var title: TextView = itemView.findViewById(R.id.title)

    init {
        itemView.setOnClickListener {
            // No position is passed, so the callback is the same wherever the cell sits; with a
            // null listener the tap does nothing.
            onCarouselViewAllClickedListener?.onViewAllClicked()
        }
    }

    interface OnCarouselViewAllClickedListener {
        fun onViewAllClicked()
    }
}
