/*
 * Room queries on the videoData table, fetching rows by row id or by an assetId and videoId pair,
 * plus pending-download and missing-image filters, a row count, insert and deletes.
 */
package uk.brinerix.multiplayerview.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import uk.brinerix.multiplayerview.data.models.VideoData

@Dao
interface VideoDataDao {

    @Query("SELECT * FROM videoData ORDER BY id DESC")
    suspend fun getVideoDataList(): List<VideoData>

    /**
     * A null id matches no row, since SQL id = NULL is never true, so this returns null.
     */
    @Query("SELECT * FROM videoData WHERE id =:id ORDER BY id DESC, id LIMIT 1")
    suspend fun getVideoData(id: Long?): VideoData?

    @Query("SELECT * FROM videoData WHERE assetId =:assetId AND videoId =:videoId ORDER BY id DESC, id LIMIT 1")
    suspend fun getVideoData(assetId: Long, videoId: Long): VideoData?

    @Query("SELECT * FROM videoData WHERE isPendingDownload = '1' ORDER BY id DESC")
    suspend fun getAllPendingDownloadVideoData(): List<VideoData>

    /**
     * Selects rows whose isClear flag is false, whose loadPreviewsImages equals 2 and that hold a
     * thumbnail collection.
     */
    @Query("SELECT * FROM videoData WHERE isClear = 0 AND loadPreviewsImages = 2 AND NOT previewThumbnailsDataCollection IS NULL")
    suspend fun getVideoDataWithMissingImages(): List<VideoData>

    @Query("SELECT count(*) FROM videoData")
    suspend fun countVideoData(): Int

    /**
     * Returns the new row's SQLite rowId.
     */
    @Insert
    suspend fun insert(videoData: VideoData): Long

    @Query("DELETE FROM videoData WHERE assetId =:assetId AND videoId =:videoId")
    suspend fun delete(assetId: Long, videoId: Long): Int

    /**
     * Blocking, unlike the suspend delete above; returns the count of removed rows.
     */
    @Query("DELETE FROM videoData WHERE id =:id")
    fun delete(id: Long?): Int

}
