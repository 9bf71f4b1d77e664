/*
 * Holds the per-type favourites switches that Gson fills from JSON keys of the same names, and
 * treats each type as active when its integer is positive.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

data class EnabledFavorites(
    @SerializedName("channel")
    var channel: Int,
    @SerializedName("series")
    var series: Int,
    @SerializedName("season")
    var season: Int,
    @SerializedName("episode")
    var episode: Int,
    @SerializedName("movie")
    var movie: Int,
    @SerializedName("event")
    var event: Int
) {
    /**
     * Only 1 or more counts as active, so 0 and any negative such as -1 both give false; the other
     * five checks use the same rule.
     */
    fun isChannelFavoritesActive(): Boolean {
        return this.channel > 0
    }

    fun isSeriesFavoritesActive(): Boolean {
        return this.series > 0
    }

    fun isSeasonsFavoritesActive(): Boolean {
        return this.season > 0
    }

    fun isEpisodesFavoritesActive(): Boolean {
        return this.episode > 0
    }

    fun isMoviesFavoritesActive(): Boolean {
        return this.movie > 0
    }

    fun isEventFavoritesActive(): Boolean {
        return this.event > 0
    }
}
