package uk.brinerix.template.mvp.details.viewData

import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel

/**
 * This is a view data class which holds the API response data needed by the details screen
 */
data class DetailsViewData(
    var id: Long = DEFAULT_ID,
    var assetResponse: AssetResponse? = null,
    var episode: Contents? = null,
    var eventStatusResponse: LiveEventStatusResponse? = null,
    var assetEntitlementResponse: AssetEntitlementResponse? = null,
    var accountAssetInfoResponse: AccountAssetInfoResponse? = null,
    var accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = null
) {
    /**
     * [updateViewData] sets the argument data into the local properties [id],
     * [assetResponse], [episode], [eventStatusResponse], [assetEntitlementResponse]
     * [accountAssetInfoResponse], [accountEpisodesInfoResponse] and stores this
     * instance in [detailsViewModel] when one is given
     */
    fun updateViewData(
        detailsViewModel: DetailsViewModel? = null,
        id: Long = this.id,
        assetResponse: AssetResponse? = this.assetResponse,
        episode: Contents? = this.episode,
        eventStatusResponse: LiveEventStatusResponse? = this.eventStatusResponse,
        assetEntitlementResponse: AssetEntitlementResponse? = this.assetEntitlementResponse,
        accountAssetInfoResponse: AccountAssetInfoResponse? = this.accountAssetInfoResponse,
        accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = this.accountEpisodesInfoResponse
    ) {
        // Each parameter defaults to the current value, so an omitted argument leaves its property
        // unchanged, while an explicit null clears it.
        this.id = id
        this.assetResponse = assetResponse
        this.episode = episode
        this.eventStatusResponse = eventStatusResponse
        this.assetEntitlementResponse = assetEntitlementResponse
        this.accountAssetInfoResponse = accountAssetInfoResponse
        this.accountEpisodesInfoResponse = accountEpisodesInfoResponse
        // Called after every assignment, so the view model receives the fully updated instance.
        detailsViewModel?.storeViewData(this)
    }

    /**
     * [isDataValid] returns false if the properties [id],
     * [assetResponse], [episode], [eventStatusResponse], [assetEntitlementResponse]
     * [accountAssetInfoResponse] are equal to [detailsViewDataDefaultInstance]
     */
    fun isDataValid(): Boolean {
        // Data class equality compares all seven constructor properties,
        // accountEpisodesInfoResponse included. The default has id 1 and every response null, so
        // an instance with id 1 and no responses counts as invalid, while any other id or any
        // non-null response makes it valid.
        return this != detailsViewDataDefaultInstance
    }

    /**
     * [isSameViewData] returns true if the asset ids ([assetResponse]?.dataAsset?.id) and
     * the [episode]?.id of this instance and [other] are equal
     */
    fun isSameViewData(other: DetailsViewData?): Boolean {
        // The id property is not compared. Two null ids count as equal, so when other is null this
        // is true only if both this asset id and this episode id are null.
        return assetResponse?.dataAsset?.id == other?.assetResponse?.dataAsset?.id
                && episode?.id == other?.episode?.id
    }

    companion object {
        const val ID = "id"
        const val ASSET_RESPONSE = "asset_response"
        const val EPISODE = "episode"
        const val EVENT_STATUS_RESPONSE = "event_status_response"
        const val ASSET_ENTITLEMENT_RESPONSE = "asset_entitlement_response"
        const val ACCOUNT_ASSET_INFO_RESPONSE = "account_asset_info_response"
        const val ACCOUNT_EPISODES_INFO_RESPONSE = "account_episodes_info_response"
        const val DEFAULT_ID = 1L

        /**
         * [detailsViewDataDefaultInstance] is the default instance value
         */
        val detailsViewDataDefaultInstance by lazy {
            // Created once on first access, and isDataValid compares against it, so its properties
            // must keep their defaults.
            DetailsViewData()
        }

        /**
         * [createViewDetailsData] creates a new [DetailsViewData] class instance
         * using the arguments as properties
         */
        fun createViewDetailsData(
            id: Long = DEFAULT_ID,
            assetResponse: AssetResponse? = null,
            episode: Contents? = null,
            eventStatusResponse: LiveEventStatusResponse? = null,
            assetEntitlementResponse: AssetEntitlementResponse? = null,
            accountAssetInfoResponse: AccountAssetInfoResponse? = null,
            accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = null
        ): DetailsViewData {
            // These positional arguments must stay in the constructor's property order.
            return DetailsViewData(
                id, assetResponse, episode, eventStatusResponse, assetEntitlementResponse,
                accountAssetInfoResponse, accountEpisodesInfoResponse
            )
        }
    }
}
