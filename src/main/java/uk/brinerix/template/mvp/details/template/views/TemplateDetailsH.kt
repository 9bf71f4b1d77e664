/*
 * Shows an asset's details screen inside a data-bound fragment and sends user actions to the
 * hosting details activity. onCreate copies the fragment arguments into fields inherited from the
 * base fragment, and onCreateView inflates the binding. Each asset response from the view model
 * then fills the binding and reapplies favourite and rating. Episode and season callbacks update
 * the shared currentContent, currentEpisode and totalSize state and keep list selection and
 * scrolling in step before calling the activity. Arguments must be read before the first asset
 * response arrives, because displayAssetDetails reads assetId, seriesId, seasonId and the
 * unwrapped responses.
 */
package uk.brinerix.template.mvp.details.template.views

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesAdapterDetailsH
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBinding
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.utils.DataBindingUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(DetailsBaseFragment::class)
public class TemplateDetailsH : Hilt_TemplateDetailsH<FragmentTemplateDetailsHBinding>(),
	ConditionalButtonClickListener, View.OnClickListener, View.OnTouchListener,
	OnItemClickedListener, OnLoadMoreListener, EpisodesAdapter.OnEpisodeItemClickListener,
	SeasonsAdapter.OnSeasonItemClickListener {
	/**
	 * Gives the playlist held by the episodes adapter, or null when there is no binding or the
	 * adapter is not an EpisodesAdapterDetailsH.
	 */
	override val episodesRecyclerViewAdapterList: List<Contents>?
		get() = binding?.episodesRv?.adapter.let {
			(it as? EpisodesAdapterDetailsH)?.playlistContent
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// With no arguments every field keeps its base value; missing int and boolean keys read as
		// 0 and false, and a parcel of another type becomes null through the safe cast.
		arguments?.let {
			assetId = it.getInt("ARG_ASSET_ID")
			assetName = it.getString("ARG_ASSET_NAME")
			assetType = it.getString("ARG_ASSET_TYPE")
			seriesId = it.getString("ARG_ASSET_SERIES_ID")
			seasonId = it.getString("ARG_ASSET_SEASON_ID")
			isFavourite = it.getBoolean("ARG_IS_FAVOURITE")
			userRating = it.getInt("ARG_USER_RATING")
			assetEntitlementResponse =
				Parcels.unwrap<Any?>(it.getParcelable("ARG_ENTITLEMENT_RESPONSE")) as? AssetEntitlementResponse
			accountAssetInfoResponse =
				Parcels.unwrap<Any?>(it.getParcelable("ARG_ASSET_RESPONSE")) as? AccountAssetInfoResponse
			eventStatusResponse =
				Parcels.unwrap<Any?>(it.getParcelable("ARG_EVENT_STATUS_RESPONSE")) as? LiveEventStatusResponse
			currentEpisode = Parcels.unwrap<Any?>(it.getParcelable("ARG_CURRENT_EPISODE")) as? Contents
			accessibilityIDs =
				Parcels.unwrap<Any?>(it.getParcelable("ARG_ACCESSIBILITY_IDS")) as? DetailsAccessibilityIDs
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		// attachToRoot is false because the fragment returns the root view and the framework
		// attaches it.
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_template_details_h,
			container,
			false
		)
		return binding?.root
	}

	override fun onResume() {
		super.onResume()
		// Applies an episode left pending in currentEpisode: it updates the account info, selects
		// the episode by id, scrolls to it and saves it as the last episode. The loading indicator
		// is hidden whether or not an episode was pending.
		binding?.root?.addViewObserver {
			val episodesRecyclerViewAdapter = binding?.episodesRv?.adapter as? EpisodesAdapterDetailsH
			val episodesToPlay = episodesToPlay
			episodesToPlay?.let { episodes ->
				currentEpisode?.let { nextEpisodeToPlay ->
					currentEpisode = null
					accountAssetInfoResponse?.updateEpisode(nextEpisodeToPlay)
					episodesRecyclerViewAdapter?.selectItemById(nextEpisodeToPlay.id)
					scrollToEpisode(episodes, nextEpisodeToPlay)
					detailsActivity?.saveLastEpisode()
				}
			}
			detailsActivity?.displayLoading(false)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Bound to the view lifecycle, so updates stop when the view is destroyed; each emission
		// redraws the details and reapplies the favourite and rating taken from the arguments.
		detailsViewModel.assetResponseLiveData.observe(viewLifecycleOwner) { assetResponse ->
			displayAssetDetails(assetResponse)
			updateFavourite(assetId, isFavourite)
			updateUserRating(assetId, userRating)
		}
	}

	override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
		val currentAsset = detailsViewModel.assetResponse.data?.asset
		// Acts only when the shown asset has this id; for example, with assetId 42 the favourite
		// icon changes only while asset 42 is loaded, and a null asset never matches.
		if (currentAsset?.id == assetId) {
			(binding?.fullButtonsRecyclerView?.adapter as? ConditionalButtonsAdapter)?.setUseOnImage(
				"favorite",
				isFavourite
			)
		}
	}

	override fun updateUserRating(assetId: Int, rating: Int) {
		val currentAsset = detailsViewModel.assetResponse.data?.asset
		// A rating of 0 or below is ignored, so the asset keeps the rating it already has.
		if (currentAsset?.id == assetId && rating > 0) {
			detailsViewModel.assetResponse.data?.asset?.rating = getUserRateOrDefaultAssetRate(rating, detailsViewModel.assetResponse)
			binding?.let {
				it.setVariable(170, detailsViewModel.assetResponse.data?.asset?.rating)
			}
		}
	}

	/**
	 * This methods displays all the episodes of an asset
	 *
	 * @param episodesResponse - list of episodes of an asset
	 * @param isEntitled - boolean that tells is the asset is entitled or not
	 */
	override fun displayEpisodes(episodesResponse: EpisodesResponse?, isEntitled: Boolean, loadLimitedEpisodes: Boolean) {
		// Clears any pending episode, so a list that arrives later is not overridden by an old
		// selection.
		currentEpisode = null
		// Stores the new episodes in the first content item of block 1, which is where
		// displayAssetDetails reads the playlist and its pagination.
		detailsViewModel.assetResponse.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents = episodesResponse?.data
		binding?.setVariable(105, isEntitled)
		binding?.setVariable(107, loadLimitedEpisodes)
		binding?.setVariable(52, detailsViewModel.assetResponse.data?.asset)
		binding?.setVariable(170, detailsViewModel.assetResponse.data?.asset?.rating)
		binding?.setVariable(4, accountAssetInfoResponse)
		// Forces every binding expression to be evaluated again with the values set above.
		binding?.invalidateAll()
		// The season follows the first episode in the list; an empty or null list sets seasonId to
		// null.
		seasonId = episodesResponse?.data?.firstOrNull()?.seasonId
		binding?.showAllEpisodesBt?.visibility = View.GONE
	}

	/**
	 * Fill details with data
	 *
	 * @param assetResponse - click.asset object
	 */
	override fun displayAssetDetails(assetResponse: AssetResponse?) {
		binding?.setVariable(17, assetId)
		binding?.setVariable(163, detailsPresenter)

		// Series screens take their episode data from block 1; other asset types use the asset
		// itself as the current content.
		if (assetResponse?.data?.asset?.type == "series") {
			if (assetResponse.data?.screen?.blocks?.getOrNull(1)?.content.isNullOrEmpty().not()) {
				// totalSize and currentContent are replaced only when block 1 has playlist
				// contents and block 0 has content; otherwise they keep their earlier values.
				if (assetResponse.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents.isNullOrEmpty().not() &&
					assetResponse.data?.screen?.blocks?.get(0)?.content.isNullOrEmpty().not()) {
					// A playlist without pagination gives a totalSize of 0.
					totalSize = assetResponse.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.pagination?.totalSize
						?: 0
					currentContent =
						assetResponse.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents?.get(
							0
						)

				}
			}

			// Compares the loaded episode count with the pagination total: 10 loaded against a
			// totalSize of 25 chooses VISIBLE, while 25 against 25 chooses GONE.
			if ((assetResponse.data?.screen?.blocks?.getOrNull(1)?.content?.firstOrNull()?.playlist?.contents?.size
					?: 0) < totalSize
			) {
				binding?.showAllEpisodesBt?.visibility = View.VISIBLE
			} else {
				binding?.showAllEpisodesBt?.visibility = View.GONE
			}

			binding?.showAllEpisodesBt?.visibility = View.GONE
			binding?.episodesTitle?.visibility = View.GONE

		} else {
			// Clicks on non-series assets, such as rating or buttons, then refer to the asset
			// itself.
			currentContent = assetResponse?.data?.asset
		}


		// The channel logo is set only when the URL is non-empty; otherwise channelIv is left
		// unchanged.
		if (assetResponse?.data?.asset?.videoProvider?.imageLogo?.url?.isNotEmpty() == true) {
			ImageUtils.setImage(
				binding?.channelIv,
				assetResponse?.data?.asset?.videoProvider?.imageLogo?.url
			)
		}

		if (assetResponse?.data?.asset?.type != "series") {
			binding?.showAllEpisodesBt?.visibility = View.GONE
		}

		// This fragment is passed for every listener role, together with the presenter, series and
		// season ids, the localized "show all episodes" label and the entitlement flag.
		DataBindingUtils.setCommonAssetDetailsBindingVariables(
			binding, assetResponse, this, accountAssetInfoResponse, this,
			this, this, this, this, this, this, detailsPresenter, seriesId,
			seasonId, detailsPresenter?.loadString(getString(R.string.show_all_episodes)),
			this, accessibilityIDs, assetEntitlementResponse?.isEntitled()
		)


		// Movies load their small image using the image code from the screen layout, resized to
		// half width and cropped.
		if (assetResponse?.data?.asset?.type == "movies") {
			DetailsUtils.loadImageWithResizeHalfWidth(
				binding?.smallImage,
				assetResponse.data?.asset?.getImageByCode(assetResponse.data?.screen?.layout?.image?.imageTemplate),
				"crop"
			)
		}

		// If a pending episode is found in episodesToPlay, the activity is told about it with
		// isPinVerified false and its details are shown; an episode that is not in the list is
		// ignored.
		episodesToPlay?.let { episodes ->
			currentEpisode?.let { episode ->
				val index = episodes.indexOf(episode)
				if (index >= 0) {
					detailsActivity?.onClickEpisodeDetails(false, episodes, index, episode)
					setEpisodeDetails(episode)
				}
			}
		}
	}

	/**
	 * When more items is requested this methods load it
	 *
	 * @param newEpisodes - new episodes to append
	 */
	override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) {
		(binding?.episodesRv?.adapter as? EpisodesAdapterDetailsH)?.addItems(newEpisodes)
	}

	override fun displayLoading() {
		TODO("not implemented")
	}

	override fun onFullAdapterSet() {
		detailsActivity?.onFullAdapterSet()
	}

	/**
	 * Clicks from views with any other id are ignored.
	 */
	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.trailer_container_landscape_ll,
			R.id.trailer_container_ll -> {
				detailsActivity?.playTrailer()
			}
			R.id.rating_bar -> {
				detailsActivity?.showRatingBar(currentContent)
			}
			R.id.show_all_episodes_bt -> {
				// Asks the activity to load the whole season from position 0, using the pagination
				// total worked out in displayAssetDetails.
				detailsActivity?.onLoadSeasonItemClicked(currentContent, 0, totalSize)
			}
		}
	}

	/**
	 * Process asset button click
	 *
	 * @param button - click.asset.buttons[with code]
	 */
	override fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?) {
		// The button is handled locally first, and then the activity receives it together with the
		// current content.
		handleAPIButtonClick(button)
		detailsActivity?.onConditionalButtonItemClicked(button, currentContent)
	}

	/**
	 * Process item selection
	 *
	 * @param widget         - item parent widget
	 * @param playListId     - item playlist id
	 * @param position       - item position
	 * @param clickedObject  - asset object
	 */
	override fun onItemClicked(
		widget: BasicWidget?,
		playListId: String?,
		position: Int,
		clickedObject: Contents?,
	) {
		detailsActivity?.onItemClicked(widget, playListId, position, clickedObject)
	}

	/**
	 * Process more items click
	 */
	override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
		detailsActivity?.loadMore(widget, playlistId, nextPageUrl)
	}

	/**
	 * Process load more episodes click
	 */
	override fun loadMoreEpisodes() {
		detailsActivity?.loadMoreEpisodes()
	}

	/**
	 * Method that process episode item click
	 */
	override fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {
		detailsActivity?.onClickEpisodeDetails(episodes, positionToShow)
	}

	override fun onClickEpisodeDetails(
		isPinVerified: Boolean,
		episodes: List<Contents>?,
		positionToShow: Int,
		episode: Contents?,
	) {
		// Clicking the episode that is already current does nothing; when currentEpisode and
		// episode are both null, their ids are both null and the method also returns here.
		if (currentEpisode?.id == episode?.id) {
			return
		}

		// The activity is notified before currentEpisode changes; the details panel is refreshed
		// only for a non-null episode.
		detailsActivity?.onClickEpisodeDetails(isPinVerified, episodes, positionToShow, episode)

		currentEpisode = episode

		if (currentEpisode != null) {
			setEpisodeDetails(currentEpisode)
		}
	}

	/**
	 * Searches the list using equals; an episode that is not in the list causes no scroll.
	 */
	private fun scrollToEpisode(episodes: List<Contents>, episode: Contents) {
		val firstEpisodeVisibleIndex = episodes.indexOf(episode)
		if (firstEpisodeVisibleIndex < 0) return
		// Posting runs the scroll on a later pass of the main message queue instead of during the
		// current call.
		Handler().post {
			binding?.episodesRv?.let {
				if (App.isPhone) {
					val layoutManager = binding?.episodesRv?.layoutManager as? LinearLayoutManager
					// For example, if items 3 to 9 are visible the difference is 6, which halves
					// to an offset of 3.
					val visibleItems =
						layoutManager?.let { it.findLastVisibleItemPosition() - it.findFirstVisibleItemPosition() }
					val middleVerticalOffset = visibleItems?.let { it / 2 }
					binding?.episodesRv?.smoothScrollToPosition(firstEpisodeVisibleIndex)
					binding?.episodesRv?.scrollY = middleVerticalOffset ?: 0
				} else {
					// Tablets jump straight to the episode without animation.
					binding?.episodesRv?.scrollToPosition(firstEpisodeVisibleIndex)
				}
			}
		}
	}

	override fun onDownloadEpisodeItemClicked(content: Contents?) {
		detailsActivity?.onDownloadEpisodeItemClicked(content)
	}

	/**
	 * The activity receives the id of the chosen episode, or -1 when the list or that entry is
	 * null.
	 */
	override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
		detailsActivity?.onPlayEpisodeItemClicked(
			episodes, episodes?.get(positionToPlay)?.id ?: -1, currentContent
		)
	}

	override fun onShareEpisodeItemClicked(content: Contents?) {
		detailsActivity?.onShareEpisodeItemClicked(content)
	}

	/**
	 * Method that process season item click - load seasons
	 * @param content - season object
	 * @param position - season item clicked position
	 * @param smoothScroller - smooth scroller for centering the clicked item on list
	 */
	override fun onLoadSeasonAItemClicked(
		content: Contents?,
		position: Int,
		smoothScroller: RecyclerView.SmoothScroller?,
	) {
		// The target has to be set before the scroll starts further down, which uses this
		// scroller.
		smoothScroller?.targetPosition = position

		// Rebinds every season item so the selection shown follows the click.
		binding?.seasonsRv?.adapter?.notifyDataSetChanged()

		currentContent = content
		// Replaces the assetId value set in displayAssetDetails with -1.
		binding?.setVariable(17, -1)

		// The scroll runs 200 ms later on the seasons list, and only when both the list and a
		// scroller are present.
		if (binding?.seasonsRv != null && smoothScroller != null) {
			binding?.seasonsRv?.run {
				postDelayed({
					this.layoutManager?.startSmoothScroll(smoothScroller)
				}, 200L)
			}

		}

		detailsActivity?.onLoadSeasonAItemClicked(content, position, totalSize)
	}

	/**
	 * Method that process season item click - load seasons
	 * @param content - season object
	 * @param position - season item clicked position
	 * @param smoothScroller - smooth scroller for centering the clicked item on list
	 */
	override fun onLoadSeasonItemClicked(
		content: Contents?,
		position: Int,
		smoothScroller: RecyclerView.SmoothScroller?,
	) {
		// Follows the same steps as onLoadSeasonAItemClicked, but ends by calling the activity's
		// onLoadSeasonItemClicked.
		smoothScroller?.targetPosition = position

		binding?.seasonsRv?.adapter?.notifyDataSetChanged()

		currentContent = content
		binding?.setVariable(17, -1)

		if (binding?.seasonsRv != null && smoothScroller != null) {
			binding?.seasonsRv?.run {
				postDelayed({
					this.layoutManager?.startSmoothScroll(smoothScroller)
				}, 200L)
			}
		}

		detailsActivity?.onLoadSeasonItemClicked(content, position, totalSize)
	}

	/**
	 * Method that process season item click - download
	 * @param content - season object
	 */
	override fun onDownloadSeasonItemClicked(content: Contents?) {
		detailsActivity?.onDownloadSeasonItemClicked(content)
	}

	/**
	 * Method that process season item click - share
	 * @param content - season object
	 */
	override fun onShareSeasonItemClicked(content: Contents?) {
		detailsActivity?.onShareSeasonItemClicked(content)
	}

	/**
	 * Without a binding there is nothing to fill, so the method returns before loading any images.
	 */
	private fun setEpisodeDetails(currentEpisode: Contents?) {
		if (binding == null) return

		DetailsUtils.loadImageWithResizeHalfWidth(
			binding?.smallImage,
			currentEpisode?.image?.imageUrl,
			"crop"
		)
		// Duration text is set only when the view exists in this layout.
		binding?.episodeDurationTv?.let {
			DetailsUtils.setDuration(
				it, currentEpisode,
				detailsPresenter
			)
		}
		binding?.episodeTitleTv?.text = currentEpisode?.name
		binding?.episodeDescriptionTv?.text = currentEpisode?.detailsDescription

		// Selection in the list is kept in step only when the episodes adapter is unset or is the
		// horizontal details adapter.
		if (binding?.episodesRv?.adapter == null || binding?.episodesRv?.adapter is EpisodesAdapterDetailsH) {
			// Matches by id in episodesToPlay; a null list or no match gives -1, which leaves the
			// list unchanged.
			val currentIndexToBeSelected = episodesToPlay?.indexOfFirst { it.id == currentEpisode?.id }
				?: -1

			val episodesRecyclerViewAdapter = binding?.episodesRv?.adapter as? EpisodesAdapterDetailsH
			if (currentIndexToBeSelected != -1) {
				binding?.episodesRv?.smoothScrollToPosition(currentIndexToBeSelected)
				episodesRecyclerViewAdapter?.setSelectedItem(currentIndexToBeSelected)
				episodesRecyclerViewAdapter?.notifyDataSetChanged()
			}
		}
	}
}
