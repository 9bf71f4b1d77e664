/*
 * Implements a details screen for an asset as a data-binding fragment: it reads the asset's ids,
 * flags and parcelled responses from its arguments in onCreate, inflates the layout in
 * onCreateView, and re-renders whenever the view model's asset LiveData emits. displayAssetDetails
 * pushes the response and this fragment, as listener, into the binding's variables, and works out
 * currentContent and totalSize for series. Those two fields are shared state that the click
 * handlers later forward to detailsActivity, so they hold whatever the last render or season click
 * left there. Most remaining callbacks just relay adapter and view events to the activity.
 */
package uk.brinerix.template.mvp.details.template.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView.SmoothScroller
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.databinding.TemplateFragmentDetailsBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.extensions.hasTrailer
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * Abstract base that acts as the listener for buttons, episodes, seasons, widgets and paging, so
 * one instance is bound into many layout variables.
 */
abstract class TemplateDetails : DetailsBaseFragment<TemplateFragmentDetailsBinding>(),
    ConditionalButtonClickListener,
    View.OnClickListener, View.OnTouchListener,
    OnItemClickedListener,
    EpisodesAdapter.OnEpisodeItemClickListener,SeasonsAdapter.OnSeasonItemClickListener,
    OnLoadMoreListener {
    /**
     * Cached in onCreateView; its visibility follows the rating profile feature in
     * displayAssetDetails.
     */
    private var ratingBar : SimpleRatingBar? = null
    /**
     * Cached in onCreateView so that setTitle can clear and hide it.
     */
    private var detailsTitleText: TextView?= null

    override fun loadMore(params: OnLoadMoreListener.LoadMoreParams?) {
        super.loadMore(params)
    }

    /**
     * Missing keys fall back to Bundle defaults (0 for ints, false for booleans, null for
     * strings); the as? casts leave a field null when the unwrapped object is of another type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            assetId = it.getInt("ARG_ASSET_ID")
            assetName = it.getString("ARG_ASSET_NAME")
            assetType = it.getString("ARG_ASSET_TYPE")
            seriesId =  it.getString("ARG_ASSET_SERIES_ID")
            seasonId = it.getString("ARG_ASSET_SEASON_ID")
            isFavourite = it.getBoolean("ARG_IS_FAVOURITE")
            userRating = it.getInt("ARG_USER_RATING")
            assetEntitlementResponse = Parcels.unwrap(it.getParcelable("ARG_ENTITLEMENT_RESPONSE")) as? AssetEntitlementResponse
            accountAssetInfoResponse = Parcels.unwrap(it.getParcelable("ARG_ASSET_RESPONSE")) as? AccountAssetInfoResponse
            accessibilityIDs = Parcels.unwrap(it.getParcelable("ARG_ACCESSIBILITY_IDS")) as? DetailsAccessibilityIDs
            eventStatusResponse = Parcels.unwrap(it.getParcelable("ARG_EVENT_STATUS_RESPONSE")) as? LiveEventStatusResponse
            currentEpisode = Parcels.unwrap(it.getParcelable("ARG_CURRENT_EPISODE")) as? Contents
        }
    }

    /**
     * Runs after onCreate, so the argument fields are already set when the view is built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.template_fragment_details, container, false)
        ratingBar = binding?.root?.findViewById(R.id.rating_bar)
        detailsTitleText = binding?.root?.findViewById(R.id.details_title_tv)
        return binding?.root
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
     * Each emission renders the asset first, then reapplies the favourite and user rating taken
     * from the arguments. This order lets updateUserRating overwrite the rating that
     * displayAssetDetails has just bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        detailsViewModel.assetResponseLiveData.observe(viewLifecycleOwner, Observer {
            displayAssetDetails(it)
            updateFavourite(assetId, isFavourite)
            updateUserRating(assetId, userRating)
        })
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // Acts only when the loaded asset is the one named. The as? casts make it a no-op while
        // either adapter is unset or of another type.
        if (detailsViewModel.assetResponse.data?.asset?.id == assetId) {
            (binding?.fabsRecyclerView?.adapter as? FabButtonsAdapter)?.setUseOnImage(
                "favorite",
                isFavourite
            )
            (binding?.fullButtonsRecyclerView?.adapter as? ConditionalButtonsAdapter)?.setUseOnImage(
                "favorite",
                isFavourite
            )
        }
    }

    /**
     * Needs a matching id and a positive rating, so a rating of 0 from a missing argument leaves
     * the asset's own rating as it is.
     */
    override fun updateUserRating(assetId: Int, rating: Int){
        if (detailsViewModel.assetResponse.data?.asset?.id==assetId&& rating>0 ) {
            // Writes the chosen value back into the cached response, so later rebinds that read
            // asset.rating show it too.
            detailsViewModel.assetResponse.data?.asset?.rating = getUserRateOrDefaultAssetRate(rating,detailsViewModel.assetResponse)
            // Same variable id that displayAssetDetails fills with the asset's rating.
            binding?.setVariable(170, detailsViewModel.assetResponse.data?.asset?.rating)
        }
    }

    /**
     * Episodes replace the playlist contents of block 1's first content, the same slot that
     * displayAssetDetails counts against totalSize.
     */
    override fun displayEpisodes(
            episodesResponse: EpisodesResponse?,
            isEntitled: Boolean,
            loadLimitedEpisodes: Boolean
    ) {
        detailsViewModel.assetResponse.data?.screen?.blocks?.get(1)?.content?.get(
            0
        )?.playlist?.contents = episodesResponse?.data
        binding?.setVariable(105, isEntitled)
        binding?.setVariable(107, loadLimitedEpisodes)
        binding?.setVariable(52, detailsViewModel.assetResponse.data?.asset)
        binding?.setVariable(170, detailsViewModel.assetResponse.data?.asset?.rating)
        binding?.setVariable(4, accountAssetInfoResponse)
        // invalidateAll forces every binding expression to re-evaluate, since only the nested
        // playlist list changed in place.
        binding?.invalidateAll()
        // Hidden once a full episode list has been shown.
        binding?.showAllEpisodesBt?.visibility = View.GONE

    }

    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        // Series get paging state from the screen blocks; any other type uses the asset itself as
        // currentContent.
        if (assetResponse?.data?.asset?.type == "series"){
            // totalSize and currentContent are updated only when all four lists are non-empty.
            // Otherwise they keep their previous values.
            if(assetResponse?.data?.screen?.blocks?.getOrNull(1)?.content?.isNotEmpty() == true &&
                assetResponse?.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents?.isNotEmpty() == true &&
                assetResponse?.data?.screen?.blocks?.get(0)?.content?.isNotEmpty() == true &&
                assetResponse?.data?.screen?.blocks?.get(0)?.content?.get(0)?.playlist?.contents?.isNotEmpty() == true){
                totalSize = assetResponse?.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.pagination?.totalSize ?: 0
                currentContent = assetResponse?.data?.screen?.blocks?.get(0)?.content?.get(0)?.playlist?.contents?.get(0)
            }

           // Defaults to 0 when block 1 or its playlist is absent. For example, 10 loaded episodes
           // with totalSize 24 shows the button, and 24 of 24 hides it. With totalSize still 0, 0
           // < 0 is false, so the button stays hidden.
           val contentsSize = assetResponse?.data?.screen?.blocks?.getOrNull(1)?.content?.getOrNull(0)?.playlist?.contents?.size ?: 0
            if (contentsSize < totalSize){
                binding?.showAllEpisodesBt?.visibility = View.VISIBLE
            } else{
                binding?.showAllEpisodesBt?.visibility = View.GONE
            }

        } else {
            currentContent = assetResponse?.data?.asset
        }

        // The logo is set only for a non-empty URL, so an absent logo leaves the ImageView
        // untouched.
        if (assetResponse?.data?.asset?.videoProvider?.imageLogo?.url?.isNotEmpty() == true)
            ImageUtils.setImage(
                binding?.multipleInfoContainer?.channelIv,
                assetResponse?.data?.asset?.videoProvider?.imageLogo?.url
            )

        // Repeats the hide for non-series, because the branch above only manages the button for
        // series.
        if (assetResponse?.data?.asset?.type != "series") binding?.showAllEpisodesBt?.visibility =
            View.GONE
        // Data binding variables are set by their generated BR ids
        binding?.setVariable(62, this)
        binding?.setVariable(4, accountAssetInfoResponse)
        binding?.setVariable(18, assetResponse)
        binding?.setVariable(52, assetResponse?.data?.asset)
        binding?.setVariable(192, assetResponse?.data?.screen)
        binding?.setVariable(125, assetResponse?.data?.screen?.layout)
        binding?.setVariable(48, this)
        binding?.setVariable(163, detailsPresenter)
        binding?.setVariable(44, this)
        binding?.setVariable(240, this)
        binding?.setVariable(175, this)
        binding?.setVariable(176, this)
        binding?.setVariable(83, this)
        binding?.setVariable(194, this)
        binding?.setVariable(187, "crop")
        binding?.setVariable(170, assetResponse?.data?.asset?.rating)
        binding?.setVariable(254, assetResponse?.data?.asset?.numberUsersRated)
        binding?.setVariable(105, assetEntitlementResponse?.isEntitled() == true)
        // Explicitly cleared to null on every render.
        binding?.setVariable(98, null)
        binding?.setVariable(
            7,
            detailsPresenter?.loadString(getString(R.string.actors_key))
        )
        binding?.setVariable(
            66,
            detailsPresenter?.loadString(getString(R.string.directors_key))
        )
        binding?.setVariable(197, seriesId)
        binding?.setVariable(107, true)
        binding?.setVariable(193, seasonId)
        binding?.setVariable(201, detailsPresenter?.loadString(getString(R.string.show_all_episodes)))
        binding?.setVariable(258, this)
        binding?.setVariable(2, accessibilityIDs)

        // Shown only when the profile's rating feature equals 1; a missing setting hides it.
        ratingBar?.visibility =
            if (detailsPresenter?.appSettings?.userConfigurations?.profileFeatures?.rating == 1) View.VISIBLE else View.GONE

        // The trailer flag is bound, yet the trailer container is hidden right after.
        binding?.setVariable(97, assetResponse?.hasTrailer())
        binding?.trailerContainerLl?.visibility = View.GONE
    }

    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) {
        TODO("Not yet implemented")
    }

    override fun displayLoading() {
        TODO("not implemented")
    }

    /**
     * Ignores its arguments and always clears and hides the title.
     */
    override fun setTitle(assetName: String?, assetType: String?, screenType: String?) {
        detailsTitleText?.text = ""
        detailsTitleText?.visibility = View.GONE
    }

    override fun onFabsAdapterSet() {
        detailsActivity?.onFabsAdapterSet()

    }

    /**
     * Dispatches on view id. The show-all button asks the activity to load from position 0 up to
     * totalSize for currentContent; unknown ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.trailer_container_landscape_ll, R.id.trailer_container_ll -> {
                detailsActivity?.playTrailer()
            }

            R.id.rating_bar -> {detailsActivity?.showRatingBar(currentContent)}
            R.id.show_all_episodes_bt -> detailsActivity?.onLoadSeasonItemClicked(currentContent, 0, totalSize)
        }
    }

    override fun onFullAdapterSet() {
        detailsActivity?.onFullAdapterSet()
    }

    /**
     * Forwards currentContent so the activity acts on the season or asset last selected here.
     */
    override fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?) {
        detailsActivity?.onConditionalButtonItemClicked(button, currentContent)
    }

    /**
     * Passes the fragment's currentContent as the content argument, not clickedObject.
     */
    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?) {
        detailsActivity?.onItemClicked(widget, playListId, position, currentContent)
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        detailsActivity?.loadMore(widget, playlistId, nextPageUrl)
    }

    override fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {
        detailsActivity?.onClickEpisodeDetails(episodes, positionToShow)
    }


    /**
     * Records the clicked episode in currentEpisode before forwarding the click.
     */
    override fun onClickEpisodeDetails(
        isPinVerified: Boolean,
        episodes: List<Contents>?,
        positionToShow: Int,
        episode: Contents?
    ) {
        currentEpisode.let {
            currentEpisode = episode
        }
        detailsActivity?.onClickEpisodeDetails(isPinVerified,episodes, positionToShow, episode)
        currentEpisode?.let {

        }
    }

    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onDownloadEpisodeItemClicked(content)
    }

    /**
     * Turns the position into an episode id, using -1 when the list is null or the item has no id.
     */
    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
        detailsActivity?.let {
            it.onPlayEpisodeItemClicked(
                episodes,
                episodes?.get(positionToPlay)?.id ?: -1,
                currentContent
            )
        }
    }

    override fun onShareEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onShareEpisodeItemClicked(content)
    }

    override fun loadMoreEpisodes() {
        detailsActivity?.loadMoreEpisodes()
    }

    /**
     * Same steps as onLoadSeasonItemClicked, but it ends in the activity's
     * onLoadSeasonAItemClicked.
     */
    override fun onLoadSeasonAItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: SmoothScroller?
    ) {
        // The scroller target must be set before the scroll is started in the posted block.
        smoothScroller?.targetPosition = position
        // Redraws every season item so the selection reflects the new currentContent.
        binding?.seasonsRv?.adapter?.notifyDataSetChanged()
        currentContent = content
        // Binding variable 17 is reset to -1 on every season change.
        binding?.setVariable(17, -1)
        // The smooth scroll is posted with a 200 ms delay on the RecyclerView, so it starts after
        // the refresh requested by notifyDataSetChanged has had time to run. It only happens when
        // both the list and a scroller exist.
        binding?.seasonsRv?.let { rv->
            smoothScroller?.let { smoothScroller->
                binding?.seasonsRv?.postDelayed({
                    rv.layoutManager?.startSmoothScroll(smoothScroller)
                }, 200)
            }
        }
        // totalSize is whatever the last series render computed.
        detailsActivity?.onLoadSeasonAItemClicked(content, position, totalSize)
    }

    /**
     * Changes the selected season: it updates currentContent, refreshes and scrolls the season
     * list, then asks the activity to load that season.
     */
    override fun onLoadSeasonItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: SmoothScroller?
    ) {
        smoothScroller?.targetPosition = position
        binding?.seasonsRv?.adapter?.notifyDataSetChanged()
        currentContent = content
        binding?.setVariable(17, -1)
        binding?.seasonsRv?.let { rv->
            smoothScroller?.let { smoothScroller->
                binding?.seasonsRv?.postDelayed({
                    rv.layoutManager?.startSmoothScroll(smoothScroller)
                }, 200)
            }
        }
        detailsActivity?.onLoadSeasonItemClicked(content, position, totalSize)
    }

    override fun onDownloadSeasonItemClicked(content: Contents?) {
        detailsActivity?.onDownloadSeasonItemClicked(content)
    }

    override fun onShareSeasonItemClicked(content: Contents?) {
        detailsActivity?.onShareSeasonItemClicked(content)
    }
}
