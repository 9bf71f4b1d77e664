/*
 * Shows the details screen for one asset: movie artwork, or for a series its season backdrop,
 * episode list, season spinner and action buttons. Arguments are copied into inherited fields in
 * onCreate. Each emission of the view model's asset LiveData then goes through
 * displayAssetDetails, and season changes refill the list through displayEpisodes. Most taps and
 * adapter callbacks are forwarded to detailsActivity, but local state is updated first:
 * currentEpisode, currentContent, seasonId, totalSize and prevEpisodeId. displayAssetDetails,
 * displayEpisodes and onClickEpisodeDetails all read and write these fields, so the order of those
 * calls decides which episode and season end up shown.
 */
package uk.brinerix.template.mvp.details.template.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesAdapterDetailsG
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.adapters.SeasonsSpinnerAdapter
import uk.brinerix.template.databinding.FragmentTemplateDetailsGBinding
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Image
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.mvp.details.widgets.CustomSpinner
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.DataBindingUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * Fragment that renders the detail layout and acts as its own listener for buttons, spinner,
 * clicks, widgets, paging, episodes and seasons, so one instance receives every callback from the
 * bound views and adapters.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(DetailsBaseFragment::class)
class TemplateDetailsG :
    Hilt_TemplateDetailsG<FragmentTemplateDetailsGBinding>(),
    ConditionalButtonClickListener,
    CustomSpinner.ItemSelectedListener,
    View.OnClickListener,
    View.OnTouchListener,
    OnItemClickedListener,
    OnLoadMoreListener,
    EpisodesAdapter.OnEpisodeItemClickListener,
    SeasonsAdapter.OnSeasonItemClickListener {

    /**
     * Starts false, so the first onItemSelected call does not load a season and only sets this
     * flag to true; every later selection of a different season triggers a load.
     */
    var isSpinnerTapped = false
    /**
     * Id of the last episode handled by onClickEpisodeDetails, so a repeated call for the same
     * episode is dropped; onPause sets it back to -1 so the same episode can be opened again after
     * resuming.
     */
    var prevEpisodeId: Int? = -1

    /**
     * Yields null whenever the list has no adapter or an adapter of another type.
     */
    override val episodesRecyclerViewAdapterList: List<Contents>?
        get() = (binding?.episodesRv?.adapter as? EpisodesAdapterDetailsG)?.getAllItems()

    /**
     * Copies the launch arguments into base-class fields before any view exists. Missing int and
     * boolean keys come back as 0 and false from Bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            assetId = it.getInt("ARG_ASSET_ID")
            assetName = it.getString("ARG_ASSET_NAME")
            assetType = it.getString("ARG_ASSET_TYPE")
            seriesId = it.getString("ARG_ASSET_SERIES_ID")
            seasonId = it.getString("ARG_ASSET_SEASON_ID")
            isFavourite = it.getBoolean("ARG_IS_FAVOURITE")
            userRating = it.getInt("ARG_USER_RATING")
            // Parceler objects are unwrapped and then cast with as?, so a missing or differently
            // typed extra leaves the field null instead of throwing.
            assetEntitlementResponse = Parcels.unwrap<Any?>(it.getParcelable("ARG_ENTITLEMENT_RESPONSE")) as? AssetEntitlementResponse
            accountAssetInfoResponse = Parcels.unwrap<Any?>(it.getParcelable("ARG_ASSET_RESPONSE")) as? AccountAssetInfoResponse
            eventStatusResponse = Parcels.unwrap<Any?>(it.getParcelable("ARG_EVENT_STATUS_RESPONSE")) as? LiveEventStatusResponse
            currentEpisode = Parcels.unwrap<Any?>(it.getParcelable("ARG_CURRENT_EPISODE")) as? Contents
            accessibilityIDs = Parcels.unwrap<Any?>(it.getParcelable("ARG_ACCESSIBILITY_IDS")) as? DetailsAccessibilityIDs
        }
    }

    /**
     * The binding is kept in the inherited field, and later calls reach every view through it;
     * attachToRoot is false because the fragment's container adds the root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_template_details_g, container, false)
        return binding?.root
    }

    /**
     * When an episode is pending from the arguments or a reopen, it is applied through
     * addViewObserver on the root view, so the adapter and list already exist when it is selected
     * and scrolled to.
     */
    override fun onResume() {
        super.onResume()
        binding?.root?.addViewObserver {
            val adapter = binding?.episodesRv?.adapter as? EpisodesAdapterDetailsG
            // currentEpisode is cleared before use, so a pending episode is applied at most once
            // even if the observer fires again.
            currentEpisode?.let { episode ->
                currentEpisode = null
                accountAssetInfoResponse?.updateEpisode(episode)
                adapter?.selectItemById(episode.id)
                // Scrolling is skipped when the playable list is null or empty, because there is
                // no index to scroll to.
                episodesToPlay?.let { epList ->
                    if (!epList.isNullOrEmpty()) scrollToEpisode(epList, episode)
                }
                // The loading indicator is hidden only in this branch, that is, only when a
                // pending episode was actually applied.
                detailsActivity?.displayLoading(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        prevEpisodeId = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new asset response rebinds the whole screen, and then re-applies the favourite and
        // rating values from the arguments on top of the fresh bindings.
        detailsViewModel.assetResponseLiveData.observe(viewLifecycleOwner) {
            displayAssetDetails(it)
            updateFavourite(assetId, isFavourite)
            updateUserRating(assetId, userRating)
        }
    }

    /**
     * The player returns the index it finished on. A missing extra gives -1 and a null Intent
     * gives null, and both leave the selection unchanged; only an index of 0 or more selects that
     * row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DetailsActivity.START_PLAYER_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val positionToPlay = data?.getIntExtra("ARG_POSITION_TO_PLAY", -1)
                if (positionToPlay != null && positionToPlay >= 0) {
                    (binding?.episodesRv?.adapter as? EpisodesAdapterDetailsG)?.selectItem(positionToPlay)
                }
            }
        }
    }

    /**
     * Applies only when the id matches the asset currently loaded in the view model, so updates
     * for other assets are ignored; it switches the image of the button coded "favorite".
     */
    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        detailsViewModel.assetResponse.data?.asset?.let { asset ->
            if (asset.id == assetId) {
                (binding?.fullButtonsRecyclerView?.adapter as? ConditionalButtonsAdapter)?.setUseOnImage("favorite", isFavourite)
            }
        }
    }

    override fun updateUserRating(assetId: Int, rating: Int) {
        detailsViewModel.assetResponse.data?.asset?.let { asset ->
            if (asset.id == assetId) {
                // A rating of 0 or less is treated as "no user rating" and leaves the asset's
                // rating as it is. Otherwise the merged value is stored on the asset and pushed to
                // binding variable 170.
                if (rating > 0) {
                    asset.rating = getUserRateOrDefaultAssetRate(rating, detailsViewModel.assetResponse)
                    binding?.setVariable(170, detailsViewModel.assetResponse.data?.asset?.rating)
                }
            }
        }
    }

    override fun updateAccountAssetInfoResponse(accountAssetInfoResponse: AccountAssetInfoResponse?) {
        this.accountAssetInfoResponse = accountAssetInfoResponse
    }

    /**
     * currentEpisode is cleared because the list is being replaced, and a pending episode from the
     * previous list would not match.
     */
    override fun displayEpisodes(episodesResponse: EpisodesResponse?, isEntitled: Boolean, loadLimitedEpisodes: Boolean) {
        currentEpisode = null
        episodesResponse.apply {
            // The new page is written into the playlist of the second screen block's first
            // content, so later reads of the asset response see the season now shown.
            detailsViewModel.assetResponse.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents = episodesResponse?.data
            // the numbers are the generated data binding variable ids
            binding?.setVariable(105, isEntitled)
            binding?.setVariable(107, loadLimitedEpisodes)
            binding?.setVariable(52, detailsViewModel.assetResponse.data?.asset)
            binding?.setVariable(170, detailsViewModel.assetResponse.data?.asset?.rating)
            binding?.setVariable(4, accountAssetInfoResponse)
            binding?.invalidateAll()
        }
        // The shown season comes from the first episode; with an empty page seasonId becomes null.
        seasonId = episodesResponse?.data?.firstOrNull()?.seasonId
        binding?.showAllEpisodesBt?.visibility = View.GONE
        // Binding variable 17 holds assetId after displayAssetDetails; -1 is written here and in
        // onLoadSeasonItemClicked whenever a season's episodes replace the list.
        binding?.setVariable(17, -1)

        if (detailsViewModel.assetResponse.dataAsset != null) {
            // Example: seasonId "12" with seasons [10, 12] gives index 1, and an id not in the
            // list gives -1. A non-numeric id throws before the assignment, so the index stays 0.
            var seasonIdIndex = 0
            try {
                val seasonIdInt = seasonId?.toInt()
                seasonIdIndex = detailsViewModel.assetResponse.dataAsset?.seasons?.indexOfFirst { it.id == seasonIdInt } ?: -1
            } catch (nfe: NumberFormatException) {
                // seasonId is not a number
            }
            // The index picks the backdrop entry; -1 falls back to the asset's own image inside
            // setBackgroundImage.
            setBackgroundImage(seasonIdIndex, detailsViewModel.assetResponse)
        }
    }

    /**
     * Binds the whole screen for one response: episode list state, channel logo, common bindings,
     * main image, spinner listener and a possible pending episode reopen.
     */
    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        binding?.setVariable(17, assetId)

        if (assetResponse?.data?.asset?.type == "series") {
            if (assetResponse?.data?.screen?.blocks?.isNotEmpty() == true) {
                val seasonsBlock = assetResponse?.data?.screen?.seasonsBlock
                val episodesBlock = assetResponse?.data?.screen?.episodesBlock

                // An episode list is taken only when both the episodes block and the seasons block
                // have content. totalSize and currentContent are updated only for a non-empty
                // list, so otherwise they keep earlier values.
                val episodesList = when (episodesBlock?.content?.isNotEmpty()) {
                    true -> when (seasonsBlock?.content?.isNotEmpty()) {
                        true -> episodesBlock?.content?.firstOrNull()?.playlist?.contents.also {
                            if (!it.isNullOrEmpty()) {
                                totalSize = episodesBlock?.content?.firstOrNull()?.playlist?.pagination?.totalSize ?: 0
                                currentContent = it.firstOrNull()
                            }
                        }
                        else -> null
                    }
                    else -> null
                }

                // Example: 20 episodes loaded with a totalSize of 45 shows the button; 45 of 45
                // hides it.
                if ((episodesList?.size ?: 0) < totalSize) {
                    binding?.showAllEpisodesBt?.visibility = View.VISIBLE
                } else {
                    binding?.showAllEpisodesBt?.visibility = View.GONE
                }
            }
        } else {
            currentContent = assetResponse?.data?.asset
        }

        val url = assetResponse?.data?.asset?.videoProvider?.imageLogo?.url
        if (!url.isNullOrEmpty()) {
            ImageUtils.setImage(binding?.channelIv, url)
        }

        // Movies, episodes and series without blocks never show the button, which undoes any
        // earlier visibility.
        if (assetResponse?.data?.asset?.type != "series" || assetResponse?.data?.screen?.blocks?.isNotEmpty() != true) {
            binding?.showAllEpisodesBt?.visibility = View.GONE
        }

        // The fragment is passed once for each listener role the shared binder wires up. The final
        // flag is true when the entitlement says entitled or the asset is free to play.
        DataBindingUtils.setCommonAssetDetailsBindingVariables(
            binding,
            assetResponse,
            this,
            accountAssetInfoResponse,
            this@TemplateDetailsG,
            this,
            this,
            this,
            this,
            this@TemplateDetailsG,
            this@TemplateDetailsG,
            detailsPresenter,
            seriesId,
            seasonId,
            detailsPresenter?.loadString(getString(R.string.show_all_episodes)),
            this,
            accessibilityIDs,
            assetEntitlementResponse?.isEntitled() == true || (assetResponse?.dataAsset?.isFreeToPlay == true)
        )

        // Movies get a full-width "fit" image using the layout's template and aspect ratio. Series
        // and episodes get the season backdrop, which is found from seasonId or from index 0 when
        // no season is known. Any other type leaves the image untouched.
        when {
            assetResponse?.data?.asset?.type == "movies" -> DetailsUtils.loadImageWithResizeFullWidth(
                binding?.image,
                assetResponse?.data?.asset?.getImageByCode(assetResponse?.data?.screen?.layout?.image?.imageTemplate),
                "fit",
                assetResponse?.data?.screen?.layout?.image?.aspectRatio
            )

            // "series" is matched case-insensitively here but exactly at the top of this method.
            assetResponse?.data?.asset?.type.equals("series", ignoreCase = true) || assetResponse?.data?.asset?.isEpisode == true -> when {
                seasonId != null -> setBackgroundImage(
                    assetResponse?.dataAsset?.seasons?.indexOfFirst {
                        it.id == seasonId?.toIntOrNull()
                    } ?: -1,
                    assetResponse
                )
                else -> setBackgroundImage(0, assetResponse)
            }
        }

        binding?.seasonSpinner?.setItemSelectedListener(this@TemplateDetailsG)

        // If the pending episode is in the playable list, its details are reopened once the view
        // is laid out; indexOf returns -1 for a missing episode, which skips this.
        episodesToPlay?.let { episodes ->
            currentContent?.let {
                if (episodes.indexOf(currentEpisode) >= 0) {
                    binding?.root?.addViewObserver {
                        onClickEpisodeDetails(
                            isPinVerified = false,
                            episodes,
                            episodes.indexOf(currentEpisode),
                            currentEpisode
                        )
                    }
                }
            }
        }
    }

    /**
     * Ignores the spinner's first callback through isSpinnerTapped, then loads only when the
     * picked season id differs from seasonId.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val spinner = binding?.seasonSpinner
        if (isSpinnerTapped && spinner != null) {
            val item = (spinner.getItemAtPosition(position) as? Contents)?.id
            // A null seasonId is compared as 0, so picking any season with a non-zero id triggers
            // a load.
            if (item != (seasonId ?: "0").toIntOrNull()) {
                (spinner.adapter as? SeasonsSpinnerAdapter)?.selectedPosition = position
                // The early return keeps the flag untouched; re-selecting the current season falls
                // through and only sets it.
                onLoadSeasonItemClicked(spinner.getItemAtPosition(position) as? Contents, position = position, smoothScroller = null)
                return
            }
        }
        isSpinnerTapped = true
    }

    /**
     * Appends the next page to the existing adapter items instead of replacing them.
     */
    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) {
        (binding?.episodesRv?.adapter as? EpisodesAdapterDetailsG)?.addItems(newEpisodes)
    }

    override fun displayLoading() {
        TODO("not implemented")
    }

    override fun onFullAdapterSet() {
        detailsActivity?.onFullAdapterSet()
    }

    /**
     * The button's own API action runs first, and then the activity handles it with the current
     * content.
     */
    override fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?) {
        handleAPIButtonClick(button)
        detailsActivity?.onConditionalButtonItemClicked(button, currentContent)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.trailer_container_landscape_ll, R.id.trailer_container_ll -> detailsActivity?.playTrailer()
            R.id.rating_bar -> detailsActivity?.showRatingBar(currentContent)
            // Loads the current season from the first item, with totalSize as the count to fetch.
            R.id.show_all_episodes_bt -> detailsActivity?.onLoadSeasonItemClicked(currentContent, 0, totalSize)
        }
    }

    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?) {
        detailsActivity?.onItemClicked(widget, playListId, position, clickedObject)
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        detailsActivity?.loadMore(widget, playlistId, nextPageUrl)
    }

    override fun loadMoreEpisodes() {
        detailsActivity?.loadMoreEpisodes()
    }

    override fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {
        detailsActivity?.onClickEpisodeDetails(episodes, positionToShow)
    }

    /**
     * Ignored unless the fragment is at least RESUMED, and ignored when the same episode id is
     * already shown. Otherwise it notifies the activity, updates the title and description,
     * selects and scrolls the row, and refreshes entitlement.
     */
    override fun onClickEpisodeDetails(isPinVerified: Boolean, episodes: List<Contents>?, positionToShow: Int, episode: Contents?) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        episode?.let { epi ->

            if (prevEpisodeId == null || prevEpisodeId != epi.id) {
                prevEpisodeId = epi.id

                detailsActivity?.onClickEpisodeDetails(isPinVerified, episodes, positionToShow, epi)
                currentEpisode = epi
                binding?.titleTv?.text = epi.name
                // A null episode description keeps the text already shown.
                binding?.descriptionTv?.text = epi.detailsDescription ?: binding?.descriptionTv?.text
                // INVISIBLE rather than GONE keeps the layout space when the text is empty.
                binding?.descriptionTv?.visibility = if (binding?.descriptionTv?.text?.isEmpty() == true) View.INVISIBLE else View.VISIBLE

                val adapter = binding?.episodesRv?.adapter
                // Selection and entitlement refresh happen only when there is no list adapter or
                // the adapter is the episodes type.
                if (adapter == null || adapter is EpisodesAdapterDetailsG) {
                    (binding?.episodesRv?.adapter as? EpisodesAdapterDetailsG)?.setSelectedItem(episodes?.indexOf(epi) ?: -1)
                    scrollToEpisode(episodes, epi)
                    detailsViewModel.assetResponse.dataAsset?.let { asset ->
                        if (AppUtils.hasInternet()) {
                            // The entitlement check is asynchronous, so the trailer flag (98) and
                            // entitled flag (105) are updated in the callback. The episode also
                            // counts as entitled when it is free to play.
                            detailsPresenter?.view?.checkEntitlements(epi.id.toString()) { response ->
                                binding?.setVariable(98, asset.checkStreamExisting("trailer"))
                                binding?.setVariable(105, response?.isEntitled() == true || epi.isFreeToPlay)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scrolls only when the episode is in the list. The work is posted to the thread's queue, so
     * it runs after the current message, for example after the adapter update that triggered it.
     */
    private fun scrollToEpisode(episodes: List<Contents>?, episode: Contents?) {
        val index = episodes?.indexOf(episode) ?: -1
        if (index >= 0) {
            Handler().post {
                if (App.isPhone) {
                    val lm = binding?.episodesRv?.layoutManager as? LinearLayoutManager
                    // On phones the offset is half the count of visible rows; for example, visible
                    // rows 3 to 9 give (9 - 3) / 2 = 3.
                    val scrollY = lm?.let {
                        it.findLastVisibleItemPosition() - it.findFirstVisibleItemPosition()
                    }?.div(2)
                    binding?.episodesRv?.setScrollY(scrollY ?: 0)
                }
                binding?.episodesRv?.smoothScrollToPosition(index)
            }
        }
    }

    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onDownloadEpisodeItemClicked(content)
    }

    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
        // Passes the id of the tapped episode, or -1 when there is no list, together with the
        // current content.
        detailsActivity?.onPlayEpisodeItemClicked(episodes, episodes?.get(positionToPlay)?.id ?: -1, currentContent)
    }

    override fun onShareEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onShareEpisodeItemClicked(content)
    }

    override fun onLoadSeasonAItemClicked(content: Contents?, position: Int, smoothScroller: RecyclerView.SmoothScroller?) {
    }

    /**
     * Remembers the chosen season as currentContent, so later show-all and rating actions use it;
     * totalSize is forwarded unchanged.
     */
    override fun onLoadSeasonItemClicked(content: Contents?, position: Int, smoothScroller: RecyclerView.SmoothScroller?) {
        currentContent = content
        binding?.setVariable(17, -1)
        detailsActivity?.onLoadSeasonItemClicked(content, position, totalSize)
    }

    override fun onDownloadSeasonItemClicked(content: Contents?) {
        detailsActivity?.onDownloadSeasonItemClicked(content)
    }

    override fun onShareSeasonItemClicked(content: Contents?) {
        detailsActivity?.onShareSeasonItemClicked(content)
    }

    /**
     * Callers pass a season index. It selects an entry in the first block's playlist, and when
     * that entry is missing or has no URL, the asset's image is used instead.
     */
    private fun setBackgroundImage(episodeIndex: Int, assetResponse: AssetResponse?) {
        assetResponse?.data?.screen?.blocks?.let {
            if (it.isNotEmpty()) {
                it[0].content.let {
                    if (it.isNotEmpty()) {
                        var image: Image? = it[0].playlist?.contents?.getOrNull(episodeIndex)?.image
                        if (image?.imageUrl.isNullOrEmpty()) image = assetResponse?.dataAsset?.image

                        image?.let {
                            val metrics = DisplayMetrics()
                            (detailsActivity?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getRealMetrics(metrics)

                            val screenWidth: Float
                            val screenHeight: Float
                            // Tablets derive height from width and phones derive width from
                            // height; for example, a width of 2560 gives 2560 / 1.78 = 1438.2,
                            // which rounds to 1438, and a height of 2400 gives 1348.
                            if (App.isTablet) {
                                screenWidth = metrics.widthPixels.toFloat()
                                screenHeight = Math.round(screenWidth / 1.78).toFloat()
                            } else {
                                screenHeight = metrics.heightPixels.toFloat()
                                screenWidth = Math.round(screenHeight / 1.78).toFloat()
                            }

                            // The image is requested cropped to the computed pixel size, so the
                            // backdrop fills the view for the current device.
                            ImageUtils.setImage(
                                binding?.image,
                                null,
                                ImageResizeProperties(
                                    image.imageUrl,
                                    "crop",
                                    screenWidth.toInt(),
                                    screenHeight.toInt()
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
