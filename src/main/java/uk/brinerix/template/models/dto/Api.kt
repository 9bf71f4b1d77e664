/*
 * Gson-mapped API entry with a name, a link and an image URL, whose "items" list holds child
 * entries of the same type and so forms a tree.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

data class Api(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("items")
    var items: ArrayList<Api>? = null
)
