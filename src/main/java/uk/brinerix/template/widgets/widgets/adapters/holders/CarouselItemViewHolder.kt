/*
 * Holds one carousel content item: it looks up the item's child views once and turns taps, long
 * presses and delete-button taps into index callbacks on a listener. All three handlers adjust the
 * index the same way. It is one less than the adapter position when viewAll equals the start
 * constant, or when viewAll equals the none constant and hasHeader is true. The download progress
 * text and bar are handed to the video-features base holder through two overrides.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

class CarouselItemViewHolder(
        itemView: View,
        listener: OnCarouselItemItemClickedListener?,
        viewAll: Int,
        hasHeader: Boolean = false
) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(itemView) {

    /**
     * The handlers read this var at the moment of each tap, so replacing it redirects later events
     * and setting it to null silences them.
     */
    var onCarouselItemItemClickedListener: OnCarouselItemItemClickedListener? = listener
    /**
     * Each non-null field here is checked when the holder is built, so a layout missing any of
     * these ids makes construction throw.
     */
    var image: ImageView = itemView.findViewById(R.id.image)
    var badge: ImageView = itemView.findViewById(R.id.badge)
    var menuImage: ImageView = itemView.findViewById(R.id.menu_image_iv)
    var insideTitle: TextView = itemView.findViewById(R.id.inside_title)
    var bellowTitle: TextView = itemView.findViewById(R.id.bellow_title)
    var subTitle: TextView = itemView.findViewById(R.id.inside_subtitle)
    var bellowSubtitle: TextView = itemView.findViewById(R.id.bellow_subtitle)
    var downloadProgressTV: TextView = itemView.findViewById(R.id.progress_tv)
    var menuName: TextView = itemView.findViewById(R.id.menu_name_tv)
    var rating: TextView = itemView.findViewById(R.id.rating)
    var bookmark: ProgressBar = itemView.findViewById(R.id.bookmark)
    var imageLoader: ProgressBar = itemView.findViewById(R.id.imageLoader)
    var downloadPB: ProgressBar = itemView.findViewById(R.id.progressBar)
    var metadataContainer: LinearLayout = itemView.findViewById(R.id.metada_container)
    var bellowContainer: LinearLayout = itemView.findViewById(R.id.bellow_title_container)
    var itemContainerLL: LinearLayout = itemView.findViewById(R.id.item_container_ll)
    /**
     * This field is nullable, so layouts without the delete container are accepted, and then no
     * delete listener is attached.
     */
    var deleteButtonContainerLL: LinearLayout? = itemView.findViewById(R.id.delete_bt_container_ll)
    var itemContainer: ConstraintLayout = itemView.findViewById(R.id.item_container)
    var menuContainer: LinearLayout = itemView.findViewById(R.id.menu_container)

    init {
        // Computed once per holder. For example, with the start constant, adapter position 3 is
        // reported as 2; with the none constant and no header, 3 stays 3.
        val isViewAll = viewAll == GridCarousel.VIEW_ALL_POSITION_START
        itemView.setOnClickListener {
            if (onCarouselItemItemClickedListener != null) {
                // A value of -1 means the holder currently has no adapter position.
                var position: Int? = adapterPosition
                // Fall back to the position stored on the view when the holder has no adapter position
                if (position == -1) {
                    position = itemView.getTag(R.string.grid_carousal_click_tag) as? Int
                }
                // A missing or non-Int tag gives null here, and then the tap is dropped without
                // any callback.
                position?.let {
                    onCarouselItemItemClickedListener?.onItemClicked(
                            if (isViewAll || (viewAll == GridCarousel.VIEW_ALL_POSITION_NONE && hasHeader)) it - 1 else it
                    )
                }
            }
        }
        // Unlike a tap, this handler has no tag fallback and uses adapterPosition as it is.
        deleteButtonContainerLL?.setOnClickListener {
            if (onCarouselItemItemClickedListener != null) {
                onCarouselItemItemClickedListener?.onItemDeleteButtonClicked(
                        if (isViewAll || (viewAll == GridCarousel.VIEW_ALL_POSITION_NONE && hasHeader)) adapterPosition - 1 else adapterPosition)
            }
        }

        itemView.setOnLongClickListener {
            // Returning false leaves the long press unconsumed.
            if (adapterPosition == -1) return@setOnLongClickListener false
            if (onCarouselItemItemClickedListener != null) {
                onCarouselItemItemClickedListener?.onItemLongClicked(if (isViewAll || (viewAll == GridCarousel.VIEW_ALL_POSITION_NONE && hasHeader)) adapterPosition - 1 else adapterPosition)
            }
            // Returning true consumes the long press, so the ordinary click is not also delivered
            // when the finger lifts.
            return@setOnLongClickListener true
        }
    }


    override val videoStatusText: TextView
        get() = downloadProgressTV

    override val downloadProgressBar: ProgressBar
        get() = downloadPB

    interface OnCarouselItemItemClickedListener {
        fun onItemClicked(adapterPosition: Int)
        fun onItemLongClicked(adapterPosition: Int)
        fun onItemDeleteButtonClicked(adapterPosition: Int)
        fun onSearchItemClicked()
    }

}
