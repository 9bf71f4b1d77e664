/*
 * Holds four nullable strings for a video's DRM setup; url alone is a var, so it can change after
 * creation.
 */
package uk.brinerix.multiplayerview.data.models

data class VideoInfoDrm(
    val type: String?,
    var url: String?,
    val drmServerUrl: String?,
    val contentKey: String?

) {
    companion object {
        /**
         * Passes each argument, nulls included, straight to the constructor.
         */
        fun createVideoInfoDrm(
            type: String?,
            url: String?,
            drmServerUrl: String?,
            contentKey: String?
        ): VideoInfoDrm {
            return VideoInfoDrm(type, url, drmServerUrl, contentKey)
        }
    }
}
