package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

/**
 * Bookmark for watching positions
 *
 * @property bookmark Long
 * @property videoId Int
 * @property assetId Int
 * @property isOfflineBookmark Boolean
 * @property profileId Int
 * @property uniqueId Long
 */
data class Bookmark(
    @SerializedName("bookmark")
    var bookmark: Long = 0,
    @SerializedName("video_id")
    var videoId: Int = 0,
    @SerializedName("asset_id")
    var assetId: Int = 0,
    @SerializedName("offline_bookmark")
    var isOfflineBookmark: Boolean = false,
    @SerializedName("profile_id")
    var profileId: Int = 0,
    @SerializedName("unique_id")
    var uniqueId: Long = 0
) {
    /**
     * Ids arrive as strings. Any id that is not a valid Int becomes -1.
     */
    constructor(
        bookmarkInSeconds: Int,
        id: String,
        assetId: String,
        profileId: Int,
        offlineBookmark: Boolean
    ) : this() {
        this.bookmark = bookmarkInSeconds.toLong()
        this.profileId = profileId
        this.isOfflineBookmark = offlineBookmark
        this.videoId = try {
            id.toInt()
        } catch (ex: NumberFormatException) {
            -1
        }
        this.assetId = try {
            assetId.toInt()
        } catch (ex: NumberFormatException) {
            -1
        }
        // This uses the parsed asset id, so an unparseable asset id builds the unique id from -1.
        this.uniqueId = generateUniqueId(this.assetId, profileId, offlineBookmark)
    }

    companion object {
        /**
         * Create a unique id to find bookmarks. For the moment we're using asset id + profile id.
         */
        fun generateUniqueId(assetId: Int, profileId: Int, offlineBookmark: Boolean): Long {
            // The digits of assetId are followed by those of profileId. For example, 123 and 45
            // give 12345, and an offline bookmark gives 12345000. A profile id of 0 or below uses
            // assetId alone.
            val result = if (profileId > 0) {
                try {
                    ("" + assetId + profileId).toLong()
                } catch (ex: NumberFormatException) {
                    // Two 10-digit ids can exceed the Long range when joined. In that case only
                    // assetId is used.
                    assetId.toLong()
                }
            } else {
                assetId.toLong()
            }

            // Offline bookmarks get a larger unique id
            return if (offlineBookmark) result * 1000 else result
        }
    }
}
