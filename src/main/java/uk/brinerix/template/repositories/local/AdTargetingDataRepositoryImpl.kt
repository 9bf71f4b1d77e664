/*
 * Passes both calls straight to the database's ad-targeting DAO, whose getLast returns the row
 * with the highest id, or null when none is stored.
 */
package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.custom.AdTargetingData

class AdTargetingDataRepositoryImpl : BaseRepository(), AdTargetingDataRepository {

    override val lastAdTargetingData: AdTargetingData?
        get() = getDb().adTargetingDataDao().getLast()

    override fun addAllAdTargetingData(removeExistingData: Boolean, adTargetingData: List<AdTargetingData>) {
        getDb().adTargetingDataDao().insertAll(removeExistingData, adTargetingData)
    }
}
