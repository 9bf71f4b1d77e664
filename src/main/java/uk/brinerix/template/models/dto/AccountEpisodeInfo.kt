package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * Episode information within a user account
 *
 * @property assetId {Int} The asset identifier
 * @property entitlements {Int} The entitlement flag; a missing or non-zero value means the asset is entitled
 * @property entitlementsExpirationDate {Int} The date of expiration of the entitlement
 * @property runtime {Int} The duration of the asset
 * @property bookmark {Int} The bookmarked position within the asset
 * @property favorite {Int} A favorite flag
 * @property rating {Int} The rating that the user gave to the show
 * @property downloads {Int} The download flag; a missing or non-zero value means the asset can be downloaded
 * @property downloadMaxPeriod {Int} The maximum download period
 */
@Parcel
data class AccountEpisodeInfo(
    @SerializedName("asset_id")
    var assetId: Int? = null,
    @SerializedName("entitlements")
    var entitlements: Int? = null,
    @SerializedName("entitlements_expiration_date")
    var entitlementsExpirationDate: Int? = null,
    @SerializedName("runtime")
    var runtime: Int? = null,
    @SerializedName("bookmark")
    var bookmark: Int? = null,
    @SerializedName("favorite")
    var favorite: Int? = null,
    @SerializedName("rating")
    var rating: Int? = null,
    @SerializedName("downloads")
    var downloads: Int? = null,
    @SerializedName("download_max_period")
    var downloadMaxPeriod: Int? = null
) {
    // Utils
    val isDownloadEnabled get() = downloads == null || downloads != 0
    val isEntitled get() = entitlements == null || entitlements != 0
}
