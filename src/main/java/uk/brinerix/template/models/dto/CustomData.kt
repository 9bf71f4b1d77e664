/*
 * Holds one nullable redirect URL from the JSON key redirect_url, which Parceler builds through
 * the annotated constructor.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class CustomData @ParcelConstructor constructor(

        @SerializedName("redirect_url")
        val redirectUrl: String?
)
