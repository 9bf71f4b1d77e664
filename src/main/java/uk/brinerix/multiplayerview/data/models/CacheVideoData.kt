/*
 * Wraps a Brightcove Video with an id and a creation timestamp. createVideoData stamps the current
 * time and prefers the video's own id, and the age check reads that timestamp.
 */
package uk.brinerix.multiplayerview.data.models

import com.brightcove.player.model.Video
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

data class CacheVideoData(var id: String, var timestamp: Date?, var video: Video?) {

    /**
     * Checks only that the id is non-empty, so an instance made with no id and no video fails.
     */
    fun isValidVideoData(): Boolean {
        return id.isNotEmpty()
    }

    fun isOlderThanOneWeek(): Boolean {

        val date = timestamp
        if (date != null) {
            val now = Calendar.getInstance().timeInMillis
            // Counts whole days, truncated: 7 days 23 hours gives 7, which is not older, so the
            // check needs 8 full days.
            val days = TimeUnit.MILLISECONDS.toDays(now - date.time)
            return days > 7
        }

        // A missing timestamp is never treated as stale.
        return false
    }

    companion object {

        const val ID = "id"
        const val TIMESTAMP = "timestamp"
        const val VIDEO = "video"

        fun createVideoData(id: String? = null, video: Video? = null): CacheVideoData {
            var idStr = id
            // A non-null video id overrides the id argument: id "a" with a video whose id is "b"
            // yields "b".
            if (video != null) {
                val idOfVideo = video.id
                if (idOfVideo != null) {
                    idStr = idOfVideo
                }
            }

            val videoId = idStr ?: ""
            val timestamp = Calendar.getInstance().time
            return CacheVideoData(videoId, timestamp, video)
        }

        /**
         * Built on first access, so its timestamp is the time of that first access.
         */
        val defaultInstance: CacheVideoData by lazy {
            createVideoData()
        }
    }
}
