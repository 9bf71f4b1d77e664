/*
 * Wraps the recent-episode data so callers can read or overwrite the last seen season and episode
 * ids. The getters return -1 when data or the recent episode is missing.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * Class that models the response which returns information about the last seen/interacted episode
 */
@Parcel
data class AccountAssetInfoResponse(
    @SerializedName("data") var data: Data?
) {

    /**
     * The no-argument constructor lets the Parcel reader create an empty instance before filling
     * data.
     */
    constructor() : this(null)

    fun getRecentEpisodeSeasonId() = data?.recentEpisode?.seasonId ?: -1

    fun getRecentEpisodeEpisodeId() = data?.recentEpisode?.episodeId ?: -1

    /**
     * Only episode contents change anything. If data itself is null, the safe-call assignment does
     * nothing.
     */
    fun updateEpisode(contents: Contents?) {
        if (contents?.isEpisode() == true) {
            data?.recentEpisode.let { recentEpisode ->
                if (recentEpisode != null) {
                    recentEpisode.seasonId = Integer.valueOf(contents.seasonId)
                    recentEpisode.episodeId = contents.id
                } else {
                    data?.recentEpisode = RecentEpisode(Integer.valueOf(contents.seasonId), contents.id)
                }
            }
        }
    }
}
