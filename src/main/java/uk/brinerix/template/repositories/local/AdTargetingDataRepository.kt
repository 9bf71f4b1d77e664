package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.custom.AdTargetingData

/**
 * The ad-targeting data of the device, the newest one last.
 */
interface AdTargetingDataRepository {

    val lastAdTargetingData: AdTargetingData?

    fun addAllAdTargetingData(removeExistingData: Boolean, adTargetingData: List<AdTargetingData>)
}
