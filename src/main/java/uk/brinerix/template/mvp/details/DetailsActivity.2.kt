package uk.brinerix.template.mvp.details

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.extensions.billing
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.databinding.ActivityDetailsContainerBinding
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.template.TemplateDirectory
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils

@AndroidEntryPoint
class DetailsActivity : Hilt_DetailsActivity(), PaymentMethodsView,
    DetailsView, PopupUtils.StarRatingPopupCallbacks, ParentalControlView,
    SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener, FavouritesHandler,
    BillingManager.OnPurchaseUpdateListener, PopupUtils.DownloadPopupCallbacks {
    private var binding: ViewDataBinding? = null
    private var paymentMethodsPresenter: PaymentMethodsPresenter? = null
    private var accountAssetInfoResponse: AccountAssetInfoResponse? = null
    private var baseFragment: DetailsBaseFragment<*>? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var hasNetworkConnectivity: Boolean = false


    private var accessibilityIDs: DetailsAccessibilityIDs? = null

    private var isAutoLoginSubscribe: Boolean = false

    private var hideSearch = false

    private var screenType: String = ""
    private var isFromViewAll: Boolean = false
    private var assetResponse: AssetResponse? = null

    private var refreshContent: Boolean = false

    var presenter: DetailsPresenter? = null
        private set
    private var isLoggedInFromDetails = false

    val detailsAssetParams: DetailsAssetParams? = DetailsAssetParams()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets are locked to landscape and phones to portrait. Either can still flip with the
        // sensor.
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        setupDownloadView(DownloadSettings.Companion.disableDownloadsFeaturesSettings)
        TemplateDirectory.initTemplate()

        // Both episode ids are reset to -1 so a selection left from an earlier screen is not
        // applied here. updateCurrentEpisode only acts on ids above zero.
        SharedPreferencesUtils.setPlayerEpisodeSelectedId(-1)
        SharedPreferencesUtils.setCastEpisodeId(-1)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        intent.apply {
            val assetId = getIntExtra("ARG_ASSET_ID", 0)
            val assetName = getStringExtra("ARG_ASSET_NAME")
            val assetType = getStringExtra("ARG_ASSET_TYPE")
            val seriesId = getStringExtra("ARG_ASSET_SERIES_ID")
            val seasonId = getStringExtra("ARG_ASSET_SEASON_ID")
            val playlistId = getStringExtra("ARG_PLAYLIST_ID")
            hideSearch = getBooleanExtra("ARG_HIDE_SEARCH", false)

            detailsAssetParams?.updateAssetParams(
                assetId,
                assetName,
                assetType,
                seriesId,
                seasonId,
                playlistId
            )

        }

        val binding: ActivityDetailsContainerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_details_container)
        this.binding = binding
        presenter = DetailsPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())
        paymentMethodsPresenter = PaymentMethodsPresenter(this, CrmRepositoryImpl())

        observeConnectivityChange()

        setupActionBar(binding.root.findViewById<Toolbar>(R.id.toolbar))

        // A valid series id in the intent means a particular episode was asked for.
        if (detailsAssetParams?.isValidSeriesId() == true) {
            presenter?.episodeIdSelected = true
        }

        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        val detailsLayout = binding.root.findViewById<ViewGroup?>(R.id.details_rl)
        val backgroundView = binding.root.findViewById<ImageView?>(R.id.background_iv)
        if (detailsLayout != null && backgroundView != null) {
            AppUtils.setBackground(
                detailsLayout,
                backgroundView,
                presenter ?: BasePresenter.getInstance(),
                App.currentMenuOption
            )
        }

        // Purchase updates come back to this activity through onPurchaseUpdate.
        billing { billingManager: BillingManager? ->
            billingManager?.setOnPurchaseUpdateListener(
                this
            )
        }


        // Having the "player_mode" extra at all is enough, whatever its value.
        if (intent.extras != null && intent.hasExtra("player_mode")) {
            isAutoLoginSubscribe = true
        }
    }

    override fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
        super.onAccountChanged(account)
        isLoggedInFromDetails = true
        // If no episode is current, -1 is stored.
        SharedPreferencesUtils.setSelectedEpisodeId(currentEpisode?.id ?: -1)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_details_top_menu, menu)

        menu.findItem(R.id.search).apply {
            title = presenter?.loadString(getString(R.string.search_key_title))

            // MenuItem.contentDescription needs API 26, so older devices get no description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                contentDescription = getString(R.string.appium_all_views_search_icon)
            }

            isVisible = !hideSearch
        }

        return super.onCreateOptionsMenu(menu)
    }

    private fun startSearchView(v: MenuItem) {
        AppUtils.showSearchView(this)
    }

    private fun setToolbar(assetName: String?, assetType: String?, screenType: String) {
        baseFragment?.setTitle(assetName, assetType, screenType)

        if (presenter?.showLogoNavigation() == true) {
            supportActionBar?.setTitle(null)
            ImageUtils.setImage(
                binding?.root?.findViewById<ImageView>(R.id.image_toolbar),
                presenter?.getAppSettings()?.logoImage?.url
            )
        } else {
            binding?.root?.findViewById<View?>(R.id.image_toolbar)?.visibility = View.GONE

            // A title is built only for a non-empty screen type that is not the details-page
            // string (compared ignoring case). Otherwise the title is blank.
            if (screenType.isNotEmpty() && !screenType.equals(
                    resources.getString(R.string.details_page_i),
                    ignoreCase = true
                )
            ) {
                val newTitle = buildTitle(
                    assetResponse?.data?.asset?.type ?: assetType,
                    screenType
                )
                // If the built title is empty, the asset name is shown instead.
                supportActionBar?.title = if (TextUtils.isEmpty(newTitle)) assetName else newTitle
            } else {
                supportActionBar?.title = ""
            }

            if (accessibilityIDs != null) {
                setToolbarContentDescription(
                    binding?.root?.findViewById<View>(R.id.toolbar) as? Toolbar,
                    accessibilityIDs?.titlePage,
                    false
                )
            }

            supportActionBar?.setHomeActionContentDescription(R.string.appium_all_views_back_arrow)
        }
    }

    override fun onResume() {
        super.onResume()

        updateCurrentEpisode()

        // After a login started here, the old fragment is removed before contents are reloaded, so
        // nothing built for the previous account is shown.
        if (isLoggedInFromDetails) {
            destroyDetailsFragment()
            loadContents()
        }

        if (PlayerActivity.isPlayerScreenActive) {
            sendPlayerFinishBroadcast()
        }
    }

    fun refreshContent() {
        refreshContent = true
        loadContents()
    }

    private fun loadContents() {
        // A login from this screen becomes a forced refresh only for a signed-in, non-anonymous
        // user, and the flag is then cleared so later resumes don't reload again. For an anonymous
        // user the flag stays set, so every resume reloads.
        if (isLoggedInFromDetails && presenter?.isUserLoggedIn() == true && presenter?.isAnonymousUser() == false) {
            refreshContent = true
            isLoggedInFromDetails = false
        }

        // The toolbar is only set on a normal load. A refresh keeps the current title.
        if (!refreshContent) {
            setToolbar(detailsAssetParams?.assetName, detailsAssetParams?.assetType, screenType)
        }

        // A fetch happens only when no asset is held yet or a refresh was asked for.
        if (assetResponse == null || refreshContent) {
            binding?.setVariable(52, null)

            val presenter = this.presenter
            if (presenter != null && presenter.isUserLoggedIn()) {
                // Coming from a view-all list, the asset already held is shown once and the flag
                // is cleared, so the next load fetches account info.
                if (!isFromViewAll) {
                    val id = detailsAssetParams?.assetId ?: -1

                    presenter.getAccountAssetInfo(id, false) { acc ->
                        this.accountAssetInfoResponse = acc
                        // If the account has a recent episode, the season id from the intent is
                        // replaced by that episode's season, so the details open on it.
                        accountAssetInfoResponse?.data?.recentEpisode?.let {
                            detailsAssetParams?.seasonId =
                                accountAssetInfoResponse?.getRecentEpisodeSeasonId().toString()
                        }

                        presenter.getIsFavourite(detailsAssetParams?.getAssetIdOrDefault() ?: -1)
                        presenter.getUserRating(detailsAssetParams, accountAssetInfoResponse)
                        false
                    }

                } else {
                    isFromViewAll = false
                    displayAssetDetails(assetResponse)
                }
            } else {
                // When no user is logged in, details load with whatever account info is held,
                // which may be null.
                presenter?.loadAssetDetails(detailsAssetParams, accountAssetInfoResponse)
            }

        }
    }


    private fun updateCurrentEpisode() {
        val selectedEpisodeId = SharedPreferencesUtils.getPlayerEpisodeSelectedId()

        // Only a positive id with a non-empty playlist is used. If no episode in the playlist has
        // that id, nothing is updated.
        if (selectedEpisodeId > 0 && !assetResponse?.episodePlaylist.isNullOrEmpty()) {
            val selectedEpisode =
                ListUtils.findFirstOrNull(assetResponse?.episodePlaylist) { content: Contents? ->
                    content?.id == selectedEpisodeId
                } ?: return

            // The account info, the fragment and the activity all get the same episode, so the
            // resume point and the highlighted episode match.
            accountAssetInfoResponse?.updateEpisode(selectedEpisode)
            baseFragment?.setCurrentEpisode(selectedEpisode)
            setCurrentEpisode(assetResponse?.episodePlaylist, selectedEpisode)
        }
    }

    private fun showOffLineMsg(binding: ActivityDetailsContainerBinding?) {
        val offlineUtil = LocalConfigUtils.getOfflineObject()

        //title
        binding?.apply {
            // If the loaded string equals the literal key, the title and message come from the
            // local offline config instead.
            offlineContainer?.offlineTitleTv?.text =
                if (presenter?.loadString(getString(R.string.offline_title)) == "MOBILE_APP_OFFLINE_TITLE")
                    offlineUtil?.title else presenter?.loadString(getString(R.string.offline_title))
            offlineContainer?.offlineMessageTv?.text =
                if (presenter?.loadString(getString(R.string.offline_message)) == "MOBILE_APP_OFFLINE_CHECK_INTERNET")
                    offlineUtil?.description else presenter?.loadString(
                    getString(R.string.offline_message)
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    override fun onPause() {
        super.onPause()
        // The connectivity flag is cleared on pause and set again by the watcher.
        hasNetworkConnectivity = false
    }

    private fun destroyDetailsFragment() {
        supportFragmentManager.findFragmentById(R.id.details_container)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun observeConnectivityChange() {
        watcher.connectivityLiveData.observe(this) { connected: Boolean ->
            hasNetworkConnectivity = !connected

            if (hasNetworkConnectivity) {
                val detailsBinding = binding as? ActivityDetailsContainerBinding
                // The offline text is only refreshed while the offline container is already
                // visible.
                if (detailsBinding?.offlineContainer?.root?.visibility == View.VISIBLE) {
                    showOffLineMsg(detailsBinding)
                }
            }
        }
    }

    companion object {
        val TAG: String = DetailsActivity::class.java.simpleName
    }
}
