package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.brinerix.template.mvp.details.viewData.DetailsViewData

/**
 * The data of the details screen, kept across its recreation (table details_view_data).
 */
@Dao
interface DetailsViewDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(detailsViewData: DetailsViewData): Long

    @Query("SELECT * FROM details_view_data WHERE id = :id")
    suspend fun getViewData(id: Long): DetailsViewData?
}
