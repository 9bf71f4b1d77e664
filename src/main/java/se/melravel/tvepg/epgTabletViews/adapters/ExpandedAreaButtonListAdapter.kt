/*
 * Lists the action buttons for one EPG event in an expanded area and reports which button is
 * tapped. updateButtonList has to run first: it stores the event, works out the button set from
 * the event's state and the layout's feature flags, and diffs that set against the current list.
 * Each bound button carries its ButtonType as a tag, and a click passes that type together with
 * the stored event to the OnExpandedAreaButtonClickListener.
 */
package se.melravel.tvepg.epgTabletViews.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import se.melravel.tvepg.R
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.model.Layout

class ExpandedAreaButtonListAdapter(
    private var layout: Layout,
    private val onExpandedAreaButtonClickListener: OnExpandedAreaButtonClickListener,
    private val buttonTypeList: MutableList<ButtonType> = mutableListOf(),
    private var epgEvent: EPGEvent? = null
) : RecyclerView.Adapter<ExpandedAreaButtonListAdapter.ViewHolder>() {

    /**
     * Same as the primary constructor, with an empty button list and no event.
     */
    constructor(
        layout: Layout,
        onExpandedAreaButtonClickListener: OnExpandedAreaButtonClickListener
    ) : this(layout, onExpandedAreaButtonClickListener, mutableListOf(), null)

    enum class ButtonType {
        PLAY,
        FAVORITES,
        REMINDERS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.epg_tablet_expanded_area_button_item,
                parent,
                false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = buttonTypeList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(buttonTypeList[position])
    }

    fun updateButtonList(epgEvent: EPGEvent) {
        this@ExpandedAreaButtonListAdapter.epgEvent = epgEvent

        val newButtonTypeList = mutableListOf<ButtonType>()
        // Buttons are added in the fixed order PLAY, REMINDERS, FAVORITES; for example, a current
        // event with only favorites active gives [PLAY, FAVORITES].
        if (epgEvent.isCurrent) {
            newButtonTypeList.add(ButtonType.PLAY)
        }
        if (layout.epgFeatures.isRemindersActive && epgEvent.isFuture)
            newButtonTypeList.add(ButtonType.REMINDERS)
        if (layout.epgFeatures.isProgramFavoritesActive)
            newButtonTypeList.add(ButtonType.FAVORITES)
        // The diff is taken before buttonTypeList is replaced, so the callbacks still see the old
        // list.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ) = buttonTypeList[oldItemPosition] == newButtonTypeList[newItemPosition]

            override fun getOldListSize() = buttonTypeList.size

            override fun getNewListSize() = newButtonTypeList.size

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ) = buttonTypeList[oldItemPosition] == newButtonTypeList[newItemPosition]

        })
        buttonTypeList.clear()
        buttonTypeList.addAll(newButtonTypeList)
        diffResult.dispatchUpdatesTo(this@ExpandedAreaButtonListAdapter)
    }


    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val button = view.findViewById<TextView>(R.id.button)

        init {
            button.setOnClickListener {
                // Until updateButtonList has stored an event, clicks are ignored.
                epgEvent?.let {
                    onExpandedAreaButtonClickListener.onExpandedAreaButtonClick(
                        button.tag as ButtonType,
                        it)
                }
            }
        }

        fun bind(buttonType: ButtonType) {
            // The click listener reads this tag to know which button type was tapped.
            button.tag = buttonType
            // The font asset is loaded again on every bind.
            button.typeface =
                Typeface.createFromAsset(view.context.assets, "fonts/fontawesome.ttf")
            when (buttonType) {
                ButtonType.PLAY -> button.text = view.context.getString(R.string.watch)
                ButtonType.FAVORITES -> button.text = view.context.getString(R.string.favorites)
                ButtonType.REMINDERS -> button.text = view.context.getString(R.string.reminders)
            }
        }
    }

    interface OnExpandedAreaButtonClickListener {
        fun onExpandedAreaButtonClick(
            buttonType: ButtonType,
            epgEvent: EPGEvent
        )
    }
}
