/*
 * Defines the Room database holding VideoData and CacheVideoData rows, exposing one DAO per table
 * through a single lazily built instance shared by the whole process.
 */
package uk.brinerix.multiplayerview.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import uk.brinerix.multiplayerview.data.dao.CacheVideoDataDao
import uk.brinerix.multiplayerview.data.dao.VideoDataDao
import uk.brinerix.multiplayerview.data.models.CacheVideoData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings

/**
 * With no migrations listed, bumping the version makes Room drop and recreate both tables, erasing
 * every stored row.
 */
@Database(
    entities = [VideoData::class, CacheVideoData::class],
    version = 23,//if changing entities, update the database version to prevent a crash from the resulting error otherwise on the next app update
    exportSchema = true,
    autoMigrations = [
    ]
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun videoDataDao(): VideoDataDao
    abstract fun brightcoveVideoDataDao(): CacheVideoDataDao

    companion object {
        /**
         * Built on first access from MultiPlayerViewSettings.app.context, so that must be set
         * before any DAO is requested; later accesses reuse the same instance.
         */
        val instance: AppDatabase by lazy {
            Room.databaseBuilder(
                MultiPlayerViewSettings.app.context,
                AppDatabase::class.java, "multiplayerview.db"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
