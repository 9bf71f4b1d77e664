/*
 * Holds one page's position, size limit, total count and url, read from JSON by Gson keys and
 * parceled with Parceler.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class Pagination(
    @SerializedName("url") var url: Url?,
    @SerializedName("page") var page: Int?,
    @SerializedName("limit") var limit: Int?,
    @SerializedName("total_size") var totalSize: Int?
) {
    /**
     * All-null instance that Pagination$$Parcelable.read creates first and then fills field by
     * field.
     */
    constructor() : this(null, null, null, null)

    constructor(other: Pagination) : this(other.url, other.page, other.limit, other.totalSize)
}
