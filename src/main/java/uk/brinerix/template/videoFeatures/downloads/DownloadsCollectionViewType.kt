/*
 * Download list scopes, read by DownloadsActivity to choose toolbar actions.
 */
package uk.brinerix.template.videoFeatures.downloads

enum class DownloadsCollectionViewType {
    ALL_MOVIES_AND_SERIES,
    ALL_SEASONS_FROM_SERIES ,
    ALL_EPISODES_FROM_SEASON
}
