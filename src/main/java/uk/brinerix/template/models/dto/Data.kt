/*
 * Bundles entitlements, bookmark, favorite, rating, recent episode and a download count from JSON;
 * Parceler's handwritten wrapper creates it empty and then sets each field by name.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class Data(

        @SerializedName("entitlements")
        var entitlements: List<Entitlements>?,

        @SerializedName("bookmark")
        var bookmark: AssetBookmark?,

        @SerializedName("favorite")
        var favorite: Favorite?,

        @SerializedName("rating")
        var rating: Rating?,

        @SerializedName("recent_episode")
        var recentEpisode: RecentEpisode?,

        @SerializedName("downloads")
        var downloads: Int
) {
    /**
     * Lets the parcel reader create an empty instance first; downloads starts at -1 rather than 0.
     */
    constructor() : this(null, null, null, null, null, -1)
}
