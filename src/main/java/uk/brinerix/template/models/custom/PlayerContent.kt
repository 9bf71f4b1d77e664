/*
 * Holds one playable item for the player: its ids, display text, video, the flags for live,
 * offline, trailer, favourite, selection, playing and loading state, and its age ratings and
 * scheduling. The create overloads set only the identity and display fields and leave the rest at
 * their defaults. getAssetId derives the id the item is known by, and setAgeRating refills the
 * existing list in place. The class is marked for Parceler, and the paired wrapper reads and
 * writes these fields by name.
 */
package uk.brinerix.template.models.custom

import org.parceler.Parcel
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.widgets.utils.ImageUtils

/**
 * ageRating defaults to a new list copied from content's ratings at construction, so assigning
 * content later does not update it. With no content, or content without ratings, it starts empty.
 */
@Parcel
data class PlayerContent(
    @JvmField var assetId: String? = null,
    private var isTrailer: Boolean = false,
    @JvmField var title: String? = null,
    @JvmField var thumbnail: String? = null,
    @JvmField var subtitle: String? = null,
    @JvmField var video: VideoInfo? = null,
    @JvmField var playlistId: String? = null,
    var isFavourite: Boolean = false,
    @JvmField var assetType: String? = null,
    @JvmField var description: String? = null, // description of this content if any is available
    var isLive: Boolean = false,
    var isOfflineMode: Boolean = false,
    @JvmField var content: Contents? = null,
    @JvmField var ageRating: MutableList<AgeRating> = content?.ageRating?.toMutableList() ?: mutableListOf(),
    var thumbnailResizeProperties: ImageUtils.ImageResizeProperties? = null,
    var isSelected: Boolean = false,
    var isPlaying: Boolean = false,
    var isLoading: Boolean = false,
    @JvmField var scheduling: MutableList<Scheduling> = mutableListOf()
) {
    companion object {
        fun create(assetId: String?, thumbnail: String?, title: String?,
                   playlistId: String?, isLive: Boolean, isTrailer: Boolean,
                   isOfflineMode: Boolean, content: Contents?): PlayerContent {
            // isTrailer is passed by position as the second argument, and content goes to the
            // constructor, so ageRating is seeded from content here.
            return PlayerContent(assetId, isTrailer, title, thumbnail, playlistId = playlistId,
                isLive = isLive, isOfflineMode = isOfflineMode, content = content)
        }

        fun create(assetId: String?, thumbnail: String?, title: String?,
                   playlistId: String?, assetType: String?, isLive: Boolean,
                   isTrailer: Boolean, isOfflineMode: Boolean,
                   content: Contents?): PlayerContent {
            return PlayerContent(assetId, isTrailer, title, thumbnail,
                playlistId = playlistId,
                assetType = assetType,
                isLive = isLive, isOfflineMode = isOfflineMode, content = content)
        }

        fun create(assetId: String?, thumbnail: String?, title: String?,
                   subtitle: String?, playlistId: String?,
                   assetType: String?, isLive: Boolean,
                   isTrailer: Boolean, isOfflineMode: Boolean,
                   content: Contents?): PlayerContent {
            return PlayerContent(assetId, isTrailer, title, thumbnail, subtitle = subtitle,
                playlistId = playlistId, assetType = assetType,
                isLive = isLive, isOfflineMode = isOfflineMode, content = content)
        }

        fun create(): PlayerContent {
            return PlayerContent()
        }
    }

    // Trailers of episodes are identified by their series id
    fun getAssetId(): String {
        // For example, a trailer whose content is an episode with seriesId "s1" gives "s1" even
        // when assetId is "a9". A non-trailer gives "a9". A null assetId gives an empty string, so
        // the result is never null.
        return when {
            isTrailer && content?.isEpisode() == true -> content?.seriesId ?: ""
            assetId != null -> assetId!!
            else -> ""
        }
    }

    fun setAssetId(assetId: String?) {
        this.assetId = assetId
    }

    fun hasVideo(): Boolean {
        // This is false when video or its url is null, or when the url is empty.
        return video?.url?.isNotEmpty() ?: false
    }

    fun setAgeRating(ageRating: MutableList<AgeRating>?) {
        // The same list instance is kept, so holders of this.ageRating see the new contents. A
        // null argument leaves the list empty.
        this.ageRating.clear()
        this.ageRating.addAll(ageRating ?: mutableListOf())
    }

    /**
     * assetType is compared with "live" exactly and case-sensitively, and the isLive flag is not
     * consulted.
     */
    val isLiveChannel: Boolean
        get() = "live" == assetType
}
