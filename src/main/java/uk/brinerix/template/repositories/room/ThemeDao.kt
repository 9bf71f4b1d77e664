package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.brinerix.template.models.custom.theme.Color
import uk.brinerix.template.models.dto.theme.colors.ColorGradientDetails

/**
 * The theme's colours by resource id (table Color).
 */
@Dao
interface ThemeDao {

    @Query("SELECT * FROM Color WHERE colorResId = :id")
    fun getColorGradientDetailsByResId(id: Int): Color?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertColours(colours: List<Color>)

    /**
     * A theme's colours are stored under their slot number ("1", "2", ... in the theme), which is their
     * position in the list plus one; empty slots are skipped.
     */
    fun saveColours(colours: List<ColorGradientDetails?>) {
        insertColours(colours.mapIndexedNotNull { index, colour -> colour?.let { Color(index + 1, it) } })
    }
}
