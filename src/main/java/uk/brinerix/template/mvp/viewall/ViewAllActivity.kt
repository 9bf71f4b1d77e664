/*
 * Hosts a list screen in one of three CallType modes. The mode is read from the intent extras by
 * initView, which runs on both onCreate and onNewIntent. initView loads the fragment of a
 * presenter option when ARG_OPTION maps to one; otherwise it builds a ViewAllFragment from the
 * playlist or search extras. Either way it replaces whatever the container holds. The loading flag
 * set through setIsLoading is kept in _isLoading, and while it is set initView ignores new
 * intents. Most other ActivityCallbacks methods are empty.
 */
package uk.brinerix.template.mvp.viewall

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.ActivityViewAllBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.custom.ActionBarMenuOptions
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class ViewAllActivity : Hilt_ViewAllActivity(), ActivityCallbacks {
    companion object {
        const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        const val ARG_PLAYLIST_TITLE = "ARG_PLAYLIST_TITLE"
        const val ARG_OPTION = "ARG_OPTION"
        const val ARG_VIEW_ALL_CALL_TYPE = "ARG_VIEW_ALL_CALL_TYPE"
        const val ARG_SEARCH_ASSETS = "ARG_SEARCH_ASSETS"
        const val ARG_SEARCH_FILTERS = "ARG_SEARCH_FILTERS"
        const val ARG_SEARCH_QUERY = "ARG_SEARCH_QUERY"

        /**
         * Builds an intent for search mode. Null filter or asset lists are left out, so initView
         * reads them back as null. A null title is stored as null, and initView then falls back to
         * the query.
         */
        fun getSearchIntent(
            context: Context?,
            playlistTitle: String?,
            query: String?,
            searchFilters: List<String>?,
            assetTypes: List<String>?,
        ): Intent {
            val intent = Intent(context, ViewAllActivity::class.java)
            intent.putExtra(ARG_SEARCH_QUERY, query)
            intent.putExtra(ARG_PLAYLIST_TITLE, playlistTitle)
            searchFilters?.let { intent.putStringArrayListExtra(ARG_SEARCH_FILTERS, ArrayList(it)) }
            assetTypes?.let { intent.putStringArrayListExtra(ARG_SEARCH_ASSETS, ArrayList(it)) }
            intent.putExtra(ARG_VIEW_ALL_CALL_TYPE, CallType.SEARCH.value)
            return intent
        }
    }

    /**
     * Only the integer value travels in the intent extras.
     */
    enum class CallType(val value: Int) {
        PLAYLIST(0),
        SEARCH(1),
        MY_STUFF(2);

        companion object {
            /**
             * Unknown codes map to PLAYLIST, e.g. 7 gives PLAYLIST, which matches the default
             * initView uses when the extra is missing.
             */
            fun fromValue(value: Int) = when(value) {
                0 -> PLAYLIST
                1 -> SEARCH
                2 -> MY_STUFF
                else -> PLAYLIST
            }
        }
    }

    private val presenter = BasePresenter.getInstance()
    /**
     * True from setIsLoading(true) until setIsLoading(false) or onLoadingError; while true,
     * initView drops incoming intents.
     */
    private var _isLoading: Boolean = false

    /**
     * Nullable with a private setter. It is assigned once in onCreate, so code running after that
     * sees it non-null.
     */
    var binding: ActivityViewAllBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (App.isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Uses a close icon in place of the up arrow when the local config's useXAsBack is on.
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all)
        setupActionBar(binding!!.toolbar)
        initView(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initView(intent)
    }

    private fun initView(intent: Intent) {
        if(_isLoading) return // ignore new requests while loading
        // With no extras at all, the run branch below shows a generic error toast and closes the
        // activity.
        intent.extras?.let { bundle ->
            val callType = CallType.fromValue(bundle.getInt(ARG_VIEW_ALL_CALL_TYPE, CallType.PLAYLIST.value))
            var playlistTitle: String? = null
            var playlistId: String? = null
            var searchQuery: String? = null
            var searchFilters: List<String>? = null
            var assetFilters: List<String>? = null
            // ARG_OPTION holds an int that the presenter maps to an option. If that yields an
            // option, its fragment is used in place of the ViewAllFragment built below.
            val option = if (bundle.containsKey(ARG_OPTION)) presenter.getOption(bundle.getInt(ARG_OPTION)) else null
            when(callType) {
                CallType.PLAYLIST,
                CallType.MY_STUFF -> {
                    playlistTitle = bundle.getString(ARG_PLAYLIST_TITLE)
                    // Playlist and MY_STUFF modes set the activity title from the extra here;
                    // search mode does not set a title in this method.
                    setTitle(playlistTitle)
                    playlistId = bundle.getString(ARG_PLAYLIST_ID)
                }
                CallType.SEARCH -> {
                    searchQuery = bundle.getString(ARG_SEARCH_QUERY)
                    searchFilters = bundle.getStringArrayList(ARG_SEARCH_FILTERS)
                    assetFilters = bundle.getStringArrayList(ARG_SEARCH_ASSETS)
                    // getString with a default also returns the default when the stored value is
                    // null. For example, query "cats" with no title gives the title "cats".
                    playlistTitle = bundle.getString(ARG_PLAYLIST_TITLE, searchQuery)
                }
            }
            val fragment: Fragment = if (option != null) {
                option.getFragmentToLoad(this, ActionBarMenuOptions.getDefaultActionBarMenuOptions(), presenter.appSettings, false, false)
            } else {
                ViewAllFragment.newInstance(
                    callType = callType,
                    playlistTitle = playlistTitle,
                    playlistID = playlistId,
                    query = searchQuery,
                    searchFilters = searchFilters,
                    assetTypes = assetFilters
                )
            }
            // replace rather than add, so a later intent swaps out the previous fragment instead
            // of stacking on it. The -1 id is used only if the binding or its container is null.
            supportFragmentManager.beginTransaction().replace(binding?.fragmentContainer?.id ?: -1, fragment).commit()
        } ?: run {
            Toast.makeText(this, presenter.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Only the title and the accessibility description are applied; imageUrl and the two flags are
     * ignored here.
     */
    override fun setToolbarTitle(
        title: String?,
        imageUrl: String?,
        showLogoNavigation: Boolean,
        showTitleOnScreen: Boolean,
        contentDescription: String?,
    ) {
        setTitle(title)
        setToolbarContentDescription(binding?.toolbar, contentDescription, false)
    }

    override fun selectMenu(menuId: Int) {

    }

    override fun clickOnMenu(menuId: Int) {

    }

    override fun backToHome() {

    }

    override fun onContentReady() {

    }

    /**
     * This is also the gate for initView: clearing the flag lets the next onNewIntent load again.
     */
    override fun setIsLoading(isLoading: Boolean) {
        _isLoading = isLoading
        binding?.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Loading is cleared first so later intents are accepted again. With no connection, the
     * no-internet text replaces the error's description.
     */
    override fun onLoadingError(error: Error?) {
        setIsLoading(false)
        var errorMessage = error.getDescriptionOrDefault()
        if(!AppUtils.hasInternet()) errorMessage = presenter.loadString(getString(R.string.no_internet))
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onSearchClicked() {

    }

    override fun hideScreenTitle(hide: Boolean) {

    }

    override fun clearBackStack() {

    }

    override fun handleLogout() {

    }

    override fun hideKeyboard() {

    }
}
