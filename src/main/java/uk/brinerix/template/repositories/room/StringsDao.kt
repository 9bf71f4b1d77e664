/*
 * Reads translated strings by key from StringResource, either blocking or suspending, and counts
 * the table's rows; a missing key or a null key yields null.
 */
package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Query

/**
 * The app's translated strings by key (table StringResource).
 */
@Dao
interface StringsDao {

    @Query("SELECT value FROM StringResource WHERE id = :stringKey")
    fun getResourceString(stringKey: String?): String?

    @Query("SELECT value FROM StringResource WHERE id = :stringKey")
    suspend fun suspendGetResourceString(stringKey: String?): String?

    @Query("SELECT COUNT(*) FROM StringResource")
    fun hasStrings(): Int
}
