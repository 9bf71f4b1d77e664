/*
 * Completes the details load once episodes are fetched or skipped: picks the current episode,
 * stores episodes and asset on the presenter, then starts the entitlement step. With a non-empty
 * episode list and an asset playlist, the episodes are stored first and the asset step runs from
 * that call's completion; otherwise the asset step runs at once. Logged-in users get an
 * entitlement check for a chosen id, others the presenter's cached entitlement response.
 */
package uk.brinerix.template.mvp.details

import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse

internal class OnFinishLoadEpisodesAction(
    private val assetResponse: AssetResponse,
    private val assetParams: DetailsAssetParams?,
    private val accountAssetInfoResponse: AccountAssetInfoResponse,
    private val presenter: DetailsPresenter,
    private val assetId: String
) : (EpisodesResponse?) -> Void? {
    override fun invoke(episodesResponse: EpisodesResponse?): Void? {
        // Captured by onFinish, so it must be assigned before onFinish runs; both branches below
        // do so.
        var currentEpisode: Contents? = null

        val onFinish: () -> Unit = {
            presenter.setAssetResponse(assetResponse, currentEpisode) {
                if (presenter.isUserLoggedIn) {
                    // Example: recent episode id 42 gives "42"; id 0 on a series with current
                    // episode 7 gives "7"; otherwise the asset's own id is used.
                    val entitlementsAssetId: String = when {
                        accountAssetInfoResponse.getRecentEpisodeEpisodeId() > 0 -> {
                            accountAssetInfoResponse.getRecentEpisodeEpisodeId().toString()
                        }
                        assetResponse.dataAsset?.isSeries == true && currentEpisode != null -> {
                            currentEpisode?.id.toString()
                        }
                        else -> assetId
                    }

                    presenter.view?.checkEntitlements(entitlementsAssetId)
                } else {
                    presenter.view?.onEntitlementsResponse(
                        presenter.assetEntitlementResponse
                    )
                }
            }
        }

        if (episodesResponse != null && episodesResponse.data != null &&
            episodesResponse.data!!.isNotEmpty() && assetResponse.episodePlaylist != null
        ) {
            val episodeContentList: ArrayList<Contents> = ArrayList()

            // Start from the asset's episode playlist
            val fullEpisodeList = assetResponse.episodePlaylist
            episodeContentList.addAll(fullEpisodeList ?: ArrayList())
            episodeContentList.clear()

            // Replace it with the fetched episodes
            val dataList = episodesResponse.data
            episodeContentList.addAll(dataList ?: ArrayList())

            // Use the episode from the asset params if they point to an episode, else the most recent one
            var currentEpisodeId: Int = accountAssetInfoResponse.getRecentEpisodeEpisodeId()
            val hasAssetParams: Boolean = assetParams != null
            val assetParamsIsEpisode: Boolean =
                assetParams?.assetType.equals("episodes", true)

            // Example: params typed "Episodes" (case is ignored) with asset id 15 make 15 the
            // current episode id instead of the recent one.
            if (hasAssetParams && assetParamsIsEpisode && assetParams?.assetId != null)
                currentEpisodeId = assetParams.assetId

            currentEpisode = assetResponse.getEpisodeByIdOrFirst(currentEpisodeId)

            presenter.setEpisodesResponse(episodesResponse, currentEpisode, onFinish)
        } else {
            currentEpisode =
                assetResponse.getEpisodeByIdOrFirst(accountAssetInfoResponse.getRecentEpisodeEpisodeId())
            onFinish()
        }

        // Returns null because the function type ends in Void?, which only null can fill.
        return null
    }
}
