package uk.brinerix.analytics

/**
 * Interface for accessing app specific strings and metadata
 */
interface AnalyticsInterface {
    /**
     * Name of the module
     */
    val name: String
}
