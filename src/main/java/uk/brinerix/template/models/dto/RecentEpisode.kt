/*
 * Pairs a season id with an episode id; the no-arg constructor, with -1 in both, is what
 * RecentEpisode$$Parcelable.read starts from.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class RecentEpisode(
    @SerializedName("season_id") var seasonId: Int,
    @SerializedName("episode_id") var episodeId: Int
) {
    constructor() : this(-1, -1)
}
