/*
 * Runs a search screen: a submitted query that is long enough is sent to the presenter together
 * with two lists of selected filters, and the presenter answers through displaySearchResults,
 * displayNoResults, displayLoading or onError, which switch the view between the results list and
 * an error layout. When the app settings mark search as ADVANCED, a filter button opens a dialog
 * seeded with the current selections. Its choices return through onActivityResult and replace both
 * lists. The next search uses the new lists, and "view all" navigation uses the category list
 * along with the last accepted query.
 */
package uk.brinerix.template.mvp.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import dagger.hilt.android.AndroidEntryPoint

import org.parceler.Parcels

import uk.brinerix.template.databinding.FragmentSearchBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.models.dto.SearchSettings
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.search.filters.SearchFilterResultsDialogFragment
import uk.brinerix.template.mvp.viewall.ViewAllActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.R

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseSearchFragment::class)
class AdvancedSearchFragment : Hilt_AdvancedSearchFragment<FragmentSearchBinding>() {

    /**
     * Set only when a query passes the length check, so "view all" reuses the last accepted query
     * rather than the text currently in the box.
     */
    private var searchQuery = ""
    /**
     * Shared by the search call, the filter dialog (as its current selection), onActivityResult
     * (which refills it) and the "view all" intent.
     */
    private val selectedFiltersCategories = mutableListOf<String>()
    /**
     * Sent to the presenter and the dialog, but not included in the "view all" intent.
     */
    private val selectedAssetsFilters = mutableListOf<String>()

    companion object {

        // Both values are wrapped with Parcels under fixed argument keys; accessibilityIDs is
        // wrapped even when it is null.
        fun newInstance(menuOption: Options, accessibilityIDs: SearchAccessibilityIDs?) =
            AdvancedSearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_SEARCH_MENU_OPTION", Parcels.wrap(menuOption))
                    putParcelable("ARG_ACCESSIBILITY_IDS", Parcels.wrap(accessibilityIDs))
                }
            }
    }

    override fun getSearchView() = binding.searchView

    /**
     * The first lambda returns true only when the query is rejected. For example, with a minimum
     * of 3, "  ab " trims to "ab" (length 2), so a toast is shown and true is returned. The second
     * lambda hides the error layout and returns false.
     */
    override fun getOnQueryTextListener() = OnSearchTextViewListener({
        // The length test uses the trimmed text, but the untrimmed string is what gets stored,
        // searched and logged.
        if (it.trim().length >= LocalConfigUtils.getMinNumCharsSearch()) {
            searchQuery = it
            presenter.advancedSearch(it, selectedFiltersCategories, selectedAssetsFilters)
            binding.searchView.clearFocus()
            sendAnalyticsSearch(it)
        } else {
            Toast.makeText(
                activity,
                presenter.loadString(getString(R.string.min_chars_key)),
                Toast.LENGTH_SHORT
            )
                .show()
        }
        // The same comparison as the branch above, so the returned value always matches which
        // branch ran.
        it.trim().length < LocalConfigUtils.getMinNumCharsSearch()
    }, {
        binding.errorLayoutContainer.root.visibility = View.GONE
        false
    })

    override fun getBindingFromLayout(inflater: LayoutInflater, container: ViewGroup?) =
        DataBindingUtil.inflate<FragmentSearchBinding>(
            inflater,
            R.layout.fragment_search,
            container,
            false
        )

    /**
     * Focus is requested, then the view is expanded, then focus is requested from touch, so the
     * field is open and focused when the keyboard is shown.
     */
    override fun onLaunchKeyboard() {
        with(binding) {
            searchView.requestFocus()
            searchView.isIconified = false
            searchView.requestFocusFromTouch()
        }
    }

    override fun sendAnalyticsSearch(query: String?) {
        val bundle = Bundle()
        bundle.putString("search_term", query)
        firebaseAnalytics.logEvent("search", bundle)
    }

    /**
     * All listeners are registered here, so the query listener and the retry button only work
     * after the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            accessibilityIDs = searchAccessibilityIDs
            errorLayoutContainer.root.visibility = View.GONE
            errorLayoutContainer.tryAgainText = loadString(presenter, R.string.try_again_key)
            searchView.isIconified = false
            searchView.setIconifiedByDefault(false)
            searchBlockList.setFragment(this@AdvancedSearchFragment)
            searchBlockList.setOnItemClickListener(this@AdvancedSearchFragment)
            searchBlockList.onLoadMoreListener = this@AdvancedSearchFragment
            searchBlockList.setOnTabClickListener(this@AdvancedSearchFragment)
            searchBlockList.setOnViewAllClickListener(object : OnViewAllClickedListener {
                override fun onViewAllClickedClicked(
                    playListId: String?,
                    playlistName: String?,
                    widget: Widgets?
                ) {
                    onViewAllClicked(playListId, playlistName, widget)
                }
            })
            // Hides the error first, then lets the presenter repeat its previous request.
            errorLayoutContainer.tryAgainBt.setOnClickListener {
                errorLayoutContainer.root.visibility = View.GONE
                presenter.searchAgain()
            }
            searchView.setOnQueryTextListener(getOnQueryTextListener())
            // With no context, the tab backgrounds are left unset.
            context?.let { it ->
                searchBlockList.tabSelectedBackground =
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.search_selected_tab_background
                    )
                searchBlockList.tabNotSelectedBackground =
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.search_not_selected_tab_background
                    )
            }
            searchBlockList.isShowIndicator = false
            errorLayoutContainer.root.visibility = View.GONE
            errorLayoutContainer.tryAgainText = loadString(presenter, R.string.try_again_key)
            // Missing settings make this false, so the filter button is never wired up.
            isAdvancedSearch = presenter.appSettings?.search?.searchType == SearchSettings.SearchType.ADVANCED
            if (isAdvancedSearch) {
                filterResultsButton.text =
                    loadString(presenter, R.string.advanced_search_filter_results_button)
                filterResultsButton.setOnClickListener {
                    // Available filters and assets fall back to empty lists. The current
                    // selections are passed in so the dialog opens with them preselected.
                    val filtersDialog = SearchFilterResultsDialogFragment.newInstance(
                        presenter.appSettings?.search?.filters ?: emptyList(),
                        presenter.appSettings?.search?.assets ?: emptyList(),
                        selectedFiltersCategories,
                        selectedAssetsFilters
                    )
                    // The selected filters come back through onActivityResult with this request code
                    filtersDialog.setTargetFragment(
                        this@AdvancedSearchFragment,
                        SearchFilterResultsDialogFragment.FILTER_SEARCH_REQUEST_CODE
                    )
                    // If there is no fragment manager, the click does nothing.
                    filtersDialog.show(fragmentManager ?: return@setOnClickListener, "filter_fragment")
                }
            }
        }
    }

    override fun displaySearchResults(searchResponse: SearchResponse?) {
        val screen = searchResponse?.screen
        // Only the first block is filtered, keeping items whose playlist has non-empty contents.
        // For example, three items, one with empty contents and one with a null playlist, leave
        // one item.
        if(!screen?.blocks.isNullOrEmpty()) {
            searchResponse?.screen?.blocks?.getOrNull(0)?.content =
                searchResponse?.screen?.blocks?.getOrNull(0)?.content?.filter { it.playlist?.contents?.isNotEmpty() ?: false }
        }
        if (binding.searchBlockList.itemClickListener != null) {
            if (binding.searchBlockList.rootView != null) {
            }
        }
        // The fragment is registered as the video-features view before the blocks are set.
        binding.searchBlockList.setVideoFeaturesView(this)
        // The blocks may be null when the response or its screen is null.
        binding.searchBlockList.setItems(screen?.blocks)
    }

    override fun displayNoResults() {
        with(binding) {
            // No-results reuses the error layout, just with a different message.
            errorLayoutContainer.errorText = loadString(presenter, R.string.no_results_for_key)
            searchBlockList.visibility = View.GONE
            errorLayoutContainer?.root?.visibility = View.VISIBLE
            // No-results has nothing to retry, so the button is hidden. onError shows it again.
            errorLayoutContainer?.tryAgainBt?.visibility = View.GONE
        }
    }

    /**
     * Appending an empty page marks the end of loading for this widget. For a GridCarousel,
     * clearing nextPageUrl also stops any further page requests.
     */
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        binding.searchBlockList.addItems(widget, mutableListOf())
        if(widget is GridCarousel){
            widget.nextPageUrl = null
        }
    }

    /**
     * The list is made visible and the error is hidden for both true and false, clearing any
     * earlier error or no-results state.
     */
    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks?.setIsLoading(isLoading)
        binding.searchBlockList.visibility = View.VISIBLE
        binding.errorLayoutContainer.root.visibility = View.GONE
    }

    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
        with(binding) {
            // The server's description (or its default) is shown only when a connection exists.
            // Otherwise the no-internet text replaces it.
            errorLayoutContainer.errorText = if (AppUtils.hasInternet())
                error.getDescriptionOrDefault()
            else
                loadString(presenter, R.string.no_internet)
            searchBlockList.visibility = View.GONE
            errorLayoutContainer.root.visibility = View.VISIBLE
            // Restores the retry button, which displayNoResults hides.
            errorLayoutContainer.tryAgainBt.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both lists are cleared before refilling, so a result missing a key empties that filter.
        if (requestCode == SearchFilterResultsDialogFragment.FILTER_SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK && data?.extras != null) {
            // Runs only for the filter request code with RESULT_OK and non-null extras. Any other
            // result leaves both lists unchanged.
            data.extras?.apply {
                selectedFiltersCategories.clear()
                getStringArray("SELECTED_FILTER_FIELDS")?.let {
                    selectedFiltersCategories.addAll(it)
                }
                selectedAssetsFilters.clear()
                getStringArray("SELECTED_ASSET_FIELDS")?.let {
                    selectedAssetsFilters.addAll(it)
                }
            }
        }

    }

    /**
     * The intent carries the last accepted query, the selected categories and the widget's asset
     * type. The playlist id and the asset filters are not passed on.
     */
    private fun onViewAllClicked(
        playlistId: String?,
        playlistTitle: String?,
        widget: Widgets?
    ) {
        startActivity(
            ViewAllActivity.getSearchIntent(
                activity,
                playlistTitle,
                searchQuery,
                selectedFiltersCategories,
                widget?.playlist?.assetType
            )
        )
    }
}
