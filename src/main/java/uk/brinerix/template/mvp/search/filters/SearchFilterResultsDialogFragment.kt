/*
 * Shows a full-screen dialog where the user toggles search filter fields and asset types, then
 * reports the choice back to the target fragment. newInstance packs four string lists into the
 * arguments, and onCreateView copies them into two lists of offered values and two sets of
 * selected values. onViewCreated builds one grid adapter per group, giving each a list of
 * key/label pairs, the matching selection set and a click callback that toggles membership in that
 * set. Confirm sends both sets as string arrays with RESULT_OK; close sends RESULT_CANCELED with
 * an empty Intent, both under FILTER_SEARCH_REQUEST_CODE.
 */
package uk.brinerix.template.mvp.search.filters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.DialogFragmentSearchFilterResultsBinding
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.mvp.base.BasePresenter
import java.util.Locale

class SearchFilterResultsDialogFragment : DialogFragment() {
    companion object {
        const val ARG_FILTER_FIELDS = "FILTER_FIELDS"
        const val ARG_SELECTED_FILTER_FIELDS = "SELECTED_FILTER_FIELDS"
        const val ARG_ASSET_FIELDS = "ASSET_FIELDS"
        const val ARG_SELECTED_ASSET_FIELDS = "SELECTED_ASSET_FIELDS"

        /**
         * Both results carry this code, so the target tells confirm from close only by the result
         * code.
         */
        const val FILTER_SEARCH_REQUEST_CODE = 9102

        fun newInstance(
            filterFields: List<String>,
            assetFields: List<String>,
            selectedFilterFields: List<String>,
            selectedAssetFields: List<String>,
        ): SearchFilterResultsDialogFragment {
            // Bundles hold String arrays, so each list is converted here and read back in
            // onCreateView under the same key.
            val args = Bundle()
            args.putStringArray(ARG_FILTER_FIELDS, filterFields.toTypedArray())
            args.putStringArray(ARG_SELECTED_FILTER_FIELDS, selectedFilterFields.toTypedArray())
            args.putStringArray(ARG_ASSET_FIELDS, assetFields.toTypedArray())
            args.putStringArray(ARG_SELECTED_ASSET_FIELDS, selectedAssetFields.toTypedArray())
            val fragment = SearchFilterResultsDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through a safe
     * call.
     */
    private var binding: DialogFragmentSearchFilterResultsBinding? = null

    private val allFilterFields: MutableList<String> = mutableListOf()
    private val allAssetFields: MutableList<String> = mutableListOf()

    /**
     * Sets collapse duplicates from the arguments, and being insertion-ordered they keep the order
     * in which fields were added when confirm turns them into arrays.
     */
    private val selectedFilterFields: MutableSet<String> = mutableSetOf()
    private val selectedAssetFields: MutableSet<String> = mutableSetOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentSearchFilterResultsBinding.inflate(inflater, container, false)
        val view = binding?.root

        // A missing key leaves the matching collection empty, so the dialog still opens with
        // nothing offered or selected.
        arguments?.let { arg ->
            arg.getStringArray(ARG_FILTER_FIELDS)?.let { allFilterFields.addAll(it) }
            arg.getStringArray(ARG_ASSET_FIELDS)?.let { allAssetFields.addAll(it) }
            arg.getStringArray(ARG_SELECTED_FILTER_FIELDS)?.let { selectedFilterFields.addAll(it) }
            arg.getStringArray(ARG_SELECTED_ASSET_FIELDS)?.let { selectedAssetFields.addAll(it) }
        }

        dialog?.let {
            it.window?.setBackgroundDrawableResource(R.color.black_overlay_40)
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCanceledOnTouchOutside(true)
        }
        // With the dialog not cancelable, a back press does not close it, which leaves the close
        // and confirm buttons as the ways out; both of them notify the target.
        isCancelable = false
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides any soft keyboard still open for the activity's focused view before the dialog
        // appears over it.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tablets scroll the filter grids horizontally with a single row, phones vertically with two columns
        val orientation: Int
        val spanCount: Int
        if (App.isTablet) {
            orientation = GridLayoutManager.HORIZONTAL
            spanCount = 1
        } else {
            orientation = GridLayoutManager.VERTICAL
            spanCount = 2
        }

        // The same presenter is passed to every loadString call for titles, button texts and item
        // labels.
        val presenter = BasePresenter.getInstance()

        binding?.filtersTitle?.text = activity?.loadString(presenter, R.string.search_advanced_filters_title)

        binding?.filtersRecyclerView?.setHasFixedSize(true)
        // On a phone this gives a two-column grid scrolling downward; on a tablet, a single row
        // scrolling sideways.
        binding?.filtersRecyclerView?.layoutManager = GridLayoutManager(activity, spanCount, orientation, false)
        // The adapter receives the selectedFilterFields set itself, not a copy, alongside the
        // key/label pairs.
        binding?.filtersRecyclerView?.adapter = SearchFilterItemsAdapter(
            allValues = getFilterCategoryPairs(allFilterFields, presenter),
            selectedValues = selectedFilterFields,
            onItemClicked = ::onFieldClicked
        )

        binding?.assetsFilteringTitle?.text = activity?.loadString(presenter, R.string.search_advanced_asset_types_title)

        binding?.assetsFilteringRecyclerView?.setHasFixedSize(true)
        binding?.assetsFilteringRecyclerView?.layoutManager = GridLayoutManager(activity, spanCount, orientation, false)
        binding?.assetsFilteringRecyclerView?.adapter = SearchFilterItemsAdapter(
            allValues = getAssetCategoryPairs(allAssetFields, presenter),
            selectedValues = selectedAssetFields,
            onItemClicked = ::onAssetTypeClicked,
        )

        binding?.closeButton?.setOnClickListener { onCloseClicked() }

        binding?.selectRemoveAllButton?.text = activity?.loadString(
            presenter, R.string.advanced_search_filtering_select_remove_toggle
        )
        binding?.selectRemoveAllButton?.setOnClickListener { onSelectRemoveAllClicked() }

        binding?.confirmButton?.text = activity?.loadString(
            presenter, R.string.advanced_search_filter_results_button
        )
        binding?.confirmButton?.setOnClickListener { onConfirmClicked() }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists and is shown, so the window fills the
        // screen over the background set in onCreateView.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun onFieldClicked(
        field: String,
        @Suppress("UNUSED_PARAMETER") position: Int
    ) {
        // Toggle: clicking "actor" adds it when absent and removes it when present; the position
        // argument is ignored.
        if (selectedFilterFields.contains(field)) {
            selectedFilterFields.remove(field)
        } else {
            selectedFilterFields.add(field)
        }
    }

    private fun onAssetTypeClicked(
        assetType: String,
        @Suppress("UNUSED_PARAMETER") position: Int
    ) {
        if (selectedAssetFields.contains(assetType)) {
            selectedAssetFields.remove(assetType)
        } else {
            selectedAssetFields.add(assetType)
        }
    }

    /**
     * The casts rely on onViewCreated having installed a SearchFilterItemsAdapter on both grids.
     */
    private fun changeOverallSelection(shouldSelectAll: Boolean) {
        (binding?.filtersRecyclerView?.adapter as SearchFilterItemsAdapter).selectAll(shouldSelectAll)
        (binding?.assetsFilteringRecyclerView?.adapter as SearchFilterItemsAdapter).selectAll(shouldSelectAll)
    }

    private fun onCloseClicked() {
        // The dialog is dismissed first; the target then gets an Intent with no extras.
        dismiss()
        targetFragment?.onActivityResult(FILTER_SEARCH_REQUEST_CODE, Activity.RESULT_CANCELED, Intent())
    }

    private fun onSelectRemoveAllClicked() {
        // Selects everything when either group has no selection; only when both groups have at
        // least one selected item does the toggle remove all.
        val shouldSelectAll = selectedFilterFields.isEmpty() || selectedAssetFields.isEmpty()
        changeOverallSelection(shouldSelectAll)
    }

    private fun onConfirmClicked() {
        Intent().also {
            // Results reuse the argument keys, so the caller can pass the returned arrays straight
            // into newInstance again.
            it.putExtra(ARG_SELECTED_FILTER_FIELDS, selectedFilterFields.toTypedArray())
            it.putExtra(ARG_SELECTED_ASSET_FIELDS, selectedAssetFields.toTypedArray())
            targetFragment?.onActivityResult(FILTER_SEARCH_REQUEST_CODE, Activity.RESULT_OK, it)
        }
        dismiss()
    }

    private fun getFilterCategoryPairs(
        categories: List<String>,
        presenter: BasePresenter,
    ): List<Pair<String, String>> {
        // Only these four keys produce entries; any other category is dropped by mapNotNull, and
        // output order follows the input list, not this mapping.
        val mapping: List<Pair<String, Int>> = listOf(
            Pair("actor", R.string.advanced_search_filter_actor),
            Pair("director", R.string.advanced_search_filter_director),
            Pair("title", R.string.advanced_search_filter_title),
            Pair("description", R.string.advanced_search_filter_description),
        )

        return categories.mapNotNull { category ->
            mapping.find { it.first == category }
                ?.let {
                    // Without an attached activity the label falls back to an empty string while
                    // the key is kept.
                    Pair(it.first, activity?.loadString(presenter, it.second) ?: "")
                }
        }
    }

    private fun getAssetCategoryPairs(
        assetTypes: List<String>,
        presenter: BasePresenter,
    ): List<Pair<String, String>> {
        val textPairs = mutableListOf<Pair<String, String>>()
        assetTypes.map {
            // The resource name is built from the lowercased type, e.g. "MOVIE" becomes
            // asset_type_movie; getIdentifier returns 0 when no such string exists.
            val textId = resources.getIdentifier(
                "asset_type_${it.lowercase(Locale.getDefault())}", "string", activity?.packageName
            )
            // Types with no matching string resource are left out of the grid entirely.
            if (textId > 0) {
                textPairs.add(Pair(it, activity?.loadString(presenter, textId) ?: ""))
            }
        }
        return textPairs
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are gone after onDestroyView while the fragment may live on, so the binding is
        // released here.
        binding = null
    }
}
