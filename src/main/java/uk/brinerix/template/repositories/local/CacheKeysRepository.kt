package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.dto.CacheKeys

/**
 * The cache keys the backend handed out last; requests to the backend carry them as query parameters.
 */
interface CacheKeysRepository {

    val cacheKeys: List<CacheKeys>?

    /**
     * Replaces the stored keys; null keeps them.
     */
    fun saveCacheKeys(cacheKeys: List<CacheKeys>?)
}
