/*
 * Wraps the player view data DAO in one shared repository that is built lazily, so callers can
 * fetch a stored view record by id or insert a new one. The DAO comes from the app database the
 * first time the instance is read.
 */
package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.repositories.room.AppDatabase
import uk.brinerix.template.repositories.room.PlayerViewDataDao

/**
 * Repository for pulling the video view data from the database
 * This is a singleton class
 */
class PlayerViewDataRepository private constructor(viewDataDao: PlayerViewDataDao) {

    private val viewDataDao: PlayerViewDataDao = viewDataDao

    companion object {
        @get:JvmName("instance")
        val instance: PlayerViewDataRepository by lazy { PlayerViewDataRepository(viewDataDao = AppDatabase.getInstance().playerViewDataDao()) }

        @JvmStatic
        fun getInstance(): PlayerViewDataRepository = instance
    }

    /**
     * A null id returns null without touching the DAO, so callers can pass an unset id straight
     * in.
     */
    suspend fun getViewDataFromLocalStorage(id: Long?) : PlayerViewData? {
        return if (id == null){
            null
        } else {
            viewDataDao.getViewData(id)
        }
    }

    suspend fun insertViewData(viewData: PlayerViewData): Long = viewDataDao.insert(viewData)
}
