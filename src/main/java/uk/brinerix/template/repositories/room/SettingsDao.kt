package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Query
import uk.brinerix.template.models.dto.AppSettingsResponse

/**
 * The app settings of the backend, kept as one row (table AppSettingsData, the settings as JSON).
 */
@Dao
interface SettingsDao {

    @Query("DELETE FROM AppSettingsData")
    fun deleteAll()

    @Query("INSERT OR REPLACE INTO AppSettingsData (id, data) VALUES (1, :settings)")
    fun setSettings(settings: AppSettingsResponse.Data?): Long

    @Query("SELECT data FROM AppSettingsData WHERE id = 1")
    fun getSettings(): AppSettingsResponse.Data?

    @Query("SELECT COUNT(*) FROM AppSettingsData")
    fun numOfSettings(): Int
}
