/*
 * A Parcelable, Gson-mapped record of one entitlement: its type and its purchase and expiry dates,
 * all nullable strings.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class Entitlements(
    @SerializedName("entitlement_type")
    val entitlementType: String?,
    @SerializedName("purchase_date")
    var purchaseDate: String?,
    @SerializedName("expiration_date")
    var expirationDate: String?
) {
    /**
     * The parcel reader creates this all-null instance first and then assigns the fields by name.
     */
    constructor() : this(null, null, null)
}
