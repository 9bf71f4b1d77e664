package uk.brinerix.template.repositories.local

import javax.inject.Inject
import uk.brinerix.template.repositories.room.AppDatabase

/**
 * Base of the local repositories: their access to the app's database, as getDb() or db.
 */
open class BaseRepository @Inject constructor() {

    fun getDb(): AppDatabase = AppDatabase.getInstance()

    @get:JvmName("db")
    val db: AppDatabase
        get() = getDb()
}
