/*
 * Shows a tree of Api entries as a flat RecyclerView list of ApiData rows, where groups expand in
 * place and a text filter replaces the rows. items is the visible, flattened list that binding,
 * counting, clicks and expand/collapse all read or change; itemsFull keeps the unfiltered
 * top-level Api list that filtering starts from. Tapping a group inserts or removes its sub-rows
 * directly after it, tapping a child hands its Api to the listener, and each change ends with a
 * full notifyDataSetChanged.
 */
package uk.brinerix.template.mvp.apiPicker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemApiPickerBinding
import uk.brinerix.template.databinding.ListItemApiPickerParentBinding
import uk.brinerix.template.models.dto.Api
import uk.brinerix.template.models.dto.ApiData

class ApiRecyclerViewAdapter(itemsList : List<Api>?, listener: OnApiPickerItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Visible rows in display order; it starts as one row per top-level Api and grows or shrinks
     * as groups open, close or a filter result is published. It stays null when the constructor
     * list is null, which makes the item count 0.
     */
    private var items : MutableList<ApiData>? = itemsList?.map { item -> ApiData(item) }?.toMutableList()
    /**
     * Copy of the top-level list that filtering searches; nothing in this class changes it, so
     * clearing the query restores these rows.
     */
    private var itemsFull : List<Api>? = itemsList?.toList()
    private var listener : OnApiPickerItemClickListener? = listener

    /** ---------------------------------------------------------------------------------------- **/
    /** RecyclerView overrides **/
    /** ---------------------------------------------------------------------------------------- **/

    // View type 1 is a group, anything else is a child
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so each row's ApiData.type picks the layout.
        return if(viewType == 1){
            val v = DataBindingUtil.inflate<ListItemApiPickerParentBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_api_picker_parent,
                parent,
                false
            )
            GroupViewHolder(v)
        } else {
            val v = DataBindingUtil.inflate<ListItemApiPickerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_api_picker,
                parent,
                false
            )

            ChildViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only types 1 and 0 are bound; any other type leaves the holder's previous content in
        // place.
        val itemViewType = items?.get(position)?.type
            if(itemViewType == 1) {
                (holder as GroupViewHolder).bind(items?.get(position))
            } else if(itemViewType == 0) {
                (holder as ChildViewHolder).bind(items?.get(position)?.api)
            }
    }

    override fun getItemCount(): Int {
        return items?.count() ?: 0
    }

    override fun getFilter(): Filter {
        return apiFilter
    }

    private val apiFilter : Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {

            val filteredList = mutableListOf<Api>()
            var listToFilter = itemsFull

            // An empty query returns all top-level APIs; a null source gives an empty result.
            if(charSequence.isEmpty() || listToFilter == null)
                filteredList.addAll(listToFilter ?: mutableListOf())
            else {
                // Lower-cases with Locale.ROOT and trims spaces and control characters; names are
                // lower-cased the same way, so matching is a case-insensitive substring search.
                val filterPattern = charSequence.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
                getApisThatMatch(filterPattern, listToFilter, filteredList)
            }

            val results = FilterResults()
            results.values = filteredList

            return results
        }

        // Adds APIs whose names match; for the others, searches their sub-items
        fun getApisThatMatch(filterPattern: String, apisList : List<Api>?, filteredList: MutableList<Api>) {
            // Depth-first: a matching API is added and its children are not searched, otherwise
            // its children are searched. E.g. query "user" against a group "Accounts" holding
            // "User list" adds only "User list", which then shows as a top-level row.
            apisList?.forEach { api ->
                if(api.name?.lowercase(Locale.ROOT)?.contains(filterPattern) == true) {
                    filteredList.add(api)
                } else {
                    val filteredChild = api.items ?: mutableListOf()
                    if (filteredChild.isNotEmpty()) {
                        getApisThatMatch(filterPattern, filteredChild, filteredList)
                    }
                }
            }
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Runs on the main thread with the result from performFiltering; rows are rebuilt as
            // new ApiData objects from the matched Api values, and entries that are not Api are
            // skipped.
            items?.clear()
            (filterResults.values as? Collection<*>)?.let { listItems ->
                val apiDataList = mutableListOf<ApiData>().apply {
                    listItems.forEach { item ->
                        (item as? Api)?.let { api ->
                            ApiData(api)
                        }?.also { apiData ->
                            this.add(apiData)
                        }
                    }
                }
                items?.addAll(apiDataList)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Missing data falls back to 0, the child layout.
        return items?.get(position)?.type ?: 0
    }

    /** ---------------------------------------------------------------------------------------- **/
    /** Recycler View Holders **/
    /** ---------------------------------------------------------------------------------------- **/

    inner class GroupViewHolder(var binding: ListItemApiPickerParentBinding) : RecyclerView.ViewHolder(binding.root){

        init {
            binding.root.setOnClickListener {
                // Rejects NO_POSITION (-1) and positions past the current list, such as a tap
                // arriving after rows were removed; when items is null the upper bound is -1, so
                // nothing passes.
                if (absoluteAdapterPosition >= 0 && absoluteAdapterPosition < (items?.size ?: -1)) {
                    expandOrCollapseGroup(
                        items?.get(absoluteAdapterPosition),
                        absoluteAdapterPosition
                    )
                }
            }
        }

        fun bind(api : ApiData?) {
            binding.groupData = api
            binding.collapseIcon.layoutParams =
                (binding.collapseIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Indents by 25dp per depth level; at density 2.0 and depth 2 this is 25 × 2.0
                    // × 2 = 100 px.
                    marginStart =
                        (25 * binding.collapseIcon.context.resources.displayMetrics.density *
                                (api?.depth ?: 0)
                                ).toInt()
                }
        }
    }

    inner class ChildViewHolder(var binding: ListItemApiPickerBinding) : RecyclerView.ViewHolder(binding.root){

        init {
            binding.root.setOnClickListener {
                if (absoluteAdapterPosition >= 0 && absoluteAdapterPosition < (items?.size ?: -1)) {
                    // Hands the tapped row's Api to the listener; group rows use GroupViewHolder
                    // and expand instead.
                    listener?.onApiItemClicked(items?.get(absoluteAdapterPosition)?.api)
                }
            }
        }

        fun bind(api : Api?) {
            binding.api = api
        }
    }

    /** ---------------------------------------------------------------------------------------- **/
    /** Collapsing and expanding groups **/
    /** ---------------------------------------------------------------------------------------- **/

    private fun expandOrCollapseGroup(apiGroup : ApiData?, position : Int) {
        if(apiGroup?.isExpanded == true) collapseGroup(apiGroup, position)
        else expandGroup(apiGroup, position)
        // Inserts and removes shift every later position, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    private fun expandGroup(currentGroup : ApiData?, position: Int){
        currentGroup?.isExpanded = true
        // Sub-rows go right after the group in their stored order, pushing later rows down.
        var insertPosition = position + 1
        currentGroup?.subApis?.forEach { newItem ->
            items?.add(insertPosition, newItem)
            insertPosition++
        }
    }

    private fun collapseGroup(currentGroup : ApiData, position: Int){
        currentGroup.isExpanded = false
        // Removes the row right after the group once per sub-row, and recursion into expanded
        // sub-groups removes their rows the same way; because all visible descendants sit directly
        // after the group, the number of removals, not the exact index, clears them. E.g. P, A,
        // a1, a2, B with A expanded takes four removals at position + 1.
        currentGroup.subApis?.forEach {
            if(it.type == 1)
                if(it.isExpanded)
                    collapseGroup(it, position)

            items?.removeAt(position + 1)
        }
    }

    /** ---------------------------------------------------------------------------------------- **/
    /** On Item Clicked Listener**/
    /** ---------------------------------------------------------------------------------------- **/

    interface OnApiPickerItemClickListener {
        /**
         * Called with the Api of a tapped child row, which may be null.
         */
        fun onApiItemClicked(api : Api?)
    }

}
