/*
 * Derives everything a details screen shows (content, layout image, title, description and the
 * button lists) from one possibly-null DetailsViewData, and has a factory that picks a subclass by
 * asset kind. All fields are set in declaration order when the object is built, so later fields
 * read earlier ones, and subclass init blocks run after them. A single icon button is moved into
 * the full-button list. Series with seasons on tablets get an "episodes" button after "play".
 */
package uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.detailsIViewDataWrapper

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetScreen
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.details.viewData.DetailsViewData
import uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.DetailsViewDataWrapperBase

open class DetailsViewDataWrapperBaseI(viewData: DetailsViewData?) :
    DetailsViewDataWrapperBase(viewData) {

    val content: Contents? = viewData?.assetResponse?.dataAsset
    val accountAssetInfoResponse: AccountAssetInfoResponse? = viewData?.accountAssetInfoResponse
    val accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = viewData?.accountEpisodesInfoResponse
    var currentSeason: Contents? = null
    var currentEpisode: Contents? = viewData?.episode

    val assetScreen: AssetScreen? = viewData?.assetResponse?.data?.screen
    val layout: AssetLayout? = assetScreen?.getLayout()
    val layoutImage: AssetLayout.Image? = layout?.image
    /**
     * Kept only when the layout image gives no aspect ratio.
     */
    var aspectRatio = 0.5625f

    val isEntitled: Boolean? = viewData?.assetEntitlementResponse?.isEntitled()

    /**
     * The layout's buttons are filtered against the asset, entitlement, episode and event status
     * once, here, before the button lists below read them.
     */
    val buttonsPositioning: AssetLayout.ButtonsPositioning? =
        layout?.buttonsPositioning?.apply {
            setupFilteredConditionalButtons(
                viewData?.assetResponse,
                viewData?.assetEntitlementResponse,
                viewData?.episode,
                viewData?.eventStatusResponse
            )
        }

    /**
     * Same list object as the layout's, not a copy.
     */
    val originalIconButtonList: MutableList<AssetLayout.IconButton>? = buttonsPositioning?.iconButton
    /**
     * Returns the layout's own fullButton list, so the inserted episodes button is added to that
     * list too.
     */
    val originalFullButtonList: MutableList<AssetLayout.FullButton>? = run {
        val fullButtonList = buttonsPositioning?.fullButton
        // on tablets, series with seasons get an "episodes" button right after the "play" button
        val seasonsCount = seasonsPlaylist?.size ?: -1
        if (content?.isSeries() == true &&
            App.isTablet &&
            seasonsCount > 0
        ) {
            val context = App.getInstance()

            val episodesButton = fullButtonList?.firstOrNull { it.action == "episodes" }
            // An existing episodes button is never duplicated. A null list is left as is.
            if (episodesButton == null && fullButtonList != null) {
                // With "play" at index 0, episodes goes in at 1. With no "play", indexOfFirst
                // gives -1 and episodes goes first.
                val playIndex = fullButtonList.indexOfFirst { it.action == "play" }
                fullButtonList.add(
                    playIndex + 1,
                    AssetLayout.FullButton(
                        context.loadStringOrEmpty(R.string.episodes_key),
                        context.loadStringOrEmpty(R.string.fa_clone),
                        context.loadStringOrEmpty(R.string.fa_clone),
                        "episodes"
                    )
                )
            }
        }
        fullButtonList
    }
    // A single icon button is shown among the full buttons instead
    var singleIconButtonConfig = originalIconButtonList?.size == 1

    // Buttons shown on the details screen
    var iconButtonList: MutableList<AssetLayout.ConditionalButtonImpl>? =
        if (singleIconButtonConfig) mutableListOf() else originalIconButtonList?.toMutableList()

    /**
     * Example: two full buttons and one icon button give an empty icon list and three full
     * buttons, with the icon last. Both lists are new copies, separate from the original lists.
     */
    var fullButtonList: MutableList<AssetLayout.ConditionalButtonImpl>? =
        (if (singleIconButtonConfig) originalFullButtonList?.plus(
            originalIconButtonList.orEmpty()
        ) else originalFullButtonList)?.toMutableList()

    // Default values
    var assetType = ""
    /**
     * Defaults that subclass init blocks overwrite when content supplies a value.
     */
    var assetTitle = ""
    var assetDescription = ""
    var imageUrl = ""

    /**
     * Recomputed on each read from the screen's seasons block, not cached.
     */
    val seasonsPlaylist: Playlist?
        get() = assetScreen?.getBlockFirstPlaylist(assetScreen.getSeasonsBlock())

    companion object {
        // Default instance values
        val detailsViewDataWrapperBaseIDefaultInstance by lazy {
            // Built with null view data, so it is a movies wrapper with all derived fields null or
            // default.
            createDetailsViewDataWrapperBaseI()
        }

        fun createDetailsViewDataWrapperBaseI(viewData: DetailsViewData? = null): DetailsViewDataWrapperBaseI {
            val dataAsset = viewData?.assetResponse?.dataAsset

            // Movie is checked first, so an asset that also reports series or event gets the
            // movies wrapper. Null or unrecognised data falls back to movies too.
            return when {
                dataAsset?.isMovie() == true -> DetailsViewDataWrapperMoviesI(viewData)
                dataAsset?.isSeries() == true -> DetailsViewDataWrapperSeriesI(viewData)
                dataAsset?.isEvent() == true -> DetailsViewDataWrapperEventsI(viewData)
                else -> DetailsViewDataWrapperMoviesI(viewData)
            }
        }
    }
}
