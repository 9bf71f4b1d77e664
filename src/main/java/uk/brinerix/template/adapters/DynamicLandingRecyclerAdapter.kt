/*
 * Shows landing-page buttons in a RecyclerView. The primary constructor copies the given buttons.
 * The secondary constructor also accepts a null list and fixed pixel sizes, where -1 leaves the
 * inflated layout size alone. Each bind gives the holder its button, the click listener, the start
 * and end spacer flags and the size. The holder then sets the click handler, the background and
 * the spacers. setItems replaces the list with a DiffUtil update.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ViewHolderLandingButtonBinding
import uk.brinerix.template.models.dto.LandingPage
import uk.brinerix.template.mvp.landingscreen.layouts.OnLandingButtonClickListener

class DynamicLandingRecyclerAdapter(
    buttons: List<LandingPage.Button>,
    private val clickListener: OnLandingButtonClickListener,
    private val applyStartOffset: Boolean
) : RecyclerView.Adapter<DynamicLandingRecyclerAdapter.ButtonViewHolder>() {

    private val buttons = mutableListOf<LandingPage.Button>()
    /**
     * -1 means no size override. itemHeightInPixels only takes effect when itemSizeInPixels is
     * also set.
     */
    private var itemSizeInPixels = -1
    private var itemHeightInPixels = -1

    /**
     * Runs before the secondary constructor's body, so the list is filled before the sizes are
     * assigned. The adapter keeps its own list, which setItems later clears and refills.
     */
    init { this.buttons.addAll(buttons) }

    constructor(
        buttons: List<LandingPage.Button>?,
        clickListener: OnLandingButtonClickListener,
        applyStartOffset: Boolean,
        itemSizeInPixels: Int,
        itemHeightInPixels: Int
    ): this(buttons ?: emptyList(), clickListener, applyStartOffset) {
        this.itemSizeInPixels = itemSizeInPixels
        this.itemHeightInPixels = itemHeightInPixels
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder =
        ButtonViewHolder(
            ViewHolderLandingButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) = holder.bind(
        buttons[position],
        clickListener,
        position == 0 && applyStartOffset,
        position == buttons.size-1 && applyStartOffset,
        itemSizeInPixels
    )

    override fun getItemCount(): Int = buttons.size

    /**
     * Fills the recycler view's data source
     * @param newButtons the buttons to show in the recycler view
     */
    fun setItems(newButtons: List<LandingPage.Button>) {
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = buttons.size

            override fun getNewListSize(): Int = newButtons.size

            // Buttons count as the same row when both text and icon match.
            override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean =
                buttons[oldPos].text == newButtons[newPos].text && buttons[oldPos].icon == newButtons[newPos].icon

            override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean = buttons[oldPos] == newButtons[newPos]
        })
        buttons.clear()
        buttons.addAll(newButtons)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The View holder of the recycler view
     */
    inner class ButtonViewHolder(
        private val binding: ViewHolderLandingButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The background is captured when the holder is created, before any bind changes it. A
         * recycled holder that showed the facebook background can therefore be restored.
         */
        private val defaultBackground = binding.button.background

        fun bind(
            button: LandingPage.Button?,
            clickListener: OnLandingButtonClickListener,
            applyStartOffset: Boolean,
            applyEndOffset: Boolean,
            itemSizeInPixels: Int
        ) = with(binding) {
            this.button.setOnClickListener {
                clickListener.onItemClicked(button)
            }
            setButton(button)
            // The action is matched case-insensitively, and a null button or action never matches.
            if ("facebook".equals(button?.action, true)) {
                this.button.setBackgroundResource(R.drawable.regular_facebook_button_background)
            } else {
                this.button.background = defaultBackground
            }
            val params = this.button.layoutParams
            // For example, a size of 200 with a height of -1 gives a 200 by 200 button, while a
            // height of 80 gives a button 200 wide and 80 high.
            if (itemSizeInPixels != -1) {
                params.height = if (itemHeightInPixels != -1) itemHeightInPixels else itemSizeInPixels
                params.width = itemSizeInPixels
            }
            // Both spacers are set either way because holders are recycled between positions.
            if (applyStartOffset) {
                startOffset.visibility = View.VISIBLE
            } else {
                startOffset.visibility = View.GONE
            }
            if (applyEndOffset) {
                endOffset.visibility = View.VISIBLE
            } else {
                endOffset.visibility = View.GONE
            }
        }
    }
}
