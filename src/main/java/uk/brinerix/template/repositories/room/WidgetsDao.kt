/*
 * Declares the Room operations on table Widgets: read every row, read one row by id or observe it,
 * insert or replace one or many widgets, and delete one row or all of them.
 */
package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import uk.brinerix.template.models.dto.Widgets

/**
 * Widgets kept for screens that open later (table Widgets, each widget as JSON by its id).
 */
@Dao
interface WidgetsDao {

    @Query("SELECT * FROM Widgets")
    fun getAll(): List<Widgets>

    @Query("DELETE FROM Widgets")
    fun deleteAll(): Int

    /**
     * Returns one row id per widget, in the order of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(widgets: List<@JvmSuppressWildcards Widgets>): List<Long>

    @Query("SELECT * FROM Widgets WHERE id = :id")
    fun get(id: Long): Widgets

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(widgets: Widgets): Long

    @Query("DELETE FROM Widgets WHERE id = :id")
    fun remove(id: Long): Int

    @Query("SELECT * FROM Widgets WHERE id = :id")
    fun observeAndGet(id: Long): Flowable<Widgets>
}
