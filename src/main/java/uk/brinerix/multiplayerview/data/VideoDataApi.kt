/*
 * Declares suspend network calls that take a VideoData or a thumbnail collection and return a
 * filled-in instance of the same type.
 */
package uk.brinerix.multiplayerview.data

import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.VideoData

interface VideoDataApi {
    suspend fun fetchVideoDataFromApi(videoData: VideoData): VideoData
    suspend fun fetchPreviewThumbnailImageSources(previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection): PreviewThumbnailDataSourceCollection
}
