/*
 * Holds one page of per-episode account records and answers whether downloads or entitlement apply
 * to the whole series or to a single episode.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class AccountEpisodesInfoResponse(
        @SerializedName("data") var data: List<AccountEpisodeInfo>? = null,
        @SerializedName("pagination") var pagination: Pagination? = null
) {

    /**
     * True when at least one record allows download; a null or empty list gives false.
     */
    fun isSeriesDownloadEnabled(): Boolean = data?.any { it.isDownloadEnabled } == true

    fun isEpisodeDownloadEnabled(contents: Contents?): Boolean = findAccountEpisodeInfo(contents)?.isDownloadEnabled ?: false

    fun isSeriesEntitled(): Boolean = data?.any { it.isEntitled } == true

    fun isEpisodeEntitled(contents: Contents?): Boolean = findAccountEpisodeInfo(contents)?.isEntitled?.let { it } ?: false


    fun findAccountEpisodeInfo(contents: Contents?): AccountEpisodeInfo? {
        // Null or non-episode contents give null without searching, and the numeric id is turned
        // into a string to match the lookup below.
        return if (contents != null && contents.isEpisode()) findAccountEpisodeInfo("${contents.id}") else null
    }

    // Asset ids are compared by their string form
    fun findAccountEpisodeInfo(assetId: String): AccountEpisodeInfo? = data?.find { it.assetId.toString() == assetId }
}
