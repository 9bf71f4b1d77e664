/*
 * A details screen for one asset, shown as a fragment with a data-binding layout. onCreate reads
 * the asset's identity, favourite and rating state, entitlement, account info, event status,
 * current episode and accessibility ids from the arguments. Once the view model's asset response
 * arrives, the fragment renders the details and reapplies the favourite and rating state. For
 * series, the episodes sit in the playlist of the first content of the second screen block, and
 * totalSize and currentContent are derived from it. Most clicks are forwarded to detailsActivity,
 * while episode selection also updates currentEpisode, currentContent and the highlighted rows in
 * the episode adapter.
 */
package uk.brinerix.template.mvp.details.template.views

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesDetailsAdapterA
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.databinding.FragmentTemplateDetailsABinding
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.utils.DataBindingUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * Handles the clicks for conditional buttons, views, items, load-more, episodes and seasons in one
 * class, so it passes itself as every listener.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(DetailsBaseFragment::class)
class TemplateDetailsA : Hilt_TemplateDetailsA<FragmentTemplateDetailsABinding>()
, ConditionalButtonClickListener, View.OnClickListener
, View.OnTouchListener, OnItemClickedListener
, OnLoadMoreListener, EpisodesAdapter.OnEpisodeItemClickListener
, SeasonsAdapter.OnSeasonItemClickListener {

    // Looked up from the inflated root in onCreateView, so these stay null until the view exists.
    var ratingBar: SimpleRatingBar?= null
    var detailsTitleText: TextView?= null
    var channelIv: ImageView?= null
    // Set to true by the view-all-episodes button, and nothing in this class resets it; it decides
    // whether updateSelectedEpisode redraws only the changed rows or the whole list.
    private var viewAllClicked: Boolean = false

    // Null unless the episodes list currently has an EpisodesDetailsAdapterA attached.
    override val episodesRecyclerViewAdapterList: List<Contents>?
        get() = (binding?.episodesRv?.adapter as? EpisodesDetailsAdapterA)?.playlistContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their base defaults; missing int or boolean keys read
        // as 0 or false.
        arguments?.let {
            assetId = it.getInt("ARG_ASSET_ID")
            assetName = it.getString("ARG_ASSET_NAME")
            assetType = it.getString("ARG_ASSET_TYPE")
            seriesId = it.getString("ARG_ASSET_SERIES_ID")
            seasonId = it.getString("ARG_ASSET_SEASON_ID")
            isFavourite = it.getBoolean("ARG_IS_FAVOURITE")
            userRating = it.getInt("ARG_USER_RATING")
            // The safe cast yields null when the unwrapped object is a different type.
            assetEntitlementResponse = Parcels.unwrap<Any>(it.getParcelable<Parcelable>("ARG_ENTITLEMENT_RESPONSE")) as? AssetEntitlementResponse
            accountAssetInfoResponse = Parcels.unwrap<Any>(it.getParcelable<Parcelable>("ARG_ASSET_RESPONSE")) as? AccountAssetInfoResponse
            eventStatusResponse = Parcels.unwrap<Any>(it.getParcelable<Parcelable>("ARG_EVENT_STATUS_RESPONSE")) as? LiveEventStatusResponse
            currentEpisode = Parcels.unwrap<Any>(it.getParcelable<Parcelable>("ARG_CURRENT_EPISODE")) as? Contents
            accessibilityIDs = Parcels.unwrap<Any>(it.getParcelable<Parcelable>("ARG_ACCESSIBILITY_IDS")) as? DetailsAccessibilityIDs
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_template_details_a, container, false)
        ratingBar = binding?.root?.findViewById(R.id.rating_bar)
        detailsTitleText = binding?.root?.findViewById(R.id.details_title_tv)
        channelIv = binding?.root?.findViewById(R.id.channel_iv)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed even if the
        // fragment lives on.
        detailsViewModel.assetResponseLiveData.observe(viewLifecycleOwner) {
            // A response without an asset renders nothing.
            if(it?.dataAsset == null) return@observe
            displayAssetDetails(it)
            // Runs after displayAssetDetails so the fab and full-button adapters exist when the
            // favourite and rating state from the arguments is applied.
            updateFavourite(assetId, isFavourite)
            updateUserRating(assetId, userRating)
            detailsActivity?.updateMultipleInfoA(binding?.multipleInfoContainer?.multipleInfoTv)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called with no argument, so it re-syncs the existing currentEpisode to the activity and
        // the list.
        updateSelectedEpisode()
        detailsActivity?.displayLoading(false)
    }

    // Does nothing for a null selection; otherwise it records the episode on the fragment and the
    // activity and sets binding variable 105 to whether the asset is entitled or the content is
    // free to play.
    private fun updateSelectedEpisode(selectedEpisode: Contents? = currentEpisode) {
        selectedEpisode?.let {
            currentEpisode = it
            detailsActivity?.currentEpisode = it
            currentContent = it
            binding?.setVariable(105, (assetEntitlementResponse?.isEntitled() == true
                    || currentContent?.isFreeToPlay == true))
            (binding?.episodesRv?.adapter as? EpisodesDetailsAdapterA)?.let { adapter ->
                val current = currentEpisode
                val previous = previousEpisode
                // Skipped when either episode is unknown or both are equal, since no row highlight
                // would change.
                if(current == null || previous == null || previous == current) return@let
                adapter.setInitialRows(!viewAllClicked, current.id)
                val previousPosition =
                    adapter.playlistData.getPlaylistItemIndexOf(previous)
                val currentPosition =
                    adapter.playlistData.getPlaylistItemIndexOf(current)
                // After view-all, only the rows holding the previous and current episode are
                // redrawn; otherwise every item is refreshed.
                if(viewAllClicked) {
                    previousPosition.forEach { adapter.notifyItemChanged(it) }
                    currentPosition.forEach { adapter.notifyItemChanged(it) }
                    return@let
                }
                adapter.notifyAllItems()
            }
        }
    }

    // Ignored unless assetId matches the loaded asset, so updates for other assets are not shown
    // here.
    override fun updateFavourite(assetId: Int, isFavourite: Boolean)  {
        if(detailsViewModel.assetResponse.data?.asset?.id == assetId) {
            if(binding?.fabsRecyclerView?.adapter is FabButtonsAdapter?)
                (binding?.fabsRecyclerView?.adapter as FabButtonsAdapter?)?.setUseOnImage("favorite", isFavourite)
            if(binding?.fullButtonsRecyclerView?.adapter is ConditionalButtonsAdapter)
                (binding?.fullButtonsRecyclerView?.adapter as ConditionalButtonsAdapter).setUseOnImage("favorite", isFavourite)
        }
    }

    override fun updateUserRating(assetId: Int, rating: Int) {
        // A rating of 0, the default when the argument is missing, leaves the asset's own rating
        // untouched.
        if(detailsViewModel.assetResponse.data?.asset?.id == assetId && rating > 0) {
            detailsViewModel.assetResponse.data?.asset?.rating =
                    getUserRateOrDefaultAssetRate(rating, detailsViewModel.assetResponse)
            binding?.setVariable(170, detailsViewModel.assetResponse.data?.asset?.rating)
        }
    }

    override fun displayEpisodes(
        episodesResponse: EpisodesResponse?,
        isEntitled: Boolean,
        loadLimitedEpisodes: Boolean
    ) {
        // Detaches the old adapter before the binding variables are reset and invalidated.
        binding?.episodesRv?.adapter = null
        // Assumes the screen has at least two blocks and the second has content; the loaded
        // episodes replace that playlist's contents.
        detailsViewModel.assetResponse.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents =
            episodesResponse?.data
        binding?.setVariable(105, isEntitled)
        binding?.setVariable(107, loadLimitedEpisodes)
        binding?.setVariable(52, detailsViewModel.assetResponse.data?.asset)
        binding?.setVariable(170, detailsViewModel.assetResponse.data?.asset?.rating)
        binding?.setVariable(4, accountAssetInfoResponse)
        // Produces the label followed by the count, e.g. twelve episodes gives "<label> (12)".
        binding?.setVariable(201, detailsPresenter?.loadString(getString(R.string.show_all_episodes))
                +  " (${episodesResponse?.data?.size})")
        binding?.invalidateAll()
        // Null when the response has no episodes.
        seasonId = episodesResponse?.data?.firstOrNull()?.seasonId
        // With limited loading the button shows only above three episodes, e.g. 4 shows it and 3
        // hides it; a missing list counts as -1 and hides it.
        if(loadLimitedEpisodes) {
            val size = detailsViewModel.assetResponse.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents?.size?:-1
            binding?.viewAllEpisodesBt?.visibility = if(size > 3) View.VISIBLE else View.GONE
        } else binding?.viewAllEpisodesBt?.visibility = View.GONE
    }

    override fun displayLoading() {
    }

    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        val data = assetResponse?.data
        // Only series read episode data; any other type uses the asset itself as currentContent.
        if (data?.asset?.type == "series") {
            if (data?.screen?.blocks?.get(1)?.content?.isNotEmpty() == true) {
                if (data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents?.isNotEmpty() == true) {
                    if (data?.screen?.blocks?.get(0)?.content?.isNotEmpty() == true) {
                        // totalSize is updated only when both blocks have content and episodes are
                        // loaded; otherwise it keeps its previous value, and a missing pagination
                        // gives 0.
                        totalSize = (data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.pagination?.totalSize ?: 0)
                        // Keeps the previous currentContent when the current episode is not in the
                        // loaded page.
                        currentContent = data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents
                            ?.find { it.id == currentEpisode?.id } ?: currentContent
                    }
                }
            }
            val size = data?.screen?.blocks?.get(1)?.content?.firstOrNull()?.playlist?.contents?.size?:0
            // Shown when fewer episodes are loaded than exist, then forced visible above three.
            // For example, 2 of 10 shows it, 5 of 5 shows it through the second rule, and 3 of 3
            // hides it.
            binding?.viewAllEpisodesBt?.visibility = if(size < totalSize) View.VISIBLE else View.GONE
            if(size > 3) binding?.viewAllEpisodesBt?.visibility = View.VISIBLE
        } else {
            currentContent = data?.asset
        }
        val showLogoUrl = data?.asset?.videoProvider?.imageLogo?.url
        // An empty or missing logo URL leaves the channel image unchanged.
        if(!showLogoUrl.isNullOrEmpty()) ImageUtils.setImage(channelIv, showLogoUrl)
        var viewAllEpisodesText = detailsPresenter?.loadString(getString(R.string.show_all_episodes))
        // The episode count is appended only for series with at least one loaded episode.
        if (data?.asset?.type != "series") {
            binding?.viewAllEpisodesBt?.visibility = View.GONE
        } else {
            val episodesSize = data?.screen?.blocks?.get(1)?.content?.firstOrNull()?.playlist?.contents?.size
            if((episodesSize ?: 0) > 0) viewAllEpisodesText += " ($episodesSize)"
        }
        // The fragment is passed for each listener slot; the last argument is the same
        // entitled-or-free flag used in updateSelectedEpisode.
        DataBindingUtils.setCommonAssetDetailsBindingVariables(
            binding, assetResponse, this, accountAssetInfoResponse, this, this, this
            , this, this, this, this, detailsPresenter, seriesId,
            seasonId, viewAllEpisodesText, this
            , accessibilityIDs, (assetEntitlementResponse?.isEntitled() == true
                || currentContent?.isFreeToPlay == true)
        )
        // The trailer container is always hidden on this screen.
        binding?.trailerContainerLl?.visibility = View.GONE
    }

    // Ignores its arguments and keeps the title empty and hidden.
    override fun setTitle(assetName: String?, assetType: String?, screenType: String?) {
        detailsTitleText?.text = ""
        detailsTitleText?.visibility = View.GONE
    }

    override fun onFabsAdapterSet() {
        detailsActivity?.onFabsAdapterSet()
    }

    override fun onFullAdapterSet() {
        detailsActivity?.onFullAdapterSet()
    }

    override fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?) {
        // The API action is handled before the activity is told, together with the current
        // content.
        handleAPIButtonClick(button)
        detailsActivity?.onConditionalButtonItemClicked(button, currentContent)
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.trailer_container_landscape_ll, R.id.trailer_container_ll -> {
                detailsActivity?.playTrailer()
            }
            R.id.rating_bar -> detailsActivity?.showRatingBar(currentContent)
            R.id.view_all_episodes_bt -> {
                // Set before the request, so that later episode selections use per-row redraws;
                // the season request starts at position 0 and spans totalSize.
                viewAllClicked = true
                detailsActivity?.onLoadSeasonItemClicked(currentEpisode, 0, totalSize)
            }
        }
    }

    override fun onItemClicked(
        widget: BasicWidget?,
        playListId: String?,
        position: Int,
        clickedObject: Contents?
    ) {
        detailsActivity?.onItemClicked(widget, playListId, position, clickedObject)
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        detailsActivity?.loadMore(widget, playlistId, nextPageUrl)
    }

    // New episodes are not handled here.
    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) {
    }

    override fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {
        detailsActivity?.onClickEpisodeDetails(episodes, positionToShow)
    }

    override fun onClickEpisodeDetails(
        isPinVerified: Boolean,
        episodes: List<Contents>?,
        positionToShow: Int,
        episode: Contents?
    ) {
        val oldEpisode = currentEpisode
        currentEpisode = episode
        // Compares references, so an equal but distinct episode object still updates the activity;
        // no list rows are redrawn here.
        if(oldEpisode === currentEpisode) return
        detailsActivity?.currentEpisode = currentEpisode
    }

    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onDownloadEpisodeItemClicked(content)
    }

    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
        // Accepts only positions from 0 to size - 1; a null list counts as size -1 and is
        // rejected. For example, size 3 with position 3 does nothing.
        if(positionToPlay >= 0 && (episodes?.size?:-1) > positionToPlay) {
            updateSelectedEpisode(episodes?.get(positionToPlay))
            // Sends -1 as the episode id when none is selected.
            detailsActivity?.onPlayEpisodeItemClicked(episodes, currentEpisode?.id?:-1, currentContent)
        }
    }

    override fun onShareEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onShareEpisodeItemClicked(content)
    }

    override fun loadMoreEpisodes() {
        detailsActivity?.loadMoreEpisodes()
    }

    override fun onLoadSeasonItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
        // Sets the scroll target before the list refresh.
        smoothScroller?.targetPosition = position
        val seasonRv = binding?.seasonsRv
        seasonRv?.adapter?.notifyDataSetChanged()
        currentContent = content
        // Binding variable 17 is set to -1.
        binding?.setVariable(17, -1)
        if(seasonRv != null && smoothScroller != null) {
            // Delayed by 200 ms so the scroll begins after the refresh requested above; it runs
            // only when both the list and the scroller exist.
            binding?.seasonsRv?.postDelayed({
                                                    seasonRv.layoutManager?.startSmoothScroll(smoothScroller)
            }, 200)
        }
        detailsActivity?.onLoadSeasonItemClicked(content, position, totalSize)
    }

    // Identical to onLoadSeasonItemClicked except that it forwards to the activity's
    // onLoadSeasonAItemClicked.
    override fun onLoadSeasonAItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
        smoothScroller?.targetPosition = position
        val seasonRv = binding?.seasonsRv
        seasonRv?.adapter?.notifyDataSetChanged()
        currentContent = content
        binding?.setVariable(17, -1)
        if(seasonRv != null && smoothScroller != null) {
            binding?.seasonsRv?.postDelayed({
                                                    seasonRv.layoutManager?.startSmoothScroll(smoothScroller)
                                                }, 200)
        }
        detailsActivity?.onLoadSeasonAItemClicked(content, position, totalSize)
    }

    override fun onDownloadSeasonItemClicked(content: Contents?) {
        detailsActivity?.onDownloadSeasonItemClicked(content)
    }

    override fun onShareSeasonItemClicked(content: Contents?) {
        detailsActivity?.onShareSeasonItemClicked(content)
    }
}
