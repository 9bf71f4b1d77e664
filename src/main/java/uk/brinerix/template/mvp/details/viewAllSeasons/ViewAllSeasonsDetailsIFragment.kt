/*
 * Shows the seasons list and the episodes of the current season for the DetailsI layout inside the
 * view-all-seasons screen. Each time details data arrives, it is wrapped into a
 * DetailsViewDataWrapperBaseI, stored, and rendered seasons first and episodes second. Both the
 * initial load callback and displayEpisodes take this path. The adapters are not kept in fields;
 * they are read back from the bound lists on each access. Setting the current episode also updates
 * the seasons adapter, and refreshCurrentSeason reloads episodes for the season in the stored
 * wrapper.
 */
package uk.brinerix.template.mvp.details.viewAllSeasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapterDetailsI
import uk.brinerix.template.adapters.SeasonsAdapterI
import uk.brinerix.template.databinding.FragmentViewAllSeasonsDetailsIBinding
import uk.brinerix.template.extensions.isDownloadAllEpisodesAvailable
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.mvp.details.lifecycleObserver.BookmarkObserver
import uk.brinerix.template.mvp.details.viewData.DetailsViewData
import uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.detailsIViewDataWrapper.DetailsViewDataWrapperBaseI

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(ViewAllSeasonsFragment::class)
class ViewAllSeasonsDetailsIFragment : Hilt_ViewAllSeasonsDetailsIFragment() {
    private var binding: FragmentViewAllSeasonsDetailsIBinding? = null

    /**
     * Last wrapper built from details data. It is null until the first load, and
     * refreshCurrentSeason reads its season.
     */
    private var viewDataWrapper: DetailsViewDataWrapperBaseI? = null

    /**
     * Looked up from the list on every access. It is null when there is no binding or when the
     * list holds an adapter of another type.
     */
    private val seasonsAdapterI: SeasonsAdapterI?
        get() = binding?.seasonsList?.let {
            if (binding != null) it.adapter as? SeasonsAdapterI else null
        }

    private val episodesAdapterDetailsI: EpisodesAdapterDetailsI?
        get() = binding?.episodesLayout?.episodesList?.let {
            if (binding != null) it.adapter as? EpisodesAdapterDetailsI else null
        }

    /**
     * Bookmark updates go only to the episodes adapter. The list holds a single null entry while
     * that adapter is not set.
     */
    override val bookmarksHandlerList: List<BookmarkObserver.BookmarkHandler?>
        get() = listOf(episodesAdapterDetailsI)

    override var currentEpisode: Contents?
        get() = super.currentEpisode
        set(value) {
            // The base value is stored first, then copied to the seasons adapter so both hold the
            // same episode.
            super.currentEpisode = value

            seasonsAdapterI?.currentEpisode = value
        }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        //Inflate view
        val binding = FragmentViewAllSeasonsDetailsIBinding.inflate(inflater)
        // The binding is assigned before loading starts, because the rendering in
        // onLoadDetailsViewData writes into it.
        this.binding = binding

        loadDetailsViewData()

        return binding.root
    }

    override fun onLoadDetailsViewData(viewData: DetailsViewData) {
        val viewDataWrapper = DetailsViewDataWrapperBaseI.createDetailsViewDataWrapperBaseI(viewData)
        this.viewDataWrapper = viewDataWrapper
        displaySeasonsData(viewDataWrapper)
    }

    /**
     * Display the seasons data.
     */
    private fun displaySeasonsData(viewDataWrapper: DetailsViewDataWrapperBaseI) {
        //Season title
        binding?.seasonsTitle?.text = viewDataWrapper.assetTitle

        //Seasons list
        DetailsUtils.setSeasonsAdapterDetailsI(binding?.seasonsList,
                this,
                accessibilityIDs,
                viewDataWrapper.seasonsPlaylist,
                currentEpisode,
                resources.getDimension(R.dimen.details_i_season_buttons_vertical_margin),
                SeasonsAdapterI.ViewType.VIEW_ALL_SEASONS,
                this)

        // Episodes are drawn after the seasons list, in the same pass, using the same wrapper.
        displayEpisodesData(viewDataWrapper)
    }

    /**
     * Display the episodes data.
     */
    private fun displayEpisodesData(viewDataWrapper: DetailsViewDataWrapperBaseI) {
        val episodesLayout = binding?.episodesLayout

        episodesLayout?.run {
            // Content that is not a series hides the whole episodes block, including the
            // download-all button.
            if (viewDataWrapper.content?.isSeries() == true) {
                with(episodesLayout.downloadAll) {
                    text = this@ViewAllSeasonsDetailsIFragment.context.loadStringOrEmpty(R.string.download_options_download_all)
                    setOnClickListener {
                        // The playlist is read when the button is clicked, not when it is set up.
                        // With no adapter or playlist, the click does nothing.
                        episodesAdapterDetailsI?.playlistData?.let { playlistData ->
                            downloadAllVideos(playlistData, true) { }
                        }
                    }
                }

                //Episodes list
                DetailsUtils.setEpisodesDetailsI(episodesList,
                        viewDataWrapper.assetScreen?.blocks,
                        this@ViewAllSeasonsDetailsIFragment,
                        accessibilityIDs,
                        viewDataWrapper.assetType,
                        this@ViewAllSeasonsDetailsIFragment,
                        viewDataWrapper.isEntitled,
                        viewDataWrapper.currentEpisode?.id,
                        viewDataWrapper.accountEpisodesInfoResponse)

                // The episodes adapter is set above, so its playlist decides the button visibility
                episodesLayout.downloadAll.visibility = if (!episodesAdapterDetailsI?.playlistData.isDownloadAllEpisodesAvailable()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                // Inside run, this is the episodes layout binding, so only the episodes block is
                // hidden, not the fragment.
                this.root.visibility = View.GONE
            }
        }
    }

    override fun onAssetNotSubscribed(currentEpisode: Contents?) {
        //do nothing
    }

    override fun displayEpisodes(episodesResponse: EpisodesResponse?,
                                 isEntitled: Boolean?,
                                 loadLimitedEpisodes: Boolean?) {
        // The passed episodes and flags are not used here. The wrapper is rebuilt from
        // detailsViewData, and both lists are redrawn through the same path as the initial load.
        val viewDataWrapper = DetailsViewDataWrapperBaseI.createDetailsViewDataWrapperBaseI(detailsViewData)
        this.viewDataWrapper = viewDataWrapper
        displaySeasonsData(viewDataWrapper)
    }

    override fun refreshCurrentSeason() {
        // Before any data has loaded, the wrapper is null and loadEpisodes receives a null season.
        loadEpisodes(viewDataWrapper?.currentSeason)
    }
}
