/*
 * Reads and replaces the stored cache keys through the cache-keys DAO.
 */
package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.dto.CacheKeys

class CacheKeysRepositoryImpl : BaseRepository(), CacheKeysRepository {

    override val cacheKeys: List<CacheKeys>?
        get() = getDb().cacheKeysDao().getCacheKeys()

    override fun saveCacheKeys(cacheKeys: List<CacheKeys>?) {
        if (cacheKeys == null) {
            return
        }
        // Delete and insert share one transaction, so if the insert fails the delete is rolled
        // back and the old keys stay.
        getDb().runInTransaction {
            getDb().cacheKeysDao().deleteAll()
            getDb().cacheKeysDao().insertAll(cacheKeys)
        }
    }
}
