/*
 * Holds a paged avatar list that Gson fills from the "data" and "pagination" keys, and marks it
 * and Avatar for Parceler.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class AvatarsResponse(
    @SerializedName("data")
    var avatars: List<Avatar>? = null,
    @SerializedName("pagination")
    var pagination: Pagination? = null
) {
  @Parcel
  data class Avatar(
      @SerializedName("url")
      var url: String? = null,
      @SerializedName("name")
      var name: String? = null,
      var isSelected: Boolean = false
  )
}
