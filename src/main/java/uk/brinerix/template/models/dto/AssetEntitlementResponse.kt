/*
 * Gson and Parceler model of an entitlement response: a nullable list of Data records whose dates
 * and type are kept as strings, exactly as received.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class AssetEntitlementResponse(
    @SerializedName("data")
    @JvmField
    var data: List<Data>? = null
) {
    @Parcel
    data class Data(
        @SerializedName("expiration_date")
        @JvmField
        var expirationDate: String? = null,

        @SerializedName("purchase_date")
        @JvmField
        var purchaseDate: String? = null,

        @SerializedName("entitlement_type")
        @JvmField
        var entitlementType: String? = null
    )

    fun isEntitled(): Boolean {
        /**
         * Entitlement rests only on a non-empty list. The dates and type inside the entries are
         * not checked.
         */
        return data != null && data!!.isNotEmpty()
    }
}
