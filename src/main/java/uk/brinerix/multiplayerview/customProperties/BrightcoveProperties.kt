package uk.brinerix.multiplayerview.customProperties

/**
 * Convenience interface for retrieving required credentials for the Brightcove platform.
 */
interface BrightcoveProperties {
    /**
     * Returns the account ID associated with your Brightcove credentials.
     */
    fun getAccountId(): String?

    /**
     * Returns the policy key associated with your Brightcove credentials.
     */
    fun getPolicyKey(): String?
}
