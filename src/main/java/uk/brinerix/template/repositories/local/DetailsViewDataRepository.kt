package uk.brinerix.template.repositories.local

import uk.brinerix.template.mvp.details.viewData.DetailsViewData
import uk.brinerix.template.repositories.room.AppDatabase
import uk.brinerix.template.repositories.room.DetailsViewDataDao

/**
 * Repository for the details screen's view data in the database. This is a singleton class
 */
class DetailsViewDataRepository private constructor(private val viewDataDao: DetailsViewDataDao) {

    companion object {
        /**
         * Built on first access, so the database is opened only when the repository is first used; reached
         * as instance or getInstance().
         */
        @get:JvmName("instance")
        val instance: DetailsViewDataRepository by lazy { DetailsViewDataRepository(AppDatabase.getInstance().detailsViewDataDao()) }

        @JvmStatic
        fun getInstance(): DetailsViewDataRepository = instance
    }

    suspend fun getViewDataFromLocalStorage(id: Long): DetailsViewData? = viewDataDao.getViewData(id)

    suspend fun insertViewData(viewData: DetailsViewData): Long = viewDataDao.insert(viewData)
}
