package uk.brinerix.template.mvp.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.PopupWindow
import com.brightcove.inap_billing.BillingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils

@AndroidEntryPoint
class DetailsActivity : Hilt_DetailsActivity(), PaymentMethodsView, DetailsView, PopupUtils.StarRatingPopupCallbacks, PopupUtils.DownloadPopupCallbacks, ParentalControlView,
    SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener, FavouritesHandler, BillingManager.OnPurchaseUpdateListener {

    @Inject
    @JvmField
    var presenter: DetailsPresenter? = null

    private var assetResponse: AssetResponse? = null
    private var playerLayout: Layout? = null
    private var playerType: String? = null
    private var stream: VideoInfo? = null
    /**
     * This is passed as the start position when casting, and 0 starts from the beginning.
     */
    private var bookmark: Long = 0
    private var assetEntitlementResponse: AssetEntitlementResponse? = null
    /**
     * This is compared against episode ids to pick which episode plays when there is no current
     * episode.
     */
    private var assetIdToPlay = 0
    private var eventStatusResponse: LiveEventStatusResponse? = null
    /**
     * This keeps the last pin popup shown, and each new popup replaces it.
     */
    private var popupWindow: PopupWindow? = null

    private fun playVideo() {
        var contentsToPlay: Contents? = assetResponse?.dataAsset
        var contentsListToPlay: List<Contents>? = null

        if (contentsToPlay?.isSeriesRelatedAssetType() == true) {
            //take the current episode, else the episode matching assetIdToPlay, else the first episode of the playlist
            if (getCurrentEpisode() != null) {
                contentsToPlay = getCurrentEpisode()
                contentsListToPlay = getEpisodesToPlay()
            } else if (getEpisodesToPlay()?.firstOrNull { it.id == assetIdToPlay } != null) {
                contentsToPlay = getEpisodesToPlay()?.firstOrNull { it.id == assetIdToPlay }
                contentsListToPlay = getEpisodesToPlay()
            } else {
                // In this fallback the list comes from episodePlaylist rather than
                // getEpisodesToPlay(), so the first episode and the list to play share one source.
                contentsToPlay = assetResponse?.episodePlaylist?.firstOrNull()
                contentsListToPlay = assetResponse?.episodePlaylist
            }
        }

        //next check if the asset has a stream
        if (contentsToPlay?.getStreamFromType("stream") == null) {
            showToastMessage(presenter?.loadString(getString(R.string.error_occurred_key)))
            return
        }

        // This blocks only when the presenter reports false. A null presenter gives null, so it
        // does not stop playback here.
        if (LocalConfigUtils.requiresAuthToPlayFullVideo()
            && presenter?.isUserLoggedIn() == false
        ) {
            showToastMessage(presenter?.loadString(getString(R.string.login_required_playback_key)))
            return
        }

        //then check entitlements
        if (contentsToPlay.isFreeToPlay().not() && assetEntitlementResponse?.data.isNullOrEmpty()) {
            showToastMessage(presenter?.loadString(getString(R.string.not_entitled)))
            return
        }

        //if all seems okay, run the parental control check before playing
        if (contentsToPlay.isEpisode()) {
            handleParentalControlValidationForEpisodeList(contentsListToPlay, contentsToPlay)
        } else {
            handleParentalControlValidation(contentsToPlay)
        }

    }

    /**
     * Opens the given url in another app.
     */
    private fun startOtherApp(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // NEW_TASK lets the target app open in its own task rather than on top of this activity's
        // stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)
        } catch (anf: ActivityNotFoundException) {
            PopupUtils.displayAlertDialog(
                this,
                presenter?.loadString(getString(R.string.not_installed)),
                "Ok",
                null,
                null,
                null
            )
        }
    }

    private fun checkStreamsAndGotoPlayer(isPinCheckSuccessful: Boolean) {
        val asset = getCurrentEpisode()
        //check if we have the stream
        if (stream == null) {

            // For movies, episodes and events the stream is requested for the top-level asset.
            // Other types use the current episode, and nothing is requested when there is none.
            if (assetResponse?.dataAsset?.isMovie() == true || assetResponse?.dataAsset?.isEpisode() == true || assetResponse?.dataAsset?.isEvent() == true) {
                presenter?.getStream(
                    assetResponse?.data?.asset?.id?.toString(),
                    assetResponse?.data?.asset?.getStreamFromType("stream")?.id,
                    asset,
                    isPinCheckSuccessful
                )
            } else asset?.let {
                presenter?.getStream(
                    it.id.toString(),
                    it.getStreamFromType("stream")?.id,
                    it,
                    isPinCheckSuccessful
                )
            }
        } else {
            goToPlayer(isPinCheckSuccessful)
        }
    }

    private fun goToPlayer(isPinSuccessful: Boolean) {
        // Casting needs both an active session and a loaded stream. Otherwise the local player
        // opens, so a session without a stream still plays on the device.
        if (isCastSessionAvailable() && stream != null) {
            castVideo(
                stream?.createPlayVideoParams(
                    bookmark,
                    assetResponse?.dataAsset
                )
            )
        } else {
            startPlayerActivity(isPinSuccessful = isPinSuccessful)
        }
    }

    private fun startPlayerActivity(
        requestCode: Int? = null,
        isPinSuccessful: Boolean? = false,
        trailerMode: Boolean? = false
    ) {
        // The live player is used only for event assets whose status is known, not yet in VOD
        // status, and not opened as a trailer. A null status always falls through to the regular
        // player.
        val isEventsLive =
            getDetailsAssetParams()?.isAssetTypeEvents() == true && eventStatusResponse != null && eventStatusResponse?.isEventInVodStatus()
                ?.not() == true && trailerMode == false

        if (isEventsLive) {
            LivePlayerActivity.startActivity(
                this,
                assetResponse?.dataAsset?.id,
                if (assetResponse?.dataAsset?.playlistId.isNullOrEmpty())
                    -1 else assetResponse?.dataAsset?.playlistId?.toInt()
            )
        } else {
            val intent = PlayerActivity.createIntent(this)
            val listToPlay =
                getListForPlayer(trailerMode == true).toMutableList()

            // The player data is stored before the activity starts, since the intent built here
            // carries no list.
            storePlayerViewData(
                PlayerViewData.createInstance(
                    listItems = listToPlay,
                    isTrailerMode = trailerMode == true,
                    playerType = playerType,
                    playerLayout = playerLayout,
                    assetType = getDetailsAssetParams()?.assetType,
                    isParentalPinValidated = isParentalPinAlreadyValidated()
                )
            )

            // A request code is passed only when the caller expects a result back.
            if (requestCode != null) {
                startActivityForResult(intent, requestCode)
            } else {
                startActivity(intent)
            }
        }
    }

    /**
     * checks whether the parental pin was already validated for the asset
     *
     */
    private fun isParentalPinAlreadyValidated(
        contentsToPlay: Contents? = if (assetResponse?.dataAsset?.isSeriesRelatedAssetType() == true && getCurrentEpisode() != null)
            getCurrentEpisode() else assetResponse?.dataAsset
    ): Boolean {
        return isParentalPinAlreadyValidated(
            this,
            ParentalPinPopupParams(
                contentsToPlay
            )
        )
    }

    /**
     * handle parental pin check if asset has parental rating
     *
     */
    private fun handleParentalControlValidation(
        clickedObject: Contents?
    ): Boolean {
        return handleParentalControlValidation(
            this,
            ParentalPinPopupParams(
                clickedObject
            )
        )
    }



    /**
     * handle parental pin check if asset has parental rating Used for episodes.
     *
     */
    private fun handleParentalControlValidationForEpisodeList(
        listItems: List<Contents>?,
        clickedObject: Contents?,
        positionToShow: Int? = listItems?.indexOfFirst { clickedObject != null && it.id == clickedObject.id }
    ): Boolean {
        return handleParentalControlValidation(
            this,
            ParentalPinPopupParams(
                clickedObject = clickedObject,
                listItems = listItems,
                positionToShow = positionToShow
            )
        )
    }

    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (parentalControlPinPopupResponse: ParentalControlPinPopupResponse) -> Unit
    ) {

        val clickedObject = parentalPinPopupParams?.clickedObject
        val listItems = parentalPinPopupParams?.listItems
        val positionToShow = parentalPinPopupParams?.positionToShow

        val popupCallbacks =
            PopupUtils.createDefaultParentalPinPopupCallbacks(callback)

        when {
            // A null object or any non-episode gets the plain pin popup. Only episodes get the
            // series popup, which needs the list and position.
            clickedObject == null || clickedObject.isEpisode().not() -> {
                popupWindow = PopupUtils.displayInsertPinPopup(
                    this,
                    presenter?.loadString(getString(R.string.insert_pin_key)),
                    presenter?.loadString(getString(R.string.pin_key)),
                    presenter?.loadString(getString(R.string.confirm)),
                    presenter?.loadString(getString(R.string.cancel)),
                    presenter?.loadString(getString(R.string.pin_length_wrong_key)),
                    popupCallbacks,
                    ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(
                        PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(this)
                    )
                )
            }
            else -> {
                popupWindow = PopupUtils.displayInsertPinPopupForSeriesClick(
                    this,
                    listItems,
                    positionToShow ?: -1,
                    clickedObject,
                    presenter?.loadString(getString(R.string.insert_pin_key)),
                    presenter?.loadString(getString(R.string.pin_key)),
                    presenter?.loadString(getString(R.string.confirm)),
                    presenter?.loadString(getString(R.string.cancel)),
                    presenter?.loadString(getString(R.string.pin_length_wrong_key)),
                    popupCallbacks
                )
            }
        }
    }

    /**
     * When no pin is needed, the same path as a successful check is taken, with no message.
     */
    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        val clickedObject = parentalPinPopupParams?.clickedObject
        val listItems = parentalPinPopupParams?.listItems
        val positionToShow = parentalPinPopupParams?.positionToShow
        if (clickedObject != null && clickedObject.isEpisode()) {
            onPinCheckForEpisodes(
                true,
                null,
                listItems,
                positionToShow,
                clickedObject
            )
        } else {
            onPinCheck(true, null, clickedObject)
        }
    }

    /**
     * The failure message is passed on so the pin handlers can show it.
     */
    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        val clickedObject = parentalPinPopupParams?.clickedObject
        val listItems = parentalPinPopupParams?.listItems
        val positionToShow = parentalPinPopupParams?.positionToShow ?: null


        if (clickedObject != null && clickedObject.isEpisode()) {
            onPinCheckForEpisodes(
                false,
                parentalControlValidationResponse.message,
                listItems,
                positionToShow,
                clickedObject
            )
        } else {
            onPinCheck(false, parentalControlValidationResponse.message, clickedObject)
        }
    }

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        val clickedObject = parentalPinPopupParams?.clickedObject
        val listItems = parentalPinPopupParams?.listItems
        val positionToShow = parentalPinPopupParams?.positionToShow

        if (clickedObject != null && clickedObject.isEpisode()) {
            onPinCheckForEpisodes(true, null, listItems, positionToShow, clickedObject)
        } else {
            onPinCheck(true, null, clickedObject)
        }
    }
}
