package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.brinerix.template.models.dto.Options

/**
 * The options of the main menu (table Options, each option as JSON by its id).
 */
@Dao
interface OptionsDao {

    @Query("SELECT * FROM Options WHERE id = :id")
    fun getOption(id: Int): Options?

    @Query("SELECT * FROM Options")
    fun getAllOptions(): List<Options>

    @Query("DELETE FROM Options")
    fun deleteAllOptions()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAllOptions(options: List<@JvmSuppressWildcards Options>)

    @Query("DELETE FROM Options WHERE id = :id")
    fun removeOption(id: Int)
}
