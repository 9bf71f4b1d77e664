package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

/**
 * Body request class for the bookmark
 *
 * @property bookmark Long
 * @property releaseStream Int?
 */
data class BookmarkBodyRequest(
    val bookmark: Long,
    @SerializedName("release_stream")
    val releaseStream: Int?
)
