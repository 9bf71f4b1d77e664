/*
 * Shows the details page for one asset, for both series and non-series assets such as movies,
 * inside the details activity. onCreate reads the asset's identity and parcelled responses from
 * the arguments. onViewCreated then rebuilds the data-bound layout each time the view model
 * publishes an asset response. Episode, season and button adapters report back to this fragment,
 * which updates its own views and forwards most actions to detailsActivity. State kept by the base
 * class (currentContent, currentEpisode, totalSize, seasonId) is set by displayAssetDetails and
 * displayEpisodes and read later by click handlers, so those displays must run before the season
 * clicks that pass totalSize on.
 */
package uk.brinerix.template.mvp.details.template.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import org.parceler.Parcels

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesAdapterDetailsF
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapterA
import uk.brinerix.template.databinding.FragmentTemplateDetailsFBinding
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
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.utils.DataBindingUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * The fragment is itself the listener for buttons, episodes, seasons and widgets.
 * displayAssetDetails passes `this` into every listener slot of
 * setCommonAssetDetailsBindingVariables, so the layout's clicks come back to the overrides below.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(DetailsBaseFragment::class)
class TemplateDetailsF : Hilt_TemplateDetailsF<FragmentTemplateDetailsFBinding>(),
    ConditionalButtonClickListener,
    View.OnClickListener,
    View.OnTouchListener,
    OnItemClickedListener,
    OnLoadMoreListener,
    EpisodesAdapter.OnEpisodeItemClickListener,
    SeasonsAdapter.OnSeasonItemClickListener {

    /**
     * Set to true after the first full episode display in onClickEpisodeDetails and never reset in
     * this class. With previousEpisode === currentEpisode, it makes repeated calls for the same
     * episode skip the view updates.
     */
    private var wasEpisodeClicked = false

    /**
     * Null unless the episodes list currently holds an EpisodesAdapterDetailsF; otherwise it is
     * that adapter's full playlist, not just the visible page.
     */
    override val episodesRecyclerViewAdapterList: List<Contents>?
        get() = (binding?.episodesRv?.adapter as? EpisodesAdapterDetailsF)?.fullPlaylistContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments nothing is read and every field keeps its default. A missing int key
        // reads as 0 and a missing boolean key as false. Each unwrap followed by `as?` yields null
        // when the key is absent or holds another type.
        with(arguments) {
            if (this != null) {
                assetId = getInt("ARG_ASSET_ID")
                assetName = getString("ARG_ASSET_NAME")
                assetType = getString("ARG_ASSET_TYPE")
                seriesId = getString("ARG_ASSET_SERIES_ID")
                seasonId = getString("ARG_ASSET_SEASON_ID")
                isFavourite = getBoolean("ARG_IS_FAVOURITE")
                userRating = getInt("ARG_USER_RATING")
                assetEntitlementResponse =
                    Parcels.unwrap<Any>(getParcelable("ARG_ENTITLEMENT_RESPONSE")) as? AssetEntitlementResponse
                accountAssetInfoResponse =
                    Parcels.unwrap<Any>(getParcelable("ARG_ASSET_RESPONSE")) as? AccountAssetInfoResponse
                eventStatusResponse =
                    Parcels.unwrap<Any>(getParcelable("ARG_EVENT_STATUS_RESPONSE")) as? LiveEventStatusResponse
                currentEpisode = Parcels.unwrap<Any>(getParcelable("ARG_CURRENT_EPISODE")) as? Contents
                accessibilityIDs =
                    Parcels.unwrap<Any>(getParcelable("ARG_ACCESSIBILITY_IDS")) as? DetailsAccessibilityIDs

                retrieveAssetResponse()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_template_details_f,
                container,
                false
            )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Each emission rebinds the whole layout, so favourite and rating from the arguments must
        // be applied again after displayAssetDetails.
        detailsViewModel.assetResponseLiveData.observe(viewLifecycleOwner) {
            displayAssetDetails(it)
            updateFavourite(assetId, isFavourite)
            updateUserRating(assetId, userRating)
            detailsActivity?.updateMultipleInfo(binding?.multipleInfoTv)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles two results: a return from View All that selected an episode, and a return from
        // the player. In both, a missing extra gives -1 and null data gives null, and either
        // leaves the list untouched.
        if (requestCode == DetailsActivity.VIEW_ALL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val selectedEpisodeIndex = data?.getIntExtra("ARG_SELECTED_EPISODE_INDEX", -1)

            selectedEpisodeIndex?.let {
                if (it >= 0) {
                    // Tells the activity the selection came from View All before the list is
                    // changed.
                    detailsActivity?.isEpisodeClickedFromViewAll(true)
                    val adapter = binding?.episodesRv?.adapter as? EpisodesAdapterDetailsF
                    // The adapter takes the list that launchViewAll stored in DetailsUtils, so the
                    // index returned by View All selects the same episode here.
                    adapter?.fullPlaylistContent = DetailsUtils.episodesList?.filterNotNull()

                    currentEpisode = DetailsUtils.episodesList?.get(it)
                    currentEpisode?.let {
                        // Stores the chosen episode's id as the player's selected episode.
                        SharedPreferencesUtils.setPlayerEpisodeSelectedId(it.id)
                    }
                    (binding?.episodesRv?.adapter as? EpisodesAdapterDetailsF)?.selectItem(it)
                }
            }
        } else if (requestCode == DetailsActivity.START_PLAYER_CODE && resultCode == Activity.RESULT_OK) {
            // The player reports which position it finished on; only the highlight in the list
            // moves, and currentEpisode is left unchanged.
            val selectedEpisodeIndex = data?.getIntExtra("ARG_POSITION_TO_PLAY", -1)
            selectedEpisodeIndex?.let {
                if (it >= 0) {
                    (binding?.episodesRv?.adapter as? EpisodesAdapterDetailsF)?.selectItem(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        binding?.root?.addViewObserver {
            val adapter = binding?.episodesRv?.adapter as? EpisodesAdapterDetailsF
            currentEpisode?.let {
                // currentEpisode is cleared before it is used, so the pending selection is applied
                // once; later resumes only hide the loading state.
                currentEpisode = null
                accountAssetInfoResponse?.updateEpisode(it)
                adapter?.selectItemById(it.id)
            }
            detailsActivity?.displayLoading(false)
        }
    }

    override fun displayEpisodes(
        episodesResponse: EpisodesResponse?,
        isEntitled: Boolean,
        loadLimitedEpisodes: Boolean
    ) {


        // Writes the new episodes into the first content of the second screen block, so later
        // reads of that block, including the check below, see this season's episodes.
        detailsViewModel.assetResponse.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents =
            episodesResponse?.data
        binding?.setVariable(105, isEntitled)
        binding?.setVariable(
            107,
            loadLimitedEpisodes
        )
        binding?.setVariable(52, detailsViewModel.assetResponse.data?.asset)
        binding?.setVariable(
            170,
            detailsViewModel.assetResponse.data?.asset?.rating
        )
        binding?.setVariable(4, accountAssetInfoResponse)
        binding?.invalidateAll()

        // Null when the response has no episodes.
        seasonId = episodesResponse?.data?.firstOrNull()?.seasonId

        binding?.showAllEpisodesBt?.visibility = View.VISIBLE
        // Uses currentContent as it stands before the block below may replace it.
        binding?.seasonNumberTv?.text = currentContent?.name
        binding?.setVariable(17, -1)
        // totalSize and currentContent change only when the second block has content with a
        // non-empty playlist and the first block has content; otherwise the earlier values stay.
        if (detailsViewModel.assetResponse.data?.screen?.blocks?.get(1)?.content?.isNotEmpty() == true) {
            if (detailsViewModel.assetResponse.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents?.isNotEmpty() == true) {

                if (detailsViewModel.assetResponse.data?.screen?.blocks?.get(0)?.content?.isNotEmpty() == true) {
                    totalSize =
                        detailsViewModel.assetResponse.data?.screen?.blocks?.get(1)?.content?.get(0)
                            ?.playlist?.pagination?.totalSize ?: 0

                    currentContent =
                        detailsViewModel.assetResponse.data?.screen?.blocks?.get(1)?.content?.get(0)
                            ?.playlist?.contents?.get(0)

                }
            }
        }

        // open the details of the current episode when it is in the episodes to play
        episodesToPlay?.apply {
            // Inside this apply `this` is currentContent. The position passed on is where an item
            // with currentContent's id sits in episodesToPlay, for example 1 for ids [10, 11, 12]
            // and id 11, or -1 if none matches. The call runs only when currentEpisode itself is
            // in episodesToPlay.
            currentContent?.apply {

                val currentPosition = episodesToPlay?.indexOf(currentEpisode) ?: -1
                if (currentPosition >= 0) {
                    onClickEpisodeDetails(
                        false,
                        episodesToPlay,
                        episodesToPlay?.indexOfFirst { it.id == this.id } ?: -1,
                        currentEpisode
                    )
                }

            }
        }
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // change only this item's favourite state
        if (detailsViewModel.assetResponse.data?.asset?.id == assetId) {
            // The fabs list may hold either adapter type, so each type is checked before its cast.
            // The cast to a nullable type also passes when no adapter is set, and the safe call
            // then does nothing.
            if (binding?.fabsRecyclerView?.adapter == null || binding?.fabsRecyclerView?.adapter is FabButtonsAdapter) {
                (binding?.fabsRecyclerView?.adapter as FabButtonsAdapter?)?.setUseOnImage(
                    "favorite",
                    isFavourite
                )
            }

            if (binding?.fabsRecyclerView?.adapter == null || binding?.fabsRecyclerView?.adapter is ProgressBarButtonsAdapter) {
                (binding?.fabsRecyclerView?.adapter as ProgressBarButtonsAdapter?)?.setUseOnImage(
                    "favorite",
                    isFavourite
                )
            }

            if (binding?.fullButtonsRecyclerView?.adapter == null || binding?.fullButtonsRecyclerView?.adapter is ConditionalButtonsAdapter) {
                (binding?.fullButtonsRecyclerView?.adapter as ConditionalButtonsAdapter?)?.setUseOnImage(
                    "favorite",
                    isFavourite
                )
            }
        }
    }

    override fun updateUserRating(assetId: Int, rating: Int) {
        // change only this item's user rating
        if (detailsViewModel.assetResponse.data?.asset?.id == assetId && rating > 0) {
            detailsViewModel.assetResponse.data?.asset?.apply {
                // The base class chooses between the user's rating and the asset's rating; the
                // result is stored on the asset and then pushed to the binding.
                this.rating =
                    getUserRateOrDefaultAssetRate(rating, detailsViewModel.assetResponse)
            }
            binding?.setVariable(170, detailsViewModel.assetResponse.data?.asset?.rating)
        }
    }

    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        binding?.setVariable(17, assetId)
        // Only the type string "series" takes the season and episode path; every other type uses
        // the asset itself as currentContent.
        val isSeries = assetResponse?.data?.asset?.type == "series"
        if (isSeries) {
            assetResponse?.data?.screen.apply {
                if (this?.blocks?.get(1)?.content?.isNotEmpty() == true) {
                    if (this?.blocks?.get(1)?.content?.get(0)?.playlist?.contents?.isNotEmpty() == true) {

                        if (this?.blocks?.get(0)?.content?.isNotEmpty() == true) {
                            totalSize = this?.blocks?.get(1)?.content?.get(0)?.playlist?.pagination?.totalSize ?: 0

                            currentContent = this?.blocks?.get(1)?.content?.get(0)?.playlist?.contents?.get(0)

                        }
                    }
                }

                // The button shows only while fewer episodes are loaded than the total. For
                // example, 10 of 24 gives VISIBLE and 24 of 24 gives GONE. A missing playlist
                // counts as 0, and totalSize may still hold a value from an earlier call.
                if ((this?.blocks?.get(1)?.content?.getOrNull(0)?.playlist?.contents?.size ?: 0) < totalSize) {
                    binding?.showAllEpisodesBt?.visibility = View.VISIBLE
                } else {
                    binding?.showAllEpisodesBt?.visibility = View.GONE
                }

                if(assetResponse?.data?.asset?.type != "series"){
                    binding?.showAllEpisodesBt?.visibility = View.GONE
                }
            }
        } else {
            currentContent = assetResponse?.data?.asset
        }

        val channelIv = assetResponse?.data?.asset?.videoProvider?.imageLogo?.url
        // With no logo URL the channel image is left as it was.
        if (!channelIv.isNullOrEmpty()) {
            ImageUtils.setImage(binding?.channelIv, channelIv)
        }

        // Binds the response, the account info, the presenter's strings, the accessibility ids and
        // the entitlement flag in one call. Entitlement is null when no entitlement response came
        // in the arguments.
        DataBindingUtils.setCommonAssetDetailsBindingVariables(
            binding,
            assetResponse,
            this,
            accountAssetInfoResponse,
            this,
            this,
            this,
            this,
            this,
            this,
            this,
            detailsPresenter,
            seriesId,
            seasonId,
            detailsPresenter?.loadString(getString(R.string.show_all_episodes)),
            this,
            accessibilityIDs,
            assetEntitlementResponse?.isEntitled()
        )
        binding?.setVariable(
            7, detailsPresenter?.loadString(
                getString(R.string.actors_key)
            )
        )
        binding?.setVariable(
            66, detailsPresenter?.loadString(
                getString(R.string.directors_key)
            )
        )

        // Only movies get the full-width image here, sized with "fit" and the layout's aspect
        // ratio. Series images are set per episode in onClickEpisodeDetails.
        if (assetResponse?.data?.asset?.type == "movies") {
            val movieImageUrl =
                assetResponse.data?.asset?.getImageByCode(assetResponse.data?.screen?.layout?.image?.imageTemplate)
            val movieRatio = assetResponse.data?.screen?.layout?.image?.aspectRatio
            DetailsUtils.loadImageWithResizeFullWidth(
                binding?.image,
                movieImageUrl,
                "fit",
                movieRatio
            )
        }
        // open the details of the current episode when it is in the episodes to play
        episodesToPlay?.apply {
            // Same rule as in displayEpisodes: the current episode's details open only when it is
            // among episodesToPlay.
            currentContent?.apply {

                val currentPosition = episodesToPlay?.indexOf(currentEpisode) ?: -1
                if (currentPosition >= 0) {
                    onClickEpisodeDetails(
                        false,
                        episodesToPlay,
                        episodesToPlay?.indexOfFirst { it.id == this.id } ?: -1,
                        currentEpisode
                    )
                }
            }
        }
    }

    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) {
        // Appends a loaded page to the episodes list; other adapter types are ignored.
        if (binding?.episodesRv?.adapter == null || binding?.episodesRv?.adapter is EpisodesAdapterDetailsF) {
            (binding?.episodesRv?.adapter as EpisodesAdapterDetailsF?)?.addItems(newEpisodes)
        }
    }

    override fun displayLoading() {
        TODO("not implemented")
    }

    override fun onFabsAdapterSet() {
        detailsActivity?.onFabsAdapterSet()
    }

    override fun onFullAdapterSet() {
        detailsActivity?.onFullAdapterSet()
    }

    override fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?) {
        // The API action for the button runs first, then the activity is told about it along with
        // the current content.
        handleAPIButtonClick(button)
        detailsActivity?.onConditionalButtonItemClicked(button, currentContent)
    }

    override fun onSeasonAdapterSet() {
        detailsActivity?.onSeasonAdapterSet()

        val seasonsTitleTv = binding?.seasonNumberTv

        val assetType = detailsViewModel.assetResponse.data?.asset?.type
        // Movies hide the season title here.
        if (assetType == "movies" && seasonsTitleTv != null) {
            seasonsTitleTv.visibility = View.GONE
        }

        binding?.seasonsRv?.let { rv ->
            if (rv.adapter == null || rv.adapter is SeasonsAdapter) {
                val seasonName = (rv.adapter as? SeasonsAdapter)?.getSelectedSeason()?.name

                seasonsTitleTv?.apply {
                    visibility = View.VISIBLE
                    text = seasonName
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // Routes clicks by view id; ids not listed are ignored.
        when (view?.id) {
            R.id.trailer_container_landscape_ll,
            R.id.trailer_container_ll -> {
                detailsActivity?.playTrailer()
            }
            R.id.rating_bar -> {
                detailsActivity?.showRatingBar(currentContent)
            }
            R.id.show_all_episodes_bt -> {
                launchViewAll()
            }
            else -> {
                // does nothing
            }
        }
    }

    /**
     * Method that launches the View All Episodes Activity
     */
    private fun launchViewAll() {
        // set this behaviour for SeasonsAdapter or SeasonsAdapterA

        val episodes =
            (binding?.episodesRv?.adapter as? EpisodesAdapterDetailsF)?.fullPlaylistContent
        // Stores the full playlist so onActivityResult can map the index returned by View All back
        // to an episode.
        DetailsUtils.setEpisodesList(episodes, binding?.assetResponse?.data?.asset)
        val seasonsRv = binding?.seasonsRv?.adapter
        var adapterSeasonTitle: String? = ""
        // The title is the selected season's name from either SeasonsAdapter or SeasonsAdapterA,
        // falling back to "". It is also "" when no adapter is set, and null when the adapter is
        // of any other type.
        if (seasonsRv == null || seasonsRv is SeasonsAdapter) {
            adapterSeasonTitle =
                (seasonsRv as SeasonsAdapter?)?.getSelectedSeason()?.name ?: adapterSeasonTitle
        } else if (seasonsRv !is SeasonsAdapterA) {
            adapterSeasonTitle = null
        } else {
            adapterSeasonTitle = seasonsRv.getSelectedSeason()?.name ?: adapterSeasonTitle
        }

        // Passes the image resize type of the episode block's layout so View All can size its
        // images the same way.
        detailsActivity?.launchViewAllActivity(binding?.assetResponse?.data?.screen?.blocks?.get(1)?.content?.get(0)?.layout?.imageResizeType,
            adapterSeasonTitle,
            assetName)
    }

    override fun onItemClicked(
        widget: BasicWidget?,
        playListId: String?,
        position: Int,
        clickedObject: Contents?
    ) {
        // Widget clicks and paging below are passed straight to the activity.
        detailsActivity?.onItemClicked(widget, playListId, position, clickedObject)
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        detailsActivity?.loadMore(widget, playlistId, nextPageUrl)
    }

    override fun loadMoreEpisodes() {
        detailsActivity?.loadMoreEpisodes()
    }

    override fun onClickEpisodeDetails(
        episodes: List<Contents>?,
        positionToShow: Int,
    ) {
        // Episode detail requests with no PIN flag or episode go straight to the activity.
        detailsActivity?.onClickEpisodeDetails(episodes, positionToShow)
    }

    override fun onClickEpisodeDetails(
        isPinVerified: Boolean,
        episodes: List<Contents>?,
        positionToShow: Int,
        episode: Contents?
    ) {
        // The activity is told of every request, even when the view update below is skipped.
        detailsActivity?.onClickEpisodeDetails(isPinVerified, episodes, positionToShow, episode)
        // Skips the update when it has already run once and the episode has not changed since.
        if (wasEpisodeClicked && previousEpisode === currentEpisode) {
            return
        }
        wasEpisodeClicked = true
        val imageUrl = currentEpisode?.image?.imageUrl
        // Phones use a fixed ratio for the episode image; other devices pass 0.
        val imageRatio = if (App.isPhone) 1.7777778f else 0f

        // The views are updated only while this fragment class is the one shown in
        // details_container, compared by simple class name. A null name compares unequal.
        val currentFragmentName =
            detailsActivity?.supportFragmentManager?.findFragmentById(R.id.details_container)?.javaClass?.simpleName
        if (detailsActivity != null) {
            if (currentFragmentName.equals("TemplateDetailsF")) {
                DetailsUtils.loadImageWithResizeFullWidth(
                    binding?.image,
                    imageUrl,
                    "crop",
                    imageRatio
                )

                DetailsUtils.setEpisodesListItemSeasonEpisodeLabel(
                    binding?.seasonNumberAndEpisodeNumberTv,
                    episode,
                    detailsPresenter
                )

                binding?.titleTv?.text = episode?.name ?: ""

                binding?.descriptionTv?.let {
                    it.text = episode?.detailsDescription
                    // An empty description hides the view instead of leaving a blank gap.
                    it.visibility = if (it.text.toString().isEmpty()) View.GONE else View.VISIBLE
                }

                // scroll back to the top
                binding?.scrollView?.scrollTo(0, 0)

                binding?.episodesRv?.let {
                    if (it.adapter == null || it.adapter is EpisodesAdapterDetailsF) {
                        (it.adapter as EpisodesAdapterDetailsF?)?.apply {
                            // indexOf gives -1 when the episode is not in the list; 0 is used only
                            // when the list is null.
                            setSelectedItem(episodes?.indexOf(episode) ?: 0)
                            notifyDataSetChanged()
                        }
                    }
                }
                // set episodes in progress bar
                val fabsRecyclerView = binding?.fabsRecyclerView
                val fabsAdapter = binding?.fabsRecyclerView?.adapter
                // If the fabs adapter is not set yet, the episode is applied on the next global
                // layout and the listener removes itself, so it runs once.
                if (fabsRecyclerView != null && fabsAdapter == null) {
                    fabsRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                val adapter = fabsRecyclerView.adapter
                                if (adapter == null || adapter is ProgressBarButtonsAdapter) {
                                    (adapter as ProgressBarButtonsAdapter?)?.setEpisode(
                                        currentEpisode)
                                    adapter?.notifyDataSetChanged()
                                }
                                fabsRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                            }
                        })
                } else if (fabsAdapter == null || fabsAdapter is ProgressBarButtonsAdapter) {
                    (fabsAdapter as ProgressBarButtonsAdapter?)?.setEpisode(
                        currentEpisode)
                    fabsAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onDownloadEpisodeItemClicked(content)
    }

    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
        detailsActivity?.let {
            // Passes the episode's id, not its position; a null list or episode gives -1. The
            // current content goes along too.
            val episodeId = episodes?.get(positionToPlay)?.id ?: -1
            it.onPlayEpisodeItemClicked(episodes, episodeId, currentContent)
        }
    }

    override fun onShareEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onShareEpisodeItemClicked(content)
    }

    override fun onLoadSeasonAItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
        // The target is set before notifyDataSetChanged and before the scroll starts.
        smoothScroller?.targetPosition = position

        val seasons = binding?.seasonsRv
        seasons?.adapter?.notifyDataSetChanged()

        // The chosen season becomes currentContent, and the activity receives the totalSize stored
        // earlier.
        currentContent = content
        binding?.setVariable(17, -1)

        // scroll to the selected season
        seasons?.let {
            if (smoothScroller != null) {
                // The smooth scroll is posted 200 ms later rather than started during the click.
                binding?.seasonsRv?.postDelayed({
                    seasons.layoutManager?.startSmoothScroll(smoothScroller)
                }, 200)
            }
        }

        // Tells the activity to load the chosen season, passing its position and the stored
        // totalSize.
        detailsActivity?.onLoadSeasonAItemClicked(content, position, totalSize)
    }

    override fun onLoadSeasonItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
        // Same steps as onLoadSeasonAItemClicked, for the other season adapter; only the activity
        // call differs.
        smoothScroller?.targetPosition = position

        val seasons = binding?.seasonsRv
        seasons?.adapter?.notifyDataSetChanged()

        currentContent = content
        binding?.setVariable(17, -1)

        // scroll to the selected season
        seasons?.let {
            if (smoothScroller != null) {
                binding?.seasonsRv?.postDelayed({
                    seasons.layoutManager?.startSmoothScroll(smoothScroller)
                }, 200)
            }
        }

        // Tells the activity to load the chosen season, passing its position and the stored
        // totalSize.
        detailsActivity?.onLoadSeasonItemClicked(content, position, totalSize)
    }

    override fun onDownloadSeasonItemClicked(content: Contents?) {
        // Season download and share are handled entirely by the activity.
        detailsActivity?.onDownloadSeasonItemClicked(content)
    }

    override fun onShareSeasonItemClicked(content: Contents?) {
        detailsActivity?.onShareSeasonItemClicked(content)
    }

    private fun retrieveAssetResponse() {
    }
}
