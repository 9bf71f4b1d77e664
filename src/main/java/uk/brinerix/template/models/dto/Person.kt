package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

/**
 * A person of an asset's cast (director, actor, writer, ...).
 */
data class Person(
    @SerializedName("name")
    var name: String? = null
)
