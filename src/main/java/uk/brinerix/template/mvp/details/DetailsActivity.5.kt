package uk.brinerix.template.mvp.details

import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.widget.PopupWindow
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.brightcove.inap_billing.BillingManager

import dagger.hilt.android.AndroidEntryPoint

import org.parceler.Parcels

import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapterDetailsH
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.details.viewAllEpisodes.ViewAllEpisodesActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils

@AndroidEntryPoint
class DetailsActivity : Hilt_DetailsActivity(),
	                        PaymentMethodsView,
	                        DetailsView,
	                        PopupUtils.StarRatingPopupCallbacks,
	                        PopupUtils.DownloadPopupCallbacks, ParentalControlView,
	                        SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener,
                            FavouritesHandler,
                            BillingManager.OnPurchaseUpdateListener {

	@JvmField
	var presenter: DetailsPresenter? = null

	private var baseFragment: DetailsBaseFragment<*>? = null
	private var stream: VideoInfo? = null
	private var binding: ViewDataBinding? = null
	private val isRatingAllowed = LocalConfigUtils.getLocalDefaultBehaviour()?.isShowRatingOnLayouts ?: false
	private var popupWindow: PopupWindow? = null
	private var assetEntitlementResponse: AssetEntitlementResponse? = null
	private var assetResponse: AssetResponse? = null
	private var accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = null
	private var bookmark: Long = 0
	var detailsAssetParams: DetailsAssetParams? = null
		private set
	private var playerType: String? = null
	private var isLoadingEpisodes = false
	private var nextEpisodesUrl: String? = null
	private var toast: Toast? = null
	private var episodeToPlay: Contents? = null
	private var refreshContent = false
	private var accessibilityIDs: DetailsAccessibilityIDs? = null
    private var assetIdToPlay: Int = 0
	private var userRating: Int = 0

	override fun onAssetEntitled(requestParams: EntitlementsRequestParams?,
	                             responseParams: EntitlementsResponseParams?) {
		// check for entitlement
		val isEntitled = (requestParams?.clickedObject?.isFreeToPlay == true) || (responseParams?.assetEntitlementResponse?.isEntitled == true)
		processEntitlementsResponse(responseParams?.assetEntitlementResponse, requestParams, isEntitled)
	}

	override fun onAssetNotEntitled(requestParams: EntitlementsRequestParams?,
	                                responseParams: EntitlementsResponseParams?) {
		processEntitlementsResponse(responseParams?.assetEntitlementResponse, requestParams, false)
	}

	override fun onEntitlementsError(e: Throwable, requestParams: EntitlementsRequestParams?) {
		super<DetailsView>.onEntitlementsError(e, requestParams)
		// The callback still runs, with null, so a caller waiting on entitlements is not left
		// pending after an error.
		requestParams?.callback?.invoke(null)
	}


	override fun onPinCheck(successful: Boolean?, message: String?, contents: Contents?) {
		if (true == successful) {
			if (popupWindow?.isShowing == true) popupWindow?.dismiss()
			// A null episode list means this is not an episode playback, so the asset's own
			// streams are checked. Otherwise the episode stored in assetIdToPlay plays.
			if (episodesToPlay == null) {
				checkStreamsAndGotoPlayer(true)
			} else {
				playEpisodes(assetIdToPlay)
			}
		} else {
			showToastMessage(message)
			handleParentalControlValidation(contents)
		}
	}

	override fun onPinCheckForEpisodes(
		successful: Boolean?,
		message: String?,
		episodes: List<Contents>?,
		positionToShow: Int?,
		episode: Contents?
	) {
		if (true == successful) {
			if (popupWindow?.isShowing == true) popupWindow?.dismiss()
			baseFragment?.setCurrentEpisode(episode)
			onClickEpisodeDetails(true, episodes, positionToShow, episode)
			// The episode is set and its details opened before playback is started through the
			// shared PIN-success path.
			onPinCheck(successful, message, episode)
		} else {
			showToastMessage(message)
			handleParentalControlValidationForEpisodeList(
				episodes,
				episode,
				positionToShow
			)
		}
	}

	override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl : String?) {
		// A URL is kept only when one was already stored and the new one differs. A repeated URL,
		// or a null stored value, clears it, so further paging stops and never restarts.
		nextEpisodesUrl = if (nextEpisodesUrl != null && nextEpisodesUrl != nextUrl) nextUrl else null
		isLoadingEpisodes = false
		baseFragment?.onMoreEpisodes(newEpisodes, nextUrl)
	}

    /**
     * The disposable is detached on every outcome (add, remove or failure), so no favourite
     * request stays subscribed.
     */
    override fun onFavouriteAdd() {
        presenter?.detachFavouriteDisposable(this)
    }


	override fun onFavouriteRemoved() {
        presenter?.detachFavouriteDisposable(this)
	}

	override fun onFavouriteFailed() {
        presenter?.detachFavouriteDisposable(this)
	}

	override var currentEpisode: Contents?
		get() = episodeToPlay
		set(value) {
			this.setCurrentEpisode(this.episodesToPlay, value)
		}

	override fun updateEpisodeList(data: List<Contents>?, currentEpisode: Contents?) {
		val recyclerView = binding?.root?.findViewById<RecyclerView>(R.id.episodes_rv)
		val adapter = recyclerView?.adapter
		// Items are updated only when the adapter is EpisodesAdapterDetailsH. A null adapter
		// passes the check, but the safe casts make it a no-op. -1 is the selection id when there
		// is no current episode.
		if (adapter == null || adapter is EpisodesAdapterDetailsH) {
			(adapter as? EpisodesAdapterDetailsH)?.updateItems(data)
			(adapter as? EpisodesAdapterDetailsH)?.selectItemById(currentEpisode?.id ?: -1)
		}
	}

	override fun onAssetNotSubscribed(currentEpisode: Contents?) {
		PopupUtils.showSubscribeBuyRentPopup(this, currentEpisode, this)
	}

	override fun setCurrentEpisode(episodesList: List<Contents>?, currentEpisode: Contents?) {
        var localCurrentEpisode = currentEpisode
        // Matches the episode whose id equals the asset id the screen was opened with.
        val matchingEpisode = ListUtils.findFirstOrNull(episodesList) { it != null && it.id == detailsAssetParams?.assetId }
        if (null != matchingEpisode) {
			// Once an asset and an episode are loaded, the match only replaces the requested
			// episode on Details A layouts with a selected episode id. On first load the match
			// always wins.
			if (null != assetResponse && null != this.episodeToPlay) {
				// Details A layouts only switch to the requested episode when an episode id was selected
				if (assetResponse?.layout?.isDetailsA == true && presenter?.isEpisodeIdSelected == true) {
					localCurrentEpisode = matchingEpisode
				}
			} else {
				localCurrentEpisode = matchingEpisode
			}
		}
		if (null != localCurrentEpisode) {
            // When refreshing, the season follows the chosen episode.
            if (refreshContent)
                detailsAssetParams?.seasonId = localCurrentEpisode.seasonId
            baseFragment?.run {
                // The fragment gets an empty list for null, while this activity keeps null, which
                // onPinCheck reads as "no episodes".
                this.episodesToPlay = episodesList ?: listOf()
                this.currentEpisode = localCurrentEpisode
            }
            assetIdToPlay = localCurrentEpisode.id
            this.episodeToPlay = localCurrentEpisode
            this.episodesToPlay = episodesList
			this.assetResponse?.run {
				val entitlementResponse = this@DetailsActivity.assetEntitlementResponse
				// Conditional buttons are rebuilt only after an entitlement response has arrived.
				if (null != entitlementResponse) {
					this.dataAsset?.setAccountEpisodesInfoResponse(this@DetailsActivity.accountEpisodesInfoResponse)
                    setupFilteredConditionalButtons(
                        entitlementResponse,
                        localCurrentEpisode,
                        null)
				}
			}
		}
	}

	override fun showToastMessage(message: String?) {
		// Login-required messages also open login after the toast.
		fun startLoginActivityIfRequired(message: String?) {
			if (message == presenter?.loadString(getString(R.string.login_required_key)) ||
				message == presenter?.loadString(getString(R.string.login_required_playback_key))
			)
				startLoginActivity()
		}

		// The previous toast is cancelled so messages replace each other instead of queueing.
		if (toast != null) {
			toast?.cancel()
		}
		toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
		toast?.show()
		message?.run { startLoginActivityIfRequired(this) }
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when {
			item.itemId == R.id.search -> startSearchView(item)
		}
		return super.onOptionsItemSelected(item)
	}

	fun showRatingOnTouch() {
        val loggedIn = presenter?.isUserLoggedIn == true
        if (loggedIn) {
            // A new rating popup opens only if none is showing and rating is enabled in local
            // config.
            if ((popupWindow == null || !popupWindow!!.isShowing) && isRatingAllowed) {
                assetResponse?.run {
                    popupWindow = PopupUtils.showPopupStarRating(
                        this@DetailsActivity,
                        this.dataAsset?.name,
                        this@DetailsActivity,
                        presenter,
                        userRating
                    )
                }
            }
        } else {
            showToastMessage(presenter?.loadString(getString(R.string.login_required_key)))
        }
	}

	fun showRatingBar(currentContent: Contents?) {
		// Opens only when a popup was created earlier and is now closed. The first call with no
		// popup does nothing.
		if (null != popupWindow && !popupWindow!!.isShowing && null != currentContent) {
			popupWindow = PopupUtils.showPopupStarRating(
				this,
				currentContent.name,
				this@DetailsActivity,
				presenter,
				userRating
			)
		}
	}

	fun launchViewAllActivity(
		scaleType: String?,
		seasonName: String?,
		assetName: String?
	) {
		val intent = Intent(this, ViewAllEpisodesActivity::class.java).apply {
			putExtra("ARG_NEXT_URL", nextEpisodesUrl)
			putExtra("ARG_SCALE_TYPE", scaleType)
			putExtra("ARG_SHOW_NAME", assetName)
			putExtra("ARG_SEASON_NAME", seasonName)
			putExtra("ARG_ACCESSIBILITY_IDS", Parcels.wrap<Any>(accessibilityIDs))
		}
		startActivityForResult(intent, 13)
	}

    fun playTrailer() {
        Log.d(javaClass.simpleName, "Playing trailer ")
        // A null presenter does not block here, because the check is "== false".
        if (LocalConfigUtils.requiresAuthToPlayTrailers() && presenter?.isUserLoggedIn == false) {
            showToastMessage(presenter?.loadString(getString(R.string.login_required_playback_key)))
            return
        }
        if (isCastSessionAvailable()) {
            // While casting, an already loaded trailer stream is reused. Otherwise the trailer
            // stream is fetched first.
            if (stream?.type.equals("trailer")) {
                castVideo(stream?.createPlayVideoParams(bookmark, assetResponse?.dataAsset))
            } else {
                presenter?.getStream(assetResponse?.data?.asset?.id?.toString(), assetResponse?.data?.asset?.getStreamFromType("trailer")?.id, currentEpisode, isParentalPinAlreadyValidated())
            }
        } else {
            // With no player type known, the stream is fetched before any player opens.
            if (playerType.isNullOrEmpty()) {
                presenter?.getStream(assetResponse?.data?.asset?.id?.toString(), assetResponse?.data?.asset?.getStreamFromType("trailer")?.id, currentEpisode, isParentalPinAlreadyValidated())
            } else {
                startPlayerActivity(isTrailer = true)
            }
        }
    }

}
