/*
 * Holds the identifiers of the asset a details screen shows. It can be built from defaults, from
 * named arguments or from a Contents object, and updateAssetParams changes it in place. When the
 * series or season ID is valid, the getters use it instead of assetId; -1 marks a missing assetId.
 */
package uk.brinerix.template.mvp.details

import uk.brinerix.template.extensions.isPositiveNumber
import uk.brinerix.template.models.dto.Contents

data class DetailsAssetParams constructor(
        var assetId: Int,
        var assetName: String?,
        var assetType: String?,
        var seriesId: String?,
        var seasonId: String?,
        var playlistId: String?,

 ) {


    companion object {
        /**
         * Sets every field to null and assetId to -1.
         */
        fun createDetailsAssetParams() : DetailsAssetParams {
            return DetailsAssetParams(assetId = -1, assetName = null, assetType = null, seriesId = null, seasonId = null,
            playlistId = null)
        }

        fun createDetailsAssetParams(
            assetId: Int? = null,
            assetName: String? = null,
            assetType: String? = null,
            seriesId: String? = null,
            seasonId: String? = null,
            playlistId: String? = null) : DetailsAssetParams {
            // A null assetId becomes -1, the same marker the no-argument overload uses.
            return DetailsAssetParams(assetId = assetId ?: -1, assetName = assetName, assetType = assetType, seriesId = seriesId, seasonId = seasonId,
                playlistId = playlistId)

        }

        /**
         * A null contents, or a null id inside it, also gives -1.
         */
        fun createDetailsAssetParams(contents: Contents?) = DetailsAssetParams(
            assetId = contents?.id ?: -1,
            assetName = contents?.name,
            assetType = contents?.type,
            seriesId = contents?.seriesId,
            seasonId = contents?.seasonId,
            playlistId = contents?.playlistId
        )
    }

    /**
     * Valid only when seriesId is present and passes isPositiveNumber; isValidSeasonId uses the
     * same rule for seasonId.
     */
    fun isValidSeriesId() : Boolean {
        return seriesId != null && seriesId!!.isPositiveNumber()
    }

    fun isValidSeasonId() : Boolean {
        return seasonId != null && seasonId!!.isPositiveNumber()
    }

    /**
     * Checks the chosen ID as a decimal string, so the default -1 is tested as "-1".
     */
    fun isValidAssetIdOrDefault() : Boolean {
        return getAssetIdOrDefault().toString().isPositiveNumber()
    }

    fun getAssetIdOrDefault()  : Int {
        // Series ID wins: seriesId "12" with assetId 5 gives 12, and a null or failing seriesId
        // gives 5.
        return (if (isValidSeriesId()) seriesId?.toInt() else (assetId))  ?: -1
    }

    fun getAssetIdOrDefaultStr() : String {
        return getAssetIdOrDefault().toString()
    }

    fun isAssetTypeSeries() : Boolean {
        // String?.equals returns false for a null assetType, and case is ignored, so "Series"
        // matches.
        return (assetType.equals("series", ignoreCase = true))
    }

    fun isAssetTypeEvents() : Boolean {
        return (assetType.equals("events", ignoreCase = true))
    }

    fun getAssetIdOrSeasonId() : Int {
        // Same rule as getAssetIdOrDefault, with seasonId taking the place of seriesId.
        return (if (isValidSeasonId()) seasonId?.toInt() else (assetId))  ?: -1
    }

    fun updateAssetParams(assetName : String?, assetType : String?) {
        this.assetName = assetName
        this.assetType = assetType
    }

    fun updateAssetParams(
        assetId: Int,
        assetName: String?,
        assetType: String?,
        seriesId: String?,
        seasonId: String?,
        playlistId: String?) {
        this.assetId = assetId
        this.assetName = assetName
        this.assetType = assetType
        this.seriesId = seriesId
        this.seasonId = seasonId
        this.playlistId = playlistId

    }
}
