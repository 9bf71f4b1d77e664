/*
 * Abstract screen that lists a series' seasons and episodes, gates playback of a tapped episode,
 * and starts playback by casting or by opening the player screen. Details view data is loaded
 * through the view model, and subclasses render it in onLoadDetailsViewData. A season click asks
 * the presenter for that season's episodes. An episode click passes a sign-in check, then
 * entitlement checks, then parental PIN validation before playEpisodes requests a stream, and
 * displayStream then casts or launches the player. The asset, current episode and entitlements all
 * live in the view model's DetailsViewData, and the entitlement handler's results are routed back
 * through processEntitlementsResponse.
 */
package uk.brinerix.template.mvp.details.viewAllSeasons

import android.content.Intent
import android.os.Bundle
import android.widget.PopupWindow
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.TimeUnit
import javax.inject.Inject

import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.mvp.details.DetailsView
import uk.brinerix.template.mvp.details.lifecycleObserver.BookmarkObserver
import uk.brinerix.template.mvp.details.viewData.DetailsViewData
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.ViewModelFactory
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

abstract class ViewAllSeasonsFragment: AppVideoFeaturesFragment(), DetailsView,
    ParentalControlView, SeasonsAdapter.OnSeasonItemClickListener,
    EpisodesAdapter.OnEpisodeItemClickListener {

    /**
     * lateinit: reading this before injection has run throws UninitializedPropertyAccessException,
     * and the lazy presenters below rely on the injected factories.
     */
    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler

    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory

    @Inject
    override lateinit var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider

    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler

    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory

    override var liveEventsHandler: LiveEventsHandler? = null

    override var liveEventsFactory: LiveEventsHandler.Factory<*>? = null

    /**
     * Scoped to this fragment and created on first access with a factory built from this fragment.
     */
    protected val detailsViewModel: DetailsViewModel by viewModels {
        ViewModelFactory.createViewModelFactory(this)
    }

    protected var accessibilityIDs: DetailsAccessibilityIDs? = null
    /**
     * Replaced each time loadEpisodes receives a non-null season.
     */
    private var currentSeason: Contents? = null
    private var popupWindow: PopupWindow? = PopupWindow()
    /**
     * Built lazily on first use, with this fragment as its view and fresh repository instances;
     * the same object also serves as liveEventsPresenter.
     */
    protected val detailsPresenter: DetailsPresenter by lazy { DetailsPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl()) }
    /**
     * Lazy, so the injected factory must be set before first access.
     */
    override val parentalControlPresenter: ParentalControlPresenter by lazy { parentalControlPresenterFactory.create(this) }
    override val entitlementsPresenter: EntitlementsPresenter by lazy { entitlementsPresenterFactory.create(this) }
    override val liveEventsPresenter: BaseLiveEventsPresenter<*>
        get() = detailsPresenter

    // Lifecycle observers
    private val bookmarkObserver: BookmarkObserver by lazy {
        BookmarkObserver(
            detailsViewModel,
            { currentEpisode },
            { bookmarksHandlerList }
        )
    }

    /**
     * Keeps the last toast so the next message can cancel it first.
     */
    private var toast: Toast? = null
    protected val detailsViewData: DetailsViewData get() = detailsViewModel.detailsViewData
    /**
     * Null when the host is not a ViewAllSeasonsActivity; displayLoading and onError then do
     * nothing.
     */
    private val viewAllSeasonsActivity: ViewAllSeasonsActivity? get() = activity as? ViewAllSeasonsActivity

    enum class ViewType(val value: String) {
        DEFAULT("default"),
        DETAILS_I("details_i");

        companion object {
            /**
             * Exact match on the stored string: "details_i" gives DETAILS_I, while null or any
             * other string gives DEFAULT.
             */
            fun getViewType(viewType: String?): ViewType = when (viewType) {
                DETAILS_I.value -> DETAILS_I
                else -> DEFAULT
            }
        }
    }

    companion object {
        /**
         * Both branches build a ViewAllSeasonsDetailsIFragment, so DEFAULT, DETAILS_I and null all
         * give the same fragment type.
         */
        fun newInstance(viewType: ViewType?): ViewAllSeasonsDetailsIFragment = when (viewType) {
            ViewType.DETAILS_I -> ViewAllSeasonsDetailsIFragment()
            else -> ViewAllSeasonsDetailsIFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDownloadView(DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings)
    }

    // Setup Methods
    protected fun loadDetailsViewData() {
        // The loading indicator stays on until a valid view data arrives; invalid emissions leave
        // it showing.
        displayLoading(true)
        detailsViewModel.fetchViewData()

        // Uses viewLifecycleOwner, so it must be called once the fragment's view exists. The block
        // runs on every valid emission; LifecycleRegistry ignores an observer that is already
        // added, so the bookmark observer is attached only once.
        detailsViewModel.detailsViewLiveData.observe(viewLifecycleOwner) { viewData ->
            if (viewData.isDataValid()) {
                // Attach the bookmark observer once the view data is valid
                lifecycle.addObserver(bookmarkObserver)

                displayLoading(false)
                onLoadDetailsViewData(viewData)
            }
        }
    }

    abstract fun onLoadDetailsViewData(viewData: DetailsViewData)

    /**
     * Read through the bookmark observer's lambda each time it is needed, not at construction.
     */
    protected abstract val bookmarksHandlerList: List<BookmarkObserver.BookmarkHandler?>

    /**
     * A null season does nothing. Episodes are requested with limit 1, the playlist's total size
     * (may be null) and the playlist widget id, which falls back to -1 when there is no layout.
     */
    protected fun loadEpisodes(content: Contents?) {
        content?.let {
            currentSeason = it

            val seriesId = content.seriesId
            val limit = 1
            val totalEpisodes = detailsViewData.assetResponse?.episodePlaylistWidget?.playlist?.pagination?.totalSize
            val widgetId = detailsViewData.assetResponse?.episodePlaylistWidget?.layout?.id ?: -1
            detailsPresenter.loadEpisodes(seriesId,content.id, limit, totalEpisodes, widgetId, false)
        }
    }

    // SeasonsAdapter.OnSeasonItemClickListener
    override fun onLoadSeasonItemClicked(content: Contents?, position: Int, smoothScroller: RecyclerView.SmoothScroller?) {
        // Position and scroller are not used; only the season is passed on.
        this.loadEpisodes(content)
    }

    // EpisodesAdapter.OnEpisodeItemClickListener
    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
        // positionToPlay must be a valid index into episodes, or get throws. Example: ids [10, 11,
        // 12] with position 2 select id 12, and the overload below looks the episode up again by
        // that id.
        currentEpisode = episodes?.get(positionToPlay)
        val indexToPlay = episodes?.get(positionToPlay)?.id ?: -1
        onPlayEpisodeItemClicked(episodes, indexToPlay, assetResponse?.dataAsset)
    }

    fun onPlayEpisodeItemClicked(episodes: List<Contents>?, assetIdToPlay: Int, currentContent: Contents?) {
        // Returns silently when no episode has that id, which includes the -1 used for a null list
        // or missing episode.
        val itemToPlay = ListUtils.findFirstOrNull(episodes) { it.id == assetIdToPlay } ?: return

        // Check if user will be able to watch this asset
        if (!itemToPlay.isFreeToPlay && (!detailsPresenter.isUserLoggedIn || detailsPresenter.isAnonymousUser())) {
            // User should log in in order to see this asset
            PopupUtils.showPopupPlaybackUnavailable(context, PopupUtils.PopupPlaybackType.SIGN_IN,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onAccept() {startLoginActivity()}
                    override fun onCancel() { }
                })
            return
        }

        // No store products and no entitlements: the asset can't be played
        if (!itemToPlay.areStoreProductsAvailable() && detailsViewData.assetEntitlementResponse?.data?.isEmpty() == true) {
            showToastMessage(detailsPresenter.loadString(getString(R.string.not_entitled)))
            return
        }

        // A paid episode that has store products but no entitlements is offered the subscription
        // flow instead.
        if (!itemToPlay.isFreeToPlay && detailsViewData.assetEntitlementResponse?.data?.isEmpty() == true) {
            // Inform the user that they are not entitled to see this asset
            PopupUtils.showPopupPlaybackUnavailable(context, PopupUtils.PopupPlaybackType.SUBSCRIBE,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onAccept() {startSubscribeFlow()}
                    override fun onCancel() { }
                })
            return
        }

        // Asset is available free or is entitled. Check if it needs Parental PIN
        this.handleParentalControlValidation(episodes, itemToPlay)
    }

    // Player Integration
    override fun displayStream(data: VideoInfoResponse.Data?, bookmark: Long?, isPinSuccessful: Boolean?) {
        // Called with the stream data for the episode that playEpisodes requested.
        val videoStream = data?.stream
        // Bookmarks are kept in seconds; the player seeks in milliseconds.
        val currentBookmark = bookmark?.let { TimeUnit.SECONDS.toMillis(it) } ?: -1L
        // An empty blocks or content list throws on get(0), and the catch turns that into a null
        // layout.
        val layout = try {data?.screen?.blocks?.get(0)?.content?.get(0)?.layout} catch (_: Exception) { null}

        val videoProvider = assetResponse?.data?.asset?.videoProvider
        // Precedence: the asset's video provider type if non-empty, else the screen layout type if
        // non-empty, else the local default. Example: provider "" and layout "x" give "x".
        val playerType = (videoProvider?.playerType.takeIf { !it.isNullOrEmpty() } ?: data?.screen?.layout?.type)
            .takeIf { !it.isNullOrEmpty() } ?: LocalConfigUtils.getDefaultVideoProvider()
        // Casting needs both a cast session and a stream; otherwise playback opens the player
        // screen.
        if (isCastSessionAvailable() && videoStream != null) {
            castVideo(videoStream.createPlayVideoParams(currentBookmark, assetResponse?.dataAsset))
        } else {
            detailsPresenter.isEpisodeIdSelected = false
            val intent = PlayerActivity.createIntent(context)
            val playerContentList = getListForPlayer().toMutableList()
            // The player receives a single-item list from getListForPlayer, starting at index 0,
            // together with whether the PIN was already validated for the current item.
            val playerViewData = PlayerViewData.createInstance(0,
                playerContentList.toMutableList<PlayerContent?>(),false, 0, false, false,
                playerType, layout, assetResponse?.dataAsset?.type, isParentalPinAlreadyValidated())
            // Stored before the activity is started. The result comes back through
            // onActivityResult with request code 13244.
            storePlayerViewData(playerViewData)
            startActivityForResult(intent, 13244)
        }
    }

    // DetailsView
    override fun displayAssetDetails(assetResponse: AssetResponse?) { }

    override fun displayEpisodes(episodesResponse: EpisodesResponse?, isEntitled: Boolean?, loadLimitedEpisodes: Boolean?) { }

    /**
     * Merged through the view model so the change reaches the shared view data.
     */
    override fun updateAccountAssetInfo(accountAssetInfoResponse: AccountAssetInfoResponse?) {
        detailsViewData.updateViewData(detailsViewModel=detailsViewModel, accountAssetInfoResponse=accountAssetInfoResponse)
    }

    override fun updateAccountEpisodesInfo(accountEpisodesInfoResponse: AccountEpisodesInfoResponse?) {
        detailsViewData.updateViewData(detailsViewModel=detailsViewModel, accountEpisodesInfoResponse=accountEpisodesInfoResponse)
    }

    override fun onFavouriteAdd() { }

    override fun onFavouriteRemoved() { }

    override fun onFavouriteFailed() { }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) { }

    override fun updateUserRating(assetId: Int?, rating: Int?) { }

    override fun setCanUpdateFavourite(canUpdateFavourite: Boolean?) { }

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) { }

    /**
     * Cancelling first makes a new message replace the one on screen instead of queuing behind it.
     */
    override fun showToastMessage(message: String?) {
        toast?.cancel()
        toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * The callback travels in the request params. It is invoked with the response in
     * processEntitlementsResponse, or with null in onEntitlementsError.
     */
    override fun checkEntitlements(assetId: String, callback: ((AssetEntitlementResponse?) -> Unit)?) {
        entitlementsHandler.checkEntitlements(
            this,
            EntitlementsRequestParams(
                assetId = assetId,
                callback = callback
            )
        )
    }

    /**
     * Parameters are positional. A null episode yields the id string "null". The episode, episodes
     * response and season flag are carried so processEntitlementsResponse can redisplay the
     * episodes.
     */
    override fun checkEpisodeEntitlements(currentEpisode: Contents?, episodesResponse: EpisodesResponse?, loadFromNewSeason: Boolean?) {
        entitlementsHandler.checkEntitlements(
            this,
            EntitlementsRequestParams(
                currentEpisode?.id.toString(),
                null,
                null,
                false,
                currentEpisode,
                null,
                null,
                null,
                episodesResponse,
                loadFromNewSeason,
                true
            )
        )
    }

    /**
     * Stores the response on the presenter, hides loading and merges the response into the view
     * data, then takes exactly one follow-up path.
     */
    private fun processEntitlementsResponse(
        assetEntitlementResponse: AssetEntitlementResponse?,
        requestParams: EntitlementsRequestParams?,
        isEntitled: Boolean
    ) {
        detailsPresenter.assetEntitlementResponse = assetEntitlementResponse
        displayLoading(false)
        onCheckEntitlements(assetEntitlementResponse)

        // Path choice: with both a clicked episode and an episodes response, the episodes are
        // shown. Otherwise the inner let yields null and control falls to the callback. Because
        // invoke returns Unit, displayAssetDetails runs only when there is no callback either.
        requestParams?.clickedObject?.let { episode ->
            requestParams.episodesResponse?.let { episodesResponse ->
                updateAccountAssetInfo(detailsPresenter.accountAssetInfoResponse)
                displayEpisodes(episodesResponse, isEntitled, requestParams.loadFromNewSeason)
            }
        } ?: requestParams?.callback?.invoke(assetEntitlementResponse)
            ?: displayAssetDetails(detailsPresenter.assetResponse)
    }

    override fun onAssetEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) {
        // Example: a free clicked episode counts as entitled even when the response says it is
        // not.
        processEntitlementsResponse(
            responseParams?.assetEntitlementResponse,
            requestParams,
            (requestParams?.clickedObject?.isFreeToPlay ?: false)
                    || (responseParams?.assetEntitlementResponse?.isEntitled() ?: false)
        )
    }

    override fun onAssetNotEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) {
        // Always reported as not entitled, but the same follow-up path runs.
        processEntitlementsResponse(responseParams?.assetEntitlementResponse, requestParams, false)
    }

    override fun onEntitlementsError(
        e: Throwable,
        requestParams: EntitlementsRequestParams?
    ) {
        // After the interface's default handling, the callback receives null so a waiting caller
        // still gets an answer.
        super<DetailsView>.onEntitlementsError(e, requestParams)
        requestParams?.callback?.invoke(null)
    }

    private fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?) {
        detailsViewData.updateViewData(detailsViewModel=detailsViewModel, assetEntitlementResponse=assetEntitlementResponse)
    }

    // --- ParentalControlView ---
    override fun onPinCheck(successful: Boolean?, message: String?, contents: Contents?) { }

    override fun onPinCheckForEpisodes(
        successful: Boolean?,
        message: String?,
        episodes: List<Contents>?,
        positionToShow: Int?,
        episode: Contents?
    ) {
        // On success, the episode is played by id, and only when both the list and the episode are
        // present.
        if (successful == true) {
            // Play the selected episode
            if (episodes?.isNotEmpty() == true && episode != null) {
                playEpisodes(episode.id)
            }
        } else {
            // Invalid pin inserted. Notify the user, then check again.
            showToastMessage(message)
            // A wrong PIN shows the message and runs validation again for the same episode, so
            // each failure leads to another check.
            handleParentalControlValidation(episodes, episode)
        }
    }

    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) { }

    /**
     * Same routing as a successful validation: episodes go to onPinCheckForEpisodes and other
     * content to onPinCheck.
     */
    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        val contents = parentalPinPopupParams?.clickedObject
        val listItems = parentalPinPopupParams?.listItems
        val positionToShow = parentalPinPopupParams?.positionToShow

        if (contents?.isEpisode == true) {
            onPinCheckForEpisodes(true, null, listItems, positionToShow, contents)
        } else {
            onPinCheck(true, null, contents)
        }
    }

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        val contents = parentalPinPopupParams?.clickedObject
        val listItems = parentalPinPopupParams?.listItems
        val positionToShow = parentalPinPopupParams?.positionToShow

        if (contents?.isEpisode == true) {
            onPinCheckForEpisodes(true, null, listItems, positionToShow, contents)
        } else {
            onPinCheck(true, null, contents)
        }
    }

    /**
     * Like success, but passes false and the response's message so the user sees why the PIN was
     * rejected.
     */
    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        val contents = parentalPinPopupParams?.clickedObject
        val listItems = parentalPinPopupParams?.listItems
        val positionToShow = parentalPinPopupParams?.positionToShow
        val message = parentalControlValidationResponse.message

        if (contents?.isEpisode == true) {
            onPinCheckForEpisodes(false, message, listItems, positionToShow, contents)
        } else {
            onPinCheck(false, message, contents)
        }
    }

    /**
     * Wraps the episode as the clicked object, with its list, for the parental control handler.
     */
    private fun handleParentalControlValidation(episodes: List<Contents>?, episode: Contents?) {
        this.handleParentalControlValidation(ParentalPinPopupParams(episode, episodes))
    }

    // Helpers
    private val assetResponse get() = detailsViewData.assetResponse

    /**
     * Backed by the view data rather than a field; the setter goes through the view model, so the
     * bookmark observer reads the same value.
     */
    override var currentEpisode: Contents?
        get() = detailsViewData.episode
        set(value) {
            detailsViewData.updateViewData(detailsViewModel=detailsViewModel, episode=value)
        }

    /**
     * Replaces the playlist contents on the held asset response in place, then updates the current
     * episode.
     */
    override fun setCurrentEpisode(episodesList: List<Contents>?, currentEpisode: Contents?) {
        assetResponse?.episodePlaylistWidget?.playlist?.contents = episodesList
        this.currentEpisode = currentEpisode
    }

    override fun updateEpisodeList(data: List<Contents>?, currentEpisode: Contents?) {
        // Only the list is replaced; the currentEpisode argument is not used.
        assetResponse?.episodePlaylistWidget?.playlist?.contents = data
    }

    abstract fun refreshCurrentSeason()

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) { }

    override fun displayPlaylistPage(
        widget: BasicWidget?,
        content: List<Contents>?,
        nextPageUrl: String?
    ) { }

    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) { }

    override fun displayLoading(isLoading: Boolean) {
        viewAllSeasonsActivity?.displayLoading(isLoading)
    }

    override fun onError(error: Error?) {
        // A code of "403" (any case) keeps its description. Any other or null code gets "<asset
        // name>: <localized error>", for example code "500" with asset "Pilot" gives "Pilot: "
        // plus the loaded text. A null error is forwarded unchanged.
        error?.description = when (error?.code?.equals("403", true)) {
            true -> error?.description
            else -> "${assetResponse?.dataAsset?.name}: ${detailsPresenter.loadString(getString(R.string.error_occurred_key))}"
        }
        viewAllSeasonsActivity?.onError(error)
    }

    /**
     * Always returns exactly one item.
     */
    private fun getListForPlayer(): List<PlayerContent> {
        val episodesList = assetResponse?.episodePlaylist

        val playerContentList: MutableList<PlayerContent> = mutableListOf()
        // Prefers the playlist entry whose id matches the current episode, then the current
        // episode itself, then the asset. Example: current episode id 7 absent from the playlist
        // gives the current episode.
        val currentContent: Contents? = ListUtils.findFirstOrNull(episodesList) { it != null && currentEpisode?.id == it.id }
            ?: run {if (currentEpisode != null) currentEpisode else assetResponse?.dataAsset}

        playerContentList.add(
            PlayerContent.create(
                currentContent?.id.toString(),
                if (currentContent?.image == null) "no image" else currentContent.image?.imageUrl,
                currentContent?.name,
                currentContent?.getFormattedMultipleInfoFields(true),
                currentContent?.playlistId,
                "",
                false,
                false,
                false,
                currentContent
            )
        )

        return playerContentList
    }

    /**
     * The default argument picks the current episode for series-related assets that have one;
     * otherwise it picks the asset itself.
     */
    private fun isParentalPinAlreadyValidated(
        contents: Contents? = if (assetResponse?.dataAsset?.isSeriesRelatedAssetType == true && currentEpisode != null) {
            this.currentEpisode
        } else {
            assetResponse?.dataAsset
        }
    ) : Boolean {
        return this.isParentalPinAlreadyValidated(ParentalPinPopupParams(clickedObject = contents))
    }

    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (ParentalControlPinPopupResponse) -> Unit
    ) {
        val contents = parentalPinPopupParams?.clickedObject
        val listItems = parentalPinPopupParams?.listItems
        // Shows the PIN popup for the clicked item with position -1 and localized texts; the
        // user's answer reaches the handler through the wrapped callback.
        popupWindow = PopupUtils
            .displayInsertPinPopupForSeriesClick(
                context,
                listItems,
                -1,
                contents,
                detailsPresenter.loadString(getString(R.string.insert_pin_key)),
                detailsPresenter.loadString(getString(R.string.pin_key)),
                detailsPresenter.loadString(getString(R.string.confirm)),
                detailsPresenter.loadString(getString(R.string.cancel)),
                detailsPresenter.loadString(getString(R.string.pin_length_wrong_key)),
                PopupUtils.createDefaultParentalPinPopupCallbacks(callback)
            )
    }

    fun startSubscribeFlow() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { SelectSubscriptionPlansActivity.startActivityForResult(it, false, false) }
    }

    fun startLoginActivity() {
        val loginIntent = Intent(context, LoginActivity::class.java)
        val oauthLoginIntent = Intent(context, OAuthEmptyActivity::class.java)
        startActivity(
            when (OAuthEmptyActivity.presentOAuth()) {
                true -> oauthLoginIntent
                else -> loginIntent
            }
        )
    }

    // Start playback
    private fun playEpisodes(assetIdToPlay: Int?) {
        // Retrieve selected episode from the ones that already exist
        val selectedEpisode = ListUtils.findFirstOrNull(assetResponse?.episodePlaylist) {
            // Looks the id up in the asset's episode playlist, not in the list that was clicked.
            it != null && it.id == assetIdToPlay
        }

        // Play clicked episode
        if (selectedEpisode?.getStreamFromType("stream") != null) {
            val videoInfo = selectedEpisode.getStreamFromType("stream")
            detailsPresenter.getStream(
                selectedEpisode.id.toString(),
                videoInfo?.id,
                selectedEpisode,
                isParentalPinAlreadyValidated()
            )
        } else {
            onError(null)
        }
    }
}
