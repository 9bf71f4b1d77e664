/*
 * A search screen that keeps a search view, a list of result widgets and an error layout in one
 * binding and switches between the list and the error layout. Submitted text is trimmed and
 * checked against a configured minimum length, then passed to the presenter and logged to
 * analytics. The presenter answers through displayLoading, displaySearchResults, displayNoResults
 * or onError. The binding, presenter, activity callbacks, analytics and accessibility IDs come
 * from the base class. onCreateView enables the options menu before the view is inflated, and
 * onViewCreated attaches listeners once the binding exists.
 */
package uk.brinerix.template.mvp.search

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentSearchBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.viewall.ViewAllActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.blocks.TabWidget

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseSearchFragment::class)
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>(), View.OnClickListener,
    SearchView.OnQueryTextListener, OnTabClickListener {

    /**
     * Hides the error layout and sets the retry label from the presenter's strings. It also forces
     * the search view to stay expanded: with both iconified flags off, it never collapses to an
     * icon.
     */
    private fun loadViewStyles() {
        binding.errorLayoutContainer.root.setVisible(false)
        binding.errorLayoutContainer.tryAgainText = presenter.loadString(getString(R.string.try_again_key))

        binding.searchBlockList.isShowTotalResultsNumber = true
        binding.searchView.isIconified = false
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.inputType = InputType.TYPE_CLASS_TEXT
        //Set accessibility to input box
        val searchEditText = binding.searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text)
        searchEditText?.contentDescription = searchAccessibilityIDs.inputBox
    }

    /**
     * Whether isLoading is true or false, the list is shown and the error layout hidden; only the
     * activity's loading indicator follows the flag. With null activityCallbacks nothing indicates
     * loading.
     */
    override fun displayLoading(isLoading: Boolean) {
        val binding = binding
        activityCallbacks?.setIsLoading(isLoading)
        binding.searchBlockList.setVisible(true)
        binding.errorLayoutContainer.root.setVisible(false)
    }

    /**
     * When there is no connectivity, the localized no-internet text replaces the error's own
     * description. Otherwise getDescriptionOrDefault is called on the possibly null error.
     */
    override fun onError(error: Error?) {
        val binding = binding

        if (!AppUtils.hasInternet()) {
            binding.errorLayoutContainer.errorText = presenter.loadString(getString(R.string.no_internet))
        } else {
            binding.errorLayoutContainer.errorText = error.getDescriptionOrDefault()
        }

        binding.searchBlockList.setVisible(false)
        binding.errorLayoutContainer.root.setVisible(true)
        // Unlike displayNoResults, this path shows the retry button.
        binding.errorLayoutContainer.tryAgainBt.setVisible(true)
    }

    /**
     * Uses the same layout as onError, but the retry button is hidden, so only the error path
     * offers a retry.
     */
    override fun displayNoResults() {
        val binding = binding
        binding.errorLayoutContainer.errorText = presenter.loadString(getString(R.string.no_results_for_key))
        binding.searchBlockList.setVisible(false)
        binding.errorLayoutContainer.root.setVisible(true)
        binding.errorLayoutContainer.tryAgainBt.setVisible(false)
    }

    /**
     * Appends an empty list to the given widget. Only a GridCarousel also has its nextPageUrl
     * cleared; other widget types get just the empty add.
     */
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        binding.searchBlockList.addItems(widget, arrayListOf())

        if (widget is GridCarousel) {
            widget.nextPageUrl = null
        }
    }

    /**
     * A null response or screen gives null blocks. The accessibility IDs then receive an empty
     * list, while setItems receives the null as it is.
     */
    override fun displaySearchResults(searchResponse: SearchResponse?) {
        val blocks = searchResponse?.screen?.blocks
        WidgetAccessibilityIDs.setAccessibilityIDs(searchAccessibilityIDs, blocks.orEmpty())
        val binding = binding
        binding.searchBlockList
            .setVideoFeaturesView(this)
            .setItems(blocks)
    }

    /**
     * Only the retry button is handled; clicks from any other view are ignored.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.try_again_bt) {
            val binding = binding
            binding.errorLayoutContainer.root.setVisible(false)
            presenter.searchAgain()
        }
    }

    /**
     * Moving focus to the root view takes it away from the search field.
     */
    fun removeFocusFromSearchView() {
        binding.root.requestFocus()
    }

    /**
     * Wraps both handlers in lambdas so the base class can route text events to this fragment.
     */
    override fun getOnQueryTextListener(): BaseSearchFragment.OnSearchTextViewListener {
        return BaseSearchFragment.OnSearchTextViewListener(
            { query -> this.onQueryTextSubmit(query) },
            { newText -> this.onQueryTextChange(newText) }
        )
    }

    /**
     * Trimming drops every char up to a space, control chars included. With a minimum of 3, "  ab
     * " trims to length 2, shows a toast and returns true. "abc" searches, clears focus, logs
     * analytics with the untrimmed text and returns false.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        val binding = binding
        if (query.trim { it <= ' ' }.length >= LocalConfigUtils.getMinNumCharsSearch()) {
            presenter.search(query)
            binding.searchView.clearFocus()
            sendAnalyticsSearch(query)
        } else {
            Toast.makeText(activity, presenter.loadString(getString(R.string.min_chars_key)), Toast.LENGTH_SHORT).show()
        }

        // Per the SearchView contract, true marks a submit as handled and false lets the view do
        // its default action.
        return query.trim { it <= ' ' }.length < LocalConfigUtils.getMinNumCharsSearch()
    }

    /**
     * Any edit hides an error message left on screen. Returning false keeps SearchView's default
     * handling.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        binding.errorLayoutContainer.root.setVisible(false)
        return false
    }

    /**
     * The empty body means tab clicks in the result list cause no action here.
     */
    override fun onTabClicked(tabIndex: Int, content: List<Contents?>?, tabWidget: TabWidget?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onPrepareOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding

        // Styles are applied before listeners are attached.
        loadViewStyles()

        binding.searchBlockList.apply {
            setFragment(this@SearchFragment)
            setOnItemClickListener(this@SearchFragment)
            onLoadMoreListener = this@SearchFragment
            setOnTabClickListener(this@SearchFragment)
            // Adapts the list's listener interface to the private onViewAllClicked.
            setOnViewAllClickListener(object : OnViewAllClickedListener {
                override fun onViewAllClickedClicked(playListId: String?, playlistName: String?, widget: Widgets?) {
                    this@SearchFragment.onViewAllClicked(playListId, playlistName, widget)
                }
            })
        }
        binding.errorLayoutContainer.tryAgainBt.setOnClickListener(this)
        binding.searchView.setOnQueryTextListener(this)
        binding.searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)?.typeface =
            Typeface.createFromAsset(activity?.assets, getString(R.string.font_path_normal))
        // Both drawables stay null if the fragment has no activity.
        binding.searchBlockList.tabSelectedBackground = activity?.let { ContextCompat.getDrawable(it, R.drawable.search_selected_tab_background) }
        binding.searchBlockList.tabNotSelectedBackground = activity?.let { ContextCompat.getDrawable(it, R.drawable.search_not_selected_tab_background) }
        binding.searchBlockList.isShowIndicator = false
        binding.accessibilityIDs = searchAccessibilityIDs

        // The keyboard launch is scheduled only when the host is MainActivity; other hosts skip
        // it.
        if (activity is MainActivity) {
            launchKeyboardWithDelay(500)
        }
    }

    override fun getBindingFromLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)

    /**
     * Focuses and expands the search view, then takes focus from touch as well.
     */
    override fun onLaunchKeyboard() {
        val binding = binding
        binding.searchView.apply {
            requestFocus()
            isIconified = false
            requestFocusFromTouch()
        }
    }

    /**
     * Logs the standard Firebase SEARCH event with the query as the search-term parameter.
     */
    override fun sendAnalyticsSearch(query: String?) {
        val firebaseAnalyticsBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, firebaseAnalyticsBundle)
    }

    private fun onViewAllClicked(playlistId: String?, playlistTitle: String?, widget: Widgets?) {
        // Only playlists without a non-empty reference are opened in the view all screen
        if (widget?.playlist?.playlistRef != null && widget.playlist?.playlistRef?.isEmpty() != true) return
        val intent = Intent(activity, ViewAllActivity::class.java)
        // These literal keys must match the names ViewAllActivity reads.
        intent.putExtra("ARG_PLAYLIST_ID", playlistId)
        intent.putExtra("ARG_PLAYLIST_TITLE", playlistTitle)
        startActivity(intent)
    }

    /**
     * Exposes the binding's search view to the base class.
     */
    override fun getSearchView(): SearchView = binding.searchView

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val menuSearch = menu.findItem(R.id.search)

        // MenuItem.setContentDescription exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menuSearch?.contentDescription = getString(R.string.appium_all_views_search_icon)
        }

        // The search menu item is hidden while this screen is shown.
        menuSearch?.isVisible = false
    }

    companion object {
        /**
         * The simple class name, for use as a tag.
         */
        val TAG: String = SearchFragment::class.java.simpleName

        /**
         * Returns SearchFragment instance
         */
        fun newInstance(): SearchFragment = SearchFragment()

        /**
         * Returns SearchFragment instance
         */
        @JvmStatic
        fun newInstance(menuOption: Options, accessibilityIDs: SearchAccessibilityIDs?): SearchFragment {
            // Both values are wrapped with Parceler under literal keys. The no-argument
            // newInstance sets no arguments at all.
            val fragment = SearchFragment()
            val args = Bundle()
            args.putParcelable("ARG_SEARCH_MENU_OPTION", Parcels.wrap(menuOption))
            args.putParcelable("ARG_ACCESSIBILITY_IDS", Parcels.wrap(accessibilityIDs))
            fragment.arguments = args
            return fragment
        }
    }
}
